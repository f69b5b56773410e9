/*
 * Binds worker rows with a circular avatar, phone number, name and an authentication badge. It
 * colours the part of the name that matches the search key set through setKey.
 */
package com.pelvavia.labour.ui.main.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.module.EnterpriseWorker;
import com.pelvavia.labour.utils.AuthStatusUtils;
import com.pelvavia.labour.utils.MyClickableSpan;

import java.util.List;

public class RVEasyMsgAdapter extends BaseQuickAdapter<EnterpriseWorker, BaseViewHolder> {

    /**
     * Starts empty. Since every string contains "", a name always gets a span, and with an empty
     * key that span covers no characters.
     */
    private String mKey = "";

    public RVEasyMsgAdapter(int layoutResId, List<EnterpriseWorker> data) {
        super(layoutResId, data);
    }

    public void setKey(String key) {
        mKey = key;
    }


    @Override
    protected void convert(BaseViewHolder helper, EnterpriseWorker item) {
        // Skips binding until the adapter has a context, because image loading and the span colour
        // need it.
        if (mContext == null) {
            return;
        }
        GlideUtil.loadCircleImage(AppConstant.avatarUrl() + item.getImageUrl(), mContext, helper.getView(R.id.iv_avatar), R.mipmap.icon_default_head, false);
        helper.setText(R.id.tv_phone_number,item.getMphNo());
        helper.getView(R.id.iv_auth_status).setVisibility(View.GONE);

        SpannableString sp = new SpannableString(item.getUserName());
        if (item.getUserName().contains(mKey)) {
            setClickableSpan(sp, view -> {

            }, item.getUserName(), mKey);
        }

        helper.setText(R.id.tv_name, sp);

        // Hides the divider on the last row of mData.
        if (helper.getLayoutPosition() == mData.size() - 1) {
            helper.getView(R.id.line).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.line).setVisibility(View.VISIBLE);
        }
        // The status code must have at least three characters. Its first three are passed to
        // AuthStatusUtils.personAuth, and only AUTHED shows the badge.
        if(!TextUtils.isEmpty(item.getAuthSts())){

        if (AuthStatusUtils.personAuth(item.getAuthSts().substring(0, 3)).equals(AuthStatusUtils.AUTHED)) {
            helper.getView(R.id.iv_auth_status).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_auth_status).setVisibility(View.GONE);
        }
        }

    }

    /**
     * sp spannableString
     * l  点击事件
     * str 需要处理的文字
     * span 需要的关键字
     */

    public SpannableString setClickableSpan(SpannableString sp, View.OnClickListener l, String str, String span) {
        // Colours only the first match: for the name "abcab" and the key "ab", the span covers
        // index 0 to 2. The same SpannableString is changed and returned.
        MyClickableSpan myClickableSpan = new MyClickableSpan(ContextCompat.getColor(mContext, R.color.color_854B86FB), l);
        sp.setSpan(myClickableSpan, str.indexOf(span), str.indexOf(span) + span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sp;
    }


}
