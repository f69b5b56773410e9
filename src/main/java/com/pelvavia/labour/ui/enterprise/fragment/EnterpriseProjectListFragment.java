/*
 * Shows the current enterprise's projects under two tabs, in progress and ended, with a name
 * search over the selected tab. initView registers with EventBus, reads the enterprise from
 * CurrentProjectUtils and builds the adapter, and initData asks the presenter for every project.
 * projectPool keeps the full reply in mAllProjectInfo and fills mProjectList from the selected
 * tab. Tab clicks and searches rebuild mProjectList from that stored reply without a new request,
 * while update, create and delete events clear the list and fetch again. isNormal is the shared
 * state that picks the tab, and tapping a row opens that project's structure screen through
 * ARouterUtils.
 */
package com.pelvavia.labour.ui.enterprise.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseFragment;
import com.pelvavia.labour.event.CreateProEvent;
import com.pelvavia.labour.event.DeleteProEvent;
import com.pelvavia.labour.event.UpdateProEvent;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.EnterpriseAllProjectInfo;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.enterprise.EnterpriseProjectManagerActivity;
import com.pelvavia.labour.ui.enterprise.EnterpriseStructureMapActivity;
import com.pelvavia.labour.ui.main.adapter.RVEnterpriseProjectAdapter;
import com.pelvavia.labour.ui.enterprise.contract.EnterpriseProjectTotaledContract;
import com.pelvavia.labour.ui.enterprise.presenter.EnterpriseProjectTotaledPresenter;
import com.pelvavia.labour.utils.CurrentProjectUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EnterpriseProjectListFragment extends BaseFragment<EnterpriseProjectTotaledPresenter> implements
        EnterpriseProjectTotaledContract.View{


    @BindView(R.id.tv_top_map)
    TextView tvTopMap;
    @BindView(R.id.tv_normal_project)
    TextView tvNormalProject;
    @BindView(R.id.tv_end_project)
    TextView tvEndProject;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.iv_enterprise_worker)
    ImageView ivEnterpriseWorker;
    @BindView(R.id.rl_enterprise_worker)
    RelativeLayout rlEnterpriseWorker;


    /**
     * The enterprise is taken from CurrentProjectUtils; its id is sent with every project request.
     */
    private Enterprise mEnterprise;
    private RVEnterpriseProjectAdapter mTreeAdapter;
    /**
     * Backing list of the adapter, holding exactly the rows on screen (one tab, possibly filtered
     * by search); click positions index into it.
     */
    private List<Project> mProjectList = new ArrayList<>();
    /**
     * True selects the in-progress set (getUnderProject), false the ended set (getEndProject);
     * projectPool and searchProject both read it.
     */
    private boolean isNormal;
    /**
     * The last full reply; tab switches and searches work from it instead of the network.
     */
    private EnterpriseAllProjectInfo mAllProjectInfo;

    public static EnterpriseProjectListFragment getInstance(){
        return new EnterpriseProjectListFragment();
    }

    @Override
    protected EnterpriseProjectTotaledPresenter createPresenter() {
        return new EnterpriseProjectTotaledPresenter(getContext() , this);
    }

    @Override
    protected void initView() {
        super.initView();
        // Registered here and unregistered in onDestroy, so the event handlers below run only
        // between those two points.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this , mRootView);
        // This has to be set before initData, which reads its id.
        mEnterprise = CurrentProjectUtils.getEPProject();
        initUI();
    }

    @Override
    protected void initData() {
        // The loading indicator is hidden again in projectPool or onErrorCode.
        showLoading();
        presenter.getEnterprisePro(mEnterprise.getId());
    }

    private void initUI() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerview.setLayoutManager(linearLayoutManager);
        mTreeAdapter = new RVEnterpriseProjectAdapter(R.layout.enterprise_project_item_layout , mProjectList);
        recyclerview.setAdapter(mTreeAdapter);
        // The screen starts on the in-progress tab.
        isNormal = true;
    }

    @Override
    protected void initListener() {
        mTreeAdapter.setOnItemClickListener((adapter, view, i)->{
            // i indexes mProjectList, the same list the adapter shows, so a tap on a filtered
            // result opens the matching project.
            ARouterUtils.startEnterpriseProjectStructureActivity(mProjectList.get(i));
        });
    }


    /**
     * The update, create and delete handlers all reload the same way; projectPool then refills the
     * whole selected tab, so search text in the box is no longer applied.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updatePro(UpdateProEvent updateProEvent){
        // Pushing the cleared list first empties the screen until the new reply arrives.
        mProjectList.clear();
        mTreeAdapter.setNewData(mProjectList);
        presenter.getEnterprisePro(mEnterprise.getId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void createPro(CreateProEvent createProEvent){
        mProjectList.clear();
        mTreeAdapter.setNewData(mProjectList);
        presenter.getEnterprisePro(mEnterprise.getId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updatePro(DeleteProEvent deleteProEvent){
        mProjectList.clear();
        mTreeAdapter.setNewData(mProjectList);
        presenter.getEnterprisePro(mEnterprise.getId());
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        hideLoading();
        showToast(errorCode.getMessage());
    }

    @Override
    public void projectPool(EnterpriseAllProjectInfo allProjectInfo) {
        hideLoading();
        mProjectList.clear();
        mAllProjectInfo = allProjectInfo;
        // The two label counts come from the full sets; for example, 3 in-progress and 5 ended
        // projects give "进行中 3" and "已结束 5".
        List <Project> normalProjectList = allProjectInfo.getUnderProject();
        List <Project> endProjectList = mAllProjectInfo.getEndProject();
        tvNormalProject.setText("进行中 " + normalProjectList.size());
        tvEndProject.setText("已结束 " + endProjectList.size());
        // Shows the set of the selected tab after a reload; an empty set leaves the adapter
        // holding the already-cleared list.
        List <Project> shownProjectList = isNormal ? normalProjectList : endProjectList;
        if (shownProjectList.size() > 0){
            mProjectList.addAll(shownProjectList);
            mTreeAdapter.setNewData(mProjectList);
        }

    }

    /**
     * Tab and search handlers use mAllProjectInfo, which is null until the first projectPool reply
     * arrives; until then they do nothing.
     */
    @OnClick({R.id.tv_top_map, R.id.tv_normal_project,
            R.id.tv_end_project, R.id.tv_search})
    @Override
    public void onClick(View v) {
        // The map button only switches fragments, so it works before any data has arrived.
        if (mAllProjectInfo == null && v.getId() != R.id.tv_top_map) return;
        switch (v.getId()){
            case R.id.tv_top_map:
                // Asks the host to show fragment index 1; only the two host types checked here
                // react, and any other host leaves the click with no effect.
                if (getActivity() instanceof EnterpriseProjectManagerActivity){
                    ((EnterpriseProjectManagerActivity) getActivity()).setShowFragment(1);
                } else if (getActivity() instanceof EnterpriseStructureMapActivity){
                    ((EnterpriseStructureMapActivity) getActivity()).setShowFragment(1);
                }

                break;
            case R.id.tv_normal_project:
                isNormal = true;
                // The selected tab is drawn in blue at 18sp and the other in black at 14sp;
                // setTextSize(float) takes sp units.
                tvNormalProject.setTextColor(ContextCompat.getColor(getContext() , R.color.color_4B86FB));
                tvNormalProject.setTextSize(18);
                tvEndProject.setTextColor(ContextCompat.getColor(getContext() , R.color.color_black85));
                tvEndProject.setTextSize(14);

                mProjectList.clear();
                // Switching tabs shows that tab's full set and drops any search filter.
                mProjectList.addAll(mAllProjectInfo.getUnderProject());
                mTreeAdapter.setNewData(mProjectList);
                break;
            case R.id.tv_end_project:
                isNormal = false;

                tvNormalProject.setTextColor(ContextCompat.getColor(getContext() , R.color.color_black85));
                tvNormalProject.setTextSize(14);
                tvEndProject.setTextColor(ContextCompat.getColor(getContext() , R.color.color_4B86FB));
                tvEndProject.setTextSize(18);

                mProjectList.clear();
                mProjectList.addAll(mAllProjectInfo.getEndProject());
                mTreeAdapter.setNewData(mProjectList);
                break;
            case R.id.tv_search:

                searchProject();
                // Runs after the list is rebuilt, closing the keyboard opened for the search box.
                hideKeyboard(etSearch);
                break;
        }
    }

    /**
     * Empty text restores the selected tab's full set; otherwise only the selected tab's projects
     * whose getPrjNm contains the text are kept. String.contains is case-sensitive, so "Bridge"
     * matches "North Bridge" but not "north bridge".
     */
    private void searchProject() {
        String searchTxt = etSearch.getText().toString();
        if (TextUtils.isEmpty(searchTxt)){
            if (isNormal){
                mProjectList.clear();
                mProjectList.addAll(mAllProjectInfo.getUnderProject());
                mTreeAdapter.setNewData(mProjectList);
            } else {
                mProjectList.clear();
                mProjectList.addAll(mAllProjectInfo.getEndProject());
                mTreeAdapter.setNewData(mProjectList);
            }
        } else {
            List <Project> projectList;
            if (isNormal){
                projectList = mAllProjectInfo.getUnderProject();
            } else {
                projectList   =    mAllProjectInfo.getEndProject();
            }
            mProjectList.clear();
            // The scan keeps the server order of the matching projects.
            for (int i = 0 ; i < projectList.size() ; i++){
                if (projectList.get(i).getPrjNm().contains(searchTxt)){
                    mProjectList.add(projectList.get(i));
                }
            }
            mTreeAdapter.setNewData(mProjectList);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_enterprise_project_list_layout;
    }
}
