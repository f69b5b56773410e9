/*
 * Lets the user pick which project members a work record applies to. It reads the preselected
 * member ids, the chosen dates and a type from the intent, then asks the presenter for members.
 * With exactly one date it asks for the members available on that date, otherwise for the whole
 * project. The presenter answers through noteDataResult. transform wraps each Member in a
 * MemberCheck, and mMemberCheckList backs the adapter. mMemberAllList and mCheckList are rebuilt
 * from the check flags after each change. A NoteMemberChooseEvent carrying the selected members is
 * posted once the data loads and again on submit, just before the screen closes.
 */
package com.pelvavia.labour.ui.note;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.utils.utils.TimeUtils;
import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.event.NoteMemberChooseEvent;
import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.module.MemberCheck;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.note.adapter.RVDialogNoteWorkerAdapter;
import com.pelvavia.labour.ui.note.constract.NoteMemberContract;
import com.pelvavia.labour.ui.note.dialog.ReverseNoteConstractDialog;
import com.pelvavia.labour.ui.note.presenter.NoteMemberPresenter;
import com.pelvavia.labour.utils.CurrentProjectUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：记工人员选择
 */

@Route(path = "/ui/note/NoteMemberChooseActivity")
public class NoteMemberChooseActivity extends BaseTitleBarActivity implements NoteMemberContract.View {
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_choose_all)
    TextView tvChooseAll;
    @BindView(R.id.tv_all_num)
    TextView tvAllNum;

    private NoteMemberPresenter mPresenter;
    private RVDialogNoteWorkerAdapter mWorkerAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Holds the select-all state, so the button shows "取消" while it is true and "全选" while it is
     * false.
     */
    private boolean isAllCheck;
    /**
     * Holds one wrapper per loaded member, and the adapter is given this same list to display.
     */
    private final List<MemberCheck> mMemberCheckList = new ArrayList<>();
    /**
     * Holds the checked subset of mMemberCheckList, in adapter order; updateCheckList and
     * updateAllCheck clear it and fill it again.
     */
    private final List<MemberCheck> mMemberAllList = new ArrayList<>();
    private int type;
    private List<String> mCheckList;//已经选中的人员id
    private List<String> mCurrentTime;//当前选中的时间

    @Override
    protected BasePresenter createPresenter() {
        return new NoteMemberPresenter(this, this);
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_note_member_choose;
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, this);
        setTitle("人员选择");
        mPresenter = (NoteMemberPresenter) presenter;
        // Defaults to 0 when the extra is absent; noteDataResult passes it on to the adapter.
        type = getIntent().getIntExtra("type", 0);
        mCheckList = getIntent().getStringArrayListExtra("member");
        mCurrentTime = getIntent().getStringArrayListExtra("current_time");
        mLinearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(mLinearLayoutManager);
        // The adapter receives mMemberCheckList itself, so changes to that list show up once
        // setNewData is called.
        mWorkerAdapter = new RVDialogNoteWorkerAdapter(R.layout.note_worker_item, mMemberCheckList);
        recyclerview.setAdapter(mWorkerAdapter);
    }

    @Override
    protected void initData() {
        showLoading();
        // With one date, that date string is converted from YEAR_MONTH_DAY to
        // YEAR_MONTH_DAY_DEVIDE and the project's own sign relation goes to the adapter; with
        // several dates the adapter gets "PJ87002" instead.
        if (mCurrentTime.size() == 1) {
            //此时获取可记工的人员数据
            mPresenter.getProjectMemberData(CurrentProjectUtils.getCurrentProject().getId(), TimeUtils.date2Stamp2Data(mCurrentTime.get(0), TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_DEVIDE));
            mWorkerAdapter.setSignRelation(CurrentProjectUtils.getCurrentProject().getSignRelation());
        } else {
            //此时获取项目所有人员
            mPresenter.getProjectMemberData(CurrentProjectUtils.getCurrentProject().getId());
            mWorkerAdapter.setSignRelation("PJ87002");
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        mIvBack.setOnClickListener(v -> {
            finish();
            overridePendingTransition(R.anim.left_in, R.anim.right_out);
        });

        // The label is set from the old flag before the flag flips; updateCheckList then recounts
        // from the real check flags, so members that updateAllCheck skipped are not counted.
        tvChooseAll.setOnClickListener(v -> {
            if (isAllCheck) {
                tvChooseAll.setText("全选");
            } else {
                tvChooseAll.setText("取消");
            }
            updateAllCheck(!isAllCheck);
            isAllCheck = !isAllCheck;
            mWorkerAdapter.setNewData(mMemberCheckList);
            updateCheckList();
            tvAllNum.setText("该项目总计" + mMemberCheckList.size() + "人 | 已选" + mMemberAllList.size() + "人");
        });
        mWorkerAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.ll_layout) {
                // With one date and a project sign relation of "PJ87001", a member whose isSign is
                // 0 cannot be toggled; a toast is shown and the tap is ignored.
                if (mCurrentTime.size() == 1 && "PJ87001".equals(CurrentProjectUtils.getCurrentProject().getSignRelation())
                        && mMemberCheckList.get(position).getIsSign() == 0) {
                    showToast(getString(R.string.no_sign_can_not_note));
                    return;
                }
                mMemberCheckList.get(position).setCheck(!mMemberCheckList.get(position).isCheck());
                updateCheckList();
                tvAllNum.setText("该项目总计" + mMemberCheckList.size() + "人 | 已选" + mMemberAllList.size() + "人");
                mWorkerAdapter.setNewData(mMemberCheckList);
            }
            if (view.getId() == R.id.tv_setting) {
                showSettingDialog(mMemberCheckList.get(position), position);
            }
        });

        tvSubmit.setOnClickListener(v -> {
            // The selection is rebuilt from the check flags right before posting, so the event
            // carries exactly what is ticked on screen.
            EventBus.getDefault().post(new NoteMemberChooseEvent(updateCheckList()));
            finish();
        });
    }

    /**
     * When the dialog's item listener fires, this empties the list and refetches with the same
     * one-date/many-dates branching as initData, and noteDataResult then repopulates the list.
     */
    private void showSettingDialog(MemberCheck checkMemberCheck, int position) {
        ReverseNoteConstractDialog.getInstance().setInit(checkMemberCheck).setOnItemListener(check -> {
            mMemberCheckList.clear();
            mWorkerAdapter.setNewData(mMemberCheckList);
            if (mCurrentTime.size() == 1) {
                //此时获取可记工的人员数据
                mPresenter.getProjectMemberData(CurrentProjectUtils.getCurrentProject().getId(), TimeUtils.date2Stamp2Data(mCurrentTime.get(0), TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_DEVIDE));
            } else {
                //此时获取项目所有人员
                mPresenter.getProjectMemberData(CurrentProjectUtils.getCurrentProject().getId());
            }
        }).show(getSupportFragmentManager(), "");
    }

    /**
     * Handles the presenter's result: it wraps the members, hands the adapter its type and data,
     * ends loading, shows the counts and posts the current selection so the caller is in sync
     * before any tap.
     */
    @Override
    public void noteDataResult(List<Member> memberList) {
        hideLoading();
        transform(memberList);
        mWorkerAdapter.setType(type);
        mWorkerAdapter.setNewData(mMemberCheckList);
        mWorkerAdapter.loadMoreEnd(false);
        tvAllNum.setText("该项目总计" + memberList.size() + "人 | 已选" + mCheckList.size() + "人");
        EventBus.getDefault().post(new NoteMemberChooseEvent(updateCheckList()));
    }

    private void transform(List<Member> memberList) {
        for (int i = 0; i < memberList.size(); i++) {
            Member member = memberList.get(i);
            MemberCheck check = new MemberCheck(member, false);
            for (int j = 0; j < mCheckList.size(); j++) {
                // Each preselected id string is parsed as a number and compared with the member's
                // user id; a non-numeric id throws NumberFormatException. Example: ids ["12","30"]
                // and members 12, 15, 30 mark 12 and 30 as checked and leave 15 unchecked.
                if (member.getUserId() == Long.valueOf(mCheckList.get(j))) {
                    check.setCheck(true);
                    mMemberAllList.add(check);
                }
            }
            mMemberCheckList.add(check);
        }
    }

    /**
     * Clears both selection lists and refills them by scanning the check flags in order, then
     * returns mMemberAllList itself. Example: with three members of which only the second is
     * checked, the result has size 1 and mCheckList holds that member's id as a string.
     */
    private List<MemberCheck> updateCheckList() {
        mMemberAllList.clear();
        mCheckList.clear();
        for (int i = 0; i < mMemberCheckList.size(); i++) {
            if (mMemberCheckList.get(i).isCheck()) {
                mMemberAllList.add(mMemberCheckList.get(i));
                mCheckList.add(String.valueOf(mMemberCheckList.get(i).getUserId()));
            }
        }
        return mMemberAllList;
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        showToast(errorCode.getMessage());
        hideLoading();
    }

    /**
     * With one date, only members pass when the project's sign relation is empty or "PJ87002", or
     * when the member's isSign is 1; the others keep their flag. Example: relation "PJ87001" and
     * isSign values 1, 0, 1 give a select-all that ticks the first and third members. With several
     * dates, every member is set.
     */
    private List<MemberCheck> updateAllCheck(boolean check) {
        mMemberAllList.clear();
        mCheckList.clear();
        Project currentProject = CurrentProjectUtils.getCurrentProject();
        for (int i = 0; i < mMemberCheckList.size(); i++) {
            if (mCurrentTime.size() == 1) {
                if (TextUtils.isEmpty(currentProject.getSignRelation()) || "PJ87002".equals(currentProject.getSignRelation()) || mMemberCheckList.get(i).getIsSign() == 1) {
                    mMemberCheckList.get(i).setCheck(check);
                    mMemberAllList.add(mMemberCheckList.get(i));
                    mCheckList.add(String.valueOf(mMemberCheckList.get(i).getUserId()));
                }
            } else {
                mMemberCheckList.get(i).setCheck(check);
                mMemberAllList.add(mMemberCheckList.get(i));
                mCheckList.add(String.valueOf(mMemberCheckList.get(i).getUserId()));
            }
        }
        return mMemberAllList;
    }
}
