/*
 * Screen opened after scanning a worker's code, carrying the scanned user and the target project
 * as intent extras. initView reads the extras and takes the presenter. initData then asks the
 * presenter for that user's details by id, and getUserInfo fills the name, phone and avatar.
 * Tapping the add button sends the project id and the user's cstId to the presenter. A success
 * closes the screen with a toast. Any error reported through onErrorCode also shows its message
 * and closes the screen.
 */
package com.pelvavia.labour.ui.qrcode;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.module.AddWorkerMsgInfo;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.UserInfo;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.qrcode.contract.QrcodeAddContract;
import com.pelvavia.labour.ui.qrcode.presenter.QrcodeAddPresenter;

/**
 * 扫码添加工人
 */
@Route(path = "/ui/qrcode/QrcodeAddActivity")
public class QrcodeAddActivity extends BaseTitleBarActivity
    implements QrcodeAddContract.View
{

    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;

    // 工人姓名
    @BindView(R.id.tv_name)
    TextView tvName;

    // 工人手机号
    @BindView(R.id.tv_number)
    TextView tvNumber;

    // 加入项目按钮
    @BindView(R.id.tv_add)
    TextView tvAdd;

    /**
     * Same object as the one from createPresenter, kept with its concrete type.
     */
    private QrcodeAddPresenter mPresenter;

    private UserInfo mUserInfo;

    /**
     * Project the worker will be added to; comes from the scan listener and may be null if that
     * listener had none.
     */
    private Project mProject;

    @Override
    protected BasePresenter createPresenter()
    {
        return new QrcodeAddPresenter(this, this);
    }

    @Override
    protected void initView()
    {
        super.initView();
        ButterKnife.bind(this, this);
        setTitle("扫码添加");

        // The cast holds because createPresenter returns a QrcodeAddPresenter.
        mPresenter = (QrcodeAddPresenter) presenter;

        // 工人对象
        mUserInfo = (UserInfo) getIntent().getSerializableExtra("user_info");

        // 项目对象
        mProject = (Project) getIntent().getSerializableExtra("project");
    }

    @Override
    protected void initData()
    {
        // Needs the user_info extra set in initView, or this dereferences null.
        mPresenter.getUserInfo(mUserInfo.getUsrId());
    }

    @OnClick(R.id.tv_add)
    public void onViewClicked()
    {
        // Created fresh here, so every amount, time and price passed below is whatever initial
        // value AddWorkerMsgInfo holds.
        AddWorkerMsgInfo addWorkerMsgInfo = new AddWorkerMsgInfo();

        mPresenter.addWorkerToPro(mProject.getId(),

            mUserInfo.getCstId(),

            addWorkerMsgInfo.getOnWkAmt(),

            addWorkerMsgInfo.getWktm(),

            addWorkerMsgInfo.getOvtmUnitPrc(),

            addWorkerMsgInfo.getMetUnitPrc(),

            addWorkerMsgInfo.getPrcUnit());
    }

    @Override
    public void addWorkerResult()
    {
        showToast("加入项目成功");

        finish();
    }

    @Override
    public void getUserInfo(UserInfo userInfo)
    {
        // Replaces the scanned copy with the fetched one, so a later add uses the server's cstId.
        mUserInfo = userInfo;

        tvName.setText(userInfo.getName());

        tvNumber.setText(mUserInfo.getMphNo());

        // A stored path is relative and gets the avatar base URL prepended; an empty path loads
        // the default head image.
        if (!TextUtils.isEmpty(mUserInfo.getImageUrl()))
        {
            GlideUtil.loadCircleImage(AppConstant.avatarUrl() + mUserInfo.getImageUrl(), this, ivAvatar,
                R.mipmap.icon_default_head);
        }
        else
        {
            GlideUtil.loadCircleImage(R.mipmap.icon_default_head, this, ivAvatar, R.mipmap.icon_default_head);
        }
    }

    @Override
    public void onErrorCode(ErrorCode errorCode)
    {
        // Errors from both the lookup and the add land here, so a failed add also closes the
        // screen.
        showToast(errorCode.getMessage());
        finish();
    }

    @Override
    protected int getTitleContentView()
    {
        return R.layout.activity_qrcode_add;
    }
}
