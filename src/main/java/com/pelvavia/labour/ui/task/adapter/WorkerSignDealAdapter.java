/*
 * Binds one attendance-confirmation row for each SearchWorkerSignInfo in a BaseQuickAdapter list,
 * filling the sign-in and sign-out labels, time tags and address or reason lines. convert first
 * hides the abnormal marker and registers the ignore and supplement buttons for item-child clicks.
 * It then branches on signType: 0 draws a normal day in black and uses supSignType to choose, for
 * each side, between its address and its supplementary-sign reason. 1 draws an abnormal day in red
 * and marks the side with no record as 缺卡. Times are cut to HH:mm through
 * TimeUtils.date2Stamp2Data, and missing addresses or reasons become empty strings.
 */
package com.pelvavia.labour.ui.task.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.utils.TimeUtils;
import com.pelvavia.labour.R;
import com.pelvavia.labour.module.SearchWorkerSignInfo;

import java.util.List;

/**
 * 考勤确认Adapter
 */
public class WorkerSignDealAdapter extends BaseQuickAdapter<SearchWorkerSignInfo, BaseViewHolder> {

    /**
     * Passes the row layout id and the starting list, which may be null, straight to
     * BaseQuickAdapter.
     */
    public WorkerSignDealAdapter(int layoutResId, @Nullable List<SearchWorkerSignInfo> data) {
        super(layoutResId, data);
    }

    /**
     * Called by BaseQuickAdapter for each row it binds, and the same views are reused across rows,
     * so each branch must set every color and text it relies on. SetTextI18n is suppressed because
     * the labels are built by string concatenation.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(final BaseViewHolder helper, final SearchWorkerSignInfo item) {
        //签到
        TextView tvSignIn_tag = helper.getView(R.id.tv_sign_in_tag);
        //签退
        TextView tvSignOut_tag = helper.getView(R.id.tv_sign_out_tag);
        //考勤异常
        TextView tvSignAbnormal = helper.getView(R.id.tv_sign_abnormal);
        // The abnormal marker is hidden for every row, and no branch below shows it again.
        tvSignAbnormal.setVisibility(View.GONE);

        //忽略(设置监听)
        helper.addOnClickListener(R.id.tv_ignore);
        //补签(设置监听)
        helper.addOnClickListener(R.id.tv_supplement);

        //考勤正常
        if (item.getSignType() == 0) {
            // Both tags are made visible and reset to black because a signType 1 row bound earlier
            // to the same views may have left them red.
            tvSignIn_tag.setVisibility(View.VISIBLE);
            tvSignOut_tag.setVisibility(View.VISIBLE);

            tvSignIn_tag.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            tvSignOut_tag.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            //考勤时间
            String time = "考勤正常：" + TimeUtils.date2Stamp2Data(item.getSignDate(), TimeUtils.YEAR_MONTH_DAY_DEVIDE, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE);
            helper.setText(R.id.tv_sign_time, time);

            //签到地址
            if (item.getSupSignType() == 0) {
                // supSignType picks the line under each label: 0 shows both addresses, 1 swaps the
                // sign-in address for the sign-in reason, 2 swaps the sign-out address for the
                // sign-out reason, and 3 shows both reasons. Every case shows both times, and any
                // other value leaves these views as they were.
                helper.setText(R.id.tv_attent_sign_in, "签到");
                helper.setText(R.id.tv_attent_sign_out, "签退");

                // A null or empty address becomes an empty string, so the line reads 签到地址： alone
                // instead of ending in the word null, which plain concatenation of a null would
                // produce.
                String address_in = !TextUtils.isEmpty(item.getSignInAddress()) ? item.getSignInAddress() : "";
                helper.setText(R.id.tv_attent_sign_in_address, "签到地址：" + address_in);
                String address_out = !TextUtils.isEmpty(item.getSignOutAddress()) ? item.getSignOutAddress() : "";
                helper.setText(R.id.tv_attent_sign_out_address, "签退地址：" + address_out);

                String signInDt = item.getSignInDt();
                String signOutDt = item.getSignOutDt();

                // Both stored times are read with the pattern that includes seconds and shortened
                // to hour and minute for the tags.
                String signInDt_show = TimeUtils.date2Stamp2Data(signInDt, "yyyy-MM-dd HH:mm:ss", "HH:mm");

                String signOutDt_show;
                signOutDt_show = TimeUtils.date2Stamp2Data(signOutDt, "yyyy-MM-dd HH:mm:ss", "HH:mm");
                tvSignIn_tag.setText(signInDt_show);
                tvSignOut_tag.setText(signOutDt_show);
            } else if (item.getSupSignType() == 1) {
                helper.setText(R.id.tv_attent_sign_in, "签到");
                helper.setText(R.id.tv_attent_sign_out, "签退");

                //补签缘由
                String signInMemo = !TextUtils.isEmpty(item.getSignInMemo()) ? item.getSignInMemo() : "";
                // For case 1 the sign-in line carries the supplementary-sign reason in place of an
                // address, while the sign-out side keeps its address.
                helper.setText(R.id.tv_attent_sign_in_address, "补签缘由：" + signInMemo);

                String address_out = !TextUtils.isEmpty(item.getSignOutAddress()) ? item.getSignOutAddress() : "";
                helper.setText(R.id.tv_attent_sign_out_address, "签退地址：" + address_out);

                String signInDt = item.getSignInDt();
                String signOutDt = item.getSignOutDt();

                String signInDt_show = TimeUtils.date2Stamp2Data(signInDt, "yyyy-MM-dd HH:mm:ss", "HH:mm");
                String signOutDt_show;
                signOutDt_show = TimeUtils.date2Stamp2Data(signOutDt, "yyyy-MM-dd HH:mm:ss", "HH:mm");
                tvSignIn_tag.setText(signInDt_show);
                tvSignOut_tag.setText(signOutDt_show);
            } else if (item.getSupSignType() == 2) {
                helper.setText(R.id.tv_attent_sign_in, "签到");
                helper.setText(R.id.tv_attent_sign_out, "签退");

                String address_in = !TextUtils.isEmpty(item.getSignInAddress()) ? item.getSignInAddress() : "";
                helper.setText(R.id.tv_attent_sign_in_address, "签到地址：" + address_in);

                //签退缘由
                String signOutMemo = !TextUtils.isEmpty(item.getSignOutMemo()) ? item.getSignOutMemo() : "";
                // Mirror of case 1: the sign-out line shows the sign-out reason and the sign-in
                // line keeps its address.
                helper.setText(R.id.tv_attent_sign_out_address, "补签缘由：" + signOutMemo);

                String signInDt = item.getSignInDt();
                String signOutDt = item.getSignOutDt();

                String signInDt_show = TimeUtils.date2Stamp2Data(signInDt, "yyyy-MM-dd HH:mm:ss", "HH:mm");
                String signOutDt_show;
                signOutDt_show = TimeUtils.date2Stamp2Data(signOutDt, "yyyy-MM-dd HH:mm:ss", "HH:mm");
                tvSignIn_tag.setText(signInDt_show);
                tvSignOut_tag.setText(signOutDt_show);
            } else if (item.getSupSignType() == 3) {
                helper.setText(R.id.tv_attent_sign_in, "签到");
                helper.setText(R.id.tv_attent_sign_out, "签退");

                //补签缘由
                String signInMemo = !TextUtils.isEmpty(item.getSignInMemo()) ? item.getSignInMemo() : "";
                // Case 3 puts a reason on both lines under the same 补签缘由 label, taken from the
                // sign-in memo here and the sign-out memo below.
                helper.setText(R.id.tv_attent_sign_in_address, "补签缘由：" + signInMemo);

                //补签缘由
                String signOutMemo = !TextUtils.isEmpty(item.getSignOutMemo()) ? item.getSignOutMemo() : "";
                helper.setText(R.id.tv_attent_sign_out_address, "补签缘由：" + signOutMemo);

                String signInDt = item.getSignInDt();
                String signOutDt = item.getSignOutDt();

                String signInDt_show = TimeUtils.date2Stamp2Data(signInDt, "yyyy-MM-dd HH:mm:ss", "HH:mm");
                String signOutDt_show;
                signOutDt_show = TimeUtils.date2Stamp2Data(signOutDt, "yyyy-MM-dd HH:mm:ss", "HH:mm");
                tvSignIn_tag.setText(signInDt_show);
                tvSignOut_tag.setText(signOutDt_show);
            }

        } else if (item.getSignType() == 1) {
            // Abnormal rows start with both tags red. In the second and third checks below, the
            // side that does have a record is switched to color_black85, so the 缺卡 side stands
            // out.
            tvSignIn_tag.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF324B));
            tvSignOut_tag.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF324B));

            //考勤时间
            String time = "考勤异常：" + TimeUtils.date2Stamp2Data(item.getSignDate(), TimeUtils.YEAR_MONTH_DAY_DEVIDE, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE);
            helper.setText(R.id.tv_sign_time, time);

            //都是空的
            if (TextUtils.isEmpty(item.getSignInDt()) && TextUtils.isEmpty(item.getSignInAddress())
                    && TextUtils.isEmpty(item.getSignOutDt()) && TextUtils.isEmpty(item.getSignOutAddress())) {

                // No record on either side: both address lines show -- and both tags show 缺卡. The
                // three checks are mutually exclusive: this one needs both times empty, the next
                // needs a sign-out time, and the last needs a sign-in time, so at most one runs
                // for a row.
                tvSignIn_tag.setVisibility(View.VISIBLE);
                tvSignOut_tag.setVisibility(View.VISIBLE);

                helper.setText(R.id.tv_attent_sign_in, "签到");
                helper.setText(R.id.tv_attent_sign_in_address, "签到地址：--");
                helper.setText(R.id.tv_attent_sign_out, "签退");
                helper.setText(R.id.tv_attent_sign_out_address, "签退地址：--");

                tvSignIn_tag.setText("缺卡");
                tvSignOut_tag.setText("缺卡");
            }

            //签到地址为空,且签到时间为空
            if (TextUtils.isEmpty(item.getSignInDt()) && TextUtils.isEmpty(item.getSignInAddress()) && !TextUtils.isEmpty(item.getSignOutDt())) {
                // Sign-in missing while a sign-out time exists. For example, with signInDt and
                // signInAddress empty and signOutDt set, the sign-in tag shows 缺卡 with -- as its
                // address, and the sign-out tag shows the sign-out time as HH:mm.
                tvSignIn_tag.setVisibility(View.VISIBLE);

                helper.setText(R.id.tv_attent_sign_in, "签到");
                helper.setText(R.id.tv_attent_sign_in_address, "签到地址：--");

                tvSignIn_tag.setText("缺卡");

                // supSignType 2 marks the sign-out as supplementary, so its line shows the
                // sign-out reason; every other value shows the sign-out address.
                if (item.getSupSignType() == 2) {
                    helper.setText(R.id.tv_attent_sign_out, "签退");
                    tvSignOut_tag.setTextColor(ContextCompat.getColor(mContext, R.color.color_black85));
                    tvSignOut_tag.setText(TimeUtils.date2Stamp2Data(item.getSignOutDt(), "yyyy-MM-dd HH:mm", "HH:mm"));
                    helper.setText(R.id.tv_attent_sign_out_address, "补签缘由：" + (!TextUtils.isEmpty(item.getSignOutMemo()) ? item.getSignOutMemo() : ""));
                } else {
                    helper.setText(R.id.tv_attent_sign_out, "签退");
                    tvSignOut_tag.setTextColor(ContextCompat.getColor(mContext, R.color.color_black85));
                    tvSignOut_tag.setText(TimeUtils.date2Stamp2Data(item.getSignOutDt(), "yyyy-MM-dd HH:mm", "HH:mm"));
                    helper.setText(R.id.tv_attent_sign_out_address, "签退地址：" + (!TextUtils.isEmpty(item.getSignOutAddress()) ? item.getSignOutAddress() : ""));
                }

            }

            //签退地址为空,且签退时间为空
            if (TextUtils.isEmpty(item.getSignOutDt()) && TextUtils.isEmpty(item.getSignOutAddress()) && !TextUtils.isEmpty(item.getSignInDt())) {
                // Sign-out missing while a sign-in time exists: the sign-out side becomes 缺卡 with
                // -- as its address, and the sign-in side is filled according to supSignType.
                tvSignOut_tag.setVisibility(View.VISIBLE);

                helper.setText(R.id.tv_attent_sign_out, "签退");
                helper.setText(R.id.tv_attent_sign_out_address, "签退地址：--");

                tvSignOut_tag.setText("缺卡");

                // 0 shows the sign-in address, while 1 and 3 show the sign-in reason. supSignType
                // 2 matches none of these, so the sign-in tag stays red and its texts are not set
                // here.
                if (item.getSupSignType() == 0) {
                    tvSignIn_tag.setTextColor(ContextCompat.getColor(mContext, R.color.color_black85));
                    tvSignIn_tag.setText(TimeUtils.date2Stamp2Data(item.getSignInDt(), "yyyy-MM-dd HH:mm", "HH:mm"));
                    helper.setText(R.id.tv_attent_sign_in, "签到");
                    helper.setText(R.id.tv_attent_sign_in_address, "签到地址：" + (!TextUtils.isEmpty(item.getSignInAddress()) ? item.getSignInAddress() : ""));

                } else if (item.getSupSignType() == 1) {
                    tvSignIn_tag.setTextColor(ContextCompat.getColor(mContext, R.color.color_black85));
                    tvSignIn_tag.setText(TimeUtils.date2Stamp2Data(item.getSignInDt(), "yyyy-MM-dd HH:mm", "HH:mm"));

                    helper.setText(R.id.tv_attent_sign_in, "签到");
                    helper.setText(R.id.tv_attent_sign_in_address, "补签缘由：" + (!TextUtils.isEmpty(item.getSignInMemo()) ? item.getSignInMemo() : ""));

                } else if (item.getSupSignType() == 3) {
                    tvSignIn_tag.setTextColor(ContextCompat.getColor(mContext, R.color.color_black85));
                    tvSignIn_tag.setText(TimeUtils.date2Stamp2Data(item.getSignInDt(), "yyyy-MM-dd HH:mm", "HH:mm"));
                    helper.setText(R.id.tv_attent_sign_in, "签到");
                    helper.setText(R.id.tv_attent_sign_in_address, "补签缘由：" + (!TextUtils.isEmpty(item.getSignInMemo()) ? item.getSignInMemo() : ""));

                }
            }
        }
    }

}
