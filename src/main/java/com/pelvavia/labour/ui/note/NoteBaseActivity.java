/*
 * Hosts a note-recording screen with three tab rows above a fragment container. The int extra
 * "type" (0, 1 or 2) picks the screen title and the first tab's text. initView then removes
 * fragments restored into fl_layout, builds the fragment list and shows index 0. Tab clicks call
 * showFragment with the tab's index and restyle the tabs through updateView. lastPosition records
 * the visible fragment so that the next switch can hide it.
 */
package com.pelvavia.labour.ui.note;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.ui.note.fragment.NoteFragment;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/ui/note/NoteBaseActivity")
public class NoteBaseActivity extends BaseTitleBarActivity {
    @BindView(R.id.rl_note)
    RelativeLayout rlNote;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.tv_note_remind)
    TextView tvNoteRemind;
    @BindView(R.id.cv_note)
    CardView cvNote;
    @BindView(R.id.rl_deal)
    RelativeLayout rlDeal;
    @BindView(R.id.tv_deal)
    TextView tvDeal;
    @BindView(R.id.cv_not_deal)
    CardView cvNotDeal;
    @BindView(R.id.tv_deal_remind)
    TextView tvDealRemind;
    @BindView(R.id.rl_need_sure)
    RelativeLayout rlNeedSure;
    @BindView(R.id.tv_need_sure)
    TextView tvNeedSure;
    @BindView(R.id.tv_need_sure_remind)
    TextView tvNeedSureRemind;
    @BindView(R.id.fl_layout)
    FrameLayout flLayout;

    /**
     * mViewRL and mViewTV are parallel lists. addViewData fills both in the same order (note,
     * deal, need-sure), so one index picks a row and its label.
     */
    List<View> mViewRL = new ArrayList<>();
    List<TextView> mViewTV = new ArrayList<>();
    /**
     * Index in mFragments of the fragment last shown. It starts at 0.
     */
    int lastPosition;
    List<Fragment> mFragments = new ArrayList<>();
    private int mType;

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_note_base;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, this);

        // A missing extra yields 0, which selects the first title case.
        mType = getIntent().getIntExtra("type", 0);
        updateTitleView();
        addViewData();
        // After recreation, FragmentManager puts back the fragments that were in fl_layout. They
        // are removed because mFragments receives fresh instances, and keeping the old ones would
        // leave a second copy in the container. commitNow finishes the removal before showFragment
        // adds the new fragment.
        FragmentTransaction restoredTransaction = getSupportFragmentManager().beginTransaction();
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored.getId() == R.id.fl_layout) {
                restoredTransaction.remove(restored);
            }
        }
        restoredTransaction.commitNow();
        addFragmentData();
        showFragment(0);
    }

    private void updateTitleView() {
        // Values outside 0 to 2 leave both the title and the tab text unchanged.
        switch (mType) {
            case 0:
                setTitle("计时记工");
                tvNote.setText("计时记工");
                break;
            case 1:
                setTitle("计量记工");
                tvNote.setText("计量记工");
                break;
            case 2:
                setTitle("包工记工");
                tvNote.setText("包工记工");
                break;
            default:
                break;
        }
    }

    private void addFragmentData() {
        mFragments.add(NoteFragment.getInstance());
    }

    private void addViewData() {
        mViewRL.add(rlNote);
        mViewRL.add(rlDeal);
        mViewRL.add(rlNeedSure);

        mViewTV.add(tvNote);
        mViewTV.add(tvDeal);
        mViewTV.add(tvNeedSure);
    }

    public int getType() {
        return mType;
    }

    /**
     * Each row shows the fragment at its own index, then highlights itself among the three rows.
     */
    @Override
    @OnClick({R.id.rl_note, R.id.rl_deal, R.id.rl_need_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_note:
                showFragment(0);
                updateView(rlNote);
                break;
            case R.id.rl_deal:
                showFragment(1);
                updateView(rlDeal);
                break;
            case R.id.rl_need_sure:
                showFragment(2);
                updateView(rlNeedSure);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    /**
     * Hides the previous fragment, adds the requested one if it is not yet attached, and shows it,
     * all in one transaction. On the first call, position and lastPosition are both 0, so the same
     * fragment is hidden, added and then shown, and it ends up visible. commit runs later, but
     * lastPosition is updated immediately.
     */
    public void showFragment(int position) {
        //得到碎片管理者
        FragmentManager fragmentManager = getSupportFragmentManager();
        //开启事务，
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        Fragment fragment = mFragments.get(position);

        //隐藏上一个碎片页面
        fragmentTransaction.hide(mFragments.get(lastPosition));

        //判断当前页面是否存在
        if (!fragment.isAdded()) {
            //在碎片上添加布局
            fragmentTransaction.add(R.id.fl_layout, fragment);
        }

        //show当前页面
        fragmentTransaction.show(fragment);

        //提交
        fragmentTransaction.commit();
        lastPosition = position;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results reach dealPictureChooseResult. Cancelled results are dropped
        // here.
        if (resultCode == Activity.RESULT_OK) {
            dealPictureChooseResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * 图片选择完成之后
     */
    public void dealPictureChooseResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * Finds the selected row by reference comparison. The selected row gets the solid background
     * and color_whit text, and every other row gets the un-select background and color_black85
     * text. The same index i is valid for mViewTV because the two lists are parallel.
     */
    private void updateView(RelativeLayout relativeLayout) {
        for (int i = 0; i < mViewRL.size(); i++) {
            if (mViewRL.get(i) == relativeLayout) {
                //被选择
                mViewRL.get(i).setBackground(
                        ContextCompat.getDrawable(this, R.drawable.shape_note_sure_solid_16_bg));
                mViewTV.get(i).setTextColor(ContextCompat.getColor(this, R.color.color_whit));
            } else {
                mViewRL.get(i).setBackground(
                        ContextCompat.getDrawable(this, R.drawable.shape_note_sure_un_select_solid_16_bg));
                mViewTV.get(i).setTextColor(ContextCompat.getColor(this, R.color.color_black85));
            }
        }
    }
}
