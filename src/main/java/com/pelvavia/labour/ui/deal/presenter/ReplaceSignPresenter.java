/*
 * Drives the screen for re-signing attendance on a worker's behalf. It fetches one project's
 * per-person sign records for a date, submits a re-sign request with a file attached, and renders
 * one sign record into four text views. Both network methods go through the ApiFactory singleton
 * and hand results to the contract's view via signInDayList, signResult or onErrorCode. Each
 * callback checks mView first, so nothing is delivered when it is null. updateView only formats:
 * it reads signType and supSignType of a SignInDetailInfoCheck and picks labels, colors,
 * visibility and HH:mm times, using mContext from the base presenter for color lookup.
 */
package com.pelvavia.labour.ui.deal.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.common.utils.utils.TimeUtils;
import com.pelvavia.labour.R;
import com.pelvavia.labour.module.ReplaceSignInfo;
import com.pelvavia.labour.module.SignInDetailInfoCheck;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.BaseData;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.deal.contract.ReplaceSignContract;

import java.io.File;
import java.util.List;

public class ReplaceSignPresenter extends ReplaceSignContract.Presenter {
    public ReplaceSignPresenter(Context context, ReplaceSignContract.View mView) {
        super(context, mView);
    }

    /**
     * Requests the sign records of every member of project prjId on date and passes the list, as
     * received, to signInDayList. The date string is forwarded unchanged, so it must already be in
     * whatever format searchSignMember expects.
     */
    public void searchSignInPersonDetail(long prjId, String date) {
        ApiFactory.getInstance().searchSignMember(prjId, date, new CommonCallBack<List<SignInDetailInfoCheck>>() {
            @Override
            public void onResponse(List<SignInDetailInfoCheck> signInDetailInfos) {
                if (mView != null) {
                    mView.signInDayList(signInDetailInfos);
                }
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if (mView != null) {
                    mView.onErrorCode(errorCode);
                }
            }
        });
    }

    /**
     * Sends replaceSignInfo together with fileUrl in one request. Success only calls signResult
     * with no payload, so the view has to reload if it wants the new state; failures go to
     * onErrorCode.
     */
    public void replaceSign(ReplaceSignInfo replaceSignInfo, File fileUrl) {
        ApiFactory.getInstance().replaceSign(replaceSignInfo, fileUrl, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData baseData) {
                if (mView != null) {
                    mView.signResult();
                }
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if (mView != null) {
                    mView.onErrorCode(errorCode);
                }
            }
        });
    }


    /**
     * Fills the four views for one row. Only the fields the chosen branch touches are written, so
     * when views are reused across rows, anything not written keeps its previous text, color or
     * visibility. signType values other than 0 and 1 change nothing at all.
     */
    public void updateView(TextView tv_sign_in_time, TextView tv_sign_out_time, TextView tv_sign_in_address,
                           TextView tv_sign_out_address, SignInDetailInfoCheck item) {
        // supSignType picks which side shows a memo under the 补签缘由 label instead of an address.
        // With 0 both sides show addresses, with 1 the sign-in side shows its memo, with 2 the
        // sign-out side does, and with 3 both do. Any other value only makes the two times visible
        // and black, leaving their text untouched.
        if (item.getSignType() == 0) { // 正常打卡
            tv_sign_in_time.setVisibility(View.VISIBLE);
            tv_sign_out_time.setVisibility(View.VISIBLE);

            tv_sign_in_time.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            tv_sign_out_time.setTextColor(ContextCompat.getColor(mContext, R.color.black));

            if (item.getSupSignType() == 0) {
                // 签到
                tv_sign_in_address.setText("签到地址：" + (!TextUtils.isEmpty(item.getSignInAddress()) ?
                        item.getSignInAddress() : ""));
                // 签退
                tv_sign_out_address.setText("签退地址：" + (!TextUtils.isEmpty(item.getSignOutAddress()) ?
                        item.getSignOutAddress() : ""));
                // In this branch times are parsed with the pattern yyyy-MM-dd HH:mm:ss and cut
                // down to HH:mm, so the day and the seconds are dropped from the label.
                tv_sign_in_time.setText(TimeUtils.date2Stamp2Data(item.getSignInDt(),
                        "yyyy-MM-dd HH:mm:ss", "HH:mm"));
                tv_sign_out_time.setText(TimeUtils.date2Stamp2Data(item.getSignOutDt(),
                        "yyyy-MM-dd HH:mm:ss", "HH:mm"));
            } else if (item.getSupSignType() == 1) {
                //补签签到 上班打卡
                tv_sign_in_address.setText("补签缘由：" + (!TextUtils.isEmpty(item.getSignInMemo()) ?
                        item.getSignInMemo() : ""));
                //签退
                tv_sign_out_address.setText("签退地址：" + (!TextUtils.isEmpty(item.getSignOutAddress()) ?
                        item.getSignOutAddress() : ""));
                tv_sign_in_time.setText(TimeUtils.date2Stamp2Data(item.getSignInDt(),
                        "yyyy-MM-dd HH:mm:ss", "HH:mm"));
                tv_sign_out_time.setText(TimeUtils.date2Stamp2Data(item.getSignOutDt(),
                        "yyyy-MM-dd HH:mm:ss", "HH:mm"));
            } else if (item.getSupSignType() == 2) {
                //签到地址
                tv_sign_in_address.setText("签到地址：" + (!TextUtils.isEmpty(item.getSignInAddress()) ?
                        item.getSignInAddress() : ""));

                tv_sign_out_address.setText("补签缘由：" + (!TextUtils.isEmpty(item.getSignOutMemo()) ?
                        item.getSignOutMemo() : ""));

                tv_sign_in_time.setText(TimeUtils.date2Stamp2Data(item.getSignInDt(),
                        "yyyy-MM-dd HH:mm:ss", "HH:mm"));
                tv_sign_out_time.setText(TimeUtils.date2Stamp2Data(item.getSignOutDt(),
                        "yyyy-MM-dd HH:mm:ss", "HH:mm"));
            } else if (item.getSupSignType() == 3) {
                //补签缘由
                tv_sign_in_address.setText("补签缘由：" + (!TextUtils.isEmpty(item.getSignInMemo()) ?
                        item.getSignInMemo() : ""));

                tv_sign_out_address.setText("补签缘由：" + (!TextUtils.isEmpty(item.getSignOutMemo()) ?
                        item.getSignOutMemo() : ""));

                tv_sign_in_time.setText(TimeUtils.date2Stamp2Data(item.getSignInDt(),
                        "yyyy-MM-dd HH:mm:ss", "HH:mm"));
                tv_sign_out_time.setText(TimeUtils.date2Stamp2Data(item.getSignOutDt(),
                        "yyyy-MM-dd HH:mm:ss", "HH:mm"));
            }
        } else if (item.getSignType() == 1) { // 缺卡
            // A missing-card row first turns both times red. The blocks below then repaint only
            // the side that has a recorded time, in black85, so the missing side stays red.
            tv_sign_in_time.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF324B));
            tv_sign_out_time.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF324B));

            // The three checks that follow are mutually exclusive. This one needs all four fields
            // empty, the next needs a non-empty sign-out time, and the last needs an empty
            // sign-out time. A row with an empty sign-in time but a non-empty sign-in address
            // matches none of them, and neither does a row with both times present; either keeps
            // only the red colors.
            if (TextUtils.isEmpty(item.getSignInDt()) && TextUtils.isEmpty(item.getSignInAddress())
                    && TextUtils.isEmpty(item.getSignOutDt()) && TextUtils.isEmpty(item.getSignOutAddress())) {
                tv_sign_in_time.setVisibility(View.VISIBLE);
                tv_sign_out_time.setVisibility(View.VISIBLE);
                tv_sign_in_address.setText("签到地址：" + "--");
                tv_sign_out_address.setText("签退地址：" + "--");

                tv_sign_in_time.setText("缺卡");
                tv_sign_out_time.setText("缺卡");
            }

            //如果只缺少签到
            if (TextUtils.isEmpty(item.getSignInDt()) && TextUtils.isEmpty(item.getSignInAddress())
                    && !TextUtils.isEmpty(item.getSignOutDt())) {
                // Only the sign-in side is marked missing here. The sign-out time view's
                // visibility is not set in this block, so it stays whatever it was.
                tv_sign_in_time.setVisibility(View.VISIBLE);
                tv_sign_in_address.setText("签到地址：" + "--");
                tv_sign_in_time.setText("缺卡");

                // Only supSignType 0, 2 and 3 fill the sign-out side here; for other values the
                // sign-out views keep earlier content.
                if (item.getSupSignType() == 2 || item.getSupSignType() == 3) {
                    //补签签退缘由，签退时间\地址正常打卡
                    tv_sign_out_time.setTextColor(ContextCompat.getColor(mContext, R.color.color_black85));
                    // In the missing-card branches the stored time is parsed with yyyy-MM-dd
                    // HH:mm, without seconds, whereas the normal-card branch above uses yyyy-MM-dd
                    // HH:mm:ss.
                    tv_sign_out_time.setText(TimeUtils.date2Stamp2Data(item.getSignOutDt(),
                            "yyyy-MM-dd HH:mm", "HH:mm"));
                    tv_sign_out_address.setText("补签缘由：" + (!TextUtils.isEmpty(item.getSignOutMemo()) ?
                            item.getSignOutMemo() : ""));
                } else if (item.getSupSignType() == 0) {
                    //签退时间、地址正常打卡
                    tv_sign_out_time.setTextColor(ContextCompat.getColor(mContext, R.color.color_black85));
                    tv_sign_out_time.setText(TimeUtils.date2Stamp2Data(item.getSignOutDt(),
                            "yyyy-MM-dd HH:mm", "HH:mm"));
                    tv_sign_out_address.setText("签退地址：" + (!TextUtils.isEmpty(item.getSignOutAddress()) ?
                            item.getSignOutAddress() : ""));
                }
            }

            //如果只缺少签退
            if (TextUtils.isEmpty(item.getSignOutDt()) && TextUtils.isEmpty(item.getSignOutAddress())
                    && !TextUtils.isEmpty(item.getSignInDt())) {
                // Mirror of the block above for a missing sign-out: the sign-out side reads 缺卡
                // with a -- address, and the sign-in side is refilled according to supSignType.
                tv_sign_out_time.setVisibility(View.VISIBLE);
                tv_sign_out_address.setText("签退地址：" + "--");
                tv_sign_out_time.setText("缺卡");

                // There is no branch for supSignType 2 here. For 0, 1 and 3 the sign-in time turns
                // black85 and gets its HH:mm text. For 2 or any other value it stays red and keeps
                // its earlier text and address.
                if (item.getSupSignType() == 0) {
                    //签到时间、地址正常打卡
                    tv_sign_in_time.setTextColor(ContextCompat.getColor(mContext, R.color.color_black85));
                    tv_sign_in_time.setText(TimeUtils.date2Stamp2Data(item.getSignInDt(),
                            "yyyy-MM-dd HH:mm", "HH:mm"));

                    tv_sign_in_address.setText("签到地址：" + (!TextUtils.isEmpty(item.getSignInAddress()) ?
                            item.getSignInAddress() : ""));
                } else if (item.getSupSignType() == 1) {
                    //补签签到缘由，签到时间\地址正常打卡
                    tv_sign_in_time.setTextColor(ContextCompat.getColor(mContext, R.color.color_black85));
                    tv_sign_in_time.setText(TimeUtils.date2Stamp2Data(item.getSignInDt(),
                            "yyyy-MM-dd HH:mm", "HH:mm"));

                    tv_sign_in_address.setText("补签缘由：" + (!TextUtils.isEmpty(item.getSignInMemo()) ?
                            item.getSignInMemo() : ""));
                } else if (item.getSupSignType() == 3) {
                    tv_sign_in_time.setTextColor(ContextCompat.getColor(mContext, R.color.color_black85));
                    tv_sign_in_time.setText(TimeUtils.date2Stamp2Data(item.getSignInDt(),
                            "yyyy-MM-dd HH:mm", "HH:mm"));

                    tv_sign_in_address.setText("补签缘由：" + (!TextUtils.isEmpty(item.getSignInMemo()) ?
                            item.getSignInMemo() : ""));
                }
            }
        }
    }
}
