/*
 * Builds an AlertDialog from an inflated reminder layout, writes a RemindData text into its text
 * view, and shows it centered at 95% of the screen width. Calls must run in order: getInstance
 * creates a new object and stores it in sDialog, init builds the dialog, setTxt fills the text,
 * then show. init and setTxt return sDialog, so the chain stays on the object that getInstance
 * made.
 */
package com.pelvavia.labour.utils.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.pelvavia.labour.R;

public class AlertLoadDialog {
    /**
     * Replaced on every getInstance call, and the chained methods return this field rather than
     * the receiver.
     */
    public static AlertLoadDialog sDialog;
    private AlertDialog mAlertDialog;
    private TextView sTvRemind;
    public Context mContext;

    public static AlertLoadDialog getInstance() {
        sDialog = new AlertLoadDialog();
        return sDialog;
    }

    public AlertLoadDialog init(Context context) {
        mContext = context;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_alert_remind_item, null);
        sTvRemind = view.findViewById(R.id.tv_text);
        builder.setView(view);
        mAlertDialog = builder.create();
        return sDialog;
    }

    public AlertLoadDialog setTxt(RemindData data) {
        sTvRemind.setText(data.getTxt());
        return sDialog;
    }

    public void show() {
        // Does nothing until init has stored a context. That context must be an Activity, because
        // it is cast to one to read the display size.
        if (mContext != null) {
            mAlertDialog.show();
            Window mWindow = mAlertDialog.getWindow();

            Display d = ((Activity) mContext).getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams p = mWindow.getAttributes();  //获取对话框当前的参数值
            // For example, a display 1080 px wide gives (int)(1080 * 0.95) = 1026 px.
            p.width = (int) (d.getWidth() * 0.95);    //宽度设置为屏幕的0.95
            p.gravity = Gravity.CENTER;  //设置居中
            mWindow.setAttributes(p);     //设置生效
        }
    }

    public void dismiss() {
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
        }
    }

    /**
     * Plain holder for the reminder text; txt stays null until setTxt is called.
     */
    public static class RemindData {
        String txt;

        public String getTxt() {
            return txt;
        }

        public void setTxt(String txt) {
            this.txt = txt;
        }
    }
}
