/*
 * Lets a user fill in and submit either team-leader or personal certification details through a
 * chip row of work categories, a team-size grid, a year-month-day picker and a province/city
 * picker. The caller sets type and the earlier records before data initialisation. initData then
 * spreads those records across the widgets by auth definition id. A submit click gathers the
 * widgets back into AuthInformation records through transGroupFormat or transFormat and hands them
 * to the presenter. authSuccess rewrites the cached user's status string, posts
 * AuthInformationEvent and closes the host activity, while onErrorCode only reports the message.
 */
package com.pelvavia.labour.ui.auth.fragment;

import android.content.res.AssetManager;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.common.utils.utils.GsonUtil;
import com.common.utils.utils.TimeUtils;
import com.google.gson.reflect.TypeToken;
import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BaseApplication;
import com.pelvavia.labour.base.BaseFragment;
import com.pelvavia.labour.component.MFlowLayout;
import com.pelvavia.labour.component.NoScrollGridView;
import com.pelvavia.labour.event.AuthInformationEvent;
import com.pelvavia.labour.module.AuthInformation;
import com.pelvavia.labour.module.JsonBean;
import com.pelvavia.labour.module.UserInfo;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.auth.adapter.GVWorkerTimeAdapter;
import com.pelvavia.labour.ui.auth.constract.GroupAuthEditContract;
import com.pelvavia.labour.ui.auth.presenter.GroupAuthEditPresenter;
import com.pelvavia.labour.utils.AndroidTimePickerUtils;
import com.pelvavia.labour.utils.CurrentTimeUtils;
import com.pelvavia.labour.utils.UserUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Selections live in mSelectCategory and selectManagerLeave until submit, while the chosen date
 * and address live only in the text of tvGroupTime and tvGroupAddress, which the validators read
 * back.
 */
public class GroupAuthEditFragment extends BaseFragment<GroupAuthEditPresenter> implements GroupAuthEditContract.View {

    @BindView(R.id.ll_delete)
    LinearLayout llDelete;
    @BindView(R.id.tv_group_time_title)
    TextView tvGroupTimeTitle;
    @BindView(R.id.tv_group_time)
    TextView tvGroupTime;
    @BindView(R.id.rl_group_time)
    RelativeLayout rlGroupTime;
    @BindView(R.id.tv_group_address)
    TextView tvGroupAddress;
    @BindView(R.id.rl_group_address)
    RelativeLayout rlGroupAddress;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.cv_leave)
    CardView cvLeave;
    @BindView(R.id.gridview)
    NoScrollGridView gridview;
    private GVWorkerTimeAdapter mAdapter;
    //选择类的类型：班组信息修改 / 个人信息修改
    public static String GROUPAUTH = "authgroup";
    /**
     * Any type other than GROUPAUTH, including null, is submitted through the personal path, and
     * only LABOURRAUTH changes the layout in initData.
     */
    public static String LABOURRAUTH = "labourgroup";
    private String type;
    @BindView(R.id.tablayout)
    MFlowLayout tablayout;
    /**
     * Full list of category labels shown as chips; mSelectCategory holds the chosen subset,
     * matched by string equality.
     */
    private String[] mWorkCategory;
    /**
     * Team-size labels backing the grid, so a grid position indexes straight into this list.
     */
    private List<String> mList;
    private AndroidTimePickerUtils mPickerUtils;
    /**
     * Chip taps cap this at five entries, but initData copies stored records into it without that
     * cap.
     */
    private List<String> mSelectCategory = new ArrayList<>();
    /**
     * Chosen team-size label; while it is null or empty a group submit is refused.
     */
    private String selectManagerLeave;
    /**
     * Earlier submitted records; when null, every widget starts empty.
     */
    private ArrayList<AuthInformation> information;

    public static GroupAuthEditFragment getInstance() {
        GroupAuthEditFragment groupAuthEditFragment = new GroupAuthEditFragment();
        return groupAuthEditFragment;
    }

    /**
     * Must be set before initData runs, because it decides both the layout and which submit path
     * is taken.
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * Must be set before initData runs for the stored values to appear.
     */
    public void setInformation(ArrayList<AuthInformation> information) {
        this.information = information;
    }

    @Override
    protected GroupAuthEditPresenter createPresenter() {
        return new GroupAuthEditPresenter(getContext(), this);
    }

    /**
     * Builds the chip row once with nothing selected and the grid with an empty selection, so no
     * team size is highlighted until initData or a tap sets one.
     */
    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, mRootView);
        mWorkCategory = getContext().getResources().getStringArray(R.array.worker_categary);
        mList = Arrays.asList(getResources().getStringArray(R.array.manager_leave));
        initCountSortView();
        mAdapter = new GVWorkerTimeAdapter(getContext(), mList);
        mAdapter.selectText("");
        gridview.setAdapter(mAdapter);
        initTimePickerUtils();
    }

    @Override
    protected void initData() {
        // Cleared first so that a repeated call does not add duplicate chips.
        mSelectCategory.clear();
        // Personal mode relabels the date row and hides the team-size card, which transFormat
        // never reads.
        if (LABOURRAUTH.equals(type)) {
            tvGroupTimeTitle.setText("工龄");
            cvLeave.setVisibility(View.GONE);
            tvGroupTime.setHint(getString(R.string.please_choose_join_work_data));
        }
        if (information != null) {
            // Each record is routed by its auth definition id: 4 or 1 goes to skills, 5 or 2 to
            // the date, 7 to team size, and 6 or 3 to the address. Both id sets are accepted, and
            // a later record in the same slot overwrites the text from an earlier one.
            for (int i = 0; i < information.size(); i++) {
                if (information.get(i).getAuthDefId() == 4 || information.get(i).getAuthDefId() == 1) {
                    mSelectCategory.add(information.get(i).getAuthContent());
                }
                if (information.get(i).getAuthDefId() == 5 || information.get(i).getAuthDefId() == 2) {
                    tvGroupTime.setText(information.get(i).getAuthContent());
                }
                if (information.get(i).getAuthDefId() == 7) {
                    selectManagerLeave = information.get(i).getAuthContent();
                }
                if (information.get(i).getAuthDefId() == 6 || information.get(i).getAuthDefId() == 3) {
                    tvGroupAddress.setText(information.get(i).getAuthContent());
                }
            }
            // Rebuilt after the loop so the restored categories are drawn filled; this relies on
            // initView having already created mAdapter.
            initCountSortView();
            mAdapter.selectText(selectManagerLeave);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initListener() {
        // A tap replaces the single team-size selection, then the adapter is given the text and
        // redrawn.
        gridview.setOnItemClickListener((adapterView, view, position, l) -> {
            selectManagerLeave = mList.get(position);
            mAdapter.selectText(selectManagerLeave);
            mAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Rebuilds every chip from scratch, so the filled or hollow style always follows
     * mSelectCategory; each tap edits the list and calls this method again.
     */
    private void initCountSortView() {
        tablayout.removeAllViews();
        for (int i = 0; i < mWorkCategory.length; i++) {
            TextView textView = getTextView(mWorkCategory[i]);
            if (mSelectCategory.contains(mWorkCategory[i])) {
                textView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_note_sure_solid_16_bg));
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_whit));
            } else {
                textView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_note_deal_hollow_16_bg));
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_4B86FB));
            }
            final int index = i;
            textView.setOnClickListener(view -> {
                if (mSelectCategory.contains(mWorkCategory[index])) {
                    mSelectCategory.remove(mWorkCategory[index]);
                } else {
                    // With five already chosen, tapping an unselected chip only shows a toast,
                    // while tapping a selected one still removes it.
                    if (mSelectCategory.size() < 5) {
                        mSelectCategory.add(mWorkCategory[index]);
                    } else {
                        showToast("最多选择5个技能");
                    }
                }
                initCountSortView();
            });
            tablayout.addView(textView);
        }
    }

    /**
     * The view is inflated without a parent, so its layout params are set by hand. Text size 14
     * uses the default sp unit, while setMargins takes raw pixels.
     */
    private TextView getTextView(String categary) {
        TextView textView = (TextView) View.inflate(getContext(), R.layout.tv_work_sort, null);
        textView.setText(categary);
        textView.setTextSize(14);
        textView.requestLayout();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(20, 16, 20, 16);
        textView.setLayoutParams(params);
        return textView;
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        hideLoading();
        showToast(errorCode.getMessage());
    }

    private void initTimePickerUtils() {
        // Any date at or after the current time is rejected, so only past dates reach tvGroupTime.
        // They are formatted in the year-month-day pattern that the rl_group_time click later
        // parses back.
        mPickerUtils = AndroidTimePickerUtils.getInstance().getTimePicker(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (CurrentTimeUtils.getCurrentTime() <= date.getTime()) {
                    showToast("时间选择不能超过当前时间");
                } else {
                    //timedate的格式化
                    String format = TimeUtils.timeStamp2Date(date.getTime(), TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE);
                    tvGroupTime.setText(format);
                }
            }
        }, new boolean[]{true, true, true, false, false, false});
    }

    @Override
    @OnClick({R.id.tv_submit, R.id.rl_group_time, R.id.rl_group_address})
    public void onClick(View view) {
        switch (view.getId()) {
            // Each validator shows its own toast and returns an empty list on a gap, so an empty
            // result sends nothing and shows no loading indicator.
            case R.id.tv_submit:
                if (GROUPAUTH.equals(type)) {
                    List<AuthInformation> list = transGroupFormat();
                    if (list.size() > 0) {
                        showLoading();
                        presenter.authUserInformation(list);
                    }
                } else {// 此页面是提交个人认证信息
                    List<AuthInformation> list = transFormat();
                    if (list.size() > 0) {
                        showLoading();
                        presenter.authUserInformation(list);
                    }
                }
                break;
            case R.id.rl_group_time:
                // Reopens the picker on the shown date: characters 0–3 are the year, 5–6 the month
                // (minus one, since Calendar months start at 0) and 8–9 the day. Text that is too
                // short or not numeric throws, the exception is caught, and the picker stays
                // closed.
                if (!TextUtils.isEmpty(tvGroupTime.getText().toString())) {
                    String shownDate = tvGroupTime.getText().toString();
                    try {
                        Calendar calendar = Calendar.getInstance();
                        int year = Integer.valueOf(shownDate.substring(0, 4));
                        int month = Integer.valueOf(shownDate.substring(5, 7)) - 1;
                        int day = Integer.valueOf(shownDate.substring(8, 10));
                        calendar.set(year, month, day);
                        mPickerUtils.show(calendar);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // With no date shown yet, the picker opens on today.
                    Calendar calendar = Calendar.getInstance();
                    mPickerUtils.show(calendar);
                }
                break;
            case R.id.rl_group_address:
                // 选择地址
                if (options1Items.size() == 0) {
                    // The province asset is parsed only on the first address click; later clicks
                    // reuse options1Items and options2Items.
                    paraJson();
                }
                showCityDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Checks skills, team size, date and address in that order and stops at the first gap. On
     * success it emits one id-4 record per skill, then one record each for ids 7, 5 and 6, all
     * tagged AU00002. For example, two skills give five records.
     */
    private List<AuthInformation> transGroupFormat() {
        List<AuthInformation> list = new ArrayList<>();
        if (mSelectCategory.size() == 0) {
            showToast("请选择个人技能");
            return list;
        }
        if (TextUtils.isEmpty(selectManagerLeave)) {
            showToast("请选择带队规模");
            return list;
        }
        if (TextUtils.isEmpty(tvGroupTime.getText().toString().trim())) {
            showToast("请选择带队工龄");
            return list;
        }
        if (TextUtils.isEmpty(tvGroupAddress.getText().toString().trim())) {
            showToast("请选择常驻地");
            return list;
        }

        for (int j = 0; j < mSelectCategory.size(); j++) {
            AuthInformation authInformation = getAuthInformation("AU00002");
            authInformation.setAuthDefId(4L);
            authInformation.setAuthContent(mSelectCategory.get(j));
            list.add(authInformation);
        }
        AuthInformation authInformationLeave = getAuthInformation("AU00002");
        authInformationLeave.setAuthDefId(7L);
        authInformationLeave.setAuthContent(selectManagerLeave);
        list.add(authInformationLeave);

        AuthInformation authInformationTime = getAuthInformation("AU00002");
        authInformationTime.setAuthDefId(5L);
        authInformationTime.setAuthContent(tvGroupTime.getText().toString().trim());
        list.add(authInformationTime);

        AuthInformation authInformationAddress = getAuthInformation("AU00002");
        authInformationAddress.setAuthDefId(6L);
        authInformationAddress.setAuthContent(tvGroupAddress.getText().toString().trim());
        list.add(authInformationAddress);
        return list;
    }

    /**
     * Personal counterpart with no team-size check: one id-1 record per skill, then ids 2 and 3,
     * all tagged AU00001. For example, three skills give five records.
     */
    private List<AuthInformation> transFormat() {
        List<AuthInformation> list = new ArrayList<>();
        if (mSelectCategory.size() == 0) {
            showToast("请选择个人技能");
            return list;
        }
        if (TextUtils.isEmpty(tvGroupTime.getText().toString().trim())) {
            showToast("请选择工龄");
            return list;
        }
        if (TextUtils.isEmpty(tvGroupAddress.getText().toString().trim())) {
            showToast("请选择常驻地");
            return list;
        }
        for (int j = 0; j < mSelectCategory.size(); j++) {
            AuthInformation authInformation = getAuthInformation("AU00001");
            authInformation.setAuthDefId(1L);
            authInformation.setAuthContent(mSelectCategory.get(j));
            list.add(authInformation);
        }
        AuthInformation authInformationTime = getAuthInformation("AU00001");
        authInformationTime.setAuthDefId(2L);
        authInformationTime.setAuthContent(tvGroupTime.getText().toString().trim());
        list.add(authInformationTime);

        AuthInformation authInformationAddress = getAuthInformation("AU00001");
        authInformationAddress.setAuthDefId(3L);
        authInformationAddress.setAuthContent(tvGroupAddress.getText().toString().trim());
        list.add(authInformationAddress);
        return list;
    }

    /**
     * Takes the customer id and name from the cached user and adds the given type tag and an empty
     * remark; callers then set the id and content.
     */
    private AuthInformation getAuthInformation(String cstTp) {
        AuthInformation authInformation = new AuthInformation();
        authInformation.setCstId(UserUtils.getCstId());
        authInformation.setRemark("");
        authInformation.setCstNm(UserUtils.getUserInfo().getName());
        authInformation.setCstTp(cstTp);
        return authInformation;
    }

    @Override
    public void authSuccess() {
        hideLoading();
        showToast("提交认证信息成功");
        UserInfo userInfo = UserUtils.getUserInfo();
        // The cached status is split at index 10. Group mode keeps characters 0–9 and writes
        // 1111XXXXXX over 10–19, so it needs at least 10 characters; personal mode writes
        // 111XXXXXXX over 0–9 and keeps 10–19, so it needs at least 20. An empty value is replaced
        // by a 20-character default.
        if (GROUPAUTH.equals(type)) {
            if (!TextUtils.isEmpty(userInfo.getAuthSts()))
                userInfo.setAuthSts(userInfo.getAuthSts().substring(0, 10) + "1111XXXXXX");
            else
                userInfo.setAuthSts("XXXXXXXXXX1111XXXXXX");
        } else {
            if (!TextUtils.isEmpty(userInfo.getAuthSts()))
                userInfo.setAuthSts("111XXXXXXX" + userInfo.getAuthSts().substring(10, 20));
            else
                userInfo.setAuthSts("111XXXXXXXXXXXXXXXXX");
        }
        // Saved before the event is posted, so subscribers that reread the user get the new
        // status; the host activity is closed last.
        UserUtils.setUserInfo(userInfo);
        EventBus.getDefault().post(new AuthInformationEvent());
        getActivity().finish();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_group_edit_layout;
    }

    /**
     * options1Items holds provinces and options2Items the city names of the province at the same
     * index; both stay empty until paraJson runs.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();

    private void showCityDialog() {
        // The callback joins the province text and the chosen city with a comma; the size checks
        // give an empty part when no data is loaded.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), (options1, option2, options3, v) -> {
            String opt1tx = options1Items.size() > 0 ? options1Items.get(options1).getPickerViewText() : "";
            String opt2tx = options2Items.size() > 0 && options2Items.get(options1).size() > 0 ? options2Items.get(options1).get(option2) : "";
            String tx = opt1tx + "," + opt2tx;
            tvGroupAddress.setText(tx);
        }).setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setCancelColor(Color.GRAY) //取消按钮文字颜色
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(options1Items, options2Items);
        pvOptions.show();
    }

    /**
     * Converts the province asset into JsonBean entries and builds a city-name list for each
     * province in the same order, so the indexes line up for the two-level picker.
     */
    private void paraJson() {
        String JsonData = getJson("province.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = GsonUtil.toBean(JsonData, new TypeToken<List<JsonBean>>() {
        }.getType());//用Gson 转成实体

        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
            }
            /**
             * 添加城市数据
             */
            options2Items.add(CityList);
        }
    }

    /**
     * Joins the asset's lines without separators, which is enough for JSON; on IOException it logs
     * the error and returns an empty string.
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
            return stringBuilder.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

}
