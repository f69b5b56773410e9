/*
 * Bottom-sheet dialog that lists reason strings, hands the tapped one to a listener, then closes.
 * One static instance is shared: callers take it from instance(), chain setDate and
 * setSureListener, which both return that same instance, and then show it. initView attaches an
 * adapter that reads mList live and initListener wires the row taps, so the data should be set
 * before the dialog is shown.
 */
package com.pelvavia.labour.ui.salary.dialog;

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

import com.pelvavia.labour.R;
import com.pelvavia.labour.component.BaseBottomDialog;

import java.util.ArrayList;
import java.util.List;

public class BorrowReasonDialog extends BaseBottomDialog {

    /**
     * Created once when the class loads, so every caller shares this dialog with its list and
     * listener; a listener set by one caller stays until another replaces it.
     */
    private final static BorrowReasonDialog dialog = new BorrowReasonDialog();

    private final List<String> mList = new ArrayList<>();
    private OnSureListener mOnSureListener;
    @BindView(R.id.listview) ListView listview;
    private static String titleTxt;

    public static BorrowReasonDialog instance() {
        return dialog;
    }

    public BorrowReasonDialog setSureListener(OnSureListener onSureListener){
        mOnSureListener = onSureListener;
        return dialog;
    }

    /**
     * Clears the shared mList and copies the given strings into it, so later changes to the
     * caller's list do not reach the dialog.
     */
    public BorrowReasonDialog setDate(List<String> list) {
        mList.clear();
        mList.addAll(list);
        return dialog;
    }

    public BorrowReasonDialog setTitle(String title) {
        titleTxt = title;
        return dialog;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        listview.setAdapter(new MyAdapter());
    }

    @Override
    protected void initListener() {

        // The listener, when set, gets the string at the tapped position; the dialog closes on any
        // tap, whether or not a listener is set.
        listview.setOnItemClickListener((parent, view, position, id) -> {
            if (mOnSureListener != null) {
                mOnSureListener.onClickListener(mList.get(position));
            }
            dismiss();
        });
    }

    @Override
    public int setLayout() {
        return R.layout.dialog_borrow_reason_layout;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Puts the window at the bottom of the screen at full width, with a height that fits the
        // list, and dims what lies behind by 0.3.
        Window window = getDialog().getWindow();
        if(window!=null){
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = 0.3f;
            params.gravity = Gravity.BOTTOM;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
    }

    class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            // The row position doubles as its id.
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup parent) {
            // Inflates a fresh row on every call, ignoring convertView, and shows the reason at
            // position i.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.list_reason_item,null);
            TextView itemTitle = view.findViewById(R.id.tv_reason);
            itemTitle.setText(mList.get(i));
            return view ;
        }
    }


    public interface OnSureListener {
        void onClickListener(String data);
    }

}
