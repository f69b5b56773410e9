/*
 * Shows a bottom dialog of unit chips in three groups, loaded from the unit_count, unit_height and
 * unit_length string arrays, and returns the one chosen. One static instance serves every caller,
 * so selectUnit and the listener carry over between shows. Tapping a chip sets selectUnit and
 * rebuilds all three groups, so only chips matching it stay highlighted. Confirm passes selectUnit
 * to the listener and dismisses.
 */
package com.pelvavia.labour.ui.subject.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.common.utils.utils.ToastUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.component.BaseBottomDialog;
import com.pelvavia.labour.component.MFlowLayout;

public class UnitChooseDialog extends BaseBottomDialog {
    private  String[] mCountArray;
    private MFlowLayout mFlowCount, mFlowHeight, mFlowLength;
    private String selectUnit;
    private String[] mHeightArray;
    private String[] mLengthArray;
    /**
     * Created once when the class loads; getInstance and both setters return it, so chained calls
     * always configure the same object.
     */
    OnItemListener mOnItemListener;private static final UnitChooseDialog mBottomChooseDialog = new UnitChooseDialog();
    private TextView mTvSure;




    public static UnitChooseDialog getInstance() {
        return mBottomChooseDialog;
    }

    /**
     * Must be called with a non-null unit before the view is built, because initCountSortView
     * compares every chip with selectUnit.equals.
     */
    public UnitChooseDialog setUnit(String unit) {
        selectUnit = unit;
        return mBottomChooseDialog;
    }


    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mCountArray = getContext().getResources().getStringArray(R.array.unit_count);
        mFlowCount = view.findViewById(R.id.fl_count);

        mHeightArray = getContext().getResources().getStringArray(R.array.unit_height);
        mFlowHeight = view.findViewById(R.id.fl_height);

        mLengthArray = getContext().getResources().getStringArray(R.array.unit_length);
        mFlowLength = view.findViewById(R.id.fl_length);

        mTvSure = view.findViewById(R.id.tv_sure);

        initCountSortView(mCountArray, mFlowCount);
        initCountSortView(mHeightArray, mFlowHeight);
        initCountSortView(mLengthArray, mFlowLength);
    }

    /**
     * Clears the group and adds one chip per entry: filled blue with white text when the entry
     * matches selectUnit, and outlined in blue otherwise.
     */
    private void initCountSortView(String[] countArray, MFlowLayout flowCount) {
        flowCount.removeAllViews();
        for (int i = 0; i < countArray.length; i++) {
            TextView tv = getTextView(countArray[i]);
            if (selectUnit.equals(countArray[i])) {
                tv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_login_blue));
                tv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_whit));
            } else {
                tv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_round_blue_hollow_5_bg));
                tv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_4B86FB));
            }
            final int position = i;
            // The click rebuilds all three groups, not just this one, so a highlight in another
            // group is removed too.
            tv.setOnClickListener(v -> {
                selectUnit = countArray[position];
                initCountSortView(mCountArray, mFlowCount);
                initCountSortView(mHeightArray, mFlowHeight);
                initCountSortView(mLengthArray, mFlowLength);
            });
            flowCount.addView(tv);
        }
    }


    private TextView getTextView(String name) {
        TextView tvWorkCount = (TextView) View.inflate(getContext(), R.layout.tv_work_sort, null);
        tvWorkCount.setText(name);
        tvWorkCount.requestLayout();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Margins are in pixels: 30 on the left and right, 10 on the top and bottom.
        params.setMargins(30, 10, 30, 10);
        tvWorkCount.setLayoutParams(params);
        return tvWorkCount;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        mTvSure.setOnClickListener(v -> {
            // With no listener the tap does nothing and the dialog stays open.
            if (mOnItemListener != null) {
                // An empty selection shows a toast instead of closing the dialog.
                if (!TextUtils.isEmpty(selectUnit)) {
                    mOnItemListener.onItemListener(selectUnit);
                    dismiss();

                } else {
                    ToastUtil.showSysToast(getContext(), "请选择单位");
                }
            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();
        // Stretches the window to full width at the bottom of the screen, with wrap-content height
        // and a 0.3 dim.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = 0.3f;
            params.gravity = Gravity.BOTTOM;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
    }

    @Override
    public int setLayout() {
        return R.layout.unit_dialog_layout;
    }

    public UnitChooseDialog setOnItemListener(OnItemListener onItemListener) {
        mOnItemListener = onItemListener;
        return mBottomChooseDialog;
    }

    public interface OnItemListener {
        void onItemListener(String unit);
    }
}
