/*
 * Hub screen listing substitute-handling tasks for the current project. Each entry's click reaches
 * onClick, which either opens the matching task screen through ARouterUtils or, when mIsVip is
 * false, shows an upgrade dialog that leads to the wallet. initView binds the views and caches the
 * enterprise and project from CurrentProjectUtils, and the routes receive that cached project.
 */
package com.pelvavia.labour.ui.deal;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.utils.CurrentProjectUtils;
import com.pelvavia.labour.utils.dialog.CommonSureDialog;

@Route(path = "/ui/deal/DealActivity")
public class DealActivity extends BaseTitleBarActivity {

    @BindView(R.id.tv_replace_sign)
    TextView tvReplaceSign;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.tv_unread_count)
    TextView tvUnreadCount;
    @BindView(R.id.cv_replace_sign)
    CardView cvReplaceSign;
    @BindView(R.id.tv_replace_supplement)
    TextView tvReplaceSupplement;
    @BindView(R.id.tv_replace_supplement_bg)
    TextView tvReplaceSupplementBg;
    @BindView(R.id.tv_unread_count_measure)
    TextView tvUnreadCountMeasure;
    @BindView(R.id.cv_replace_supplement)
    CardView cvReplaceSupplement;
    @BindView(R.id.tv_replace_note)
    TextView tvReplaceNote;
    @BindView(R.id.tv_replace_note_bg)
    TextView tvReplaceNoteBg;
    @BindView(R.id.tv_replace_note_count)
    TextView tvReplaceNoteCount;
    @BindView(R.id.cv_replace_note)
    CardView cvReplaceNote;
    @BindView(R.id.tv_replace_salary)
    TextView tvReplaceSalary;
    @BindView(R.id.tv_replace_salary_piece)
    TextView tvReplaceSalaryPiece;
    @BindView(R.id.tv_unread_count_piece)
    TextView tvUnreadCountPiece;
    @BindView(R.id.cv_replace_salary)
    CardView cvReplaceSalary;


    /**
     * Read once in initView and not refreshed while this screen stays open.
     */
    private Enterprise mEnterprise;
    /**
     * Gates every entry: while false, all four clicks open the upgrade dialog instead of a task
     * screen.
     */
    private boolean mIsVip;
    private Project mProject;

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_deal;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created; initData is empty and nothing here requests data.
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
        // Binds the annotated fields and the onClick handler to this activity; the views stay null
        // until this runs, so it must come before any view access.
        ButterKnife.bind(this, this);
        mEnterprise = CurrentProjectUtils.getEPProject();
        mProject = CurrentProjectUtils.getCurrentProject();
        setTitle("代处理事务");
    }

    @Override
    protected void initData() {
    }

    @Override
    @OnClick({R.id.tv_replace_sign, R.id.tv_replace_supplement, R.id.tv_replace_note, R.id.tv_replace_salary})
    public void onClick(View v) {
        if (mIsVip) {
            switch (v.getId()) {
                case R.id.tv_replace_sign:
                    ARouterUtils.startReplaceSignActivity(mProject);
                    break;
                case R.id.tv_replace_supplement:
                    ARouterUtils.startReplaceSupplementActivity(mProject);
                    break;
                default:
                    break;
            }
        } else {
            // Confirming the dialog opens the wallet screen; the dialog is shown with an empty
            // tag.
            CommonSureDialog.instance().setTitleText("成为VIP")
                    .setContextText(getString(R.string.labour_vip_can_use_current_function))
                    .setOnItemListener(() -> {
                        ARouterUtils.startWalletActivity();
                    }).show(getSupportFragmentManager(), "");
        }
    }
}
