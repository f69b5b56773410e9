/*
 * Wires the invoice submission screen's views into an InvoiceSubmitActivity and releases them
 * again. The constructor looks up each view by id under a root view, casts it to the declared type
 * and stores it in the activity's field. The submit button also gets a click listener that
 * forwards to the activity's onClick. unbind reverses this: it clears every field and the
 * listener, and it may run only once per binding.
 */
package com.pelvavia.labour.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvavia.labour.R;

public class InvoiceSubmitActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value marks the binding as released, so a second
   * unbind throws.
   */
  private InvoiceSubmitActivity target;

  /**
   * Keeps its own reference to the submit view, so unbind can still detach the listener after the
   * activity's tvSubmit field has been nulled.
   */
  private View tvSubmitView;

  public InvoiceSubmitActivity_ViewBinding(InvoiceSubmitActivity target) {
    // Uses the window's decor view as the search root, so the activity must already have its
    // content view set or the required lookups below will throw.
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceSubmitActivity_ViewBinding(final InvoiceSubmitActivity target, View source) {
    this.target = target;

    target.etNormalCompanyName = Utils.findRequiredViewAsType(source, R.id.et_normal_company_name, "field 'etNormalCompanyName'", EditText.class);
    target.etNormalNumber = Utils.findRequiredViewAsType(source, R.id.et_normal_number, "field 'etNormalNumber'", EditText.class);
    target.cnNormalLayout = Utils.findRequiredViewAsType(source, R.id.cn_normal_layout, "field 'cnNormalLayout'", CardView.class);
    target.etPerfessCompanyName = Utils.findRequiredViewAsType(source, R.id.et_perfess_company_name, "field 'etPerfessCompanyName'", EditText.class);
    target.etPerfessNumber = Utils.findRequiredViewAsType(source, R.id.et_perfess_number, "field 'etPerfessNumber'", EditText.class);
    target.etPerfessCompanyAddress = Utils.findRequiredViewAsType(source, R.id.et_perfess_company_address, "field 'etPerfessCompanyAddress'", EditText.class);
    target.etPerfessCompanyPhone = Utils.findRequiredViewAsType(source, R.id.et_perfess_company_phone, "field 'etPerfessCompanyPhone'", EditText.class);
    target.etPerfessBankName = Utils.findRequiredViewAsType(source, R.id.et_perfess_bank_name, "field 'etPerfessBankName'", EditText.class);
    target.etPerfessBankNumber = Utils.findRequiredViewAsType(source, R.id.et_perfess_bank_number, "field 'etPerfessBankNumber'", EditText.class);
    target.cvPerfessLayout = Utils.findRequiredViewAsType(source, R.id.cv_perfess_layout, "field 'cvPerfessLayout'", CardView.class);
    target.etEmailAddress = Utils.findRequiredViewAsType(source, R.id.et_email_address, "field 'etEmailAddress'", EditText.class);
    target.etConstantName = Utils.findRequiredViewAsType(source, R.id.et_constant_name, "field 'etConstantName'", EditText.class);
    target.etConstantPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_constant_phone_number, "field 'etConstantPhoneNumber'", EditText.class);
    // The submit view is fetched untyped and then cast, because the same instance is both stored
    // as a field and used as the click source; the description names both uses for the
    // missing-view error.
    View view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeat clicks before passing the
    // view on to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rbNormal = Utils.findRequiredViewAsType(source, R.id.rb_normal, "field 'rbNormal'", RadioButton.class);
    target.rbPerfess = Utils.findRequiredViewAsType(source, R.id.rb_perfess, "field 'rbPerfess'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.tvAmt = Utils.findRequiredViewAsType(source, R.id.tv_amt, "field 'tvAmt'", TextView.class);
  }

  @Override
  public void unbind() {
    InvoiceSubmitActivity target = this.target;
    // A local copy is checked and the field nulled first, so this binding cannot clear the
    // activity twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNormalCompanyName = null;
    target.etNormalNumber = null;
    target.cnNormalLayout = null;
    target.etPerfessCompanyName = null;
    target.etPerfessNumber = null;
    target.etPerfessCompanyAddress = null;
    target.etPerfessCompanyPhone = null;
    target.etPerfessBankName = null;
    target.etPerfessBankNumber = null;
    target.cvPerfessLayout = null;
    target.etEmailAddress = null;
    target.etConstantName = null;
    target.etConstantPhoneNumber = null;
    target.tvSubmit = null;
    target.rbNormal = null;
    target.rbPerfess = null;
    target.radioGroup = null;
    target.tvAmt = null;

    // Removing the listener drops the anonymous class's reference to the activity, which would
    // otherwise keep it reachable through the view.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
