/*
 * Sends feedback text with its attached image paths to the server, then tells the view whether it
 * succeeded or passes on the error code. Before the upload call, the picture list is reduced to
 * file paths.
 */
package com.pelvavia.labour.ui.setting.presenter;

import android.content.Context;

import com.pelvavia.labour.module.PicNoteInfo;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.BaseData;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.setting.constract.FeedbackContract;

import java.util.ArrayList;
import java.util.List;

public class FeedbackPresenter extends FeedbackContract.Presenter {
    public FeedbackPresenter(Context context, FeedbackContract.View view) {
        super(context, view);
    }

    /**
     * picDate must not be null, because size() is called on it directly. An empty list uploads the
     * feedback with no pictures.
     */
    public void submitFeedMsg(String feedContent, List<PicNoteInfo> picDate) {


        List<String> mPics = new ArrayList<>();
        for(int i = 0 ; i < picDate.size() ; i++){
            // Only entries of type sTypeImage contribute a path. Other entry types in the list are
            // skipped.
            if(picDate.get(i).getType() == PicNoteInfo.sTypeImage){
                mPics.add(picDate.get(i).getPicPath());
            }
        }

        // On success only submitSuccess is called, and the returned BaseData is not read. The null
        // check on mView drops callbacks once the view reference is gone.
        ApiFactory.getInstance().uploadFeedback(feedContent, mPics, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData baseData) {
                if (mView != null) {
                    mView.submitSuccess();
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
