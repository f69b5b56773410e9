/*
 * Keeps a three-column grid list of picked photos that always ends in an add tile while fewer than
 * 9 photos are held, lets the user add photos from the gallery or remove them, then hands the list
 * to the presenter. The host must call setType and either setProject or setMember before submit,
 * because onClick dereferences the one its type needs. Type PROJECT sends the project id. Any
 * other type sends the member's user id with the paper contract document type. The enterprise id
 * comes from CurrentProjectUtils in both cases. Success posts AgreementEditEvent and closes the
 * activity, and failure hides loading and shows the server message.
 */
package com.pelvavia.labour.ui.agreement.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BaseFragment;
import com.pelvavia.labour.event.AgreementEditEvent;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.module.PicNoteInfo;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.agreement.adapter.RVUploadPicAdapter;
import com.pelvavia.labour.ui.agreement.constract.UploadEditContract;
import com.pelvavia.labour.ui.agreement.presenter.UploadEditPresenter;
import com.pelvavia.labour.utils.CurrentProjectUtils;
import com.pelvavia.labour.utils.PictureUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks up to 9 photos of a paper contract (AGREEMENT, for one member) or of a project contract
 * agreement (PROJECT) and uploads them.
 */
public class UploadEditFragment extends BaseFragment<UploadEditPresenter> implements UploadEditContract.View {

    /**
     * Values for setType. Only PROJECT is tested, so AGREEMENT, any other value or null all take
     * the member upload path.
     */
    public static final String AGREEMENT = "AGREEMENT";
    public static final String PROJECT = "PROJECT";
    /**
     * Document type of a paper contract uploaded as photos.
     */
    private static final String PAPER_AGREEMENT = "PB21002";
    /**
     * Matches the gallery result in onActivityResult to the pick started from the add tile.
     */
    private static final int REQUEST_PICTURE = 1001;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    private String mType;
    private Member mMember;
    private Project mProject;
    private RVUploadPicAdapter mAdapter;
    /**
     * Backs the adapter as the same list object. Photos come first, newest at index 0, and a
     * single sTypeDefault add tile is last unless 9 photos fill the list.
     */
    private final List<PicNoteInfo> mPicNoteInfos = new ArrayList<>();

    public static UploadEditFragment getInstance() {
        return new UploadEditFragment();
    }

    public void setType(String type) {
        this.mType = type;
    }

    public void setMember(Member member) {
        this.mMember = member;
    }

    public void setProject(Project project) {
        this.mProject = project;
    }

    @Override
    protected UploadEditPresenter createPresenter() {
        return new UploadEditPresenter(getContext(), this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_upload_edit_layout;
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, mRootView);
        // Three tiles per row, so a full list of 9 photos fills three rows.
        recyclerview.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mAdapter = new RVUploadPicAdapter(R.layout.upload_pic_layout, mPicNoteInfos);
        recyclerview.setAdapter(mAdapter);
        // Seeds the list with the add tile, the only entry a new fragment has, so the first tap
        // can open the gallery.
        PicNoteInfo addInfo = new PicNoteInfo();
        addInfo.setType(PicNoteInfo.sTypeDefault);
        mPicNoteInfos.add(addInfo);
        mAdapter.setNewData(mPicNoteInfos);
    }

    @Override
    protected void initListener() {
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only the add tile opens the gallery. Tapping a photo does nothing, so with 9 photos
            // and no tile no further pick is possible.
            if (mPicNoteInfos.get(position).getType() == PicNoteInfo.sTypeDefault) {
                PictureUtils.selectImageFromGalary(this, REQUEST_PICTURE);
            }
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_remove) {
                // Example: removing one of 9 photos leaves 8 photos ending in an image, so the add
                // tile is appended. With fewer photos the tile is still last and nothing is added.
                mPicNoteInfos.remove(position);
                // A full list dropped its add tile; put it back so more photos can be picked.
                if (mPicNoteInfos.get(mPicNoteInfos.size() - 1).getType() == PicNoteInfo.sTypeImage) {
                    PicNoteInfo addInfo = new PicNoteInfo();
                    addInfo.setType(PicNoteInfo.sTypeDefault);
                    mPicNoteInfos.add(addInfo);
                }
                mAdapter.setNewData(mPicNoteInfos);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores results from other requests and cancelled picks.
        if (requestCode != REQUEST_PICTURE || resultCode != Activity.RESULT_OK) {
            return;
        }
        // PictureUtils turns the gallery result into a file path. An empty path means no usable
        // image, so the list is left unchanged.
        String path = PictureUtils.handleImage(getContext(), data);
        if (TextUtils.isEmpty(path)) {
            showToast(getString(R.string.please_choose_camera_to_send));
            return;
        }
        // New photos go first so the add tile stays last; the ninth photo takes the tile's place.
        if (mPicNoteInfos.size() == 9) {
            // Example: with 8 photos the list is p8..p1 plus the tile, size 9. Index 8 is the
            // tile, so it is dropped and inserting p9 at 0 gives nine photos and no tile.
            mPicNoteInfos.remove(8);
        }
        PicNoteInfo picInfo = new PicNoteInfo();
        picInfo.setPicPath(path);
        picInfo.setType(PicNoteInfo.sTypeImage);
        mPicNoteInfos.add(0, picInfo);
        mAdapter.setNewData(mPicNoteInfos);
    }

    @Override
    @OnClick(R.id.tv_submit)
    public void onClick(View view) {
        // Photos always precede the tile, so an image at index 0 means at least one photo was
        // picked.
        if (mPicNoteInfos.get(0).getType() != PicNoteInfo.sTypeImage) {
            showToast(getString(R.string.please_upload_picture));
            return;
        }
        Enterprise enterprise = CurrentProjectUtils.getEPProject();
        // Loading stays up until the presenter answers through uploadSuccess or onErrorCode, which
        // both hide it.
        showLoading();
        if (PROJECT.equals(mType)) {
            // Needs setProject to have been called.
            presenter.uploadProjectContr(enterprise.getId(), mProject.getId(), mPicNoteInfos);
        } else {
            // Needs setMember to have been called. With fewer than 9 photos the list passed still
            // ends with the add tile entry, so the presenter receives entries of both types.
            presenter.uploadProjectFile(enterprise.getId(), mMember.getUserId(), PAPER_AGREEMENT, mPicNoteInfos);
        }
    }

    @Override
    public void uploadSuccess() {
        hideLoading();
        showToast(getString(R.string.upload_success));
        // Posted before finish so listeners can reload the agreement data after this screen
        // closes.
        EventBus.getDefault().post(new AgreementEditEvent());
        getActivity().finish();
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        hideLoading();
        showToast(errorCode.getMessage());
    }
}
