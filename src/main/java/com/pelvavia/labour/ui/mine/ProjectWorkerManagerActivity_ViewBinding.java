/*
 * Looks up this activity's views from a view tree by resource id, stores each one, cast to its
 * widget type, in a field of the activity, and attaches listeners to eighteen of them that forward
 * every tap to the activity's single onClick. Construction does all binding at once, and any
 * missing or wrongly typed view stops it with an exception. unbind is the one way back: it nulls
 * the activity's fields, detaches every listener and drops the activity. It may run only once per
 * binding.
 */
package com.pelvavia.labour.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvavia.labour.R;

/**
 * Holds the activity plus its own references to the eighteen clickable views. unbind needs those
 * references because it nulls the activity's fields before it detaches the listeners.
 */
public class ProjectWorkerManagerActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value is how unbind knows the bindings
   * were already released.
   */
  private ProjectWorkerManagerActivity target;

  /**
   * A second reference to a view that also lives in an activity field. It is kept only so unbind
   * can still reach the view to remove its click listener once that field is null.
   */
  private View ivAvatarClick;
  private View tvRoleClick;
  private View rlCallClick;
  private View tvSalaryAddClick;
  private View tvSalarySubClick;
  private View tvAddWorkAddClick;
  private View tvAddWorkSubClick;
  private View tvMeasureAddClick;
  private View tvMeasureSubClick;
  private View rlSavaClick;
  private View llEditClick;
  private View cvRemoveWorkerClick;
  private View llDownloadClick;
  private View llAgreementLayoutClick;
  private View tvSignDetailClick;
  private View ivAgreementStatusClick;
  private View tvHouseAddClick;
  private View tvHouseSubClick;

  /**
   * Binds against the whole window through its decor view. The activity's content view must
   * already be set, or the first required lookup fails because iv_avatar cannot be found.
   */
  public ProjectWorkerManagerActivity_ViewBinding(ProjectWorkerManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can capture it. source may be any view whose
   * subtree holds every id looked up here.
   */
  public ProjectWorkerManagerActivity_ViewBinding(final ProjectWorkerManagerActivity target,
      View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener. Each such view is looked up
    // untyped, cast into its field, recorded for unbind, and only then given its listener.
    View view;
    // The description string only appears in the exception message, naming the field and method
    // that needed the id, when no view with that id is found in source.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onClick'");
    // castView throws if the view found is not an ImageView. A layout that changes a widget's type
    // therefore fails here, at bind time, not later at use.
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    ivAvatarClick = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous click's
    // re-enable post has run. That guard is shared by all such listeners, so two quick taps on
    // different views here lead to only one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each of the eighteen listeners calls this same method with the tapped view, so onClick
        // must tell the views apart, for example by id.
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and cast in one call, which throws on a missing id or
    // wrong type just as the two-step form above does.
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_role, "field 'tvRole' and method 'onClick'");
    target.tvRole = Utils.castView(view, R.id.tv_role, "field 'tvRole'", TextView.class);
    tvRoleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivEnterpriseIcon = Utils.findRequiredViewAsType(source, R.id.iv_enterprise_icon, "field 'ivEnterpriseIcon'", ImageView.class);
    target.tvEnterpriseProject = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_project, "field 'tvEnterpriseProject'", TextView.class);
    target.ivNumberIcon = Utils.findRequiredViewAsType(source, R.id.iv_number_icon, "field 'ivNumberIcon'", ImageView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvCallTxt = Utils.findRequiredViewAsType(source, R.id.tv_call_txt, "field 'tvCallTxt'", TextView.class);
    // Here the clickable view is the RelativeLayout row, not the text view tvCallTxt bound just
    // before it. Taps on the row's children reach this listener only if those children do not
    // handle clicks themselves.
    view = Utils.findRequiredView(source, R.id.rl_call, "field 'rlCall' and method 'onClick'");
    target.rlCall = Utils.castView(view, R.id.rl_call, "field 'rlCall'", RelativeLayout.class);
    rlCallClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivSalaryIcon = Utils.findRequiredViewAsType(source, R.id.iv_salary_icon, "field 'ivSalaryIcon'", ImageView.class);
    target.etSalary = Utils.findRequiredViewAsType(source, R.id.et_salary, "field 'etSalary'", EditText.class);
    // The add and sub views here and in the three later pairs each sit beside one EditText. All
    // eight report to the shared onClick, so which field changes, and by how much, is decided
    // there.
    view = Utils.findRequiredView(source, R.id.tv_salary_add, "field 'tvSalaryAdd' and method 'onClick'");
    target.tvSalaryAdd = Utils.castView(view, R.id.tv_salary_add, "field 'tvSalaryAdd'", TextView.class);
    tvSalaryAddClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_salary_sub, "field 'tvSalarySub' and method 'onClick'");
    target.tvSalarySub = Utils.castView(view, R.id.tv_salary_sub, "field 'tvSalarySub'", TextView.class);
    tvSalarySubClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etAddWorkSalary = Utils.findRequiredViewAsType(source, R.id.et_add_work_salary, "field 'etAddWorkSalary'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_add_work_add, "field 'tvAddWorkAdd' and method 'onClick'");
    target.tvAddWorkAdd = Utils.castView(view, R.id.tv_add_work_add, "field 'tvAddWorkAdd'", TextView.class);
    tvAddWorkAddClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_work_sub, "field 'tvAddWorkSub' and method 'onClick'");
    target.tvAddWorkSub = Utils.castView(view, R.id.tv_add_work_sub, "field 'tvAddWorkSub'", TextView.class);
    tvAddWorkSubClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etMeasureSalary = Utils.findRequiredViewAsType(source, R.id.et_measure_salary, "field 'etMeasureSalary'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_measure_add, "field 'tvMeasureAdd' and method 'onClick'");
    target.tvMeasureAdd = Utils.castView(view, R.id.tv_measure_add, "field 'tvMeasureAdd'", TextView.class);
    tvMeasureAddClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_measure_sub, "field 'tvMeasureSub' and method 'onClick'");
    target.tvMeasureSub = Utils.castView(view, R.id.tv_measure_sub, "field 'tvMeasureSub'", TextView.class);
    tvMeasureSubClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivSava = Utils.findRequiredViewAsType(source, R.id.iv_sava, "field 'ivSava'", ImageView.class);
    // As with rlCall, the listener goes on the RelativeLayout, while ivSava beside it is bound
    // only as a plain field.
    view = Utils.findRequiredView(source, R.id.rl_sava, "field 'rlSava' and method 'onClick'");
    target.rlSava = Utils.castView(view, R.id.rl_sava, "field 'rlSava'", RelativeLayout.class);
    rlSavaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llEditLayout = Utils.findRequiredViewAsType(source, R.id.ll_edit_layout, "field 'llEditLayout'", LinearLayout.class);
    target.ivSalarySaveIcon = Utils.findRequiredViewAsType(source, R.id.iv_salary_save_icon, "field 'ivSalarySaveIcon'", ImageView.class);
    // llEdit is clickable while llEditLayout above it is bound only as a field. They are separate
    // ids and separate fields.
    view = Utils.findRequiredView(source, R.id.ll_edit, "field 'llEdit' and method 'onClick'");
    target.llEdit = Utils.castView(view, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    llEditClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSaveTimeSalary = Utils.findRequiredViewAsType(source, R.id.tv_save_time_salary, "field 'tvSaveTimeSalary'", TextView.class);
    target.tvSaveAddWorkSalary = Utils.findRequiredViewAsType(source, R.id.tv_save_add_work_salary, "field 'tvSaveAddWorkSalary'", TextView.class);
    target.tvSaveMeasureSalary = Utils.findRequiredViewAsType(source, R.id.tv_save_measure_salary, "field 'tvSaveMeasureSalary'", TextView.class);
    target.llSave = Utils.findRequiredViewAsType(source, R.id.ll_save, "field 'llSave'", LinearLayout.class);
    target.llNoteMessage = Utils.findRequiredViewAsType(source, R.id.ll_note_message, "field 'llNoteMessage'", LinearLayout.class);
    // The field is typed as the AndroidX CardView, so the layout must use that class or one
    // derived from it.
    view = Utils.findRequiredView(source, R.id.cv_remove_worker, "field 'cvRemoveWorker' and method 'onClick'");
    target.cvRemoveWorker = Utils.castView(view, R.id.cv_remove_worker, "field 'cvRemoveWorker'", CardView.class);
    cvRemoveWorkerClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSaveTxt = Utils.findRequiredViewAsType(source, R.id.tv_save_txt, "field 'tvSaveTxt'", TextView.class);
    target.ivAgreementLogo = Utils.findRequiredViewAsType(source, R.id.iv_agreement_logo, "field 'ivAgreementLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_download, "field 'llDownload' and method 'onClick'");
    target.llDownload = Utils.castView(view, R.id.ll_download, "field 'llDownload'", LinearLayout.class);
    llDownloadClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_agreement_layout, "field 'llAgreementLayout' and method 'onClick'");
    target.llAgreementLayout = Utils.castView(view, R.id.ll_agreement_layout, "field 'llAgreementLayout'", LinearLayout.class);
    llAgreementLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_detail, "field 'tvSignDetail' and method 'onClick'");
    target.tvSignDetail = Utils.castView(view, R.id.tv_sign_detail, "field 'tvSignDetail'", TextView.class);
    tvSignDetailClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This status image is both a field and a click target, unlike ivAgreementLogo, which is bound
    // without a listener.
    view = Utils.findRequiredView(source, R.id.iv_agreement_status, "field 'ivAgreementStatus' and method 'onClick'");
    target.ivAgreementStatus = Utils.castView(view, R.id.iv_agreement_status, "field 'ivAgreementStatus'", ImageView.class);
    ivAgreementStatusClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAgreementType = Utils.findRequiredViewAsType(source, R.id.tv_agreement_type, "field 'tvAgreementType'", TextView.class);
    target.etHoursSalary = Utils.findRequiredViewAsType(source, R.id.et_hours_salary, "field 'etHoursSalary'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_house_add, "field 'tvHouseAdd' and method 'onClick'");
    target.tvHouseAdd = Utils.castView(view, R.id.tv_house_add, "field 'tvHouseAdd'", TextView.class);
    tvHouseAddClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_house_sub, "field 'tvHouseSub' and method 'onClick'");
    target.tvHouseSub = Utils.castView(view, R.id.tv_house_sub, "field 'tvHouseSub'", TextView.class);
    tvHouseSubClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last field binding. Every field the activity reads must be bound by the end of the
    // constructor, because a lookup failing partway leaves the fields after it unset.
    target.tvSaveHoureSalary = Utils.findRequiredViewAsType(source, R.id.tv_save_houre_salary, "field 'tvSaveHoureSalary'", TextView.class);
  }

  /**
   * Must follow construction and may run once. It releases the activity so views that outlive it
   * no longer reach it through this binding.
   */
  @Override
  public void unbind() {
    // The local copy keeps the activity reachable for the field clearing below after this.target
    // is nulled. Nulling it first makes a second call fail at the check.
    ProjectWorkerManagerActivity target = this.target;
    // A second call to unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from holding views, and onClick or other code
    // run after this point will see null fields.
    target.ivAvatar = null;
    target.ivVip = null;
    target.tvName = null;
    target.tvRole = null;
    target.ivEnterpriseIcon = null;
    target.tvEnterpriseProject = null;
    target.ivNumberIcon = null;
    target.tvNumber = null;
    target.tvCallTxt = null;
    target.rlCall = null;
    target.ivSalaryIcon = null;
    target.etSalary = null;
    target.tvSalaryAdd = null;
    target.tvSalarySub = null;
    target.etAddWorkSalary = null;
    target.tvAddWorkAdd = null;
    target.tvAddWorkSub = null;
    target.etMeasureSalary = null;
    target.tvMeasureAdd = null;
    target.tvMeasureSub = null;
    target.ivSava = null;
    target.rlSava = null;
    target.llEditLayout = null;
    target.ivSalarySaveIcon = null;
    target.llEdit = null;
    target.tvSaveTimeSalary = null;
    target.tvSaveAddWorkSalary = null;
    target.tvSaveMeasureSalary = null;
    target.llSave = null;
    target.llNoteMessage = null;
    target.cvRemoveWorker = null;
    target.tvSaveTxt = null;
    target.ivAgreementLogo = null;
    target.llDownload = null;
    target.llAgreementLayout = null;
    target.tvSignDetail = null;
    target.ivAgreementStatus = null;
    target.tvAgreementType = null;
    target.etHoursSalary = null;
    target.tvHouseAdd = null;
    target.tvHouseSub = null;
    target.tvSaveHoureSalary = null;

    // Each listener captured target, so a view kept by something else would keep the activity
    // reachable through its listener. Setting the listener to null breaks that link, and nulling
    // the saved reference then releases the view from this binding.
    ivAvatarClick.setOnClickListener(null);
    ivAvatarClick = null;
    tvRoleClick.setOnClickListener(null);
    tvRoleClick = null;
    rlCallClick.setOnClickListener(null);
    rlCallClick = null;
    tvSalaryAddClick.setOnClickListener(null);
    tvSalaryAddClick = null;
    tvSalarySubClick.setOnClickListener(null);
    tvSalarySubClick = null;
    tvAddWorkAddClick.setOnClickListener(null);
    tvAddWorkAddClick = null;
    tvAddWorkSubClick.setOnClickListener(null);
    tvAddWorkSubClick = null;
    tvMeasureAddClick.setOnClickListener(null);
    tvMeasureAddClick = null;
    tvMeasureSubClick.setOnClickListener(null);
    tvMeasureSubClick = null;
    rlSavaClick.setOnClickListener(null);
    rlSavaClick = null;
    llEditClick.setOnClickListener(null);
    llEditClick = null;
    cvRemoveWorkerClick.setOnClickListener(null);
    cvRemoveWorkerClick = null;
    llDownloadClick.setOnClickListener(null);
    llDownloadClick = null;
    llAgreementLayoutClick.setOnClickListener(null);
    llAgreementLayoutClick = null;
    tvSignDetailClick.setOnClickListener(null);
    tvSignDetailClick = null;
    ivAgreementStatusClick.setOnClickListener(null);
    ivAgreementStatusClick = null;
    tvHouseAddClick.setOnClickListener(null);
    tvHouseAddClick = null;
    tvHouseSubClick.setOnClickListener(null);
    // After the last listener is cleared, the binding holds no views or activity.
    tvHouseSubClick = null;
  }
}
