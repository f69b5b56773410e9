/*
 * Feeds a ViewPager with one PhotoView per URL. instantiateItem builds and attaches the view and
 * returns it as the page key, isViewFromObject matches by identity, and destroyItem detaches it,
 * so a page is built again each time it comes back into range.
 */
package com.pelvavia.labour.ui.agreement.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.component.photoview.PhotoView;

import java.util.ArrayList;

/**
 * One zoomable page per image URL of the gallery.
 */
public class VPGalleryAdapter extends PagerAdapter {
    private final Context mContext;
    private final ArrayList<String> mUrlList;

    public VPGalleryAdapter(Context context, ArrayList<String> urlList) {
        this.mContext = context;
        // The caller's list is kept as is, not copied, so after changing it the pager must be told
        // with notifyDataSetChanged.
        this.mUrlList = urlList;
    }

    @Override
    public int getCount() {
        // A null list shows as zero pages instead of failing.
        return mUrlList == null ? 0 : mUrlList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // This identity check works because instantiateItem returns the view itself as the key.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Each call makes a fresh PhotoView with no recycling, so a page's zoom state is lost when
        // the page is destroyed.
        PhotoView photoView = new PhotoView(mContext);
        GlideUtil.loadImage(mUrlList.get(position), mContext, photoView, R.mipmap.icon_image_default);
        // The view must be added to the container before it is returned, and it fills the pager in
        // both directions.
        container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return photoView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the PhotoView that instantiateItem returned, so the cast to View always
        // holds.
        container.removeView((View) object);
    }
}
