/*
 * Connects each @BindView field of EndProjectMsgActivity to its view by id. The one-argument
 * constructor searches the activity's decor view, and unbind clears the fields so the activity no
 * longer holds the views.
 */
package com.pelvavia.labour.ui.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvavia.labour.R;

public class EndProjectMsgActivity_ViewBinding implements Unbinder {
  private EndProjectMsgActivity target;

  public EndProjectMsgActivity_ViewBinding(EndProjectMsgActivity target) {
    // The decor view is the window's root, so lookups cover the activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  public EndProjectMsgActivity_ViewBinding(EndProjectMsgActivity target, View source) {
    this.target = target;

    // Throws if an id is missing from the layout or has the wrong view type; the quoted field name
    // identifies which binding failed.
    target.ivEnterpriseCover = Utils.findRequiredViewAsType(source, R.id.iv_enterprise_cover, "field 'ivEnterpriseCover'", ImageView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.tvProjectCreator = Utils.findRequiredViewAsType(source, R.id.tv_project_creator, "field 'tvProjectCreator'", TextView.class);
    target.tvEnterpriseName = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_name, "field 'tvEnterpriseName'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EndProjectMsgActivity target = this.target;
    // A second unbind throws because target was cleared by the first call, so unbind must run only
    // once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivEnterpriseCover = null;
    target.tvProjectName = null;
    target.tvProjectCreator = null;
    target.tvEnterpriseName = null;
    target.tvCreateTime = null;
    target.recyclerview = null;
  }
}
