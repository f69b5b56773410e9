/*
 * Builds a guide ViewPager with one full-size ImageView for each drawable in GUIDES, and creates
 * these views in code rather than inflating them. A page is added to the container when the pager
 * asks for it and removed in destroyItem. The ImageView itself serves as the page key, which is
 * why isViewFromObject compares by identity.
 */
package com.pelvavia.labour.ui.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.pelvavia.labour.R;

/**
 * 引导页：每页一张引导图
 */
public class NavVPAdapter extends PagerAdapter {

    private static final int[] GUIDES = {R.drawable.nav_guide_one, R.drawable.nav_guide_two, R.drawable.nav_guide_three};
    private Context mContext;

    public NavVPAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return GUIDES.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        // FIT_XY stretches each picture to fill the page and ignores its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageResource(GUIDES[position]);
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
