/*
 * Shows the details of an ended enterprise passed in through the "enterprise" intent extra. Fields
 * known locally (avatar, name, creator, start date) are filled at once in initData. The end date,
 * salary total and member list arrive later from EndDetailPresenter through the
 * endEnterpriseMsgResult callback of EndDetailContract.View. Tapping the member line opens a
 * dialog that shows that member text in full.
 */
package com.pelvavia.labour.ui.setting;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.utils.utils.NumberUtils;
import com.common.utils.utils.TimeUtils;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.module.EndEnterpriseMsg;
import com.pelvavia.labour.module.EndProjectMsg;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.ui.setting.constract.EndDetailContract;
import com.pelvavia.labour.ui.setting.dialog.MemberDialog;
import com.pelvavia.labour.ui.setting.presenter.EndDetailPresenter;

import java.util.List;

@Route(path = "/ui/setting/EndEnterpriseActivity")
public class EndEnterpriseActivity extends BaseTitleBarActivity implements EndDetailContract.View {


    @BindView(R.id.iv_prj_avator)
    ImageView ivPrjAvator;
    @BindView(R.id.tv_enterprise_name)
    TextView tvEnterpriseName;
    @BindView(R.id.tv_creater_name)
    TextView tvCreaterName;
    @BindView(R.id.tv_start_Time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.ftv_enterprise_worker)
    TextView ftvEnterpriseWorker;
    @BindView(R.id.tv_send_salary)
    TextView tvSendSalary;


    private Enterprise mEnterprise;
    private EndDetailPresenter mPresenter;

    @Override
    protected BasePresenter createPresenter() {
        return new EndDetailPresenter(this, this);
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_end_enterprise;
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, this);
        setTitle(getString(R.string.end_enterprise_msg));
        // The extra must hold a serializable Enterprise; initData dereferences mEnterprise without
        // a null check.
        mEnterprise = (Enterprise) getIntent().getSerializableExtra("enterprise");

        // Keeps a typed handle to the presenter so initData can call endCorporationDetail; the
        // cast holds only while createPresenter returns an EndDetailPresenter.
        mPresenter = (EndDetailPresenter) presenter;


    }

    @Override
    protected void initData() {
        // The detail request goes out first, and the local fields below are filled while it is
        // pending. The end-date, salary and member views keep their layout text until the callback
        // arrives.
        mPresenter.endCorporationDetail(mEnterprise.getId());
        GlideUtil.loadRoundImage(AppConstant.avatarUrl() + mEnterprise.getImageUrl(), mContext, ivPrjAvator, 10, R.mipmap.icon_enterprise);
        tvEnterpriseName.setText(mEnterprise.getOrgNmCns());
        tvCreaterName.setText(mEnterprise.getUserName());
        tvStartTime.setText(TimeUtils.date2Stamp2Data(mEnterprise.getCreatedDate(), TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));

    }

    @Override
    protected void initListener() {
        ftvEnterpriseWorker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog receives whatever the member view shows at tap time, so before the
                // result arrives it gets the layout's text.
                MemberDialog.instance()
                        .setContextText(ftvEnterpriseWorker.getText().toString())
                        .show(getSupportFragmentManager(), "");
            }
        });
    }

    @Override
    public void endEnterpriseMsgResult(EndEnterpriseMsg enterpriseMsg) {
        // A null result is ignored and leaves all three views unchanged; a null member list leaves
        // only the member view unchanged.
        if (enterpriseMsg != null) {
            tvEndTime.setText(TimeUtils.date2Stamp2Data(enterpriseMsg.getEndDate(), TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
            // The salary is formatted by NumberUtils.format2 and followed by the 元 suffix.
            tvSendSalary.setText(NumberUtils.format2(enterpriseMsg.getSalary()) + "元");
            if (enterpriseMsg.getMembers() != null)
                ftvEnterpriseWorker.setText(transforms(enterpriseMsg.getMembers()));


        }
    }

    /**
     * Joins names with commas by appending "name," for each one and then dropping the final comma.
     * ["A","B"] builds "A,B," and returns "A,B"; an empty list returns "" before any trimming.
     */
    private String transforms(List<String> members) {

        String str = "";
        for (int i = 0; i < members.size(); i++) {
            str = str + members.get(i) + ",";
        }
        if (str.isEmpty()) {
            return str;
        }
        return str.substring(0, str.length() - 1);
    }

    /**
     * Left empty, since this screen shows only enterprise details.
     */
    @Override
    public void endProjectMsgResult(EndProjectMsg endProjectMsg) {

    }
}
