/*
 * Shows a project's workers as a single-choice list and hands the chosen member back over the
 * default EventBus. initView reads the "project", "ids" and "type" extras, and initData asks the
 * presenter for workers by project id and type. getProjectWorker wraps each Member in a
 * MemberCheck and pre-checks the one whose cstId equals the "ids" extra. Item clicks leave checked
 * only the rows sharing one cstId, unless the project role is PJ85002, and submitting posts
 * NoteMemberChooseEvent with the checked entries and closes the screen.
 */
package com.pelvavia.labour.ui.deal;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.event.NoteMemberChooseEvent;
import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.module.MemberCheck;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.deal.adapter.RVNSWorkerAdapter;
import com.pelvavia.labour.ui.deal.contract.ReplaceNSMemberContract;
import com.pelvavia.labour.ui.deal.presenter.ReplaceNSMemberPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/ui/deal/ReplaceNSMemberActivity")
public class ReplaceNSMemberActivity extends BaseTitleBarActivity<ReplaceNSMemberPresenter> implements ReplaceNSMemberContract.View {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_all_num)
    TextView tvAllNum;
    @BindView(R.id.tv_choose_all)
    TextView tvChooseAll;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    private RVNSWorkerAdapter mAdapter;
    private Project mProject;
    /**
     * Defaults to 0 when the "ids" extra is absent, so then only a worker whose cstId is 0 would
     * start checked.
     */
    private long mCstIdExtra;
    private String mType;
    public static String SALARYTYPE = "PB12006";
    public static String NOTETYPE = "PB12005";
    /**
     * Shared with the adapter; getProjectWorker appends to it, and click handling edits its flags
     * in place.
     */
    private List<MemberCheck> mMemberChecks = new ArrayList<>();

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_replace_nsmember;
    }

    @Override
    protected ReplaceNSMemberPresenter createPresenter() {
        return new ReplaceNSMemberPresenter(this, this);
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, this);
        setTitle("人员选择");
        mProject = (Project) getIntent().getSerializableExtra("project");
        mCstIdExtra = getIntent().getLongExtra("ids", 0);
        mType = getIntent().getStringExtra("type");
        mAdapter = new RVNSWorkerAdapter(R.layout.note_salary_member_layout, mMemberChecks);
        recyclerview.setAdapter(mAdapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {
        super.initData();
        showLoading();
        presenter.projectWorkerList(mProject.getId(),mType);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Users with this project role get a toast, and the selection stays unchanged.
                if ("PJ85002".equals(mProject.getPrjRole())) {
                    showToast(getString(R.string.have_not_permission_to_manager));
                } else {
                    //单选：记下原状态后清空，再切换所点成员
                    boolean wasChecked = mMemberChecks.get(position).isCheck();
                    for (int i = 0; i < mMemberChecks.size(); i++) {
                        if (mMemberChecks.get(i).isCheck()) {
                            mMemberChecks.get(i).setCheck(false);
                        }
                    }
                    // Rows are matched by cstId, so every row sharing the clicked row's cstId
                    // flips together. Example: clicking a checked row leaves nothing checked,
                    // while clicking an unchecked row leaves only that cstId checked.
                    for (int i = 0; i < mMemberChecks.size(); i++) {
                        if (mMemberChecks.get(i).getCstId() == mMemberChecks.get(position).getCstId()) {
                            mMemberChecks.get(i).setCheck(!wasChecked);
                        }
                    }
                    // The same list is passed back so the adapter redraws the changed flags.
                    mAdapter.setNewData(mMemberChecks);
                }
            }
        });
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        super.onErrorCode(errorCode);
        hideLoading();
        showToast(errorCode.getMessage());

    }

    @Override
    public void getProjectWorker(List<Member> members) {
        hideLoading();
        for (int i = 0; i < members.size(); i++) {
            // A row starts checked only when its cstId equals the extra passed in by the caller.
            mMemberChecks.add(new MemberCheck(members.get(i), mCstIdExtra == members.get(i).getCstId()));
        }
        mAdapter.setNewData(mMemberChecks);
        // The total counts this response's members, not the accumulated mMemberChecks.
        tvAllNum.setText("项目总人数" + members.size() + "人");

    }

    @OnClick(R.id.tv_submit)
    public void onClick() {
        // The event carries a new list of the checked entries, which is empty when nothing is
        // selected.
        EventBus.getDefault().post(new NoteMemberChooseEvent(getCheckMember()));
        finish();
    }

    /**
     * Collects checked entries in list order into a fresh list, leaving mMemberChecks untouched.
     */
    private List<MemberCheck> getCheckMember() {
        List<MemberCheck> name = new ArrayList<>();
        for (int i = 0; i < mMemberChecks.size(); i++) {
            if (mMemberChecks.get(i).isCheck()) {
                name.add(mMemberChecks.get(i));
            }
        }
        return name;
    }
}
