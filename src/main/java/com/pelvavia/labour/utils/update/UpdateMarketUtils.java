/*
 * Sends the user to update the app: first to an app store's details page through a market: URI,
 * and if that fails, to the app store web page with this app's package name appended.
 */
package com.pelvavia.labour.utils.update;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 去应用商店更新：打开本应用在应用宝网页或手机应用市场中的页面
 */
public class UpdateMarketUtils {

    private static final String YING_YONG_BAO_URL = "https://a.app.qq.com/o/simple.jsp?pkgname=";

    /**
     * 在浏览器中打开应用宝的下载页
     */
    public static void goToYingYongBaoWeb(Context context) {
        start(context, Uri.parse(YING_YONG_BAO_URL + context.getPackageName()));
    }

    /**
     * 打开手机应用市场中本应用的详情页；没有应用市场时改开应用宝网页
     */
    public static void goToAppMarket(Context context) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            goToYingYongBaoWeb(context);
        }
    }

    private static void start(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
