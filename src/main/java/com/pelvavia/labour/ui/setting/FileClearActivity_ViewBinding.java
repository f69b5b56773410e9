/*
 * Connects FileClearActivity to its layout. It looks up the seven TextView fields by id and
 * attaches click listeners on the three clear buttons that forward to FileClearActivity.onClick.
 * The button views are kept in fields so unbind can detach their listeners and drop every
 * reference. The binding can be undone only once.
 */
package com.pelvavia.labour.ui.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvavia.labour.R;

public class FileClearActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as cleared.
   */
  private FileClearActivity target;

  /**
   * The clear buttons are kept here only so unbind can remove their listeners.
   */
  private View view7f090581;

  private View view7f090558;

  private View view7f09059a;

  public FileClearActivity_ViewBinding(FileClearActivity target) {
    // Uses the window's decor view as the root, so all ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public FileClearActivity_ViewBinding(final FileClearActivity target, View source) {
    this.target = target;

    View view;
    target.tvStorage = Utils.findRequiredViewAsType(source, R.id.tv_storage, "field 'tvStorage'", TextView.class);
    // findRequiredView fails with the given description if the id is absent, so a layout missing
    // any of these views fails at bind time.
    view = Utils.findRequiredView(source, R.id.tv_image_clear, "field 'tvImageClear' and method 'onClick'");
    target.tvImageClear = Utils.castView(view, R.id.tv_image_clear, "field 'tvImageClear'", TextView.class);
    view7f090581 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession before forwarding to
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvImageStorage = Utils.findRequiredViewAsType(source, R.id.tv_image_storage, "field 'tvImageStorage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_file_clear, "field 'tvFileClear' and method 'onClick'");
    target.tvFileClear = Utils.castView(view, R.id.tv_file_clear, "field 'tvFileClear'", TextView.class);
    view7f090558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvFileStorage = Utils.findRequiredViewAsType(source, R.id.tv_file_storage, "field 'tvFileStorage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_logcat_clear, "field 'tvLogcatClear' and method 'onClick'");
    target.tvLogcatClear = Utils.castView(view, R.id.tv_logcat_clear, "field 'tvLogcatClear'", TextView.class);
    view7f09059a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvLogStorage = Utils.findRequiredViewAsType(source, R.id.tv_log_storage, "field 'tvLogStorage'", TextView.class);
  }

  @Override
  public void unbind() {
    FileClearActivity target = this.target;
    // A second call has no target left, so it throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStorage = null;
    target.tvImageClear = null;
    target.tvImageStorage = null;
    target.tvFileClear = null;
    target.tvFileStorage = null;
    target.tvLogcatClear = null;
    target.tvLogStorage = null;

    // Listeners are removed so the views no longer call into the released activity.
    view7f090581.setOnClickListener(null);
    view7f090581 = null;
    view7f090558.setOnClickListener(null);
    view7f090558 = null;
    view7f09059a.setOnClickListener(null);
    view7f09059a = null;
  }
}
