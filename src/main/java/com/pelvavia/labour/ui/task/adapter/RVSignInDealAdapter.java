/*
 * Binds one row per DealSignInInfo item, with an optional multi-select mode that shows a check box
 * on every row. The check icon follows each item's own isCheck flag, while its visibility follows
 * the adapter-wide flag set through setShowDoubleChoice. Four child views report clicks to the
 * adapter's child-click listener.
 */
package com.pelvavia.labour.ui.task.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.utils.TimeUtils;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.module.DealSignInInfo;

import java.util.List;

public class RVSignInDealAdapter extends BaseQuickAdapter<DealSignInInfo, BaseViewHolder> {

    /**
     * Shared by all rows. It is false until setShowDoubleChoice is called, so check boxes start
     * hidden.
     */
    private boolean mIsDoubleChoice;

    public RVSignInDealAdapter(int layoutResId, List<DealSignInInfo> data) {
        super(layoutResId, data);
    }

    /**
     * Rebinds every row so the check boxes appear or disappear at once.
     */
    public void setShowDoubleChoice(boolean isDoubleChoice) {
        mIsDoubleChoice = isDoubleChoice;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, DealSignInInfo item) {
        ImageView ivCheck = helper.getView(R.id.iv_check);
        helper.addOnClickListener(R.id.iv_check);
        helper.addOnClickListener(R.id.tv_sure);
        helper.addOnClickListener(R.id.tv_not_sure);
        helper.addOnClickListener(R.id.ll_child_contain);

        if (mIsDoubleChoice) {
            ivCheck.setVisibility(View.VISIBLE);
        } else {
            ivCheck.setVisibility(View.GONE);
        }

        // The icon is set whether or not the box is visible. A changed isCheck on an item shows
        // only after that row is rebound.
        if (item.isCheck()) {
            ivCheck.setImageResource(R.mipmap.icon_salary_checked);
        } else {
            ivCheck.setImageResource(R.mipmap.icon_salary_uncheck);
        }
        helper.setText(R.id.tv_worker_name, item.getName());
        helper.setText(R.id.tv_work_number, item.getMphNo());
        // State PJ82001 labels the time 签到 and any other state 签退. The work time is parsed from
        // yyyy-MM-dd HH:mm, and getSignState must be non-null for equals.
        helper.setText(R.id.tv_supplement_time,"："+  TimeUtils.date2Stamp2Data(item.getWkDt(), "yyyy-MM-dd HH:mm", "yyyy年MM月dd日 HH:mm") + (item.getSignState().equals("PJ82001") ? "签到" : "签退"));
        // The sign time uses a date-only source pattern, unlike the work time above.
        helper.setText(R.id.tv_supplement_type, "申请时间："+TimeUtils.date2Stamp2Data(item.getSignTime(), "yyyy-MM-dd", "yyyy年MM月dd日"));
        // A null or empty memo shows as 无.
        helper.setText(R.id.tv_supplement_reason, "申请理由：" + (TextUtils.isEmpty(item.getMemo()) ? "无" : item.getMemo()));
        GlideUtil.loadCircleImage(AppConstant.avatarUrl() + item.getImageUrl(), mContext, helper.getView(R.id.iv_avatar), R.mipmap.icon_default_head);

    }
}
