/*
 * The presenter loads the day's attendance records, the project and its fence, and sends clock
 * actions; the View receives each answer through its own callback. The two clock actions take the
 * same project, record, user, state, position and address arguments, and the face variant adds a
 * Base64 image as its last argument.
 */
package com.pelvavia.labour.ui.signin.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.ProjectFence;
import com.pelvavia.labour.module.SignInInfo;

import java.util.List;

/**
 * Contract between the clock in/out screen and its presenter.
 */
public interface SignInContract {
    interface View extends BaseView {
        void searchResult(List<SignInInfo> infos);
        void attendResult(SignInInfo info);
        void searchFenceResult(ProjectFence fence);
        void getProject(Project project);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }

        public abstract void searchAttentMsg(long prjId, long cstId, String wkDt);
        public abstract void searchProject(long prjId);
        public abstract void attentSign(long prjId, long id, long cstId, String signState, int isSign, String longitude, String latitude, String signAddress);
        public abstract void attentFaceSignin(long prjId, long id, long cstId, String signState, int isSign, String longitude, String latitude, String signAddress, String fileBase64);
        public abstract void searchFence(long prjId);
    }
}
