/*
 * Has no layout of its own: it launches an external scanner and relays the result. The project
 * extra is read before the scan so that it can be passed, with the scanned text, to
 * ScanFinishedListener.
 */
package com.pelvavia.labour.ui.qrcode;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.ui.qrcode.listener.ScanFinishedListener;

/**
 * 扫一扫：asks a QR scanner on the device for a code and hands its text to ScanFinishedListener,
 * which opens the matching screen; "project" is where a scanned worker is added.
 */
@Route(path = "/ui/qrcode/QRCodeActivity")
public class QRCodeActivity extends AppCompatActivity {

    public static final String SCAN_ACTION = "com.google.zxing.client.android.SCAN";
    public static final String SCAN_RESULT = "SCAN_RESULT";
    private static final int REQUEST_SCAN = 1001;
    private Project mProject;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mProject = (Project) getIntent().getSerializableExtra("project");
        // Launches only on a fresh start. After a recreation the scanner is already running and
        // its result still arrives in onActivityResult, so launching again would open a second
        // scanner.
        if (savedInstanceState == null) {
            Intent intent = new Intent(SCAN_ACTION);
            intent.putExtra("SCAN_MODE", "QR_CODE_MODE");
            try {
                startActivityForResult(intent, REQUEST_SCAN);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "未找到扫码应用", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes are ignored, and the screen stays as it is.
        if (requestCode != REQUEST_SCAN) {
            return;
        }
        if (resultCode == RESULT_OK && data != null) {
            new ScanFinishedListener(this, mProject).onScanFinish(data.getStringExtra(SCAN_RESULT), this);
        } else {
            // A cancelled scan or missing data closes the screen, and nothing is passed on to the
            // listener.
            finish();
        }
    }
}
