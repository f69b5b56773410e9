/*
 * Shows the result screen after a group or labour authentication step, and when the submit text is
 * tapped it hands the saved information list back to the host activity. The host sets a type
 * string and an information list through the setters before the user taps. The click handler
 * compares the type against the two public constants and asks AuthEditActivity to switch to the
 * matching GroupAuthEditFragment mode. A presenter is created, but error codes are ignored here.
 */
package com.pelvavia.labour.ui.auth.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BaseFragment;
import com.pelvavia.labour.module.AuthInformation;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.auth.AuthEditActivity;
import com.pelvavia.labour.ui.auth.constract.GroupAuthSuccessContract;
import com.pelvavia.labour.ui.auth.presenter.GroupAuthSuccessPresenter;

import java.util.ArrayList;

public class GroupAuthSuccessFragment extends BaseFragment<GroupAuthSuccessPresenter> implements GroupAuthSuccessContract.View {
    public static String GROUP_SUCCESS = "GROUP_SUCCESS";
    public static String LABOUR_SUCCESS = "LABOUR_SUCCESS";
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Holds GROUP_SUCCESS or LABOUR_SUCCESS; any other value, including null, makes the submit tap
     * do nothing.
     */
    private String type;

    @Override
    protected GroupAuthSuccessPresenter createPresenter() {
        return new GroupAuthSuccessPresenter(getContext(), this);
    }

    public static GroupAuthSuccessFragment getInstance() {

        return new GroupAuthSuccessFragment();

    }

    private ArrayList<AuthInformation> information;

    @Override
    protected void initView() {
        super.initView();
        // Binding has to follow super.initView so that mRootView already exists; the bound fields
        // stay null until this runs.
        ButterKnife.bind(this, mRootView);
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setInformation(ArrayList<AuthInformation> information) {
        this.information = information;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_group_auth_success_layout;
    }


    @Override
    public void onErrorCode(ErrorCode errorCode) {

    }


    @Override
    @OnClick({R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // The cast requires the host activity to be an AuthEditActivity, and any other
                // host throws ClassCastException. The constant is on the left of equals, so a null
                // type gives false instead of throwing.
                if (GROUP_SUCCESS.equals(type)) {
                    ((AuthEditActivity) getActivity()).setInformationType(GroupAuthEditFragment.GROUPAUTH, information);
                } else if (LABOUR_SUCCESS.equals(type)) {
                    ((AuthEditActivity) getActivity()).setInformationType(GroupAuthEditFragment.LABOURRAUTH, information);
                }
                break;
        }

    }
}
