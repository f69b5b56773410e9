/*
 * Shows a centred dialog for editing one team member's pay amounts and skill tags, and returns the
 * edited member through a callback. setUnit stores the member, and initView reads it back from the
 * arguments. initData fills the four amount fields and builds the skill chip list in
 * mMFSkillBeans. initListener wires the plus and minus buttons and caps typed amounts. On confirm,
 * transTeamInfo writes the fields and the comma-joined skill ids back into that same
 * TeamMemberInfo before it goes to the listener. The skill list is shared by reference with
 * SkillChooseDialog, and its callback redraws the chips from mMFSkillBeans.
 */
package com.pelvavia.labour.ui.team.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.common.utils.utils.NumberUtils;
import com.common.utils.utils.ScreenUtil;
import com.common.utils.utils.ToastUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.component.BaseBottomDialog;
import com.pelvavia.labour.component.MFlowLayout;
import com.pelvavia.labour.module.MFSkillBean;
import com.pelvavia.labour.module.TeamMemberInfo;
import com.pelvavia.labour.ui.note.listener.ETMoneyTextChangeListener;
import com.pelvavia.labour.utils.MathAddSubUtils;
import com.pelvavia.labour.utils.SkillUtils;

import java.util.ArrayList;
import java.util.List;

public class TeamMemberReverseDialog extends BaseBottomDialog implements View.OnClickListener {

    /**
     * Holds only the most recently created dialog. setUnit and setOnItemListener return this field
     * instead of this, so a chain only returns the dialog it configured when it starts from the
     * latest getInstance call.
     */
    private static TeamMemberReverseDialog mBottomChooseDialog;

    private EditText etSalary, etAddWorkSalary, etMeasureSalary, mEtHourSalary;
    private TextView tvSalaryAdd, tvSalarySub;
    private TextView tvAddWorkAdd, tvAddWorkSub;
    private TextView tvMeasureAdd, tvMeasureSub;
    private TextView mTvHourAdd, mTvHourSub;
    private MFlowLayout mfLayout;

    private TextView tvCancel, tvSure;
    private List<MFSkillBean> skillBeans = new ArrayList<>();
    /**
     * Chip model: index 0 is always the add placeholder that initMFData inserts first, and the
     * selected skills follow in order. Click handling and the five-skill limit both depend on that
     * layout.
     */
    private List<MFSkillBean> mMFSkillBeans = new ArrayList<>();

    private TeamMemberInfo mTeamMemberInfo;

    /**
     * Builds a new dialog on every call and replaces the shared static reference.
     */
    public static TeamMemberReverseDialog getInstance() {
        mBottomChooseDialog = new TeamMemberReverseDialog();
        return mBottomChooseDialog;
    }

    /**
     * Must be called before the dialog is shown, because initData and transTeamInfo read
     * mTeamMemberInfo without a null check. It is also kept in the arguments, so a re-created
     * dialog reads it back.
     */
    public TeamMemberReverseDialog setUnit(TeamMemberInfo teamMemberInfo) {
        this.mTeamMemberInfo = teamMemberInfo;
        Bundle args = new Bundle();
        args.putSerializable("member", teamMemberInfo);
        setArguments(args);
        // Returns the static instance, so chained calls keep working on the dialog that
        // getInstance produced.
        return mBottomChooseDialog;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        mTeamMemberInfo = (TeamMemberInfo) getArguments().getSerializable("member");
        mfLayout = rootView.findViewById(R.id.mf_layout);
        etSalary = rootView.findViewById(R.id.et_salary);
        tvSalaryAdd = rootView.findViewById(R.id.tv_salary_add);
        tvSalarySub = rootView.findViewById(R.id.tv_salary_sub);

        etAddWorkSalary = rootView.findViewById(R.id.et_add_work_salary);
        tvAddWorkAdd = rootView.findViewById(R.id.tv_add_work_add);
        tvAddWorkSub = rootView.findViewById(R.id.tv_add_work_sub);

        etMeasureSalary = rootView.findViewById(R.id.et_measure_salary);
        tvMeasureAdd = rootView.findViewById(R.id.tv_measure_add);
        tvMeasureSub = rootView.findViewById(R.id.tv_measure_sub);

        mEtHourSalary = rootView.findViewById(R.id.et_hours_salary);
        mTvHourAdd = rootView.findViewById(R.id.tv_house_add);
        mTvHourSub = rootView.findViewById(R.id.tv_house_sub);

        tvCancel = rootView.findViewById(R.id.tv_cancel);
        tvSure = rootView.findViewById(R.id.tv_sure);
    }

    @Override
    protected void initData() {
        // A zero amount is shown as empty text, and transTeamInfo turns empty text back into 0d,
        // so an unset rate stays 0 after editing.
        etSalary.setText(mTeamMemberInfo.getWkAmt() == 0 ? "" : NumberUtils.format2(mTeamMemberInfo.getWkAmt()));
        etAddWorkSalary.setText(mTeamMemberInfo.getOvtmUnitPrc() == 0 ? "" : NumberUtils.format2(mTeamMemberInfo.getOvtmUnitPrc()));
        etMeasureSalary.setText(mTeamMemberInfo.getMetUnitPrc() == 0 ? "" : NumberUtils.format2(mTeamMemberInfo.getMetUnitPrc()));
        mEtHourSalary.setText(mTeamMemberInfo.getHourAmt() == 0 ? "" : NumberUtils.format2(mTeamMemberInfo.getHourAmt()));
        // initMFData appends to mMFSkillBeans without clearing it, so it must run only once per
        // instance; a second run would add another placeholder and duplicate every skill.
        initMFData();
        updateMFLayout();
    }

    /**
     * Builds the placeholder chip, then one bean per comma-separated code in the member's label.
     * For example, "3,7" gives [add, 3, 7], with names looked up through SkillUtils.getSkill. A
     * null or empty label leaves only the placeholder.
     */
    private void initMFData() {
        MFSkillBean mfSkillBean = new MFSkillBean();
        mfSkillBean.setAdd(true);
        mMFSkillBeans.add(mfSkillBean);
        String skillLabel = mTeamMemberInfo.getSkillLabel();
        if (!TextUtils.isEmpty(skillLabel)) {
            String[] skillCodes = skillLabel.split(",");
            for (int i = 0; i < skillCodes.length; i++) {
                MFSkillBean mfSkillBean1 = new MFSkillBean();
                mfSkillBean1.setName(SkillUtils.getSkill(skillCodes[i]));
                mfSkillBean1.setId(skillCodes[i]);
                mMFSkillBeans.add(mfSkillBean1);
            }
        }
    }

    /**
     * Rebuilds every chip from scratch. Each click listener captures its index at build time, so
     * any change to the list needs a full rebuild to keep those indices correct.
     */
    private void updateMFLayout() {
        mfLayout.removeAllViews();
        for (int i = 0; i < mMFSkillBeans.size(); i++) {
            View teamHobbyView;
            if (mMFSkillBeans.get(i).isAdd()) {
                teamHobbyView = getChildView("+ 添加技能");
            } else {
                teamHobbyView = getChildView(mMFSkillBeans.get(i).getName());
            }
            TextView tvContent = teamHobbyView.findViewById(R.id.tv_content);
            ImageView ivDelete = teamHobbyView.findViewById(R.id.iv_delete);
            if (!mMFSkillBeans.get(i).isAdd()) {
                ivDelete.setVisibility(View.VISIBLE);
            } else {
                ivDelete.setVisibility(View.GONE);
            }
            final int position = i;
            tvContent.setOnClickListener(v1 -> {
                // The add action is chosen by index rather than by isAdd, which depends on the
                // placeholder staying at position 0.
                if (position == 0) {
                    //添加技能
                    if (mMFSkillBeans.size() >= 6) {
                        ToastUtil.showSysToast(getContext(), "最多选择5个技能");
                        return;
                    }
                    showSkillDialog(mMFSkillBeans);
                } else {
                    // Tapping anywhere on a skill chip's text removes that skill, not only the
                    // delete icon.
                    mMFSkillBeans.remove(position);
                    mfLayout.removeAllViews();
                    // After [add, A, B, C] loses A at position 1, it becomes [add, B, C]. The
                    // rebuild then gives B's listener position 1, so the next tap removes the
                    // right item.
                    updateMFLayout();
                }
            });
            mfLayout.addView(teamHobbyView);
        }
    }

    /**
     * Inflates one chip with no parent. Text size 14 uses sp units because
     * TextView.setTextSize(float) uses sp, while the margins passed to setMargins are raw pixels.
     */
    private View getChildView(String name) {
        View view = getLayoutInflater().inflate(R.layout.tv_team_skill_sort, null);
        TextView tvContent = view.findViewById(R.id.tv_content);
        tvContent.setText(name);
        tvContent.setTextSize(14);
        tvContent.setTextColor(ContextCompat.getColor(getContext(), R.color.color_whit));
        tvContent.setBackgroundResource(R.drawable.shape_note_sure_solid_16_bg);
        tvContent.requestLayout();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(10, 16, 10, 16);
        tvContent.setLayoutParams(params);
        return view;
    }

    /**
     * Passes the live list rather than a copy. The callback ignores its argument and redraws from
     * mMFSkillBeans, so any selection shows up only if it lands in that same list.
     */
    public void showSkillDialog(List<MFSkillBean> MFSkillBeans) {
        SkillChooseDialog.getInstance()
                .setUnit(MFSkillBeans)
                .setOnItemListener(mfSkillBeans -> updateMFLayout()).show(getChildFragmentManager(), "");
    }

    @Override
    protected void initListener() {
        tvSure.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvSalaryAdd.setOnClickListener(this);
        tvSalarySub.setOnClickListener(this);
        tvAddWorkAdd.setOnClickListener(this);
        tvAddWorkSub.setOnClickListener(this);
        tvMeasureAdd.setOnClickListener(this);
        tvMeasureSub.setOnClickListener(this);
        mTvHourAdd.setOnClickListener(this);
        mTvHourSub.setOnClickListener(this);
        // Each amount watcher first applies ETMoneyTextChangeListener's own handling, then caps
        // the value at 99999999. For example, typing 123456789 becomes 99999999. Rewriting s
        // inside afterTextChanged fires the watcher again, but the new value equals the cap, is
        // not greater, and so stops the loop.
        etSalary.addTextChangedListener(new ETMoneyTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String etSalaryString = s.toString();
                // The isNumeric test comes before Double.valueOf, so text that
                // NumberUtils.isNumeric rejects is left as typed and never parsed.
                if (NumberUtils.isNumeric(etSalaryString)&& Double.valueOf(etSalaryString) > 99999999) {
                    s.clear();
                    s.append(String.valueOf(99999999));
                }
            }
        });
        etMeasureSalary.addTextChangedListener(new ETMoneyTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String etSalaryString = s.toString();
                if (NumberUtils.isNumeric(etSalaryString)&& Double.valueOf(etSalaryString) > 99999999) {
                    s.clear();
                    s.append(String.valueOf(99999999));
                }
            }
        });
        etAddWorkSalary.addTextChangedListener(new ETMoneyTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String etSalaryString = s.toString();
                if (NumberUtils.isNumeric(etSalaryString)&& Double.valueOf(etSalaryString) > 99999999) {
                    s.clear();
                    s.append(String.valueOf(99999999));
                }
            }
        });
        // Applies the same cap as the other three watchers, written with an early return for
        // non-numeric text.
        mEtHourSalary.addTextChangedListener(new ETMoneyTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String hourAmt = s.toString();
                if (!NumberUtils.isNumeric(hourAmt)) {
                    return;
                }
                if (Double.parseDouble(hourAmt) > 99999999) {
                    s.clear();
                    s.append(String.valueOf(99999999));
                }
            }
        });
    }

    /**
     * Receives the same TeamMemberInfo object that setUnit was given, after transTeamInfo has
     * written the edited values into it.
     */
    public interface OnItemListener {
        void onItemListener(TeamMemberInfo teamMemberInfo);
    }

    /**
     * Set through setOnItemListener. When it is null, confirming neither updates the member nor
     * reports anything.
     */
    OnItemListener mOnItemListener;

    @Override
    public void onClick(View v) {
        // For each plus or minus pair, the current text is checked by verity, parsed, passed
        // through NumberUtils.format2 and parsed again, then stepped by MathAddSubUtils. setText
        // triggers that field's text watcher, so the 99999999 cap also applies to stepped values.
        switch (v.getId()) {
            case R.id.tv_add_work_add:
                if (verity(etAddWorkSalary.getText().toString())) {
                    etAddWorkSalary.setText(MathAddSubUtils.add(Double.parseDouble(NumberUtils.format2(Double.parseDouble(etAddWorkSalary.getText().toString())))));
                }
                break;
            case R.id.tv_add_work_sub:
                if (verity(etAddWorkSalary.getText().toString())) {
                    etAddWorkSalary.setText(MathAddSubUtils.sub(Double.parseDouble(NumberUtils.format2(Double.parseDouble(etAddWorkSalary.getText().toString())))));
                }
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_house_add:
                if (verity(mEtHourSalary.getText().toString())) {
                    mEtHourSalary.setText(MathAddSubUtils.add(Double.parseDouble(NumberUtils.format2(Double.parseDouble(mEtHourSalary.getText().toString())))));
                }
                break;
            case R.id.tv_house_sub:
                if (verity(mEtHourSalary.getText().toString())) {
                    mEtHourSalary.setText(MathAddSubUtils.sub(Double.parseDouble(NumberUtils.format2(Double.parseDouble(mEtHourSalary.getText().toString())))));
                }
                break;
            case R.id.tv_measure_add:
                if (verity(etMeasureSalary.getText().toString())) {
                    etMeasureSalary.setText(MathAddSubUtils.add(Double.parseDouble(NumberUtils.format2(Double.parseDouble(etMeasureSalary.getText().toString())))));
                }
                break;
            case R.id.tv_measure_sub:
                if (verity(etMeasureSalary.getText().toString())) {
                    etMeasureSalary.setText(MathAddSubUtils.sub(Double.parseDouble(NumberUtils.format2(Double.parseDouble(etMeasureSalary.getText().toString())))));
                }
                break;
            case R.id.tv_salary_add:
                if (verity(etSalary.getText().toString())) {
                    etSalary.setText(MathAddSubUtils.add(Double.parseDouble(NumberUtils.format2(Double.parseDouble(etSalary.getText().toString())))));
                }
                break;
            case R.id.tv_salary_sub:
                if (verity(etSalary.getText().toString())) {
                    etSalary.setText(MathAddSubUtils.sub(Double.parseDouble(NumberUtils.format2(Double.parseDouble(etSalary.getText().toString())))));
                }
                break;
            // transTeamInfo runs only when a listener exists, so without one the dialog just
            // closes and the member keeps its old values.
            case R.id.tv_sure:
                if (mOnItemListener != null) {
                    transTeamInfo();
                    mOnItemListener.onItemListener(mTeamMemberInfo);
                }
                dismiss();
                break;
        }
    }

    /**
     * Returns false and shows a toast for empty text, and shows a different toast for text
     * NumberUtils.isNumeric rejects. A plus or minus tap on such a field changes nothing.
     */
    private boolean verity(String text) {
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(getContext(), "输入内容不能为空", Toast.LENGTH_SHORT).show();
            return false;
        } else if (!NumberUtils.isNumeric(text)) {
            Toast.makeText(getContext(), "请输入数字", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Changes the shared member in place rather than building a new one. Each empty amount field
     * becomes 0d, the reverse of how initData shows zero.
     */
    private void transTeamInfo() {
        mTeamMemberInfo.setWkAmt(TextUtils.isEmpty(etSalary.getText().toString()) ? 0d : Double.valueOf(etSalary.getText().toString()));
        mTeamMemberInfo.setOvtmUnitPrc(TextUtils.isEmpty(etAddWorkSalary.getText().toString()) ? 0d : Double.valueOf(etAddWorkSalary.getText().toString()));
        mTeamMemberInfo.setMetUnitPrc(TextUtils.isEmpty(etMeasureSalary.getText().toString()) ? 0d : Double.valueOf(etMeasureSalary.getText().toString()));
        mTeamMemberInfo.setHourAmt(TextUtils.isEmpty(mEtHourSalary.getText().toString()) ? 0d : Double.valueOf(mEtHourSalary.getText().toString()));
        mTeamMemberInfo.setSkillLabel(getSkillCode());
    }

    /**
     * Joins the ids of the non-placeholder beans, the inverse of the split in initMFData. For
     * example, [add, "3", "7"] builds "3,7,", and dropping the last character gives "3,7". With
     * only the placeholder the result is "".
     */
    private String getSkillCode() {
        String skillCode = "";
        for (int i = 0; i < mMFSkillBeans.size(); i++) {
            MFSkillBean mfSkillBean = mMFSkillBeans.get(i);
            if (!mfSkillBean.isAdd()) {
                skillCode += mfSkillBean.getId() + ",";
            }
        }
        if (!TextUtils.isEmpty(skillCode)) {
            skillCode = skillCode.substring(0, skillCode.length() - 1);
        }
        return skillCode;
    }

    @Override
    public void onStart() {
        super.onStart();

        // This runs on every onStart, so the size and dim settings are applied again whenever the
        // dialog is shown. For example, a 1080 px display gives a width of 1080 * 90 / 100 = 972
        // px, with height wrapping the content.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams windowParams = window.getAttributes();
            //获取屏幕宽度
            int width = ScreenUtil.getDisplayWidth();
            //float 背景透明度
            windowParams.dimAmount = 0.3f;
            //对齐方式
            windowParams.gravity = Gravity.CENTER;
            //设置高度
            windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            //设置宽度
            windowParams.width = width * 90 / 100;
            window.setAttributes(windowParams);
        }
    }

    /**
     * Returns the static instance, like setUnit, so the listener is set on this object while the
     * chain continues on the latest created dialog.
     */
    public TeamMemberReverseDialog setOnItemListener(OnItemListener onItemListener) {
        this.mOnItemListener = onItemListener;
        return mBottomChooseDialog;
    }

    @Override
    public int setLayout() {
        return R.layout.dialog_team_member_reverse_layout;
    }

}
