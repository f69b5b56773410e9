/*
 * Binds banner pages that each show one image, taken either from a URL string or from a drawable
 * resource id, both held in the same Object list.
 */
package com.pelvavia.labour.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.component.RoundImageView;

import java.util.List;

public class BannerAdapter extends com.youth.banner.adapter.BannerAdapter<Object, BannerAdapter.BannnerHolder> {

    /**
     * Taken from the parent in onCreateHolder; onBindView relies on a holder having been created
     * first.
     */
    private Context mContext;

    public BannerAdapter(List<Object> datas) {
        super(datas);
    }

    @Override
    public BannnerHolder onCreateHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        return new BannnerHolder(LayoutInflater.from(mContext).inflate(R.layout.banner_item_layout, parent, false));
    }

    @Override
    public void onBindView(BannnerHolder holder, Object data, int position, int size) {
        if (holder instanceof BannnerHolder) {
            // Strings go through GlideUtil as URLs. Items of any type other than String or Integer
            // leave the image untouched.
            if (data instanceof String) {
                GlideUtil.loadImage((String) data, mContext, holder.mImageView, DiskCacheStrategy.NONE, R.drawable.ic_default_img_failed);
            }
            if(data instanceof Integer){
                // Integers are loaded as resource ids. Disk caching is off for both kinds, and a
                // failed load shows ic_default_img_failed.
                Glide.with(mContext).load((Integer)data).diskCacheStrategy(DiskCacheStrategy.NONE)
                        .error(R.drawable.ic_default_img_failed).into((holder.mImageView));
            }
        }
    }

    /**
     * Holds the cover image and description views; onBindView only sets the image.
     */
    class BannnerHolder extends RecyclerView.ViewHolder {
        RoundImageView mImageView;
        TextView mTVDesc;

        public BannnerHolder(View view) {
            super(view);
            mImageView = view.findViewById(R.id.iv_cover);
            mTVDesc = view.findViewById(R.id.tv_desc);
        }
    }

}
