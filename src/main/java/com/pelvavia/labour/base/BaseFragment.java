/*
 * Fragment counterpart of BaseActivity. onCreateView inflates and keeps the layout, onViewCreated
 * builds the presenter and runs the init hooks, and onDestroy closes the dialogs and detaches the
 * presenter. The BaseView calls become toasts and a loading dialog that
 * BaseActivity.createLoadingDialog builds on the host activity.
 */
package com.pelvavia.labour.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.common.utils.utils.KeyBoardUtil;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.utils.dialog.AlertLoadDialog;

/**
 * Base fragment: inflates getContentViewId into mRootView, then creates the presenter and runs
 * initView, initData and initListener. Subclasses bind ButterKnife to mRootView in initView.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView, View.OnClickListener {
    protected View mRootView;
    protected P presenter;
    protected Context mContext;
    protected Bundle mSavedInstanceState;
    /**
     * A text dialog a subclass may show while it works; hideLoading closes it too.
     */
    protected AlertLoadDialog mAlertLoadDialog;
    private Dialog mLoadingDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mSavedInstanceState = savedInstanceState;
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mRootView = inflater.inflate(getContentViewId(), container, false);
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read here rather than in onCreateView; the fragment is attached by now, so the context
        // is not null.
        mContext = getContext();
        // Same unchecked cast as in BaseActivity; the hooks that follow may use the presenter.
        presenter = (P) createPresenter();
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
    public void onDestroy() {
        hideLoading();
        if (presenter != null) {
            // This runs in onDestroy, not onDestroyView, so the presenter keeps its view while the
            // fragment sits on the back stack without a view.
            presenter.detachView();
        }
        super.onDestroy();
    }

    public void showToast(String msg) {
        // A detached fragment has no context, so the toast is skipped rather than failing.
        if (getContext() != null && !TextUtils.isEmpty(msg)) {
            Toast.makeText(getContext().getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A toast in the middle of the screen.
     */
    public void showSelfToast(String msg) {
        if (getContext() != null && !TextUtils.isEmpty(msg)) {
            Toast toast = Toast.makeText(getContext().getApplicationContext(), msg, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    public void hideKeyboard(View view) {
        KeyBoardUtil.closeKeyboard(view);
    }

    @Override
    public void showLoading() {
        // With no host activity, or one that is finishing, there is no window to show the dialog
        // on.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = BaseActivity.createLoadingDialog(getActivity());
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        if (mAlertLoadDialog != null) {
            // Dismissed on every call, whether or not it is showing.
            mAlertLoadDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void onError(String code, String msg) {
        hideLoading();
        showToast(msg);
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        // A null error code only closes the dialogs.
        hideLoading();
        if (errorCode != null) {
            showToast(errorCode.getMessage());
        }
    }
}
