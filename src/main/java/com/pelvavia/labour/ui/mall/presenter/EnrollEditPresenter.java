/*
 * Presenter for the enrol/edit screen: each method starts one asynchronous request through the
 * ApiFactory singleton and passes the result or an ErrorCode on to mView. Every callback checks
 * that mView is non-null first, so a reply that arrives after the view is gone is dropped.
 * getProductDetail differs from the rest: it uses a raw Retrofit callback, picks both the endpoint
 * and the target bean class from the product's type through MallSupUtils, and parses the JSON body
 * itself with Gson.
 */
package com.pelvavia.labour.ui.mall.presenter;

import android.content.Context;

import com.common.utils.utils.GsonUtil;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.BaseData;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.mall.constract.EnrollEditContract;
import com.pelvavia.labour.ui.mall.productBean.AgentMessage;
import com.pelvavia.labour.ui.mall.productBean.BaseProduct;
import com.pelvavia.labour.ui.mall.productBean.MallProduct;
import com.pelvavia.labour.ui.mall.utils.MallSupUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EnrollEditPresenter extends EnrollEditContract.Presenter {
    public EnrollEditPresenter(Context context, EnrollEditContract.View view) {
        super(context, view);
    }

    /**
     * Fetches the product list and passes it unchanged to the view's getMallProduct.
     */
    public void getMallProduct() {
        ApiFactory.getInstance().getMallPro(new CommonCallBack<List<MallProduct>>() {
            @Override
            public void onResponse(List<MallProduct> mallProducts) {
                if (mView !=null){
                    mView.getMallProduct(mallProducts);
                }
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if (mView !=null){
                    mView.onErrorCode(errorCode);
                }
            }
        });
    }

    /**
     * Sends the edited product under the given id; the saved product returned by the server goes
     * to submitProResult.
     */
    public void updateProduct(String id, BaseProduct baseProduct) {
        ApiFactory.getInstance().updateProduct(id, baseProduct, new CommonCallBack<BaseProduct>() {
            @Override
            public void onResponse(BaseProduct baseProduct) {
                if(mView !=null){
                    mView.submitProResult(baseProduct);
                }
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if(mView !=null){
                    mView.onErrorCode(errorCode);
                }
            }
        });
    }

    /**
     * Only baseId is sent to the server; id and baseProduct are not sent, and on success they are
     * handed back unchanged to the view's deleteSup.
     */
    public void deleteSupplier(String id, BaseProduct baseProduct, long baseId) {
        ApiFactory.getInstance().deleteSup(baseId, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData baseData) {
                if(mView !=null){
                    mView.deleteSup(id,baseProduct);
                }
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if(mView !=null){
                    mView.onErrorCode(errorCode);
                }
            }
        });
    }

    public void getProductDetail(BaseProduct product,long productId) {
        // The request URL depends on the product's type, so products of different types are
        // fetched from different endpoints.
        String ProductUrl = MallSupUtils.productTypeToUrl(product);
        ApiFactory.getInstance().getProductDetailStr(ProductUrl, productId, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if(mView !=null){
                    if(response.isSuccessful()){
                        try {
                            // The body stream can be read only once; reading it here yields the
                            // whole JSON text.
                            String productJson = response.body().string();
                            // The template instance matters only for its runtime class, which
                            // becomes the Gson target type; if no bean matches the type, null is
                            // passed to getProResult.
                            BaseProduct baseProduct = MallSupUtils.productTypeToBean(product);
                            if(baseProduct!=null){
                                baseProduct = GsonUtil.toBean(productJson,baseProduct.getClass());
                            }
                            mView.getProResult(baseProduct);
                        }catch (IOException e){
                            e.printStackTrace();
                        }
                    }else {
                        // Any non-success HTTP status is reported as the same fixed 500 ErrorCode,
                        // whatever status the server actually sent.
                        mView.onErrorCode(new ErrorCode("500", "服务器内部错误,请联系管理员"));
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A transport failure, such as no connection or a timeout, produces the same fixed
                // 500 ErrorCode as a non-success status.
                if(mView !=null) {
                    mView.onErrorCode(new ErrorCode("500", "服务器内部错误,请联系管理员"));
                }
            }
        });
    }

    /**
     * Creates a new entry under the given service type; the product returned by the server goes to
     * submitProResult, the same view method that updateProduct uses.
     */
    public void createSupplier(String proServideSType, BaseProduct baseProduct) {
        ApiFactory.getInstance().submitProduct(proServideSType, baseProduct, new CommonCallBack<BaseProduct>() {
            @Override
            public void onResponse(BaseProduct baseProduct) {
                if(mView !=null){
                    mView.submitProResult(baseProduct);
                }
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if(mView !=null){
                    mView.onErrorCode(errorCode);
                }
            }
        });
    }

    public void getAgentMsg() {
        // Requests agent messages using the fixed code "SC0101" and passes the returned list to
        // getAgentResult.
        ApiFactory.getInstance().getAgentMsg("SC0101", new CommonCallBack<List<AgentMessage>>() {
            @Override
            public void onResponse(List<AgentMessage> agentMessage) {
                if(mView !=null){
                    mView.getAgentResult(agentMessage);
                }
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if(mView !=null){
                    mView.onErrorCode(errorCode);
                }
            }
        });
    }
}
