/*
 * Shows a bottom sheet listing every skill returned by `SkillUtils.paraSkillJson` as tappable
 * chips, allowing at most five to be selected. Callers chain `getInstance`, `setUnit` and
 * `setOnItemListener`, then show the dialog. `initView` builds the flagged catalogue and draws the
 * chips, and each tap toggles a flag and redraws every chip. On confirm, the selection is written
 * back into the caller's own list in place, and then the listener is called with an empty string.
 * The result must therefore be read from that list, not from the callback argument.
 */
package com.pelvavia.labour.ui.team.dialog;

import android.os.Bundle;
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
import com.pelvavia.labour.module.MFSkillBean;
import com.pelvavia.labour.module.SkillBean;
import com.pelvavia.labour.utils.SkillUtils;

import java.util.ArrayList;
import java.util.List;

public class SkillChooseDialog extends BaseBottomDialog {
    /**
     * Static reference replaced by each `getInstance` call; the setters return it.
     */
    private static SkillChooseDialog mBottomChooseDialog;
    OnItemListener mOnItemListener;
    private MFlowLayout mFlowLength;
    /**
     * The caller's list, kept by reference. It supplies the initial selection and is overwritten
     * with the result on confirm.
     */
    private List<MFSkillBean> mfSkillBeans;
    /**
     * The full skill catalogue with selection flags; the chips are always drawn from this list.
     */
    private List<MFSkillBean> mfSkill = new ArrayList<>();
    private TextView mTvSure;

    public static SkillChooseDialog getInstance() {
        mBottomChooseDialog = new SkillChooseDialog();
        return mBottomChooseDialog;
    }

    public SkillChooseDialog setUnit(List<MFSkillBean> mfSkillBeans) {
        this.mfSkillBeans = mfSkillBeans;
        return mBottomChooseDialog;
    }

    @Override
    protected void initView(View inflate, Bundle savedInstanceState) {
        // Must run before the views are built, since the chips are drawn from mfSkill;
        // a dialog recreated by the system has no caller list, so it starts from an empty one.
        if (mfSkillBeans == null) {
            mfSkillBeans = new ArrayList<>();
        }
        transformData();
        mFlowLength = inflate.findViewById(R.id.fl_length);
        mTvSure = inflate.findViewById(R.id.tv_sure);
        initCountSortView(mfSkill, mFlowLength);
    }

    /**
     * Wraps every catalogue skill in a bean and flags it selected when its id equals the id of any
     * bean in the caller's list. For example, with catalogue ids A, B, C and caller ids [C], only
     * C starts selected. Beans are appended, not replaced, to `mfSkill`.
     */
    private void transformData() {
        List<SkillBean> list = SkillUtils.paraSkillJson();
        for (int i = 0; i < list.size(); i++) {
            MFSkillBean bean = new MFSkillBean(list.get(i));
            for (int j = 0; j < mfSkillBeans.size(); j++) {
                if (bean.getId().equals(mfSkillBeans.get(j).getId())) {
                    bean.setSelect(true);
                }
            }
            mfSkill.add(bean);
        }
    }

    private void initCountSortView(List<MFSkillBean> mfSkill, MFlowLayout flowCount) {
        // Clearing first keeps repeated redraws from stacking duplicate chips.
        flowCount.removeAllViews();
        for (int i = 0; i < mfSkill.size(); i++) {
            MFSkillBean mfSkillBean = mfSkill.get(i);
            TextView tvCount = getTextView(mfSkillBean.getName());
            if (mfSkillBean.isSelect()) {
                tvCount.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_login_blue));
                tvCount.setTextColor(ContextCompat.getColor(getContext(), R.color.color_whit));
            } else {
                tvCount.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_round_blue_hollow_5_bg));
                tvCount.setTextColor(ContextCompat.getColor(getContext(), R.color.color_4B86FB));
            }
            int finalI = i;
            tvCount.setOnClickListener(view -> {
                for (int j = 0; j < mfSkill.size(); j++) {
                    // The clicked bean is matched by id, so every catalogue entry sharing that id
                    // toggles together.
                    if (mfSkill.get(j).getId().equals(mfSkill.get(finalI).getId())) {
                        if (!mfSkill.get(j).isSelect()) {
                            // Selecting is allowed only while fewer than five are selected. With
                            // five already selected, a tap on an unselected chip shows a toast and
                            // returns without redrawing, while a tap on a selected chip still
                            // deselects it.
                            if (calculate(mfSkill) < 5) {
                                mfSkill.get(j).setSelect(!mfSkill.get(j).isSelect());
                            } else {
                                ToastUtil.showSysToast(getContext(), "最多选择5个技能");
                                return;
                            }
                        } else {
                            mfSkill.get(j).setSelect(!mfSkill.get(j).isSelect());
                        }
                    }
                }

                // Redrawing rebuilds all chips so their colours match the updated flags.
                initCountSortView(mfSkill, mFlowLength);
            });
            flowCount.addView(tvCount);
        }
    }

    /**
     * Counts the beans currently flagged selected.
     */
    private int calculate(List<MFSkillBean> mfSkill) {
        int j = 0;
        for (int i = 0; i < mfSkill.size(); i++) {
            if (mfSkill.get(i).isSelect()) {
                j++;
            }
        }
        return j;
    }

    private TextView getTextView(String name) {
        TextView textView = (TextView) View.inflate(getContext(), R.layout.tv_work_sort, null);
        textView.setText(name);
        textView.requestLayout();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // `setMargins` takes pixels, so each chip gets 10 px on every side regardless of screen
        // density.
        layoutParams.setMargins(10, 10, 10, 10);
        textView.setLayoutParams(layoutParams);
        return textView;
    }

    @Override
    protected void initListener() {
        mTvSure.setOnClickListener(view -> {
            // The write-back happens only when a listener is set, while the dialog is dismissed
            // either way.
            if (mOnItemListener != null) {
                updateOriginData();
                mOnItemListener.onItemListener("");
            }
            dismiss();
        });
    }

    private void updateOriginData() {
        // Rebuilds the caller's list as a marker bean flagged `add`, followed by the selected
        // beans in catalogue order. For example, with B and D selected out of A to E, the list
        // becomes [marker, B, D].
        mfSkillBeans.clear();
        MFSkillBean mfSkillBean = new MFSkillBean();
        mfSkillBean.setAdd(true);
        mfSkillBeans.add(mfSkillBean);
        for (int i = 0; i < mfSkill.size(); i++) {
            if (mfSkill.get(i).isSelect()) {
                mfSkillBeans.add(mfSkill.get(i));
            }
        }
    }


    @Override
    protected void initData() {
    }

    //2.定义点击回调接口
    public interface OnItemListener {
        void onItemListener(String context);
    }

    //3.定义方法设置点击
    public SkillChooseDialog setOnItemListener(OnItemListener mOnItemListener) {
        this.mOnItemListener = mOnItemListener;
        return mBottomChooseDialog;
    }

    @Override
    public int setLayout() {
        return R.layout.skill_choose_item_layout;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getDialog().getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams mParams = dialogWindow.getAttributes();
            mParams.dimAmount = 0.3f;
            mParams.gravity = Gravity.BOTTOM;
            mParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            mParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(mParams);
        }
    }
}
