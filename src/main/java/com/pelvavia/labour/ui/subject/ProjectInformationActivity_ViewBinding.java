/*
 * Wires ProjectInformationActivity's layout into its fields and sends clicks on twelve of those
 * views to the activity's one onViewClicked method. The constructor looks up thirty-three views in
 * a fixed order, stores each clickable one in a private field as well, and gives it a debouncing
 * listener. unbind later nulls all thirty-three activity fields and detaches those twelve
 * listeners. A binding supports one bind and then one unbind, in that order.
 */
package com.pelvavia.labour.ui.subject;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvavia.labour.R;

public class ProjectInformationActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses a null here to reject being called
     * twice.
     */
    private ProjectInformationActivity target;

    /**
     * The twelve clickable views are kept here, apart from the activity's own fields, so unbind
     * can still reach them after it has nulled those fields.
     */
    private View view7f0902ae;
    private View view7f0902b0;
    private View view7f090203;
    private View view7f0903c4;
    private View view7f090390;
    private View view7f0903e5;
    private View view7f090385;
    private View view7f0903cb;
    private View view7f0903c2;
    private View view7f0903a6;
    private View view7f0903ee;
    private View view7f090370;

    public ProjectInformationActivity_ViewBinding(ProjectInformationActivity target) {
        // Defaults the search root to the window's decor view, so the activity's content view must
        // already be set before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public ProjectInformationActivity_ViewBinding(final ProjectInformationActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws straight away if the id is missing or the view has another
        // class, and its quoted text names the field in the error; nothing after a failed lookup
        // gets bound.
        target.tvEnterpriseNumber = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_number, "field 'tvEnterpriseNumber'", TextView.class);
        target.llEnterpriseNum = Utils.findRequiredViewAsType(source, R.id.ll_enterprise_num, "field 'llEnterpriseNum'", LinearLayout.class);
        target.tvProjectNumber = Utils.findRequiredViewAsType(source, R.id.tv_project_number, "field 'tvProjectNumber'", TextView.class);
        target.llProjectNum = Utils.findRequiredViewAsType(source, R.id.ll_project_num, "field 'llProjectNum'", LinearLayout.class);
        // Clickable views are fetched untyped first, so the same View can be cast into the
        // activity field and also kept in its private field; the description names the click
        // method too, so a missing id reports both the field and the handler it would leave
        // unbound.
        view = Utils.findRequiredView(source, R.id.ll_project_add, "field 'llProjectAdd' and method 'onViewClicked'");
        target.llProjectAdd = Utils.castView(view, R.id.ll_project_add, "field 'llProjectAdd'", LinearLayout.class);
        view7f0902ae = view;
        // The debouncing listener drops further clicks until it re-arms on the main thread, so a
        // fast double tap on this row reaches the activity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener calls the same onViewClicked with the clicked view. That argument
                // is the only thing telling the handler which of the twelve controls fired: a tap
                // on ll_project_create, for example, arrives as the view held in view7f0902b0.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_project_create, "field 'llProjectCreate' and method 'onViewClicked'");
        target.llProjectCreate = Utils.castView(view, R.id.ll_project_create, "field 'llProjectCreate'", LinearLayout.class);
        view7f0902b0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_prj_avator, "field 'ivPrjAvator' and method 'onViewClicked'");
        target.ivPrjAvator = Utils.castView(view, R.id.iv_prj_avator, "field 'ivPrjAvator'", ImageView.class);
        view7f090203 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Plain lookups like this one get no listener and no private field, so unbind only has to
        // null the activity's reference to them.
        target.ivProjectRight = Utils.findRequiredViewAsType(source, R.id.iv_project_right, "field 'ivProjectRight'", ImageView.class);
        target.rlChooseEnterprise = Utils.findRequiredViewAsType(source, R.id.rl_choose_enterprise, "field 'rlChooseEnterprise'", RelativeLayout.class);
        target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
        target.ivNameRight = Utils.findRequiredViewAsType(source, R.id.iv_name_right, "field 'ivNameRight'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_project_name, "field 'rlProjectName' and method 'onViewClicked'");
        target.rlProjectName = Utils.castView(view, R.id.rl_project_name, "field 'rlProjectName'", RelativeLayout.class);
        view7f0903c4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
        target.ivCreate = Utils.findRequiredViewAsType(source, R.id.iv_create, "field 'ivCreate'", ImageView.class);
        target.rlCreateTime = Utils.findRequiredViewAsType(source, R.id.rl_create_time, "field 'rlCreateTime'", RelativeLayout.class);
        target.tvCreaterName = Utils.findRequiredViewAsType(source, R.id.tv_creater_name, "field 'tvCreaterName'", TextView.class);
        target.ivCreaterName = Utils.findRequiredViewAsType(source, R.id.iv_creater_name, "field 'ivCreaterName'", ImageView.class);
        target.rlCreater = Utils.findRequiredViewAsType(source, R.id.rl_creater, "field 'rlCreater'", RelativeLayout.class);
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        target.cvProjectMsg = Utils.findRequiredViewAsType(source, R.id.cv_project_msg, "field 'cvProjectMsg'", CardView.class);
        // Same pattern as the rows above: cast into the field, kept for unbind, debounced, and
        // routed to the shared handler.
        view = Utils.findRequiredView(source, R.id.rl_fence, "field 'rlFence' and method 'onViewClicked'");
        target.rlFence = Utils.castView(view, R.id.rl_fence, "field 'rlFence'", RelativeLayout.class);
        view7f090390 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_sign_contact, "field 'rlSignContact' and method 'onViewClicked'");
        target.rlSignContact = Utils.castView(view, R.id.rl_sign_contact, "field 'rlSignContact'", RelativeLayout.class);
        view7f0903e5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_end_project, "field 'rlEndProject' and method 'onViewClicked'");
        // castView checks this one against TextView rather than RelativeLayout, so the layout
        // element under rl_end_project must stay a TextView or binding throws.
        target.rlEndProject = Utils.castView(view, R.id.rl_end_project, "field 'rlEndProject'", TextView.class);
        view7f090385 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llProjectSetting = Utils.findRequiredViewAsType(source, R.id.ll_project_setting, "field 'llProjectSetting'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_remove_project, "field 'rlRemoveProject' and method 'onViewClicked'");
        target.rlRemoveProject = Utils.castView(view, R.id.rl_remove_project, "field 'rlRemoveProject'", RelativeLayout.class);
        view7f0903cb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivProjectAgreement = Utils.findRequiredViewAsType(source, R.id.iv_project_agreement, "field 'ivProjectAgreement'", ImageView.class);
        target.tvProjectStatus = Utils.findRequiredViewAsType(source, R.id.tv_project_status, "field 'tvProjectStatus'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_project_agreement, "field 'rlProjectAgreement' and method 'onViewClicked'");
        target.rlProjectAgreement = Utils.castView(view, R.id.rl_project_agreement, "field 'rlProjectAgreement'", RelativeLayout.class);
        view7f0903c2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_labour_agreement, "field 'rlLabourAgreement' and method 'onViewClicked'");
        target.rlLabourAgreement = Utils.castView(view, R.id.rl_labour_agreement, "field 'rlLabourAgreement'", RelativeLayout.class);
        view7f0903a6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_start_time is bound for display only, while rl_start_time next to it is the view that
        // takes the clicks.
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_start_time, "field 'rlStartTime' and method 'onViewClicked'");
        target.rlStartTime = Utils.castView(view, R.id.rl_start_time, "field 'rlStartTime'", RelativeLayout.class);
        view7f0903ee = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_capacity_production, "field 'rlCapacityProduction' and method 'onViewClicked'");
        target.rlCapacityProduction = Utils.castView(view, R.id.rl_capacity_production, "field 'rlCapacityProduction'", RelativeLayout.class);
        view7f090370 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The order of lookups only decides which missing or mistyped view is reported first,
        // since each failure throws at once.
        target.ivStartRight = Utils.findRequiredViewAsType(source, R.id.iv_start_right, "field 'ivStartRight'", ImageView.class);
    }

    @Override
    public void unbind() {
        ProjectInformationActivity target = this.target;
        // Setting target to null first means any later call stops here before touching fields that
        // are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the activity's references are cleared here; the views stay part of the window's
        // hierarchy.
        target.tvEnterpriseNumber = null;
        target.llEnterpriseNum = null;
        target.tvProjectNumber = null;
        target.llProjectNum = null;
        target.llProjectAdd = null;
        target.llProjectCreate = null;
        target.ivPrjAvator = null;
        target.ivProjectRight = null;
        target.rlChooseEnterprise = null;
        target.tvProjectName = null;
        target.ivNameRight = null;
        target.rlProjectName = null;
        target.tvCreateTime = null;
        target.ivCreate = null;
        target.rlCreateTime = null;
        target.tvCreaterName = null;
        target.ivCreaterName = null;
        target.rlCreater = null;
        target.llTitle = null;
        target.cvProjectMsg = null;
        target.rlFence = null;
        target.rlSignContact = null;
        target.rlEndProject = null;
        target.llProjectSetting = null;
        target.rlRemoveProject = null;
        target.ivProjectAgreement = null;
        target.tvProjectStatus = null;
        target.rlProjectAgreement = null;
        target.rlLabourAgreement = null;
        target.tvStartTime = null;
        target.rlStartTime = null;
        target.rlCapacityProduction = null;
        target.ivStartRight = null;

        // Each anonymous listener captures the activity, so removing it from its view drops that
        // last reference from the view back to the activity.
        view7f0902ae.setOnClickListener(null);
        view7f0902ae = null;
        view7f0902b0.setOnClickListener(null);
        view7f0902b0 = null;
        view7f090203.setOnClickListener(null);
        view7f090203 = null;
        view7f0903c4.setOnClickListener(null);
        view7f0903c4 = null;
        view7f090390.setOnClickListener(null);
        view7f090390 = null;
        view7f0903e5.setOnClickListener(null);
        view7f0903e5 = null;
        view7f090385.setOnClickListener(null);
        view7f090385 = null;
        view7f0903cb.setOnClickListener(null);
        view7f0903cb = null;
        view7f0903c2.setOnClickListener(null);
        view7f0903c2 = null;
        view7f0903a6.setOnClickListener(null);
        view7f0903a6 = null;
        view7f0903ee.setOnClickListener(null);
        view7f0903ee = null;
        // Each private view field is nulled after its listener is removed, so the binding holds no
        // views once unbind returns.
        view7f090370.setOnClickListener(null);
        view7f090370 = null;
    }
}
