/*
 * Lets the user pick a time value from a grid of preset labels in a bottom sheet. setIsNote
 * chooses which string array fills the grid, and setInitText names the label shown as selected.
 * Both must be called before the view is built, since initView and the adapter read them. Tapping
 * a label passes the label and its position halved to the listener and closes the sheet.
 */
package com.pelvavia.labour.ui.note.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.common.utils.utils.ScreenUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.component.BaseBottomDialog;

public class MeasureTimeDialog extends BaseBottomDialog {

    private String[] mMSortArray;
    /**
     * Each getInstance call replaces this with a new dialog, and every setter returns it, so
     * chains must start from getInstance.
     */
    private static MeasureTimeDialog mBottomChooseDialog;
    OnItemListener mOnItemListener;
    /**
     * Starts empty, so with no initial text no label is highlighted; it must not be null, because
     * getView calls equals on it.
     */
    private String mSelectTxt = "";
    private boolean mIsNote;

    public static MeasureTimeDialog getInstance() {
        mBottomChooseDialog = new MeasureTimeDialog();
        return mBottomChooseDialog;
    }

    @Override
    protected void initData() {
    }

    @Override
    public int setLayout() {
        return R.layout.dialog_measure_layout;
    }

    public MeasureTimeDialog setInitText(String txt) {
        mSelectTxt = txt;
        return mBottomChooseDialog;
    }

    public MeasureTimeDialog setIsNote(boolean isNote) {
        this.mIsNote = isNote;
        return mBottomChooseDialog;
    }

    @Override
    protected void initView(View inflate, Bundle savedInstanceState) {
        // The array is read from resources here, so mIsNote has to be set before the view is
        // created.
        if (mIsNote) {
            mMSortArray = getContext().getResources().getStringArray(R.array.note_time);
        } else {
            mMSortArray = getContext().getResources().getStringArray(R.array.measure_time);
        }
        GridView gridView = inflate.findViewById(R.id.grideview);
        gridView.setAdapter(new GVAdapter());

    }

    class GVAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mMSortArray.length;
        }

        @Override
        public Object getItem(int i) {
            return mMSortArray[i];
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            Holder holder = new Holder();
            view = LayoutInflater.from(getContext()).inflate(R.layout.gv_dialog_item_layout, null);
            holder.mTextView = view.findViewById(R.id.tv_hourse);
            view.setTag(holder);
            // The cell whose text equals the initial text gets the blue background and white text;
            // every other cell is gray with dark text.
            if (mSelectTxt.equals(mMSortArray[i])) {
                holder.mTextView.setBackground(viewGroup.getContext().getDrawable(R.drawable.shape_time_dialog_bule));
                holder.mTextView.setTextColor(viewGroup.getContext().getResources().getColor(R.color.color_whit));
            } else {
                holder.mTextView.setBackground(viewGroup.getContext().getDrawable(R.drawable.shape_round_5_gray_bg));
                holder.mTextView.setTextColor(viewGroup.getContext().getResources().getColor(R.color.color_black35));
            }
            holder.mTextView.setText(mMSortArray[i]);
            holder.mTextView.setOnClickListener(view1 -> {
                if (mOnItemListener != null) {
                    // The second value is the cell index divided by two, so the fourth cell (index
                    // 3) reports 1.5. The sheet closes only when a listener is set; without one
                    // the tap does nothing.
                    mOnItemListener.onItemListener(mMSortArray[i], i / 2.0f);
                    getDialog().dismiss();
                }
            });
            return view;
        }

        class Holder {
            TextView mTextView;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            // Anchors the sheet to the bottom at full width with a light dim behind it.
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.dimAmount = 0.3f;
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
        }
    }

    public interface OnItemListener {
        void onItemListener(String str, float time);
    }

    @Override
    protected void initListener() {

    }

    public MeasureTimeDialog setOnItemListener(OnItemListener onItemListener) {
        this.mOnItemListener = onItemListener;
        return mBottomChooseDialog;
    }
}
