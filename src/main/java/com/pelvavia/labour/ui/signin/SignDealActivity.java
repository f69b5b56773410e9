/*
 * Lets a user record attendance on someone else's behalf for a project at a chosen time. initView
 * reads the project, address, location and a can-sign flag from the launching intent and shows the
 * current time. initData clears any fragments left in the container and installs two fragments,
 * then shows the first. Picking a time that is not in the future switches the container: today
 * shows index 0, and any other day shows index 1. Every switch passes the selected time to the
 * fragment being shown.
 */
package com.pelvavia.labour.ui.signin;

import android.text.format.DateUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.common.utils.utils.ClickUtil;
import com.common.utils.utils.TimeUtils;
import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.ui.signin.fragment.ReplaceSignFragment;
import com.pelvavia.labour.ui.signin.fragment.ReplaceSupplementFragment;
import com.pelvavia.labour.utils.AndroidTimePickerUtils;
import com.pelvavia.labour.utils.CurrentTimeUtils;
import com.pelvavia.labour.utils.location.PointLatLon;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * @des 签到类型  作补、补签
 */
@Route(path = "/ui/signin/SignDealActivity")
public class SignDealActivity extends BaseTitleBarActivity {
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.framelayout)
    FrameLayout framelayout;
    @BindView(R.id.tv_choose_time)
    TextView tvChooseTime;
    @BindView(R.id.iv_choose_time)
    ImageView ivChooseTime;
    /**
     * Read from the intent in initView; the project must be present, because its name is shown at
     * once.
     */
    private Project mProject;
    private String mAddress;
    private boolean mIsCanSign;
    private PointLatLon mLocation;
    private AndroidTimePickerUtils mPickerUtils;

    //选中的时间
    private long mCurrentTime;

    /**
     * The order matters: showFragment treats index 0 as the same-day fragment and index 1 as the
     * other-day fragment.
     */
    protected List<Fragment> mFrameLayouts = new ArrayList<>();
    /**
     * Starts at 0, so the first showFragment(0) hides and then shows the same fragment in one
     * transaction, which leaves it visible.
     */
    int lastPosition;

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, this);
        setTitle("代打考勤");
        mProject = (Project) getIntent().getSerializableExtra("project");
        mAddress = getIntent().getStringExtra("address");
        mLocation = (PointLatLon) getIntent().getSerializableExtra("location");
        // The can-sign flag travels under the extra key "type" and defaults to false when that
        // extra is absent.
        mIsCanSign = getIntent().getBooleanExtra("type", false);
        tvProjectName.setText(mProject.getPrjNm());
        // Starts at the time from CurrentTimeUtils, the same source the picker later uses to
        // reject future choices.
        mCurrentTime = CurrentTimeUtils.getCurrentTime();
        tvChooseTime.setText(TimeUtils.timeStamp2Date(mCurrentTime, "yyyy年MM月dd日 HH:mm"));
        initTimePickerUtils();
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_sign_deal;
    }

    @Override
    protected void initData() {
        // A recreated activity can get back fragments that were earlier added to this container;
        // removing them stops old and new instances from stacking.
        FragmentTransaction restoredTransaction = getSupportFragmentManager().beginTransaction();
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored.getId() == R.id.framelayout) {
                restoredTransaction.remove(restored);
            }
        }
        // commitNow finishes the removals synchronously, before showFragment queues its own add.
        restoredTransaction.commitNow();
        mFrameLayouts.add(ReplaceSignFragment.getInstance());
        mFrameLayouts.add(ReplaceSupplementFragment.getInstance());
        showFragment(0);
    }

    private void initTimePickerUtils() {
        mPickerUtils = AndroidTimePickerUtils.getInstance().
                getTimePicker(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // A time later than now only shows a toast, so the previous time and
                        // fragment stay as they were.
                        if (date.getTime() > CurrentTimeUtils.getCurrentTime()){
                            showToast("选择时间不能超过当前时间");
                            return;
                        }
                        mCurrentTime = date.getTime();
                        // For example, choosing today at 08:00 shows the fragment at index 0,
                        // while choosing yesterday at 08:00 shows the one at index 1.
                        if(DateUtils.isToday(mCurrentTime)){
                            showFragment(0);
                        }else{
                            showFragment(1);
                        }
                        tvChooseTime.setText(TimeUtils.timeStamp2Date(mCurrentTime, "yyyy年MM月dd日 HH:mm"));
                    }
                }, new boolean[]{true,true,true,true,true,false});
    }

    @Override
    @OnClick({R.id.tv_choose_time})
    public void onClick(View v) {
        if(v.getId()==R.id.tv_choose_time){
            // The picker opens only when ClickUtil.isFastClick() returns true.
            if(ClickUtil.isFastClick()){
                // Only the date is rebuilt from the formatted parts, and the hour and minute come
                // from the moment of the click.
                String year = TimeUtils.timeStamp2Date(mCurrentTime, "yyyy");
                String month = TimeUtils.timeStamp2Date(mCurrentTime, "MM");
                String day = TimeUtils.timeStamp2Date(mCurrentTime, "dd");
                Calendar calendar = Calendar.getInstance();
                // The month is lowered by one because Calendar months start at zero; for example,
                // "03" becomes 2, which is March.
                calendar.set(Integer.valueOf(year),Integer.valueOf(month)-1,Integer.valueOf(day));
                mPickerUtils.show(calendar,v);
            }
        }
    }

    public Project getProject() {
        return mProject;
    }

    public PointLatLon getLocation() {
        return mLocation;
    }

    public String getAddress() {
        return mAddress;
    }

    public boolean getIsCanSign() {
        return mIsCanSign;
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen has no presenter.
        return null;
    }

    private void showFragment(int position) {
        // A position outside the list is ignored, and lastPosition stays unchanged.
        if (mFrameLayouts.size() > position) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            Fragment fragment = mFrameLayouts.get(position);
            fragmentTransaction.hide(mFrameLayouts.get(lastPosition));
            // Each fragment is added only the first time it is shown; after that it is just hidden
            // and shown.
            if (!fragment.isAdded()) {
                fragmentTransaction.add(R.id.framelayout, fragment);
            }
            // The selected time is handed over on every show, including a re-show of the fragment
            // that is already visible.
            if(fragment instanceof ReplaceSignFragment){
                ((ReplaceSignFragment)fragment).setCurrentTime(mCurrentTime);
            }else if(fragment instanceof ReplaceSupplementFragment){
                ((ReplaceSupplementFragment)fragment).setCurrentTime(mCurrentTime);
            }
            fragmentTransaction.show(fragment);
            // Unlike initData, this commit runs asynchronously.
            fragmentTransaction.commit();
            lastPosition = position;
        }
    }
}
