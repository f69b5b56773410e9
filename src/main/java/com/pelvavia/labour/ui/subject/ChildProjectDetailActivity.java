/*
 * Shows one child project: its name, creation date and image come from the Project passed in the
 * intent, and its members are requested through the presenter. initView reads the project and
 * wires the adapter to mMembers. initData fills the header and requests the workers.
 * searchProjectWorker reorders the members, appends them to mMembers, fills the leader row and
 * refreshes the list. The adapter shows mMembers itself, so changes to that list are what the list
 * view displays.
 */
package com.pelvavia.labour.ui.subject;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.utils.utils.TimeUtils;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.ui.subject.adapter.RVChildMemberAdapter;
import com.pelvavia.labour.ui.subject.constract.ChildProjectDetailContract;
import com.pelvavia.labour.ui.subject.presenter.ChildProjectDetailPresenter;
import com.pelvavia.labour.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/ui/subject/ChildProjectDetailActivity")
public class ChildProjectDetailActivity extends BaseTitleBarActivity<ChildProjectDetailPresenter> implements ChildProjectDetailContract.View {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.iv_avator)
    ImageView ivAvator;
    @BindView(R.id.tv_project_worker)
    TextView tvProjectWorker;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_enterprise_name)
    TextView tvEnterpriseName;
    @BindView(R.id.tv_enterprise_time)
    TextView tvEnterpriseTime;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    /**
     * Read from the "project" intent extra in initView. initData dereferences it without a null
     * check, so the screen must always be started with that extra.
     */
    private Project mProject;
    private List<Member> mMembers = new ArrayList<>();
    private RVChildMemberAdapter mAdapter;

    @Override
    protected ChildProjectDetailPresenter createPresenter() {
        return new ChildProjectDetailPresenter(this, this);
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, this);
        setTitle("班组详情");
        mLayoutTitle.setBackgroundColor(ContextCompat.getColor(this, R.color.color_2C65FB));
        mProject = (Project) getIntent().getSerializableExtra("project");
        mAdapter = new RVChildMemberAdapter(R.layout.child_project_member_item, mMembers);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(mLinearLayoutManager);
        recyclerview.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        tvEnterpriseName.setText(mProject.getPrjNm());
        tvEnterpriseTime.setText("创建时间：" + TimeUtils.date2Stamp2Data(mProject.getCreatedDate(), TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
        GlideUtil.loadCircleImage(ImageUtils.transImageUrl(AppConstant.avatarUrl(), mProject.getImageUrl()), this, ivAvatar, R.mipmap.icon_image_default);
        // mMembers stays empty and the leader row is not filled until searchProjectWorker is
        // called.
        presenter.getProjectworker(mProject.getId());
    }


    @Override
    public void searchProjectWorker(List<Member> members) {
        // The incoming list is reordered in place before it is copied, so the caller's list
        // changes too. mMembers is appended to and never cleared, so a second call adds the
        // members again and the count below grows.
        swapRole(members);
        mMembers.addAll(members);
        updateCreator();
        mAdapter.setNewData(mMembers);
        mAdapter.loadMoreComplete();
        // Calling loadMoreEnd right after loadMoreComplete marks the list as fully loaded, since
        // all members arrive in this single call.
        mAdapter.loadMoreEnd();
        tvProjectWorker.setText("班组人数：" + mMembers.size() + "人");
    }

    /**
     * Moves members whose role is not PJ85003 to the front of the list.
     */
    private void swapRole(List<Member> members) {
        // i is the next index to check, and it only moves down when the member there stays. After
        // a move, the element shifted into position i is checked next. The loop runs size-1 times,
        // which leaves the front element unchecked because it is already first. For example,
        // [A(PJ85003), B(other), C(PJ85003)] keeps C (i becomes 1), then moves B, giving [B, A,
        // C]. An empty or one-element list skips the loop.
        int i = members.size() - 1;
        for (int count = members.size() - 1; count > 0; count--) {
            Member member = members.get(i);
            if (!"PJ85003".equals(member.getPrjRole())) {
                members.remove(i);
                members.add(0, member);
            } else {
                i--;
            }
        }
    }

    /**
     * 判断是否是负责人
     */
    private void updateCreator() {
        // Every match overwrites the leader row, so with several PJ85001 members the last one
        // wins. With no match, the row keeps whatever text it already had.
        for (int i = 0; i < mMembers.size(); i++) {
            if ("PJ85001".equals(mMembers.get(i).getPrjRole())) {
                Member member = mMembers.get(i);
                tvName.setText("班组负责人：" + member.getName());
                tvPhone.setText("电话：" + member.getMphNo());
                GlideUtil.loadCircleImage(ImageUtils.transImageUrl(AppConstant.avatarUrl(), member.getImageUrl()), this, ivAvator, R.mipmap.icon_default_head);
            }
        }
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_child_project_deail;
    }

}
