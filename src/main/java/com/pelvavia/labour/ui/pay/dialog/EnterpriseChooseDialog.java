/*
 * Bottom sheet that lists enterprises and reports the one the user taps. Callers chain
 * getInstance, setEnterpriseDate, setEnterprise and setOnItemListener before showing it. initView
 * builds the list from the static list and marks the preselected enterprise. initListener passes a
 * tapped item to the listener and closes the sheet, and onStart sizes the window to the lower half
 * of the screen. The list and the selection sit in static fields, so every instance reads whatever
 * was set last.
 */
package com.pelvavia.labour.ui.pay.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.utils.utils.ScreenUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.component.BaseBottomDialog;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.ui.main.adapter.RVEnterpriseListAdapter;

import java.util.List;

/**
 * 选择企业
 */
public class EnterpriseChooseDialog extends BaseBottomDialog {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Created in initView and read by initListener, so initView must run first or the listener
     * call hits a null adapter.
     */
    private RVEnterpriseListAdapter mRvProjectListAdapter;
    private static EnterpriseChooseDialog sDialog;
    OnItemListener mOnItemListener;
    /**
     * Static, so this list is shared by all instances and stays after the dialog closes until it
     * is replaced.
     */
    private static List<Enterprise> mEnterprises;
    private static Enterprise sEnterprise;

    public static EnterpriseChooseDialog getInstance() {
        // Each call creates a new dialog and overwrites sDialog, which onDestroy clears.
        sDialog = new EnterpriseChooseDialog();
        return sDialog;
    }

    public EnterpriseChooseDialog setEnterpriseDate(List<Enterprise> enterprise) {
        mEnterprises = enterprise;
        return this;
    }

    public EnterpriseChooseDialog setEnterprise(Enterprise enterprise) {
        sEnterprise = enterprise;
        return this;
    }

    @Override
    public int setLayout() {
        return R.layout.dialog_choose_enterprise;
    }

    @Override
    protected void initView(View inflate, Bundle savedInstanceState) {
        ButterKnife.bind(this, inflate);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerview.setLayoutManager(linearLayoutManager);
        // The same list backs both the adapter and the click lookup, so a clicked position indexes
        // mEnterprises directly.
        mRvProjectListAdapter = new RVEnterpriseListAdapter(R.layout.home_project_list_item_layout, mEnterprises);
        mRvProjectListAdapter.setSelectPro(sEnterprise);
        recyclerview.setAdapter(mRvProjectListAdapter);
    }

    @Override
    protected void initListener() {
        mRvProjectListAdapter.setOnItemClickListener((adapter, view, position) -> {
                    if (mOnItemListener != null) {
                        // The listener is told before dismiss; with no listener set, a tap only
                        // closes the dialog.
                        mOnItemListener.onItemListener(mEnterprises.get(position));
                    }
                    dismiss();
                }
        );
    }

    @Override
    protected void initData() {
    }


    public EnterpriseChooseDialog setOnItemListener(OnItemListener itemListener) {
        mOnItemListener = itemListener;
        return this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static reference only if it still points here, so destroying an older dialog
        // does not drop a newer one made by getInstance.
        if (sDialog == this) {
            sDialog = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window == null)
            return;
        WindowManager.LayoutParams params = window.getAttributes();
        int width = ScreenUtil.getDisplayWidth();
        int height = ScreenUtil.getDisplayHeight();
        float dimAmount = 0.3f;
        params.dimAmount = dimAmount;
        params.gravity = Gravity.BOTTOM;
        params.width = width;
        // Uses integer math for half the display height, e.g. 1920 px gives 960, with full display
        // width and a 0.3 dim.
        params.height = height * 1 / 2;
        window.setAttributes(params);
    }
    public interface OnItemListener {

        void onItemListener(Enterprise project);
    }
}
