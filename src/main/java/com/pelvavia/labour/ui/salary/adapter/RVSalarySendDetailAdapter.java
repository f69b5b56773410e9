/*
 * Binds each salary-payment member row: an optional selection tick, the member's name, a gradient
 * progress bar of paid amount against recorded work amount with a percentage label, the login and
 * a round avatar. The host turns multi-select on or off with setIsMoreCheck and supplies the
 * selected cstIds with setCheckedIds; convert reads both on every bind, so rows change only when
 * they are bound again. Taps on the tick and on the card reach the host through the adapter's
 * child-click callback.
 */
package com.pelvavia.labour.ui.salary.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.utils.NumberUtils;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.component.progress.LineProView;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.module.SalarySendMember;

import java.util.List;

public class RVSalarySendDetailAdapter extends BaseQuickAdapter<SalarySendMember, BaseViewHolder> {

    /**
     * 是否多选
     */
    private boolean isMoreCheck;

    /**
     * Only stores the flag; rows already on screen keep their old look until they are bound again.
     */
    public void setIsMoreCheck(boolean moreCheck) {
        isMoreCheck = moreCheck;
    }

    /**
     * 已选成员的 cstId，勾选图标由它画出
     */
    private List<Long> mCheckedIds;

    /**
     * Keeps the caller's list itself, so later edits to it show on the next bind; it must be
     * non-null before multi-select is turned on, because convert calls contains on it.
     */
    public void setCheckedIds(List<Long> checkedIds) {
        mCheckedIds = checkedIds;
    }

    public RVSalarySendDetailAdapter(int layoutResId, List<SalarySendMember> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, SalarySendMember item) {
        ImageView ivCheck = helper.getView(R.id.iv_all_check);
        helper.addOnClickListener(R.id.iv_all_check);
        LineProView view = helper.getView(R.id.ll_process);

        helper.addOnClickListener(R.id.cv_layout);

        if (isMoreCheck) {
            ivCheck.setVisibility(View.VISIBLE);
            ivCheck.setImageResource(mCheckedIds.contains(item.getCstId()) ? R.mipmap.icon_salary_checked : R.mipmap.icon_salary_uncheck);
        } else {
            ivCheck.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getFirstName())) {
            helper.setText(R.id.tv_name, item.getFirstName());
        } else {
            helper.setText(R.id.tv_name, mContext.getString(R.string.have_not_auth));
        }

        view.setMaxProgress(item.getRcdWkAmt());
        view.setProgress(item.getPayAmt());

        view.setProgressColorBackground(ContextCompat.getColor(mContext, R.color.color_black05));

        view.setOutGradient(true, Color.parseColor("#2C65FB"), Color.parseColor("#579EFD"));

        String percent;
        // A zero recorded amount shows 0% rather than dividing by zero, which would give an
        // infinite or NaN ratio.
        if (item.getRcdWkAmt() == 0) {
            percent = "0%";
        } else {
            // Multiplying by 100.0 forces floating-point division: paid 50 of 200 gives 25.0,
            // which is passed to format2 with a % sign, while paid 300 of 200 gives 150 and shows
            // >100%.
            double pen = (item.getPayAmt() * 100.0) / item.getRcdWkAmt();

            if (pen > 100) {
                percent = ">100%";
            } else {
                percent = NumberUtils.format2(pen) + "%";
            }
        }

        helper.setText(R.id.tv_percent, percent);
        helper.setText(R.id.tv_number, item.getLogin());

        GlideUtil.loadCircleImage(AppConstant.avatarUrl() + item.getImageUrl(), mContext, helper.getView(R.id.iv_avator), R.mipmap.icon_default_head);
    }

}
