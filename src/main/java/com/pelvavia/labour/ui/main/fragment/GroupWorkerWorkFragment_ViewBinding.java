/*
 * Connects a GroupWorkerWorkFragment to the views of its layout. The constructor looks up each
 * required view under the source root and stores it in the fragment's matching field. For the
 * avatar, the message icon and the enterprise-name text it also attaches a click listener that
 * forwards to the fragment's one onViewClicked handler. Those three views are also kept in this
 * object's own fields so that unbind can detach their listeners later. unbind clears every view
 * field it set and every listener it attached, and it may run only once.
 */
package com.pelvavia.labour.ui.main.fragment;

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
import com.pelvavia.labour.component.MyViewPagerIndicator;
import com.pelvavia.labour.component.NoScrollGridView;
import com.pelvavia.labour.component.ScrollScrollView;
import com.youth.banner.Banner;

public class GroupWorkerWorkFragment_ViewBinding implements Unbinder {
    /**
     * The fragment that receives the views; unbind sets it to null, and that null is how a second
     * unbind call is detected.
     */
    private GroupWorkerWorkFragment target;

    /**
     * Kept only so unbind can remove the listener it attached to the avatar view; the next two
     * fields do the same for the message icon and the enterprise-name text.
     */
    private View view7f09017c;
    private View view7f0901b9;
    private View view7f090498;

    public GroupWorkerWorkFragment_ViewBinding(final GroupWorkerWorkFragment target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the handler, so if the id is missing from the
        // layout the lookup fails with a message naming what needed it instead of returning null.
        view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onViewClicked'");
        target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        view7f09017c = view;
        // ButterKnife's DebouncingOnClickListener folds rapid repeated taps into one call to
        // doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three clickable views share this handler, so the fragment must tell them
                // apart by the id of the view it receives.
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler are found and cast in one call and are not kept in this
        // object.
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.gvMain = Utils.findRequiredViewAsType(source, R.id.gv_main, "field 'gvMain'", NoScrollGridView.class);
        target.gvVip = Utils.findRequiredViewAsType(source, R.id.gv_vip, "field 'gvVip'", NoScrollGridView.class);
        target.gvMore = Utils.findRequiredViewAsType(source, R.id.gv_more, "field 'gvMore'", NoScrollGridView.class);
        view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onViewClicked'");
        target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
        view7f0901b9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvUnreadCount = Utils.findRequiredViewAsType(source, R.id.tv_unread_count, "field 'tvUnreadCount'", TextView.class);
        target.tvWorkTitle = Utils.findRequiredViewAsType(source, R.id.tv_work_title, "field 'tvWorkTitle'", TextView.class);
        target.gvProject = Utils.findRequiredViewAsType(source, R.id.gv_project, "field 'gvProject'", NoScrollGridView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.indicatorLine = Utils.findRequiredViewAsType(source, R.id.indicator_line, "field 'indicatorLine'", MyViewPagerIndicator.class);
        target.tvProName = Utils.findRequiredViewAsType(source, R.id.tv_pro_name, "field 'tvProName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_ep_name, "field 'tvEpName' and method 'onViewClicked'");
        target.tvEpName = Utils.castView(view, R.id.tv_ep_name, "field 'tvEpName'", TextView.class);
        view7f090498 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.cvHeader = Utils.findRequiredViewAsType(source, R.id.cv_header, "field 'cvHeader'", CardView.class);
        target.tvRole = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tvRole'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollScrollView.class);
        target.llTitleBg = Utils.findRequiredViewAsType(source, R.id.ll_title_bg, "field 'llTitleBg'", LinearLayout.class);
        target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
        target.tvStatusBar = Utils.findRequiredViewAsType(source, R.id.tv_status_bar, "field 'tvStatusBar'", TextView.class);
        target.tvProChange = Utils.findRequiredViewAsType(source, R.id.tv_pro_change, "field 'tvProChange'", TextView.class);
    }

    @Override
    public void unbind() {
        GroupWorkerWorkFragment target = this.target;
        // A second unbind fails here because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's fields drops its references to the destroyed view hierarchy; any
        // later use of them in the fragment will throw.
        target.ivAvatar = null;
        target.rlTitle = null;
        target.gvMain = null;
        target.gvVip = null;
        target.gvMore = null;
        target.ivMessage = null;
        target.tvUnreadCount = null;
        target.tvWorkTitle = null;
        target.gvProject = null;
        target.banner = null;
        target.indicatorLine = null;
        target.tvProName = null;
        target.tvEpName = null;
        target.cvHeader = null;
        target.tvRole = null;
        target.scrollView = null;
        target.llTitleBg = null;
        target.ivVip = null;
        target.tvStatusBar = null;
        target.tvProChange = null;

        // Removing the listeners drops each anonymous listener's captured reference to the
        // fragment before the view fields are cleared.
        view7f09017c.setOnClickListener(null);
        view7f09017c = null;
        view7f0901b9.setOnClickListener(null);
        view7f0901b9 = null;
        view7f090498.setOnClickListener(null);
        view7f090498 = null;
    }
}
