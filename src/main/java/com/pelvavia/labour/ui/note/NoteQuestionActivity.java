/*
 * Shows one work record and lets the worker submit an appeal against it with a written reason. The
 * record arrives as a serializable intent extra. initData renders it as content and pay text
 * chosen by price type, plus a total, reward, penalty, date, remark and up to four images. No
 * presenter is created. Submitting calls ApiFactory.projectNoteQuestion directly. On success the
 * local record's confirm status becomes "PJ80001", a NoteQuestionUpdateEvent carries it to
 * subscribers, and the screen closes.
 */
package com.pelvavia.labour.ui.note;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.pelvavia.labour.constant.WorkType;
import com.pelvavia.labour.event.NoteQuestionUpdateEvent;
import com.pelvavia.labour.module.NoteHistoryDetail;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.BaseData;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.utils.CurrentProjectUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：工友记工申诉
 */
@Route(path = "/ui/note/NoteQuestionActivity")
public class NoteQuestionActivity extends BaseTitleBarActivity {
    @BindView(R.id.tv_all_salary)
    TextView tvAllSalary;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_note_content)
    TextView tvNoteContent;
    @BindView(R.id.tv_note_money)
    TextView tvNoteMoney;
    @BindView(R.id.tv_note_reward)
    TextView tvNoteReward;
    @BindView(R.id.tv_note_punish)
    TextView tvNotePunish;
    @BindView(R.id.tv_note_desc)
    TextView tvNoteDesc;
    @BindView(R.id.iv_image_1)
    ImageView ivImage1;
    @BindView(R.id.iv_image_2)
    ImageView ivImage2;
    @BindView(R.id.iv_image_3)
    ImageView ivImage3;
    @BindView(R.id.iv_image_4)
    ImageView ivImage4;
    @BindView(R.id.ll_image_layout)
    LinearLayout llImageLayout;
    @BindView(R.id.rl_detail_context)
    RelativeLayout rlDetailContext;
    @BindView(R.id.et_reason)
    EditText etReason;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Read in initView from the "NoteMemberInfo" extra; both initData and the submit handler
     * dereference it, so the extra must be present.
     */
    private NoteHistoryDetail historyDetail;
    private Project mProject;

    @Override
    protected BasePresenter createPresenter() {
        // Returns no presenter, because the one request this screen makes goes through ApiFactory
        // with an inline callback.
        return null;
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_note_question;
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, this);
        setTitle("记工申诉");
        historyDetail = (NoteHistoryDetail) getIntent().getSerializableExtra("NoteMemberInfo");
        mProject = CurrentProjectUtils.getCurrentProject();
    }

    @Override
    protected void initData() {
        // getPrcTp() is dereferenced here, so it must be non-null. Three price types are handled,
        // and any other value leaves the content and money views as the layout defines them.
        if (historyDetail.getPrcTp().equals("PJ10011")) {
            // Lengths equal to the ONEWORK or HARFWORK values get fixed strings, and any other
            // length is shown as a number of hours.
            if (historyDetail.getWkLnth() == WorkType.ONEWORK.getValue()) {
                tvNoteContent.setText(mContext.getString(R.string.note_time_one_note));
            } else if (historyDetail.getWkLnth() == WorkType.HARFWORK.getValue()) {
                tvNoteContent.setText(mContext.getString(R.string.note_time_half_note));
            } else
                tvNoteContent.setText("计时：" + historyDetail.getWkLnth() + "小时");
            // Overtime pay is the overtime unit price times the overtime amount; for example, 30 ×
            // 2 gives 60 before NumberUtils.format2 is applied.
            tvNoteMoney.setText(mContext.getString(R.string.salary_title) + NumberUtils.format2(historyDetail.getOnWkAmt()) + "元(加班费:" + NumberUtils.format2(historyDetail.getOvtmUnitPrc() * historyDetail.getWkOvtm()) + "元)");
        } else if (historyDetail.getPrcTp().equals("PJ10001")) {
            // Shows the measured quantity followed by its unit.
            tvNoteContent.setText("计量：" + NumberUtils.format2(historyDetail.getWkQtt()) + historyDetail.getPrcUnit());
            tvNoteMoney.setText(mContext.getString(R.string.salary_title) + NumberUtils.format2(historyDetail.getOnWkAmt()) + "元");
        } else if (historyDetail.getPrcTp().equals("PJ10111")) {
            tvNoteMoney.setText(mContext.getString(R.string.salary_title) + NumberUtils.format2(historyDetail.getOnWkAmt()) + "元");
            // For "PJ10111" only the amount is shown, and the content line is the fixed text
            // "包工项目".
            tvNoteContent.setText("包工项目");
        }
        tvAllSalary.setText(NumberUtils.format2(historyDetail.getRcdWkAmt()));

        // A null or empty path list hides the whole image row.
        if (historyDetail.getRelPathList() == null || historyDetail.getRelPathList().size() == 0) {
            llImageLayout.setVisibility(View.GONE);
        } else {
            llImageLayout.setVisibility(View.VISIBLE);
            // Each path gets AppConstant.avatarUrl() prefixed and is loaded into ivImage1 to
            // ivImage4 in order, with corner radius 5 and a default placeholder. Only the first
            // four paths are used, and unused image views keep their layout content.
            if (historyDetail.getRelPathList().size() == 1) {
                GlideUtil.loadRoundImage(AppConstant.avatarUrl() + historyDetail.getRelPathList().get(0), mContext, ivImage1, 5, R.mipmap.icon_image_default);
            } else if (historyDetail.getRelPathList().size() == 2) {
                GlideUtil.loadRoundImage(AppConstant.avatarUrl() + historyDetail.getRelPathList().get(0), mContext, ivImage1, 5, R.mipmap.icon_image_default);
                GlideUtil.loadRoundImage(AppConstant.avatarUrl() + historyDetail.getRelPathList().get(1), mContext, ivImage2, 5, R.mipmap.icon_image_default);
            } else if (historyDetail.getRelPathList().size() == 3) {
                GlideUtil.loadRoundImage(AppConstant.avatarUrl() + historyDetail.getRelPathList().get(0), mContext, ivImage1, 5, R.mipmap.icon_image_default);
                GlideUtil.loadRoundImage(AppConstant.avatarUrl() + historyDetail.getRelPathList().get(1), mContext, ivImage2, 5, R.mipmap.icon_image_default);
                GlideUtil.loadRoundImage(AppConstant.avatarUrl() + historyDetail.getRelPathList().get(2), mContext, ivImage3, 5, R.mipmap.icon_image_default);
            } else if (historyDetail.getRelPathList().size() >= 4) {
                GlideUtil.loadRoundImage(AppConstant.avatarUrl() + historyDetail.getRelPathList().get(0), mContext, ivImage1, 5, R.mipmap.icon_image_default);
                GlideUtil.loadRoundImage(AppConstant.avatarUrl() + historyDetail.getRelPathList().get(1), mContext, ivImage2, 5, R.mipmap.icon_image_default);
                GlideUtil.loadRoundImage(AppConstant.avatarUrl() + historyDetail.getRelPathList().get(2), mContext, ivImage3, 5, R.mipmap.icon_image_default);
                GlideUtil.loadRoundImage(AppConstant.avatarUrl() + historyDetail.getRelPathList().get(3), mContext, ivImage4, 5, R.mipmap.icon_image_default);
            }
        }
        // Converts the record date from YEAR_MONTH_DAY to YEAR_MONTH_DAY_COMPLETE_STRUCTURE for
        // display.
        tvTime.setText("记工时间：" + TimeUtils.date2Stamp2Data(historyDetail.getRcdWkDt(), TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
        // A null remark is shown as "无".
        tvNoteDesc.setText("备注：" + (historyDetail.getRcdWkDesc() == null ? "无" : historyDetail.getRcdWkDesc()));
        tvNoteReward.setText(mContext.getString(R.string.reward_title) + NumberUtils.format2(historyDetail.getReward()) + "元");
        tvNotePunish.setText(mContext.getString(R.string.punish_title) + NumberUtils.format2(historyDetail.getForfeit()) + "元");
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        String s = etReason.getText().toString();
        showLoading();
        ApiFactory.getInstance().projectNoteQuestion(historyDetail.getId(),
                TextUtils.isEmpty(s) ? "" : s,
                new CommonCallBack<BaseData>() {
                    @Override
                    public void onResponse(BaseData baseData) {
                        hideLoading();
                        // The local record's status is changed before posting, so subscribers
                        // receive the updated record without having to refetch it.
                        historyDetail.setCnfmSts("PJ80001");
                        EventBus.getDefault().post(new NoteQuestionUpdateEvent(historyDetail));
                        finish();
                    }

                    @Override
                    public void onFailture(ErrorCode errorCode) {
                        hideLoading();
                        // On failure the screen stays open with the typed reason, so the user can
                        // submit again.
                        showToast(errorCode.getMessage());
                    }
                });
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        // Besides the base handling, this shows the error message and hides any loading indicator
        // left from the submit.
        super.onErrorCode(errorCode);
        showToast(errorCode.getMessage());
        hideLoading();
    }
}
