/*
 * Shows and edits the user's profile. The phone and avatar come from the cached user at start. The
 * bank card is requested from PersonPresenter on every resume, and the reply decides whether the
 * add-card row or the card details are visible. Picking an avatar goes through the gallery under
 * REQUEST_AVATAR and is uploaded by the presenter; the returned path is then written back to the
 * cached user and reloaded. The card held in mBankCardInfo is what a tap on the card opens for
 * editing, with null meaning add a new one.
 */
package com.pelvavia.labour.ui.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.module.AvatarInfo;
import com.pelvavia.labour.module.BankCardInfo;
import com.pelvavia.labour.module.UserInfo;
import com.pelvavia.labour.ui.mine.constract.PersonContract;
import com.pelvavia.labour.ui.mine.presenter.PersonPresenter;
import com.pelvavia.labour.utils.PictureUtils;
import com.pelvavia.labour.utils.UserUtils;

import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * 个人信息：头像、手机号、性别、银行卡
 */
@Route(path = "/ui/mine/PersonActivity")
public class PersonActivity extends BaseTitleBarActivity<PersonPresenter> implements PersonContract.View {

    /**
     * Ties the gallery request started in onClick to the check in onActivityResult. The two must
     * stay equal, or picked images are ignored.
     */
    private static final int REQUEST_AVATAR = 101;

    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.rl_header)
    RelativeLayout rlHeader;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.rl_phone_number)
    RelativeLayout rlPhoneNumber;
    @BindView(R.id.iv_bank_add)
    ImageView ivBankAdd;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.iv_right_back_gender)
    ImageView ivRightBackGender;
    @BindView(R.id.rl_gender)
    RelativeLayout rlGender;
    @BindView(R.id.cv_bank)
    CardView cvBank;
    @BindView(R.id.rl_add_card)
    RelativeLayout rlAddCard;
    @BindView(R.id.bank_card)
    ImageView bankCard;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_reverse)
    TextView tvReverse;
    @BindView(R.id.rl_card_msg_title)
    RelativeLayout rlCardMsgTitle;
    @BindView(R.id.tv_card_num)
    TextView tvCardNum;
    @BindView(R.id.rl_card_msg)
    RelativeLayout rlCardMsg;

    /**
     * The user's first bank card, or null while none is bound.
     */
    private BankCardInfo mBankCardInfo;

    @Override
    protected BasePresenter createPresenter() {
        return new PersonPresenter(this, this);
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_person;
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this);
        setTitle(getString(R.string.person_information));
        // Only the phone and avatar come from the cache here; a null cached user leaves both at
        // their layout defaults.
        UserInfo userInfo = UserUtils.getUserInfo();
        if (userInfo != null) {
            tvNumber.setText(userInfo.getMphNo());
            loadHeader(userInfo.getImageUrl());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return, so a card bound on the upload screen shows at once.
        presenter.getBankCardInfo(UserUtils.getCstId());
    }

    private void loadHeader(String imageUrl) {
        if (!TextUtils.isEmpty(imageUrl)) {
            // The stored imageUrl is a path relative to AppConstant.avatarUrl(), so it is prefixed
            // here. An empty or null path shows the default head instead of requesting an
            // incomplete address.
            GlideUtil.loadCircleImage(AppConstant.avatarUrl() + imageUrl, this, ivHeader, R.mipmap.icon_default_head);
        } else {
            GlideUtil.loadCircleImage(R.mipmap.icon_default_head, this, ivHeader, R.mipmap.icon_default_head);
        }
    }

    @OnClick({R.id.rl_header, R.id.rl_phone_number, R.id.cv_bank})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_header:
                PictureUtils.selectImageFromGalary(this, REQUEST_AVATAR);
                break;
            case R.id.rl_phone_number:
                // The phone row opens the password entry screen rather than editing the number in
                // place.
                ARouterUtils.startInputPasswordActivity();
                break;
            case R.id.cv_bank:
                // mBankCardInfo stays null until getBankCardInfo has found a card, and
                // UploadBankCardActivity treats a missing card as a new one.
                ARouterUtils.startUploadBankCardActivity(mBankCardInfo);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_AVATAR && resultCode == RESULT_OK) {
            String path = PictureUtils.handleImage(this, data);
            // A path the picker could not resolve is ignored, and no loading dialog is shown for
            // it.
            if (!TextUtils.isEmpty(path)) {
                showLoading();
                presenter.sendAvatar(path);
            }
        }
    }

    @Override
    public void sendAvatorResult(AvatarInfo avatarInfo) {
        // Ends the loading dialog started in onActivityResult.
        hideLoading();
        if (avatarInfo != null) {
            UserInfo userInfo = UserUtils.getUserInfo();
            // Writing the new path into the cached user keeps it in step, so this screen's
            // initView and other screens reading UserUtils show the new avatar later.
            if (userInfo != null) {
                userInfo.setImageUrl(avatarInfo.getFilePath());
                UserUtils.setUserInfo(userInfo);
            }
            loadHeader(avatarInfo.getFilePath());
        }
    }

    @Override
    public void getBankCardInfo(List<BankCardInfo> bankCardInfos) {
        // Only the first card is used. An empty or null list resets mBankCardInfo to null, so the
        // next tap on the card offers a fresh form instead of a stale card.
        if (bankCardInfos != null && bankCardInfos.size() > 0) {
            mBankCardInfo = bankCardInfos.get(0);
            rlAddCard.setVisibility(View.GONE);
            rlCardMsgTitle.setVisibility(View.VISIBLE);
            rlCardMsg.setVisibility(View.VISIBLE);
            tvBankName.setText(mBankCardInfo.getBankName());
            tvCardNum.setText(mBankCardInfo.getCardNo());
        } else {
            mBankCardInfo = null;
            rlAddCard.setVisibility(View.VISIBLE);
            rlCardMsgTitle.setVisibility(View.GONE);
            rlCardMsg.setVisibility(View.GONE);
        }
    }
}
