/*
 * Binds RechargeActivity's fields to views found by id in the window's decor view, or in a given
 * root view. It wires four of those views to forward clicks to the activity's onClick. The
 * clickable views are also kept in this object, so that unbind can clear their listeners after it
 * nulls the activity's fields.
 */
package com.pelvavia.labour.ui.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvavia.labour.R;
import com.pelvavia.labour.component.NoScrollRecyclerView;

public class RechargeActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; its being null is how unbind detects a second
     * call.
     */
    private RechargeActivity target;

    /**
     * The four clickable views are kept here because the activity fields are nulled before the
     * listeners are detached in unbind.
     */
    private View llGoToPayView;
    private View tvPayCurrentMoneyView;
    private View tvVipLeaveView;
    private View tvVipContinueView;

    public RechargeActivity_ViewBinding(RechargeActivity target) {
        // Looks up every view under the activity's decor view, so the content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view has another type, so a
        // layout lacking one of these views fails at bind time.
        target.ivEnterpriseCover = Utils.findRequiredViewAsType(source, R.id.iv_enterprise_cover, "field 'ivEnterpriseCover'", ImageView.class);
        target.tvEnterpriseName = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_name, "field 'tvEnterpriseName'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);

        View goToPayView;
        // Looked up as a plain View first, so one object can be both cast into the field and given
        // the click listener.
        goToPayView = Utils.findRequiredView(source, R.id.ll_go_to_pay, "field 'llGoToPay' and method 'onClick'");
        target.llGoToPay = Utils.castView(goToPayView, R.id.ll_go_to_pay, "field 'llGoToPay'", LinearLayout.class);
        llGoToPayView = goToPayView;
        // The debouncing listener drops rapid repeat taps, then passes the view to onClick, which
        // switches on its id.
        goToPayView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.tvEnterpriseCreater = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_creater, "field 'tvEnterpriseCreater'", TextView.class);
        target.tvRechargeNum = Utils.findRequiredViewAsType(source, R.id.tv_recharge_num, "field 'tvRechargeNum'", TextView.class);
        target.tvVipDays = Utils.findRequiredViewAsType(source, R.id.tv_vip_days, "field 'tvVipDays'", TextView.class);
        target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", NoScrollRecyclerView.class);
        View payCurrentMoneyView;
        payCurrentMoneyView = Utils.findRequiredView(source, R.id.tv_pay_current_money, "field 'tvPayCurrentMoney' and method 'onClick'");
        target.tvPayCurrentMoney = Utils.castView(payCurrentMoneyView, R.id.tv_pay_current_money, "field 'tvPayCurrentMoney'", TextView.class);
        tvPayCurrentMoneyView = payCurrentMoneyView;
        payCurrentMoneyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        View vipLeaveView;
        vipLeaveView = Utils.findRequiredView(source, R.id.tv_vip_leave, "field 'tvVipLeave' and method 'onClick'");
        target.tvVipLeave = Utils.castView(vipLeaveView, R.id.tv_vip_leave, "field 'tvVipLeave'", TextView.class);
        tvVipLeaveView = vipLeaveView;
        vipLeaveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        View vipContinueView;
        vipContinueView = Utils.findRequiredView(source, R.id.tv_vip_continue, "field 'tvVipContinue' and method 'onClick'");
        target.tvVipContinue = Utils.castView(vipContinueView, R.id.tv_vip_continue, "field 'tvVipContinue'", TextView.class);
        tvVipContinueView = vipContinueView;
        vipContinueView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.llVipMore = Utils.findRequiredViewAsType(source, R.id.ll_vip_more, "field 'llVipMore'", LinearLayout.class);
        target.ivGoToPay = Utils.findRequiredViewAsType(source, R.id.iv_go_to_pay, "field 'ivGoToPay'", ImageView.class);
        target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    }

    @Override
    public void unbind() {
        RechargeActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivEnterpriseCover = null;
        target.tvEnterpriseName = null;
        target.tvEndTime = null;
        target.llGoToPay = null;
        target.tvEnterpriseCreater = null;
        target.tvRechargeNum = null;
        target.tvVipDays = null;
        target.gridView = null;
        target.tvPayCurrentMoney = null;
        target.tvVipLeave = null;
        target.tvVipContinue = null;
        target.llVipMore = null;
        target.ivGoToPay = null;
        target.ivVip = null;

        // Removing the listeners stops later clicks from reaching an activity whose view fields
        // are already null.
        llGoToPayView.setOnClickListener(null);
        llGoToPayView = null;
        tvPayCurrentMoneyView.setOnClickListener(null);
        tvPayCurrentMoneyView = null;
        tvVipLeaveView.setOnClickListener(null);
        tvVipLeaveView = null;
        tvVipContinueView.setOnClickListener(null);
        tvVipContinueView = null;
    }
}
