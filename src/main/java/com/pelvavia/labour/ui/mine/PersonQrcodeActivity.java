/*
 * Builds the user's QR code when the screen is created. It copies four fields of the cached user
 * into a fresh UserInfo and serializes and encodes them into the payload. It then draws the
 * payload as a black-and-white bitmap and shows it beside the user's name.
 */
package com.pelvavia.labour.ui.mine;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.utils.utils.GsonUtil;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.module.UserInfo;
import com.pelvavia.labour.utils.UserUtils;

import java.nio.charset.StandardCharsets;

/**
 * Shows the logged-in user's QR code and name. The code holds what ScanFinishedListener reads for
 * a person: "Id=" + Base64 of a UserInfo JSON with the user's id, cstId, name and phone (never the session
 * token), so a scan of it opens the add-worker screen.
 */
@Route(path = "/ui/mine/PersonQrcodeActivity")
public class PersonQrcodeActivity extends BaseTitleBarActivity {
    /**
     * Width and height of the code bitmap in pixels, so one bitmap holds 600 × 600 = 360000
     * pixels.
     */
    private static final int QRCODE_SIZE = 600;

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_person_qrcode;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; the code is drawn from the stored user.
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("我的二维码");
        UserInfo userInfo = UserUtils.getUserInfo();
        // A fresh object is serialized instead of the cached one, so only the four copied fields
        // reach the code, whatever else the cached user holds.
        UserInfo shown = new UserInfo();
        shown.setUsrId(userInfo.getUsrId());
        shown.setCstId(userInfo.getCstId());
        shown.setName(userInfo.getName());
        shown.setMphNo(userInfo.getMphNo());
        // NO_WRAP keeps the Base64 text on one line, so no newline ends up inside the payload. The
        // JSON is taken as UTF-8 bytes, so names in any script encode the same way.
        String content = "Id=" + Base64.encodeToString(GsonUtil.toJson(shown).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        ((ImageView) findViewById(R.id.iv_qrcode)).setImageBitmap(createQrcode(content));
        ((TextView) findViewById(R.id.tv_name)).setText(userInfo.getName());
    }

    private static Bitmap createQrcode(String content) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, QRCODE_SIZE, QRCODE_SIZE);
            int[] pixels = new int[QRCODE_SIZE * QRCODE_SIZE];
            for (int y = 0; y < QRCODE_SIZE; y++) {
                for (int x = 0; x < QRCODE_SIZE; x++) {
                    // Pixels are laid out row by row: x = 5, y = 2 goes to index 2 × 600 + 5 =
                    // 1205.
                    pixels[y * QRCODE_SIZE + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, QRCODE_SIZE, QRCODE_SIZE, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            e.printStackTrace();
            // On a write failure the method returns null, and setImageBitmap then shows no image.
            return null;
        }
    }
}
