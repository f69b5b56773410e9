/*
 * Plays a fixed help video in a JzvdStd player, with a poster image loaded from a fixed address.
 */
package com.pelvavia.labour.ui.mine;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.widget.ImageView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseTitleBarActivity;

/**
 * description：帮助中心界面
 */
@Route(path = "/ui/mine/HelpCenterActivity")
public class HelpCenterActivity extends BaseTitleBarActivity {

    private JzvdStd mJzvdStd;

    String url = "https://mvvideo10.meitudata.com/5ea267ee9e3abima0k57ki6807_H264_1_45277917cc387.mp4";
    String imageUrl = "https://p3-tt-ipv6.byteimg.com/img/tos-cn-i-0004/d60460dceb5947dda7ecfb16346d4ff6~noop.jpeg" +
            "?from=shortvideo";

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_help_center;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(getString(R.string.help_center));
        mJzvdStd = findViewById(R.id.jz_video);
    }

    @Override
    protected void initData() {
        // The poster is fitted inside the player rather than cropped, then loaded by Glide into
        // the player's own poster view.
        mJzvdStd.setUp(url, "点点工友登录操作");
        mJzvdStd.posterImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        GlideUtil.loadImage(imageUrl, this, mJzvdStd.posterImageView, false);
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player consumed the press, such as leaving full
        // screen, and the screen stays open in that case.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing on pause stops all playback once the screen is hidden.
        Jzvd.releaseAllVideos();
    }
}
