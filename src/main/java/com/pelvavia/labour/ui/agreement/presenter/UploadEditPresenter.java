/*
 * Uploads the entries picked on the agreement edit screen through ApiFactory, either as project
 * files keyed by cstId, userId and docTmplTp or as a project contract keyed by corporId and prjId.
 * Both paths first reduce the PicNoteInfo list to image paths, then report uploadSuccess or
 * onErrorCode to the view, skipping the report when mView is null.
 */
package com.pelvavia.labour.ui.agreement.presenter;

import android.content.Context;

import com.pelvavia.labour.module.PicNoteInfo;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.BaseData;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.agreement.constract.UploadEditContract;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class UploadEditPresenter extends UploadEditContract.Presenter {

    public UploadEditPresenter(Context context, UploadEditContract.View view) {
        super(context, view);
    }

    public void uploadProjectFile(long cstId, long userId, String docTmplTp, List<PicNoteInfo> picDate) {
        // Only entries of type PicNoteInfo.sTypeImage contribute a path and other types in picDate
        // are left out, so a list with no images sends an empty file list. For example, three
        // entries of which two are images yield two paths, in picDate order.
        List<String> files = new ArrayList<>();
        for (int i = 0; i < picDate.size(); i++) {
            if(picDate.get(i).getType() == PicNoteInfo.sTypeImage){
                files.add(picDate.get(i).getPicPath());
            }
        }

        // The response body is not read; any successful response counts as a finished upload.
        ApiFactory.getInstance().uploadProjectFile(cstId, userId, docTmplTp, files, new CommonCallBack<ResponseBody>() {
            @Override
            public void onResponse(ResponseBody baseData) {
                if (mView != null) {
                    mView.uploadSuccess();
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
     * Same image filtering as uploadProjectFile, but the paths go to the contract upload under
     * corporId and prjId, whose callback receives BaseData instead of a raw body.
     */
    public void uploadProjectContr(long corporId, long prjId, List<PicNoteInfo> picDate) {
        List<String> files = new ArrayList<>();
        for (int i = 0; i < picDate.size(); i++) {
            if(picDate.get(i).getType() == PicNoteInfo.sTypeImage){
                files.add(picDate.get(i).getPicPath());
            }
        }

        ApiFactory.getInstance().uploadProjectContr(corporId, prjId, files, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData baseData) {
                if (mView != null) {
                    mView.uploadSuccess();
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
