/*
 * Dialog that shows a worker's name and three statistic choices: sign-in, salary and note. A tap
 * reports the matching type string to the listener, then dismisses. It uses one lazily created
 * static instance; setName and setOnItemListener store values on it, and initData reads the name.
 */
package com.pelvavia.labour.ui.main.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvavia.labour.R;
import com.pelvavia.labour.component.BaseCenterDialog;

public class WorkerChoiceDialog extends BaseCenterDialog
{
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_signin_statistic)
    LinearLayout llSigninStatistic;
    @BindView(R.id.ll_salary_statistic)
    LinearLayout llSalaryStatistic;
    @BindView(R.id.ll_note_statistic)
    LinearLayout llNoteStatistic;
    private String mWorkerName;
    private static WorkerChoiceDialog roleDialog;
    OnItemListener mOnItemListener;
    public static String SIGNSTATISTIC = "sign";
    public static String NOTESTATISTIC = "note";
    public static String SALARYSTATISTIC = "salary";

    /**
     * Created once and never cleared, so the name and listener from an earlier show stay until
     * they are replaced.
     */
    public static WorkerChoiceDialog instance()
    {
        if (roleDialog == null) {
            roleDialog = new WorkerChoiceDialog();
        }
        return roleDialog;
    }


    @Override
    protected void initView(View inflate, Bundle savedInstanceState)
    {
        // Views are bound here so tvName is ready when initData runs.
        ButterKnife.bind(this, inflate);
    }

    @Override
    protected void initData()
    {
        // A null or empty name keeps the layout's text.
        if (!TextUtils.isEmpty(mWorkerName)) {
            tvName.setText(mWorkerName);
        }
    }

    public WorkerChoiceDialog setName(String name)
    {
        mWorkerName = name;
        return roleDialog;
    }


    public WorkerChoiceDialog setOnItemListener(OnItemListener onItemListener)
    {
        mOnItemListener = onItemListener;
        return roleDialog;
    }

    @Override
    protected void initListener()
    {

    }

    @Override
    public int setLayout()
    {
        return R.layout.dialog_statistic_choice_layout;
    }

    /**
     * Mapping: sign-in row gives "sign", salary row gives "salary", note row gives "note". The
     * listener is optional, and the dialog is dismissed in every case.
     */
    @OnClick({R.id.ll_signin_statistic, R.id.ll_salary_statistic, R.id.ll_note_statistic})
    public void onViewClicked(View view)
    {
        switch (view.getId()) {
            case R.id.ll_signin_statistic:
                if (mOnItemListener != null) {
                    mOnItemListener.onItemListener(SIGNSTATISTIC);
                }
               

                getDialog().dismiss();
                break;
            case R.id.ll_salary_statistic:
                if (mOnItemListener != null) {
                    mOnItemListener.onItemListener(SALARYSTATISTIC);
                }
                

                getDialog().dismiss();
                break;
            case R.id.ll_note_statistic:
                if (mOnItemListener != null) {
                    mOnItemListener.onItemListener(NOTESTATISTIC);
                }
                getDialog().dismiss();
                break;
            default:
                // The OnClick binding covers only the three ids above, so other views never reach
                // this branch.
                throw new IllegalStateException("Unexpected value: " + view.getId());
        }
    }

    public interface OnItemListener
    {
        /**
         * type is one of SIGNSTATISTIC, SALARYSTATISTIC or NOTESTATISTIC.
         */
        void onItemListener(String type);
    }
}
