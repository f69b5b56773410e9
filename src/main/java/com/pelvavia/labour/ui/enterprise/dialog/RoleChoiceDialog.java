/*
 * A centered dialog that lets the user pick one of two role codes and passes the chosen code to a
 * listener on confirm. getInstance creates a new dialog and stores it in a static field, and
 * setInit and setOnItemListener return that stored instance, so they are chained straight after
 * getInstance and before the dialog is shown. After view binding, initData highlights the button
 * that matches the code given to setInit. Tapping a role button re-highlights and changes the
 * pending code, and the sure button hands that code to the listener and dismisses.
 */
package com.pelvavia.labour.ui.enterprise.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.ScreenUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.component.BaseCenterDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 切换角色
 */
public class RoleChoiceDialog extends BaseCenterDialog {


	/**
	 * Holds only the most recently created dialog; the fluent setters return this field rather
	 * than this.
	 */
	private static RoleChoiceDialog mBottomChooseDialog;

	public static RoleChoiceDialog getInstance() {
		mBottomChooseDialog = new RoleChoiceDialog();
		return mBottomChooseDialog;
	}


	@BindView(R.id.tv_manager)
	TextView tvManager;
	@BindView(R.id.tv_supervision)
	TextView tvSupervision;
	@BindView(R.id.tv_cancel)
	TextView tvCancel;
	@BindView(R.id.tv_sure)
	TextView tvSure;
	/**
	 * Static, so every instance shares the pending role code, and it persists between dialogs
	 * until setInit or a tap changes it.
	 */
	private static String mRoleType;
	/**
	 * Order matters: index 0 is the manager button and index 1 the supervision button, matching
	 * the positions passed to updateViews.
	 */
	List<TextView> mTextViews = new ArrayList<>();

	/**
	 * Must be called before the dialog is shown, because initData switches on this value and
	 * switching on a null string throws.
	 */
	public RoleChoiceDialog setInit(String roleType) {
		mRoleType = roleType;
		return mBottomChooseDialog;
	}

	@Override
	public int setLayout() {
		return R.layout.dialog_role_choice_layout;
	}

	@Override
	protected void initView(View view, Bundle savedInstanceState) {
		ButterKnife.bind(this, view);
		addView();
	}

	private void addView() {
		mTextViews.add(tvManager);
		mTextViews.add(tvSupervision);
	}

	@Override
	protected void initData() {
		updateRoleButton(mRoleType);
	}

	/**
	 * 切换角色
	 */
	private void updateRoleButton(String roleType) {
		// The code defaults to PJ85004 first, so a role matching neither case leaves both buttons
		// grey but still confirms as PJ85004.
		mRoleType = "PJ85004";
		switch (roleType) {
			case "PJ85004"://管理员
				mRoleType = "PJ85004";
				updateViews(0);
				break;
			case "PJ85002"://监工
				mRoleType = "PJ85002";
				updateViews(1);
				break;
		}
	}

	/**
	 * 高亮选中的角色按钮
	 */
	private void updateViews(int pos) {
		// Example: pos 1 gives the manager button the gray shape and text color and the
		// supervision button the blue shape with white text; a pos outside 0..1 greys both.
		for (int i = 0; i < mTextViews.size(); i++) {
			if (pos == i) {
				mTextViews.get(i).setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_login_blue));
				mTextViews.get(i).setTextColor(ContextCompat.getColor(getContext(), R.color.color_whit));
			} else {
				mTextViews.get(i).setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_login_gray));
				mTextViews.get(i).setTextColor(ContextCompat.getColor(getContext(), R.color.color_text));
			}
		}
	}

	@Override
	protected void initListener() {
	}

	@OnClick({R.id.tv_manager, R.id.tv_supervision, R.id.tv_cancel, R.id.tv_sure})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.tv_cancel:
				dismiss();
				break;
			case R.id.tv_manager:
				mRoleType = "PJ85004";
				updateViews(0);
				break;
			case R.id.tv_supervision:
				mRoleType = "PJ85002";
				updateViews(1);
				break;
			case R.id.tv_sure:
				// Without a listener, sure only dismisses and the chosen code goes nowhere.
				if (mOnItemListener != null) {
					mOnItemListener.onItemListener(mRoleType);
				}
				dismiss();
				break;
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		Window window = getDialog().getWindow();
		if (window != null) {
			WindowManager.LayoutParams params = window.getAttributes();
			// Dims the content behind to 30% and keeps the dialog centered at its content height.
			params.dimAmount = 0.3f;
			params.gravity = Gravity.CENTER;
			ScreenUtil.getDisplayHeight();
			params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			window.setAttributes(params);
		}
	}

	OnItemListener mOnItemListener;

	/**
	 * 监听点击事件
	 */
	public interface OnItemListener {
		void onItemListener(String type);
	}

	public RoleChoiceDialog setOnItemListener(OnItemListener onItemListener) {
		mOnItemListener = onItemListener;
		return mBottomChooseDialog;
	}
}
