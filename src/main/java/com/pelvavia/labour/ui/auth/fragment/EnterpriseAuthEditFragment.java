/*
 * Holds a licence image path and an optional PDF path picked through the gallery and the system
 * file picker. On submit it builds one AuthInformation per picked item and passes them with both
 * paths to the presenter. initData asks the presenter for the enterprise's existing auth entries,
 * and the authInformation reply sets mIsUpdate, which chooses updateLicenceFile over
 * uploadLicenceFile. The host must call setEnterprise before the fragment starts; otherwise no
 * lookup runs and mIsUpdate stays false. Success hides loading and switches the AuthEditActivity
 * host to its process step, while errors hide loading and show the message.
 */
package com.pelvavia.labour.ui.auth.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BaseFragment;
import com.pelvavia.labour.constant.AuthInformationType;
import com.pelvavia.labour.module.AuthInformation;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.ProChargeData;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.auth.AuthEditActivity;
import com.pelvavia.labour.ui.auth.constract.EnterpriseAuthEditContract;
import com.pelvavia.labour.ui.auth.presenter.EnterpriseAuthEditPresenter;
import com.pelvavia.labour.utils.FileChooseUtil;
import com.pelvavia.labour.utils.PictureUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The enterprise licence form: a licence photo and an optional PDF file are sent for review; an
 * enterprise that already has auth entries sends them as an update. On success the host shows the
 * review step.
 */
public class EnterpriseAuthEditFragment extends BaseFragment<EnterpriseAuthEditPresenter>
        implements EnterpriseAuthEditContract.View {

    @BindView(R.id.iv_licence)
    ImageView ivLicence;
    @BindView(R.id.tv_file)
    TextView tvFile;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Licence types written into the entries: LICENCE for the photo entry, PDFFILE for the
     * optional file entry.
     */
    private static final String LICENCE = "PB15061";
    private static final String PDFFILE = "PB15062";
    /**
     * Request codes that onActivityResult uses to tell the image pick from the file pick.
     */
    private static final int REQUEST_LICENCE = 1001;
    private static final int REQUEST_FILE = 1002;
    private Enterprise mEnterprise;
    /**
     * Both stay null until a pick returns. Submit requires mLicencePath, while mFilePath is
     * optional.
     */
    private String mLicencePath;
    private String mFilePath;
    /**
     * True when the enterprise already has auth entries, so the form is sent as an update.
     */
    private boolean mIsUpdate;

    public static EnterpriseAuthEditFragment getInstance() {
        return new EnterpriseAuthEditFragment();
    }

    public void setEnterprise(Enterprise enterprise) {
        this.mEnterprise = enterprise;
    }

    @Override
    protected EnterpriseAuthEditPresenter createPresenter() {
        return new EnterpriseAuthEditPresenter(getContext(), this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_enterprise_auth_edit_layout;
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, mRootView);
    }

    @Override
    protected void initData() {
        if (mEnterprise != null) {
            // The reply arrives in authInformation and decides whether submit updates or uploads.
            presenter.authInformation(AuthInformationType.AuthTypeStatus.ENTERPRISEAUTH, mEnterprise.getId());
        }
    }

    @Override
    @OnClick({R.id.iv_licence, R.id.tv_file, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_licence:
                PictureUtils.selectImageFromGalary(this, REQUEST_LICENCE);
                break;
            case R.id.tv_file:
                // The system picker is limited to PDF content that can be opened as a stream.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("application/pdf");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(intent, REQUEST_FILE);
                break;
            case R.id.tv_submit:
                // The licence photo is required; without it nothing is sent and loading is not
                // shown.
                if (TextUtils.isEmpty(mLicencePath)) {
                    showToast(getString(R.string.please_upload_licence));
                    return;
                }
                // Example: with both picked the list holds a LICENCE entry then a PDFFILE entry.
                // With only the licence it holds just the LICENCE entry, and mFilePath is still
                // passed as it is, null or empty.
                List<AuthInformation> list = new ArrayList<>();
                list.add(getAuthInformation(LICENCE));
                if (!TextUtils.isEmpty(mFilePath)) {
                    list.add(getAuthInformation(PDFFILE));
                }
                showLoading();
                // mIsUpdate reflects the lookup from initData and is false until that reply
                // arrives.
                if (mIsUpdate) {
                    presenter.updateLicenceFile(list, mLicencePath, mFilePath);
                } else {
                    presenter.uploadLicenceFile(list, mLicencePath, mFilePath);
                }
                break;
        }
    }

    private AuthInformation getAuthInformation(String licenceTp) {
        AuthInformation information = new AuthInformation();
        // Uses mEnterprise for id and name, so setEnterprise must have been called before submit.
        information.setCstId(mEnterprise.getId());
        information.setCstTp(AuthInformationType.AuthTypeStatus.ENTERPRISEAUTH);
        information.setCstNm(mEnterprise.getOrgNmCns());
        information.setLicenceTp(licenceTp);
        information.setRemark("");
        return information;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both requests read data.getData(), so a result without a URI is ignored.
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        if (requestCode == REQUEST_LICENCE) {
            // A new pick replaces the previous path. The preview is reloaded only when the new
            // path is non-empty.
            mLicencePath = PictureUtils.handleImage(getContext(), data);
            if (!TextUtils.isEmpty(mLicencePath)) {
                GlideUtil.loadImage(new File(mLicencePath), getContext(), ivLicence, R.mipmap.icon_default_head);
            }
        } else if (requestCode == REQUEST_FILE) {
            // FileChooseUtil turns the content URI into a file path, and the label shows only its
            // file name.
            mFilePath = FileChooseUtil.getInstance(getContext()).getChooseFileResultPath(data.getData());
            if (!TextUtils.isEmpty(mFilePath)) {
                tvFile.setText(new File(mFilePath).getName());
            }
        }
    }

    @Override
    public void authInformation(List<AuthInformation> informations) {
        // A null or empty list means no earlier entries, so the next submit is a first upload.
        mIsUpdate = informations != null && informations.size() > 0;
    }

    @Override
    public void chargeData(List<ProChargeData> chargeData) {
    }

    @Override
    public void authSuccess() {
        hideLoading();
        showToast(getString(R.string.state_success_wait_to_deal));
        ((AuthEditActivity) getActivity()).setEnterpriseProcess();
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        hideLoading();
        showToast(errorCode.getMessage());
    }
}
