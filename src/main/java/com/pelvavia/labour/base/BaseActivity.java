/*
 * Base for the app's MVP screens. onCreate registers the screen with ActivityManager, sets the
 * layout, builds the presenter and then calls the init hooks, and onDestroy undoes this in reverse
 * after closing the loading dialog. The BaseView calls a presenter makes land here as one shared
 * loading dialog and short toasts. While the screen is in front it listens for connectivity
 * broadcasts and passes each change to onNetworkStateChanged.
 */
package com.pelvavia.labour.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.common.utils.manager.ActivityManager;
import com.pelvavia.labour.R;
import com.pelvavia.labour.net.api.ErrorCode;

/**
 * Base screen: sets the layout from getContentViewId, creates the presenter, then runs initView,
 * initData and initListener in that order. Subclasses bind ButterKnife themselves in initView.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView, View.OnClickListener {
    protected P presenter;
    protected Context mContext;
    protected Bundle mSavedInstanceState;
    private Dialog mLoadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mSavedInstanceState = savedInstanceState;
        ActivityManager.getInstance().addActivity(this);
        setContentView(getContentViewId());
        // BaseTitleBarActivity finds its title bar in this hook, so the bar's views exist by the
        // time initView runs.
        onContentViewSet();
        // The cast is not checked here. A presenter of another type fails only where the subclass
        // uses it as P.
        presenter = (P) createPresenter();
        // The presenter exists before the hooks run, so initView, initData and initListener may
        // all call it.
        initView();
        initData();
        initListener();
    }

    protected abstract int getContentViewId();

    /**
     * The screen's presenter, or null when it has none. Typed as BasePresenter so a subclass may
     * return either its own presenter type or BasePresenter.
     */
    protected abstract BasePresenter createPresenter();

    /**
     * Runs right after the layout is set, before the presenter and initView.
     */
    void onContentViewSet() {
    }

    protected void initView() {
    }

    protected void initData() {
    }

    protected void initListener() {
    }

    /**
     * Click handler for views a subclass wires to this screen.
     */
    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onDestroy() {
        // Closing the dialog before the window goes keeps it from outliving the screen.
        hideLoading();
        if (presenter != null) {
            // Results that arrive after this find the presenter's view null.
            presenter.detachView();
        }
        ActivityManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    public void showToast(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            // The application context keeps the toast from holding on to this screen; null or
            // empty text shows nothing.
            Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A toast in the middle of the screen.
     */
    public void showSelfToast(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            Toast toast = Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    @Override
    public void showLoading() {
        // A dialog cannot be shown over a screen that is finishing, so the request is dropped.
        if (isFinishing()) {
            return;
        }
        if (mLoadingDialog == null) {
            // Built once and reused by later calls; hideLoading only dismisses it.
            mLoadingDialog = createLoadingDialog(this);
        }
        // Repeated showLoading calls while the dialog is up show it only once.
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void onError(String code, String msg) {
        // The code is not used. Only the message is shown, and an empty message shows no toast.
        hideLoading();
        showToast(msg);
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        hideLoading();
        // A null error code only closes the loading dialog.
        if (errorCode != null) {
            showToast(errorCode.getMessage());
        }
    }

    /**
     * The loading spinner shared by the base screens; back closes it, a tap outside does not.
     */
    static Dialog createLoadingDialog(Context context) {
        // Package-private and static so BaseFragment builds the same dialog on its host activity.
        Dialog dialog = new Dialog(context, R.style.BaseLoadingDialog);
        dialog.setContentView(R.layout.base_loading_dialog);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Tells the screen in front when the network comes or goes (onNetworkStateChanged).
     */
    private final android.content.BroadcastReceiver mNetworkReceiver = new android.content.BroadcastReceiver() {
        @Override
        public void onReceive(Context context, android.content.Intent intent) {
            android.net.ConnectivityManager manager = (android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // A missing service and no active network both count as offline.
            android.net.NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            onNetworkStateChanged(info != null && info.isConnected());
        }
    };
    private boolean mNetworkReceiverOn;

    @Override
    protected void onResume() {
        super.onResume();
        android.content.IntentFilter filter = new android.content.IntentFilter(android.net.ConnectivityManager.CONNECTIVITY_ACTION);
        // From API 33 the register call takes an export flag; system broadcasts such as this one
        // still reach a receiver marked not exported.
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            registerReceiver(mNetworkReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mNetworkReceiver, filter);
        }
        // Registration happens on every resume and is undone on every pause, so only the screen in
        // front hears changes.
        mNetworkReceiverOn = true;
    }

    @Override
    protected void onPause() {
        // The flag prevents a second unregister, which throws for a receiver that is not
        // registered.
        if (mNetworkReceiverOn) {
            unregisterReceiver(mNetworkReceiver);
            mNetworkReceiverOn = false;
        }
        super.onPause();
    }

    /**
     * The network came (true) or went (false) while this screen is in front; a screen that cares
     * overrides it.
     */
    public void onNetworkStateChanged(boolean netAvailable) {
    }
}
