/*
 * Loads the member lists a project's salary can be sent to and submits salary payments for one or
 * several customer ids, forwarding each server reply to the view. The two list requests call
 * different ApiFactory endpoints but hand their results to the same sendSalaryListResult, so the
 * callback alone does not tell the view which list arrived. Every callback checks mView for null
 * first, so a reply that arrives with no view is dropped.
 */
package com.pelvavia.labour.ui.salary.presenter;

import android.content.Context;

import com.pelvavia.labour.module.SalarySendMember;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.BaseData;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.salary.constract.SalarySendDetailContract;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SalarySendDetailPresenter extends SalarySendDetailContract.Presenter {

    public SalarySendDetailPresenter(Context context, SalarySendDetailContract.View view) {
        super(context, view);
    }

    public void sendSalaryList(long projectId) {
        ApiFactory.getInstance().getSalaryList(projectId, new CommonCallBack<List<SalarySendMember>>() {
            @Override
            public void onFailture(ErrorCode error) {
                if (mView != null) {
                    mView.onErrorCode(error);
                }
            }

            @Override
            public void onResponse(List<SalarySendMember> infoList) {
                if (mView != null) {
                    mView.sendSalaryListResult(infoList);
                }
            }
        });
    }

    /**
     * Same flow as sendSalaryList but backed by getEndSalaryList, and its result goes through the
     * same view callback.
     */
    public void sendSalaryNotBelongList(long projectId) {
        ApiFactory.getInstance().getEndSalaryList(projectId, new CommonCallBack<List<SalarySendMember>>() {
            @Override
            public void onFailture(ErrorCode error) {
                if (mView != null) {
                    mView.onErrorCode(error);
                }
            }

            @Override
            public void onResponse(List<SalarySendMember> infoList) {
                if (mView != null) {
                    mView.sendSalaryListResult(infoList);
                }
            }
        });
    }

    /**
     * Wraps a single customer id in a one-element list so one upload path serves both cases; for
     * custId 42 the request carries [42].
     */
    public void sendSalary(File filePath, long projectId, long custId, String payDesc, double salarySum) {
        List<Long> list = new ArrayList<>();
        list.add(custId);
        sendListSalary(filePath, projectId, list, payDesc, salarySum);
    }

    /**
     * The file, amount and description go unchanged to ApiFactory, and success only signals
     * sendSalaryResult with no payload.
     */
    public void sendListSalary(File filePath, long projectId, List<Long> custIds, String payDesc, double salarySum) {
        ApiFactory.getInstance().sendListSalary(filePath, projectId, custIds, payDesc, salarySum
                , new CommonCallBack<BaseData>() {
                    @Override
                    public void onFailture(ErrorCode error) {
                        if (mView != null) {
                            mView.onErrorCode(error);
                        }
                    }

                    @Override
                    public void onResponse(BaseData baseData) {
                        if (mView != null) {
                            mView.sendSalaryResult();
                        }
                    }
                });
    }
}
