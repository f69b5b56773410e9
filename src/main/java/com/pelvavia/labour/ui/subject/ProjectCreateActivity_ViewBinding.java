/*
 * Binds the views of ProjectCreateActivity's layout to its fields and sends clicks on three of
 * them, tv_project_choose, tv_create and tv_start_time, to the activity's single onViewClicked
 * method. The constructor does every lookup at once and also keeps the three clickable views, so
 * unbind can later detach their listeners and null every bound field, which it allows only once
 * per binding.
 */
package com.pelvavia.labour.ui.subject;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvavia.labour.R;
import com.pelvavia.labour.component.NoScrollRecyclerView;

public class ProjectCreateActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null here is how a second unbind call is
     * caught.
     */
    private ProjectCreateActivity target;

    private View view7f09063f;
    private View view7f0906ea;
    private View view7f090517;

    public ProjectCreateActivity_ViewBinding(ProjectCreateActivity target) {
        // With no explicit root, lookups search the window's decor view, so the activity's content
        // view must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ProjectCreateActivity_ViewBinding(final ProjectCreateActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws at bind time if the id is absent or the view is not of the
        // given class, and the quoted text names the field in that error.
        target.etChooseEnterpriseName = Utils.findRequiredViewAsType(source, R.id.et_choose_enterprise_name, "field 'etChooseEnterpriseName'", TextView.class);
        target.rlChooseEnterprise = Utils.findRequiredViewAsType(source, R.id.rl_choose_enterprise, "field 'rlChooseEnterprise'", RelativeLayout.class);
        target.etChooseProjectName = Utils.findRequiredViewAsType(source, R.id.et_choose_project_name, "field 'etChooseProjectName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_project_choose, "field 'tvProjectChoose' and method 'onViewClicked'");
        target.tvProjectChoose = Utils.castView(view, R.id.tv_project_choose, "field 'tvProjectChoose'", TextView.class);
        view7f09063f = view;
        // The debouncing listener ignores further clicks until it re-arms on the main thread, so a
        // quick double tap reaches onViewClicked once; the clicked view is passed on so the shared
        // handler can tell the three controls apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", NoScrollRecyclerView.class);
        target.swAgreementBtn = Utils.findRequiredViewAsType(source, R.id.sw_agreement_btn, "field 'swAgreementBtn'", Switch.class);
        target.swBtn = Utils.findRequiredViewAsType(source, R.id.sw_btn, "field 'swBtn'", Switch.class);
        view = Utils.findRequiredView(source, R.id.tv_create, "field 'tvCreate' and method 'onViewClicked'");
        target.tvCreate = Utils.castView(view, R.id.tv_create, "field 'tvCreate'", TextView.class);
        view7f090517 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.swRisk = Utils.findRequiredViewAsType(source, R.id.sw_risk, "field 'swRisk'", Switch.class);
        view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
        target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        view7f0906ea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ProjectCreateActivity target = this.target;
        // Clearing target before anything else makes a repeat call fail here instead of running
        // the clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etChooseEnterpriseName = null;
        target.rlChooseEnterprise = null;
        target.etChooseProjectName = null;
        target.tvProjectChoose = null;
        target.recyclerview = null;
        target.swAgreementBtn = null;
        target.swBtn = null;
        target.tvCreate = null;
        target.swRisk = null;
        target.tvStartTime = null;

        // The anonymous listeners capture the activity, so they are removed from the views as
        // well, dropping that reference along with the fields.
        view7f09063f.setOnClickListener(null);
        view7f09063f = null;
        view7f090517.setOnClickListener(null);
        view7f090517 = null;
        view7f0906ea.setOnClickListener(null);
        view7f0906ea = null;
    }
}
