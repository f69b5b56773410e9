/*
 * Builds the column list from rows saved for this user and app version, or from paired name and
 * field arrays when none exist. The user ticks rows and reorders them by dragging. On submit every
 * row is saved and the file download screen opens with a URL naming the checked fields in list
 * order. mDownloadInfoList is the one list shared by the adapter, the click and drag listeners,
 * the save loop and transformURl, so its order is the export column order. initView must run
 * before initListener, because the listeners are set on the adapter it creates.
 */
package com.pelvavia.labour.ui.note;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.common.utils.utils.AppUtil;
import com.common.utils.utils.TimeUtils;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.component.MFlowLayout;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.datebase.dao.LabourNoteDownloadInfo;
import com.pelvavia.labour.datebase.factory.DateBaseFactory;
import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.note.adapter.RVLabourNoteDownloadAdapter;
import com.pelvavia.labour.ui.note.constract.LabourNoteDownloadContract;
import com.pelvavia.labour.ui.note.presenter.LabourNoteDownloadPresenter;
import com.pelvavia.labour.utils.CurrentTimeUtils;
import com.pelvavia.labour.utils.UserUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A worker's note export: tick and drag the columns, then download the file for the member, project
 * and range passed in (start_time and end_time are millisecond strings). Choices are kept per user
 * and app version, as on the team export screen.
 */
@Route(path = "/ui/note/LabourNoteDownloadActivity")
public class LabourNoteDownloadActivity extends BaseTitleBarActivity<LabourNoteDownloadPresenter>
        implements LabourNoteDownloadContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.mf_layout)
    MFlowLayout mfLayout;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * The adapter gets this list at construction and again in initSelectMsg.
     */
    private final List<LabourNoteDownloadInfo> mDownloadInfoList = new ArrayList<>();
    private RVLabourNoteDownloadAdapter mDownloadAdapter;
    /**
     * Row picked up at drag start, kept so the drag end can move it by object rather than by its
     * old position.
     */
    private LabourNoteDownloadInfo mMoveDownloadInfo;
    /**
     * Read once in initView; as a string it keys both the saved-row lookup and each new default
     * row.
     */
    private long userId;
    private Project mProject;
    private Member mMember;
    private String mStartTime, mEndTime;

    @Override
    protected LabourNoteDownloadPresenter createPresenter() {
        return new LabourNoteDownloadPresenter(this, this);
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_group_note_download;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("记工导出");
        ButterKnife.bind(this, this);
        mProject = (Project) getIntent().getSerializableExtra("project");
        mMember = (Member) getIntent().getSerializableExtra("member");
        mStartTime = getIntent().getStringExtra("start_time");
        mEndTime = getIntent().getStringExtra("end_time");
        userId = UserUtils.getUserId();

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mDownloadAdapter = new RVLabourNoteDownloadAdapter(R.layout.note_download_layout, mDownloadInfoList);
        recyclerview.setAdapter(mDownloadAdapter);
        // Dragging starts from the rl_layout view, the same view whose click toggles the row in
        // initListener.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemDragAndSwipeCallback(mDownloadAdapter));
        itemTouchHelper.attachToRecyclerView(recyclerview);
        mDownloadAdapter.enableDragItem(itemTouchHelper, R.id.rl_layout, true);

        // These strings only fill the flow layout as gray labels; no click listener is set on
        // them.
        List<String> msgList = Arrays.asList(getResources().getStringArray(R.array.labour_download_msg));
        for (String msg : msgList) {
            TextView textView = (TextView) View.inflate(this, R.layout.tv_work_sort, null);
            textView.setText(msg);
            textView.setTextSize(14);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // setMargins takes pixels, so the gap is 20 px left and right and 10 px above and
            // below, not scaled by screen density.
            params.setMargins(20, 10, 20, 10);
            textView.setLayoutParams(params);
            textView.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_worker_skill_gray_bg));
            textView.setTextColor(ContextCompat.getColor(this, R.color.color_black45));
            mfLayout.addView(textView);
        }
        // Must follow adapter creation, because initSelectMsg ends with setNewData on it.
        initSelectMsg();
    }

    private void initSelectMsg() {
        // The lookup keys are the user id string and the current version code, so after an app
        // update nothing matches and the defaults below are used again.
        List<LabourNoteDownloadInfo> saved = DateBaseFactory.getLabourNoteDownloadDao()
                .getNoteDownloadInfo(String.valueOf(userId), AppUtil.getVersionCode(this));
        if (saved.size() > 0) {
            mDownloadInfoList.addAll(saved);
        } else {
            List<String> names = Arrays.asList(getResources().getStringArray(R.array.labour_download_name));
            List<String> fields = Arrays.asList(getResources().getStringArray(R.array.labour_download_field));
            // Names and fields pair by index; the loop runs over names, so the fields array needs
            // at least as many entries or get(i) throws.
            for (int i = 0; i < names.size(); i++) {
                LabourNoteDownloadInfo downloadInfo = new LabourNoteDownloadInfo();
                downloadInfo.setDownloadName(names.get(i));
                downloadInfo.setDownloadField(fields.get(i));
                downloadInfo.setUserId(String.valueOf(userId));
                downloadInfo.setTimeStamp(CurrentTimeUtils.getCurrentTime());
                downloadInfo.setVersionCode(AppUtil.getVersionCode(this));
                mDownloadInfoList.add(downloadInfo);
            }
        }
        mDownloadAdapter.setNewData(mDownloadInfoList);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        mDownloadAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.rl_layout) {
                LabourNoteDownloadInfo downloadInfo = mDownloadInfoList.get(position);
                // Flips the tick on the shared row and redraws only that position.
                downloadInfo.setCheck(!downloadInfo.isCheck());
                mDownloadAdapter.setData(position, downloadInfo);
            }
        });
        mDownloadAdapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int i) {
                mMoveDownloadInfo = mDownloadInfoList.get(i);
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder viewHolder, int i, RecyclerView.ViewHolder viewHolder1, int i1) {

            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int i) {
                // Example: rows A, B, C with A dropped at index 2. Removing A leaves B, C, and
                // inserting at 2 gives B, C, A. The result is the same if the list was already
                // reordered during the move, since A is found by object.
                mDownloadInfoList.remove(mMoveDownloadInfo);
                mDownloadInfoList.add(i, mMoveDownloadInfo);
            }
        });
    }

    @OnClick({R.id.tv_submit})
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_submit) {
            String downloadUrl = transformURl();
            for (LabourNoteDownloadInfo downloadInfo : mDownloadInfoList) {
                // Every row is saved, ticked or not, with a fresh time stamp and its user id and
                // version code, so the next visit finds rows under the same keys and skips the
                // defaults.
                downloadInfo.setTimeStamp(CurrentTimeUtils.getCurrentTime());
                downloadInfo.save();
            }
            // Storage access was asked for on the worker note screen before this one opened.
            ARouterUtils.startFileDownloadActivity(downloadUrl, mProject.getPrjNm() + mMember.getName()
                    + "记工统计" + TimeUtils.timeStamp2Date(CurrentTimeUtils.getCurrentTime(), TimeUtils.YEAR_MONTH_DAY) + ".xlsx");
        }
    }

    /**
     * Base + project id + query; paramsStr lists the checked fields in list order.
     */
    private String transformURl() {
        // mStartTime and mEndTime must be numeric strings; otherwise Long.valueOf throws
        // NumberFormatException at the moment of submit.
        StringBuilder url = new StringBuilder().append(AppConstant.Download.LABOUR_NOTE_SELF_FILE)
                .append(mProject.getId())
                .append("?cstId=").append(mMember.getCstId())
                .append("&startDate=").append(TimeUtils.timeStamp2Date(Long.valueOf(mStartTime), TimeUtils.YEAR_MONTH_DAY_DEVIDE))
                .append("&endDate=").append(TimeUtils.timeStamp2Date(Long.valueOf(mEndTime), TimeUtils.YEAR_MONTH_DAY_DEVIDE))
                .append("&userId=").append(UserUtils.getUserId())
                .append("&type=PJ00000")
                .append("&paramsStr=");
        // Example: with fields f1, f2, f3 where only f1 and f3 are ticked, paramsStr becomes
        // f1,f3; with none ticked it ends empty.
        StringBuilder fields = new StringBuilder();
        for (LabourNoteDownloadInfo downloadInfo : mDownloadInfoList) {
            if (downloadInfo.isCheck()) {
                // A comma goes before every field but the first, so no separator leads or trails.
                if (fields.length() > 0) {
                    fields.append(",");
                }
                fields.append(downloadInfo.getDownloadField());
            }
        }
        return url.append(fields).toString();
    }

    @Override
    public void onErrorCode(ErrorCode error) {
        hideLoading();
        showToast(error.getMessage());
    }
}
