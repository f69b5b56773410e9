/*
 * Shows the enterprise management menu, where each of three rows opens another screen through
 * ARouterUtils when tapped. initView binds the views and click handler with ButterKnife and
 * registers the activity with the default EventBus. onDestroy unregisters it, so the registration
 * lasts as long as the activity. The three project event subscribers receive their events on the
 * main thread.
 */
package com.pelvavia.labour.ui.enterprise;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.event.CreateProEvent;
import com.pelvavia.labour.event.DeleteProEvent;
import com.pelvavia.labour.event.UpdateProEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EnterpriseEnterManagerActivity extends BaseTitleBarActivity {
    
    @BindView(R.id.iv_enterprise_more)
    ImageView ivEnterpriseMore;
    @BindView(R.id.rl_enterprise_more_msg)
    RelativeLayout rlEnterpriseMoreMsg;
    @BindView(R.id.iv_enterprise_pro_worker)
    ImageView ivEnterpriseProWorker;
    @BindView(R.id.tv_pro_worker)
    TextView tvProWorker;
    @BindView(R.id.rl_pro_worker_manager)
    RelativeLayout rlProWorkerManager;
    @BindView(R.id.iv_enterprise_worker)
    ImageView ivEnterpriseWorker;
    @BindView(R.id.tv_enterprise_worker)
    TextView tvEnterpriseWorker;
    @BindView(R.id.rl_enterprise_worker)
    RelativeLayout rlEnterpriseWorker;
    
    /**
     * No presenter is used, because this screen only navigates.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
    
    @Override
    protected int getTitleContentView() {
        return R.layout.activity_enterprise_enter_manager;
    }
    
    @Override
    protected void initView() {
        super.initView();
        // Binds the @BindView fields and the @OnClick handler against the activity's own window
        // through EnterpriseEnterManagerActivity_ViewBinding.
        ButterKnife.bind(this, this);
        setTitle(getString(R.string.enterprise_manager));
        // EventBus rejects a second register of the same subscriber, so this must run once per
        // instance. It is paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
    }
    
    @Override
    protected void initData() {
    
    }
    
    @Override
    protected void initListener() {
    
    }
    
    /**
     * Each wired row maps to one navigation call, and any other view id falls to the default
     * branch and is ignored.
     */
    @OnClick({R.id.rl_enterprise_more_msg, R.id.rl_enterprise_worker, R.id.rl_pro_worker_manager})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_enterprise_more_msg:
                ARouterUtils.startEnterpriseManagerActivity();
                break;
            case R.id.rl_enterprise_worker:
                ARouterUtils.startEnterprisePersonMsgActivity();
                break;
            case R.id.rl_pro_worker_manager:
                ARouterUtils.startEnterpriseProjectManagerActivity();
                break;
            default:
                break;
        }
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateProEvent(UpdateProEvent authUpdateEvent) {
        
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteProEvent(DeleteProEvent deleteProEvent) {
        
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void createProEvent(CreateProEvent createProEvent) {
        
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering keeps the default bus from holding this destroyed activity and from
        // delivering further events to it.
        EventBus.getDefault().unregister(this);
    }
}
