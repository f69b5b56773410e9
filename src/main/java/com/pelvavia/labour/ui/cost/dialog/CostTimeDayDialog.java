/*
 * Shows a bottom sheet that lists the labels from the cost_time_day string array and passes the
 * tapped label to a listener before closing. Callers take the one shared instance from instance(),
 * attach a listener with setSureListener and show it. initView loads the list, initData binds the
 * adapter over it, and initListener wires up taps. onStart then sizes the window to half the
 * display height and anchors it to the bottom.
 */
package com.pelvavia.labour.ui.cost.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.utils.utils.ScreenUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.component.BaseBottomDialog;

import java.util.Arrays;
import java.util.List;

public class CostTimeDayDialog extends BaseBottomDialog {
    /**
     * The instance is created once when the class loads, so every caller gets the same dialog. A
     * listener set by one caller stays attached until another caller replaces it.
     */
    private static final CostTimeDayDialog dialog = new CostTimeDayDialog();
    private OnSureListener mOnSureListener;
    private List<String> mList;

    @BindView(R.id.listview)
    ListView listview;
    public static CostTimeDayDialog instance() {
        return dialog;
    }

    public CostTimeDayDialog setSureListener(OnSureListener onSureListener) {
        mOnSureListener = onSureListener;
        return dialog;
    }

    @Override
    public int setLayout() {
        return R.layout.dialog_time_day_layout;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        // The adapter and the click handler both read this list, so each ListView position maps
        // one to one onto an array entry.
        mList = Arrays.asList(getContext().getResources().getStringArray(R.array.cost_time_day));

    }

    @Override
    protected void initData() {
        listview.setAdapter(new MyAdapter());
    }

    @Override
    protected void initListener() {
        listview.setOnItemClickListener((adapterView, view, i, l) -> {
            if (mOnSureListener!=null){
                mOnSureListener.onClickListener(mList.get(i));
            }
            // The sheet closes after every tap, whether or not a listener is set.
            dismiss();
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            final WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = 0.3f;
            int mScreenHeight = ScreenUtil.getDisplayHeight();
            params.gravity = Gravity.BOTTOM;
            // This is integer arithmetic. A display 1920 pixels high gives a 960-pixel sheet, and
            // an odd height such as 1081 rounds down to 540.
            params.height = mScreenHeight * 1 / 2;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes((WindowManager.LayoutParams) params);
        }
    }

    class MyAdapter extends BaseAdapter{
        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int i) {
            return mList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view1, ViewGroup viewGroup) {
            // A new row is inflated for every position, and its text comes from the list entry at
            // the same index.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.list_reason_item, null);
            ((TextView) view.findViewById(R.id.tv_reason)).setText(mList.get(i));
            return view;
        }
    }

    public interface OnSureListener {
        void onClickListener(String code);
    }
}
