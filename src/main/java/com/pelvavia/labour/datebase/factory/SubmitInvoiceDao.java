/*
 * Lazily creates one shared DAO that loads saved invoice forms from LitePal.
 */
package com.pelvavia.labour.datebase.factory;

import com.pelvavia.labour.datebase.dao.SubmitInvoiceInfo;

import java.util.List;

import org.litepal.LitePal;

/**
 * 发票信息
 */
public class SubmitInvoiceDao {

    public static SubmitInvoiceDao mSubmitInvoiceDao;

    public static SubmitInvoiceDao instance(){
        if (mSubmitInvoiceDao==null){
            mSubmitInvoiceDao = new SubmitInvoiceDao();
        }
        return mSubmitInvoiceDao;
    }

    /**
     * description: 获取发票信息
     */
    public List<SubmitInvoiceInfo> getSubmitInvoice(long userId){
        // Returns every row for the user with no order clause, so row order is whatever the
        // database yields and callers wanting one form must pick it.
        List<SubmitInvoiceInfo> executInfos = LitePal.where("userId=?", String.valueOf(userId)).find(SubmitInvoiceInfo.class);
        return executInfos;
    }

}
