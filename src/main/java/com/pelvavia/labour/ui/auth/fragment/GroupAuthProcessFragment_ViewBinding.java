/*
 * Connects GroupAuthProcessFragment's annotated fields to views in the inflated layout and routes
 * tv_submit clicks to its onClick. ButterKnife.bind finds this class by the target's class name
 * plus _ViewBinding. The constructor fills every field and throws if a required view is missing or
 * has the wrong type, and unbind releases everything again.
 */
package com.pelvavia.labour.ui.auth.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvavia.labour.R;
import com.pelvavia.labour.component.MFlowLayout;

public class GroupAuthProcessFragment_ViewBinding implements Unbinder {
    private GroupAuthProcessFragment target;

    /**
     * Kept separately so unbind can still detach the click listener after the target's field is
     * cleared.
     */
    private View tvSubmitView;

    @UiThread
    public GroupAuthProcessFragment_ViewBinding(final GroupAuthProcessFragment target, View source) {
        this.target = target;

        target.mfLayout = Utils.findRequiredViewAsType(source, R.id.mf_layout, "field 'mfLayout'", MFlowLayout.class);
        target.tvGroupLeave = Utils.findRequiredViewAsType(source, R.id.tv_group_leave, "field 'tvGroupLeave'", TextView.class);
        target.tvGroupTime = Utils.findRequiredViewAsType(source, R.id.tv_group_time, "field 'tvGroupTime'", TextView.class);
        target.tvGroupAddress = Utils.findRequiredViewAsType(source, R.id.tv_group_address, "field 'tvGroupAddress'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        tvSubmitView = view;
        // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a
        // quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        GroupAuthProcessFragment target = this.target;
        // A second unbind throws, because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mfLayout = null;
        target.tvGroupLeave = null;
        target.tvGroupTime = null;
        target.tvGroupAddress = null;
        target.tvSubmit = null;
        target.llDelete = null;

        // Removing the listener stops the view from holding the fragment through its click
        // callback.
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
    }
}
