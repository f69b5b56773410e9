/*
 * Guide overlay component that inflates drawer_click_guide_layout and forwards taps on tv_jump to
 * an optional listener. For placement it returns anchor 3, fit position 48, X offset 0 and Y
 * offset 120.
 */
package com.pelvavia.labour.utils.guide;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvavia.labour.R;
import com.pelvavia.labour.component.guideview.Component;

public class DrawerClickGuide implements Component {
	View.OnClickListener mListener;

	public DrawerClickGuide() {
	}

	public DrawerClickGuide(View.OnClickListener listener) {
		this.mListener = listener;
	}

	@Override
	public View getView(LayoutInflater inflater) {
		LinearLayout ll = (LinearLayout) inflater.inflate(R.layout.drawer_click_guide_layout, null);

		TextView view = ll.findViewById(R.id.tv_jump);
		// Without a listener, from the no-argument constructor, the tap is ignored.
		view.setOnClickListener(v -> {
			if (mListener != null) {
				mListener.onClick(view);
			}
		});
		return ll;
	}

	@Override
	public int getAnchor() {
		return 3;
	}

	@Override
	public int getFitPosition() {
		return 48;
	}

	@Override
	public int getXOffset() {
		return 0;
	}

	@Override
	public int getYOffset() {
		// This is the only offset this component moves by; the horizontal offset stays 0.
		return 120;
	}

}
