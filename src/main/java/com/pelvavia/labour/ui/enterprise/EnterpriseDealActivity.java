/*
 * Enterprise approval screen. It takes the enterprise from the "enterprise" intent extra, or from
 * CurrentProjectUtils.getEPProject() when that extra is absent, and shows its name and avatar. It
 * hosts two fragments in one frame layout and switches between them by show and hide. Two text
 * buttons drive the switching, and a tab layout does the same, but it stays hidden. The chosen
 * enterprise sits in a static field that getEnterprise exposes. onDestroy clears it and posts a
 * NoteUpdateEvent.
 */
package com.pelvavia.labour.ui.enterprise;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.glide.GlideUtil;
import com.google.android.material.tabs.TabLayout;
import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.event.NoteUpdateEvent;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.ui.enterprise.fragment.EnterpriseJoinNotifyMsgFragment;
import com.pelvavia.labour.ui.enterprise.fragment.EnterpriseWorkerJoinFragment;
import com.pelvavia.labour.utils.CurrentProjectUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * file name: EnterpriseDealActivity
 * explain:企业审批界面
 */
@Route(path = "/ui/enterprise/EnterpriseDealActivity")
public class EnterpriseDealActivity extends BaseTitleBarActivity {

    /**
     * Named values a caller can pass as the "type" intent extra, which initView reads into mType.
     */
    public static String PROJECTDEAL = "project_deal";
    public static String ENTERPRISEJOIN = "enterprise_join";
    public static String PROJECTJOIN = "project_join";
    private String mType;
    @BindView(R.id.framelayout)
    FrameLayout framelayout;
    @BindView(R.id.tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_deal_message)
    TextView tvDealMessage;
    @BindView(R.id.tv_notify_message)
    TextView tvNotifyMessage;
    @BindView(R.id.rl_worker_hours)
    RelativeLayout rlWorkerHours;
    /**
     * Holds the fragments in a fixed order, where index 0 is the worker-join list and index 1 is
     * the join notification messages. showFragment, the tab listener and onClick all rely on these
     * indexes.
     */
    List<Fragment> mFrameLayouts = new ArrayList<>();
    //用于记录上一次的tab位置
    int lastPosition;

    /**
     * This field is static, so all instances of this screen share it. Each initView overwrites it
     * and each onDestroy sets it to null.
     */
    private static Enterprise mEnterprise;

    /**
     * Returns null once any instance of this screen has been destroyed.
     */
    public Enterprise getEnterprise() {
        return mEnterprise;
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, this);
        setTitle("企业审批");
        mType = getIntent().getStringExtra("type");
        // The tab layout is hidden, so in practice the two message text views switch the
        // fragments. The tabs are still built and still wired to showFragment.
        mTabLayout.setVisibility(View.GONE);
        Enterprise enterprise = (Enterprise) getIntent().getSerializableExtra("enterprise");
        // After recreation the FragmentManager restores fragments that were in framelayout. They
        // are removed here, and commitNow makes the removal finish synchronously, before the fresh
        // fragments are added, so old and new copies are not stacked.
        FragmentTransaction restoredTransaction = getSupportFragmentManager().beginTransaction();
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored.getId() == R.id.framelayout) {
                restoredTransaction.remove(restored);
            }
        }
        restoredTransaction.commitNow();
        mFrameLayouts.add(EnterpriseWorkerJoinFragment.getInstance());
        mFrameLayouts.add(EnterpriseJoinNotifyMsgFragment.getInstance());
        initTablayout();
        // One of the two sources must give a non-null enterprise, because the next statements
        // dereference mEnterprise.
        if (enterprise != null) {
            mEnterprise = enterprise;
        } else {
            mEnterprise = CurrentProjectUtils.getEPProject();
        }
        tvProjectName.setText(mEnterprise.getOrgNmCns());
        // The avatar is loaded only when imageUrl is non-empty. The full URL is
        // AppConstant.avatarUrl() followed by the stored path, with the blue enterprise cover icon
        // as placeholder.
        if (!TextUtils.isEmpty(mEnterprise.getImageUrl()))
            GlideUtil.loadCircleImage(AppConstant.avatarUrl() + mEnterprise.getImageUrl(),
                    this, ivIcon, R.mipmap.icon_drawer_enterprise_cover_blue);
        // Shows the first fragment. lastPosition starts at 0, so showFragment(0) hides fragment 0,
        // then adds it and shows it, and it ends up visible.
        showFragment(0);
    }

    private void initTablayout() {
        // Adds one tab for each entry of the enterprise_deal string array, in array order.
        String[] strings = getResources().getStringArray(R.array.enterprise_deal);
        for (int i = 0; i < strings.length; i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(strings[i]));
        }
    }

    /**
     * Public so other code can show a count in tvNumber.
     */
    public void setNumber(int number) {
        tvNumber.setText(String.valueOf(number));
    }

    @Override
    protected void initListener() {
        // A tab's position maps straight to an index in mFrameLayouts.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showFragment(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * A position outside the list is ignored. Going from 0 to 1 hides fragment 0, adds fragment 1
     * on first use, shows it and sets lastPosition to 1. Going back to 0 only hides 1 and shows
     * the already added 0. commit() is asynchronous, so the change is applied later on the main
     * thread.
     */
    private void showFragment(int position) {
        if (mFrameLayouts.size() > position) {
            //开启事务
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            //得到显示的fragment
            Fragment showfragment = mFrameLayouts.get(position);
            //得到上次的fragment
            Fragment lastFragment = mFrameLayouts.get(lastPosition);
            //将上次的隐藏
            transaction.hide(lastFragment);
            //如果该fragment没实例化则实例化
            if (!showfragment.isAdded()) {
                transaction.add(R.id.framelayout, showfragment);
            }
            //显示对应的fragment
            transaction.show(showfragment);
            //提交事务
            transaction.commit();

            //记录当前tab位置
            lastPosition = position;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Subscribers to NoteUpdateEvent are told when this screen closes. After that the shared
        // enterprise is cleared.
        EventBus.getDefault().post(new NoteUpdateEvent());
        mEnterprise = null;
    }

    /**
     * Each message button first swaps the visible fragment, then restyles both buttons so the
     * pressed one looks selected.
     */
    @OnClick({R.id.tv_deal_message, R.id.tv_notify_message})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_deal_message:
                showFragment(0);
                updateNoteView(tvDealMessage);
                break;
            case R.id.tv_notify_message:
                showFragment(1);
                updateNoteView(tvNotifyMessage);
                break;
        }
    }

    /**
     * The button passed in gets white text and its selected background, and the other button gets
     * color_4B86FB text and its unselected background. The match is by object identity against the
     * two fields, so any other view changes nothing.
     */
    private void updateNoteView(TextView noteView) {
        if (noteView == tvNotifyMessage) {
            tvNotifyMessage.setTextColor(ContextCompat.getColor(this, R.color.color_whit));
            tvNotifyMessage.setBackground(getDrawable(R.drawable.shape_half_hours_selected_bg));
            tvDealMessage.setTextColor(ContextCompat.getColor(this, R.color.color_4B86FB));
            tvDealMessage.setBackground(getDrawable(R.drawable.shape_one_hours_unselect_bg));
        } else if (noteView == tvDealMessage) {
            tvDealMessage.setTextColor(ContextCompat.getColor(this, R.color.color_whit));
            tvDealMessage.setBackground(getDrawable(R.drawable.shape_one_hours_selected_bg));
            tvNotifyMessage.setTextColor(ContextCompat.getColor(this, R.color.color_4B86FB));
            tvNotifyMessage.setBackground(getDrawable(R.drawable.shape_half_hours_unselect_bg));
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getTitleContentView() {
        // The base title-bar activity inflates this layout as its content.
        return R.layout.activity_enterprise_deal;
    }
}
