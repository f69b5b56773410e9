/*
 * Lets the user correct the amount and note of a salary payment that was already sent. The payment
 * record and its project arrive as intent extras and fill the form. Tapping the note card
 * validates the typed amount and hands it to SalaryReversePresenter.reWriteSalary, and a zero
 * amount must first be confirmed in a dialog. The presenter reports back through reWriteResult,
 * which posts SalaryReverseEvent and closes the screen, or through onErrorCode. Both clear the
 * loading indicator shown before the request.
 */
package com.pelvavia.labour.ui.salary;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.NumberUtils;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.event.SalaryReverseEvent;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.SalarySendHistoryInfo;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.note.listener.ETMoneyTextChangeListener;
import com.pelvavia.labour.ui.salary.constract.SalaryReverseContract;
import com.pelvavia.labour.ui.salary.presenter.SalaryReversePresenter;
import com.pelvavia.labour.utils.dialog.CommonSureDialog;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/ui/salary/SalaryReverseActivity")
public class SalaryReverseActivity extends BaseTitleBarActivity implements SalaryReverseContract.View {
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_salary)
    EditText etSalary;
    @BindView(R.id.tv_pro_name)
    TextView tvProName;
    @BindView(R.id.cv_note)
    CardView cvNote;
    @BindView(R.id.et_note_message)
    EditText etNoteMessage;
    private SalarySendHistoryInfo mHistoryInfo;
    private SalaryReversePresenter mPresenter;
    /**
     * Read from the "project" extra. Only its id is used, and it must be present when the request
     * is sent.
     */
    private Project mProject;

    @Override
    protected BasePresenter createPresenter() {
        return new SalaryReversePresenter(this, this);
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this,this);
        setTitle(getString(R.string.salary_reverse));
        // Casts the inherited presenter to reach reWriteSalary. This works only while
        // createPresenter returns a SalaryReversePresenter.
        mPresenter = (SalaryReversePresenter) presenter;
        // Both extras are used without null checks by updateView and onClick.
        mHistoryInfo = (SalarySendHistoryInfo) getIntent().getSerializableExtra("note_history_info");
        mProject = (Project) getIntent().getSerializableExtra("project");
        updateView();
    }

    private void updateView() {
        tvName.setText(mHistoryInfo.getName());
        tvPhone.setText(mHistoryInfo.getMphNo());
        if (!TextUtils.isEmpty(mHistoryInfo.getRelPath())) {
            GlideUtil.loadCircleImage(AppConstant.avatarUrl() + mHistoryInfo.getRelPath(), this, ivAvatar, R.mipmap.icon_default_head);
        }
        // The current amount is pre-filled through NumberUtils.format2 as the starting value to
        // edit.
        etSalary.setText(NumberUtils.format2(mHistoryInfo.getPayAmtAct()));
        etNoteMessage.setText(mHistoryInfo.getPayDesc());
    }

    @Override
    protected void initListener() {
        etSalary.addTextChangedListener(new ETMoneyTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String stringMoney = s.toString();
                if (NumberUtils.isNumeric(stringMoney)) {
                    // Caps the amount at 99,999,999. Typing 123456789 parses to 1.23456789E8,
                    // which exceeds 9.9999999E07, so the text is replaced with "99999999". The
                    // replacement fires this callback again, but 99999999 is not greater than the
                    // limit, so it stops there.
                    if (Double.valueOf(stringMoney) > 9.9999999E07) {
                        s.clear();
                        s.append(String.valueOf(99999999));
                    }
                }
            }
        });
        etSalary.addTextChangedListener(new ETMoneyTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String stringMoney = s.toString();
                if (NumberUtils.isNumeric(stringMoney)) {
                    if (Double.valueOf(stringMoney) > 9.9999999E07) {
                        s.clear();
                        s.append(String.valueOf(99999999));
                    }
                }
            }
        });
    }

    @OnClick({R.id.cv_note})
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cv_note) {
            // An empty or non-numeric amount stops here, before any parsing or request.
            if (TextUtils.isEmpty(etSalary.getText().toString()) || !NumberUtils.isNumeric(etSalary.getText().toString())) {
                showToast("请输入正确的工资数值");
                return;
            }
            double money = Double.valueOf(etSalary.getText().toString());
            // Only an exact zero asks for confirmation, and the request is then sent from the
            // dialog's listener. Any other amount is sent straight away.
            if (money == 0) {
                CommonSureDialog.instance().setTitleText(getString(R.string.sure_salary)).setContextText(getString(R.string.send_salary_zero_please_sure_send))
                        .setOnItemListener(() -> {
                            showLoading();
                            // money is effectively final, so the lambda can capture it. The record
                            // id and cstId come from the history record and the project id from
                            // mProject.
                            mPresenter.reWriteSalary(mHistoryInfo.getId(), mProject.getId(), mHistoryInfo.getCstId(), etNoteMessage.getText().toString(), money);
                        }).show(getSupportFragmentManager(), "");
            } else {
                showLoading();
                mPresenter.reWriteSalary(mHistoryInfo.getId(), mProject.getId(), mHistoryInfo.getCstId(), etNoteMessage.getText().toString(), money);
            }
        }
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        // Loading is hidden first, so the indicator shown before reWriteSalary is cleared on any
        // failure.
        hideLoading();
        super.onErrorCode(errorCode);
        showToast(errorCode.getMessage());
    }

    @Override
    public void reWriteResult() {
        hideLoading();
        showToast("工资修改成功");
        // The event carries no data; subscribers only learn that a salary was changed.
        EventBus.getDefault().post(new SalaryReverseEvent());
        finish();
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_salary_reverse;
    }
}
