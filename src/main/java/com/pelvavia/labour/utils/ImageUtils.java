/*
 * Independent helpers for images: building a full image URL, writing a bitmap to disk as PNG, and
 * rotating a bitmap.
 */
package com.pelvavia.labour.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片地址与位图处理
 */
public class ImageUtils {

    /**
     * 服务端返回的图片地址可能是完整地址，也可能是相对路径：完整地址原样使用，相对路径拼到 baseUrl 后面
     */
    public static String transImageUrl(String baseUrl, String imageUrl) {
        if (TextUtils.isEmpty(imageUrl)) {
            return "";
        }
        if (imageUrl.startsWith("http://") || imageUrl.startsWith("https://")) {
            return imageUrl;
        }
        // No separator is added, so the slash must come from either the end of baseUrl or the
        // start of imageUrl; an empty imageUrl gives "" rather than baseUrl.
        return baseUrl + imageUrl;
    }

    /**
     * 把位图以 PNG 存为 dirs + fileName（目录不存在时创建）
     *
     * @return 是否写入成功
     */
    public static boolean saveBitmapToFile(Bitmap bitmap, String dirs, String fileName) {
        if (bitmap == null) {
            return false;
        }
        File dir = new File(dirs);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // If the directory could not be created, the stream constructor throws
        // FileNotFoundException, which lands in the catch and returns false; an existing file with
        // the same name is overwritten.
        try (FileOutputStream out = new FileOutputStream(new File(dir, fileName))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 旋转位图
     *
     * @param angle 角度，正数顺时针
     */
    public static Bitmap rotaingImageView(int angle, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // bitmap must not be null; at 90 or 270 degrees width and height swap, so a 200×100 input
        // gives a 100×200 result.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
