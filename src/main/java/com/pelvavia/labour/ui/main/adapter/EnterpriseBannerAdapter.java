/*
 * Binds a banner of image URLs, each drawn with rounded corners on the enterprise banner item
 * layout.
 */
package com.pelvavia.labour.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;

import java.util.List;

public class EnterpriseBannerAdapter extends com.youth.banner.adapter.BannerAdapter<String, EnterpriseBannerAdapter.BannnerHolder> {

    /**
     * Set from the parent in onCreateHolder and used by onBindView, so binding assumes a holder
     * was created first.
     */
    private Context mContext;

    public EnterpriseBannerAdapter(List<String> datas) {
        super(datas);
    }

    @Override
    public BannnerHolder onCreateHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        return new BannnerHolder(LayoutInflater.from(mContext).inflate(R.layout.enterprise_banner_item_layout, parent, false));
    }

    @Override
    public void onBindView(BannnerHolder holder, String data, int position, int size) {
        if (holder instanceof BannnerHolder) {
            // Rounded-corner load with radius 8 and the true flag passed to GlideUtil, with no
            // disk cache and ic_default_img_failed shown on error.
            GlideUtil.loadRoundImage(data, mContext, holder.mImageView, DiskCacheStrategy.NONE, true, 8, R.drawable.ic_default_img_failed);
        }
    }

    /**
     * Only mImageView is bound; mTVDesc is looked up but left as the layout sets it.
     */
    class BannnerHolder extends RecyclerView.ViewHolder {
        ImageView mImageView;
        TextView mTVDesc;

        public BannnerHolder(View view) {
            super(view);
            mImageView = view.findViewById(R.id.iv_cover);
            mTVDesc = view.findViewById(R.id.tv_desc);
        }
    }

}
