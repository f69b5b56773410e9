/*
 * Shows the result page after a contract is uploaded or signed, for a project or a member, and
 * lets the user preview, download or redo the contract. Member contracts branch on their type
 * code: PB21002 stores page images, while PB21003 and PB21004 store one contract file, previewed
 * in its own screen and saved as a PDF. Project contracts are handled as page images. Re-signing
 * either returns to the host UploadEditActivity's edit fragment or opens the agreement-type
 * dialog. Storage permission is asked for on load and, in one branch, before that dialog.
 */
package com.pelvavia.labour.ui.agreement.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.ClickUtil;
import com.common.utils.utils.UIHandler;
import com.hjq.permissions.XXPermissions;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseFragment;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.agreement.UploadEditActivity;
import com.pelvavia.labour.ui.agreement.constract.UploadSuccessContract;
import com.pelvavia.labour.ui.agreement.presenter.UploadSuccessPresenter;
import com.pelvavia.labour.ui.mine.dialog.AgreementTypeDialog;
import com.pelvavia.labour.utils.CurrentTimeUtils;
import com.pelvavia.labour.utils.PermissionUtils;
import com.pelvavia.labour.utils.SpUtil;
import com.pelvavia.labour.utils.dialog.AlertLoadDialog;
import com.pelvavia.labour.utils.dialog.CommonDialog;
import com.pelvavia.labour.utils.retrofitdownload.FilesDownloadListener;
import com.pelvavia.labour.utils.retrofitdownload.FilesDownloadUtils;

import java.util.ArrayList;
import java.util.List;

public class UploadSuccessFragment extends BaseFragment<UploadSuccessPresenter> implements UploadSuccessContract.View {

    public static UploadSuccessFragment getInstance() {
        return new UploadSuccessFragment();
    }

    public static String PROJECT = "PROJECT";//专业承包
    public static String AGREEMENT = "AGREEMENT";//成建制
    /**
     * This field is static and separate from UploadProcessFragment's field of the same name. Every
     * instance of this class shares it, so set it right before showing the fragment.
     */
    public static String mAgreementType;//合同类型

    @BindView(R.id.tv_one_step)
    TextView tvOneStep;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_download_agreement)
    TextView tvDownloadAgreement;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;

    private Project mProject;
    private Member mMember;

    @Override
    protected UploadSuccessPresenter createPresenter() {
        return new UploadSuccessPresenter(getContext(), this);
    }

    //成建制进来数据
    public void setMember(Member member) {
        mMember = member;
    }

    public void setProject(Project project) {
        mProject = project;
    }

    public void setAgreementType(String agreementType) {
        mAgreementType = agreementType;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_upload_success_layout;
    }


    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, mRootView);
        tvDetail.setVisibility(View.VISIBLE);
        // For AGREEMENT, the member must already be set, since its type code is read directly.
        // PB21003 and PB21004 hide the title row and show "签订成功"; any other code relabels the
        // first step "上传合同". Both paths get the "重新签订" submit text.
        if (AGREEMENT.equals(mAgreementType)) {
            //成建制
            if ("PB21003".equals(mMember.getContrType()) || "PB21004".equals(mMember.getContrType())) {
                //线上合同已签完
                llTitle.setVisibility(View.GONE);
                tvText.setText("签订成功");
            } else {
                //线下签的合同
                tvOneStep.setText("上传合同");
            }
            tvSubmit.setText("重新签订");
        }
        // This check runs for any agreement type whenever a member is set, so a member whose
        // status equals Member.DEPART gets no re-sign button.
        if (mMember != null) {
            //劳务人员或退场
            if (Member.DEPART.equals(mMember.getPrjMembSts())) {
                //离场或退场的人  退场
                tvSubmit.setVisibility(View.GONE);
            }

        }
    }

    @Override
    protected void initData() {
        // Checked on every load. Declining the explanation dialog finishes the activity; accepting
        // leads to showPermission, which also finishes it if the grant is refused.
        if (!XXPermissions.isGranted(getContext(), PermissionUtils.getStoragePermissions())) {
            CommonDialog.instance().setRightText(getString(R.string.agree))
                    .setTitle(getString(R.string.permission_introdece_title))
                    .setText(getString(R.string.permission_introduce))
                    .setSureListener(v -> showPermission())
                    .setCancelListener(v1 -> getActivity().finish()).show(getChildFragmentManager(), "");
        }
    }

    @OnClick({R.id.tv_detail, R.id.tv_submit, R.id.tv_download_agreement})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_detail:
                //查看图片
                ArrayList<String> picList = new ArrayList<>();
                // Project pages open the gallery only when there is at least one path; with none,
                // the tap does nothing.
                if (PROJECT.equals(mAgreementType)) {
                    //专业承包
                    if (mProject.getImgContrList() != null && mProject.getImgContrList().size() > 0) {
                        for (int i = 0; i < mProject.getImgContrList().size(); i++) {
                            picList.add(AppConstant.avatarUrl() + mProject.getImgContrList().get(i));
                        }
                        ARouterUtils.startPreviewGalleryActivity(picList);
                    }
                } else {
                    //成建制
                    if ("PB21002".equals(mMember.getContrType())) {
                        //成建制
                        if (mMember != null && mMember.getContrImgUrlList() != null && mMember.getContrImgUrlList().size() > 0) {
                            for (int i = 0; i < mMember.getContrImgUrlList().size(); i++) {
                                picList.add(AppConstant.avatarUrl() + mMember.getContrImgUrlList().get(i));
                            }
                            ARouterUtils.startPreviewGalleryActivity(picList);
                        }
                    } else if ("PB21003".equals(mMember.getContrType()) || "PB21004".equals(mMember.getContrType())) {
                        //线上签订合同
                        ARouterUtils.startPreviewAgreementActivity(AppConstant.avatarUrl() + mMember.getContrFile());
                    }
                }
                break;
            case R.id.tv_submit:
                // Project re-signing goes straight back to the edit fragment with the same
                // project. The cast requires the host to be UploadEditActivity.
                if (PROJECT.equals(mAgreementType)) {
                    //专业承包跳转
                    ((UploadEditActivity) getActivity()).showEditFragment(UploadEditFragment.PROJECT, mProject);
                } else {
                    // When ClickUtil.isFastClick() returns true, storage permission is checked
                    // first, and the agreement dialog opens only after the user accepts the
                    // explanation. When it returns false, the dialog opens with no permission
                    // check.
                    if (ClickUtil.isFastClick()) {
                        //防抖点击
                        if (!XXPermissions.isGranted(getContext(), PermissionUtils.getStoragePermissions())) {
                            CommonDialog.instance().setRightText(getString(R.string.agree))
                                    .setTitle(getString(R.string.permission_introdece_title))
                                    .setText(getString(R.string.permission_introduce))
                                    .setSureListener(v1 -> showAgreementDialog())
                                    .show(getChildFragmentManager(), "");
                        } else {
                            showAgreementDialog();
                        }
                    } else {
                        showAgreementDialog();
                    }
                }
                break;
            case R.id.tv_download_agreement:
                //下载到本地
                if (PROJECT.equals(mAgreementType)) {
                    if (mProject.getImgContrList() != null && mProject.getImgContrList().size() > 0) {
                        List<String> urlList = new ArrayList<>();
                        for (int i = 0; i < mProject.getImgContrList().size(); i++) {
                            urlList.add(AppConstant.avatarUrl() + mProject.getImgContrList().get(i));
                        }
                        downloadPics(urlList);
                    }
                } else {
                    //成建制
                    if ("PB21002".equals(mMember.getContrType())) {
                        //成建制
                        if (mMember != null && mMember.getContrImgUrlList() != null && mMember.getContrImgUrlList().size() > 0) {
                            List<String> fileList = new ArrayList<>();
                            for (int i = 0; i < mMember.getContrImgUrlList().size(); i++) {
                                fileList.add(AppConstant.avatarUrl() + mMember.getContrImgUrlList().get(i));
                            }
                            downloadPics(fileList);
                        }
                    } else {
                        //线上合同
                        if ("PB21003".equals(mMember.getContrType()) || "PB21004".equals(mMember.getContrType())) {
                            downloadPdf();
                        }
                    }
                }
                break;
        }
    }


    private void showPermission() {
        // Requests MANAGE_EXTERNAL_STORAGE. If the request is not fully granted, the user is told
        // to grant storage access in settings and the activity closes.
        XXPermissions.with(this).permission(new String[]{"android.permission.MANAGE_EXTERNAL_STORAGE"})
                .request((grantedList, allGranted) -> {
                    if (!allGranted) {
                        showMessage("请在设置中给予存储权限");
                        getActivity().finish();
                    }
                });
    }

    /**
     * 下载凭证
     *
     * @param urlList
     */

    private void downloadPics(List<String> urlList) {
        // The downloader comes from getInstance(). URLs are queued with addUrlList before start,
        // and the listener drives the loading dialog and the result toast.
        FilesDownloadUtils downloadUtils = FilesDownloadUtils.getInstance();
        downloadUtils.addUrlList(urlList);
        downloadUtils.start(new FilesDownloadListener() {

            @Override
            public void onStart() {
                showLoading("下载中，请稍后");
            }

            @Override
            public void onFinish() {
                hideLoading();
                // The success toast goes through UIHandler.run and shows the path that
                // SpUtil.getFilePath() returns.
                UIHandler.run(() ->
                        showToast("下载完成\n" + SpUtil.getFilePath())
                );
            }

            @Override
            public void onFailure() {
                hideLoading();
                UIHandler.run(() ->
                        showToast("下载失败，或数据有误，请重试")
                );
            }

        });
    }

    public void downloadPdf() {
        // Unlike downloadPics, nothing is fetched here. The router opens a download screen with
        // the full file URL and a name built from the current time.
        String name = "合同" + CurrentTimeUtils.getCurrentTime() + ".pdf";
        ARouterUtils.startFileDownloadActivity(AppConstant.avatarUrl() + mMember.getContrFile(), name);
    }


    @Override
    public void onErrorCode(ErrorCode errorCode) {

    }

    private void showAgreementDialog() {
        // Dialog choices map to actions: 0 starts online signing with PB21003, 1 with PB21004, and
        // 2 returns to the edit fragment for offline upload. Other values are ignored.
        AgreementTypeDialog.getInstance().setOnClickListener(type -> {
            switch (type) {
                case 0:
                    //线上签订合同
                    ARouterUtils.startSignAgreementActivity(mMember, "PB21003");

                    break;
                case 1:
                    //线上签订合同
                    ARouterUtils.startSignAgreementActivity(mMember, "PB21004");
                    break;
                case 2:
                    //线下签合同
                    ((UploadEditActivity) getActivity()).showEditFragment(UploadEditFragment.AGREEMENT, mMember);
                    break;

            }
        }).show(getChildFragmentManager(), "");
    }

    public void showLoading(String text) {
        // The dialog and its text are set up only on the first call. Later calls reuse that
        // dialog, so a different text passed afterward is not shown.
        if (mAlertLoadDialog == null) {
            mAlertLoadDialog = AlertLoadDialog.getInstance().init(getContext());
            AlertLoadDialog.RemindData remindData = new AlertLoadDialog.RemindData();
            remindData.setTxt(text);
            mAlertLoadDialog.setTxt(remindData);
        }
        mAlertLoadDialog.show();


    }

}
