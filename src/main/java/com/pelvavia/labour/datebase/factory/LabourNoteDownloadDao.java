/*
 * Lazily creates one shared DAO and queries LitePal for a user's worker record downloads.
 */
package com.pelvavia.labour.datebase.factory;

import com.pelvavia.labour.datebase.dao.LabourNoteDownloadInfo;

import java.util.List;

import org.litepal.LitePal;

/**
 * 工人记录下载信息
 */
public class LabourNoteDownloadDao {

    public static LabourNoteDownloadDao mDownloadDao;

    /**
     * Creates the instance on the first call and returns the stored one after that.
     */
    public static LabourNoteDownloadDao instance(){
        if (mDownloadDao==null){
            mDownloadDao = new LabourNoteDownloadDao();
        }
        return mDownloadDao;
    }

    /**
     * description: 按用户和版本号获取下载信息，按时间戳升序
     */
    public List<LabourNoteDownloadInfo> getNoteDownloadInfo(String userId, int versionCode){
        // versionCode goes through String.valueOf because the where arguments are Strings; for
        // example, user "u1" with version 12 yields rows with userId u1 and versionCode 12, oldest
        // timeStamp first.
        List<LabourNoteDownloadInfo> downloadInfos = LitePal.where("userId=? and versionCode=?", userId, String.valueOf(versionCode)).order("timeStamp asc")
                .find(LabourNoteDownloadInfo.class);
        return downloadInfos;
    }

}
