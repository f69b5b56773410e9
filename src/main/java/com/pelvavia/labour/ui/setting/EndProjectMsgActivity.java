/*
 * Shows a summary screen for an ended project passed in the "project" intent extra, filling the
 * header from that Project and listing downloadable files parsed from the endMsg.json asset.
 * initData asks the presenter for the project's end information, and endProjectMsgResult stores it
 * in mEndProjectMsg and shows the project period. The whole-period downloads at positions 7 and 8
 * wait for that result. A tap on a row's download button is dispatched by list position: some rows
 * open a confirm dialog that starts the file download screen, while positions 2 to 5 set
 * pickerType and open a year-month picker whose callback builds a URL bounded to the chosen month.
 * transformURl assembles the wage-statistics URL shared by several of these paths.
 */
package com.pelvavia.labour.ui.setting;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.utils.utils.DateUtil;
import com.common.utils.utils.TimeUtils;
import com.common.utils.utils.glide.GlideUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseApplication;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.module.EndEnterpriseMsg;
import com.pelvavia.labour.module.EndProjectDownload;
import com.pelvavia.labour.module.EndProjectMsg;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.ui.setting.adapter.RVEndProjectMsgAdapter;
import com.pelvavia.labour.ui.setting.constract.EndDetailContract;
import com.pelvavia.labour.ui.setting.presenter.EndDetailPresenter;
import com.pelvavia.labour.utils.AndroidTimePickerUtils;
import com.pelvavia.labour.utils.CurrentTimeUtils;
import com.pelvavia.labour.utils.UserUtils;
import com.pelvavia.labour.utils.dialog.CommonSureDialog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * 功能：项目结束信息汇总
 */
@Route(path = "/ui/setting/EndProjectMsgActivity")
public class EndProjectMsgActivity extends BaseTitleBarActivity<EndDetailPresenter> implements EndDetailContract.View {
    /**
     * Copied from the base class's presenter in initView; initData and the picker callback call
     * through this field.
     */
    private EndDetailPresenter mPresenter;
    /**
     * Read from the intent in initView; every download URL and file name below is built from its
     * id and name.
     */
    private Project mProject;
    private RVEndProjectMsgAdapter mAdapter;
    /**
     * Replaced by the parsed JSON in updateRVUI; downloadFileType reads row titles from it by the
     * same position the adapter displays.
     */
    private List<EndProjectDownload> mDownloadList = new ArrayList<>();
    /**
     * Stays null until endProjectMsgResult receives a non-null result, which is why positions 7
     * and 8 check it before reading the end date.
     */
    private EndProjectMsg mEndProjectMsg;

    private AndroidTimePickerUtils mPickerUtils;
    /**
     * Picker modes: downloadFileType stores one of these in pickerType before showing the picker,
     * and the picker callback switches on pickerType to choose which monthly file to fetch.
     */
    private final int SALARY = 100;
    private final int MEMBER = 101;
    private final int SALARY_SURE = 102;
    private final int SIGN = 103;
    private int pickerType;

    /**
     * Sent as the amtType query value in the position-8 payroll URL.
     */
    public static String SALARTTYPE = "PB29021";

    /**
     * 圆角展示项目的图片
     */
    @BindView(R.id.iv_enterprise_cover)
    ImageView ivEnterpriseCover;
    /**
     * 展示项目的名称
     */
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    /**
     * 展示项目的创建者
     */
    @BindView(R.id.tv_project_creator)
    TextView tvProjectCreator;
    /**
     * 展示项目的所属企业名称
     */
    @BindView(R.id.tv_enterprise_name)
    TextView tvEnterpriseName;
    /**
     * 展示项目的时间
     */
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    /**
     * 结束项目信息的可下载文件的集合
     */
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @Override
    protected EndDetailPresenter createPresenter() {
        return new EndDetailPresenter(this, this);
    }

    @Override
    protected void initView() {
        super.initView();
        // Binding has to come before the views are used, for example the recyclerview set up a few
        // lines below.
        ButterKnife.bind(this, this);
        setTitle(getString(R.string.end_project_msg));
        mLayoutTitle.setBackgroundColor(ContextCompat.getColor(this, R.color.color_2C65FB));
        // The caller must supply the project under the key "project", since the header, the query
        // and all download URLs read from it.
        mProject = (Project) getIntent().getSerializableExtra("project");
        mPresenter = presenter;
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // The adapter starts with the empty list; rows appear only once updateRVUI calls
        // setNewData.
        mAdapter = new RVEndProjectMsgAdapter(R.layout.rv_end_projecty_msg_item, mDownloadList);
        recyclerview.setLayoutManager(manager);
        recyclerview.setAdapter(mAdapter);
        // The picker is built here because positions 2 to 5 of downloadFileType call
        // mPickerUtils.show and expect it to exist.
        initTimePickerUtils();
    }

    /**
     * Starts the end-information query, whose answer arrives through endProjectMsgResult, then
     * fills the header from mProject. An empty organisation name is shown as 个人项目 instead.
     */
    @Override
    protected void initData() {
        //查询这个项目结束信息的汇总
        mPresenter.searchProjectList(mProject.getId(), mProject.getPrjRole());

        //项目头像图片
        GlideUtil.loadRoundImage(AppConstant.avatarUrl() + mProject.getImageUrl(), mContext, ivEnterpriseCover, 10, R.mipmap.icon_image_default);
        //项目名称
        tvProjectName.setText(mProject.getPrjNm());
        //所属企业的名称
        tvEnterpriseName.setText("所属企业：" + (TextUtils.isEmpty(mProject.getOrgNmCns()) ? "个人项目" : mProject.getOrgNmCns()));
        //项目的负责人
        tvProjectCreator.setText("项目负责人：" + mProject.getUserName());

        //更新recyclerview
        updateRVUI();
    }

    /**
     * Both mDownloadList and the adapter receive the same parsed list, so a title looked up by
     * position in downloadFileType matches the tapped row.
     */
    private void updateRVUI() {
        String getJson = getJson("endMsg.json");
        // The anonymous TypeToken subclass keeps the generic List<EndProjectDownload> type at
        // runtime, so Gson builds typed elements rather than maps.
        List<EndProjectDownload> endProjectDownloads = new Gson().fromJson(getJson, new TypeToken<List<EndProjectDownload>>() {
        }.getType());
        mDownloadList = endProjectDownloads;
        mAdapter.setNewData(endProjectDownloads);
    }


    @Override
    protected void initListener() {
        // Only the tv_download child view is handled; clicks on other child views fall through the
        // switch and do nothing.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_download:
                    //下载recyclerview中每一个item代表的文件
                    downloadFileType(position);
                    break;
            }
        });
    }

    /**
     * Each case hard-codes which file it fetches, so the row order in endMsg.json must match these
     * positions. For example, a tap on row 6 followed by confirmation downloads GROUP_MEMBER_FILE
     * plus the project id, saved as the project name + 花名册 + today's date + .xlsx.
     */
    private void downloadFileType(int position) {
        switch (position) {
            case 0://劳务合同
                // The download starts only inside the dialog listener, so nothing is fetched until
                // the user confirms. The saved name ends with today's date formatted with
                // YEAR_MONTH_DAY.
                CommonSureDialog.instance().setTitleText("下载")
                        .setContextText("确认下载" + mDownloadList.get(position).getEndMsgTitle())
                        .setOnItemListener(() -> {
                            //下载劳务合同
                            ARouterUtils.startFileDownloadActivity(AppConstant.Download.PROJECT_SERVICE_CONTRACT_AGREEMENT + mProject.getId(),
                                    mProject.getPrjNm() + "劳务合同" + TimeUtils.timeStamp2Date(CurrentTimeUtils.getCurrentTime(), TimeUtils.YEAR_MONTH_DAY) + ".zip");
                        }).show(getSupportFragmentManager(), "");
                break;
            case 1://承包合同
                //先判断承包合同的集合是否为空，如果不是则下载
                if (mProject.getImgContrList() != null && mProject.getImgContrList().size() != 0) {
                    CommonSureDialog.instance().setTitleText("下载")
                            .setContextText("确认下载" + mDownloadList.get(position).getEndMsgTitle())
                            .setOnItemListener(() -> {
                                //下载内部承包协议
                                ARouterUtils.startFileDownloadActivity(AppConstant.Download.PROJECT_CONTRACT_AGREEMENT + mProject.getId(),
                                        mProject.getPrjNm() + "内部承包协议" + TimeUtils.timeStamp2Date(CurrentTimeUtils.getCurrentTime(), TimeUtils.YEAR_MONTH_DAY) + ".zip");
                            }).show(getSupportFragmentManager(), "");
                } else {
                    //没有内部承包协议
                    showToast("项目暂无内部承包协议");
                }
                break;
            case 2://项目工资月统计
                // Positions 2 to 5 only record the mode and open the picker at the current date;
                // the actual download runs in the callback set up in initTimePickerUtils.
                pickerType = SALARY;
                mPickerUtils.show(Calendar.getInstance());
                //选择时间以后执行的下载操作在TimePicker的回调中执行
                break;
            case 3://按月花名册
                pickerType = MEMBER;
                mPickerUtils.show(Calendar.getInstance());
                break;
            case 4://工资确认
                pickerType = SALARY_SURE;
                mPickerUtils.show(Calendar.getInstance());
                break;
            case 5: //月度考勤报表
                pickerType = SIGN;
                mPickerUtils.show(Calendar.getInstance());
                break;
            case 6://花名册
                CommonSureDialog.instance().setTitleText("下载")
                        .setContextText("确认下载" + mDownloadList.get(position).getEndMsgTitle())
                        .setOnItemListener(() -> {
                            //下载花名册
                            ARouterUtils.startFileDownloadActivity(AppConstant.Download.GROUP_MEMBER_FILE + mProject.getId(),
                                    mProject.getPrjNm() + "花名册"+ TimeUtils.timeStamp2Date(CurrentTimeUtils.getCurrentTime(), TimeUtils.YEAR_MONTH_DAY) + ".xlsx");
                        })
                        .show(getSupportFragmentManager(), "");
                break;
            case 7://项目工资月统计（整个项目周期）
                // Unlike row 2, this row covers the whole period from the project's creation date
                // to the end date, using the same PJ00000 type.
                CommonSureDialog.instance().setTitleText("下载")
                        .setContextText("确认下载" + mDownloadList.get(position).getEndMsgTitle())
                        .setOnItemListener(() -> {
                            //下载项目工资月统计
                            if (mEndProjectMsg == null) {
                                showToast("项目结束信息加载中，请稍后再试");
                                return;
                            }
                            // Both dates are converted from the YEAR_MONTH_DAY pattern to the
                            // YEAR_MONTH_DAY_DEVIDE pattern before being put into the query
                            // string.
                            String startTime = TimeUtils.date2Stamp2Data(mProject.getCreatedDate(), TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_DEVIDE);
                            // mEndProjectMsg is set only when endProjectMsgResult receives a
                            // non-null result. Until then the download is not started.
                            String endTime = TimeUtils.date2Stamp2Data(mEndProjectMsg.getEndDate(), TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_DEVIDE);
                            String url = transformURl(startTime, endTime, "PJ00000");
                            ARouterUtils.startFileDownloadActivity(url, mProject.getPrjNm() + "项目工资月统计" + TimeUtils.timeStamp2Date(CurrentTimeUtils.getCurrentTime(),
                                    TimeUtils.YEAR_MONTH_DAY) + ".xlsx");
                        }).show(getSupportFragmentManager(), "");
                break;
            case 8://总工资单
                // Builds its URL directly instead of through transformURl, with the same start and
                // end dates as row 7 plus amtType=SALARTTYPE and type=PJ00000.
                CommonSureDialog.instance().setTitleText("下载")
                        .setContextText("确认下载" + mDownloadList.get(position).getEndMsgTitle())
                        .setOnItemListener(() -> {
                            if (mEndProjectMsg == null) {
                                showToast("项目结束信息加载中，请稍后再试");
                                return;
                            }
                            String startTime = TimeUtils.date2Stamp2Data(mProject.getCreatedDate(), TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_DEVIDE);
                            String endTime = TimeUtils.date2Stamp2Data(mEndProjectMsg.getEndDate(), TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_DEVIDE);
                            //下载工资发放记录总表
                            ARouterUtils.startFileDownloadActivity(AppConstant.Download.GROUP_SALARY_FILE + mProject.getId() + "?startDate=" + startTime + "&endDate=" + endTime + "&amtType=" + SALARTTYPE + "&type=PJ00000",
                                    mProject.getPrjNm() + "工资发放记录总表" + TimeUtils.timeStamp2Date(CurrentTimeUtils.getCurrentTime(), TimeUtils.YEAR_MONTH_DAY) + ".xlsx");
                        }).show(getSupportFragmentManager(), "");
                break;
        }
    }

    /**
     * The flag array turns on only the first two of six picker fields, and the callback reads only
     * the year and month of the chosen date.
     */
    private void initTimePickerUtils() {
        mPickerUtils = AndroidTimePickerUtils.getInstance().getTimePicker(this, (date, v) -> {
            String mYear = TimeUtils.timeStamp2Date(date.getTime(), TimeUtils.YEAR);
            String mMonth = TimeUtils.timeStamp2Date(date.getTime(), TimeUtils.MONTH);
            String mYearMonth = TimeUtils.timeStamp2Date(date.getTime(), TimeUtils.YEAR_MONTH);
            Calendar calendar = Calendar.getInstance();
            // Calendar months are zero-based, so month text 03 becomes 2. Day 1 places the
            // calendar inside the chosen month so getLastDayOfMonth can work out that month's last
            // day.
            calendar.set(Integer.parseInt(mYear), Integer.parseInt(mMonth) - 1, 1);
            String lastDayOfMonth = DateUtil.getLastDayOfMonth(calendar);
            // The start is always the first of the chosen month; the month part comes from the
            // presenter's transMonth.
            String startDate = mYear + "-" + mPresenter.transMonth(Integer.parseInt(mMonth)) + "-01";//开始时间
            switch (pickerType) {
                case SALARY://项目工资月统计
                    String s = transformURl(startDate, lastDayOfMonth, "PJ00000");//下载的地址
                    ARouterUtils.startFileDownloadActivity(s, mProject.getPrjNm() + "项目工资月统计" + mYear + mPresenter.transMonth(Integer.parseInt(mMonth)) + ".xlsx");
                    break;
                case MEMBER://按月花名册
                    // Unlike the other modes, this one sends the month as a path segment (project
                    // id, "/", then the YEAR_MONTH text) instead of a start and end range.
                    ARouterUtils.startFileDownloadActivity(AppConstant.Download.GROUP_MONTH_MEMBER_FILE + mProject.getId() + "/" + mYearMonth,
                            mProject.getPrjNm() + "按月花名册" + mYear + mPresenter.transMonth(Integer.parseInt(mMonth)) + ".xlsx");//按月花名册
                    break;
                case SALARY_SURE://工资确认
                    // Differs from the SALARY case only in the type value passed to transformURl.
                    String s1 = transformURl(startDate, lastDayOfMonth, "PJ80001");
                    ARouterUtils.startFileDownloadActivity(s1, mProject.getPrjNm() + "项目工资月统计" + mYear + mPresenter.transMonth(Integer.parseInt(mMonth)) + ".xlsx");
                    break;
                case SIGN://月度考勤报表
                    // Passes the month's first day and last day directly as query parameters,
                    // without the userId and paramsStr that transformURl adds.
                    ARouterUtils.startFileDownloadActivity(AppConstant.Download.GROUP_SIGN_FILE + mProject.getId() + "?startDate=" + startDate + "&endDate=" + lastDayOfMonth,
                            mProject.getPrjNm() + "月度考勤统计" + mYear + mPresenter.transMonth(Integer.parseInt(mMonth)) + ".xlsx");//月度考勤报表
                    break;
            }
        }, new boolean[]{true, true, false, false, false, false});

    }

    /**
     * Appends startDate, endDate, the current userId, type and a paramsStr list to
     * GROUP_NOTE_SELF_FILE plus the project id. paramsStr joins the group_download_field array
     * with commas. For example, items a, b and c make "a,b,c," in the loop, and the trim leaves
     * "a,b,c".
     */
    private String transformURl(String mStartTime, String mEndTime, String type) {
        StringBuffer sb = new StringBuffer();
        sb.append(AppConstant.Download.GROUP_NOTE_SELF_FILE)
                .append(mProject.getId())
                .append("?startDate=" + mStartTime)
                .append("&endDate=" + mEndTime)
                .append("&userId=" + UserUtils.getUserId())
                .append("&type=" + type)
                .append("&paramsStr=");
        List<String> list = Arrays.asList(getResources().getStringArray(R.array.group_download_field));
        StringBuilder sb2 = new StringBuilder("");
        for (int i = 0; i < list.size(); i++) {
            sb2.append(list.get(i) + ",");
        }
        String paramsStr = sb2.toString();
        // The trailing comma left by the loop is cut off; if the array is empty, paramsStr is ""
        // and the URL ends at "paramsStr=".
        sb.append(paramsStr.endsWith(",") ? paramsStr.substring(0, paramsStr.length() - 1) : paramsStr);
        return sb.toString();
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_end_project_msg;
    }

    /**
     * Required by the contract; this screen ignores enterprise results.
     */
    @Override
    public void endEnterpriseMsgResult(EndEnterpriseMsg endEnterpriseMsg) {

    }

    @Override
    public void endProjectMsgResult(EndProjectMsg endProjectMsg) {
        // A null result leaves mEndProjectMsg unset and the project-time text unchanged, so rows 7
        // and 8 keep showing the loading toast.
        if (endProjectMsg != null) {
            mEndProjectMsg = endProjectMsg;
            //构建项目时间的文本
            tvCreateTime.setText("项目时间：" + TimeUtils.date2Stamp2Data(mProject.getCreatedDate(), TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE) + "-" + TimeUtils.date2Stamp2Data(mEndProjectMsg.getEndDate(), TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
        }
    }

    /**
     * Reads the named asset through the application context and joins its lines without line
     * breaks, which keeps the JSON valid because line breaks outside strings are only whitespace.
     */
    private String getJson(String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = BaseApplication.getContext().getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // On a read failure the caller gets an empty string instead of an exception.
            return "";
        }
        return stringBuilder.toString();
    }
}
