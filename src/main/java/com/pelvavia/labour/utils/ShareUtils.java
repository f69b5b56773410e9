/*
 * Hands text, images and files to WeChat or to the system share chooser by building ACTION_SEND or
 * ACTION_SEND_MULTIPLE intents, and downloads a remote image into the app's image folder so it can
 * be shared later. Each WeChat path first calls checkApkExist and shows a toast instead of sharing
 * when the package is missing. File paths become URIs differently by platform level: below Android
 * N a plain file URI is used, while from N onward the code goes through MediaStore or a
 * FileProvider. The class keeps no state besides the shared instance, so its methods may be called
 * in any order.
 */
package com.pelvavia.labour.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.common.utils.utils.ToastUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.module.FileInfo;
import com.pelvavia.labour.utils.downloadUtils.DownLoadUtils;
import com.pelvavia.labour.utils.downloadUtils.DownloadImageListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;

public class ShareUtils {
    /**
     * Created eagerly when the class loads; getInstance always returns this same object.
     */
    public static ShareUtils instance = new ShareUtils();
    ///微信包名
    public static final String PACKAGE_WECHAT = "com.tencent.mm";
    /**
     * 微信包名为com.tencent.mm，QQ的包名为com.tencent.mobileqq。
     */
    public static final String PACKAGE_MOBILE_QQ = "com.tencent.mobileqq";

    public static ShareUtils getInstance() {
        return instance;
    }

    //分享文字到微信
    public void shareMsgToWeiXin(Context context, String msg) {
        // Text goes straight to WeChat's share screen because the intent names that activity
        // explicitly, so no chooser appears.
        boolean isInstall = checkApkExist(context, PACKAGE_WECHAT);
        if (isInstall) {
            Intent intent = new Intent();
            ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
            intent.setComponent(comp);
            intent.setAction(Intent.ACTION_SEND);
            // Concatenating with an empty string turns a null msg into the text "null" rather than
            // failing.
            intent.putExtra(Intent.EXTRA_TEXT, "" + msg);
            // The extra's key is the app name string resource; nothing in this class reads it
            // back.
            intent.putExtra(context.getString(R.string.app_name), "shareTextToWechatFriend");
            // NEW_TASK lets this start from a non-Activity context such as the application
            // context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            ToastUtil.showSysToast(context, "请先安装微信客户端");
        }
    }


    /**
     * 检查是否已安装xxx
     *
     * @param context
     * @param packageName
     * @return
     */
    public static boolean checkApkExist(Context context, String packageName) {
        // A null or empty package name counts as not installed, so getApplicationInfo is never
        // asked about it.
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }

        try {
            // Only whether the lookup succeeds matters; the returned info is discarded, and
            // NameNotFoundException is treated as not installed.
            context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void downloadImage(String mImageUrl, DownloadImageListener downloadImageListener) {
        FileInfo info = new FileInfo();
        info.setUrl(mImageUrl);
        // The millisecond timestamp keeps names distinct across calls, giving
        // labour_share_<millis>.png; two calls within the same millisecond would produce the same
        // name.
        info.setFileName("labour_share_" + System.currentTimeMillis() + ".png");
        // getImagePath also creates the image folder, so the download always has an existing
        // target directory.
        info.setFilePath(SpUtil.getImagePath());
        // Every callback is forwarded unchanged, so downloadImageListener must be non-null by the
        // time the first event arrives.
        DownLoadUtils.getInstance().download(info, new DownLoadUtils.OnDownloadListener() {
            @Override
            public void onStartDownload() {
                downloadImageListener.onStartDownload();
            }

            @Override
            public void onDownloading(long progress, long max) {
                downloadImageListener.onDownloading(progress, max);
            }

            @Override
            public void onDownloadPause(long progress, long max) {
                downloadImageListener.onDownloadPause(progress, max);
            }

            @Override
            public void onDownloadCancel(File cancelFile) {
                downloadImageListener.onDownloadCancel(cancelFile);
            }

            @Override
            public void onDownloadSuccess(File file) {
                downloadImageListener.onDownloadSuccess(file);
            }

            @Override
            public void onDownloadFailed(Exception e) {
                downloadImageListener.onDownloadFailed(e);
            }
        });
    }

    //分享图片文件到微信
    public void shareImageFileToWeiXin(Context context, String mImagePath) {
        boolean isInstall = checkApkExist(context, PACKAGE_WECHAT);
        if (isInstall) {
            Intent intent = new Intent();
            ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
            intent.setComponent(comp);
            // A list is sent even for a single image; by the time it is attached it holds at most
            // one URI.
            intent.setAction(Intent.ACTION_SEND_MULTIPLE);
            intent.setType("image/*");
            ArrayList<Uri> imageUris = new ArrayList<>();
            File file = new File(mImagePath);
            if (file.exists()) {
                Uri uri = null;
                // From Android N onward, a file URI handed to another app raises
                // FileUriExposedException. The image is therefore inserted into the media store
                // first, and its content URI is shared instead. Each share on these versions adds
                // a copy to the device gallery.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    try {
                        String inserted = MediaStore.Images.Media.insertImage(context.getContentResolver(),
                                file.getAbsolutePath(), file.getName(), null);
                        // insertImage returns null when the insert fails; uri then stays null and
                        // the empty-list check below reports it.
                        if (inserted != null) {
                            uri = Uri.parse(inserted);
                        }
                    } catch (FileNotFoundException e) {
                        // The list also stays empty in this case, so the user sees this toast and
                        // then the one below.
                        Toast.makeText(context, "图片不存在", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                } else {
                    uri = Uri.fromFile(file);
                }
                if (uri != null) {
                    imageUris.add(uri);
                }
            }

            // Reached when the file does not exist or no URI could be made; nothing is shared.
            if (imageUris.size() == 0) {
                Toast.makeText(context, "图片不存在", Toast.LENGTH_SHORT).show();
                return;
            }
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
            // Unlike the text share, this intent sets no NEW_TASK flag, so callers pass an
            // Activity context here.
            context.startActivity(intent);
        } else {
            ToastUtil.showSysToast(context, "请先安装微信客户端");
        }
    }

    /**
     * Only text is shared here, whatever the method name says: the message, with a fixed prefix,
     * goes to whichever app the user picks from the system chooser.
     */
    public void shareFileToMore(Context context, String msg) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        //文本内容
        shareIntent.putExtra(Intent.EXTRA_TEXT, "来自点点工友的分享：" + msg);
        //选择列表的标题
        context.startActivity(Intent.createChooser(shareIntent, "点点分享"));
    }

    public void shareFileToWeiChat(String filePath, Context mContext) {

        boolean isInstall = checkApkExist(mContext, PACKAGE_WECHAT);
        if (!isInstall) {
            ToastUtil.showSysToast(mContext, "请先安装微信客户端");
            return;
        }
        File file = new File(filePath);
        Uri uri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must match a FileProvider declared in the manifest; getUriForFile
            // throws IllegalArgumentException when the file lies outside the paths that provider
            // exposes.
            uri = FileProvider.getUriForFile(mContext.getApplicationContext(), "com.pelvavia.labour.fileprovider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType("*/*");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory("android.intent.category.DEFAULT");
        // 使用微信打开
        intent.setPackage(PACKAGE_WECHAT);
        // setPackage limits resolution to WeChat. If none of its activities accepts this send,
        // resolveActivity returns null and a toast points the user to a file manager instead.
        if (null != intent.resolveActivity(mContext.getPackageManager())) {// 寻找可执行的Activity
            mContext.startActivity(intent);
        } else {
            ToastUtil.showSysToast(mContext, "分享失败，请到文件管理分享");
        }

    }

}
