/*
 * Drives the server calls of the enterprise authentication form: creating or updating licence
 * files, loading existing auth entries, and loading charge rules. Creation and update each send
 * the first list item with the enterprise type. Only after that succeeds do they send a second
 * item with the note, so authSuccess fires once, after the last upload. The loading calls pass
 * their lists straight to the view. Every callback checks mView first, so once the view is gone
 * results are dropped and a pending second upload never starts.
 */
package com.pelvavia.labour.ui.auth.presenter;

import android.content.Context;

import com.pelvavia.labour.module.AuthInformation;
import com.pelvavia.labour.module.ProChargeData;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.BaseData;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.auth.constract.EnterpriseAuthEditContract;

import java.util.List;

public class EnterpriseAuthEditPresenter extends EnterpriseAuthEditContract.Presenter {
    public EnterpriseAuthEditPresenter(Context context, EnterpriseAuthEditContract.View v) {
        super(context, v);
    }

    /**
     * The list must hold at least one item, because get(0) runs before any request is made; an
     * empty list throws IndexOutOfBoundsException here.
     */
    public void uploadLicenceFile(List<AuthInformation> informations, String enterpriseType, String note) {
        ApiFactory.getInstance().uploadLicenceFile(informations.get(0), enterpriseType, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData data) {
                if (mView != null) {
                    // With two items, success of the first starts uploadFile for the second, and
                    // authSuccess waits for that call. With one item, authSuccess fires right
                    // away.
                    if (informations.size() == 2) {
                        uploadFile(informations.get(1), note);
                    } else {
                        mView.authSuccess();
                    }
                }
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if (mView != null) {
                    mView.onErrorCode(errorCode);
                }
            }
        });
    }

    public void uploadFile(AuthInformation information, String note) {
        // The note goes into the same parameter slot that the first upload fills with the
        // enterprise type.
        ApiFactory.getInstance().uploadLicenceFile(information, note, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData data) {
                if (mView != null) {
                    mView.authSuccess();
                }
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if (mView != null) {
                    mView.onErrorCode(errorCode);
                }
            }
        });
    }

    /**
     * Mirrors uploadLicenceFile but calls ApiFactory.updateLicenceFile, and chains to updateFile
     * when there is a second item.
     */
    public void updateLicenceFile(List<AuthInformation> informations, String enterpriseType, String note) {
        ApiFactory.getInstance().updateLicenceFile(informations.get(0), enterpriseType, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData data) {
                if (mView != null) {
                    if (informations.size() == 2) {
                        updateFile(informations.get(1), note);
                    } else {
                        mView.authSuccess();
                    }
                }
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if (mView != null) {
                    mView.onErrorCode(errorCode);
                }
            }
        });
    }

    /**
     * Sends the second item of an update.
     */
    public void updateFile(AuthInformation information, String note) {
        // A failure here reports onErrorCode even though the first item's request already
        // succeeded.
        ApiFactory.getInstance().updateLicenceFile(information, note, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData data) {
                if (mView != null) {
                    mView.authSuccess();
                }
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if (mView != null) {
                    mView.onErrorCode(errorCode);
                }
            }
        });
    }

    public void authInformation(String cstTp, long cstId) {
        // cstTp and cstId select whose stored entries are returned, and the list reaches the view
        // unchanged.
        ApiFactory.getInstance().authInformation(cstTp, cstId, new CommonCallBack<List<AuthInformation>>() {
            @Override
            public void onResponse(List<AuthInformation> authInformations) {
                if (mView != null) {
                    mView.authInformation(authInformations);
                }
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if (mView != null) {
                    mView.onErrorCode(errorCode);
                }
            }
        });
    }

    public void getCharge(long proManId, String rctDirCde) {
        // proManId and rctDirCde are forwarded as they are, and the returned charge rule list
        // reaches the view through chargeData.
        ApiFactory.getInstance().getProCharge(proManId, rctDirCde, new CommonCallBack<List<ProChargeData>>() {
            @Override
            public void onResponse(List<ProChargeData> productChargeRules) {
                if (mView != null) {
                    mView.chargeData(productChargeRules);
                }
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if (mView != null) {
                    mView.onErrorCode(errorCode);
                }
            }
        });
    }
}
