/*
 * Shows how much disk space the app's resource, image, file and log folders use, and lets the user
 * empty the image, file or log folder. Each clear is confirmed in a dialog first. The deletion
 * then runs on a background thread, and the labels are refreshed on the UI thread when it
 * completes. No presenter is used.
 */
package com.pelvavia.labour.ui.setting;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.FileSizeUtil;
import com.common.utils.utils.FileUtil;
import com.common.utils.utils.ScreenUtil;
import com.common.utils.utils.ThreadUtil;
import com.common.utils.utils.UIHandler;
import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.utils.SpUtil;

@Route(path = "/ui/setting/FileClearActivity")
public class FileClearActivity extends BaseTitleBarActivity{
    @BindView(R.id.tv_storage)              TextView   tvStorage;
    @BindView(R.id.tv_image_clear)          TextView   tvImageClear;
    @BindView(R.id.tv_image_storage)        TextView   tvImageStorage;
    @BindView(R.id.tv_file_clear)           TextView   tvFileClear;
    @BindView(R.id.tv_file_storage)         TextView   tvFileStorage;
    @BindView(R.id.tv_logcat_clear)         TextView   tvLogcatClear;
    @BindView(R.id.tv_log_storage)          TextView   tvLogStorage;
    /**
     * The folder paths are read once from SpUtil when the activity is constructed. The displayed
     * sizes and the deletions both use these values.
     */
    private String  storagePath            = SpUtil.getResourcePath();
    private String  imagePath              = SpUtil.getImagePath();
    private String  filePath               = SpUtil.getFilePath();
    private String  logPath                = SpUtil.getLogPath();

    @Override
    protected void initView() {
        super.initView();
        setTitle("资源文件清理");
        ButterKnife.bind(this, this);
        updateStorageData();
    }

    /**
     * FileSizeUtil formats each folder's total size with an automatic unit. The overall figure
     * reads storagePath, separately from the three clearable folders.
     */
    private void updateStorageData() {
        tvStorage.setText("内存占用：" + FileSizeUtil.getAutoFolderOrFileSize(storagePath));
        tvImageStorage.setText("占用：" + FileSizeUtil.getAutoFolderOrFileSize(imagePath));
        tvFileStorage.setText("占用：" + FileSizeUtil.getAutoFolderOrFileSize(filePath));
        tvLogStorage.setText("占用：" + FileSizeUtil.getAutoFolderOrFileSize(logPath));
    }

    /**
     * ButterKnife wires the three clear buttons to this method. Any other id does nothing.
     */
    @Override
    @OnClick({R.id.tv_image_clear,R.id.tv_file_clear,R.id.tv_logcat_clear})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_image_clear:
                clearCache(imagePath);
                break;
            case R.id.tv_file_clear:
                clearCache(filePath);
                break;
            case R.id.tv_logcat_clear:
                clearCache(logPath);
                break;
            default:
                break;
        }
    }
    /**
     * Nothing is deleted until the user presses the positive button; cancel simply closes the
     * dialog.
     */
    private void clearCache(String path) {
       AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle("清除缓存")
                .setMessage("是否清除缓存数据？")
                .setPositiveButton("清除", (dialog, which) -> {
                    delete(path);
                    // The toast appears right after delete schedules the work, so it can show
                    // before the files are actually gone.
                    showToast(getString(R.string.clear_over));
                })
                .setNegativeButton("取消", null)
                .show();
        // Resized after show() so the window exists. It takes 95% of the display width, for
        // example 1080 px gives 1026 px, with content height.
        alertDialog.getWindow().setLayout(ScreenUtil.getDisplayWidth() * 95/100, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void delete(String path) {
        // Deleting runs off the main thread with zero delay. The size labels are updated back
        // through UIHandler, because views may only be touched on the UI thread.
        ThreadUtil.schedule(() -> {
            FileUtil.deleteAllInDir(path);
            UIHandler.run(() -> updateStorageData());
        },0L);
    }


    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_file_clear;
    }
}
