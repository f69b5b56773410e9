/*
 * Lists searched projects with enterprise, project and group names, a circular cover, creator and
 * creation date, and an add button. As in the enterprise search list, ids passed to setSelectList
 * mark projects already chosen, and their add button is grey. Other projects get the blue style.
 * Clicks on the add button are routed to the adapter's child click listener.
 */
package com.pelvavia.labour.ui.subject.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.utils.TimeUtils;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.module.Project;

import java.util.ArrayList;
import java.util.List;

/**
 * describe: 项目列表adapter
 */
public class RVSearchProjectAdapter extends BaseQuickAdapter<Project, BaseViewHolder> {

    /**
     * The default empty list lets rows bind before any selection is set. setSelectList replaces it
     * rather than merging into it.
     */
    private List<Long> mList = new ArrayList<>();

    public RVSearchProjectAdapter(int layoutResId, List<Project> data) {
        super(layoutResId, data);
    }

    public void setSelectList(List<Long> mIdsList) {
        mList = mIdsList;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, Project item) {

        helper.addOnClickListener(R.id.tv_add);
        ImageView ivCover = helper.getView(R.id.iv_cover);
        TextView tvAdd = helper.getView(R.id.tv_add);
        helper.setText(R.id.tv_enterprise_name, mContext.getString(R.string.belong_enterprise_title) + item.getOrgNmCns());
        helper.setText(R.id.tv_pro_name, mContext.getString(R.string.project_title) + item.getPrjNm());
        helper.getView(R.id.tv_group_name).setVisibility(View.VISIBLE);
        // With an empty or null image URL, the default icon's resource id is loaded through the
        // same loader instead of a URL made from the base path alone.
        helper.setText(R.id.tv_group_name, mContext.getString(R.string.group_name_title) + item.getCstNm());   if (!TextUtils.isEmpty(item.getImageUrl())) {
            GlideUtil.loadCircleImage(AppConstant.avatarUrl() + item.getImageUrl(), mContext, ivCover, R.mipmap.icon_image_default);
        } else {
            GlideUtil.loadCircleImage(Integer.valueOf(R.mipmap.icon_image_default), mContext, ivCover,R.mipmap.icon_image_default);
        }
        helper.setText(R.id.tv_project_creater, mContext.getString(R.string.creator_title) + item.getUserName());//创建人
        helper.setText(R.id.tv_pro_time, mContext.getString(R.string.create_data_title)
                + TimeUtils.date2Stamp2Data(item.getCreatedDate(),
                TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));

        // Both branches restyle the add button so a recycled row does not keep a previous
        // project's selected or unselected look.
        if (mList.contains(item.getId())) {
            tvAdd.setBackgroundResource(R.drawable.shape_login_gray);
            tvAdd.setTextColor(ContextCompat.getColor(mContext, R.color.color_black55));
        } else {
            tvAdd.setBackgroundResource(R.drawable.shape_login_blue);
            tvAdd.setTextColor(ContextCompat.getColor(mContext, R.color.color_whit));

        }
    }

}
