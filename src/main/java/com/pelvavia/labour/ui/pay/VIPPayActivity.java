/*
 * Lets a user choose a member count and a billing period for a team membership, finds the priced
 * package that matches both, shows its amount and validity dates, and opens PayDialog to pay. The
 * intent "type" picks one of three modes, BUY, UP or CONTAIN, which decide the starting count,
 * whether the period or count can change, and how dates are worked out. initView reads the extras
 * and initViewData sets the lowest count and period code, then initData asks the presenter for the
 * package list, which comes back through vipType. Each change of period or count updates
 * vipTimeStatus or vipNumber and runs getVipProType again to re-resolve mPayType. A
 * PaySuccessEvent received through EventBus closes the screen.
 */
package com.pelvavia.labour.ui.pay;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.NumberUtils;
import com.common.utils.utils.TimeUtils;
import com.common.utils.utils.log.LogUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.component.NoScrollGridView;
import com.pelvavia.labour.event.PaySuccessEvent;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.EnterpriseVIPInfo;
import com.pelvavia.labour.module.VIPPayType;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.pay.adapter.VipNumberAdapter;
import com.pelvavia.labour.ui.pay.constract.VIPPayNumberContract;
import com.pelvavia.labour.ui.pay.dialog.PayDialog;
import com.pelvavia.labour.ui.pay.dialog.PayTypeDialog;
import com.pelvavia.labour.ui.pay.presenter.VIPPayNumberPresenter;
import com.pelvavia.labour.utils.CurrentTimeUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 团队会员页面
 */
@Route(path = "/ui/pay/VIPPayActivity")
public class VIPPayActivity extends BaseTitleBarActivity<VIPPayNumberPresenter> implements VIPPayNumberContract.View {

    /**
     * Mode codes compared with buyTp, which comes from the intent extra "type".
     */
    public static String BUY = "MB41001";
    public static String CONTAIN = "MB41002";
    public static String UP = "MB41003";

    @BindView(R.id.rl_time_title)
    RelativeLayout rlTimeTitle;
    @BindView(R.id.tv_vip_start_time)
    TextView tvVipStartTime;
    @BindView(R.id.tv_pay_time_month)
    TextView tvPayTimeMonth;
    @BindView(R.id.ll_pay_time_month)
    LinearLayout llPayTimeMonth;
    @BindView(R.id.tv_pay_time_month_piece)
    TextView tvPayTimeMonthPiece;
    @BindView(R.id.tv_pay_time_half_year)
    TextView tvPayTimeHalfYear;
    @BindView(R.id.ll_pay_time_half_year)
    LinearLayout llPayTimeHalfYear;
    @BindView(R.id.tv_pay_time_half_year_piece)
    TextView tvPayTimeHalfYearPiece;
    @BindView(R.id.tv_pay_time_year)
    TextView tvPayTimeYear;
    @BindView(R.id.ll_pay_time_year)
    LinearLayout llPayTimeYear;
    @BindView(R.id.tv_pay_time_year_piece)
    TextView tvPayTimeYearPiece;
    @BindView(R.id.cv_time_choose)
    CardView cvTimeChoose;
    @BindView(R.id.tv_pay_title)
    TextView tvPayTitle;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.iv_remove_number)
    ImageView ivRemoveNumber;
    @BindView(R.id.iv_add_number)
    ImageView ivAddNumber;
    @BindView(R.id.gv_number)
    NoScrollGridView gvNumber;
    @BindView(R.id.tv_more_type)
    TextView tvMoreType;
    @BindView(R.id.tv_vip_type_title)
    TextView tvVipTypeTitle;
    @BindView(R.id.tv_amt)
    TextView tvAmt;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.ll_bottom_layout)
    LinearLayout llBottomLayout;
    @BindView(R.id.tv_all_pay)
    TextView tvAllPay;
    @BindView(R.id.cv_pay)
    CardView cvPay;
    @BindView(R.id.tv_vip_time_title)
    TextView tvVipTimeTitle;

    private String buyTp;
    private Enterprise mEnterprise;

    private EnterpriseVIPInfo mVipInfo;
    private VIPPayType mPayType;
    /**
     * Every package from the server, kept sorted by member count. getVipProType and the more-types
     * dialog both read it.
     */
    private final List<VIPPayType> mPayTypes = new ArrayList<>();
    /**
     * One package for each distinct member count of at least 10; this is the list behind the count
     * grid.
     */
    private final List<VIPPayType> mPayNumber = new ArrayList<>();
    /**
     * Period code that must be set before getVipProType runs. It is only set when buyTp matches
     * one of the three modes.
     */
    private String vipTimeStatus; // 时间 包月 等
    /**
     * Lowest count the user may pick. Grid cells below it are ignored, and it is passed to
     * presenter.removeNumber.
     */
    private int minNumber;
    private int vipNumber;
    private VipNumberAdapter mAdapter;

    /**
     * These three lists run in parallel, so index i is the same period tile in each one: 0 is
     * month, 1 is half year and 2 is year. The add order in initViewData must keep them lined up.
     */
    private List<TextView> mViews = new ArrayList<>();
    private List<TextView> mViewsPiece = new ArrayList<>();
    private List<LinearLayout> mLayout = new ArrayList<>();

    private String endTime;
    private String startTime;

    @Override
    protected VIPPayNumberPresenter createPresenter() {
        return new VIPPayNumberPresenter(this, this);
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, this);
        EventBus.getDefault().register(this);
        mEnterprise = (Enterprise) getIntent().getSerializableExtra("enterprise");
        mVipInfo = (EnterpriseVIPInfo) getIntent().getSerializableExtra("vip_type");
        buyTp = getIntent().getStringExtra("type");
        setTitle("付费");
        initViewData();
    }

    private void initViewData() {
        mLayout.add(llPayTimeMonth) ;
        mLayout.add(llPayTimeHalfYear) ;
        mLayout.add(llPayTimeYear) ;

        mViews.add(tvPayTimeMonth) ;
        mViews.add(tvPayTimeHalfYear) ;
        mViews.add(tvPayTimeYear) ;

        mViewsPiece.add(tvPayTimeMonthPiece) ;
        mViewsPiece.add(tvPayTimeHalfYearPiece) ;
        mViewsPiece.add(tvPayTimeYearPiece) ;

        // The month tile is shown as chosen at first, which matches the period code set below for
        // BUY and CONTAIN.
        updatePayTime(tvPayTimeMonth);

        mAdapter = new VipNumberAdapter(mPayNumber,this);
        gvNumber.setAdapter(mAdapter);
        if(BUY.equals(buyTp)) {
            setTitle("付费");
            tvVipStartTime.setText(TimeUtils.timeStamp2Date(CurrentTimeUtils.getCurrentTime(), TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
            vipTimeStatus = "MB26001";
            minNumber = presenter.getVipNum(mVipInfo.getEnterpriseWorker());
            tvNumber.setText(minNumber+"人");
        } else if(UP.equals(buyTp)) {
            setTitle("套餐升级");
            tvVipStartTime.setText(TimeUtils.date2Stamp2Data(mVipInfo.getBegin_dt(),TimeUtils.YEAR_MONTH_DAY,TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
            // An upgrade keeps the period of the current membership and hides the period picker.
            // Its lowest count is worked out from the current worker count plus 10.
            vipTimeStatus = mVipInfo.getChrg_freq();
            minNumber = presenter.getVipNum(mVipInfo.getEnterpriseWorker() + 10);
            rlTimeTitle.setVisibility(View.GONE);
            cvTimeChoose.setVisibility(View.GONE);
            tvNumber.setText(minNumber+"人");
        } else if(CONTAIN.equals(buyTp)) {
            setTitle("续费");
            // A renewal shows the current end date as its start, before getVipProType replaces it
            // with a range.
            tvVipStartTime.setText(TimeUtils.date2Stamp2Data(mVipInfo.getEnd_dt(),TimeUtils.YEAR_MONTH_DAY,TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
            vipTimeStatus = "MB26001";
            minNumber = presenter.getVipNum(mVipInfo.getEnterpriseWorker());
            tvNumber.setText(minNumber+"人");
        }
        vipNumber = minNumber;
        // The lowest count is both the starting choice and the gray limit in the grid adapter.
        mAdapter.setGrayNumber(vipNumber);
    }

    // 时间选择
    private void updatePayTime(TextView selectTime) {
        // The tile whose text view is the same object as selectTime gets the solid background and
        // white text, and the others get the faded background and blue text. Passing null leaves
        // every tile unselected.
        for(int i=0; i<mViews.size(); i++) {
            if(selectTime != null && selectTime == mViews.get(i)) {
                mLayout.get(i).setBackground(ContextCompat.getDrawable(this, R.drawable.shape_circle_solid_bg));
                mViews.get(i).setTextColor(ContextCompat.getColor(this, R.color.color_whit));
                mViewsPiece.get(i).setTextColor(ContextCompat.getColor(this, R.color.color_whit));
            } else {
                mLayout.get(i).setBackground(ContextCompat.getDrawable(this, R.drawable.shape_circle_solid_alph_bg));
                mViews.get(i).setTextColor(ContextCompat.getColor(this, R.color.color_4B86FB));
                mViewsPiece.get(i).setTextColor(ContextCompat.getColor(this, R.color.color_4B86FB));
            }
        }
    }

    @Override
    protected void initData() {
        showLoading();
        presenter.getVipPayType();
    }

    @Override
    protected void initListener() {
        gvNumber.setOnItemClickListener((parent, view, position, id) -> {
            if(CONTAIN.equals(buyTp)) {
                showToast("续费不能选择人员");
                return;
            }
            // Cells below the lowest count are ignored without any message. A valid cell moves the
            // highlight from the free-count box to the grid, then prices the new count.
            if(mPayNumber.get(position).getChrgCount() >= minNumber) {
                mAdapter.setSelect(mPayNumber.get(position).getChrgCount());
                mAdapter.notifyDataSetChanged();
                tvNumber.setText(mPayNumber.get(position).getChrgCount()+"人");
                vipNumber = mPayNumber.get(position).getChrgCount();
                setUnSelect(tvNumber);
                getVipProType();
            }
        });
    }

    @Override
    @OnClick({R.id.ll_pay_time_month, R.id.ll_pay_time_half_year, R.id.ll_pay_time_year,R.id.tv_number, R.id.iv_remove_number, R.id.iv_add_number, R.id.tv_more_type, R.id.cv_pay})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_pay_time_month:// 包月
                // Upgrades cannot change the period, because it was fixed from the current
                // membership in initViewData.
                if(!UP.equals(buyTp)) {
                    updatePayTime(tvPayTimeMonth);
                    vipTimeStatus = "MB26001";
                    getVipProType();
                } else {
                    showToast("套餐升级不可选择时间段");
                }
                break;
            case R.id.ll_pay_time_half_year:// 半年
                if(!UP.equals(buyTp)) {
                    updatePayTime(tvPayTimeHalfYear);
                    vipTimeStatus = "MB26003";
                    getVipProType();
                } else {
                    showToast("套餐升级不可选择时间段");
                }
                break;
            case R.id.ll_pay_time_year:// 包年
                if(!UP.equals(buyTp)) {
                    updatePayTime(tvPayTimeYear);
                    vipTimeStatus = "MB26004";
                    getVipProType();
                } else {
                    showToast("套餐升级不可选择时间段");
                }
                break;
            case R.id.tv_number:// 人数选择
                if(CONTAIN.equals(buyTp)) {
                    showToast("续费不能选择人员");
                    return;
                }
                setSelect(tvNumber);
                // -1 clears the grid selection, so only the count box shows as chosen.
                mAdapter.setSelect(-1);
                mAdapter.notifyDataSetChanged();
                getVipProType();
                break;
            case R.id.iv_remove_number:// 人数 -
                if(CONTAIN.equals(buyTp)) {
                    showToast("续费不能选择人员");
                    return;
                }
                // The presenter returns the new label, such as "30人", or an empty string, which
                // leaves everything unchanged.
                String removeNum = presenter.removeNumber(tvNumber.getText().toString(),minNumber);
                if(!TextUtils.isEmpty(removeNum)) {
                    setSelect(tvNumber);
                    mAdapter.setSelect(-1);
                    mAdapter.notifyDataSetChanged();
                    tvNumber.setText(removeNum);
                    // Drops the last character, the 人 suffix, to get the number: "30人" becomes
                    // "30", which becomes 30.
                    vipNumber = Integer.valueOf(removeNum.substring(0,removeNum.length() - 1));
                    getVipProType();
                }
                break;
            case R.id.iv_add_number:// 人数 +
                if(CONTAIN.equals(buyTp)) {
                    showToast("续费不能选择人员");
                    return;
                }
                String addNum = presenter.addNumber(tvNumber.getText().toString());
                if(!TextUtils.isEmpty(addNum)) {
                    setSelect(tvNumber);
                    mAdapter.setSelect(-1);
                    mAdapter.notifyDataSetChanged();
                    tvNumber.setText(addNum);
                    vipNumber = Integer.valueOf(addNum.substring(0,addNum.length() - 1));
                    getVipProType();
                }
                break;
            case R.id.tv_more_type:// 更多会员类型
                PayTypeDialog.getInstance().setValue(mPayTypes).show(getSupportFragmentManager(),"");
                break;
            case R.id.cv_pay:// 立即支付
                // Paying does nothing until a package matches the current count and period. An
                // upgrade is priced by presenter.getUpAmt, and other modes use the package's
                // charge amount.
                if(mPayType != null) {
                    BigDecimal bigDecimal;
                    if(UP.equals(buyTp)) {
                        bigDecimal = BigDecimal.valueOf(presenter.getUpAmt(mVipInfo,vipNumber));
                    } else {
                        bigDecimal = BigDecimal.valueOf(mPayType.getChrgAmt().doubleValue());
                    }
                    PayDialog.getInstance().setType(PayDialog.ALL).setEnterprise(mEnterprise).setBigDecimal(bigDecimal).setBuyTp(buyTp).setProdChrgId(mPayType.getId()).show(getSupportFragmentManager(),"");
                }
                break;
                default:
                    break;
        }
    }

    private void getVipProType() {
        // Reset first, so a count and period with no package leave mPayType null and block paying.
        // In that case the amount text keeps its last value.
        mPayType = null;
        for(int i=0; i<mPayTypes.size(); i++) {
            VIPPayType vipPayType = mPayTypes.get(i);
            // If two packages share the same count and period, the later one in the sorted list
            // wins.
            if(vipPayType.getChrgCount() == vipNumber && vipTimeStatus.equals(vipPayType.getChrgFreq())) {
                mPayType = vipPayType;
            }
        }
        if(mPayType != null) {
            if(UP.equals(buyTp)) {
                tvAmt.setText("¥"+ NumberUtils.format2(presenter.getUpAmt(mVipInfo,vipNumber)));
            } else {
                tvAmt.setText("¥"+NumberUtils.format2(mPayType.getChrgAmt().doubleValue()));
            }
        }

        if(BUY.equals(buyTp)) {
            // A purchase runs from now for one period.
            startTime = TimeUtils.timeStamp2Date(CurrentTimeUtils.getCurrentTime(), TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE);
            endTime = getTimeStamp(CurrentTimeUtils.getCurrentTime());
        } else if(UP.equals(buyTp)) {
            startTime = TimeUtils.timeStamp2Date(CurrentTimeUtils.getCurrentTime(), TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE);
            // An upgrade runs from now to the current end date, because the period does not
            // change.
            endTime = TimeUtils.date2Stamp2Data(mVipInfo.getEnd_dt(),TimeUtils.YEAR_MONTH_DAY,TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE);
        } else if(CONTAIN.equals(buyTp)) {
            startTime = TimeUtils.timeStamp2Date(CurrentTimeUtils.getCurrentTime(), TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE);
            // A renewal adds one period to the current end date. dateToStamp returns text, which
            // is parsed to a long here.
            long time = Long.valueOf(TimeUtils.dateToStamp(mVipInfo.getEnd_dt(),TimeUtils.YEAR_MONTH_DAY));
            endTime = getTimeStamp(time);
        }
        // Replaces the single start date set in initViewData with a "start-end" range.
        tvVipStartTime.setText(startTime+"-"+endTime);
    }

    /**
     * Adds the chosen period to a millisecond time and formats the result; each month counts as 30
     * days. An unknown code adds 0, so the end date equals the given time.
     */
    private String getTimeStamp(long time) {
        long endTime = 0;
        switch (vipTimeStatus) {
            case "MB26001":
                // The cast to long comes first because the products do not fit in an int: 30 days
                // is 2,592,000,000 ms and 12 months is 31,104,000,000 ms, both above
                // 2,147,483,647.
                endTime = (long)30 * 24 * 60 * 60 * 1000;
                break;
            case "MB26003":
                endTime = (long)6 * 30 * 24 * 60 * 60 * 1000;
                break;
            case "MB26004":
                endTime = (long)12 * 30 * 24 * 60 * 60 * 1000;
                break;
        }
        return TimeUtils.timeStamp2Date(time + endTime, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so events stop reaching a closed screen.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onErrorCode(ErrorCode error) {
        hideLoading();
        showToast(error.getMessage());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuccess(PaySuccessEvent event) {
        // Closes only for the ALL and ENTERPRISE pay types; events of any other type are ignored.
        if(event.getType().equals(PayDialog.ALL)|| event.getType().equals(PayDialog.ENTERPRISE)) {
            finish();
        }
    }

    @Override
    public void vipType(List<VIPPayType> types) {
        hideLoading();
        // New packages are appended to mPayTypes rather than replacing it. The sort orders them by
        // ascending member count, which also orders the grid.
        mPayTypes.addAll(types);
        Collections.sort(mPayTypes,(o1, o2) -> o1.getChrgCount() - o2.getChrgCount());
        LogUtil.i(mPayTypes.toString());
        updateGlideData();
        // Highlights the lowest count in the grid, then prices the starting choice now that
        // packages exist.
        mAdapter.setSelect(minNumber);
        mAdapter.notifyDataSetChanged();
        getVipProType();
    }

    private void updateGlideData() {
        // Because the list is sorted, the grid shows ascending counts, one cell per count. For
        // example, packages with counts 10 monthly, 10 yearly, 20 and 5 give the cells 10 and 20.
        for(int i=0; i<mPayTypes.size(); i++) {
            VIPPayType payType = mPayTypes.get(i);
            if(!containsNum(mPayNumber,payType) && payType.getChrgCount() >= 10) {
                mPayNumber.add(payType);
            }
        }
    }

    private boolean containsNum(List<VIPPayType> list, VIPPayType payType) {
        // Matches by member count only, so packages with different periods count as duplicates.
        for(int i=0; i<list.size(); i++) {
            if(list.get(i).getChrgCount() == payType.getChrgCount()) {
                return true;
            }
        }
        return false;
    }

    private void setSelect(TextView choose) {
        if(choose != null) {
            // Uses the same chosen and unchosen looks as the period tiles in updatePayTime.
            choose.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_circle_solid_bg));
            choose.setTextColor(ContextCompat.getColor(this, R.color.color_whit));
        }
    }

    private void setUnSelect(TextView unChoose) {
        if(unChoose != null) {
            unChoose.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_circle_solid_alph_bg));
            unChoose.setTextColor(ContextCompat.getColor(this, R.color.color_4B86FB));
        }
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_v_i_p_pay;
    }
}
