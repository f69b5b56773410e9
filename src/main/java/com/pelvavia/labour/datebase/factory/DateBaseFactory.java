/*
 * Gives static access to the four DAO singletons, and each getter delegates to that DAO's
 * instance(), so repeated calls return the same object once it has been created.
 */
package com.pelvavia.labour.datebase.factory;

public class DateBaseFactory {

    /**
     * description: 获取想要的Dao接口
     */
    public static SearchHistoryDao getSearchHistoryDao(){
        return SearchHistoryDao.instance();
    }

    public static SubmitInvoiceDao getSubmitInvoiceDao(){
        return SubmitInvoiceDao.instance();
    }

    public static GroupNoteDownloadDao getGroupNoteDownloadDao(){
        return GroupNoteDownloadDao.instance();
    }

    public static LabourNoteDownloadDao getLabourNoteDownloadDao(){
        return LabourNoteDownloadDao.instance();
    }
}
