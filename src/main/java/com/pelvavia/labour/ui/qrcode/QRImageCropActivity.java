/*
 * Loads the picture once in onCreate into mBitmap, which the confirm button later writes out. A
 * picture that can't be read ends the screen with a toast before any button is wired.
 */
package com.pelvavia.labour.ui.qrcode;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.pelvavia.labour.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shows the picked picture and crops it to its centred square. "确定" writes the square as a JPEG
 * and answers RESULT_CROP to REQUEST_CROP with its file under "path"; "取消" closes with no
 * answer. Pictures wider than MAX_SIDE are scaled down first.
 */
public class QRImageCropActivity extends AppCompatActivity {

    /**
     * Callers must compare requestCode with REQUEST_CROP and resultCode with RESULT_CROP, not
     * RESULT_OK. Cancel or back leaves the result as RESULT_CANCELED.
     */
    public static final int REQUEST_CROP = 4;
    public static final int RESULT_CROP = 20;
    private static final int MAX_SIDE = 1080;

    private Bitmap mBitmap;

    /**
     * @param path  the picture to crop
     * @param isQR  true when the crop is for reading a QR code; the square crop is the same
     */
    public static void start(Activity activity, String path, boolean isQR) {
        Intent intent = new Intent(activity, QRImageCropActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("isQR", isQR);
        activity.startActivityForResult(intent, REQUEST_CROP);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_image_crop);
        ImageView ivCrop = findViewById(R.id.iv_crop);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvSure = findViewById(R.id.tv_sure);
        mBitmap = loadSquare(getIntent().getStringExtra("path"));
        if (mBitmap == null) {
            Toast.makeText(this, "图片读取失败", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        ivCrop.setImageBitmap(mBitmap);
        tvCancel.setOnClickListener(v -> finish());
        tvSure.setOnClickListener(v -> {
            // The timestamp gives each save a new cache file, so an earlier result's file is not
            // overwritten.
            File file = new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                mBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                Toast.makeText(this, "图片保存失败", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent data = new Intent();
            data.putExtra("path", file.getPath());
            setResult(RESULT_CROP, data);
            finish();
        });
    }

    /**
     * The centred square of the picture at path, at most MAX_SIDE wide; null if it can't be read.
     */
    private static Bitmap loadSquare(String path) {
        if (path == null || !new File(path).exists()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Bounds only: fills outWidth and outHeight without allocating pixels.
        BitmapFactory.decodeFile(path, options);
        // If the bounds can't be read, outWidth is -1, so the loop condition is false at once and
        // sample stays 1. The full decode then returns null.
        int sample = 1;
        // Picks the largest power-of-two sample that still leaves the short side at least
        // MAX_SIDE. Example: for 4000x3000, 3000/2 = 1500 ≥ 1080 gives sample 2, and 3000/4 = 750
        // stops the loop, so the bitmap decodes as 2000x1500.
        while (Math.min(options.outWidth, options.outHeight) / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        // Continuing the example: side is 1500 and the crop starts at x (2000-1500)/2 = 250, y 0.
        // The 1500 square is then scaled to 1080x1080.
        Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
        if (side > MAX_SIDE) {
            square = Bitmap.createScaledBitmap(square, MAX_SIDE, MAX_SIDE, true);
        }
        return square;
    }
}
