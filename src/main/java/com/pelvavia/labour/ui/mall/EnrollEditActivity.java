/*
 * Lets a user create or edit a supplier product entry, using form state inherited from
 * BaseEnrollEditActivity. initData fetches the product-type list and the platform agent list. The
 * type-list callback picks the current type, builds the input form and, when editing, fetches the
 * saved detail into mBaseProduct. On submit, submitData checks the status codes, submitProductData
 * converts and validates, then calls create, update, or delete-then-create when the type was
 * changed. Presenter callbacks hide the loading indicator that each request started.
 */
package com.pelvavia.labour.ui.mall;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.hjq.permissions.XXPermissions;
import com.pelvavia.labour.event.MallSupUpdateEvent;
import com.pelvavia.labour.module.MallProductJsonBean;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.mall.dialog.ProductDisplayDialog;
import com.pelvavia.labour.ui.mall.productBean.AgentMessage;
import com.pelvavia.labour.ui.mall.productBean.BaseProduct;
import com.pelvavia.labour.ui.mall.productBean.MallProduct;
import com.pelvavia.labour.ui.mall.utils.MallSupUtils;
import com.pelvavia.labour.utils.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>
 * 编辑供应商
 * </p>
 *
 */
@Route(path = "/ui/mall/EnrollEditActivity")
public class EnrollEditActivity extends BaseEnrollEditActivity {
    /**
     * Cached product types from the first non-empty getMallProduct callback; showBottomDialog
     * reads it and reloads it when empty.
     */
    List<MallProduct> mallProducts = new ArrayList<>();
    /**
     * Set by getAgentResult; stays null until that callback finds a matching entry, so
     * callAgentPhone shows a toast until then.
     */
    private AgentMessage mAgentMessage;

    /**
     * Both requests start together; only getMallProduct and the error callback hide the loading
     * indicator.
     */
    @Override
    protected void initData() {
        showLoading();
        presenter.getMallProduct();
        presenter.getAgentMsg();
    }

    @Override
    public void showBottomDialog() {
        // With no cached types, this branch only reloads the list, and the type-list callback
        // rebuilds the form without opening the picker, so the user must tap again.
        if (mallProducts.size() > 0) {
            ProductDisplayDialog
                    .getInstance()
                    .setMallProducts(mallProducts)
                    .setOnItemClickListener(mCurrentPro -> {
                        tvProductType.setText(mCurrentPro.getTypeName());
                        this.mCurrentPro = mCurrentPro;
                        // Keeps the type number in mBaseProduct in step with the picked type
                        // before the form is rebuilt for it.
                        if (mBaseProduct != null) {
                            mBaseProduct.setTypeNum(this.mCurrentPro.getTypeNum());
                        }
                        updateInputUI(mCurrentPro);
                    }).show(getSupportFragmentManager(), "");
        } else {
            showLoading();
            presenter.getMallProduct();
        }
    }

    @Override
    protected void callAgentPhone() {
        if (mAgentMessage != null) {
            requestCallPermission(mAgentMessage.getContactPhone());
        } else {
            showToast("平台信息有误，请退出页面重试");
        }
    }

    /**
     * Asks the user to confirm before changing the type, because the form for the new type is
     * built from scratch.
     */
    @Override
    public void rebuildSupDialog() {
        CommonDialog.instance().setTitle("确认产品类别")
                .setText("确认产品类别，需要重新填写内容？")
                .setSureListener(v -> {
                    // Marks a type change so submitProductData takes the delete-then-create path
                    // instead of a plain update.
                    isChangeEdit = true;
                    showBottomDialog();
                })
                .show(getSupportFragmentManager(), "");
    }

    @Override
    protected void submitData() {
        // Editing is blocked outright in this process phase, before any status is changed.
        if (isEdit && "SRM04003".equals(mBaseProduct.getProcessPhase())) {
            showToast("审核中，暂无法编辑");
            return;
        }
        // This status is rewritten without asking; afterwards the check below no longer matches,
        // so the code falls through to a direct submit.
        if (isEdit && "SRM03003".equals(mBaseProduct.getAuditStatus())) {
            mBaseProduct.setAuditStatus("SRM03001");
            mBaseProduct.setProcessPhase("SRM04002");
        }
        // For this status, the status and phase change only if the user confirms; cancelling the
        // dialog submits nothing and leaves the fields untouched.
        if (isEdit && "SRM03002".equals(mBaseProduct.getAuditStatus())) {
            CommonDialog.instance().setTitle("确认修改")
                    .setText("修改后需重新对接经纪人，是否确认修改？")
                    .setSureListener(v -> {
                        mBaseProduct.setAuditStatus("SRM03001");
                        mBaseProduct.setProcessPhase("SRM04002");
                        submitProductData();
                    })
                    .show(getSupportFragmentManager(), "");
        } else {
            submitProductData();
        }

    }

    private void submitProductData() {
        // A null result means the type has no local conversion, so nothing is sent.
        BaseProduct product = transProduct(mBaseProduct);
        if (product != null) {
            if (verify(product)) {
                showLoading();
                String url = MallSupUtils.productBeanToUrl(product);
                if (isEdit) {
                    if (isChangeEdit) {
                        // The replacement record keeps the agent user id of the record being
                        // deleted; the deleteSup callback then creates the new record.
                        product.setAgentUserId(mOriginProduct.getAgentUserId());
                        presenter.deleteSupplier(url, product, mOriginProduct.getId());
                    } else {
                        presenter.updateProduct(url, product);
                    }
                } else {
                    presenter.createSupplier(url, product);
                }
            }
        } else {
            showToast("该供应商类型暂未上线，请升级软件或者联系平台经纪人。");
        }
    }

    /**
     * Only the contact phone is required here; any other field rules would have to be added to
     * this check.
     */
    private boolean verify(BaseProduct baseProduct) {
        if (TextUtils.isEmpty(baseProduct.getSupContNo())) {
            showToast("请输入联系人电话");
            return false;
        }
        return true;
    }

    @Override
    public void deleteSup(String url, BaseProduct baseProduct) {
        // Runs after the server delete; the id on mBaseProduct is cleared, and the product built
        // earlier is sent as a new record.
        mBaseProduct.setId(null);
        presenter.createSupplier(url, baseProduct);
    }

    @Override
    public void getAgentResult(List<AgentMessage> agentMessages) {
        // The whole list is scanned, so if several entries share this data type, the last one
        // wins.
        for (int i = 0; i < agentMessages.size(); i++) {
            if ("SC0101".equals(agentMessages.get(i).getDataType())) {
                mAgentMessage = agentMessages.get(i);
            }
        }
    }

    @Override
    public void submitProResult(BaseProduct product) {
        hideLoading();
        showToast("提交成功，待经纪人对接");
        // Posts an update event so any subscriber can refresh its supplier list, then closes this
        // screen.
        EventBus.getDefault().post(new MallSupUpdateEvent());
        finish();
    }

    @Override
    public void getProResult(BaseProduct product) {
        hideLoading();
        if (product != null) {
            // The fetched detail replaces the record passed in, so later submits carry the
            // server's current status fields.
            mBaseProduct = product;
            updateProductData(product);
        } else {
            showToast("供应商类型未找到，请更新软件或联系平台处理");
        }
    }

    private void updateInputUI(MallProduct mallProduct) {
        // A type with no local form fields cannot be entered, so the screen is closed rather than
        // showing an empty form.
        List<MallProductJsonBean> list = mapPro.get(mallProduct.getTypeNum());
        if (list != null && list.size() > 0) {
            updateInputView(mallProduct.getTypeNum());
        } else {
            showToast("供应商类型为新增产品，请更新软件或联系平台处理");
            finish();
        }
    }

    @Override
    public void getMallProduct(List<MallProduct> mallProducts) {
        hideLoading();
        if (mallProducts.size() > 0) {
            // Entries are appended, never cleared, so the cache fills only once per screen in
            // normal use.
            this.mallProducts.addAll(mallProducts);
            initProductJson(mallProducts);
            // When editing, the saved type is matched by number (saved "B" in list [A, B] gives B,
            // and no match gives null). When creating, the first type is the default.
            mCurrentPro = mBaseProduct != null ? currentEditType() : mallProducts.get(0);
            if (mCurrentPro == null) {
                showToast("供应商类型未找到，请更新软件或联系平台处理");
            } else {
                tvProductType.setText(mCurrentPro.getTypeName());
                updateInputUI(mCurrentPro);
                // The detail request is made only after the form for the saved type exists, so
                // getProResult can fill that form.
                if (mBaseProduct != null) {
                    showLoading();
                    presenter.getProductDetail(mBaseProduct, mBaseProduct.getId());
                }
            }

        }
    }

    /**
     * Returns null when the saved type number is empty or is missing from the cached list; if
     * several match, the last one wins.
     */
    private MallProduct currentEditType() {
        MallProduct product = null;
        for (int i = 0; i < mallProducts.size(); i++) {
            if (!TextUtils.isEmpty(mBaseProduct.getTypeNum()) && mBaseProduct.getTypeNum().equals(mallProducts.get(i).getTypeNum())) {
                product = mallProducts.get(i);
            }
        }
        return product;
    }

    /**
     * The dialer opens with the number filled in only when every requested permission is granted;
     * ACTION_DIAL itself places no call.
     */
    private void requestCallPermission(String number) {
        XXPermissions.with(this)
                .permission(Manifest.permission.CALL_PHONE)
                .request((permissions, all) -> {
                    if (all) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + number);
                        intent.setData(data);
                        startActivity(intent);
                    } else {
                        showToast("请给与打电话权限，才可拨打电话");
                    }
                });
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        hideLoading();
        showToast(errorCode.getMessage());
    }
}
