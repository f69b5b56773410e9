/*
 * Center dialog that asks the user to accept the privacy policy and the user agreement. Back
 * presses, outside touches and cancel are all blocked, so only its two buttons close it. The body
 * text gets two clickable spans: one opens the privacy policy as a web page, the other opens the
 * user agreement page. Accepting calls sureSecret on the host activity, and declining finishes it.
 * The host must therefore be a WelcomeActivity.
 */
package com.pelvavia.labour.ui.main.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.component.BaseCenterDialog;
import com.pelvavia.labour.ui.main.WelcomeActivity;
import com.pelvavia.labour.ui.setting.tool.AggrementEnum;
import com.pelvavia.labour.utils.MyClickableSpan;

public class SecretDialog extends BaseCenterDialog implements View.OnClickListener
{
	private TextView mTvContent;
	/**
	 * Returns a new dialog on each call; no instance is kept.
	 */
	public static SecretDialog instance()
	{
		return new SecretDialog();
	}
	@Override
	protected void initView(View inflate, Bundle savedInstanceState)
	{
		// mTvContent has to be assigned before setContent runs, because setContent writes into it.
		inflate.findViewById(R.id.tv_cancel).setOnClickListener(this);
		inflate.findViewById(R.id.tv_sure).setOnClickListener(this);
		mTvContent = inflate.findViewById(R.id.tv_content);
		setContent();
	}

	@Override
	protected void initListener()
	{

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// These flags go on the dialog before its view is built. The key listener returns true to
		// consume the back key and lets every other key pass through.
		getDialog().setCanceledOnTouchOutside(false);
		getDialog().setCancelable(false);
		getDialog().setOnKeyListener(new DialogInterface.OnKeyListener()
		{
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
			{
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					return true;
				}
				return false;
			}
		});
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	private void setContent()
	{
		// Each link text is found with indexOf inside the full description string, so it must
		// appear there. Only its first occurrence is made clickable.
		String string = getString(R.string.user_and_secret_describe);
		SpannableString spannableString = new SpannableString(string);
		spannableString = setClickableSpan(spannableString, new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Opens the privacy policy in the H5 page activity, passing the title shown on
				// that page.
				ARouterUtils.startH5EassyActivity("https://www.labour-app.example/h5/index.html#/about?type=2","隐私政策");
			}
		}, string, getString(R.string.secret_agreement));

		spannableString = setClickableSpan(spannableString, new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Opens the user agreement page identified by the USER enum value.
				ARouterUtils.startHtmlActivity(AggrementEnum.USER.getValue());
			}
		}, string, getString(R.string.user_agreement_name));

		mTvContent.setText(spannableString);
		// Without LinkMovementMethod the spans would still be coloured, but the TextView would not
		// pass taps to them.
		mTvContent.setMovementMethod(LinkMovementMethod.getInstance());
	}

	@Override
	public void onClick(View v)
	{
		// Cancel dismisses the dialog and closes the host activity. Sure dismisses it and hands
		// control to the host through sureSecret.
		switch (v.getId()) {
			case R.id.tv_cancel:
				getDialog().dismiss();
				getActivity().finish();
				break;
			case R.id.tv_sure:
				getDialog().dismiss();
				((WelcomeActivity)getActivity()).sureSecret();
				break;
		}
	}

	@Override
	protected void initData()
	{

	}

	@Override
	public int setLayout()
	{
		return R.layout.secret_dialog_item;
	}


	@Override
	public void onStart()
	{
		super.onStart();
		// Attributes are set after super.onStart, once the dialog window exists. The width is
		// computed in integer math, multiplying first: 1080 * 9 = 9720, then / 10 = 972px.
		final Window window = getDialog().getWindow();
		if (window != null) {
			WindowManager.LayoutParams layoutParams = window.getAttributes();
			layoutParams.dimAmount = 0.2f;
			layoutParams.gravity = Gravity.CENTER;
			int width = getContext().getResources().getDisplayMetrics().widthPixels;
			layoutParams.width = width * 9 / 10;
			layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
			window.setAttributes(layoutParams);
		}

	}

	/**
	 * 添加点击链接
	 * @param spannableString   文本内容
	 * @param listener          点击事件
	 * @param content           所有文本内容
	 * @param clickString       点击内容
	 */
	public SpannableString setClickableSpan(SpannableString spannableString, View.OnClickListener listener,String content ,String clickString){
		// The span covers [start, start + length). With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at
		// either edge does not join the link. The same SpannableString is changed in place and
		// returned for chaining.
		spannableString.setSpan(new MyClickableSpan(ContextCompat.getColor(getContext(), R.color.color_41c9d3),listener),
				content.indexOf(clickString),content.indexOf(clickString)+clickString.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return spannableString;
	}
}
