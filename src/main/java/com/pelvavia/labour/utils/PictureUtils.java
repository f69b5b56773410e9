/*
 * Starts gallery picking or camera capture for an Activity or a Fragment, with each pair sharing
 * one private intent builder; the result arrives in the caller's onActivityResult under
 * requestCode. A gallery result goes through handleImage, which passes the returned URI to
 * FileChooseUtil for a path. A camera result needs no such step, because the photo is written into
 * the file passed in.
 */
package com.pelvavia.labour.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.File;

/**
 * 从相册选图、拍照，以及把相册返回的结果变成本地路径
 */
public class PictureUtils {

    public static void selectImageFromGalary(Activity activity, int requestCode) {
        activity.startActivityForResult(galleryIntent(), requestCode);
    }

    public static void selectImageFromGalary(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(galleryIntent(), requestCode);
    }

    /**
     * 拍照，照片写入 file
     */
    public static void selectImageFromCamera(Activity activity, File file, int requestCode) {
        activity.startActivityForResult(cameraIntent(activity, file), requestCode);
    }

    public static void selectImageFromCamera(Fragment fragment, File file, int requestCode) {
        // requireContext throws IllegalStateException if the fragment is not attached.
        fragment.startActivityForResult(cameraIntent(fragment.requireContext(), file), requestCode);
    }

    /**
     * @return 相册所选图片的本地路径，取不到时返回 null
     */
    public static String handleImage(Context context, Intent data) {
        if (data == null || data.getData() == null) {
            return null;
        }
        return FileChooseUtil.getInstance(context).getChooseFileResultPath(data.getData());
    }

    private static Intent galleryIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        return intent;
    }

    private static Intent cameraIntent(Context context, File file) {
        File parent = file.getParentFile();
        // The camera app writes into file, so the folder must exist before the intent is sent.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, FileOpenUtils.AUTHORITY, file);
        } else {
            uri = Uri.fromFile(file);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // The grant lets the camera app write the photo through the content URI; without it, the
        // write is refused on Android 7.0 and later.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }
}
