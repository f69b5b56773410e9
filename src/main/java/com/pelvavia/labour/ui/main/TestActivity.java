/*
 * Developer screen for overriding the server base address stored through SpUtil and for jumping to
 * the welcome screen. It also holds a demo list with pull-to-refresh and load-more that fills ten
 * placeholder rows per batch. save and jump take a View so they can serve as click handlers.
 */
package com.pelvavia.labour.ui.main;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.utils.ToastUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BaseActivity;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.utils.SpUtil;

import java.util.ArrayList;
import java.util.List;

public class TestActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    private TestAdapter mAdapter;
    private final List<String> mList = new ArrayList<>();

    private EditText mEditText;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_test;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        mEditText = findViewById(R.id.et_ip);
        // Pre-fills the field with the stored address, or with DEBUG_BASEURL when nothing is
        // stored yet.
        if (TextUtils.isEmpty(SpUtil.getIP())) {
            mEditText.setText(AppConstant.DEBUG_BASEURL);
        } else {
            mEditText.setText(SpUtil.getIP());
        }
    }


    private void testRecycler() {
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new TestAdapter(R.layout.system_item_layout, mList);
        recyclerview.setAdapter(mAdapter);
        addDate();
        // Each load-more request appends a new batch after a 1000 ms delay.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                recyclerview.postDelayed(() -> {
                    addDate();
                }, 1000);
            }
        }, recyclerview);
        mAdapter.disableLoadMoreIfNotFullPage();
        // A refresh clears the rows, stops the spinner, refills ten rows and hands the list back
        // to the adapter.
        swipeLayout.setOnRefreshListener(() -> {
            ToastUtil.showSysToast(this, "update");
            mList.clear();
            swipeLayout.setRefreshing(false);
            addDate();
            mAdapter.setNewData(mList);
        });
    }

    public void addDate() {

        // Always appends exactly ten rows labelled 0 to 9. After two batches there are 20 rows,
        // and the labels repeat.
        for (int i = 0; i < 10; i++) {
            mList.add("数据条目：" + i);
        }
        mAdapter.notifyDataSetChanged();
        mAdapter.loadMoreComplete();
        // Called after loadMoreComplete, so the footer ends each batch in the no-more-data state.
        mAdapter.loadMoreEnd();
    }


    /**
     * 设置ip
     *
     * @param view
     */
    public void save(View view) {
        String string = mEditText.getText().toString();
        // Empty input is ignored silently. The toast tells the user to kill the process and
        // re-enter before the new address is used.
        if (!TextUtils.isEmpty(string)) {
            SpUtil.setIP(string);
            ToastUtil.showSysToast(this, "设置成功，杀掉进程重新进入");
            finish();
        }
    }

    /**
     * 测试闪屏页
     *
     * @param view
     */
    public void jump(View view) {
        // Finishing means the back button will not return to this screen.
        startActivity(new Intent(this, WelcomeActivity.class));
        finish();
    }

    /**
     * Binds each string into tv_system_message of system_item_layout.
     */
    class TestAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public TestAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_system_message, item);
        }
    }

}
