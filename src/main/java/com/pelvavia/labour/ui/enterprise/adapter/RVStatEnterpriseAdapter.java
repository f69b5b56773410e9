/*
 * Lists enterprises with name, rounded logo and a check mark for each one whose id is in the
 * selection list. setSelectIds replaces the selection and rebinds every row. Since convert reads
 * the list without a null check, setSelectIds must be called before the first bind.
 */
package com.pelvavia.labour.ui.enterprise.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.module.Enterprise;

import java.util.List;

public class RVStatEnterpriseAdapter extends BaseQuickAdapter<Enterprise, BaseViewHolder> {

    /**
     * Ids of the selected enterprises. Duplicates are harmless because only membership is checked.
     */
    private List<Long> mSelectIds;

    public RVStatEnterpriseAdapter(int layoutResId, List<Enterprise> data) {
        super(layoutResId, data);
    }


    public void setSelectIds(List<Long> selectIds) {
        this.mSelectIds = selectIds;
        // A full refresh is needed because any row's check state may have changed.
        this.notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, Enterprise item) {
        ImageView roundImageView = helper.getView(R.id.iv_cover);
        ImageView imageView = helper.getView(R.id.iv_check);

        helper.setText(R.id.tv_name, item.getOrgNmCns());
        // The secondary line is hidden for enterprises because only one name is shown.
        helper.getView(R.id.tv_project_name).setVisibility(View.GONE);

        // Loaded with corner radius 5. An empty path still builds a URL, and the default image is
        // the fallback.
        GlideUtil.loadRoundImage(AppConstant.avatarUrl() + item.getImageUrl(), mContext, roundImageView, 5, R.mipmap.icon_image_default);

        boolean flag = false;

        // Linear scan over the selected ids. A match sets flag and the scan continues, which gives
        // the same result.
        for (int i = 0; i < mSelectIds.size(); i++) {
            if (item.getId() == mSelectIds.get(i))
                flag = true;
        }

        if (flag)
            imageView.setImageResource(R.mipmap.icon_note_worker_checked);
        else
            imageView.setImageResource(R.mipmap.icon_project_unselect);
    }

}
