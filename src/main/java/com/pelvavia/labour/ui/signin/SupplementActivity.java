/*
 * Builds a missed-punch request for one project and one day. initView reads the extras, fills the
 * header and prepares a time picker whose callback writes the chosen moment into mSignTime.
 * onSubmit refuses to send until that value is set, then hands it to the presenter. The presenter
 * answers with attentResult on success or onErrorCode on failure, and both answers hide the
 * loading shown at submit; success also posts an event and closes the screen.
 */
package com.pelvavia.labour.ui.signin;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.utils.utils.TimeUtils;
import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.event.SupplementSignEventProEvent;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.signin.constract.SupplementContract;
import com.pelvavia.labour.ui.signin.presenter.SupplementPresenter;
import com.pelvavia.labour.utils.AndroidTimePickerUtils;
import com.pelvavia.labour.utils.UserUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.Calendar;

/**
 * 补卡申请：extras "current_time"（当天时间戳字符串）、"is_sign_in"（true 上班补卡，false 下班补卡）、"project"。
 * 选择补卡时间、填写缘由后提交。
 */
@Route(path = "/ui/signin/SupplementActivity")
public class SupplementActivity extends BaseTitleBarActivity<SupplementPresenter> implements SupplementContract.View {
    private TextView tvProjectName;
    private TextView tvSignType;
    private TextView tvSignTime;
    private EditText etRemark;
    private TextView tvSubmit;

    private Project mProject;
    private boolean isSignIn;
    /**
     * Timestamp in milliseconds of the day being corrected. Only its date survives, because the
     * picker callback overwrites the hour, minute and second.
     */
    private long mDay;
    /**
     * Stays null until a time is picked, which is what onSubmit tests before sending.
     */
    private String mSignTime;
    private AndroidTimePickerUtils mPickerUtils;

    @Override
    protected SupplementPresenter createPresenter() {
        return new SupplementPresenter(this, this);
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_supplement;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("补卡申请");
        tvProjectName = findViewById(R.id.tv_project_name);
        tvSignType = findViewById(R.id.tv_sign_type);
        tvSignTime = findViewById(R.id.tv_sign_time);
        etRemark = findViewById(R.id.et_remark);
        tvSubmit = findViewById(R.id.tv_submit);
        mProject = (Project) getIntent().getSerializableExtra("project");
        isSignIn = getIntent().getBooleanExtra("is_sign_in", true);
        String currentTime = getIntent().getStringExtra("current_time");
        // A missing or empty extra falls back to now; any other value must be a decimal
        // millisecond string or parseLong throws.
        mDay = TextUtils.isEmpty(currentTime) ? System.currentTimeMillis() : Long.parseLong(currentTime);
        // The "project" extra is required, since its name is read here without a check.
        tvProjectName.setText(mProject.getPrjNm());
        tvSignType.setText(isSignIn ? "上班补卡" : "下班补卡");
        tvSignTime.setText(TimeUtils.timeStamp2Date(mDay, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE) + " 请选择时间");
        // The callback keeps mDay's date and takes only the hour and minute from the picked date,
        // with seconds set to zero. Picking 08:30 gives mSignTime as that day followed by
        // 08:30:00, and the label shows the same minute. Of the six flags only the fourth and
        // fifth are set, matching the two fields the callback reads.
        mPickerUtils = AndroidTimePickerUtils.getInstance().getTimePicker(this, (date, v) -> {
            Calendar day = Calendar.getInstance();
            day.setTimeInMillis(mDay);
            Calendar time = Calendar.getInstance();
            time.setTime(date);
            day.set(Calendar.HOUR_OF_DAY, time.get(Calendar.HOUR_OF_DAY));
            day.set(Calendar.MINUTE, time.get(Calendar.MINUTE));
            day.set(Calendar.SECOND, 0);
            mSignTime = TimeUtils.timeStamp2Date(day.getTimeInMillis(), "yyyy-MM-dd HH:mm:ss");
            tvSignTime.setText(TimeUtils.timeStamp2Date(day.getTimeInMillis(), "yyyy年MM月dd日 HH:mm"));
        }, new boolean[]{false, false, false, true, true, false});
    }

    @Override
    protected void initListener() {
        // The picker opens at the current clock time rather than at mDay; only the hour and minute
        // of the pick matter.
        tvSignTime.setOnClickListener(v -> mPickerUtils.show(Calendar.getInstance(), v));
        tvSubmit.setOnClickListener(this::onSubmit);
    }

    private void onSubmit(View view) {
        if (TextUtils.isEmpty(mSignTime)) {
            showToast("请选择补卡时间");
            return;
        }
        showLoading();
        // Sends the composed time string, PJ82001 for start of shift or PJ82002 for end, the
        // constant 1 and the trimmed remark, which may be empty.
        presenter.attentSignin(mProject.getId(), UserUtils.getCstId(), mSignTime,
                isSignIn ? "PJ82001" : "PJ82002", 1, etRemark.getText().toString().trim());
    }

    @Override
    public void attentResult() {
        hideLoading();
        showToast("补卡申请已提交");
        EventBus.getDefault().post(new SupplementSignEventProEvent());
        finish();
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        super.onErrorCode(errorCode);
        hideLoading();
        showToast(errorCode.getMessage());
    }
}
