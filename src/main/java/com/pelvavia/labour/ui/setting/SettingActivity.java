/*
 * Runs the settings screen. It wires rows to navigation, toggles the gesture lock and push
 * notifications, and shows cache size and version. Push changes and update checks go through the
 * presenter, which calls back setPush, getUpdateMsg or onErrorCode, and each of these hides the
 * loading indicator. The gesture switch hands off to SetGestureActivity and is corrected from its
 * result in onActivityResult. Logging out clears stored login state and opens the login screen.
 */
package com.pelvavia.labour.ui.setting;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.common.utils.manager.ActivityManager;
import com.common.utils.utils.AppUtil;
import com.common.utils.utils.FileSizeUtil;
import com.common.utils.utils.FileUtil;
import com.common.utils.utils.ScreenUtil;
import com.common.utils.utils.ThreadUtil;
import com.common.utils.utils.UIHandler;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseApplication;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.datebase.dao.GroupNoteDownloadInfo;
import com.pelvavia.labour.datebase.dao.LabourNoteDownloadInfo;
import com.pelvavia.labour.module.UpdateInfo;
import com.pelvavia.labour.module.UserInfo;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.main.HomeActivity;
import com.pelvavia.labour.ui.main.dialog.UpdateDialog;
import com.pelvavia.labour.ui.setting.tool.AggrementEnum;
import com.pelvavia.labour.ui.subject.constract.SettingContract;
import com.pelvavia.labour.ui.subject.presenter.SettingPresenter;
import com.pelvavia.labour.utils.CurrentProjectUtils;
import com.pelvavia.labour.utils.SpUtil;
import com.pelvavia.labour.utils.UserUtils;
import com.pelvavia.labour.utils.dialog.CommonSureDialog;

import org.litepal.LitePal;

/**
 * <pre>
 *      desc   : 设置
 * </pre>
 */
@Route(path = "/ui/setting/SettingActivity")
public class SettingActivity extends BaseTitleBarActivity<SettingPresenter> implements SettingContract.View {

    /**
     * Gesture-lock switch. It starts from the stored gesture flag, and onActivityResult can change
     * it afterwards.
     */
    private Switch mASwitch;

    /**
     * Push switch. The server value "PB00001" means on and "PB00000" means off.
     */
    private Switch mSwPush;

    TextView mTvCache;

    //备案号
    private TextView mTvICP;

    //推送状态
    private TextView mTvPushStatus;

    private TextView mTvVersion;

    /**
     * Counts taps on the version row for as long as this activity lives. Every tenth tap (10, 20,
     * …) also opens the upload test page.
     */
    private int count = 0;

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_setting;
    }

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter(this, this);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(getString(R.string.setting));
        findViewById(R.id.tv_aggrement).setOnClickListener(this);
        findViewById(R.id.tv_about_us).setOnClickListener(this);
        findViewById(R.id.tv_about_dd).setOnClickListener(this);
        findViewById(R.id.tv_secret).setOnClickListener(this);
        findViewById(R.id.tv_clear).setOnClickListener(this);
        findViewById(R.id.tv_version).setOnClickListener(this);
        findViewById(R.id.tv_update).setOnClickListener(this);
        findViewById(R.id.tv_feedback).setOnClickListener(this);
        findViewById(R.id.tv_quit).setOnClickListener(this);
        findViewById(R.id.tv_call).setOnClickListener(this);
        findViewById(R.id.tv_end_account).setOnClickListener(this);
        mTvICP = findViewById(R.id.tv_icp);
        mTvICP.setOnClickListener(this);
        mTvCache = findViewById(R.id.tv_cache_size);
        mASwitch = findViewById(R.id.switchButton);
        mSwPush = findViewById(R.id.sw_btn);
        mTvPushStatus = findViewById(R.id.tv_swb_status);
        mTvVersion = findViewById(R.id.tv_version_code);
        mASwitch.setChecked(SpUtil.getGesture());
        mTvICP.setText(Html.fromHtml("<a href='https://beian.miit.gov.cn/#/home'> ICP备案号：蜀ICP备2000000000号-1</a>"));
    }

    @Override
    protected void initData() {
        // Shows the size of everything under the resource path, formatted by FileSizeUtil.
        String s = FileSizeUtil.getAutoFolderOrFileSize(SpUtil.getResourcePath());
        mTvCache.setText(s);
        // When logged out, the quit row reads "login", and onClick then sends the user to the
        // login screen instead of the quit dialog.
        if (!SpUtil.getIsLogin()) {
            TextView view = findViewById(R.id.tv_quit);
            view.setText(getString(R.string.login));
        }
        UserInfo userInfo = UserUtils.getUserInfo();
        if (userInfo != null) {
            // Push counts as on unless isMsg is exactly "PB00000", so a missing value also shows
            // as on.
            mSwPush.setChecked(!"PB00000".equals(userInfo.getIsMsg()));
            mTvPushStatus.setText(mSwPush.isChecked() ? "开" : "关");
        }
        mTvVersion.setText("V " + AppUtil.getVersionName(this));
    }

    @Override
    protected void initListener() {
        // Turning the switch on stores nothing here, because the flag is only set true by
        // SetGestureActivity after a matching second entry. Turning it off clears the flag at
        // once. This includes the setChecked(false) from onActivityResult after the user backs
        // out.
        mASwitch.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                ARouterUtils.startSetGestureActivity(SettingActivity.this);
            } else {
                SpUtil.setGesture(false);
            }
        });

        mSwPush.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // isPressed passes only changes made by touching the switch, so setChecked calls made
            // in code send no request.
            if (mSwPush.isPressed()) {
                if (!UserUtils.isLogin()) {
                    showToast("请先登录账号");
                    return;
                } else if (!UserUtils.isAuth()) {
                    showToast("请先完成实名认证");
                    return;
                }
                showLoading();
                // The label changes before the server answers. setPush later writes the switch
                // state into the cached user info.
                presenter.setPush(UserUtils.getUserId(), isChecked ? "PB00001" : "PB00000");
                mTvPushStatus.setText(isChecked ? "开" : "关");
            }
        });
    }

    @Override
    public void setPush() {
        hideLoading();
        // Reads the switch state when the response arrives rather than the value that was sent.
        UserInfo userInfo = UserUtils.getUserInfo();
        if (mSwPush.isChecked()) {
            userInfo.setIsMsg("PB00001");
        } else {
            userInfo.setIsMsg("PB00000");
        }
        UserUtils.setUserInfo(userInfo);
        showToast("设置成功");
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        hideLoading();
        showToast(errorCode.getMessage());
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Recounts the cache when coming back to this screen, for example after the file-clear
        // screen.
        String s = FileSizeUtil.getAutoFolderOrFileSize(SpUtil.getResourcePath());
        mTvCache.setText(s);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The gesture screen returns RESULT_OK with isSet. A result of true keeps the switch on,
        // and false turns it off, which also clears the stored flag through the listener.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            boolean aSwitch = data.getBooleanExtra("isSet", false);
            if (mASwitch != null)
                mASwitch.setChecked(aSwitch);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_aggrement://用户协议
                ARouterUtils.startHtmlActivity(AggrementEnum.USER.getValue());
                break;
            case R.id.tv_clear://缓存清理
                ARouterUtils.startFileClearActivity();
                break;
            case R.id.tv_about_us://关于我们
                ARouterUtils.startH5EassyActivity("https://www.workapp.example/h5/index.html#/about?type=1", "关于我们");
                break;
            case R.id.tv_about_dd://关于点点
                ARouterUtils.startH5EassyActivity("https://www.workapp.example/h5/index.html#/about?type=0", "关于点点");
                break;
            case R.id.tv_secret://政策协议
                ARouterUtils.startH5EassyActivity("https://www.workapp.example/h5/#/ruleEntry", "政策协议");
                break;
            case R.id.tv_version://版本信息
                count++;
                showToast("当前版本：" + AppUtil.getVersionName(this));
                // count is only incremented here, so the modulo fires on taps 10, 20, 30 and so
                // on.
                if (count % 10 == 0) {
                    showToast("打开测试页面");
                    ARouterUtils.startUploadAPkActivity();
                }
                break;
            case R.id.tv_feedback://问题反馈
                ARouterUtils.startFeedbackActivity();
                break;
            case R.id.tv_quit://退出
                // Logged-in users must confirm in a dialog. Logged-out users go straight to login,
                // with HomeActivity closed first.
                if (SpUtil.getIsLogin()) {
                    showQuitDialog();
                } else {
                    ActivityManager.getInstance().finishActivity(HomeActivity.class);
                    ARouterUtils.startLoginActivity(false);
                    finish();
                }
                break;
            case R.id.tv_call://客服中心
                ARouterUtils.startCustomerActivity();
                break;
            case R.id.tv_icp://点击跳转备案号网址
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://beian.miit.gov.cn/#/home"));
                startActivity(intent);
                break;
            case R.id.tv_update://更新版本
                // The loading indicator stays up until getUpdateMsg or onErrorCode hides it.
                showLoading();
                presenter.updateAPP();
                break;
            case R.id.tv_end_account:
                if (SpUtil.getIsLogin()) {
                    ARouterUtils.startActivityAccountCancel();
                } else {
                    showToast(getString(R.string.please_login_accout_first));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void getUpdateMsg(UpdateInfo updateInfo) {
        hideLoading();
        // A null record or an id of 0 or less counts as no update available.
        if (updateInfo == null || updateInfo.getId() <= 0) {
            showToast("您已经是最新版本了");
            return;
        }
        // Compares integer version codes, not names. For example, installed 5 and server 6 shows
        // the update dialog, while 6 and 6 shows the up-to-date toast.
        if (AppUtil.getVersionCode(mContext) < updateInfo.getCurrentVersion()) {
            UpdateDialog.getInstance().setUpdate(updateInfo).init(mContext).show();
        } else {
            showToast("您已经是最新版本了");
        }
    }

    /**
     * Asks for confirmation before wiping the resource directory.
     */
    private void clearCache() {
        AlertDialog alertDialog1 = new AlertDialog.Builder(this)
                .setTitle("清除缓存？")
                .setMessage("点击清除将删除所有操作的日志，图片，以及导出的所有文档，合同等。")
                .setPositiveButton("清除", (dialog, which) -> {
                    delete(SpUtil.getResourcePath());
                    // The toast appears as soon as deletion is scheduled, before the background
                    // work finishes.
                    showToast(getString(R.string.clear_over));
                })
                .setNegativeButton("取消", null)
                .show();
        // Sets the width to 95% of the display, for example 1080 becomes 1026. The height -2 is
        // WRAP_CONTENT.
        alertDialog1.getWindow().setLayout(ScreenUtil.getDisplayWidth() * 95 / 100, -2); //设置对话框大小
    }


    private void showQuitDialog() {
        CommonSureDialog.instance()
                .setTitleText(getString(R.string.quit_sure))
                .setContextText(getString(R.string.are_you_sure_quit))
                .setOnItemListener(() -> {
                    // Clears stored state before closing Home and opening login, so the login
                    // screen starts logged out.
                    clearMsg();
                    ActivityManager.getInstance().finishActivity(HomeActivity.class);
                    ARouterUtils.startLoginActivity(false);
                    finish();
                }).show(getSupportFragmentManager(), "");
    }

    private void clearMsg() {
        // Resets login, gesture, guide, credential, project and user-info preferences. It also
        // drops the in-memory user and deletes both download record tables in LitePal.
        SpUtil.setIsLogin(false);
        SpUtil.setGesture(false);
        SpUtil.setCreateGuide(false);
        SpUtil.setPhoneNumber("");
        SpUtil.setPassword("");
        SpUtil.setEpStatus("");
        SpUtil.setEPProject("");
        SpUtil.setCurrentProject("");
        SpUtil.setUserInfo("");
        CurrentProjectUtils.setCurrentPosition(0);
        BaseApplication.application.mUserInfo = null;
        LitePal.deleteAll(GroupNoteDownloadInfo.class);
        LitePal.deleteAll(LabourNoteDownloadInfo.class);
    }

    private void delete(String imagePath) {
        // Deletes on a background thread with no delay. The size is recomputed there, and only the
        // TextView update is posted to the UI thread.
        ThreadUtil.schedule(() -> {
            //删除目录中的全部内容
            FileUtil.deleteAllInDir(imagePath);
            String s = FileSizeUtil.getAutoFolderOrFileSize(imagePath);
            UIHandler.run(new Runnable() {
                @Override
                public void run() {
                    mTvCache.setText(s);
                }
            });
        }, 0);
    }
}
