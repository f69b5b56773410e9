/*
 * Routes scanned text by its prefix. "Project=" and "Id=" payloads are Base64-encoded JSON turned
 * into a Project or UserInfo and sent to the join or add-worker screens. Web links open in a
 * viewer, and anything else goes to the plain result screen. Each handled case finishes the
 * scanning Activity. A decode failure is only logged, which leaves the scanner open.
 */
package com.pelvavia.labour.ui.qrcode.listener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.common.utils.utils.Base64Utils;
import com.common.utils.utils.GsonUtil;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.UserInfo;
import com.youth.banner.util.LogUtils;

public class ScanFinishedListener implements ScanFinishListener {

    /**
     * Transient, so it is not serialized and comes back null after deserialization.
     */
    private final transient Context mContext;

    /**
     * Only the "Id=" branch reads this project; it stays null with the one-argument constructor.
     */
    private Project project;

    public ScanFinishedListener(Context mContext) {
        this.mContext = mContext;
    }

    public ScanFinishedListener(Context mContext, Project project) {
        this.mContext = mContext;
        this.project = project;
    }

    @Override
    public void onScanFinish(final String resultStr, final Activity activity) {
        LogUtils.i("扫到的字符串-->" + resultStr);

        // Null input returns without finishing the scanning Activity.
        if (resultStr == null) {
            return;
        }

        // 项目二维码：解析后进入加入项目界面；用户二维码：解析后进入添加工人界面
        if (resultStr.startsWith("Project=")) {
            try {
                // substring(8) drops the 8-character "Project=" prefix before Base64 decoding and
                // JSON parsing.
                Project project = GsonUtil.toBean(Base64Utils.decodeToString(resultStr.substring(8)), Project.class);
                ARouterUtils.startQrcodeJoinProActivity(project);
                activity.finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (resultStr.startsWith("Id=")) {
            try {
                // substring(3) drops the 3-character "Id=" prefix.
                UserInfo userInfo = GsonUtil.toBean(Base64Utils.decodeToString(resultStr.substring(3)), UserInfo.class);
                // Passes the project held by this listener, which may be null.
                ARouterUtils.startQrcodeAddProActivity(userInfo, project);
                activity.finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (resultStr.startsWith("http://") || resultStr.startsWith("https://")) {
            Uri uri = Uri.parse(resultStr);
            Intent intent = new Intent(Intent.ACTION_VIEW,uri);
            // Opens links using the constructor Context (or the scanning Activity when it is not
            // kept after serialization); a non-Activity context may need FLAG_ACTIVITY_NEW_TASK.
            (mContext != null ? mContext : activity).startActivity(intent);
            activity.finish();
        } else {
            // 显示扫码结果
            ARouterUtils.startQrcodeResultActivity(resultStr);
            activity.finish();
        }
    }
}
