/*
 * Screen opened after scanning a project code, with the decoded project passed as the "project"
 * extra. The creator name is shown straight from that extra. The other fields wait for projectInfo
 * to fetch the project by id and return it in projectResult. Tapping the button asks the presenter
 * to join the project for the logged-in user. joinResult confirms with a toast and closes the
 * screen. onErrorCode shows the message and also closes it.
 */
package com.pelvavia.labour.ui.qrcode;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.TimeUtils;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.qrcode.contract.QrcodeJoinContract;
import com.pelvavia.labour.ui.qrcode.presenter.QrcodeJoinPresenter;
import com.pelvavia.labour.utils.UserUtils;

/**
 * 扫码加入项目
 */
@Route(path = "/ui/qrcode/QrcodeJoinProActivity")
public class QrcodeJoinProActivity extends BaseTitleBarActivity
    implements QrcodeJoinContract.View
{
    // 项目头像
    @BindView(R.id.iv_prj_avator)
    ImageView ivPrjAvator;

    // 公司名称
    @BindView(R.id.tv_group_name)
    TextView tvGroupName;

    // 项目名称
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;

    // 创建者
    @BindView(R.id.tv_creater_name)
    TextView tvCreaterName;

    // 创建时间
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;

    // 加入项目
    @BindView(R.id.tv_add)
    TextView tvAdd;

    private QrcodeJoinPresenter mPresenter;

    // 二维码包含的项目对象
    private Project mProject;

    @Override
    protected BasePresenter createPresenter()
    {
        return new QrcodeJoinPresenter(this, this);
    }

    @Override
    protected void initView()
    {
        super.initView();
        ButterKnife.bind(this, this);
        // 标题
        setTitle("加入项目");

        // Valid because createPresenter returns a QrcodeJoinPresenter.
        mPresenter = (QrcodeJoinPresenter) presenter;

        // 项目对象
        mProject = (Project) getIntent().getSerializableExtra("project");
    }

    @Override
    protected void initData()
    {
        // 设置项目创建者
        tvCreaterName.setText(mProject.getUserName());

        // The fetched project only fills name, company, date and image, so the creator shown stays
        // the scanned one.
        mPresenter.projectInfo(mProject.getId());
    }

    @OnClick(R.id.tv_add)
    public void onViewClicked()
    {

        // Joins as the currently logged-in user, not anyone encoded in the scanned code.
        mPresenter.joinProject(mProject.getId(), UserUtils.getUserId());
    }

    @Override
    public void joinResult()
    {
        // Clears any loading indicator before the toast and finish.
        hideLoading();

        // 申请加入成功
        showToast(getString(R.string.apply_to_join_success));

        finish();
    }

    @Override
    public void projectResult(Project project)
    {
        // A null result leaves every field except the creator at its layout default.
        if (project != null)
        {
            // Reformats the creation date from one TimeUtils pattern to another for display.
            String day = TimeUtils.date2Stamp2Data(project.getCreatedDate(), TimeUtils.YEAR_MONTH_DAY,
                TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE);

            tvCreateTime.setText(day);

            tvProjectName.setText(project.getPrjNm());

            tvGroupName.setText(project.getCstNm());

            if (!TextUtils.isEmpty(project.getImageUrl()))
            {
                // Relative image path gets the avatar base URL; corner radius is 10, and an empty
                // path shows the default image.
                GlideUtil.loadRoundImage(AppConstant.avatarUrl() + project.getImageUrl(), this, ivPrjAvator, 10,
                    R.mipmap.icon_image_default);
            }
            else
            {
                GlideUtil.loadRoundImage(R.mipmap.icon_image_default, this, ivPrjAvator, 10,
                    R.mipmap.icon_image_default);
            }
        }
    }

    @Override
    public void onErrorCode(ErrorCode errorCode)
    {
        showToast(errorCode.getMessage());
        // Any error, from the fetch or the join, ends the screen.
        finish();
    }

    @Override
    protected int getTitleContentView()
    {
        return R.layout.activity_qrcode_join_pro;
    }
}
