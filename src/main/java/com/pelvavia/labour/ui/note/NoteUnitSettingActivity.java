/*
 * Shows the members of the project passed in the "project" extra as a list, and gives each member
 * a setting button that opens a dialog for that member. Member data is fetched through the
 * presenter by project id and comes back to noteDataResult, which appends it to mMembers. The
 * first load, pull-to-refresh and the dialog's callback all work on that one shared list, and the
 * last two clear it before asking again so rows are not duplicated. Failures come back through
 * onErrorCode.
 */
package com.pelvavia.labour.ui.note;

import com.alibaba.android.arouter.facade.annotation.Route;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.module.MemberCheck;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.note.adapter.RVNoteUnitAdapter;
import com.pelvavia.labour.ui.note.constract.NoteUnitSettingContract;
import com.pelvavia.labour.ui.note.dialog.ReverseNoteConstractDialog;
import com.pelvavia.labour.ui.note.presenter.NoteUnitSettingPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 记事单位设置页面
 */
@Route(path = "/ui/note/NoteUnitSettingActivity")
public class NoteUnitSettingActivity extends BaseTitleBarActivity<NoteUnitSettingPresenter> implements NoteUnitSettingContract.View{

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    /**
     * Backing list shared with the adapter; every reload clears it first because noteDataResult
     * only appends to it.
     */
    private List<Member> mMembers = new ArrayList<>();
    private RVNoteUnitAdapter mRvNoteUnitAdapter;
    private Project mProject;


    @Override
    protected NoteUnitSettingPresenter createPresenter() {
        return new NoteUnitSettingPresenter(this,this);
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this,this);
        setTitle("薪资设置");
        // initData and both reload paths call getId on this value, so the extra must be present.
        mProject = (Project) getIntent().getSerializableExtra("project");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        mRvNoteUnitAdapter = new RVNoteUnitAdapter(R.layout.note_unit_worker_item,mMembers);
        recyclerview.setAdapter(mRvNoteUnitAdapter);
    }

    @Override
    protected void initData() {
        showLoading();
        presenter.getProjectMemberData(mProject.getId());
    }

    @Override
    protected void initListener() {
        // Pull-to-refresh empties the list and shows it empty before refetching; the spinner stops
        // in noteDataResult or onErrorCode.
        swipeLayout.setOnRefreshListener(()->{
            mMembers.clear();
            mRvNoteUnitAdapter.setNewData(mMembers);
            presenter.getProjectMemberData(mProject.getId());
        });
        mRvNoteUnitAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_setting) {
                // The position indexes mMembers directly, which matches the adapter rows because
                // both hold the same list; the wrapper is always created with its flag false.
                showSettingDialog(new MemberCheck(mMembers.get(position),false));
            }
        });
    }

    private void showSettingDialog(MemberCheck checkMemberCheck) {
        // Whatever the dialog reports, the whole member list is cleared and reloaded rather than
        // the one row being patched.
        ReverseNoteConstractDialog.getInstance().setInit(checkMemberCheck).setOnItemListener(check -> {
            mMembers.clear();
            mRvNoteUnitAdapter.setNewData(mMembers);
            showLoading();
            presenter.getProjectMemberData(mProject.getId());
        }).show(getSupportFragmentManager(),"");
    }
    @Override
    public void noteDataResult(List<Member> memberList) {
        hideLoading();
        // An empty result leaves the already cleared list empty; only a non-empty result is
        // appended and pushed to the adapter.
        if(memberList.size()>0){
            mMembers.addAll(memberList);
            mRvNoteUnitAdapter.setNewData(mMembers);
            mRvNoteUnitAdapter.notifyDataSetChanged();
        }
        swipeLayout.setRefreshing(false);
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_note_unit_setting;
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        // On failure both the loading overlay and the refresh spinner are hidden.
        hideLoading();
        swipeLayout.setRefreshing(false);
        showToast(errorCode.getMessage());
    }
}
