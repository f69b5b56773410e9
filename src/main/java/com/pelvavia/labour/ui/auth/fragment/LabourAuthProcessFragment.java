/*
 * Displays the stored state of a labour authentication: a time, an address and a row of category
 * chips, all drawn from a list of AuthInformation entries. The host passes the list through
 * setInformation before initData runs. initData calls transformation, which routes each entry by
 * its auth definition id into the time text, the address text or the category list. Then
 * initCountSortView turns that list into gray chips inside the flow layout. Tapping submit only
 * closes the host activity.
 */
package com.pelvavia.labour.ui.auth.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.TimeUtils;
import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BaseFragment;
import com.pelvavia.labour.component.MFlowLayout;
import com.pelvavia.labour.module.AuthInformation;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.auth.constract.LabourAuthProcessContract;
import com.pelvavia.labour.ui.auth.presenter.LabourAuthProcessPresenter;

import java.util.ArrayList;
import java.util.List;

public class LabourAuthProcessFragment extends BaseFragment<LabourAuthProcessPresenter> implements LabourAuthProcessContract.View {
    @BindView(R.id.tv_labour_time)
    TextView tvLabourTime;
    @BindView(R.id.tv_labour_address)
    TextView tvLabourAddress;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ll_delete)
    LinearLayout llDelete;
    @BindView(R.id.mf_layout)
    MFlowLayout mfLayout;

    /**
     * Set by the host before initData runs; if it is still null, the texts keep their layout
     * defaults and no chips are shown.
     */
    ArrayList<AuthInformation> information;


    /**
     * Only transformation appends to this list and initCountSortView reads it; nothing here ever
     * clears it.
     */
    private List<String> mSelectCategory = new ArrayList<String>();

    public static LabourAuthProcessFragment getInstance() {

        return new LabourAuthProcessFragment();

    }

    @Override
    protected LabourAuthProcessPresenter createPresenter() {
        return new LabourAuthProcessPresenter(getContext(), this);
    }

    public void setInformation(ArrayList<AuthInformation> information) {
        this.information = information;
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, mRootView);
    }

    @Override
    protected void initData() {
        // The order matters, because transformation must fill mSelectCategory before
        // initCountSortView draws it.
        transformation();
        initCountSortView();

    }

    private void transformation() {
        if (information != null) {
            for (int i = 0; i < information.size(); i++) {
                // The three checks are separate ifs, so one entry can land in more than one place;
                // an entry with id 5 sets both the time and the address text. When several entries
                // match the same text, the last one in the list wins.
                if (information.get(i).getAuthDefId() == 4 || information.get(i).getAuthDefId() == 1) {
                    mSelectCategory.add(information.get(i).getAuthContent());
                }
                if (information.get(i).getAuthDefId() == 5 || information.get(i).getAuthDefId() == 2) {
                    // The raw content string goes through TimeUtils.transTime before it is
                    // displayed.
                    tvLabourTime.setText(TimeUtils.transTime(information.get(i).getAuthContent()));
                }
                if (information.get(i).getAuthDefId() == 6 || information.get(i).getAuthDefId() == 5 || information.get(i).getAuthDefId() == 3) {
                    tvLabourAddress.setText(information.get(i).getAuthContent());
                }

            }

        }

    }

    private void initCountSortView() {
        // Clearing first stops chips from an earlier pass from piling up alongside the new ones.
        mfLayout.removeAllViews();
        for (int i = 0; i < mSelectCategory.size(); i++) {
            TextView textView = getTextView(mSelectCategory.get(i));
            textView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_worker_skill_gray_bg));
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_black45));
            mfLayout.addView(textView);
        }

    }

    private TextView getTextView(String name) {
        // Inflating with a null parent means no parent layout params are applied from
        // tv_work_sort, so fresh params are set below.
        TextView textView = (TextView) View.inflate(getContext(), R.layout.tv_work_sort, null);
        textView.setText(name);
        textView.setTextSize(14);
        textView.requestLayout();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // These margins are raw pixels, 20 left and right and 10 top and bottom, so the visible
        // spacing changes with screen density.
        layoutParams.setMargins(20, 10, 20, 10);
        textView.setLayoutParams(layoutParams);
        return textView;
    }

    @OnClick({R.id.tv_submit})
    public void onClick() {
        // This needs the fragment to be attached, because getActivity returns null otherwise.
        getActivity().finish();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_labour_auth_process_layout;
    }


    @Override
    public void onErrorCode(ErrorCode errorCode) {

    }
}
