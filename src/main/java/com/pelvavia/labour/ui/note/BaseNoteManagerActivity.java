/*
 * Abstract base for a screen that records pay entries for the members of one project. initView
 * reads the project and a date from the launch bundle, and initData asks the presenter for the
 * member list; getWorkerList drops one role and wraps each remaining member as unchecked. Three
 * tabs switch the note type code, show the input rows for that type and push the type to the
 * worker adapter. Saving first passes a validation hook, then a project-status check, then a
 * member summary dialog, and finally sends the chosen list and the photos to the presenter.
 * Subclasses supply the adapters, pickers, photo handling and form reset, and finish always
 * broadcasts the recorded dates.
 */
package com.pelvavia.labour.ui.note;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.utils.utils.ClickUtil;
import com.google.android.material.tabs.TabLayout;
import com.permissionx.guolindev.PermissionX;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.constant.WorkType;
import com.pelvavia.labour.event.EnterpriseExchangeEvent;
import com.pelvavia.labour.event.NoteUpdateEvent;
import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.module.MemberCheck;
import com.pelvavia.labour.module.NoteManagerInfo;
import com.pelvavia.labour.module.PicNoteInfo;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.main.dialog.UpdateRemindDialog;
import com.pelvavia.labour.ui.note.adapter.RVNotePicAdapter;
import com.pelvavia.labour.ui.note.adapter.RVNoteWorkerAdapter;
import com.pelvavia.labour.ui.note.constract.NoteManagerContract;
import com.pelvavia.labour.ui.note.dialog.NoteSummationDialog;
import com.pelvavia.labour.ui.note.presenter.NoteManagerPresenter;
import com.pelvavia.labour.ui.setting.tool.AggrementEnum;
import com.pelvavia.labour.utils.UpdateProjectUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseNoteManagerActivity extends BaseTitleBarActivity<NoteManagerPresenter> implements NoteManagerContract.View {
    /**
     * The same presenter as the base class's presenter field, copied in initView before the
     * subclass hooks run; it is null until then.
     */
    protected NoteManagerPresenter mPresenter;
    //施工队list
    protected List<MemberCheck> mMemberCheckList = new ArrayList<>();
    /**
     * Members of the project other than role PJ85002, each wrapped as unchecked; getWorkerList
     * only appends to it, so its entries build up across calls.
     */
    protected List<MemberCheck> mMemberList = new ArrayList<>();
    protected RVNotePicAdapter mRvNotePicAdapter;
    /**
     * Neither adapter is created in this class, so a subclass must set both before initListener
     * runs or registering the listeners throws.
     */
    protected RVNoteWorkerAdapter mWorkerAdapter;
    protected LinearLayoutManager mWorkerLinearLayoutManager;
    protected GridLayoutManager mGridLayoutManager;
    protected List<TextView> mViews = new ArrayList<>();
    /**
     * Set to a fixed WorkType value by the full-day and half-day buttons; the hours picker is left
     * to subclasses.
     */
    protected double workMeasureTime;
    /**
     * Sent in a NoteUpdateEvent on every finish; this class never adds to it.
     */
    protected ArrayList<String> mNoteDate = new ArrayList<>();
    protected List<PicNoteInfo> mPicDate = new ArrayList<>();
    /**
     * Comes from the "year_month_day" bundle value.
     */
    protected String mCurrentTime;

    //项目名称
    @BindView(R.id.tv_project_name)
    TextView tvProName;
    //点工工资填写界面
    @BindView(R.id.tv_work_hours)
    TextView tvWorkHours;
    @BindView(R.id.tv_add_work_time)
    TextView tvAddWorkTime;
    @BindView(R.id.tv_work_measure_desc)
    TextView tvWorkMeasureDesc;
    @BindView(R.id.tv_note_all)
    TextView tvNoteAll;
    @BindView(R.id.tv_note_hours)
    TextView tvNoteHours;
    @BindView(R.id.tv_note_half)
    TextView tvNoteHalf;
    //计件工资填写界面
    @BindView(R.id.rl_note_worker_amount)
    RelativeLayout rlNoteWorkerAmount;
    @BindView(R.id.et_note_measure)
    EditText etNoteMeasure;
    @BindView(R.id.tv_note_measure)
    TextView tvNoteMeasure;
    //时间选择Layout
    @BindView(R.id.rl_note_data_choose)
    RelativeLayout rlNoteDataChoose;
    @BindView(R.id.tv_note_data)
    TextView tvNoteData;
    @BindView(R.id.rl_note_choose_worker)
    RelativeLayout rlNoteChooseWorker;
    @BindView(R.id.tv_note_choose_worker)
    TextView tvNoteChooseWorker;
    @BindView(R.id.et_note_message)
    EditText etNoteMessage;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.pic_recycler)
    RecyclerView picRecyclerview;
    @BindView(R.id.rl_choose_pic)
    RelativeLayout rlChoosePic;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_choose)
    TextView tvChoose;
    @BindView(R.id.et_note_constract)
    EditText etNoteConstract;
    @BindView(R.id.rl_constract)
    RelativeLayout rlConstract;
    @BindView(R.id.rl_reward)
    RelativeLayout rlReward;
    @BindView(R.id.rl_punish)
    RelativeLayout rlPunish;
    @BindView(R.id.rl_worker_hours)
    RelativeLayout rlWorkerHours;
    @BindView(R.id.tv_worker_time)
    TextView tvWorkerTime;
    @BindView(R.id.rl_add_work_hours)
    RelativeLayout rlAddWorkHours;
    @BindView(R.id.rl_save_note)
    RelativeLayout rlSaveNote;
    @BindView(R.id.et_note_reward)
    EditText etNoteReward;
    @BindView(R.id.tv_note_reward_content)
    TextView tvNoteRewardContent;
    @BindView(R.id.ll_reward_punish)
    LinearLayout llRewardPunish;
    @BindView(R.id.ll_pic_layout)
    LinearLayout llPicLayout;
    @BindView(R.id.tv_note_punish_content)
    TextView tvNotePunishContent;
    @BindView(R.id.tv_input_constract)
    TextView tvInputConstract;
    @BindView(R.id.tv_note_constract)
    TextView tvNoteConstract;
    @BindView(R.id.et_note_punish)
    EditText etNotePunish;
    @BindView(R.id.tv_note_rule)
    TextView tvNoteRule;
    //select FragmentLabel
    @BindView(R.id.tablayout)
    TabLayout mTabLayout;
    protected int lastPosition;
    //拍照文件
    protected File mCameraFile;
    //拍照时间
    protected String timeStamps;

    /**
     * One of N01001, N01002 or N01003, set only by tab selection, so it stays null until a
     * tab-selected callback runs.
     */
    protected String mCurrentNoteType;
    protected NoteManagerInfo mManagerInfo;
    protected Project mProject;

    @Override
    protected BasePresenter createPresenter() {
        return new NoteManagerPresenter(this, this);
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_note_manager;
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this);
        // Both values come from the "bundle" extra; if that extra is absent, getBundleExtra
        // returns null and this line throws.
        mProject = (Project) getIntent().getBundleExtra("bundle").getSerializable("project");
        mCurrentTime = getIntent().getBundleExtra("bundle").getString("year_month_day");
        // Set before the subclass hooks below so that they can already use the presenter.
        mPresenter = presenter;
        initViewDate();
        initViewManager();
    }

    @Override
    public void noteResult() {
        //保存成功 刷新界面
        reSetDefaultView();
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        // Ends the loading state begun in initData or in the save flow.
        hideLoading();
        showToast(errorCode.getMessage());
    }

    @Override
    protected void initListener() {
        super.initListener();
        mWorkerAdapter.setOnItemChildClickListener((adapter, view, position) ->
                dealNoteDetailListener(adapter, view, position));

        //设置照片展示item 点击事件
        mRvNotePicAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The subclass handles the tapped photo only when both storage and camera permissions
            // are granted; any denial shows a prompt and nothing else.
            PermissionX.init(this)
                    .permissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA")
                    .request((allGranted, grantedList, deniedList) -> {
                        if (allGranted) {
                            dealPictureClickListener(adapter, view, position);
                        } else {
                            showMessage("请给予相应权限");
                        }
                    });
        });
        mRvNotePicAdapter.setOnItemChildClickListener((adapter, view, position) ->
                dealPictureItemChildClickListener(adapter, view, position));
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each tab sets the type code, shows only its own input rows, tells the worker
                // adapter the type and then recalculates through updateAllSalaryView. Tab 0 shows
                // the hours rows, tab 1 the piece-amount row and tab 2 the contract row; any other
                // position is ignored.
                if (tab.getPosition() == 0) {
                    mCurrentNoteType = "N01001";
                    rlWorkerHours.setVisibility(View.VISIBLE);
                    rlAddWorkHours.setVisibility(View.VISIBLE);
                    rlNoteWorkerAmount.setVisibility(View.GONE);
                    rlConstract.setVisibility(View.GONE);
                    mWorkerAdapter.setNoteType(mCurrentNoteType);
                    updateAllSalaryView();
                } else if (tab.getPosition() == 1) {
                    mCurrentNoteType = "N01002";
                    rlWorkerHours.setVisibility(View.GONE);
                    rlAddWorkHours.setVisibility(View.GONE);
                    rlNoteWorkerAmount.setVisibility(View.VISIBLE);
                    rlConstract.setVisibility(View.GONE);
                    mWorkerAdapter.setNoteType(mCurrentNoteType);
                    updateAllSalaryView();
                } else if (tab.getPosition() == 2) {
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

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    protected void initData() {
        showLoading();
        // mProject must be non-null here; the loading state lasts until getWorkerList or
        // onErrorCode is called.
        mPresenter.getMemberInfo(mProject.getId());
        // The role check runs alongside the member request and does not wait for it.
        searchRoleUpdate();
    }

    @Override
    public void getWorkerList(List<Member> memberList) {
        hideLoading();
        if (memberList.size() > 0) {
            // Walks backward so each removal cannot shift an index not yet checked; for roles [A,
            // PJ85002, PJ85002], index 2 and then index 1 are removed and A stays. The caller's
            // list is changed in place.
            for (int i = memberList.size() - 1; i >= 0; i--) {
                if (memberList.get(i).getPrjRole().equals("PJ85002")) {
                    memberList.remove(i);
                }
            }
        }
        if (memberList.size() > 0) {
            for (int i = 0; i < memberList.size(); i++) {
                // Every member starts unchecked; only the subclass's selection logic checks them.
                mMemberList.add(new MemberCheck(memberList.get(i), false));
            }
        }
    }

    protected abstract void initViewDate();

    protected abstract void initViewManager();

    protected abstract void reSetDefaultView();

    protected abstract void dealNoteDetailListener(BaseQuickAdapter adapter, View view, int position);

    protected abstract void dealPictureClickListener(BaseQuickAdapter adapter, View view, int position);

    protected abstract void dealPictureItemChildClickListener(BaseQuickAdapter adapter, View view, int position);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results reach the subclass, so a cancelled camera or picker does nothing.
        if (resultCode == RESULT_OK) {
            dealPictureChooseResult(requestCode, resultCode, data);
        }
    }

    protected abstract void dealPictureChooseResult(int requestCode, int resultCode, Intent data);

    protected abstract void showPickerDialog();

    protected abstract void showUnitPickerDialog();

    protected abstract void showMeasureTimePicker();

    protected abstract void showCalandarTimePicker();

    protected abstract void showWorkerNoteDetailDialog();

    /**
     * 设置打卡时间
     */
    protected abstract void showWorkerTimePicker();

    @OnClick({R.id.rl_note_choose_worker, R.id.rl_note_data_choose, R.id.rl_save_note, R.id.rl_choose_pic, R.id.tv_note_all, R.id.tv_note_half,
            R.id.tv_note_hours, R.id.tv_work_hours, R.id.tv_add_work_time, R.id.tv_note_choose_worker, R.id.tv_note_rule})
    public void onViewClicked(View view) {
        // Clicks run only when ClickUtil.isFastClick(500L) returns true; the 500 ms window is
        // handled inside that utility.
        if (ClickUtil.isFastClick(500L)) {
            switch (view.getId()) {
                case R.id.rl_note_choose_worker:
                case R.id.tv_note_choose_worker:
                    showWorkerNoteDetailDialog();
                    break;
                case R.id.rl_note_data_choose:
                    showCalandarTimePicker();
                    break;
                case R.id.rl_save_note:
                    // Saving needs transformInfoFactory to return true, which subclasses must
                    // override to validate and build the entry. A project in status PJ41099 is
                    // refused with a toast; otherwise the dialog opens on mMemberCheckList and its
                    // chosen list goes to the presenter with mPicDate.
                    if (transformInfoFactory()) {
                        if (mProject.getPrjSts().equals("PJ41099")) {
                            showToast(getString(R.string.project_ending_can_not_manager));
                        } else {
                            NoteSummationDialog.getInstance().setInit(mMemberCheckList)
                                    .setOnItemListener(selectList -> {
                                        showLoading();
                                        mPresenter.noteManager(selectList, mPicDate);
                                    }).show(getSupportFragmentManager(), "");
                        }
                    }
                    break;
                case R.id.rl_choose_pic:
                    showPickerDialog();
                    break;
                case R.id.tv_add_work_time:
                case R.id.tv_work_hours:
                    showWorkerTimePicker();
                    break;
                case R.id.tv_note_all:
                    // Full day and half day each set a fixed value and then let updateNoteView
                    // mark the pressed button.
                    workMeasureTime = WorkType.ONEWORK.getValue();
                    updateNoteView(tvNoteAll);
                    break;
                case R.id.tv_note_half:
                    workMeasureTime = WorkType.HARFWORK.getValue();
                    updateNoteView(tvNoteHalf);
                    break;
                case R.id.tv_note_hours:
                    showMeasureTimePicker();
                    break;
                case R.id.tv_note_rule:
                    // Opens the note-rules page through the router, keyed by the NOTERULE
                    // agreement value.
                    ARouterUtils.startHtmlActivity(AggrementEnum.NOTERULE.getValue());
                    break;
            }
        }
    }

    /**
     * Registers a listener and then calls deviceProjectRole. If the listener fires, a dialog of
     * the reported type is shown, and confirming it closes this screen and posts
     * EnterpriseExchangeEvent.
     */
    private void searchRoleUpdate() {
        //校验本地身份信息是否一致
        UpdateProjectUtils
                .getInstance()
                .setUpdateListener(type -> {
                    UpdateRemindDialog
                            .instance()
                            .setType(type)
                            .setOnItemListener(() -> {
                                // finish runs first, so NoteUpdateEvent is posted before
                                // EnterpriseExchangeEvent.
                                finish();
                                EventBus.getDefault().post(new EnterpriseExchangeEvent());
                            })
                            .show(getSupportFragmentManager(), "");
                })
                .deviceProjectRole();
    }

    @Override
    public void finish() {
        // Posted on every finish, including the role-change path, with mNoteDate as it stands at
        // that moment.
        EventBus.getDefault().post(new NoteUpdateEvent(mNoteDate));
        super.finish();
    }

    /**
     * Empty default hook called after each tab switch; subclasses override it to recompute the pay
     * figures.
     */
    protected void updateAllSalaryView() {

    }

    /**
     * Empty default hook, called with the tapped full-day or half-day button.
     */
    protected void updateNoteView(TextView view) {

    }

    protected boolean transformInfoFactory() {
        // Returning false by default means the save flow stops here unless a subclass overrides
        // this method.
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
