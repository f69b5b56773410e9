/*
 * Shows the uploaded contract pages for either a professional-contracting project or a whole-unit
 * member. The first page appears as a rounded thumbnail with a page count, tapping the thumbnail
 * opens a gallery of all pages, and the submit button closes the host activity. The host must call
 * setAgreementType and the matching setProject or setMember before the view is built, because
 * initView reads them directly. Any type other than PROJECT, including null, takes the member
 * path.
 */
package com.pelvavia.labour.ui.agreement.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseFragment;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.agreement.constract.UploadProcessContract;
import com.pelvavia.labour.ui.agreement.presenter.UploadProcessPresenter;

import java.util.ArrayList;

public class UploadProcessFragment extends BaseFragment<UploadProcessPresenter> implements UploadProcessContract.View {

    public static String PROJECT = "PROJECT";//专业承包
    public static String AGREEMENT = "AGREEMENT";//成建制
    /**
     * This field is static, so one value is shared by every instance of this fragment. The latest
     * setAgreementType call decides which branch each instance takes.
     */
    public static String mAgreementType;//合同类型


    @BindView(R.id.tv_one_step)
    TextView tvOneStep;
    @BindView(R.id.tv_agreement_title)
    TextView tvAgreementTitle;

    public static UploadProcessFragment getInstance() {
        return new UploadProcessFragment();
    }

    @Override
    protected UploadProcessPresenter createPresenter() {
        return new UploadProcessPresenter(getContext(), this);
    }

    //成建制数据
    Member mMember;
    @BindView(R.id.iv_licence)
    ImageView ivLicence;
    @BindView(R.id.tv_count_page)
    TextView tvCountPage;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ll_delete)
    LinearLayout llDelete;

    //专业承包数据
    private Project mProject;

    public void setProject(Project project) {
        mProject = project;
    }

    public void setMember(Member member) {
        mMember = member;
    }

    public void setAgreementType(String agreementType) {
        mAgreementType = agreementType;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_upload_process_layout;
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, mRootView);
        // Image paths are prefixed with AppConstant.avatarUrl() before loading. A null or empty
        // list leaves the default thumbnail and page text untouched. For example, three paths show
        // the first one and "共3页".
        if (PROJECT.equals(mAgreementType)) {
            //专业承包
            if (mProject.getImgContrList() != null && mProject.getImgContrList().size() > 0) {
                GlideUtil.loadRoundImage(AppConstant.avatarUrl() + mProject.getImgContrList().get(0), getContext(), ivLicence, 16, R.mipmap.icon_image_default);
                tvCountPage.setText("共" + mProject.getImgContrList().size() + "页");
            }
        } else {
            //成建制
            if (mMember.getContrImgUrlList() != null && mMember.getContrImgUrlList().size() > 0) {
                GlideUtil.loadRoundImage(AppConstant.avatarUrl() + mMember.getContrImgUrlList().get(0), getContext(), ivLicence, 16, R.mipmap.icon_image_default);
                tvCountPage.setText("共" + mMember.getContrImgUrlList().size() + "页");
            }
            // Only the member branch relabels the title and first step; the project branch keeps
            // the layout's text.
            tvAgreementTitle.setText("纸质合同上传");
            tvOneStep.setText("上传合同");
        }

    }

    @OnClick({R.id.tv_submit, R.id.iv_licence})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                // Finishing the activity is the whole submit action; nothing is sent from here.
                getActivity().finish();
                break;
            case R.id.iv_licence:
                //跳转到大图界面
                ArrayList<String> picList = new ArrayList<>();
                if (PROJECT.equals(mAgreementType)) {
                    //专业承包
                    if (mProject != null && mProject.getImgContrList() != null && mProject.getImgContrList().size() > 0) {
                        for (int i = 0; i < mProject.getImgContrList().size(); i++) {
                            picList.add(AppConstant.avatarUrl() + mProject.getImgContrList().get(i));
                        }
                    }
                } else {
                    //成建制
                    if (mMember.getContrImgUrlList() != null && mMember.getContrImgUrlList().size() > 0) {
                        for (int i = 0; i < mMember.getContrImgUrlList().size(); i++) {
                            picList.add(AppConstant.avatarUrl() + mMember.getContrImgUrlList().get(i));
                        }
                    }
                }
                ARouterUtils.startPreviewGalleryActivity(picList);
                break;
        }
    }


    @Override
    public void onErrorCode(ErrorCode errorCode) {

    }

}
