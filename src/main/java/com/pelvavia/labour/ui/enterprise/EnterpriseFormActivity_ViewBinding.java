/*
 * Binds EnterpriseFormActivity's view fields to views found by id under a root view. It also
 * routes clicks on tv_project_map to the activity's onClick through a DebouncingOnClickListener.
 * unbind nulls the fields and detaches that listener; it can run only once per instance.
 */
package com.pelvavia.labour.ui.enterprise;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvavia.labour.R;
import com.pelvavia.labour.component.progress.ArcProView;

public class EnterpriseFormActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null means the bindings were already cleared.
     */
    private EnterpriseFormActivity target;

    /**
     * Kept so unbind can still remove the click listener after the activity's tvProjectMap field
     * is nulled.
     */
    private View tvProjectMapView;

    public EnterpriseFormActivity_ViewBinding(EnterpriseFormActivity target) {
        // Uses the window's decor view as the root, so the activity layout must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public EnterpriseFormActivity_ViewBinding(final EnterpriseFormActivity target, View source) {
        this.target = target;

        // Throws when a view is missing or has the wrong type; the description string names the
        // field in that error.
        target.tvStatisticTitle = Utils.findRequiredViewAsType(source, R.id.tv_statistic_title, "field 'tvStatisticTitle'", TextView.class);
        target.rlProjectStatisticDetail = Utils.findRequiredViewAsType(source, R.id.rl_project_statistic_detail, "field 'rlProjectStatisticDetail'", RelativeLayout.class);
        target.arcAllSign = Utils.findRequiredViewAsType(source, R.id.arc_all_sign, "field 'arcAllSign'", ArcProView.class);
        target.tvSignAllAbnormal = Utils.findRequiredViewAsType(source, R.id.tv_sign_all_abnormal, "field 'tvSignAllAbnormal'", TextView.class);
        target.tvSignMemberAllAbnormal = Utils.findRequiredViewAsType(source, R.id.tv_sign_member_all_abnormal, "field 'tvSignMemberAllAbnormal'", TextView.class);
        target.arcAllNote = Utils.findRequiredViewAsType(source, R.id.arc_all_note, "field 'arcAllNote'", ArcProView.class);
        target.tvNoteAllAbnormal = Utils.findRequiredViewAsType(source, R.id.tv_note_all_abnormal, "field 'tvNoteAllAbnormal'", TextView.class);
        target.tvNoteAll = Utils.findRequiredViewAsType(source, R.id.tv_note_all, "field 'tvNoteAll'", TextView.class);
        target.arcAllSalary = Utils.findRequiredViewAsType(source, R.id.arc_all_salary, "field 'arcAllSalary'", ArcProView.class);
        target.tvSalaryAllAbnormal = Utils.findRequiredViewAsType(source, R.id.tv_salary_all_abnormal, "field 'tvSalaryAllAbnormal'", TextView.class);
        target.tvSalaryAll = Utils.findRequiredViewAsType(source, R.id.tv_salary_all, "field 'tvSalaryAll'", TextView.class);
        // Looked up once as a plain View because the same view serves both the tvProjectMap field
        // and the onClick handler.
        View view = Utils.findRequiredView(source, R.id.tv_project_map, "field 'tvProjectMap' and method 'onClick'");
        target.tvProjectMap = Utils.castView(view, R.id.tv_project_map, "field 'tvProjectMap'", TextView.class);
        tvProjectMapView = view;
        // The debouncing listener filters rapid repeated clicks before forwarding to the
        // activity's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.ivRemind = Utils.findRequiredViewAsType(source, R.id.iv_remind, "field 'ivRemind'", ImageView.class);
        target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
        target.rlNoMoreDate = Utils.findRequiredViewAsType(source, R.id.rl_no_more_date, "field 'rlNoMoreDate'", RelativeLayout.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.recyclerviewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerview_title, "field 'recyclerviewTitle'", RecyclerView.class);
        target.llTitleContact = Utils.findRequiredViewAsType(source, R.id.ll_title_contact, "field 'llTitleContact'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        EnterpriseFormActivity target = this.target;
        // A second unbind call fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first marks this binding as spent before the activity's fields
        // are nulled.
        this.target = null;

        target.tvStatisticTitle = null;
        target.rlProjectStatisticDetail = null;
        target.arcAllSign = null;
        target.tvSignAllAbnormal = null;
        target.tvSignMemberAllAbnormal = null;
        target.arcAllNote = null;
        target.tvNoteAllAbnormal = null;
        target.tvNoteAll = null;
        target.arcAllSalary = null;
        target.tvSalaryAllAbnormal = null;
        target.tvSalaryAll = null;
        target.tvProjectMap = null;
        target.recyclerview = null;
        target.ivRemind = null;
        target.tvRemind = null;
        target.rlNoMoreDate = null;
        target.ivRight = null;
        target.recyclerviewTitle = null;
        target.llTitleContact = null;

        // Removing the listener drops the view's reference to the anonymous class, which captures
        // the activity.
        tvProjectMapView.setOnClickListener(null);
        tvProjectMapView = null;
    }
}
