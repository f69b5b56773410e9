/*
 * Presenter for a project-member screen. Four methods each send one request through the ApiFactory
 * singleton with a CommonCallBack and pass the result to a matching view method. Every failure
 * goes to the view's onErrorCode instead. Both callbacks touch mView only after a null check, so a
 * reply that arrives while no view is attached is dropped. divideRole is a separate synchronous
 * helper that styles a TextView from a role code.
 */
package com.pelvavia.labour.ui.mine.presenter;

import android.content.Context;
import android.widget.TextView;

import com.pelvavia.labour.R;
import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.BaseData;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.mine.constract.ProjectLabourContract;

public class ProjectLabourPresenter extends ProjectLabourContract.Presenter {
    public ProjectLabourPresenter(Context context, ProjectLabourContract.View view) {
        super(context, view);
    }

    /**
     * Sends the pay settings to the server unchanged for the given project and member ids. The
     * response body is ignored, and the view learns of success through reverseWorkerMsg, which
     * takes no arguments.
     */
    public void reverseWorkerToPro(long prjId, long cstId, double energyAmt, float duration, double overRate, double fixedAmt, double hourAmt, String unit) {
        ApiFactory.getInstance().reverseWorkerToPro(prjId, cstId, energyAmt, duration, overRate, fixedAmt, hourAmt, unit, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData baseData) {
                if (mView != null) {
                    mView.reverseWorkerMsg();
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

    public void getMemberMsg(long prjId, long cstId) {
        ApiFactory.getInstance().getMemberMsg(prjId, cstId, new CommonCallBack<Member>() {
            @Override
            public void onResponse(Member member) {
                if (mView != null) {
                    mView.getMemberMsg(member);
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
     * The member id comes first and the project id second here, the reverse of the other methods
     * in this presenter. ApiFactory receives them in that same order.
     */
    public void deleteWorkerFromPro(long cstId, long prjId) {
        ApiFactory.getInstance().deleteWorkerFromPro(cstId, prjId, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData baseData) {
                if (mView != null) {
                    mView.deleteWorkerFromPro();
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
     * Unlike getMemberMsg, the Member returned here is delivered through roleResult, so the view
     * receives the two replies on separate methods.
     */
    public void proxyNote(long prjId, long cstId, String type) {
        ApiFactory.getInstance().proxyNote(prjId, cstId, type, new CommonCallBack<Member>() {
            @Override
            public void onResponse(Member member) {
                if (mView != null) {
                    mView.roleResult(member);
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
     * Compares the role code exactly against four known codes. For a match it sets that gradient
     * background and label on the TextView and returns the label. An unknown code leaves the
     * background untouched, sets empty text and returns an empty string. A null code throws
     * NullPointerException, because equals is called on it.
     */
    public String divideRole(String string, TextView textView) {
        String str = "";
        if (string.equals("PJ85001")) {
            //拥有者
            textView.setBackgroundResource(R.drawable.shape_gradient_belong_bg);
            str="拥有者";
        } else if (string.equals("PJ85004")) {
            //管理者
            textView.setBackgroundResource(R.drawable.shape_gradient_manager_bg);
            str="管理者";
        } else if (string.equals("PJ85002")) {
            //监管者
            textView.setBackgroundResource(R.drawable.shape_gradient_suv_bg);
            str="监管者";
        } else if (string.equals("PJ85003")) {
            //工友
            textView.setBackgroundResource(R.drawable.shape_gradient_worker_bg);
            str="工友";
        }
        textView.setText(str);
        return str;
    }
}
