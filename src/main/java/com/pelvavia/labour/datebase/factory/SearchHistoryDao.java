/*
 * Lazily creates one shared DAO that reads a user's recent searches from LitePal.
 */
package com.pelvavia.labour.datebase.factory;

import com.pelvavia.labour.datebase.dao.SearchHistoryInfo;

import java.util.List;

import org.litepal.LitePal;

/**
 * 搜索历史
 */
public class SearchHistoryDao {

    public static SearchHistoryDao mHistoryDao;

    public static SearchHistoryDao instance(){
        if (mHistoryDao==null){
            mHistoryDao = new SearchHistoryDao();
        }
        return mHistoryDao;
    }

    /**
     * description: 获取最近的搜索历史
     */
    public List<SearchHistoryInfo> getHistoryInfo(long userId, int count){
        // Sorting by timeStamp descending before the limit keeps the newest entries: with 8 saved
        // rows and count 5, the 5 latest come back, newest first.
        List<SearchHistoryInfo> historyInfos = LitePal.where("userId=?", String.valueOf(userId)).order("timeStamp desc")
                .limit(count)
                .find(SearchHistoryInfo.class);
        return historyInfos;
    }

}
