/*
 * Lets the user pick a bank from a list read from the bank.json asset, and returns the chosen name
 * as the "bank" extra with RESULT_OK. Banks are turned into SortModel entries keyed by the
 * upper-cased pinyin first letter and sorted with PinyinComparator. mSortModule is the single list
 * that the adapter, the floating letter header, the side bar and the click handler all index into.
 * The search button filters the full list by name substring and rebuilds mSortModule, while an
 * empty key restores everything. Scrolling keeps mTvHeader showing the letter of the first visible
 * row and pushes it up as the next letter group arrives.
 */
package com.pelvavia.labour.ui.mine;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BaseApplication;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.component.ISideBarSelectCallBack;
import com.pelvavia.labour.component.InputEditText.SoftInputUtils;
import com.pelvavia.labour.component.PinyinComparator;
import com.pelvavia.labour.component.SideBar;
import com.pelvavia.labour.module.BankBean;
import com.pelvavia.labour.module.SortModel;
import com.pelvavia.labour.ui.auth.adapter.RVBankAdapter;
import com.pelvavia.labour.utils.Cn2Spell;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Route(path = "/ui/auth/BankActivity")
public class BankActivity extends BaseTitleBarActivity {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_header)
    TextView mTvHeader;
    @BindView(R.id.bar)
    SideBar mBar;
    @BindView(R.id.tv_num)
    TextView tvNum;
    /**
     * Handed to the adapter once. updateAdapter clears and refills this same list in place and
     * then calls notifyDataSetChanged, so the adapter never needs a new reference.
     */
    private final List<SortModel> mSortModule = new ArrayList<>();
    private LinearLayoutManager mLayoutManager;
    private RVBankAdapter mRvBankAdapter;
    /**
     * Index of the first visible row, which is the row whose letter the floating header shows.
     */
    private int mCurrentPosition = 0;
    private int mSuspensionHeight = 0;
    /**
     * The unfiltered parsed list. Search always filters from this list, and an empty search
     * restores it.
     */
    private List<BankBean> mBankBeanAll;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_bank;
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this);
        setTitle("选择银行");

        mBar.setStyle(SideBar.STYLENOWAVE);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRvBankAdapter = new RVBankAdapter(mSortModule, this);
        mRecyclerView.setAdapter(mRvBankAdapter);
    }

    @Override
    protected void initData() {
        // getJson returns an empty string on an IOException. Gson then yields null, so no list is
        // built and the adapter stays empty.
        String json = getJson("bank.json");
        Gson gson = new Gson();
        mBankBeanAll = gson.fromJson(json, new TypeToken<List<BankBean>>() {
        }.getType());

        if (mBankBeanAll != null) {
            updateAdapter(mBankBeanAll);
        }
    }

    private void updateAdapter(List<BankBean> bankBeans) {
        // Clearing first keeps repeated searches from piling entries on top of each other.
        mSortModule.clear();
        List<SortModel> sortModelList = getSortModule(bankBeans);
        mSortModule.addAll(sortModelList);

        mRvBankAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initListener() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                View stickyInfoView = mLayoutManager.findViewByPosition(mCurrentPosition + 1);
                // The header height is only captured when the scroll state changes, so before the
                // first change it is 0 and the push-up check below compares against 0.
                mSuspensionHeight = mTvHeader.getHeight();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Push-up effect: the row after the first visible one is checked. If it starts a
                // new letter and its top has moved within the header's height, the header is
                // shifted up by the overlap. For example, with a 40px header and the next row's
                // top at 25, the header gets setY(-15).
                View stickyInfoView = mLayoutManager.findViewByPosition(mCurrentPosition + 1);
                if (stickyInfoView != null) {
                    if (!mSortModule.get(mCurrentPosition + 1).getSortLetters().equals(mTvHeader.getText())) {
                        if (stickyInfoView.getTop() <= mSuspensionHeight) {
                            mTvHeader.setY(-(mSuspensionHeight - stickyInfoView.getTop()));
                        } else {
                            mTvHeader.setY(0);
                        }
                    }
                }
                // When the first visible row changes, the header takes that row's letter and drops
                // back to its resting position.
                if (mCurrentPosition != mLayoutManager.findFirstVisibleItemPosition()) {
                    mCurrentPosition = mLayoutManager.findFirstVisibleItemPosition();
                    updateSuspensionBar();
                    mTvHeader.setY(0);
                }

            }

        });

        // Sets the initial header letter from row mCurrentPosition, but only if the list already
        // has rows.
        updateSuspensionBar();

        mBar.setOnStrSelectCallBack(new ISideBarSelectCallBack() {
            @Override
            public void onSelectStr(int index, String selectStr) {
                // tvNum shows the selected letter while the side bar is being dragged;
                // onSelectStart and onSelectEnd toggle its visibility.
                tvNum.setText(selectStr);
                if (mSortModule == null) {
                    return;
                }
                // Scrolls to the first row whose letter matches the selection. If no row matches,
                // the list stays where it is.
                for (int i = 0; i < mSortModule.size(); i++) {
                    if (mSortModule.get(i).getSortLetters().equals(selectStr)) {
                        mRecyclerView.scrollToPosition(i);
                        return;
                    }
                }
            }

            @Override
            public void onSelectEnd() {
                tvNum.setVisibility(View.GONE);
            }

            @Override
            public void onSelectStart() {
                tvNum.setVisibility(View.VISIBLE);
            }
        });

        // position indexes mSortModule, so after a search it refers to the filtered list.
        mRvBankAdapter.setOnItemClickListener((position, view) -> {
            Intent intent = new Intent();
            intent.putExtra("bank", mSortModule.get(position).getName());
            setResult(RESULT_OK, intent);
            finish();
        });

        ivSearch.setOnClickListener(v -> {
            // The key is trimmed, so a key of only spaces counts as empty and restores the full
            // list.
            String key = etSearch.getText().toString().trim();
            if (!TextUtils.isEmpty(key)) {
                transData(key);
            } else {
                updateAdapter(mBankBeanAll);
            }
            SoftInputUtils.hideSoftInput(BankActivity.this);
        });
    }

    private void transData(String key) {
        List<BankBean> bankBeans = new ArrayList<>();
        for (int i = 0; i < mBankBeanAll.size(); i++) {
            // Plain substring match through indexOf: a key matches any name that contains it
            // exactly, with case mattering for Latin letters.
            int index = mBankBeanAll.get(i).getName().indexOf(key);
            if (index != -1) {
                bankBeans.add(mBankBeanAll.get(i));
            }
        }
        // If nothing matches, the current list is left as it is and only a toast is shown.
        if (bankBeans.size() > 0) {
            updateAdapter(bankBeans);
        } else {
            showToast("搜索结果为空");
        }
    }

    private void updateSuspensionBar() {
        if (mSortModule.size() > 0) {
            mTvHeader.setText(mSortModule.get(mCurrentPosition).getSortLetters());
        }
    }

    private List<SortModel> getSortModule(List<BankBean> bankBeans) {
        List<SortModel> mSortList = new ArrayList<>();
        for (int i = 0; i < bankBeans.size(); i++) {
            // Entries with a null or empty name are skipped. Each kept entry carries its name,
            // letter and id.
            if (!TextUtils.isEmpty(bankBeans.get(i).getName())) {
                String pinyin = Cn2Spell.getPinYinFirstLetter(bankBeans.get(i).getName());
                mSortList.add(new SortModel(bankBeans.get(i).getName(), pinyin.toUpperCase(), bankBeans.get(i).getId()));
            }
        }

        // Sorting here is what groups rows by letter, which the header and the side bar lookup
        // rely on.
        Collections.sort(mSortList, new PinyinComparator());
        return mSortList;
    }

    /**
     * 获取json
     */
    private String getJson(String fileName) {
        // Lines are joined with no separator, which is harmless for JSON because the newlines were
        // only whitespace. On an IOException the text read so far is dropped and an empty string
        // is returned.
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = BaseApplication.getContext().getAssets();
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(assetManager.open(fileName)));
            String line;
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        return stringBuilder.toString();
    }
}
