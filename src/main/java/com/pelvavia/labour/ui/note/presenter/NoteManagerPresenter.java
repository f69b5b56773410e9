/*
 * Submits batch note records for project members and loads the data that goes with them: the
 * member list for the current day, the project's output value cycles, and the amount noted between
 * two dates. noteManager keeps only the image entries from the picture list and sends their paths
 * along with the member checks. getCostAll fetches the CostDataInfo whose cycles getTimeCycle can
 * then search locally for a timestamp. getWorkerId collects the cstId of each checked member.
 * Network replies reach the view only while mView is non-null, and failures go to onErrorCode.
 */
package com.pelvavia.labour.ui.note.presenter;

import android.content.Context;

import com.common.utils.utils.TimeUtils;
import com.pelvavia.labour.module.CostDataInfo;
import com.pelvavia.labour.module.CostTimeInfo;
import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.module.MemberCheck;
import com.pelvavia.labour.module.PicNoteInfo;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.BaseData;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.note.constract.NoteManagerContract;
import com.pelvavia.labour.utils.CurrentTimeUtils;

import java.util.ArrayList;
import java.util.List;

public class NoteManagerPresenter extends NoteManagerContract.Presenter {

    public NoteManagerPresenter(Context context, NoteManagerContract.View view) {
        super(context, view);
    }

    /**
     * Only entries whose type equals PicNoteInfo.sTypeImage add their path, so other types are
     * left out of the request, and an empty picData sends no paths. The returned BaseData list is
     * not inspected: noteResult only tells the view that the call succeeded.
     */
    public void noteManager(List<MemberCheck> noteData, List<PicNoteInfo> picData) {
        List<String> tempDate = new ArrayList<>();
        for (int i = 0; i < picData.size(); i++) {
            if (picData.get(i).getType() == PicNoteInfo.sTypeImage) {
                tempDate.add(picData.get(i).getPicPath());
            }
        }
        ApiFactory.getInstance().noteManager(noteData, tempDate, new CommonCallBack<List<BaseData>>() {
            @Override
            public void onResponse(List<BaseData> baseData) {
                if (mView != null) {
                    mView.noteResult();
                }
            }

            @Override
            public void onFailture(ErrorCode error) {
                if (mView != null) {
                    mView.onErrorCode(error);
                }
            }
        });
    }

    public void getProjectMemberData(long priId) {
        // The date comes from CurrentTimeUtils at call time and is formatted with
        // TimeUtils.YEAR_MONTH_DAY. The member list is therefore always for the day the request is
        // made, never a date chosen by the caller.
        String rcdWkDT = TimeUtils.timeStamp2Date(CurrentTimeUtils.getCurrentTime(), TimeUtils.YEAR_MONTH_DAY);
        ApiFactory.getInstance().getNoteProWorker(priId, rcdWkDT, new CommonCallBack<List<Member>>() {
            @Override
            public void onResponse(List<Member> memberData) {
                if (mView != null) {
                    // Removes, in place, every member whose prjRole equals "PJ85002". i is
                    // decremented after each removal so the element that shifts into slot i is
                    // also checked: for roles [A, PJ85002, PJ85002, B], both matches go, and
                    // without i-- the second would be skipped. Calling equals on the literal also
                    // handles a null role without throwing.
                    for (int i = 0; i < memberData.size(); i++) {
                        if ("PJ85002".equals(memberData.get(i).getPrjRole())) {
                            memberData.remove(i);
                            i--;
                        }
                    }
                    mView.noteDataResult(memberData);
                }
            }

            @Override
            public void onFailture(ErrorCode error) {
                if (mView != null) {
                    mView.onErrorCode(error);
                }
            }
        });
    }

    public void getCostAll(long priId) {
        ApiFactory.getInstance().getProCharge(priId, new CommonCallBack<CostDataInfo>() {
            @Override
            public void onResponse(CostDataInfo costDataInfo) {
                if (mView != null) {
                    mView.getCostDataInfo(costDataInfo);
                }
            }

            @Override
            public void onFailture(ErrorCode error) {
                if (mView != null) {
                    mView.onErrorCode(error);
                }
            }
        });
    }


    /**
     * 查找包含指定时间戳的产值周期，没有则返回 null
     */
    public CostTimeInfo getTimeCycle(String stampTime, List<CostDataInfo.OutputValueSetList> costDateInfos) {
        // Every cycle's startDt and endDt is parsed into a long before the search starts, so one
        // non-numeric value throws NumberFormatException even when an earlier cycle would have
        // matched. stampTime must also parse as a long.
        List<Long> startTimestamp = new ArrayList<>();
        List<Long> endTimestamp = new ArrayList<>();
        for (int i = 0; i < costDateInfos.size(); i++) {
            startTimestamp.add(Long.parseLong(costDateInfos.get(i).getStartDt()));
            endTimestamp.add(Long.parseLong(costDateInfos.get(i).getEndDt()));
        }
        long nowTimestamp = Long.parseLong(stampTime);
        for (int i = 0; i < startTimestamp.size(); i++) {
            // Both bounds are inclusive, and the first match in list order wins. With cycles
            // 100–200 and 200–300, stamp 200 returns the first cycle and stamp 301 returns null.
            if (nowTimestamp >= startTimestamp.get(i) && nowTimestamp <= endTimestamp.get(i)) {
                return costDateInfos.get(i);
            }
        }
        return null;
    }

    /**
     * startDate and endDate are forwarded as strings without checks, and the Double reply goes
     * straight to startEndNote.
     */
    public void getStartEndNoteAmt(long priId, String startDate, String endDate) {
        ApiFactory.getInstance().getStartEndNoteAmt(priId, startDate, endDate, new CommonCallBack<Double>() {
            @Override
            public void onResponse(Double data) {
                if (mView != null) {
                    mView.startEndNote(data);
                }
            }

            @Override
            public void onFailture(ErrorCode error) {
                if (mView != null) {
                    mView.onErrorCode(error);
                }
            }
        });
    }

    /**
     * Keeps list order and adds only entries whose isCheck is true. An empty or fully unchecked
     * list gives an empty list, not null.
     */
    public List<Long> getWorkerId(List<MemberCheck> mMemberCheckList){
        List<Long> workerIdList = new ArrayList<>();
        for (int i = 0; i < mMemberCheckList.size(); i++) {
            if (mMemberCheckList.get(i).isCheck()){
                workerIdList.add(mMemberCheckList.get(i).getCstId());
            }
        }
        return workerIdList;
    }
}
