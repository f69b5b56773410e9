/*
 * Binds nearby project rows showing an owner line, the project name, a cover and a divider, and
 * colors the search key where it appears in the owner line or the project name. setKey replaces
 * the key but does not refresh, so the caller must redraw the list afterwards.
 */
package com.pelvavia.labour.ui.main.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.utils.MyClickableSpan;

import java.util.List;

public class RVNebrProjectAdapter extends BaseQuickAdapter<Project, BaseViewHolder> {

    private String mKey = "";

    public RVNebrProjectAdapter(int layoutResId, List<Project> data) {
        super(layoutResId, data);
    }

    public void setKey(String key) {
        this.mKey = key;
    }

    @Override
    protected void convert(BaseViewHolder helper, Project item) {
        if (mContext != null) {
            // 拥有者姓名
            String create = "拥有者：" + item.getUserName();
            SpannableString ssCreate = new SpannableString(create);
            // Only the first occurrence of the key is colored, because setClickableSpan locates it
            // with indexOf.
            if (create.contains(mKey)) {
                // The listener passed here does nothing, so the span only adds color.
                ssCreate = setClickableSpan(ssCreate, v -> {

                }, create, mKey);
                helper.setText(R.id.tv_create_name, ssCreate);
            }
            helper.setText(R.id.tv_create_name, ssCreate);
            // 附近企业
            String enterpriseName = item.getPrjNm();
            SpannableString ssName = new SpannableString(enterpriseName);
            if (enterpriseName.contains(mKey)) {
                ssName = setClickableSpan(ssName, v -> {
                }, enterpriseName, mKey);
            }
            helper.setText(R.id.tv_enterprise_name, ssName);
            ImageView ivCover = helper.getView(R.id.iv_cover);
            if (!TextUtils.isEmpty(item.getImageUrl())) {
                GlideUtil.loadCircleImage(AppConstant.avatarUrl() + item.getImageUrl(), mContext, ivCover, R.mipmap.icon_image_default);
            } else {
                GlideUtil.loadCircleImage(R.mipmap.icon_image_default, mContext, ivCover, R.mipmap.icon_image_default);
            }
            // The last data row hides its divider; this compares the layout position with the data
            // size without subtracting header views.
            if (helper.getLayoutPosition() == mData.size() - 1) {
                helper.getView(R.id.line).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.line).setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Colors clickText inside sp from its first index in text to that index plus its length; for
     * example, text ABCB with key B gives the range 1 to 2. text must be the string sp was built
     * from and must contain clickText, which the callers check with contains, because a missing
     * key gives index -1.
     */
    public SpannableString setClickableSpan(SpannableString sp, View.OnClickListener listener, String text, String clickText) {
        MyClickableSpan span = new MyClickableSpan(ContextCompat.getColor(mContext, R.color.color_854B86FB), listener);
        sp.setSpan(span, text.indexOf(clickText),
                text.indexOf(clickText) + clickText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sp;
    }
}
