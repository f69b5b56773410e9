/*
 * Drives a form for recording work entries for one project: it reads the project, date and mode
 * index from the host activity's intent, shows the rows for the chosen mode, loads project members
 * through the presenter and sends the finished entry back through it. Subclasses supply the
 * mode-specific parts through the abstract hooks: date, unit and hour pickers, worker detail
 * dialog, picture handling, the empty-state display and converting the form into submission data.
 * The member selection arrives as a NoteMemberChooseEvent on the main thread and refreshes the
 * worker list. Submission starts from the card click, passes through transformInfoFactory and a
 * summation dialog, and ends in noteResult, which broadcasts NoteUpdateEvent and resets the form.
 */
package com.pelvavia.labour.ui.note.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.utils.utils.ClickUtil;
import com.common.utils.utils.NumberUtils;
import com.hjq.permissions.XXPermissions;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseFragment;
import com.pelvavia.labour.component.progress.LineProView;
import com.pelvavia.labour.constant.WorkType;
import com.pelvavia.labour.event.NoteMemberChooseEvent;
import com.pelvavia.labour.event.NoteUpdateEvent;
import com.pelvavia.labour.module.CostTimeInfo;
import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.module.MemberCheck;
import com.pelvavia.labour.module.NoteManagerInfo;
import com.pelvavia.labour.module.PicNoteInfo;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.note.adapter.RVNotePicAdapter;
import com.pelvavia.labour.ui.note.adapter.RVNoteWorkerAdapter;
import com.pelvavia.labour.ui.note.constract.NoteManagerContract;
import com.pelvavia.labour.ui.note.dialog.NoteSummationDialog;
import com.pelvavia.labour.ui.note.listener.ETMoneyTextChangeListener;
import com.pelvavia.labour.ui.note.listener.ETTextChangeListener;
import com.pelvavia.labour.ui.note.presenter.NoteManagerPresenter;
import com.pelvavia.labour.ui.setting.tool.AggrementEnum;
import com.pelvavia.labour.utils.MathAddSubUtils;
import com.pelvavia.labour.utils.PermissionPageUtils;
import com.pelvavia.labour.utils.PermissionUtils;
import com.pelvavia.labour.utils.dialog.CommonDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用工记录展示的 fragment
 */
public abstract class BaseNoteFragment extends BaseFragment<NoteManagerContract.Presenter> implements NoteManagerContract.View {

    /**
     * ButterKnife binds these views in initView, so they are null until that bind call has run.
     */
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_note_data)
    TextView tvNoteData;
    @BindView(R.id.rl_note_data_choose)
    RelativeLayout rlNoteDataChoose;
    @BindView(R.id.tv_note_all)
    TextView tvNoteAll;
    @BindView(R.id.tv_note_half)
    TextView tvNoteHalf;
    @BindView(R.id.tv_note_hour)
    TextView tvNoteHour;
    @BindView(R.id.tv_note_rule)
    TextView tvNoteRule;
    @BindView(R.id.et_hour_work_hours)
    TextView etHourWorkHours;
    @BindView(R.id.tv_hour_work_hours)
    TextView tvHourWorkHours;
    @BindView(R.id.ll_hour_work_hours)
    LinearLayout llHourWorkHours;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.rl_hour_work_hours)
    RelativeLayout rlHourWorkHours;
    @BindView(R.id.tv_add_work_time)
    TextView tvAddWorkTime;
    @BindView(R.id.tv_add_work_add)
    ImageView tvAddWorkAdd;
    @BindView(R.id.rl_add_work_hours)
    RelativeLayout rlAddWorkHours;
    @BindView(R.id.rl_choose_member_title)
    RelativeLayout rlChooseMemberTitle;
    @BindView(R.id.tv_note_choose_worker)
    TextView tvNoteChooseWorker;
    @BindView(R.id.rl_note_choose_worker)
    RelativeLayout rlNoteChooseWorker;
    @BindView(R.id.tv_choose)
    TextView tvChoose;
    @BindView(R.id.tv_choose_number)
    TextView tvChooseNumber;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.rl_worker_hours)
    RelativeLayout rlWorkerHours;
    @BindView(R.id.ll_add_work)
    LinearLayout llAddWork;
    @BindView(R.id.rl_note_worker_amount)
    RelativeLayout rlNoteWorkerAmount;
    @BindView(R.id.et_note_constract)
    EditText etNoteConstract;
    @BindView(R.id.tv_note_constract)
    TextView tvNoteConstract;
    @BindView(R.id.tv_note_constract_add)
    TextView tvNoteConstractAdd;
    @BindView(R.id.tv_note_constract_sub)
    TextView tvNoteConstractSub;
    @BindView(R.id.rl_constract)
    RelativeLayout rlConstract;
    @BindView(R.id.ll_note_worker_amount)
    RelativeLayout llNoteWorkerAmount;
    @BindView(R.id.et_note_measure)
    EditText etNoteMeasure;
    @BindView(R.id.tv_note_measure)
    TextView tvNoteMeasure;
    @BindView(R.id.tv_note_measure_add)
    TextView tvNoteMeasureAdd;
    @BindView(R.id.tv_note_measure_sub)
    TextView tvNoteMeasureSub;
    @BindView(R.id.tv_note_amt)
    TextView tvNoteAmt;
    @BindView(R.id.tv_cost_amt)
    TextView tvCostAmt;
    @BindView(R.id.lin_pro)
    LineProView linPro;
    @BindView(R.id.ll_progress)
    LinearLayout llProgress;

    @BindView(R.id.tv_note_reward_content)
    TextView tvNoteRewardContent;
    @BindView(R.id.tv_note_reward_add)
    TextView tvNoteRewardAdd;
    @BindView(R.id.tv_note_reward_sub)
    TextView tvNoteRewardSub;
    @BindView(R.id.rl_reward)
    RelativeLayout rlReward;
    @BindView(R.id.et_note_reward)
    EditText etNoteReward;
    @BindView(R.id.tv_note_punish_content)
    TextView tvNotePunishContent;
    @BindView(R.id.tv_note_punish_add)
    TextView tvNotePunishAdd;
    @BindView(R.id.tv_note_punish_sub)
    TextView tvNotePunishSub;
    @BindView(R.id.rl_punish)
    LinearLayout rlPunish;
    @BindView(R.id.ll_reward_punish)
    LinearLayout llRewardPunish;

    @BindView(R.id.et_note_punish)
    EditText etNotePunish;
    @BindView(R.id.et_note_message)
    EditText etNoteMessage;

    @BindView(R.id.cv_note)
    CardView cvNote;
    @BindView(R.id.et_add_work)
    TextView etAddWork;
    @BindView(R.id.ll_hour_work_layout)
    LinearLayout llHourWorkLayout;

    @BindView(R.id.pic_recycler)
    RecyclerView picRecyclerview;
    @BindView(R.id.ll_pic_layout)
    LinearLayout llPicLayout;

    //场景编号
    protected String mCurrentNoteType;

    /**
     * Restored in onCreate and saved in onSaveInstanceState under "camera_file_path", so the photo
     * target survives the fragment being recreated while the camera is open.
     */
    protected File mCameraFile;//相机拍照文件
    /**
     * This class never assigns the two adapters. deviceNoteType and initListener call methods on
     * them, so a subclass has to create them (initView runs initViewManager just before
     * deviceNoteType) or those calls throw NullPointerException.
     */
    protected RVNoteWorkerAdapter mWorkerAdapter;
    protected RVNotePicAdapter mRvNotePicAdapter;
    protected GridLayoutManager mGridLayoutManager;
    protected LinearLayoutManager mWorkerLinearLayoutManager;
    //当前项目
    protected Project mProject;
    /**
     * Date string from the intent extra "year_month_day", read in initView.
     */
    protected String mCurrentTime;
    /**
     * Only read here, for the "total / selected" text in getChooseMember; a subclass has to set
     * it.
     */
    protected int mMemberCount;//当前共有成员

    /**
     * Replaced wholesale by each NoteMemberChooseEvent.
     */
    protected List<MemberCheck> mMemberCheckList = new ArrayList<>();
    /**
     * Passed to the summation dialog and to presenter.noteManager on submit, so
     * transformInfoFactory is expected to fill it.
     */
    protected List<MemberCheck> mMemberCheckData = new ArrayList<>();
    /**
     * Filled by getWorkerList with each loaded member wrapped as unchecked; nothing in this class
     * clears it.
     */
    protected List<MemberCheck> mMemberList = new ArrayList<>();

    protected List<TextView> mViews = new ArrayList<>();
    //当前选择的工时
    protected double workMeasureTime;
    protected List<String> timeStamps = new ArrayList<>();

    protected ArrayList<String> mNoteDate = new ArrayList<>();

    /**
     * Picture entries sent to noteManager together with the member data.
     */
    protected List<PicNoteInfo> mPicDate = new ArrayList<>();

    protected List<CostTimeInfo> mCostTimeInfos = new ArrayList<>();

    protected NoteManagerInfo mManagerInfo;

    /**
     * Mode index from the intent extra "type", default 0, handed to deviceNoteType.
     */
    protected int type;

    /**
     * Set in initData by casting the base presenter. The cast holds because createPresenter
     * returns a NoteManagerPresenter.
     */
    protected NoteManagerPresenter mPresenter;

    protected int lastPosition;

    @Override
    protected NoteManagerPresenter createPresenter() {
        return new NoteManagerPresenter(getContext(), this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The path is stored only when a camera file existed, so a missing key leaves mCameraFile
        // null.
        if (savedInstanceState != null && savedInstanceState.getString("camera_file_path") != null) {
            mCameraFile = new File(savedInstanceState.getString("camera_file_path"));
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mCameraFile != null) {
            outState.putString("camera_file_path", mCameraFile.getPath());
        }
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroyView, so each view lifetime registers once;
        // EventBus throws if the same subscriber is registered twice.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this, mRootView);

        // The activity must supply a Serializable "project" extra. If it is absent, mProject stays
        // null and initData fails on getId().
        mProject = (Project) getActivity().getIntent().getSerializableExtra("project");
        mCurrentTime = getActivity().getIntent().getStringExtra("year_month_day");

        type = getActivity().getIntent().getIntExtra("type", 0);

        // Both hooks run before deviceNoteType because that method calls
        // mWorkerAdapter.setNoteType and updateAllSalaryView, which rely on views and adapters the
        // hooks prepare.
        initViewDate();
        initViewManager();

        // Only indexes 0, 1 and 2 are handled. Any other value leaves mCurrentNoteType null and
        // every row's visibility as the layout set it.
        deviceNoteType(type);
    }

    @Override
    protected void initData() {
        //获取项目成员, 根据项目id
        mPresenter = (NoteManagerPresenter) presenter;
        // The request is asynchronous. Members come back through getWorkerList and failures
        // through onErrorCode.
        mPresenter.getProjectMemberData(mProject.getId());

        // Cost totals are requested only when the project's amount relation equals "PJ90001".
        // Putting the literal first keeps a null relation from throwing.
        if ("PJ90001".equals(mProject.getProjectAmtRelation()))
            mPresenter.getCostAll(mProject.getId());
    }

    @Override
    protected void initListener() {
        //针对每一个item进行事件的处理
        mWorkerAdapter.setOnItemChildClickListener((adapter, view, position) -> dealNoteDetailListener(adapter, view, position));
        // When isFastClick is true and the camera/storage permissions are missing, an explanation
        // dialog appears first and showPermission runs only after the user agrees. In the other
        // cases showPermission runs straight away.
        mRvNotePicAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (ClickUtil.isFastClick()) {
                if (!XXPermissions.isGranted(getContext(), PermissionUtils.getStorageCameraPermissions())) {
                    CommonDialog.instance()
                            .setRightText(getString(R.string.agree))
                            .setTitle(getString(R.string.permission_introdece_title))
                            .setText(getString(R.string.permission_introduce))
                            .setSureListener(sureView -> showPermission(adapter, view, position)).show(getChildFragmentManager(), "");
                } else {
                showPermission(adapter, view, position);
                }
            } else {
                showPermission(adapter, view, position);
            }
        });
        mRvNotePicAdapter.setOnItemChildClickListener((adapter, view, position) -> dealPictureItemChildClickListener(adapter, view, position));

        // Caps the reward at 99999999: typing 123456789 is replaced with 99999999. Editing the
        // Editable inside afterTextChanged fires the watcher again, but the second pass sees
        // 99999999, which is not above the cap, so it stops there.
        etNoteReward.addTextChangedListener(new ETMoneyTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String s1 = s.toString();
                if (NumberUtils.isNumeric(s1)) {
                    if (Double.valueOf(s1) > 99999999) {
                        s.clear();
                        s.append(String.valueOf(99999999));
                    }
                }
            }
        });

        // Same cap for the penalty amount.
        etNotePunish.addTextChangedListener(new ETMoneyTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String s1 = s.toString();
                if (NumberUtils.isNumeric(s1)) {
                    if (Double.valueOf(s1) > 99999999) {
                        s.clear();
                        s.append(String.valueOf(99999999));
                    }
                }
            }
        });

        // Every edit to the contract amount or the measured quantity, including the stepper
        // buttons' setText, re-runs deviceDataEmpty so the empty-state display follows the field.
        etNoteConstract.addTextChangedListener(new ETTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                deviceDataEmpty();
            }
        });
        etNoteMeasure.addTextChangedListener(new ETTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                deviceDataEmpty();
            }
        });

    }

    private void showPermission(BaseQuickAdapter adapter, View view, int position) {
        // Asks for camera and MANAGE_EXTERNAL_STORAGE together. The picture action runs only when
        // allGranted is true; otherwise a toast is shown and the app's permission settings page
        // opens.
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA)//相机
                .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                .request((permissions, allGranted) -> {
                    if (allGranted) {
                        dealPictureClickListener(adapter, view, position);
                    } else {
                        showToast("请在设置中给予相应相机和存储权限");
                        PermissionPageUtils.getInstance(getContext()).OpenPermissionPage();
                    }
                });
    }

    /**
     * Maps the mode index to a scene code and row visibility. 0 gives "N01001" with the hour and
     * overtime rows. 1 gives "N01002" with the worker amount row. 2 gives "N01003" with the
     * contract row. Each branch then passes the code to the worker adapter and refreshes the
     * salary total.
     */
    private void deviceNoteType(int position) {
        if (position == 0) {
            mCurrentNoteType = "N01001";
            rlWorkerHours.setVisibility(View.VISIBLE);
            rlAddWorkHours.setVisibility(View.VISIBLE);
            rlNoteWorkerAmount.setVisibility(View.GONE);
            rlConstract.setVisibility(View.GONE);
            mWorkerAdapter.setNoteType(mCurrentNoteType);
            updateAllSalaryView();
        } else if (position == 1) {
            mCurrentNoteType = "N01002";
            rlWorkerHours.setVisibility(View.GONE);
            rlAddWorkHours.setVisibility(View.GONE);
            rlNoteWorkerAmount.setVisibility(View.VISIBLE);
            rlConstract.setVisibility(View.GONE);
            mWorkerAdapter.setNoteType(mCurrentNoteType);
            updateAllSalaryView();
        } else if (position == 2) {
            //承包
            mCurrentNoteType = "N01003";
            rlWorkerHours.setVisibility(View.GONE);
            rlAddWorkHours.setVisibility(View.GONE);
            rlNoteWorkerAmount.setVisibility(View.GONE);
            rlNoteWorkerAmount.setVisibility(View.GONE);
            rlConstract.setVisibility(View.VISIBLE);
            mWorkerAdapter.setNoteType(mCurrentNoteType);
            updateAllSalaryView();
        }
    }

    /**
     * 刷新所有工资合计
     */
    protected void updateAllSalaryView() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK results reach the subclass, which tells them apart by requestCode;
        // cancelled picks and photos are dropped here.
        if (resultCode == Activity.RESULT_OK) {
            dealPictureChooseResult(requestCode, resultCode, data);
        }
    }

    /**
     * 处理图片条目内子控件的点击
     */
    protected abstract void dealPictureItemChildClickListener(BaseQuickAdapter adapter, View view, int position);


    protected abstract void dealPictureChooseResult(int requestCode, int resultCode, Intent data);


    protected abstract void showCalandarTimePicker();


    protected abstract void showPickerDialog();


    protected abstract void showHoursChooseDialog();


    protected abstract void showUnitPickerDialog();


    protected abstract void showWorkerTimePicker();

    protected abstract void dealPictureClickListener(BaseQuickAdapter adapter, View view, int position);


    protected abstract void initViewDate();

    /**
     * 无数据时候的显示
     */
    protected abstract void deviceDataEmpty();

    protected abstract void initViewManager();

    protected abstract void dealNoteDetailListener(BaseQuickAdapter adapter, View view, int position);

    protected abstract void showWorkerNoteDetailDialog();

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_note;
    }

    @Override
    public void noteResult() {
        // Broadcasts NoteUpdateEvent so other subscribers can reload, then reSetDefaultView clears
        // the form for the next entry.
        EventBus.getDefault().post(new NoteUpdateEvent());
        reSetDefaultView();
    }

    protected abstract void reSetDefaultView();

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        // Hides the loading indicator shown before noteManager, then shows the server's message.
        hideLoading();
        showToast(errorCode.getMessage());
    }

    @Override
    public void getWorkerList(List<Member> memberList) {
        hideLoading();

        // Scans from the end of the list so that removing an element does not shift the indexes
        // still to be visited. Members whose role is "PJ85002" are dropped before the list is
        // wrapped.
        if (memberList.size() > 0) {
            for (int i = memberList.size() - 1; i > 0; i--) {
                //移除角色为 PJ85002 的成员
                if (memberList.get(i).getPrjRole().equals("PJ85002")) {
                    memberList.remove(i);
                }
            }
        }
        // Wraps each remaining member as unchecked and appends it. A second call adds to what is
        // already in mMemberList.
        if (memberList.size() > 0) {
            for (int i = 0; i < memberList.size(); i++) {
                mMemberList.add(new MemberCheck(memberList.get(i), false));
            }
        }
    }

    @OnClick({R.id.tv_hour_work_hours, R.id.tv_note_constract_add, R.id.tv_note_constract_sub, R.id.rl_note_choose_worker,
            R.id.cv_note, R.id.tv_note_choose_worker, R.id.tv_note_rule, R.id.tv_unit, R.id.tv_note_measure_add, R.id.tv_note_measure_sub,
            R.id.tv_note_reward_add, R.id.tv_note_reward_sub, R.id.tv_note_punish_add, R.id.tv_note_punish_sub, R.id.tv_note_all,
            R.id.ll_add_work, R.id.tv_note_half, R.id.tv_note_hour, R.id.rl_note_data_choose, R.id.ll_hour_work_hours})
    public void onViewClicked(View view) {
        // The whole switch runs only when ClickUtil.isFastClick() returns true; otherwise the
        // click is ignored.
        if (ClickUtil.isFastClick()) {
            switch (view.getId()) {
                case R.id.rl_note_data_choose:
                    showCalandarTimePicker();
                    break;
                case R.id.ll_hour_work_hours:
                    showHoursChooseDialog();
                    break;
                case R.id.ll_add_work:
                    showWorkerTimePicker();
                    break;
                case R.id.rl_note_choose_worker:
                case R.id.tv_note_choose_worker:
                    //选择用工记录详情
                    showWorkerNoteDetailDialog();
                    break;
                case R.id.tv_note_constract_add:
                    // The stepper buttons all follow the same steps. verity rejects empty or
                    // non-numeric text with a toast. Otherwise the value is formatted by
                    // NumberUtils.format2, parsed back to a double and passed to
                    // MathAddSubUtils.add or sub, and the result is written back as text, which
                    // fires the field's watcher.
                    if (verity(etNoteConstract.getText().toString())) {
                        etNoteConstract.setText(MathAddSubUtils.add(Double.valueOf(NumberUtils.format2(Double.valueOf(etNoteConstract.getText().toString()))))+ "");
                    }
                    break;
                case R.id.tv_note_constract_sub:
                    if (verity(etNoteConstract.getText().toString())) {
                        etNoteConstract.setText(MathAddSubUtils.sub(Double.valueOf(NumberUtils.format2(Double.valueOf(etNoteConstract.getText().toString())))) + "");
                    }
                    break;
                case R.id.cv_note:
                    //三个场景下的用工记录
                    if (transformInfoFactory()) {
                        if (mProject.getPrjSts().equals("PJ41099")) {
                            showToast(getString(R.string.project_ending_can_not_manager));
                        } else {
                            NoteSummationDialog.getInstance()
                                    .setInit(mMemberCheckData)
                                    .setOnItemListener(list -> {
                                        showLoading();
                                        mPresenter.noteManager(mMemberCheckData, mPicDate);
                                    })
                                    .show(getChildFragmentManager(), "");
                        }
                    }
                    break;

                case R.id.tv_note_all:
                    // Full day and half day take their fixed value from WorkType and hide the
                    // custom-hours row.
                    workMeasureTime = WorkType.ONEWORK.getValue();
                    rlHourWorkHours.setVisibility(View.GONE);
                    updateNoteView(tvNoteAll);
                    break;
                case R.id.tv_note_half:
                    workMeasureTime = WorkType.HARFWORK.getValue();
                    rlHourWorkHours.setVisibility(View.GONE);
                    updateNoteView(tvNoteHalf);
                    break;
                case R.id.tv_note_hour:

                    // Hour mode parses the hours display with its last two characters removed, so
                    // that text must end in a two-character suffix after a number. A shorter
                    // string or a non-numeric remainder throws.
                    String s = etHourWorkHours.getText().toString();
                    workMeasureTime = Double.valueOf(s.substring(0, s.length() - 2));
                    rlHourWorkHours.setVisibility(View.VISIBLE);
                    updateNoteView(tvNoteHour);
                    break;
                case R.id.tv_note_measure_add:
                    if (verity(etNoteMeasure.getText().toString())) {
                        etNoteMeasure.setText(MathAddSubUtils.add(Double.valueOf(NumberUtils.format2(Double.valueOf(etNoteMeasure.getText().toString())))) + "");
                    }
                    break;
                case R.id.tv_note_measure_sub:
                    if (verity(etNoteMeasure.getText().toString())) {
                        etNoteMeasure.setText(MathAddSubUtils.sub(Double.valueOf(NumberUtils.format2(Double.valueOf(etNoteMeasure.getText().toString())))) + "");
                    }
                    break;

                case R.id.tv_note_reward_add:
                    if (verity(etNoteReward.getText().toString())) {
                        etNoteReward.setText(MathAddSubUtils.add(Double.valueOf(NumberUtils.format2(Double.valueOf(etNoteReward.getText().toString()))))+ "");
                    }
                    break;
                case R.id.tv_note_reward_sub:
                    if (verity(etNoteReward.getText().toString())) {
                        etNoteReward.setText(MathAddSubUtils.sub(Double.valueOf(NumberUtils.format2(Double.valueOf(etNoteReward.getText().toString())))) + "");
                    }
                    break;
                case R.id.tv_note_punish_add:
                    if (verity(etNotePunish.getText().toString())) {
                        etNotePunish.setText(MathAddSubUtils.add(Double.valueOf(NumberUtils.format2(Double.valueOf(etNotePunish.getText().toString()))))+ "");
                    }
                    break;
                case R.id.tv_note_punish_sub:
                    if (verity(etNotePunish.getText().toString())) {
                        etNotePunish.setText(MathAddSubUtils.sub(Double.valueOf(NumberUtils.format2(Double.valueOf(etNotePunish.getText().toString())))) + "");
                    }
                    break;
                case R.id.tv_note_rule:
                    // Opens the rules page through the router, keyed by the NOTERULE agreement
                    // value.
                    ARouterUtils.startHtmlActivity(AggrementEnum.NOTERULE.getValue());
                    break;
                case R.id.tv_unit:
                    showUnitPickerDialog();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Empty hook called with the chosen full, half or hour button so a subclass can update its
     * look.
     */
    protected void updateNoteView(TextView textView) {
    }

    /**
     * 验证是否为数字
     */
    private boolean verity(String txt) {
        // Returns true only for non-empty text that NumberUtils.isNumeric accepts. Empty text and
        // non-numeric text each show their own toast and return false.
        if (TextUtils.isEmpty(txt)) {
            showToast("输入内容不能为空");
        } else {
            if (!NumberUtils.isNumeric(txt)) {
                showToast("请输入数字");
            } else {
                return true;
            }
        }
        return false;
    }

    //将数据转化为通用model
    protected boolean transformInfoFactory() {
        // Base version returns false, which stops the submit flow in onViewClicked.
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getChooseMember(NoteMemberChooseEvent event) {
        // Runs on the main thread because it touches views. The previous selection is cleared
        // first so a new event replaces it rather than adding to it. The adapter then gets the
        // event's list, and the empty-state display is refreshed.
        mMemberCheckList.clear();
        mMemberCheckList.addAll(event.getMemberChecks());
        tvChooseNumber.setText("该项目总计" + mMemberCount + "人" + " | " + "已选" + event.getMemberChecks().size() + "人");
        mWorkerAdapter.setNewData(event.getMemberChecks());
        deviceDataEmpty();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in initView, so no events reach this fragment after its view is
        // gone.
        EventBus.getDefault().unregister(this);
    }
}
