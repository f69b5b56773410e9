/*
 * Lets the user raise a question about one salary payment. It shows the payment passed in the
 * intent, takes a free-text reason and sends it directly through ApiFactory, because no presenter
 * is used. On success it gives the record a new status, broadcasts it on EventBus so other screens
 * can update, and closes.
 */
package com.pelvavia.labour.ui.salary;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.NumberUtils;
import com.common.utils.utils.TimeUtils;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.event.QuestionSendEvent;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.SalarySendHistoryInfo;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.BaseData;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/ui/salary/QuestionUploadActivity")
public class QuestionUploadActivity extends BaseTitleBarActivity {

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_all_salary)
    TextView tvAllSalary;
    @BindView(R.id.tv_pay_desc)
    TextView tvPayDesc;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.et_reason)
    EditText etReason;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Comes from the "salary_search_info" intent extra and is dereferenced without a check, so the
     * caller must supply it.
     */
    private SalarySendHistoryInfo mSalarySearchInfo;
    private Project mProject;


    @Override
    protected int getTitleContentView() {
        return R.layout.activity_question_upload;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(getString(R.string.salary_apply_question));
        // Binding must happen before initViewDate, which writes to the bound views.
        ButterKnife.bind(this);
        mSalarySearchInfo = (SalarySendHistoryInfo) getIntent().getSerializableExtra("salary_search_info");
        initViewDate();
    }

    private void initViewDate() {
        // Converts the pay date from one TimeUtils pattern to another for display.
        tvTime.setText(TimeUtils.date2Stamp2Data(mSalarySearchInfo.getPayDate(), TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
        tvAllSalary.setText(getString(R.string.current_send_salary_title) + NumberUtils.format2(mSalarySearchInfo.getPayAmtAct()));
        tvPayDesc.setText("备注：" + mSalarySearchInfo.getPayDesc());
        // The image view is made visible only when a relative path exists. The URL is the avatar
        // base followed by that path, drawn with rounded corners of size 16.
        if (!TextUtils.isEmpty(mSalarySearchInfo.getRelPath())) {
            ivImage.setVisibility(View.VISIBLE);
            GlideUtil.loadRoundImage(AppConstant.avatarUrl() + mSalarySearchInfo.getRelPath(), this, ivImage, 16, R.mipmap.icon_image_default);
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns null because this screen sends its request itself in salaryReason.
        return null;
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        super.onErrorCode(errorCode);
        showToast(errorCode.getMessage());
        hideLoading();
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        // An empty box sends an empty reason instead of blocking the submit.
        String reason = TextUtils.isEmpty(etReason.getText().toString()) ? "" : etReason.getText().toString();
        salaryReason(mSalarySearchInfo.getId(), reason);
    }

    public void salaryReason(long id, String reason) {
        ApiFactory.getInstance().salaryReason(id, reason, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData baseData) {
                showToast(getString(R.string.state_success_wait_to_deal));
                // The status on the local copy is changed before posting, so subscribers receive
                // the record with code AC06001 and not its old status.
                mSalarySearchInfo.setDissSts("AC06001");
                EventBus.getDefault().post(new QuestionSendEvent(mSalarySearchInfo));
                finish();
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                // A failure only shows a toast and leaves the screen open, so the user can submit
                // again.
                showToast(getString(R.string.state_fail) + errorCode.getMessage());
            }
        });
    }
}
