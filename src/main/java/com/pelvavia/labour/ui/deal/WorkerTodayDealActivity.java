/*
 * Shows one worker's records for a single day in one project: the work-note entry, the salary
 * payments and the attendance sign record, each in its own card, plus a no-data panel when all
 * three come back empty. Changing the day, by the arrows or the date picker, rewrites mSelectYMD,
 * startTime and endTime through updateTimeUI and then fires three presenter queries through
 * getNetData. The presenter answers through the contract callbacks noteHistoryResult,
 * resultSalaryList and searchSignIn, which may arrive in any order, and the shared counter
 * loadCount tracks how many answers are still due so the loading view hides after the last one.
 * Card actions (confirm, remind, supplement sign, delete) call the presenter; on success most of
 * them re-query just that card and post EventBus events. The screen also subscribes to note-appeal
 * updates so it can re-query the note.
 */
package com.pelvavia.labour.ui.deal;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.utils.utils.ClickUtil;
import com.common.utils.utils.DateUtil;
import com.common.utils.utils.NumberUtils;
import com.common.utils.utils.TimeUtils;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.constant.WorkType;
import com.pelvavia.labour.event.NoteQuestionUpdateEvent;
import com.pelvavia.labour.event.SureNoteEvent;
import com.pelvavia.labour.event.SureSalaryEvent;
import com.pelvavia.labour.module.NoteHistoryDetail;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.SalarySendHistoryInfo;
import com.pelvavia.labour.module.SearchWorkerSignInfo;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.deal.contract.WorkerTodayDealContract;
import com.pelvavia.labour.ui.deal.presenter.WorkerTodayDealPresenter;
import com.pelvavia.labour.utils.AndroidTimePickerUtils;
import com.pelvavia.labour.utils.CurrentProjectUtils;
import com.pelvavia.labour.utils.UserUtils;
import com.pelvavia.labour.utils.dialog.CommonSureDialog;

import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered for ARouter at this path. Callers must put a Serializable Project under "project" and
 * a day string in TimeUtils.YEAR_MONTH_DAY form under "current_time", because initView reads both
 * at once.
 */
@Route(path = "/ui/deal/WorkerTodayDealActivity")
public class WorkerTodayDealActivity extends BaseTitleBarActivity<WorkerTodayDealPresenter> implements WorkerTodayDealContract.View {

    /**
     * These views are injected by ButterKnife.bind in initView. As plain Java fields they stay
     * null until that call.
     */
    @BindView(R.id.rl_time)
    RelativeLayout rlTime;
    @BindView(R.id.tv_today_data)
    TextView tvTodayData;
    @BindView(R.id.iv_down)
    ImageView ivDown;
    @BindView(R.id.iv_before_left)
    ImageView ivBeforeLeft;
    @BindView(R.id.iv_next_right)
    ImageView ivNextRight;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.rl_note_deal)
    RelativeLayout rlNoteDeal;
    @BindView(R.id.tv_note_desc)
    TextView tvNoteDesc;
    @BindView(R.id.ll_image_layout)
    LinearLayout llImageLayout;
    @BindView(R.id.iv_image_1)
    ImageView ivImage1;
    @BindView(R.id.iv_image_2)
    ImageView ivImage2;
    @BindView(R.id.iv_image_3)
    ImageView ivImage3;
    @BindView(R.id.iv_image_4)
    ImageView ivImage4;
    @BindView(R.id.tv_note_appeal)
    TextView tvNoteAppeal;
    @BindView(R.id.tv_note_reward)
    TextView tvNoteReward;
    @BindView(R.id.tv_note_punish)
    TextView tvNotePunish;
    @BindView(R.id.tv_note_remind)
    TextView tvNoteRemind;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.cv_note)
    CardView cvNote;
    @BindView(R.id.rl_sign_out)
    RelativeLayout rlSignOut;
    @BindView(R.id.tv_status_2)
    TextView tvStatus2;
    @BindView(R.id.cv_salary)
    CardView cvSalary;
    @BindView(R.id.cv_sign)
    CardView cvSign;
    @BindView(R.id.tv_sign_time)
    TextView tvSignTime;
    @BindView(R.id.rl_sign)
    RelativeLayout rlSign;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.rl_no_more_date)
    RelativeLayout rlNoMoreDate;
    @BindView(R.id.v_line_quest)
    View vLineQuest;
    @BindView(R.id.tv_salary_question)
    TextView tvSalaryQuestion;
    @BindView(R.id.tv_all_note)
    TextView tvAllNote;
    @BindView(R.id.tv_all_note_money)
    TextView tvAllNoteMoney;
    @BindView(R.id.tv_add_salary)
    TextView tvAddSalary;
    @BindView(R.id.tv_note_money)
    TextView tvNoteMoney;
    @BindView(R.id.tv_note_content)
    TextView tvNoteContent;
    @BindView(R.id.rl_detail_context)
    RelativeLayout rlDetailContext;
    @BindView(R.id.tv_note_time)
    TextView tvNoteTime;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_all_salary)
    TextView tvAllSalary;
    @BindView(R.id.tv_all_salary_money)
    TextView tvAllSalaryMoney;
    @BindView(R.id.tv_salary_sure_amt)
    TextView tvSalarySureAmt;
    @BindView(R.id.tv_salary_que_amt)
    TextView tvSalaryQueAmt;
    @BindView(R.id.rl_salary_deal)
    RelativeLayout rlSalaryDeal;
    @BindView(R.id.tv_salary_remind)
    TextView tvSalaryRemind;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_salary_appeal)
    TextView tvSalaryAppeal;
    @BindView(R.id.iv_note_status)
    ImageView ivNoteStatus;
    @BindView(R.id.tv_sign_in_tag)
    TextView tvSignInTag;
    @BindView(R.id.tv_sign_out_tag)
    TextView tvSignOutTag;
    @BindView(R.id.tv_supplement_signin)
    TextView tvSupplementSignin;
    @BindView(R.id.tv_supplement_signout)
    TextView tvSupplementSignout;
    @BindView(R.id.tv_attent_sign_in)
    TextView tvAttentSignIn;
    @BindView(R.id.tv_attent_sign_in_address)
    TextView tvAttentSignInAddress;
    @BindView(R.id.tv_attent_sign_out)
    TextView tvAttentSignOut;
    @BindView(R.id.tv_attent_sign_out_address)
    TextView tvAttentSignOutAddress;
    @BindView(R.id.tv_delete_sign)
    TextView tvDeleteSign;
    @BindView(R.id.iv_image_signin)
    ImageView ivImageSignin;
    @BindView(R.id.iv_image_signout)
    ImageView ivImageSignout;
    @BindView(R.id.rl_image_signin_layout)
    RelativeLayout rlImageSigninLayout;
    @BindView(R.id.rl_image_signout_layout)
    RelativeLayout rlImageSignoutLayout;
    @BindView(R.id.tv_sign_in_face_tag)
    TextView tvSignInFaceTag;
    @BindView(R.id.tv_sign_out_face_tag)
    TextView tvSignOutFaceTag;
    @BindView(R.id.iv_remind)
    ImageView ivRemind;
    @BindView(R.id.tv_remind)
    TextView tvRemind;


    /**
     * The first note of the shown day, stored by noteHistoryResult. The appeal, confirm and remind
     * clicks read its id, status, message flag and creator from it, so it stays null until a
     * non-empty note result has arrived.
     */
    private NoteHistoryDetail mNoteHistoryDetail;
    /**
     * Built once in initData and reused for every click on the date header.
     */
    private AndroidTimePickerUtils mPickerUtils;
    /**
     * The start and end of the queried range, held as timestamp strings. updateTimeUI sets both to
     * the same day's stamp, so every query covers exactly one day. Each query parses them with
     * Long.valueOf, which throws NumberFormatException on a non-numeric value.
     */
    private String startTime, endTime;
    /**
     * The shown day in YEAR_MONTH_DAY form. The arrow handlers slice it at character positions
     * 0-4, 4-6 and 6-8, so it is expected as year, month and day digits with no separators.
     */
    private String mSelectYMD;
    /**
     * The first sign record of the shown day, stored by searchSignIn. The delete dialog sends its
     * id, so it must be set before tv_delete_sign can act.
     */
    private SearchWorkerSignInfo mWorkerSignInfo;

    //工资单，工时单，签到单的 总数 load完一个减1 解决顺序问题
    private int loadCount = 3;


    /**
     * The project from the intent. Its id goes into every presenter call, and its name goes into
     * the header and the reminder text.
     */
    private Project mProject;

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_worker_today_deal;
    }

    /**
     * Passes this activity for both constructor arguments, so the presenter can reach the activity
     * through either one.
     */
    @Override
    protected WorkerTodayDealPresenter createPresenter() {
        return new WorkerTodayDealPresenter(this,this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        // The super call runs first and the views are bound next; only after that is tvProjectName
        // safe to use.
        super.initView();
        setTitle("数据处理");
        // Without this bind, every @BindView field below stays null and the setText calls that
        // follow would throw.
        ButterKnife.bind(this,this);
        // This registration is paired with the unregister in onDestroy, and it is what lets
        // updateQuestData receive events.
        EventBus.getDefault().register(this);
        // The Project must be present in the intent, because its name is read on the next line and
        // its id is used by every query.
        mProject = (Project) getIntent().getSerializableExtra("project");
        tvProjectName.setText(mProject.getPrjNm());
        String time = getIntent().getStringExtra("current_time");
        // Converting the passed day here fills startTime and endTime, and getNetData needs those
        // values to parse.
        updateTimeUI(time);
    }

    @Override
    protected void initData() {
        // The first three queries start before the picker is built; the picker is only needed
        // later, when the date header is clicked.
        getNetData();
        initTimePickerUtils();

    }

    /**
     * Starts the note, salary and sign queries for the one shown day. The stamp strings are
     * converted to YEAR_MONTH_DAY_DEVIDE form for all three calls.
     */
    private void getNetData() {
        // Resetting to 3 lets each of the three callbacks decrement once, and whichever brings it
        // to zero hides the loading view. Example: the sign result arrives first (3 to 2), then
        // salary (2 to 1), then the note (1 to 0), and only the note callback calls hideLoading.
        loadCount = 3;
        showLoading();
        presenter.searchLabourNoteInfo(mProject.getId(), UserUtils.getCstId(), TimeUtils.timeStamp2Date(Long.valueOf(startTime),TimeUtils.YEAR_MONTH_DAY_DEVIDE),TimeUtils.timeStamp2Date(Long.valueOf(endTime), TimeUtils.YEAR_MONTH_DAY_DEVIDE),
                "PJ00000",0);
        presenter.searchSalaryListStatistic(mProject.getId(),UserUtils.getCstId(),TimeUtils.timeStamp2Date(Long.valueOf(startTime), TimeUtils.YEAR_MONTH_DAY_DEVIDE),TimeUtils.timeStamp2Date(Long.valueOf(endTime),TimeUtils.YEAR_MONTH_DAY_DEVIDE),"PJ00000",0);
        // The sign query uses UserUtils.getUserId() and the code PJ84003. The other two queries
        // use UserUtils.getCstId() and PJ00000.
        presenter.getMonthSignInData(mProject.getId(),UserUtils.getUserId(), TimeUtils.timeStamp2Date(Long.valueOf(startTime), TimeUtils.YEAR_MONTH_DAY_DEVIDE),TimeUtils.timeStamp2Date(Long.valueOf(endTime),TimeUtils.YEAR_MONTH_DAY_DEVIDE),"PJ84003",0);

    }

    private void initTimePickerUtils() {
        // Only the first three of the six flags are true, and the callback keeps just year, month
        // and day by formatting the picked Date with YEAR_MONTH_DAY. It then follows the same
        // updateTimeUI and getNetData path as the arrow buttons.
        mPickerUtils = AndroidTimePickerUtils.getInstance().getTimePicker(this, (date, view) -> {
            String selectTime = TimeUtils.timeStamp2Date(date.getTime(), TimeUtils.YEAR_MONTH_DAY);
            updateTimeUI(selectTime);
            getNetData();
        }, new boolean[]{true, true, true, false, false, false});
    }



    /**
     * The one place where the shown day changes. It stores the day string, sets startTime and
     * endTime to the same stamp and rewrites the header in YEAR_MONTH_DAY_COMPLETE_STRUCTURE form.
     * It only updates state, so every caller must call getNetData afterwards to re-query.
     */
    private void updateTimeUI(String currentTime) {
        mSelectYMD = currentTime;
        startTime = TimeUtils.dateToStamp(currentTime, TimeUtils.YEAR_MONTH_DAY);
        endTime = TimeUtils.dateToStamp(currentTime, TimeUtils.YEAR_MONTH_DAY);
        tvTodayData.setText(TimeUtils.date2Stamp2Data(mSelectYMD,TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
    }

    /**
     * Handles all the ButterKnife-bound clicks. Each case either moves the shown day, opens a
     * dialog, picker or screen, or shows the loading view and then calls the presenter.
     */
    @Override
    @OnClick({R.id.iv_before_left, R.id.iv_next_right, R.id.tv_delete_sign, R.id.tv_note_appeal, R.id.tv_note_remind,R.id.tv_salary_remind,
              R.id.tv_supplement_signin,R.id.tv_supplement_signout, R.id.tv_today_data, R.id.tv_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_before_left:
                // Rebuilds a Calendar from mSelectYMD by character position: 0-4 is the year, 4-6
                // the month, and 6-8 the day. The month is reduced by one because Calendar months
                // count from 0. DateUtil.getLastDay then gives the previous day's stamp, which is
                // formatted back to YEAR_MONTH_DAY.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Integer.parseInt(mSelectYMD.substring(0, 4)), Integer.parseInt(mSelectYMD.substring(4, 6)) - 1, Integer.parseInt(mSelectYMD.substring(6, 8)));
                long lastStartData = DateUtil.getLastDay(calendar);
                String lastDataStr = TimeUtils.timeStamp2Date(lastStartData, TimeUtils.YEAR_MONTH_DAY);
                updateTimeUI(lastDataStr);
                getNetData();
                break;
            case R.id.iv_next_right:
                // Mirrors the previous-day case, but DateUtil.getAfterDay supplies the following
                // day instead.
                Calendar rightCalendar = Calendar.getInstance();
                rightCalendar.set(Integer.parseInt(mSelectYMD.substring(0, 4)), Integer.parseInt(mSelectYMD.substring(4, 6)) - 1, Integer.parseInt(mSelectYMD.substring(6, 8)));
                long nestStartData = DateUtil.getAfterDay(rightCalendar);
                String nextDataStr = TimeUtils.timeStamp2Date(nestStartData, TimeUtils.YEAR_MONTH_DAY);
                updateTimeUI(nextDataStr);
                getNetData();
                break;
            case R.id.tv_delete_sign:
                // The dialog opens only when ClickUtil.isFastClick() returns true. The same guard
                // wraps both supplement cases further down.
                if (ClickUtil.isFastClick()) {
                    CommonSureDialog.instance().setTitleText("删除考勤")
                            .setContextText("是否删除此次打卡记录?")
                            .setOnItemListener(() -> {
                                showLoading();
                                presenter.deleteWorkerSign(mWorkerSignInfo.getId());
                            }).show(getSupportFragmentManager(), "");
                }
                break;
            case R.id.tv_note_appeal://申诉
                // Opens the appeal screen for the current note, relying on noteHistoryResult
                // having already set mNoteHistoryDetail.
                ARouterUtils.startNoteQuestionActivity(mNoteHistoryDetail);
                break;
            case R.id.tv_salary_remind://确定
                // Confirms the whole day's salary by project, customer id and mSelectYMD.
                // loadCount is left unchanged here, and sureSalaryResult hides the loading view
                // itself before re-querying.
                showLoading();
                presenter.sureDaySalary(mProject.getId(), UserUtils.getCstId(),mSelectYMD);
                break;
            case R.id.tv_note_remind:
                // The button's action depends on the note status, matching the label that
                // noteHistoryResult gave it. PJ80002 confirms the note. PJ80004 sends a reminder,
                // or only shows a toast when getIsMsg() is not 0. Any other status does nothing.
                if ("PJ80002".equals(mNoteHistoryDetail.getCnfmSts())) {//确定
                    showLoading();
                    // Set to 1 because only the note query follows, through sureNoteDate. The
                    // decrement in noteHistoryResult therefore lands exactly on 0.
                    loadCount = 1;
                    presenter.sureNoteDate(mNoteHistoryDetail.getId());
                } else if ("PJ80004".equals(mNoteHistoryDetail.getCnfmSts())) {
                    if (mNoteHistoryDetail.getIsMsg() == 0) {
                        showLoading();
                        loadCount = 1;
                        // The reminder uses message type MG01008 and carries the note id, its
                        // creator and the project id. Its text joins the organisation name from
                        // CurrentProjectUtils.getEPProject(), the project name and a fixed
                        // sentence. remindResult then re-queries the note so the button can
                        // reflect the new getIsMsg value.
                        presenter.remindMessage("MG01008", 0, mNoteHistoryDetail.getId(), mNoteHistoryDetail.getCreatedBy(), mProject.getId(), "记工申诉", CurrentProjectUtils.getEPProject().getOrgNmCns() + mProject.getPrjNm() + "：您有一条" + "记工申诉" + "待处理");
                    } else {
                        showToast("已提醒");
                    }
                }
                break;
            case R.id.tv_supplement_signin://补卡
                if (ClickUtil.isFastClick()) {
                    showLoading();
                    loadCount = 1;
                    // Requests a supplementary sign-in for the shown day at a fixed 08:00:00,
                    // built by reformatting mSelectYMD to YEAR_MONTH_DAY_DEVIDE and appending the
                    // time. PJ82001 is the same code that searchSignIn uses to place sign-in
                    // photos. loadCount is 1 because attentResult re-queries only the sign record.
                    presenter.attentSignin(mProject.getId(), UserUtils.getCstId(), TimeUtils.date2Stamp2Data(mSelectYMD, TimeUtils.YEAR_MONTH_DAY,TimeUtils.YEAR_MONTH_DAY_DEVIDE)+" 08:00:00", "PJ82001", 1, "补卡");
                }
                break;
            case R.id.tv_supplement_signout://补卡
                if (ClickUtil.isFastClick()) {
                    showLoading();
                    loadCount = 1;
                    // The same request for sign-out, at a fixed 18:00:00 with the code PJ82002.
                    presenter.attentSignin(mProject.getId(), UserUtils.getCstId(), TimeUtils.date2Stamp2Data(mSelectYMD, TimeUtils.YEAR_MONTH_DAY,TimeUtils.YEAR_MONTH_DAY_DEVIDE)+" 18:00:00", "PJ82002", 1, "补卡");
                }
                break;
            case R.id.tv_today_data://时间选择
                // Preselects the picker on the shown day by formatting mSelectYMD into separate
                // yyyy, MM and dd strings. The month is again reduced by one for Calendar. Nothing
                // opens while mSelectYMD is empty.
                if(!TextUtils.isEmpty(mSelectYMD)) {
                    String year = TimeUtils.date2Stamp2Data(mSelectYMD, TimeUtils.YEAR_MONTH_DAY,"yyyy");
                    String month =TimeUtils.date2Stamp2Data(mSelectYMD,TimeUtils.YEAR_MONTH_DAY,"MM");
                    String day = TimeUtils.date2Stamp2Data(mSelectYMD,TimeUtils.YEAR_MONTH_DAY,"dd");
                    Calendar cESTime = Calendar.getInstance();
                    cESTime.set(Integer.valueOf(year), Integer.valueOf(month) - 1, Integer.valueOf(day));
                    mPickerUtils.show(cESTime, view);
                }
                break;


        }

    }

    /**
     * Fills the note card from the first entry of the result; later entries are not displayed. An
     * empty list hides the card and leaves the no-data decision to updateEmptyUI.
     */
    @Override
    public void noteHistoryResult(List<NoteHistoryDetail> entryNoteList) {
        // This decrement is shared with resultSalaryList and searchSignIn; see getNetData for how
        // the count reaches zero.
        loadCount --;
        if (loadCount == 0) {
            hideLoading();
        }
        if (entryNoteList.size() > 0) {
            cvNote.setVisibility(View.VISIBLE);
            mNoteHistoryDetail = entryNoteList.get(0);

            // Hidden first, so that only the PJ10011 branch, which writes the overtime text, shows
            // it again.
            tvAddSalary.setVisibility(View.GONE);
            // The price type chooses the content line. PJ10011 shows a work length plus overtime,
            // PJ10001 a quantity with its unit, and PJ10111 a fixed label. Any other type leaves
            // the content and money views with their earlier text.
            if (mNoteHistoryDetail.getPrcTp().equals("PJ10011")) {
                // A work length equal to the WorkType.ONEWORK or HARFWORK value shows a fixed
                // string resource. Any other value is printed as a number of hours.
                if (mNoteHistoryDetail.getWkLnth() == WorkType.ONEWORK.getValue()) {
                    tvNoteContent.setText(mContext.getString(R.string.note_time_one_note));
                } else if (mNoteHistoryDetail.getWkLnth() == WorkType.HARFWORK.getValue()) {
                    tvNoteContent.setText(mContext.getString(R.string.note_time_half_note));
                } else {
                    tvNoteContent.setText("计时：" + mNoteHistoryDetail.getWkLnth() + "小时");
                }
                tvNoteMoney.setText(mContext.getString(R.string.salary_title) + NumberUtils.format2(mNoteHistoryDetail.getOnWkAmt()) + "元");
                tvAddSalary.setVisibility(View.VISIBLE);
                // Overtime pay is getOvtmUnitPrc() multiplied by getWkOvtm(). Example: a unit
                // price of 30 and 2 overtime units give 60, which is then passed to
                // NumberUtils.format2.
                tvAddSalary.setText("加班：" + NumberUtils.format2(mNoteHistoryDetail.getOvtmUnitPrc() * mNoteHistoryDetail.getWkOvtm()) + "元");
            } else if (mNoteHistoryDetail.getPrcTp().equals("PJ10001")) {
                tvNoteContent.setText("计量：" + NumberUtils.format2(mNoteHistoryDetail.getWkQtt()) + mNoteHistoryDetail.getPrcUnit());
                tvNoteMoney.setText(mContext.getString(R.string.salary_title) + NumberUtils.format2(mNoteHistoryDetail.getOnWkAmt()) + "元");
            } else if (mNoteHistoryDetail.getPrcTp().equals("PJ10111")) {
                tvNoteMoney.setText(mContext.getString(R.string.salary_title) + NumberUtils.format2(mNoteHistoryDetail.getOnWkAmt()) + "元");
                tvNoteContent.setText("包工");
            }
            if (!TextUtils.isEmpty(mNoteHistoryDetail.getCnfmDesc())) {
                tvSalaryQuestion.setVisibility(View.VISIBLE);
                tvSalaryQuestion.setText("申诉：" + mNoteHistoryDetail.getCnfmDesc());
            } else {
                tvSalaryQuestion.setVisibility(View.GONE);
            }


            // The status sets the icon, the action row and the colours. PJ80002 shows the solid
            // confirm button with the deal row in blue. PJ80004 shows the appeal icon in orange,
            // with a remind or already-reminded button depending on getIsMsg(). PJ80001 hides the
            // status icon and shows a grey confirmed label on a transparent background.
            if ("PJ80002".equals(mNoteHistoryDetail.getCnfmSts())) {
                ivNoteStatus.setImageResource(R.mipmap.icon_unsure);
                rlNoteDeal.setVisibility(View.VISIBLE);
                tvNoteRemind.setText("确定");
                vLine.setVisibility(View.VISIBLE);
                tvNoteRemind.setTextColor(ContextCompat.getColor(mContext, R.color.color_whit));
                tvNoteRemind.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_note_sure_solid_16_bg));
                tvAllNoteMoney.setTextColor(ContextCompat.getColor(mContext, R.color.color_4B86FB));
                tvAllNote.setTextColor(ContextCompat.getColor(mContext, R.color.color_4B86FB));
            } else if ("PJ80004".equals(mNoteHistoryDetail.getCnfmSts())) {
                tvAllNoteMoney.setTextColor(ContextCompat.getColor(mContext, R.color.color_F7951D));
                tvAllNote.setTextColor(ContextCompat.getColor(mContext, R.color.color_F7951D));
                ivNoteStatus.setImageResource(R.mipmap.icon_appealing);
                rlNoteDeal.setVisibility(View.GONE);
                vLine.setVisibility(View.GONE);
                if (mNoteHistoryDetail.getIsMsg() == 0) {
                    tvNoteRemind.setText("提醒处理");
                    tvNoteRemind.setTextColor(ContextCompat.getColor(mContext, R.color.color_2C65FB));
                    tvNoteRemind.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_note_deal_hollow_16_bg));
                } else {
                    tvNoteRemind.setText("已提醒");
                    tvNoteRemind.setTextColor(ContextCompat.getColor(mContext, R.color.color_9B9999));
                    tvNoteRemind.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_round_5_gray_bg));
                }

            } else if ("PJ80001".equals(mNoteHistoryDetail.getCnfmSts())) {
                ivNoteStatus.setVisibility(View.GONE);
                tvNoteRemind.setText("已确认");
                rlNoteDeal.setVisibility(View.GONE);
                vLine.setVisibility(View.VISIBLE);
                tvNoteRemind.setTextColor(ContextCompat.getColor(mContext, R.color.color_9B9999));
                tvNoteRemind.setBackground(ContextCompat.getDrawable(mContext, R.color.transparent));
                tvAllNoteMoney.setTextColor(ContextCompat.getColor(mContext, R.color.color_4B86FB));
                tvAllNote.setTextColor(ContextCompat.getColor(mContext, R.color.color_4B86FB));
            }





            //显示图片
            if (mNoteHistoryDetail.getRelPathList() != null && mNoteHistoryDetail.getRelPathList().size() != 0) {
                llImageLayout.setVisibility(View.VISIBLE);
                // Up to four photo paths are shown, each prefixed with AppConstant.avatarUrl().
                // Unused slots 2-4 become INVISIBLE rather than GONE, so they keep their space and
                // the row layout stays fixed. Paths beyond the fourth are not shown. Example: with
                // three paths, ivImage1-3 are loaded and ivImage4 is INVISIBLE.
                ivImage2.setVisibility(mNoteHistoryDetail.getRelPathList().size() >= 2 ? View.VISIBLE : View.INVISIBLE);
                ivImage3.setVisibility(mNoteHistoryDetail.getRelPathList().size() >= 3 ? View.VISIBLE : View.INVISIBLE);
                ivImage4.setVisibility(mNoteHistoryDetail.getRelPathList().size() >= 4 ? View.VISIBLE : View.INVISIBLE);
                if (mNoteHistoryDetail.getRelPathList().size() == 1) {
                    GlideUtil.loadImage(AppConstant.avatarUrl() + mNoteHistoryDetail.getRelPathList().get(0), mContext, ivImage1, R.mipmap.icon_image_default, false);
                } else if (mNoteHistoryDetail.getRelPathList().size() == 2) {
                    GlideUtil.loadImage(AppConstant.avatarUrl() + mNoteHistoryDetail.getRelPathList().get(0), mContext, ivImage1, R.mipmap.icon_image_default, false);
                    GlideUtil.loadImage(AppConstant.avatarUrl() + mNoteHistoryDetail.getRelPathList().get(1), mContext, ivImage2, R.mipmap.icon_image_default, false);
                } else if (mNoteHistoryDetail.getRelPathList().size() == 3) {
                    GlideUtil.loadImage(AppConstant.avatarUrl() + mNoteHistoryDetail.getRelPathList().get(0), mContext, ivImage1, R.mipmap.icon_image_default, false);
                    GlideUtil.loadImage(AppConstant.avatarUrl() + mNoteHistoryDetail.getRelPathList().get(1), mContext, ivImage2, R.mipmap.icon_image_default, false);
                    GlideUtil.loadImage(AppConstant.avatarUrl() + mNoteHistoryDetail.getRelPathList().get(2), mContext, ivImage3, R.mipmap.icon_image_default, false);
                } else if (mNoteHistoryDetail.getRelPathList().size() >= 4) {
                    GlideUtil.loadImage(AppConstant.avatarUrl() + mNoteHistoryDetail.getRelPathList().get(0), mContext, ivImage1, R.mipmap.icon_image_default, false);
                    GlideUtil.loadImage(AppConstant.avatarUrl() + mNoteHistoryDetail.getRelPathList().get(1), mContext, ivImage2, R.mipmap.icon_image_default, false);
                    GlideUtil.loadImage(AppConstant.avatarUrl() + mNoteHistoryDetail.getRelPathList().get(2), mContext, ivImage3, R.mipmap.icon_image_default, false);
                    GlideUtil.loadImage(AppConstant.avatarUrl() + mNoteHistoryDetail.getRelPathList().get(3), mContext, ivImage4, R.mipmap.icon_image_default, false);
                }
            } else {
                llImageLayout.setVisibility(View.GONE);
            }

            // This runs after the earlier appeal block with a different prefix, so its text, built
            // from apply_question_content_title, is what stays on screen.
            if (!TextUtils.isEmpty(mNoteHistoryDetail.getCnfmDesc())) {
                tvSalaryQuestion.setVisibility(View.VISIBLE);
                tvSalaryQuestion.setText(mContext.getString(R.string.apply_question_content_title) + mNoteHistoryDetail.getCnfmDesc());
            } else {
                tvSalaryQuestion.setVisibility(View.GONE);
            }
            // The prompt is HTML so that its last word can be coloured and made bold through
            // Html.fromHtml.
            tvNoteAppeal.setText(Html.fromHtml("对此笔记工有疑问?点击<font color='#F7951D'><strong>申诉</strong></font>"));
            tvNoteReward.setText(mContext.getString(R.string.reward_title) + NumberUtils.format2(mNoteHistoryDetail.getReward()) + "元");
            tvNotePunish.setText(mContext.getString(R.string.punish_title) + NumberUtils.format2(mNoteHistoryDetail.getForfeit()) + "元");
            tvAllNote.setText("记工工资：" + NumberUtils.format2(mNoteHistoryDetail.getRcdWkAmt()));
            // A null remark shows the fixed placeholder "无", while an empty string is printed as
            // empty.
            tvNoteDesc.setText(mContext.getString(R.string.remarks_title) + (mNoteHistoryDetail.getRcdWkDesc() == null ? "无" : mNoteHistoryDetail.getRcdWkDesc()));
            // The note date is read in YEAR_MONTH_DAY form. The salary and sign dates, by
            // contrast, are read in YEAR_MONTH_DAY_DEVIDE form.
            tvNoteTime.setText(mContext.getString(R.string.note_time_title) + TimeUtils.date2Stamp2Data(mNoteHistoryDetail.getRcdWkDt(), TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
            // Any card with data hides the no-data panel, so one non-empty result is enough
            // whatever order the callbacks arrive in.
            rlNoMoreDate.setVisibility(View.GONE);

        } else {
            // The card is hidden before updateEmptyUI runs, because that method checks whether all
            // three cards are GONE.
            cvNote.setVisibility(View.GONE);
            updateEmptyUI();
        }
    }

    /**
     * Fills the salary card from every payment of the day. It sums getPayAmt per status code and
     * shows the first entry's pay date.
     */
    @Override
    public void resultSalaryList(List<SalarySendHistoryInfo> searchSalaryListInfos) {
        loadCount --;
        if (loadCount == 0) {
            hideLoading();
        }
        if (searchSalaryListInfos.size() > 0) {
            cvSalary.setVisibility(View.VISIBLE);

            // noteHistoryResult also sets vLine, so its final visibility follows whichever of the
            // two callbacks runs last.
            vLine.setVisibility(View.VISIBLE);
            ivStatus.setImageResource(R.mipmap.icon_unsure);

            tvAllSalary.setTextColor(ContextCompat.getColor(mContext, R.color.color_4B86FB));
            tvAllSalaryMoney.setTextColor(ContextCompat.getColor(mContext, R.color.color_4B86FB));
            tvSalaryRemind.setText("确定");
            tvSalaryRemind.setTextColor(ContextCompat.getColor(mContext, R.color.color_whit));
            tvSalaryRemind.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_note_sure_solid_16_bg));
            // The salary deal row is always hidden in this method; only the remind button below
            // changes with the data.
            rlSalaryDeal.setVisibility(View.GONE);
            // The totals are split by status code. AC05011 adds to confirmPay and sets isConfirms,
            // AC05021 adds to sureAmt, AC05041 adds to queAmt, and any other code counts toward
            // none. Example: payments of 100 (AC05011), 50 (AC05011) and 20 (AC05041) give 150
            // awaiting confirmation, 0 confirmed and 20 under appeal, and the confirm button stays
            // visible.
            double confirmPay = 0;
            boolean isConfirms = false;
            double sureAmt = 0;
            double queAmt = 0;
            for (int i = 0; i < searchSalaryListInfos.size(); i++) {
                SalarySendHistoryInfo info = searchSalaryListInfos.get(i);
                if ("AC05011".equals(info.getDfrSts())) {
                    confirmPay = confirmPay + info.getPayAmt();
                    isConfirms = true;
                }
                if("AC05021".equals(info.getDfrSts())) {
                    sureAmt = sureAmt +  info.getPayAmt();
                }
                if("AC05041".equals(info.getDfrSts())) {
                    queAmt = queAmt +  info.getPayAmt();
                }
            }

            tvAllSalary.setText("待确认工资：" + NumberUtils.format2(confirmPay));
            tvSalarySureAmt.setText("已确认：" + NumberUtils.format2(sureAmt)+"元");
            tvSalaryQueAmt.setText("申诉中：" + NumberUtils.format2(queAmt)+"元");
            // Only the first entry's pay date is shown, read in YEAR_MONTH_DAY_DEVIDE form.
            SalarySendHistoryInfo newSalaryInfo = searchSalaryListInfos.get(0);
            tvTime.setText(mContext.getString(R.string.send_time_title) + TimeUtils.date2Stamp2Data(newSalaryInfo.getPayDate(), TimeUtils.YEAR_MONTH_DAY_DEVIDE, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
            rlNoMoreDate.setVisibility(View.GONE);
            // The confirm button appears only when at least one AC05011 payment was counted, and
            // sureDaySalary then confirms the whole day.
            if (!isConfirms) {
                tvSalaryRemind.setVisibility(View.GONE);
            } else {
                tvSalaryRemind.setVisibility(View.VISIBLE);
            }


        } else {
            cvSalary.setVisibility(View.GONE);
            updateEmptyUI();
        }
    }

    /**
     * Fills the attendance card from the first sign record. getSignType() 0 takes the normal
     * layout and 1 the abnormal one; any other value only shows the card and the proxy tags.
     * Within each layout, getSupSignType() decides whether each side shows an address or a
     * supplement reason.
     */
    @Override
    public void searchSignIn(List<SearchWorkerSignInfo> statisticInfo) {
        loadCount --;
        if (loadCount == 0) {
            hideLoading();
        }
        if (statisticInfo.size() > 0) {
            cvSign.setVisibility(View.VISIBLE);
            mWorkerSignInfo = statisticInfo.get(0);

            // A proxy value of 2 shows the matching tag. Any other value makes it INVISIBLE, so
            // the row keeps its width.
            if(mWorkerSignInfo.getSignInProxy() == 2){
                tvSignInFaceTag.setVisibility(View.VISIBLE);
            }else {
                tvSignInFaceTag.setVisibility(View.INVISIBLE);
            }
            if(mWorkerSignInfo.getSignOutProxy() == 2){
                tvSignOutFaceTag.setVisibility(View.VISIBLE);
            }else {
                tvSignOutFaceTag.setVisibility(View.INVISIBLE);
            }

            // Normal records hide both photo rows and both supplement buttons, and show both times
            // in black.
            if (mWorkerSignInfo.getSignType() == 0) {//正常
                rlImageSigninLayout.setVisibility(View.GONE);
                rlImageSignoutLayout.setVisibility(View.GONE);
                tvSupplementSignin.setVisibility(View.GONE);
                tvSupplementSignout.setVisibility(View.GONE);
                tvSignInTag.setVisibility(View.VISIBLE);
                tvSignOutTag.setVisibility(View.VISIBLE);
                tvSignInTag.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                tvSignOutTag.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                tvSignTime.setText("考勤正常：" + TimeUtils.date2Stamp2Data(mWorkerSignInfo.getSignDate(), TimeUtils.YEAR_MONTH_DAY_DEVIDE, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));

                // getSupSignType() tells which side was supplemented. 0 shows both addresses, 1
                // the sign-in reason with the sign-out address, 2 the sign-in address with the
                // sign-out reason, and 3 both reasons. Times are read as yyyy-MM-dd HH:mm:ss and
                // shown as HH:mm.
                if(mWorkerSignInfo.getSupSignType() == 0){// 正常
                    tvAttentSignIn.setText("签到");
                    tvAttentSignOut.setText("签退");
                    tvAttentSignInAddress.setText("签到地址：" + (TextUtils.isEmpty(mWorkerSignInfo.getSignInAddress()) ? "" : mWorkerSignInfo.getSignInAddress()));
                    tvAttentSignOutAddress.setText("签退地址：" + (TextUtils.isEmpty(mWorkerSignInfo.getSignOutAddress()) ? "" : mWorkerSignInfo.getSignOutAddress()));
                    tvSignInTag.setText(TimeUtils.date2Stamp2Data(mWorkerSignInfo.getSignInDt(),"yyyy-MM-dd HH:mm:ss","HH:mm"));
                    tvSignOutTag.setText(TimeUtils.date2Stamp2Data(mWorkerSignInfo.getSignOutDt(),"yyyy-MM-dd HH:mm:ss","HH:mm"));
                }else  if(mWorkerSignInfo.getSupSignType() == 1){// 补签
                    tvAttentSignIn.setText("签到");
                    tvAttentSignOut.setText("签退");
                    tvAttentSignInAddress.setText("补签缘由：" + (TextUtils.isEmpty(mWorkerSignInfo.getSignInMemo()) ? "" : mWorkerSignInfo.getSignInMemo()));
                    tvAttentSignOutAddress.setText("签退地址：" + (TextUtils.isEmpty(mWorkerSignInfo.getSignOutAddress()) ? "" : mWorkerSignInfo.getSignOutAddress()));
                    tvSignInTag.setText(TimeUtils.date2Stamp2Data(mWorkerSignInfo.getSignInDt(),"yyyy-MM-dd HH:mm:ss","HH:mm"));
                    tvSignOutTag.setText(TimeUtils.date2Stamp2Data(mWorkerSignInfo.getSignOutDt(),"yyyy-MM-dd HH:mm:ss","HH:mm"));
                }else if(mWorkerSignInfo.getSupSignType() == 2){
                    tvAttentSignIn.setText("签到");
                    tvAttentSignOut.setText("签退");
                    tvAttentSignInAddress.setText("签到地址：" + (TextUtils.isEmpty(mWorkerSignInfo.getSignInAddress()) ? "" : mWorkerSignInfo.getSignInAddress()));
                    tvAttentSignOutAddress.setText("补签缘由：" + (TextUtils.isEmpty(mWorkerSignInfo.getSignOutMemo()) ? "" : mWorkerSignInfo.getSignOutMemo()));
                    tvSignInTag.setText(TimeUtils.date2Stamp2Data(mWorkerSignInfo.getSignInDt(),"yyyy-MM-dd HH:mm:ss","HH:mm"));
                    tvSignOutTag.setText(TimeUtils.date2Stamp2Data(mWorkerSignInfo.getSignOutDt(),"yyyy-MM-dd HH:mm:ss","HH:mm"));
                }else if(mWorkerSignInfo.getSupSignType() == 3){
                    tvAttentSignIn.setText("签到");
                    tvAttentSignOut.setText("签退");
                    tvAttentSignInAddress.setText("补签缘由：" + (TextUtils.isEmpty(mWorkerSignInfo.getSignInMemo()) ? "" : mWorkerSignInfo.getSignInMemo()));
                    tvAttentSignOutAddress.setText("补签缘由：" + (TextUtils.isEmpty(mWorkerSignInfo.getSignOutMemo()) ? "" : mWorkerSignInfo.getSignOutMemo()));
                    tvSignInTag.setText(TimeUtils.date2Stamp2Data(mWorkerSignInfo.getSignInDt(),"yyyy-MM-dd HH:mm:ss","HH:mm"));
                    tvSignOutTag.setText(TimeUtils.date2Stamp2Data(mWorkerSignInfo.getSignOutDt(),"yyyy-MM-dd HH:mm:ss","HH:mm"));
                }





            } else if (mWorkerSignInfo.getSignType() == 1) {
                // Abnormal records start with both times in red. Of the three missing-card checks
                // below, at most one can run, because each requires a different combination of
                // empty and present times.
                tvSignInTag.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF324B));
                tvSignOutTag.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF324B));
                tvSignTime.setText("考勤异常：" + TimeUtils.date2Stamp2Data(mWorkerSignInfo.getSignDate(), TimeUtils.YEAR_MONTH_DAY_DEVIDE, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
                // Both sides count as missing only when both times and both addresses are empty.
                // Both supplement buttons then show, and both tags read 缺卡.
                if (TextUtils.isEmpty(mWorkerSignInfo.getSignInDt()) &&
                        TextUtils.isEmpty(mWorkerSignInfo.getSignInAddress()) &&
                        TextUtils.isEmpty(mWorkerSignInfo.getSignOutDt()) &&
                        TextUtils.isEmpty(mWorkerSignInfo.getSignOutAddress())) {//缺两张卡
                    tvSignInTag.setVisibility(View.VISIBLE);
                    tvSignOutTag.setVisibility(View.VISIBLE);
                    tvSupplementSignin.setVisibility(View.VISIBLE);
                    tvSupplementSignout.setVisibility(View.VISIBLE);
                    tvAttentSignIn.setText("签到");
                    tvAttentSignInAddress.setText("签到地址：--");
                    tvAttentSignOut.setText("签退");
                    tvAttentSignOutAddress.setText("签退地址：--");
                    tvSignInTag.setText("缺卡");
                    tvSignOutTag.setText("缺卡");

                }

                // Missing sign-in only. The out time is shown with the made-up reason when
                // supSignType is 2 and with the address when it is 0.
                if (TextUtils.isEmpty(mWorkerSignInfo.getSignInDt()) &&
                        TextUtils.isEmpty(mWorkerSignInfo.getSignInAddress()) && !TextUtils.isEmpty(mWorkerSignInfo.getSignOutDt())) {//缺签到
                    tvSignInTag.setVisibility(View.VISIBLE);
                    tvSupplementSignin.setVisibility(View.VISIBLE);
                    tvSupplementSignout.setVisibility(View.GONE);
                    tvAttentSignIn.setText("签到");
                    tvAttentSignInAddress.setText("签到地址：--");
                    tvSignInTag.setText("缺卡");
                    if(mWorkerSignInfo.getSupSignType() == 2){
                        tvAttentSignOut.setText("签退");
                        tvSignOutTag.setTextColor(ContextCompat.getColor(mContext, R.color.color_black85));
                        tvSignOutTag.setText(TimeUtils.date2Stamp2Data(mWorkerSignInfo.getSignOutDt(),"yyyy-MM-dd HH:mm","HH:mm"));
                        tvAttentSignOutAddress.setText("补签缘由："+(TextUtils.isEmpty(mWorkerSignInfo.getSignOutMemo())?"": mWorkerSignInfo.getSignOutMemo()));
                    }else if(mWorkerSignInfo.getSupSignType() == 0){
                        tvAttentSignOut.setText("签退");
                        tvSignOutTag.setTextColor(ContextCompat.getColor(mContext, R.color.color_black85));
                        tvSignOutTag.setText(TimeUtils.date2Stamp2Data(mWorkerSignInfo.getSignOutDt(),"yyyy-MM-dd HH:mm","HH:mm"));
                        tvAttentSignOutAddress.setText("签退地址：" + (TextUtils.isEmpty(mWorkerSignInfo.getSignOutAddress()) ? "" : mWorkerSignInfo.getSignOutAddress()));
                    }

                }

                // Missing sign-out only: the sign-out side shows 缺卡 with the supplement button.
                // The sign-in side is filled by getSupSignType(): 0 shows the address, while 1 and
                // 3 show the reason. Times here are read with the yyyy-MM-dd HH:mm pattern.
                if (TextUtils.isEmpty(mWorkerSignInfo.getSignOutDt()) &&
                        TextUtils.isEmpty(mWorkerSignInfo.getSignOutAddress()) && !TextUtils.isEmpty(mWorkerSignInfo.getSignInDt())) {//缺签退
                    tvSignOutTag.setVisibility(View.VISIBLE);
                    tvSupplementSignin.setVisibility(View.GONE);
                    tvSupplementSignout.setVisibility(View.VISIBLE);
                    tvAttentSignOut.setText("签退");
                    tvAttentSignOutAddress.setText("签退地址：--");
                    tvSignOutTag.setText("缺卡");
                    if(mWorkerSignInfo.getSupSignType() == 0){
                        tvSignInTag.setTextColor(ContextCompat.getColor(mContext, R.color.color_black85));
                        tvSignInTag.setText(TimeUtils.date2Stamp2Data(mWorkerSignInfo.getSignInDt(),"yyyy-MM-dd HH:mm","HH:mm"));
                        tvAttentSignIn.setText("签到");
                        tvAttentSignInAddress.setText("签到地址：" + (TextUtils.isEmpty(mWorkerSignInfo.getSignInAddress()) ? "" : mWorkerSignInfo.getSignInAddress()));
                    }else  if(mWorkerSignInfo.getSupSignType() == 1){
                        tvSignInTag.setTextColor(ContextCompat.getColor(mContext, R.color.color_black85));
                        tvSignInTag.setText(TimeUtils.date2Stamp2Data(mWorkerSignInfo.getSignInDt(),"yyyy-MM-dd HH:mm","HH:mm"));
                        tvAttentSignIn.setText("签到");
                        tvAttentSignInAddress.setText("补签缘由：" + (TextUtils.isEmpty(mWorkerSignInfo.getSignInMemo()) ? "" : mWorkerSignInfo.getSignInMemo()));
                    }else if(mWorkerSignInfo.getSupSignType() == 3){
                        tvSignInTag.setTextColor(ContextCompat.getColor(mContext, R.color.color_black85));
                        tvSignInTag.setText(TimeUtils.date2Stamp2Data(mWorkerSignInfo.getSignInDt(),"yyyy-MM-dd HH:mm","HH:mm"));
                        tvAttentSignIn.setText("签到");
                        tvAttentSignInAddress.setText("补签缘由：" + (TextUtils.isEmpty(mWorkerSignInfo.getSignInMemo()) ? "" : mWorkerSignInfo.getSignInMemo()));
                    }
                }

                // Supplement photos are placed differently by count. With one entry, its
                // getSignType() picks the side: PJ82001 goes to the sign-in slot and any other
                // code to the sign-out slot. With two entries, list order decides: the first goes
                // to sign-in and the second to sign-out.
                if (mWorkerSignInfo.getProjectSignAnnVMList() != null && mWorkerSignInfo.getProjectSignAnnVMList().size() > 0) {
                    if (mWorkerSignInfo.getProjectSignAnnVMList().size() == 1) {
                         SearchWorkerSignInfo.ProjectSignAnnVMListBean bean = mWorkerSignInfo.getProjectSignAnnVMList().get(0);
                         if ("PJ82001".equals(bean.getSignType())) { //签到
                             rlImageSigninLayout.setVisibility(View.VISIBLE);
                             rlImageSignoutLayout.setVisibility(View.GONE);
                             GlideUtil.loadRoundImage(AppConstant.avatarUrl() + bean.getRelPath(), mContext, ivImageSignin, 8, R.mipmap.icon_image_default);
                         }else{
                             rlImageSigninLayout.setVisibility(View.GONE);
                             rlImageSignoutLayout.setVisibility(View.VISIBLE);
                             GlideUtil.loadRoundImage(AppConstant.avatarUrl() + bean.getRelPath(), mContext, ivImageSignout, 8, R.mipmap.icon_image_default);
                         }
                     }
                    if (mWorkerSignInfo.getProjectSignAnnVMList().size() == 2) {
                        SearchWorkerSignInfo.ProjectSignAnnVMListBean bean1 = mWorkerSignInfo.getProjectSignAnnVMList().get(0);
                        SearchWorkerSignInfo.ProjectSignAnnVMListBean bean2 = mWorkerSignInfo.getProjectSignAnnVMList().get(1);

                        rlImageSigninLayout.setVisibility(View.VISIBLE);
                        rlImageSignoutLayout.setVisibility(View.VISIBLE);
                        GlideUtil.loadRoundImage(AppConstant.avatarUrl() + bean1.getRelPath(), mContext, ivImageSignin, 8, R.mipmap.icon_image_default);
                        GlideUtil.loadRoundImage(AppConstant.avatarUrl() + bean2.getRelPath(), mContext, ivImageSignout, 8, R.mipmap.icon_image_default);
                    }
                } else {
                    rlImageSigninLayout.setVisibility(View.GONE);
                    rlImageSignoutLayout.setVisibility(View.GONE);
                }

            }
            // A record with data always hides the no-data panel, mirroring the other two
            // callbacks.
            rlNoMoreDate.setVisibility(View.GONE);
        } else {
            // The card is hidden before updateEmptyUI checks whether all three cards are empty.
            cvSign.setVisibility(View.GONE);
            updateEmptyUI();
        }
    }

    /**
     * Shows the no-data panel only when all three cards are GONE. Each empty callback calls this
     * after hiding its own card, so the panel appears once the last of three empty answers
     * arrives. This method never hides the panel; the non-empty branches of the callbacks do that.
     */
    private void updateEmptyUI() {
        if (cvNote.getVisibility() == View.GONE && cvSalary.getVisibility() == View.GONE && cvSign.getVisibility() == View.GONE) {
            rlNoMoreDate.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs after the presenter confirms the note. It hides loading, posts SureNoteEvent for other
     * EventBus subscribers, then re-queries only the note for the same day so the card shows the
     * new status. The click set loadCount to 1, so the refreshed callback ends it at 0.
     */
    @Override
    public void sureNoteDate() {
        hideLoading();
        EventBus.getDefault().post(new SureNoteEvent());
        presenter.searchLabourNoteInfo(mProject.getId(), UserUtils.getCstId(), TimeUtils.timeStamp2Date(Long.valueOf(startTime),TimeUtils.YEAR_MONTH_DAY_DEVIDE),TimeUtils.timeStamp2Date(Long.valueOf(endTime), TimeUtils.YEAR_MONTH_DAY_DEVIDE),
                "PJ00000",0);
    }

    /**
     * Runs after the day's salary is confirmed. It hides loading, posts SureSalaryEvent, then
     * re-queries only the salary list for the same single-day range.
     */
    @Override
    public void sureSalaryResult() {
        hideLoading();
        EventBus.getDefault().post(new SureSalaryEvent());
        presenter.searchSalaryListStatistic(mProject.getId(),UserUtils.getCstId(),TimeUtils.timeStamp2Date(Long.valueOf(startTime), TimeUtils.YEAR_MONTH_DAY_DEVIDE),TimeUtils.timeStamp2Date(Long.valueOf(endTime),TimeUtils.YEAR_MONTH_DAY_DEVIDE),"PJ00000",0);
    }

    /**
     * After a successful delete, it posts SureNoteEvent rather than a sign-specific event and
     * closes the screen instead of refreshing it.
     */
    @Override
    public void deleteSignResult() {
        showToast("删除考勤成功");
        EventBus.getDefault().post(new SureNoteEvent());
        hideLoading();
        finish();
    }

    /**
     * Does not hide loading itself; the re-queried note result does that when it brings loadCount
     * from 1 to 0.
     */
    @Override
    public void remindResult() {
        presenter.searchLabourNoteInfo(mProject.getId(), UserUtils.getCstId(), TimeUtils.timeStamp2Date(Long.valueOf(startTime),TimeUtils.YEAR_MONTH_DAY_DEVIDE),TimeUtils.timeStamp2Date(Long.valueOf(endTime), TimeUtils.YEAR_MONTH_DAY_DEVIDE),
                "PJ00000",0);
    }

    /**
     * Re-queries only the sign record, using the same arguments as getNetData, so the card
     * reflects the supplement request. Loading is hidden when searchSignIn brings loadCount from 1
     * to 0.
     */
    @Override
    public void attentResult() {
        showToast("补卡成功，待班组审核同意");
        presenter.getMonthSignInData(mProject.getId(),UserUtils.getUserId(), TimeUtils.timeStamp2Date(Long.valueOf(startTime), TimeUtils.YEAR_MONTH_DAY_DEVIDE),TimeUtils.timeStamp2Date(Long.valueOf(endTime),TimeUtils.YEAR_MONTH_DAY_DEVIDE),"PJ84003",0);

    }

    /**
     * Any failed request zeroes loadCount and hides loading immediately, without waiting for other
     * pending requests. The toast text is taken from the ErrorCode.
     */
    @Override
    public void onErrorCode(ErrorCode errorCode) {
        loadCount = 0;
        hideLoading();
        showToast(errorCode.getMessage());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView. EventBus keeps a reference to every registered
        // subscriber until it is unregistered.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread whenever a NoteQuestionUpdateEvent is posted. It re-queries
     * only the note for the shown day and skips the call when the presenter is null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateQuestData(NoteQuestionUpdateEvent event) {
        if(presenter != null) {
            presenter.searchLabourNoteInfo(mProject.getId(), UserUtils.getCstId(), TimeUtils.timeStamp2Date(Long.valueOf(startTime), TimeUtils.YEAR_MONTH_DAY_DEVIDE), TimeUtils.timeStamp2Date(Long.valueOf(endTime), TimeUtils.YEAR_MONTH_DAY_DEVIDE),
                    "PJ00000", 0);
        }
    }
}
