/*
 * Shared base screen for entering or editing a supplier's enrollment details. initView reads an
 * optional serialized product from the intent; when one is present the screen switches to edit
 * mode, relabels the submit button and colors the progress flow from the product's audit status or
 * process phase. Subclasses call initProductJson with the category list to load each matching
 * asset JSON into mapPro, then call updateInputView to build one label-plus-EditText row per TV+ET
 * entry, recording each EditText in mapViewData under its attribute name. updateProductData fills
 * those rows from a product and transProduct reads them back for submission, so both depend on
 * updateInputView having run for the current type. Clicks are routed through onClick to abstract
 * hooks that the subclass supplies.
 */
package com.pelvavia.labour.ui.mall;

import android.content.res.AssetManager;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.GsonUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseApplication;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.module.MallProductJsonBean;
import com.pelvavia.labour.ui.mall.constract.EnrollEditContract;
import com.pelvavia.labour.ui.mall.enumbean.ProductEnum;
import com.pelvavia.labour.ui.mall.presenter.EnrollEditPresenter;
import com.pelvavia.labour.ui.mall.productBean.BaseProduct;
import com.pelvavia.labour.ui.mall.productBean.BaseViewData;
import com.pelvavia.labour.ui.mall.productBean.ETViewData;
import com.pelvavia.labour.ui.mall.productBean.MallProduct;
import com.pelvavia.labour.ui.mall.utils.MallSupUtils;
import com.pelvavia.labour.utils.MyClickableSpan;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public abstract class BaseEnrollEditActivity extends BaseTitleBarActivity<EnrollEditPresenter>
        implements EnrollEditContract.View {

    @BindView(R.id.ll_input_contain)
    LinearLayout llInputContain;
    @BindView(R.id.tv_product_type)
    TextView tvProductType;
    @BindView(R.id.rl_change_pro_type)
    RelativeLayout rlChangeProType;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_sup_title)
    TextView tvSupTitle;
    @BindView(R.id.iv_choose_type)
    ImageView ivChooseType;
    @BindView(R.id.iv_flow_agent)
    ImageView ivFlowAgent;
    @BindView(R.id.iv_flow_exam)
    ImageView ivFlowExam;
    @BindView(R.id.iv_flow_enroll)
    ImageView ivFlowEnroll;
    @BindView(R.id.tv_flow_agent)
    TextView tvFlowAgent;
    @BindView(R.id.tv_flow_exam)
    TextView tvFlowExam;
    @BindView(R.id.tv_flow_enroll)
    TextView tvFlowEnroll;
    @BindView(R.id.tv_enroll_rule)
    TextView tvEnrollRule;

    /**
     * Maps a product-type code to the field descriptors parsed from that type's asset JSON.
     * initProductJson fills it and updateInputView reads it; loading a type again replaces its
     * list rather than merging into it.
     */
    protected Map<String, List<MallProductJsonBean>> mapPro = new HashMap<>();

    /**
     * Maps an attribute name (the descriptor's ENAttr) to the wrapper holding that field's
     * EditText. updateInputView clears and rebuilds it on every call, so entries from a previously
     * shown type do not survive a type switch.
     */
    protected Map<String, BaseViewData> mapViewData = new HashMap<>();

    protected boolean isEdit;  //是否是修改信息初始化界面
    /**
     * This class only reads this flag, passing it on to MallSupUtils.transSubmitProduct.
     */
    protected boolean isChangeEdit; //true是改变模式，false是不改变模式

    protected BaseProduct mBaseProduct; //传过来的已填写好的入驻Bean
    /**
     * Set to the same reference as mBaseProduct when the intent carries a product, and left null
     * for a new enrollment.
     */
    protected BaseProduct mOriginProduct;

    /**
     * The selected category. transProduct passes it to MallSupUtils and reads its id, so it must
     * be set before submitting.
     */
    protected MallProduct mCurrentPro;

    @Override
    protected EnrollEditPresenter createPresenter() {
        return new EnrollEditPresenter(this, this);
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_enroll_edit;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("入驻信息登记");
        // Binding must happen before updateRuleUI and updateFlowUI, because both write to the
        // bound views.
        ButterKnife.bind(this, this);
        // A null extra means a fresh enrollment. isEdit stays false, the button keeps its layout
        // text and the flow indicators stay as laid out.
        mBaseProduct = (BaseProduct) getIntent().getSerializableExtra("product");
        updateRuleUI();

        if (mBaseProduct != null) {
            isEdit = true;
            mOriginProduct = mBaseProduct;
            tvSubmit.setText("修改信息");
            updateFlowUI(mBaseProduct);
        }
    }

    /**
     * Colors the rule title inside the enroll string as a clickable span. The span gets no
     * listener; taps on the TextView reach onClick through the tv_enroll_rule binding.
     */
    private void updateRuleUI() {
        String str = getString(R.string.mall_enroll_str);
        SpannableString spannableString = new SpannableString(str);
        setClickableSpan(spannableString, null, str, "《入驻流程准则》");
        tvEnrollRule.setText(spannableString);
    }

    /**
     * Audit status is checked before process phase, and only the first matching branch applies.
     * SRM03002 marks all three steps finished. SRM03003, SRM04001 and SRM04002 mark only the agent
     * step. SRM04003 marks agent and exam and also greys the submit button with a new label. Any
     * other value leaves the flow untouched.
     */
    private void updateFlowUI(BaseProduct mBaseProduct) {
        if ("SRM03002".equals(mBaseProduct.getAuditStatus())) {
            ivFlowAgent.setBackgroundResource(R.drawable.shape_mall_enroll_finish_bg);
            ivFlowExam.setBackgroundResource(R.drawable.shape_mall_enroll_finish_bg);
            ivFlowEnroll.setBackgroundResource(R.drawable.shape_mall_enroll_finish_bg);

            tvFlowAgent.setTextColor(ContextCompat.getColor(mContext, R.color.color_black));
            tvFlowExam.setTextColor(ContextCompat.getColor(mContext, R.color.color_black));
            tvFlowEnroll.setTextColor(ContextCompat.getColor(mContext, R.color.color_black));
        } else if ("SRM03003".equals(mBaseProduct.getAuditStatus())) {
            ivFlowAgent.setBackgroundResource(R.drawable.shape_mall_enroll_finish_bg);
            tvFlowAgent.setTextColor(ContextCompat.getColor(mContext, R.color.color_black));
        } else if ("SRM04001".equals(mBaseProduct.getProcessPhase())) {
            ivFlowAgent.setBackgroundResource(R.drawable.shape_mall_enroll_finish_bg);
            tvFlowAgent.setTextColor(ContextCompat.getColor(mContext, R.color.color_black));
        } else if ("SRM04002".equals(mBaseProduct.getProcessPhase())) {
            ivFlowAgent.setBackgroundResource(R.drawable.shape_mall_enroll_finish_bg);
            tvFlowAgent.setTextColor(ContextCompat.getColor(mContext, R.color.color_black));
        } else if ("SRM04003".equals(mBaseProduct.getProcessPhase())) {
            ivFlowAgent.setBackgroundResource(R.drawable.shape_mall_enroll_finish_bg);
            ivFlowExam.setBackgroundResource(R.drawable.shape_mall_enroll_finish_bg);
            tvFlowAgent.setTextColor(ContextCompat.getColor(mContext, R.color.color_black));
            tvFlowExam.setTextColor(ContextCompat.getColor(mContext, R.color.color_black));

            tvSubmit.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_login_gray));
            tvSubmit.setTextColor(ContextCompat.getColor(mContext, R.color.color_black65));
            tvSubmit.setText("审核中");
        }
    }

    /**
     * Each category whose typeNum equals one of the eight listed enum product types has that
     * type's JSON loaded; categories with other codes are skipped. A type that appears twice is
     * parsed twice, and the later list replaces the earlier one. categoryList must not be null.
     */
    public void initProductJson(List<MallProduct> categoryList) {
        for (int i = 0; i < categoryList.size(); i++) {
            if (ProductEnum.BUILD_LABOUR.getProductType().equals(categoryList.get(i).getTypeNum())) {
                transProductMap(ProductEnum.BUILD_LABOUR);
            }

            if (ProductEnum.BUILD_QUALIFY.getProductType().equals(categoryList.get(i).getTypeNum())) {
                transProductMap(ProductEnum.BUILD_QUALIFY);
            }

            if (ProductEnum.TAX_CONSULT.getProductType().equals(categoryList.get(i).getTypeNum())) {
                transProductMap(ProductEnum.TAX_CONSULT);
            }

            if (ProductEnum.LABOUR_DIGITIZ.getProductType().equals(categoryList.get(i).getTypeNum())) {
                transProductMap(ProductEnum.LABOUR_DIGITIZ);
            }

            if (ProductEnum.MANAGE_CONSULT.getProductType().equals(categoryList.get(i).getTypeNum())) {
                transProductMap(ProductEnum.MANAGE_CONSULT);
            }

            if (ProductEnum.COST_SERVICE.getProductType().equals(categoryList.get(i).getTypeNum())) {
                transProductMap(ProductEnum.COST_SERVICE);
            }

            if (ProductEnum.PROFILE_SERVICE.getProductType().equals(categoryList.get(i).getTypeNum())) {
                transProductMap(ProductEnum.PROFILE_SERVICE);
            }

            if (ProductEnum.LABOUR_TEAM.getProductType().equals(categoryList.get(i).getTypeNum())) {
                transProductMap(ProductEnum.LABOUR_TEAM);
            }
        }
    }

    /**
     * 将json转换成产品对象集合
     */
    private void transProductMap(ProductEnum enumBean) {
        // The parsed list is stored under the enum's product-type code, the same key
        // updateInputView later looks up.
        List<MallProductJsonBean> listPro = GsonUtil.toList(getJson(enumBean.getAssetPath()), MallProductJsonBean.class);
        mapPro.put(enumBean.getProductType(), listPro);
    }

    @Override
    @OnClick({R.id.rl_change_pro_type, R.id.tv_submit, R.id.tv_enroll_rule, R.id.ll_call_leave})
    public void onClick(View view) {
        // rl_change_pro_type opens the plain type chooser for a new enrollment and calls
        // rebuildSupDialog when an existing product is being edited.
        switch (view.getId()) {
            case R.id.tv_submit:
                submitData();
                break;
            case R.id.rl_change_pro_type:
                if (mBaseProduct == null) {
                    showBottomDialog();
                } else {
                    rebuildSupDialog();
                }
                break;
            case R.id.tv_enroll_rule:
                // Opens the rules page in the in-app web screen with its title.
                ARouterUtils.startH5EassyActivity("https://www.enroll-portal.example/h5/#/settledRule", "入驻流程准则");
                break;
            case R.id.ll_call_leave:
                callAgentPhone();
                break;
        }
    }

    protected abstract void callAgentPhone();

    protected abstract void showBottomDialog();

    protected abstract void rebuildSupDialog();

    protected abstract void submitData();

    /**
     * 组合产品，进行入驻
     */
    protected BaseProduct transProduct(BaseProduct baseProduct) {
        try {
            // MallSupUtils builds the submission from the mode flags, the current field views and
            // the selected category. The four shared supplier fields are then copied from their
            // EditTexts, so those keys must exist in mapViewData for the active type. If
            // MallSupUtils throws, the argument is returned unchanged. If a later step throws, the
            // partly filled result is returned. A null result from MallSupUtils is returned as
            // null.
            baseProduct = MallSupUtils.transSubmitProduct(isEdit, isChangeEdit, baseProduct, mapViewData, mCurrentPro);
            if (baseProduct != null) {
                baseProduct.setSupBusTypeId(mCurrentPro.getId());
                baseProduct.setSupName(mapViewData.get("supName").getText());
                baseProduct.setHistPerf(mapViewData.get("histPerf").getText());
                baseProduct.setSupCont(mapViewData.get("supCont").getText());
                baseProduct.setSupContNo(mapViewData.get("supContNo").getText());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return baseProduct;
    }

    /**
     * 将商品数据填充到界面
     */
    protected void updateProductData(BaseProduct baseProduct) {
        try {
            // MallSupUtils fills the type-specific fields first, and the four shared supplier
            // fields are then set explicitly. requireNonNull makes a missing key throw, and the
            // catch then shows the toast instead of the screen crashing.
            MallSupUtils.getProductToMapData(baseProduct, mapViewData);
            Objects.requireNonNull(mapViewData.get("supName")).setText(baseProduct.getSupName());
            Objects.requireNonNull(mapViewData.get("histPerf")).setText(baseProduct.getHistPerf());
            Objects.requireNonNull(mapViewData.get("supCont")).setText(baseProduct.getSupCont());
            Objects.requireNonNull(mapViewData.get("supContNo")).setText(baseProduct.getSupContNo());
        } catch (Exception e) {
            showToast("供应商类型未找到，请更新软件或联系平台处理");
            e.printStackTrace();
        }
    }

    /**
     * 根据类型更新界面
     */
    protected void updateInputView(String proType) {
        // Old rows and their map entries are dropped first, so only the chosen type's fields
        // remain. An unknown type or an empty list leaves the container empty.
        llInputContain.removeAllViews();
        mapViewData.clear();
        List<MallProductJsonBean> listEnroll = mapPro.get(proType);
        if (listEnroll != null && listEnroll.size() > 0) {
            for (int i = 0; i < listEnroll.size(); i++) {
                MallProductJsonBean mallProductJsonBean = listEnroll.get(i);
                // Only descriptors of type TV+ET produce a row; descriptors of other types are
                // ignored here.
                if ("TV+ET".equals(mallProductJsonBean.getType())) {
                    //输入模块
                    View view = LayoutInflater.from(BaseEnrollEditActivity.this).inflate(R.layout.include_input_contain_layout, null);
                    TextView tvTitle = view.findViewById(R.id.tv_input_title);
                    EditText etText = view.findViewById(R.id.et_input_context);
                    tvTitle.setText(mallProductJsonBean.getContext());
                    etText.setHint(mallProductJsonBean.getEtHint());
                    // etLength must be a numeric string. For example, "50" caps input at 50
                    // characters. A non-numeric value throws NumberFormatException before the row
                    // is added, and this method has no catch, so the exception reaches the caller.
                    etText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(mallProductJsonBean.getEtLength()))});
                    llInputContain.addView(view);

                    ETViewData viewData = new ETViewData();
                    viewData.setEditText(etText);

                    // In the SRM04003 phase every built field is made non-focusable, which matches
                    // the greyed submit button that updateFlowUI sets for that phase.
                    if (mBaseProduct != null && "SRM04003".equals(mBaseProduct.getProcessPhase())) {
                        viewData.getEditText().setFocusable(false);
                        viewData.getEditText().setFocusableInTouchMode(false);
                    }

                    // Entries are keyed by ENAttr. If two descriptors share an attribute name,
                    // only the last row's EditText stays in the map, although both rows remain on
                    // screen.
                    mapViewData.put(mallProductJsonBean.getENAttr(), viewData);
                }
            }
        }
    }

    /**
     * Lines are joined with no separator, which leaves the JSON structure intact. Returns an empty
     * string when the asset cannot be opened or read. The application context is used, so the
     * asset manager does not depend on this activity.
     */
    private String getJson(String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = BaseApplication.getContext().getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        return stringBuilder.toString();
    }

    /**
     * Spans the first occurrence of span within str, from its index to that index plus its length.
     * For example, a span found at index 5 with length 8 covers characters 5 to 12. str must be
     * the text sp was built from, and the method returns the same sp it modified.
     */
    public SpannableString setClickableSpan(SpannableString sp, View.OnClickListener listener, String str, String span) {
        MyClickableSpan clickSpan = new MyClickableSpan(
                ContextCompat.getColor(mContext, R.color.color_4B86FB), listener);
        sp.setSpan(clickSpan, str.indexOf(span), str.indexOf(span) + span.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return sp;
    }

}
