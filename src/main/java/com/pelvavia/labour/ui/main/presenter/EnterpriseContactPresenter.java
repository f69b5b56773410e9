/*
 * Serves the enterprise contact screen. It loads an enterprise's project list and its worker list,
 * passing each to EnterpriseContactContract.View or the error code to onErrorCode. It also holds
 * view helpers: deviceEPRole turns a project role code into a label and styles a TextView badge,
 * and startAnimation fades a view's background colour. It keeps no state besides what the base
 * class holds.
 */
package com.pelvavia.labour.ui.main.presenter;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pelvavia.labour.R;
import com.pelvavia.labour.module.EnterpriseWorker;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.main.constract.EnterpriseContactContract;

import java.util.List;

public class EnterpriseContactPresenter extends EnterpriseContactContract.Presenter {

    public EnterpriseContactPresenter(Context mContext, EnterpriseContactContract.View mView) {
        super(mContext, mView);
    }


    @Override
    public void projectList(long corId, int page) {
        // page is forwarded together with a fixed 200, and the returned list goes to
        // getProjectList as is.
        ApiFactory.getInstance().firstLeaveProject(corId, page,200,
                new CommonCallBack<List<Project>>() {
                    @Override
                    public void onResponse(List<Project> projects) {
                        if (mView != null) {
                            mView.getProjectList(projects);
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


    @Override
    public void getEnterpriseWorker(long enterpriseId) {
        // Passes 0 after the enterprise id and forwards the whole member list to
        // resultWorkerResult.
        ApiFactory.getInstance().getEnterpriseWorker(enterpriseId, 0,
                new CommonCallBack<List<EnterpriseWorker>>() {
                    @Override
                    public void onResponse(List<EnterpriseWorker> members) {
                        if (mView != null) {
                            mView.resultWorkerResult(members);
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
     * Caps a count for display: 42 gives "42" and 100 gives "99+"; negative values keep their
     * sign, as in "-3".
     */
    private String transformCount(int msgCount) {
        if (msgCount > 99) {
            return "99+";
        }
        return String.valueOf(msgCount);
    }

    /**
     * Makes the badge visible first, then picks the label and background by code: PJ85001 is owner
     * (拥有者), PJ85004 manager (管理者) and PJ85002 supervisor (监管者), each with its own gradient.
     * PJ85003 returns 工友 but hides the badge. Any other code returns "" and leaves the badge
     * visible with whatever background it had before. projectRole must be non-null, because equals
     * is called on it.
     */
    @Override
    public String deviceEPRole(String projectRole, TextView tvPrjRole) {
        tvPrjRole.setVisibility(View.VISIBLE);
        String prjRole = "";
        if (projectRole.equals("PJ85001")) {
            tvPrjRole.setBackgroundResource(R.drawable.shape_gradient_belong_bg);
            prjRole = "拥有者";
        } else if (projectRole.equals("PJ85004")) {
            tvPrjRole.setBackgroundResource(R.drawable.shape_gradient_manager_bg);
            prjRole = "管理者";
        } else if (projectRole.equals("PJ85002")) {
            tvPrjRole.setBackgroundResource(R.drawable.shape_gradient_suv_bg);
            prjRole = "监管者";
        } else if (projectRole.equals("PJ85003")) {
            prjRole = "工友";
            tvPrjRole.setVisibility(View.GONE);
        }
        return prjRole;
    }

    /**
     * Animates animationView's background from red to blue over 700 ms, once; when it ends the
     * view keeps the final blue.
     */
    public void startAnimation(View animationView) {

        // 背景色由红色渐变为蓝色
        ValueAnimator colorAnim = ValueAnimator.ofObject(new ArgbEvaluator(), 0xFFFF0000, 0xFF0000FF);
        colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // ArgbEvaluator yields a boxed Integer holding the blended ARGB colour for the
                // current fraction, which is unboxed and applied on each frame.
                int currentColor = (int) animation.getAnimatedValue();
                animationView.setBackgroundColor(currentColor);
            }
        });
        colorAnim.setDuration(700);
        colorAnim.start();
    }
}
