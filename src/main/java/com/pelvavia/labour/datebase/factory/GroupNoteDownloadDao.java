/*
 * Lazily creates one shared DAO and queries LitePal for a user's group record downloads.
 */
package com.pelvavia.labour.datebase.factory;

import com.pelvavia.labour.datebase.dao.GroupNoteDownloadInfo;

import java.util.List;

import org.litepal.LitePal;

/**
 * 班组记录下载信息
 */
public class GroupNoteDownloadDao {

    public static GroupNoteDownloadDao mDownloadDao;

    /**
     * Creates the instance on the first call and returns the stored one after that.
     */
    public static GroupNoteDownloadDao instance(){
        if (mDownloadDao==null){
            mDownloadDao = new GroupNoteDownloadDao();
        }
        return mDownloadDao;
    }

    /**
     * description: 按用户和版本号获取下载信息，按时间戳升序
     */
    public List<GroupNoteDownloadInfo> getNoteDownloadInfo(String userId, int versionCode){
        // versionCode goes through String.valueOf because the where arguments are Strings; for
        // example, user "u1" with version 12 yields rows with userId u1 and versionCode 12, oldest
        // timeStamp first.
        List<GroupNoteDownloadInfo> downloadInfos = LitePal.where("userId=? and versionCode=?", userId, String.valueOf(versionCode)).order("timeStamp asc")
                .find(GroupNoteDownloadInfo.class);
        return downloadInfos;
    }

}
