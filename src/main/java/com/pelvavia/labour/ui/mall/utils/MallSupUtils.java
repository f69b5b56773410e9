/*
 * Maps each mall supplier product category to a node icon, a request URL path and a concrete
 * product bean class, and copies field values between those beans and a map of form views keyed by
 * field name. Categories are matched in two ways: by comparing a type string against ProductEnum
 * entries, or by testing the runtime class of a bean. transSubmitProduct reads the form views into
 * a bean for submission, and getProductToMapData writes a bean back into the same views for
 * editing. Both directions use the same per-category key names, so the view map must contain every
 * key that the chosen category reads or writes.
 */
package com.pelvavia.labour.ui.mall.utils;

import com.pelvavia.labour.R;
import com.pelvavia.labour.ui.mall.enumbean.ProductEnum;
import com.pelvavia.labour.ui.mall.productBean.BaseProduct;
import com.pelvavia.labour.ui.mall.productBean.BaseViewData;
import com.pelvavia.labour.ui.mall.productBean.BuildLabourProduct;
import com.pelvavia.labour.ui.mall.productBean.BuildQualifyProduct;
import com.pelvavia.labour.ui.mall.productBean.CostServiceProduct;
import com.pelvavia.labour.ui.mall.productBean.LabourDigitizProduct;
import com.pelvavia.labour.ui.mall.productBean.LabourTeamProduct;
import com.pelvavia.labour.ui.mall.productBean.MallProduct;
import com.pelvavia.labour.ui.mall.productBean.ManageConsultProduct;
import com.pelvavia.labour.ui.mall.productBean.ProfileServiceProduct;
import com.pelvavia.labour.ui.mall.productBean.TaxConsultProduct;

import java.util.Map;
import java.util.Objects;

/**
 * Holds no instance fields; every method is static and works only on its arguments and resource
 * constants.
 */
public class MallSupUtils {
    /**
     * Shared instance created when the class loads; it carries no state of its own.
     */
    public static MallSupUtils sUtils = new MallSupUtils();


    /**
     * 根据产品类型获取节点图标
     */
    public static Integer getSupIcon(String productType) {
        // Category icon lookup: starts from the book icon, which is returned unchanged when
        // productType matches none of the eight ProductEnum types.
        Integer typeImg = R.mipmap.icon_mall_sup_book;
        // The comparison is called on the enum value, so a null productType makes every test false
        // and falls through to the default icon. The else-if chain stops at the first match.
        if (ProductEnum.BUILD_LABOUR.getProductType().equals(productType)) {//建筑劳务
            typeImg = R.mipmap.icon_mall_sup_build;
        } else if (ProductEnum.BUILD_QUALIFY.getProductType().equals(productType)) {//建筑资质
            typeImg = R.mipmap.icon_mall_sup_cet;
        } else if (ProductEnum.TAX_CONSULT.getProductType().equals(productType)) {//财税咨询
            typeImg = R.mipmap.icon_mall_sup_tax;
        } else if (ProductEnum.LABOUR_DIGITIZ.getProductType().equals(productType)) {//劳务数字化
            typeImg = R.mipmap.icon_mall_sup_digital;
        } else if (ProductEnum.MANAGE_CONSULT.getProductType().equals(productType)) {//管理咨询
            typeImg = R.mipmap.icon_mall_sup_manager;
        } else if (ProductEnum.COST_SERVICE.getProductType().equals(productType)) {//造价服务
            typeImg = R.mipmap.icon_mall_sup_cost;
        } else if (ProductEnum.PROFILE_SERVICE.getProductType().equals(productType)) {//acad外业服务
            typeImg = R.mipmap.icon_mall_sup_profile;
        } else if (ProductEnum.LABOUR_TEAM.getProductType().equals(productType)) {//劳务队伍
            typeImg = R.mipmap.icon_mall_sup_team;
        }
        // The result is never null, because the default icon is set before any test.
        return typeImg;
    }

    /**
     * 根据产品Bean获取请求Url
     */
    public static String productBeanToUrl(BaseProduct product) {
        // Stays null when product is null or is none of the eight bean classes; instanceof is
        // false for null, so no exception is thrown.
        String detailUrl = null;
        // Each test is a separate if, so every test runs and the last one that matches sets the
        // path. Matching uses the bean's runtime class, not its typeNum. For example, a bean built
        // by productTypeToBean from a BUILD_LABOUR typeNum is a BuildLabourProduct and maps here
        // to api/srm/srm_sup_build_labour, the same path that productTypeToUrl gives for that
        // typeNum.
        if (product instanceof BuildLabourProduct) {//根据产品Bean的类判断类型
            detailUrl = "api/srm/srm_sup_build_labour";
        }
        if (product instanceof BuildQualifyProduct) {
            detailUrl = "api/srm/srm_sup_build_qualif";
        }
        if (product instanceof TaxConsultProduct) {
            detailUrl = "api/srm/srm_sup_fina_tax_consult";
        }
        if (product instanceof LabourDigitizProduct) {
            detailUrl = "api/srm/srm_sup_labour_digitiz";
        }
        if (product instanceof ManageConsultProduct) {
            detailUrl = "api/srm/srm_sup_manage_consult";
        }
        if (product instanceof CostServiceProduct) {
            detailUrl = "api/srm/srm_sup_cost_service";
        }
        if (product instanceof ProfileServiceProduct) {
            detailUrl = "api/srm/srm_sup_profile_service";
        }
        if (product instanceof LabourTeamProduct) {
            detailUrl = "api/srm/srm_sup_labour_team";
        }
        // The caller gets a relative path with no host or leading slash, or null when nothing
        // matched.
        return detailUrl;
    }


    /**
     * 根据产品类型获取获取相关的GET\POST请求Url
     */
    public static String productTypeToUrl(BaseProduct baseData) {
        // Stays null when typeNum matches no category. baseData itself must be non-null, because
        // getTypeNum is called on it in every test.
        String url = null;
        // Every enum value is compared against typeNum, so all eight tests run even after a match.
        // The paths mirror productBeanToUrl category by category.
        if (ProductEnum.BUILD_LABOUR.getProductType().equals(baseData.getTypeNum())) {//建筑劳务
            url = "api/srm/srm_sup_build_labour";
        }
        if (ProductEnum.BUILD_QUALIFY.getProductType().equals(baseData.getTypeNum())) {//建筑资质
            url = "api/srm/srm_sup_build_qualif";
        }
        if (ProductEnum.TAX_CONSULT.getProductType().equals(baseData.getTypeNum())) {//财税咨询
            url = "api/srm/srm_sup_fina_tax_consult";
        }
        if (ProductEnum.LABOUR_DIGITIZ.getProductType().equals(baseData.getTypeNum())) {//劳务数字化
            url = "api/srm/srm_sup_labour_digitiz";
        }
        if (ProductEnum.MANAGE_CONSULT.getProductType().equals(baseData.getTypeNum())) {//管理咨询
            url = "api/srm/srm_sup_manage_consult";
        }
        if (ProductEnum.COST_SERVICE.getProductType().equals(baseData.getTypeNum())) {//造价服务
            url = "api/srm/srm_sup_cost_service";
        }
        if (ProductEnum.PROFILE_SERVICE.getProductType().equals(baseData.getTypeNum())) {//acad外业服务
            url = "api/srm/srm_sup_profile_service";
        }
        if (ProductEnum.LABOUR_TEAM.getProductType().equals(baseData.getTypeNum())) {//劳务队伍
            url = "api/srm/srm_sup_labour_team";
        }
        // A null result means the category is unknown. Callers that build a request from it must
        // handle that case.
        return url;
    }


    /**
     * 根据产品类型获取产品Bean
     */
    public static BaseProduct productTypeToBean(BaseProduct baseData) {
        // Factory step: only the concrete class is chosen from baseData's typeNum. No field values
        // are copied from baseData into the new, empty bean.
        BaseProduct product = null;
        // baseData must be non-null. If typeNum matches no category, null is returned instead of a
        // bean.
        if (ProductEnum.BUILD_LABOUR.getProductType().equals(baseData.getTypeNum())) {//建筑劳务
            product = new BuildLabourProduct();
        }
        if (ProductEnum.BUILD_QUALIFY.getProductType().equals(baseData.getTypeNum())) {//建筑资质
            product = new BuildQualifyProduct();
        }
        if (ProductEnum.TAX_CONSULT.getProductType().equals(baseData.getTypeNum())) {//财税咨询
            product = new TaxConsultProduct();
        }
        if (ProductEnum.LABOUR_DIGITIZ.getProductType().equals(baseData.getTypeNum())) {//劳务数字化
            product = new LabourDigitizProduct();
        }
        if (ProductEnum.MANAGE_CONSULT.getProductType().equals(baseData.getTypeNum())) {//管理咨询
            product = new ManageConsultProduct();
        }
        if (ProductEnum.COST_SERVICE.getProductType().equals(baseData.getTypeNum())) {//造价服务
            product = new CostServiceProduct();
        }
        if (ProductEnum.PROFILE_SERVICE.getProductType().equals(baseData.getTypeNum())) {//acad外业服务
            product = new ProfileServiceProduct();
        }
        if (ProductEnum.LABOUR_TEAM.getProductType().equals(baseData.getTypeNum())) {//劳务队伍
            product = new LabourTeamProduct();
        }
        // A caller can pair this with productBeanToUrl. The returned bean's class decides the URL
        // later, even though the bean is otherwise empty.
        return product;
    }

    // 提交入驻
    public static BaseProduct transSubmitProduct(boolean isEdit, boolean isChangeEdit, BaseProduct mProduct,
                                                 Map<String, BaseViewData> mapViewData, MallProduct mCurrentPro) {
        // 根据mCurrentPro的产品类型填充对应的店铺产品bean
        if (ProductEnum.BUILD_LABOUR.getProductType().equals(mCurrentPro.getTypeNum())) {//建筑劳务
            // Creation rule shared by all eight branches. If isEdit is false, a new bean is made.
            // If isEdit and isChangeEdit are both true, a new bean is also made. Only when isEdit
            // is true and isChangeEdit is false is the passed mProduct reused, keeping any other
            // state it already holds. In that reuse case mProduct must already be the class this
            // branch casts to, or the cast throws ClassCastException.
            if (!isEdit || isChangeEdit) {//新增或切换了产品类别时，需要重新new对象
                // Replacing the local reference does not change the caller's variable. The caller
                // must use the returned bean.
                mProduct = new BuildLabourProduct();
            }
            ((BuildLabourProduct) mProduct).setRegistAmt(mapViewData.get("registAmt").getText());
            ((BuildLabourProduct) mProduct).setQualifLevel(mapViewData.get("qualifLevel").getText());
            ((BuildLabourProduct) mProduct).setTaxpayerClass(mapViewData.get("taxpayerClass").getText());
            ((BuildLabourProduct) mProduct).setMainBusScope(mapViewData.get("mainBusScope").getText());
            ((BuildLabourProduct) mProduct).setAnnualOutput(mapViewData.get("annualOutput").getText());
            ((BuildLabourProduct) mProduct).setIntro(mapViewData.get("intro").getText());
        }
        // Reads the same six keys as the building labour branch, registAmt through intro, into a
        // BuildQualifyProduct. Each mapViewData.get must return a view, or getText throws
        // NullPointerException.
        if (ProductEnum.BUILD_QUALIFY.getProductType().equals(mCurrentPro.getTypeNum())) {//建筑资质
            if (!isEdit || isChangeEdit) {//新增或切换了产品类别时，需要重新new对象
                mProduct = new BuildQualifyProduct();
            }
            ((BuildQualifyProduct) mProduct).setRegistAmt(mapViewData.get("registAmt").getText());
            ((BuildQualifyProduct) mProduct).setQualifLevel(mapViewData.get("qualifLevel").getText());
            ((BuildQualifyProduct) mProduct).setTaxpayerClass(mapViewData.get("taxpayerClass").getText());
            ((BuildQualifyProduct) mProduct).setMainBusScope(mapViewData.get("mainBusScope").getText());
            ((BuildQualifyProduct) mProduct).setAnnualOutput(mapViewData.get("annualOutput").getText());
            ((BuildQualifyProduct) mProduct).setIntro(mapViewData.get("intro").getText());
        }
        // Tax consulting reads prodName and serObj, which cost service and profile service also
        // use. A single view map can serve several categories, but only the branch matching
        // mCurrentPro's typeNum reads it.
        if (ProductEnum.TAX_CONSULT.getProductType().equals(mCurrentPro.getTypeNum())) {//财税咨询
            if (!isEdit || isChangeEdit) {//新增或切换了产品类别时，需要重新new对象
                mProduct = new TaxConsultProduct();
            }
            ((TaxConsultProduct) mProduct).setProdName(mapViewData.get("prodName").getText());
            ((TaxConsultProduct) mProduct).setSerObj(mapViewData.get("serObj").getText());
            ((TaxConsultProduct) mProduct).setProdContext(mapViewData.get("prodContext").getText());
            ((TaxConsultProduct) mProduct).setCustValue(mapViewData.get("custValue").getText());
            ((TaxConsultProduct) mProduct).setProdAdva(mapViewData.get("prodAdva").getText());
            ((TaxConsultProduct) mProduct).setSerAim(mapViewData.get("serAim").getText());
        }
        // Digitisation has five fields: functModule, manageCharact, serviceRecord, manageCapacity
        // and costControl. Any of these keys missing from the map makes its getText call fail.
        if (ProductEnum.LABOUR_DIGITIZ.getProductType().equals(mCurrentPro.getTypeNum())) {//劳务数字化
            if (!isEdit || isChangeEdit) {//新增或切换了产品类别时，需要重新new对象
                mProduct = new LabourDigitizProduct();
            }
            ((LabourDigitizProduct) mProduct).setFunctModule(mapViewData.get("functModule").getText());
            ((LabourDigitizProduct) mProduct).setManageCharact(mapViewData.get("manageCharact").getText());
            ((LabourDigitizProduct) mProduct).setServiceRecord(mapViewData.get("serviceRecord").getText());
            ((LabourDigitizProduct) mProduct).setManageCapacity(mapViewData.get("manageCapacity").getText());
            ((LabourDigitizProduct) mProduct).setCostControl(mapViewData.get("costControl").getText());
        }
        // The teamScale key is shared with the labour team branch. The value goes to whichever
        // bean class matches the current category.
        if (ProductEnum.MANAGE_CONSULT.getProductType().equals(mCurrentPro.getTypeNum())) {//管理咨询
            if (!isEdit || isChangeEdit) {//新增或切换了产品类别时，需要重新new对象
                mProduct = new ManageConsultProduct();
            }
            ((ManageConsultProduct) mProduct).setTeamScale(mapViewData.get("teamScale").getText());
            ((ManageConsultProduct) mProduct).setProdPrice(mapViewData.get("prodPrice").getText());
            ((ManageConsultProduct) mProduct).setTrienOperatRece(mapViewData.get("trienOperatRece").getText());
            ((ManageConsultProduct) mProduct).setRepurRate(mapViewData.get("repurRate").getText());
            ((ManageConsultProduct) mProduct).setPoleCase(mapViewData.get("poleCase").getText());
            ((ManageConsultProduct) mProduct).setCompValues(mapViewData.get("compValues").getText());
        }
        // Cost service and profile service both read prodName, profCateg, serObj and teamConfig.
        // Only yearsOutValue here, and serValue and prodAdv there, differ.
        if (ProductEnum.COST_SERVICE.getProductType().equals(mCurrentPro.getTypeNum())) {//造价服务
            if (!isEdit || isChangeEdit) {//新增或切换了产品类别时，需要重新new对象
                mProduct = new CostServiceProduct();
            }
            ((CostServiceProduct) mProduct).setProdName(mapViewData.get("prodName").getText());
            ((CostServiceProduct) mProduct).setProfCateg(mapViewData.get("profCateg").getText());
            ((CostServiceProduct) mProduct).setSerObj(mapViewData.get("serObj").getText());
            ((CostServiceProduct) mProduct).setYearsOutValue(mapViewData.get("yearsOutValue").getText());
            ((CostServiceProduct) mProduct).setTeamConfig(mapViewData.get("teamConfig").getText());
        }
        // Six fields are copied. prodAdv is a different key from the prodAdva read by the tax
        // consulting branch.
        if (ProductEnum.PROFILE_SERVICE.getProductType().equals(mCurrentPro.getTypeNum())) {//acad外业服务
            if (!isEdit || isChangeEdit) {//新增或切换了产品类别时，需要重新new对象
                mProduct = new ProfileServiceProduct();
            }
            ((ProfileServiceProduct) mProduct).setProdName(mapViewData.get("prodName").getText());
            ((ProfileServiceProduct) mProduct).setProfCateg(mapViewData.get("profCateg").getText());
            ((ProfileServiceProduct) mProduct).setSerObj(mapViewData.get("serObj").getText());
            ((ProfileServiceProduct) mProduct).setSerValue(mapViewData.get("serValue").getText());
            ((ProfileServiceProduct) mProduct).setProdAdv(mapViewData.get("prodAdv").getText());
            ((ProfileServiceProduct) mProduct).setTeamConfig(mapViewData.get("teamConfig").getText());
        }
        // The last category reads five keys: teamName, profession, teamScale, businRadius and
        // busin.
        if (ProductEnum.LABOUR_TEAM.getProductType().equals(mCurrentPro.getTypeNum())) {//劳务队伍
            if (!isEdit || isChangeEdit) {//新增或切换了产品类别时，需要重新new对象
                mProduct = new LabourTeamProduct();
            }
            ((LabourTeamProduct) mProduct).setTeamName(mapViewData.get("teamName").getText());
            ((LabourTeamProduct) mProduct).setProfession(mapViewData.get("profession").getText());
            ((LabourTeamProduct) mProduct).setTeamScale(mapViewData.get("teamScale").getText());
            ((LabourTeamProduct) mProduct).setBusinRadius(mapViewData.get("businRadius").getText());
            ((LabourTeamProduct) mProduct).setBusin(mapViewData.get("busin").getText());
        }
        // If mCurrentPro's typeNum matches no category, no branch runs and the passed mProduct is
        // returned untouched, which may be null. The tests are separate ifs, so only one branch
        // fills the bean as long as the eight enum types differ.
        return mProduct;
    }

    /**
     * Reverse of transSubmitProduct: pushes each bean value into the view with the same key, for
     * example to prefill the form when editing. Unlike transSubmitProduct, it selects the category
     * by the bean's runtime class, not by a typeNum, so a null or unrecognised bean leaves every
     * view unchanged.
     */
    public static void getProductToMapData(BaseProduct mProduct, Map<String, BaseViewData> mapViewData) {
        // Objects.requireNonNull turns a missing key into an immediate NullPointerException rather
        // than a later failure. The map must therefore hold every key for the bean's category,
        // even if the value being set is null.
        if (mProduct instanceof BuildLabourProduct) {// 建筑劳务
            ((BaseViewData) Objects.requireNonNull(mapViewData.get("registAmt"))).setText(((BuildLabourProduct) mProduct).getRegistAmt());
            ((BaseViewData) Objects.requireNonNull(mapViewData.get("qualifLevel"))).setText(((BuildLabourProduct) mProduct).getQualifLevel());
            ((BaseViewData) Objects.requireNonNull(mapViewData.get("taxpayerClass"))).setText(((BuildLabourProduct) mProduct).getTaxpayerClass());
            ((BaseViewData) Objects.requireNonNull(mapViewData.get("mainBusScope"))).setText(((BuildLabourProduct) mProduct).getMainBusScope());
            ((BaseViewData) Objects.requireNonNull(mapViewData.get("annualOutput"))).setText(((BuildLabourProduct) mProduct).getAnnualOutput());
            ((BaseViewData) Objects.requireNonNull(mapViewData.get("intro"))).setText(((BuildLabourProduct) mProduct).getIntro());
        }
        // The same six keys as the building labour branch. A form built for either of these two
        // categories can display the other.
        if (mProduct instanceof BuildQualifyProduct) {// 建筑资质
            ((BaseViewData) Objects.requireNonNull(mapViewData.get("registAmt"))).setText(((BuildQualifyProduct) mProduct).getRegistAmt());
            ((BaseViewData) Objects.requireNonNull(mapViewData.get("qualifLevel"))).setText(((BuildQualifyProduct) mProduct).getQualifLevel());
            ((BaseViewData) Objects.requireNonNull(mapViewData.get("taxpayerClass"))).setText(((BuildQualifyProduct) mProduct).getTaxpayerClass());
            ((BaseViewData) Objects.requireNonNull(mapViewData.get("mainBusScope"))).setText(((BuildQualifyProduct) mProduct).getMainBusScope());
            ((BaseViewData) Objects.requireNonNull(mapViewData.get("annualOutput"))).setText(((BuildQualifyProduct) mProduct).getAnnualOutput());
            ((BaseViewData) Objects.requireNonNull(mapViewData.get("intro"))).setText(((BuildQualifyProduct) mProduct).getIntro());
        }
        // Writes six views. prodName and serObj are also written by the cost and profile branches,
        // so their views are reused across categories.
        if (mProduct instanceof TaxConsultProduct) {// 财税咨询
            ((BaseViewData) Objects.requireNonNull(mapViewData.get("prodName"))).setText(((TaxConsultProduct) mProduct).getProdName());
            ((BaseViewData) Objects.requireNonNull(mapViewData.get("serObj"))).setText(((TaxConsultProduct) mProduct).getSerObj());
            ((BaseViewData) Objects.requireNonNull(mapViewData.get("prodContext"))).setText(((TaxConsultProduct) mProduct).getProdContext());
            ((BaseViewData) Objects.requireNonNull(mapViewData.get("custValue"))).setText(((TaxConsultProduct) mProduct).getCustValue());
            ((BaseViewData) Objects.requireNonNull(mapViewData.get("prodAdva"))).setText(((TaxConsultProduct) mProduct).getProdAdva());
            ((BaseViewData) Objects.requireNonNull(mapViewData.get("serAim"))).setText(((TaxConsultProduct) mProduct).getSerAim());
        }
        // Only five views are written for digitisation. Views for keys belonging to other
        // categories keep whatever text they already had.
        if (mProduct instanceof LabourDigitizProduct) {// 劳务数字化
            ((BaseViewData) Objects.requireNonNull(mapViewData.get("functModule"))).setText(((LabourDigitizProduct) mProduct).getFunctModule());
            ((BaseViewData) Objects.requireNonNull(mapViewData.get("manageCharact"))).setText(((LabourDigitizProduct) mProduct).getManageCharact());
            ((BaseViewData) Objects.requireNonNull(mapViewData.get("serviceRecord"))).setText(((LabourDigitizProduct) mProduct).getServiceRecord());
            ((BaseViewData) Objects.requireNonNull(mapViewData.get("manageCapacity"))).setText(((LabourDigitizProduct) mProduct).getManageCapacity());
            ((BaseViewData) Objects.requireNonNull(mapViewData.get("costControl"))).setText(((LabourDigitizProduct) mProduct).getCostControl());
        }
        // Writes teamScale, prodPrice, trienOperatRece, repurRate, poleCase and compValues. Each
        // must be present, or requireNonNull throws.
        if (mProduct instanceof ManageConsultProduct) {// 管理咨询
            ((BaseViewData) Objects.requireNonNull(mapViewData.get("teamScale"))).setText(((ManageConsultProduct) mProduct).getTeamScale());
            ((BaseViewData) Objects.requireNonNull(mapViewData.get("prodPrice"))).setText(((ManageConsultProduct) mProduct).getProdPrice());
            ((BaseViewData) Objects.requireNonNull(mapViewData.get("trienOperatRece"))).setText(((ManageConsultProduct) mProduct).getTrienOperatRece());
            ((BaseViewData) Objects.requireNonNull(mapViewData.get("repurRate"))).setText(((ManageConsultProduct) mProduct).getRepurRate());
            ((BaseViewData) Objects.requireNonNull(mapViewData.get("poleCase"))).setText(((ManageConsultProduct) mProduct).getPoleCase());
            ((BaseViewData) Objects.requireNonNull(mapViewData.get("compValues"))).setText(((ManageConsultProduct) mProduct).getCompValues());
        }
        // Writes five keys. Most overlap with the profile service branch, with yearsOutValue as
        // the one extra field here.
        if (mProduct instanceof CostServiceProduct) {// 造价服务
            ((BaseViewData) Objects.requireNonNull(mapViewData.get("prodName"))).setText(((CostServiceProduct) mProduct).getProdName());
            ((BaseViewData) Objects.requireNonNull(mapViewData.get("profCateg"))).setText(((CostServiceProduct) mProduct).getProfCateg());
            ((BaseViewData) Objects.requireNonNull(mapViewData.get("serObj"))).setText(((CostServiceProduct) mProduct).getSerObj());
            ((BaseViewData) Objects.requireNonNull(mapViewData.get("yearsOutValue"))).setText(((CostServiceProduct) mProduct).getYearsOutValue());
            ((BaseViewData) Objects.requireNonNull(mapViewData.get("teamConfig"))).setText(((CostServiceProduct) mProduct).getTeamConfig());
        }
        // Writes six keys, including serValue and prodAdv, which only this category uses.
        if (mProduct instanceof ProfileServiceProduct) {// acad外业服务
            ((BaseViewData) Objects.requireNonNull(mapViewData.get("prodName"))).setText(((ProfileServiceProduct) mProduct).getProdName());
            ((BaseViewData) Objects.requireNonNull(mapViewData.get("profCateg"))).setText(((ProfileServiceProduct) mProduct).getProfCateg());
            ((BaseViewData) Objects.requireNonNull(mapViewData.get("serObj"))).setText(((ProfileServiceProduct) mProduct).getSerObj());
            ((BaseViewData) Objects.requireNonNull(mapViewData.get("serValue"))).setText(((ProfileServiceProduct) mProduct).getSerValue());
            ((BaseViewData) Objects.requireNonNull(mapViewData.get("prodAdv"))).setText(((ProfileServiceProduct) mProduct).getProdAdv());
            ((BaseViewData) Objects.requireNonNull(mapViewData.get("teamConfig"))).setText(((ProfileServiceProduct) mProduct).getTeamConfig());
        }
        // Writes the labour team fields. teamScale is shared with the management consulting
        // category, so a single view can show either bean's value.
        if (mProduct instanceof LabourTeamProduct) {// 劳务队伍
            ((BaseViewData) Objects.requireNonNull(mapViewData.get("teamName"))).setText(((LabourTeamProduct) mProduct).getTeamName());
            ((BaseViewData) Objects.requireNonNull(mapViewData.get("profession"))).setText(((LabourTeamProduct) mProduct).getProfession());
            ((BaseViewData) Objects.requireNonNull(mapViewData.get("teamScale"))).setText(((LabourTeamProduct) mProduct).getTeamScale());
            ((BaseViewData) Objects.requireNonNull(mapViewData.get("businRadius"))).setText(((LabourTeamProduct) mProduct).getBusinRadius());
            ((BaseViewData) Objects.requireNonNull(mapViewData.get("busin"))).setText(((LabourTeamProduct) mProduct).getBusin());
        }
    }
}
