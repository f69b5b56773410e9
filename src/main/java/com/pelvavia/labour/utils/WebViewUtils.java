/*
 * Applies the shared settings for in-app H5 pages: JavaScript and DOM storage on, pages sized by
 * their viewport and zoomed out to fit the width, zoom controls off, and UTF-8 as the fallback
 * encoding.
 */
package com.pelvavia.labour.utils;

import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * 应用内 H5 页面共用的 WebView 设置
 */
public class WebViewUtils {

    public static void setSettings(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDefaultTextEncodingName("utf-8");
    }
}
