/*
 * Shows an enterprise project's details and statistics in a centered dialog. A caller gets an
 * instance from getInstance and passes the project through setValue. initView reads that project
 * back from the fragment arguments and fills the header straight away. initData then sends three
 * independent requests: member count, statistics and project details. Each callback fills its own
 * views, returns early once the dialog is gone, and ignores failures. The project-details reply
 * rewrites the header fields that initView already filled. onStart sizes the window to a fixed
 * share of the screen each time the dialog starts.
 */
package com.pelvavia.labour.ui.enterprise.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.NumberUtils;
import com.common.utils.utils.ScreenUtil;
import com.common.utils.utils.TimeUtils;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.component.BaseCenterDialog;
import com.pelvavia.labour.component.progress.ArcProView;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.module.ChildStatisticInfo;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 企业版项目概况
 */
public class ProjectDetailDialog extends BaseCenterDialog {

    /**
     * Holds only the most recently created instance, until it is destroyed.
     */
    private static ProjectDetailDialog sProjectInformatDialog;
    @BindView(R.id.iv_sign_statistic)
    ImageView ivSignStatistic;
    @BindView(R.id.rl_sign_statistic)
    RelativeLayout rlSignStatistic;
    @BindView(R.id.tv_sign_worker_number)
    TextView tvSignWorkerNumber;
    @BindView(R.id.tv_sign_days)
    TextView tvSignDays;
    @BindView(R.id.rl_sign_pro)
    RelativeLayout rlSignPro;
    @BindView(R.id.iv_salary_statistic)
    ImageView ivSalaryStatistic;
    @BindView(R.id.rl_salary_statistic)
    RelativeLayout rlSalaryStatistic;
    @BindView(R.id.tv_wait_sure_salary_amt)
    TextView tvWaitSureSalaryAmt;
    @BindView(R.id.tv_sure_salary_amt)
    TextView tvSureSalaryAmt;
    @BindView(R.id.tv_salary_worker_number)
    TextView tvSalaryWorkerNumber;
    @BindView(R.id.arc_salary_pro)
    ArcProView arcSalaryPro;
    @BindView(R.id.rl_salary_pro)
    RelativeLayout rlSalaryPro;
    @BindView(R.id.iv_note_statistic)
    ImageView ivNoteStatistic;
    @BindView(R.id.rl_note_statistic)
    RelativeLayout rlNoteStatistic;
    @BindView(R.id.tv_not_sure_note_amt)
    TextView tvNotSureNoteAmt;
    @BindView(R.id.tv_sure_note_amt)
    TextView tvSureNoteAmt;
    @BindView(R.id.tv_note_worker_number)
    TextView tvNoteWorkerNumber;
    @BindView(R.id.arc_pro)
    ArcProView arcPro;
    @BindView(R.id.rl_note_pro)
    RelativeLayout rlNotePro;
    @BindView(R.id.ll_statistic)
    LinearLayout llStatistic;
    @BindView(R.id.tv_note_all_amt)
    TextView tvNoteAllAmt;
    @BindView(R.id.tv_salary_all_amt)
    TextView tvSalaryAllAmt;
    @BindView(R.id.tv_project_member)
    TextView tvProjectMember;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.iv_prj_avator)
    ImageView ivPrjAvator;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_creater_name)
    TextView tvCreaterName;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    /**
     * Static, so every instance shares one project. setValue must run before initView, which reads
     * it back from the arguments.
     */
    private static Project mProject;

    OnItemListener mOnItemListener;
    @BindView(R.id.tv_belong_title)
    TextView tvBelongTitle;
    @BindView(R.id.tv_project_title)
    TextView tvProjectTitle;

    /**
     * Each call replaces the shared instance.
     */
    public static ProjectDetailDialog getInstance() {
        sProjectInformatDialog = new ProjectDetailDialog();
        return sProjectInformatDialog;
    }

    /**
     * Stores the project in a static field and in the fragment arguments, so it is restored if the
     * dialog is recreated.
     */
    public ProjectDetailDialog setValue(Project project) {
        mProject = project;
        Bundle args = new Bundle();
        args.putSerializable("project", project);
        setArguments(args);
        return this;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        // Reading from the arguments rather than trusting the static field gives this instance the
        // project it was created with, even if a later setValue call has changed the static field.
        mProject = (Project) getArguments().getSerializable("project");
        tvCreaterName.setText(mProject.getUserName());
        tvCreateTime.setText(TimeUtils.date2Stamp2Data(mProject.getCreatedDate(), TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
        tvProjectName.setText(mProject.getPrjNm());
        // With no image path, the avatar view keeps whatever image the layout gives it.
        if (!TextUtils.isEmpty(mProject.getImageUrl())) {
            GlideUtil.loadCircleImage(AppConstant.avatarUrl() + mProject.getImageUrl(), getContext(), ivPrjAvator, R.mipmap.icon_image_default);
        }
        // The note and salary arcs share the same gradient and differ only in background shade;
        // their values come later from searchChildStatistic.
        arcPro.setProgressColorBackground(ContextCompat.getColor(getContext(), R.color.color_black05));
        arcPro.setOutGradient(ContextCompat.getColor(getContext(), R.color.color_2C65FB), ContextCompat.getColor(getContext(), R.color.color_4B86FB), ContextCompat.getColor(getContext(), R.color.color_2C65FB));
        arcSalaryPro.setProgressColorBackground(ContextCompat.getColor(getContext(), R.color.color_black10));
        arcSalaryPro.setOutGradient(ContextCompat.getColor(getContext(), R.color.color_2C65FB), ContextCompat.getColor(getContext(), R.color.color_4B86FB), ContextCompat.getColor(getContext(), R.color.color_2C65FB));

    }

    @Override
    protected void initData() {
        // The three requests run concurrently and may complete in any order. This is safe because
        // they write separate views, except that searchProjectMsg overwrites the header filled in
        // initView.
        searchWorkerByPro(mProject.getId());
        searchChildStatistic(mProject.getId());
        searchProjectMsg(mProject.getId());
    }

    @Override
    protected void initListener() {

    }

    public ProjectDetailDialog setOnItemListener(OnItemListener onItemListener) {
        this.mOnItemListener = onItemListener;
        return this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check stops an older instance being destroyed from clearing a newer one that
        // getInstance has since stored.
        if (sProjectInformatDialog == this) {
            sProjectInformatDialog = null;
        }
    }

    /**
     * Only the confirm view is bound, so the default branch is never reached from this binding.
     */
    @OnClick(R.id.tv_sure)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public int setLayout() {
        return R.layout.dialog_project_detail_layout;
    }

    /**
     * 搜索项目下的员工数量
     */
    public void searchWorkerByPro(long proId) {
        // The response is a raw body, not a parsed model: the whole body text is taken as the
        // member count.
        ApiFactory.getInstance().getAllChildMember(proId, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A null dialog means the dialog was dismissed or destroyed before the reply came,
                // so the views are left untouched.
                if (getDialog() == null) {
                    return;
                }
                if (response.isSuccessful()) {
                    try {
                        // string() reads the whole body. A read error is only printed, leaving the
                        // count text as the layout set it. Unsuccessful responses and network
                        // failures are ignored too.
                        String body = response.body().string();
                        // For example, a body of "12" is shown as "12人".
                        tvProjectMember.setText(body + "人");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * 获取项目下的统计数据
     */
    private void searchChildStatistic(long id) {
        // Fills the record (note) section, the salary section and the sign-in section from one
        // statistics object.
        ApiFactory.getInstance().getAllChildStatistic(id, new CommonCallBack<ChildStatisticInfo>() {
            @Override
            public void onResponse(ChildStatisticInfo childStatisticInfo) {
                if (getDialog() == null) {
                    return;
                }
                tvNoteWorkerNumber.setText(String.valueOf(childStatisticInfo.getCountRcdAmt()));
                tvSureNoteAmt.setText(NumberUtils.format2(childStatisticInfo.getCnRcdAmt()) + "元");
                tvNotSureNoteAmt.setText(NumberUtils.format2(childStatisticInfo.getUncnRcdAmt()) + "元");
                // Total recorded = confirmed + unconfirmed. For example, 300 and 100 give a total
                // of 400.
                tvNoteAllAmt.setText(NumberUtils.format2(childStatisticInfo.getCnRcdAmt() + childStatisticInfo.getUncnRcdAmt()) + "元");
                // The salary total shows the confirmed record amount, the same figure that serves
                // as the salary arc's maximum below.
                tvSalaryAllAmt.setText(NumberUtils.format2(childStatisticInfo.getCnRcdAmt()) + "元");
                tvSureSalaryAmt.setText(NumberUtils.format2(childStatisticInfo.getCnPayAmt()) + "元");
                tvSalaryWorkerNumber.setText(NumberUtils.format2(childStatisticInfo.getUncnPayAmt()));
                // Waiting amount = confirmed records − confirmed pay. For example, 300 − 120 gives
                // 180.
                tvWaitSureSalaryAmt.setText(NumberUtils.format2(childStatisticInfo.getCnRcdAmt() - childStatisticInfo.getCnPayAmt()) + "元");
                tvSignWorkerNumber.setText(String.valueOf(childStatisticInfo.getSignUser()));
                tvSignDays.setText(String.valueOf(childStatisticInfo.getSignDate()));
                // With 300 confirmed out of a 400 total, the note arc is three quarters full.
                arcPro.setProgress((float) childStatisticInfo.getCnRcdAmt());
                arcPro.setMaxProgress((float) (childStatisticInfo.getCnRcdAmt() + childStatisticInfo.getUncnRcdAmt()));
                // With 120 paid against 300 confirmed, the salary arc is 40% full. Values are cast
                // to float for the view.
                arcSalaryPro.setProgress((float) childStatisticInfo.getCnPayAmt());
                arcSalaryPro.setMaxProgress((float) (childStatisticInfo.getCnRcdAmt()));

            }

            @Override
            public void onFailture(ErrorCode code) {

            }
        });
    }


    /**
     * 获取项目的详细信息
     */
    private void searchProjectMsg(long prjId) {
        ApiFactory.getInstance().getProjectMsg(prjId, new CommonCallBack<Project>() {
            @Override
            public void onResponse(Project project) {
                if (getDialog() == null) {
                    return;
                }
                // These lines repeat the header filling from initView with the server's copy of
                // the project, so fresher data replaces what was passed in.
                tvCreaterName.setText(project.getUserName());
                tvCreateTime.setText(TimeUtils.date2Stamp2Data(project.getCreatedDate(), TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
                tvProjectName.setText(project.getPrjNm());
                if (!TextUtils.isEmpty(project.getImageUrl())) {
                    GlideUtil.loadCircleImage(AppConstant.avatarUrl() + project.getImageUrl(), getContext(), ivPrjAvator, R.mipmap.icon_image_default);
                }
                // An empty start date shows "未设置" (not set) instead of being formatted.
                if (!TextUtils.isEmpty(project.getActStDt())) {
                    tvStartTime.setText(TimeUtils.date2Stamp2Data(project.getActStDt(), TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
                } else {
                    tvStartTime.setText("未设置");
                }
                // A parent id of 0 labels the dialog as a top-level project with a project
                // manager; any other value labels it as a team with a team leader.
                if (project.getParentId()==0){
                    tvBelongTitle.setText("项目经理：");
                    tvProjectTitle.setText("项目名称：");
                }else {
                    tvBelongTitle.setText("班组负责人：");
                    tvProjectTitle.setText("班组名称：");
                }

            }

            @Override
            public void onFailture(ErrorCode code) {

            }
        });

    }

    public interface OnItemListener {
        void onItemListener(String prjId);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The sizing is done in onStart because the dialog window exists by then. Integer math
        // multiplies before dividing, so a 1080×2340 screen gives 1026×1872 (95% by 80%).
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            int screenWidth = ScreenUtil.getDisplayWidth();
            int screenHeight = ScreenUtil.getDisplayHeight();
            params.dimAmount = 0.3f;
            params.gravity = Gravity.CENTER;
            params.width = screenWidth * 95 / 100;
            params.height = screenHeight * 80 / 100;
            window.setAttributes(params);
        }
    }
}
