/*
 * Shows a project's name and a pie chart splitting its wage total into paid and pending amounts,
 * both taken from an AccountSearchDate. setValue stores that value in a static field, so it must
 * be called before the dialog is shown; initView writes the project name, and initData passes the
 * two amounts and their titles to the chart. Only the confirm view is wired to a click, and it
 * dismisses the dialog. onStart sizes the window to 95% of the display width, centered and dimmed.
 */
package com.pelvavia.labour.ui.enterprise.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.ScreenUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.component.BaseCenterDialog;
import com.pelvavia.labour.component.PieChart;
import com.pelvavia.labour.module.AccountSearchDate;

import java.util.ArrayList;
import java.util.List;

public class ProjectChartDialog extends BaseCenterDialog {

    @BindView(R.id.pic_view)
    PieChart picView;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_enterprise_name)
    TextView tvEnterpriseName;
    OnItemListener mOnItemListener;
    private static ProjectChartDialog sProjectInformatDialog;
    /**
     * Static, so the value is shared by every instance and a later setValue replaces it for any
     * dialog that initializes afterwards.
     */
    private static AccountSearchDate mSearchDate;

    public static ProjectChartDialog getInstance() {
        sProjectInformatDialog = new ProjectChartDialog();
        return sProjectInformatDialog;
    }

    /**
     * Returns this dialog, so calls can be chained after getInstance.
     */
    public ProjectChartDialog setValue(AccountSearchDate value){
        mSearchDate = value;
        return this;
    }

    @Override
    protected void initView(View inflate, Bundle savedInstanceState) {
        ButterKnife.bind(this, inflate);
        picView = inflate.findViewById(R.id.pic_view);
        tvEnterpriseName.setText(mSearchDate.getPrjNm());
    }

    @Override
    protected void initData() {
        // Index 0 is the paid amount and index 1 the pending amount, in the same order as the
        // titles array.
        List<Double> list = new ArrayList<>();
        String[] titles = new String[] {"已发工资", "待发工资"};
        list.add(Double.valueOf(mSearchDate.getPayAmt()));
        list.add(Double.valueOf(mSearchDate.getConfAmt()));
        picView.setValues(list);
        picView.setTitles(titles);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public int setLayout() {
        return R.layout.dialog_project_statistic_layout;
    }

    public ProjectChartDialog setOnItemListener(OnItemListener onItemListener) {
        mOnItemListener = onItemListener;
        return this;
    }

    /**
     * The confirm view only closes the dialog; it does not call the listener.
     */
    @OnClick({R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                dismiss();
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getDialog().getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams params = dialogWindow.getAttributes();
            int screenWidth = ScreenUtil.getDisplayWidth();
            params.dimAmount = 0.3f;
            // As in the other dialogs, a 1080 px display gives a window 1080 * 95 / 100 = 1026 px
            // wide.
            params.gravity = Gravity.CENTER;
            //宽度按照屏幕大小的百分比设置
            params.width = (screenWidth * 95 / 100);

            dialogWindow.setAttributes(params);
        }
    }


    public interface OnItemListener {
        void onItemListener(String type);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The identity check stops an older instance being destroyed from clearing the reference
        // to a newer one.
        if (sProjectInformatDialog == this) {
            sProjectInformatDialog = null;
        }
    }
}
