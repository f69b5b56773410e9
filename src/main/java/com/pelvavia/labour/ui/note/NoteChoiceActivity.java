/*
 * Shows a month calendar of a project's work notes with that month's summary totals. initData,
 * onPageChange and onRestart ask the presenter for the days with notes in currentYM and for the
 * month's totals. The presenter replies through getNoteDays, which marks those days on the
 * calendar and keeps the list, and through statisticNoteTimeAll, which fills the count and amount
 * views. Tapping a marked day requests that day's details, which getDayDetailData shows in a
 * dialog. currentYM and selectData are shared by these paths and by onClick, which passes
 * selectData on to the next screens.
 */
package com.pelvavia.labour.ui.note;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.DateUtil;
import com.common.utils.utils.NumberUtils;
import com.common.utils.utils.TimeUtils;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.component.calendar.CalendarUtils;
import com.pelvavia.labour.component.calendar.OnCalendarClickListener;
import com.pelvavia.labour.component.calendar.bean.DateBackgroundType;
import com.pelvavia.labour.component.calendar.month.MonthCalendarView;
import com.pelvavia.labour.module.NoteHistoryDetail;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.SearchGroupNoteInfo;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.note.constract.NoteChoiceContract;
import com.pelvavia.labour.ui.note.dialog.DayNoteDetailDialog;
import com.pelvavia.labour.ui.note.presenter.NoteChoicePresenter;
import com.pelvavia.labour.utils.CurrentProjectUtils;
import com.pelvavia.labour.utils.CurrentTimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@Route(path = "/ui/note/NoteChoiceActivity")
public class NoteChoiceActivity extends BaseTitleBarActivity<NoteChoicePresenter> implements NoteChoiceContract.View {

  @BindView(R.id.tv_year)
  TextView tvYear;
  @BindView(R.id.iv_calandar_left)
  ImageView ivCalandarLeft;
  @BindView(R.id.tv_today_data)
  TextView tvTodayData;
  @BindView(R.id.iv_calandar_right)
  ImageView ivCalandarRight;
  @BindView(R.id.mcvCalendar)
  MonthCalendarView mcvCalendar;
  @BindView(R.id.tv_note_time)
  TextView tvNoteTime;
  @BindView(R.id.tv_note_measure)
  TextView tvNoteMeasure;
  @BindView(R.id.tv_note_piece)
  TextView tvNotePiece;
  @BindView(R.id.cv_note_time)
  CardView cvNoteTime;
  @BindView(R.id.cv_note_measure)
  CardView cvNoteMeasure;
  @BindView(R.id.cv_note_piece)
  CardView cvNotePiece;
  @BindView(R.id.tv_unread_count)
  TextView tvUnreadCount;
  @BindView(R.id.tv_note)
  TextView tvNote;
  @BindView(R.id.tv_unread_count_measure)
  TextView tvUnreadCountMeasure;
  @BindView(R.id.tv_unread_count_piece)
  TextView tvUnreadCountPiece;
  @BindView(R.id.tv_measure)
  TextView tvMeasure;
  @BindView(R.id.tv_piece)
  TextView tvPiece;
  @BindView(R.id.ll_sign_to_note)
  LinearLayout llSignToNote;
  @BindView(R.id.ll_note_contain)
  LinearLayout llNoteContain;
  @BindView(R.id.ll_sign_risk)
  LinearLayout llSignRisk;
  @BindView(R.id.ll_note_setting)
  LinearLayout llNoteSetting;
  @BindView(R.id.ll_note_download)
  LinearLayout llNoteDownload;
  @BindView(R.id.ll_note_reverse)
  LinearLayout llNoteReverse;
  @BindView(R.id.tv_note_person_number)
  TextView tvNotePersonNumber;
  @BindView(R.id.tv_note_all_amt)
  TextView tvNoteAllAmt;
  @BindView(R.id.tv_note_sure_amt)
  TextView tvNoteSureAmt;
  @BindView(R.id.tv_note_not_sure_amt)
  TextView tvNoteNotSureAmt;
  /**
   * Days of the shown month that have notes, as returned by the presenter; null until the first
   * reply arrives, and compared against selectData-style strings.
   */
  private List<String> mDaysList;
  private Project mProject;
  /**
   * Note type passed unchanged with every statistics request.
   */
  private final String NOTE_TYPE = "PJ00000";
  /**
   * Year and month of the shown page, read elsewhere as four year digits followed by two month
   * digits.
   */
  private String currentYM;
  /**
   * Selected day as year, month and day digits: today at start, the page's date after a page
   * change, and the tapped date after a tap.
   */
  private String selectData;

  @Override
  protected int getTitleContentView() {
    return R.layout.activity_note_choice;
  }

  @Override
  protected BasePresenter createPresenter() {
    return new NoteChoicePresenter(this, this);
  }

  @Override
  protected void initView() {
    super.initView();
    // Binds the @BindView fields and the @OnClick handler, so it must run before any field below
    // is used.
    ButterKnife.bind(this,this);
    setTitle("记工记账");
    // The project read here supplies the id for every request and is passed to every screen opened
    // from onClick.
    mProject = CurrentProjectUtils.getCurrentProject();
    mLayoutTitle.setBackgroundColor(ContextCompat.getColor(this, R.color.color_2C65FB));
    GlideUtil.loadCircleImage(R.mipmap.icon_note_right,this,ivCalandarLeft, R.mipmap.icon_note_right);
    GlideUtil.loadCircleImage(R.mipmap.icon_note_right,this,ivCalandarRight, R.mipmap.icon_note_right);
    // The header starts at the current month; onPageChange rewrites it as the user pages.
    tvYear.setText(TimeUtils.timeStamp2Date(CurrentTimeUtils.getCurrentTime(), "yyyy年"));
    tvTodayData.setText(TimeUtils.timeStamp2Date(CurrentTimeUtils.getCurrentTime(), "MM月"));
  }

  @Override
  protected void initData() {
    // Both values come from the same current time, so the first requests cover the current month.
    currentYM = TimeUtils.timeStamp2Date(CurrentTimeUtils.getCurrentTime(), TimeUtils.YEAR_MONTH);
    selectData = TimeUtils.timeStamp2Date(CurrentTimeUtils.getCurrentTime(), TimeUtils.YEAR_MONTH_DAY);
    // getNoteDays or onErrorCode hides this loading indicator.
    showLoading();
    presenter.getNoteDay(mProject.getId(), currentYM);
    getPieceMonthAmt();
  }

  @Override
  protected void initListener() {
    mcvCalendar.setOnCalendarClickListener(new OnCalendarClickListener() {
      @Override
      public void onClickDate(int year, int month, int day) {
        // Month and day are formatted through the presenter so that the concatenated string can
        // match entries in mDaysList.
        selectData = year + presenter.formatMonthDate(month) + presenter.formatDayDate(day);
        // mDaysList is only set once getNoteDays has returned, so a tap before the first reply
        // fetches nothing. Only days that have notes fetch a detail.
        if (mDaysList != null && mDaysList.contains(selectData)) {
          showLoading();
          presenter.getDayNoteData(mProject.getId(), selectData);
        }
      }

      @Override
      public void onPageChange(int year, int month, int day) {
        // The header is updated before the future-date check, so it shows the new page even when
        // that page's data is refused.
        tvYear.setText(year + getString(R.string.year));
        tvTodayData.setText(presenter.formatMonthDate(month) + "月");
        String dateToday = TimeUtils.timeStamp2Date(System.currentTimeMillis(), "yyyyMMdd");
        String dateTarget = year + presenter.formatMonthDate(month) + presenter.formatDayDate(day);
        // Comparing year-month-day digit strings as integers preserves date order, so a larger
        // number means a later date.
        int dateTargetInt = Integer.valueOf(dateTarget);
        int dateTodayInt = Integer.valueOf(dateToday);
        // Pages after today are not loaded
        if (dateTodayInt < dateTargetInt){
          showToast(getString(R.string.date_can_not_exceed_today));
          return;
        }
        showLoading();
        currentYM = year + presenter.formatMonthDate(month);
        selectData = year + presenter.formatMonthDate(month) + presenter.formatDayDate(day);
        presenter.getNoteDay(mProject.getId(), currentYM);
        getPieceMonthAmt();
      }

      @Override
      public void onClickErrorDate(int year, int month, int day) {
        showToast(getString(R.string.date_can_not_exceed_today));
      }
    });
  }

  private void getPieceMonthAmt() {
    Calendar calendar = Calendar.getInstance();
    // Calendar months are zero-based, hence the minus one: a month of "03" becomes 2. The day is
    // fixed to 1 so DateUtil works on the month of currentYM.
    calendar.set(Integer.parseInt(currentYM.substring(0, 4)), Integer.parseInt(currentYM.substring(4, 6)) - 1, 1);
    // The start is day 01 of currentYM, reformatted from YEAR_MONTH_DAY into
    // YEAR_MONTH_DAY_DEVIDE; the end comes from DateUtil for the same month.
    String startTime = TimeUtils.date2Stamp2Data(currentYM + "01", TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_DEVIDE);
    String endTime = DateUtil.getLastDayOfMonth(calendar);
    presenter.getStatisticTimeAll(mProject.getId(), startTime, endTime, NOTE_TYPE);
  }

  @Override
  @OnClick({R.id.iv_calandar_left, R.id.iv_calandar_right, R.id.tv_note_time, R.id.tv_note_measure, R.id.tv_note_piece, R.id.ll_sign_to_note, R.id.ll_sign_risk, R.id.ll_note_setting, R.id.ll_note_download, R.id.ll_note_reverse})
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.iv_calandar_left:
        // The arrows move the month calendar one page back or forward.
        mcvCalendar.setCurrentItem(mcvCalendar.getCurrentItem() - 1, true);
        break;
      case R.id.iv_calandar_right:
        mcvCalendar.setCurrentItem(mcvCalendar.getCurrentItem() + 1, true);
        break;
      case R.id.tv_note_time:
        // The last argument is 0, 1 or 2 for the time, measure and piece entries, and selectData
        // goes along as the chosen day.
        ARouterUtils.startNoteBaseActivity(mProject, selectData, 0);
        break;
      case R.id.tv_note_measure:
        ARouterUtils.startNoteBaseActivity(mProject, selectData, 1);
        break;
      case R.id.tv_note_piece:
        ARouterUtils.startNoteBaseActivity(mProject, selectData, 2);
        break;
      case R.id.ll_sign_to_note:
        ARouterUtils.startSignToNoteActivity(mProject);
        break;
      case R.id.ll_sign_risk:
        ARouterUtils.startSearchNoteReverseActivity(mProject);
        break;
      case R.id.ll_note_setting:
        ARouterUtils.startNoteUnitSettingActivity(mProject);
        break;
      case R.id.ll_note_download:
        // The download range runs from the project's creation date, converted to a timestamp, up
        // to the current time.
        ARouterUtils.startGroupNoteDownloadActivity(mProject, TimeUtils.dateToStamp(mProject.getCreatedDate(), TimeUtils.YEAR_MONTH_DAY), String.valueOf(CurrentTimeUtils.getCurrentTime()));
        break;
      case R.id.ll_note_reverse:
        ARouterUtils.startProjectRiskActivity(mProject, false);
        break;
      default:
        break;
    }
  }

  @Override
  public void getNoteDays(List<String> daysList) {
    hideLoading();
    mDaysList = daysList;
    // Old marks are cleared first, so a previous month's marks don't linger; an empty list leaves
    // the store cleared with nothing added.
    CalendarUtils.getInstance(this).clear();
    List<Integer> list = new ArrayList<>();
    List<DateBackgroundType> tps = new ArrayList<>();
    if (mDaysList.size() > 0) {
      // Hints are filed under currentYM's year and zero-based month, not under the dates in the
      // list.
      int year = Integer.parseInt(currentYM.substring(0, 4));
      int month = Integer.parseInt(currentYM.substring(4, 6)) - 1;
      for (int i = 0; i < mDaysList.size(); i++) {
        // Each entry is year, month, day digits: characters 6–7 give the day number (for example
        // "05" becomes 5), and characters 4–7 give the month-day key for the background hint.
        list.add(Integer.valueOf(mDaysList.get(i).substring(6, 8)));
        tps.add(new DateBackgroundType("bt_1002", mDaysList.get(i).substring(4, 8)));
      }
      CalendarUtils.getInstance(this).addTaskHints(year, month, list);
      mcvCalendar.getCurrentMonthView().addBackTypeHints(tps);
      if (mcvCalendar.getCurrentMonthView() != null){
        mcvCalendar.getCurrentMonthView().invalidate();
      }
    }
  }

  @Override
  public void statisticNoteTimeAll(SearchGroupNoteInfo noteInfo) {
    // A null reply shows zero people and zero amounts instead of leaving the last month's figures.
    if (noteInfo != null) {
      tvNotePersonNumber.setText(String.valueOf(noteInfo.getCountUser()));
      tvNoteAllAmt.setText(NumberUtils.format2(noteInfo.getSumRcdWkAmt()));
      tvNoteSureAmt.setText(NumberUtils.format2(noteInfo.getSureRcdWkAmt()));
      tvNoteNotSureAmt.setText(NumberUtils.format2(noteInfo.getUnSureRcdWkAmt()));
    }else {
      tvNotePersonNumber.setText("0");
      tvNoteAllAmt.setText("0.00");
      tvNoteSureAmt.setText("0.00");
      tvNoteNotSureAmt.setText("0.00");
    }
  }

  @Override
  public void getDayDetailData(List<NoteHistoryDetail> detailBeans) {
    hideLoading();
    DayNoteDetailDialog dialog = DayNoteDetailDialog.getInstance();
    dialog.setNoteData(detailBeans);
    // The dialog is added with an empty tag through the activity's fragment manager.
    dialog.show(getSupportFragmentManager(),"");
  }

  @Override
  protected void onRestart() {
    super.onRestart();
    // Refreshes the marked days and totals for currentYM when the user returns from another
    // screen; unlike initData, it does not show the loading indicator.
    if (presenter != null){
      presenter.getNoteDay(mProject.getId(), currentYM);
      getPieceMonthAmt();
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Clears the hints held by CalendarUtils when the screen is destroyed, as getNoteDays does
    // before each refill.
    CalendarUtils.getInstance(this).clear();
  }

  @Override
  public void onErrorCode(ErrorCode error) {
    // Hides the loading indicator started by any request and shows the server's error message.
    hideLoading();
    showToast(error.getMessage());
  }
}
