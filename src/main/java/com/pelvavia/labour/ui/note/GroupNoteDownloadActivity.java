/*
 * Lets the user choose and reorder the columns of a group work-record spreadsheet export for one
 * project and date range, then passes the built download URL to a file-download screen. initView
 * reads the project and the start and end times from the intent, sets up a draggable list and a
 * row of label views, and fills the list from rows saved for this user and app version code, or
 * from two parallel string arrays when none are found. The click and drag listeners keep
 * mDownloadInfoList in step with what the user toggles and moves. On submit, the URL is built from
 * that list's current order and check flags, each row is saved with a fresh timestamp, and a
 * camera and storage permission request decides whether the download screen opens.
 */
package com.pelvavia.labour.ui.note;

import com.alibaba.android.arouter.facade.annotation.Route;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.common.utils.utils.AppUtil;
import com.common.utils.utils.ClickUtil;
import com.common.utils.utils.TimeUtils;
import com.common.utils.utils.log.LogUtil;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.component.MFlowLayout;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.datebase.dao.GroupNoteDownloadInfo;
import com.pelvavia.labour.datebase.factory.DateBaseFactory;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.note.adapter.RVGroupNoteDownloadAdapter;
import com.pelvavia.labour.ui.note.constract.GroupNoteDownloadContract;
import com.pelvavia.labour.ui.note.presenter.GroupNoteDownloadPresenter;
import com.pelvavia.labour.utils.CurrentTimeUtils;
import com.pelvavia.labour.utils.PermissionPageUtils;
import com.pelvavia.labour.utils.PermissionUtils;
import com.pelvavia.labour.utils.UserUtils;
import com.pelvavia.labour.utils.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Route(path = "/ui/note/GroupNoteDownloadActivity")
public class GroupNoteDownloadActivity extends BaseTitleBarActivity<GroupNoteDownloadPresenter>
        implements GroupNoteDownloadContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.mf_layout)
    MFlowLayout mfLayout;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * The same list object is handed to the adapter and read by the listeners and transformURl, so
     * its order is the column order sent in the export URL.
     */
    private List<GroupNoteDownloadInfo> mDownloadInfoList = new ArrayList<>();
    private RVGroupNoteDownloadAdapter mDownloadAdapter;
    /**
     * Row captured when a drag starts, so it can be put at its drop index when the drag ends.
     */
    private GroupNoteDownloadInfo mMoveDownloadInfo;
    private long userId;
    private Project mProject;
    /**
     * Must hold numeric timestamp strings, because transformURl parses both with Long.valueOf
     * before formatting them as dates.
     */
    private String mStartTime, mEndTime;


    @Override
    protected GroupNoteDownloadPresenter createPresenter() {
        return new GroupNoteDownloadPresenter(this, this);
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_group_note_download;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("记工导出");
        // Binding has to come before the init methods below, since they use recyclerview and
        // mfLayout.
        ButterKnife.bind(this, this);
        // The project supplies the id in the export URL and the prefix of the saved file name, so
        // the intent must carry it under "project".
        mProject = (Project) getIntent().getSerializableExtra("project");
        mStartTime = getIntent().getStringExtra("start_time");
        mEndTime = getIntent().getStringExtra("end_time");
        userId = UserUtils.getUserId();
        // initRecycleView has to run before initSelectMsg, which fills the list through
        // mDownloadAdapter.
        initRecycleView();
        initTablayout();
        initSelectMsg();
    }

    private void initRecycleView() {
        //创建布局管理
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(manager);
        //设置适配器
        mDownloadAdapter = new RVGroupNoteDownloadAdapter(R.layout.note_download_layout, mDownloadInfoList);
        recyclerview.setAdapter(mDownloadAdapter);
        //拖动事件
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mDownloadAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        // The touch helper gets its callback from the adapter, and enableDragItem starts drags
        // from the rl_layout view inside each item.
        itemTouchHelper.attachToRecyclerView(recyclerview);
        //开启拖动
        mDownloadAdapter.enableDragItem(itemTouchHelper, R.id.rl_layout, true);

    }

    private void initSelectMsg() {
        // Saved rows are looked up by user id and the current app version code, so rows stored
        // under another version code don't match and the defaults below are built instead.
        List<GroupNoteDownloadInfo> noteDownloadInfo = DateBaseFactory.getGroupNoteDownloadDao().getNoteDownloadInfo(String.valueOf(userId), AppUtil.getVersionCode(this));
        LogUtil.i(noteDownloadInfo.toString());

        // Restores the user's last column choices and order; otherwise one default row is built
        // per entry of the name array.
        if (noteDownloadInfo.size() > 0) {
            mDownloadInfoList.addAll(noteDownloadInfo);
        } else {
            List<String> mDownLoadName = Arrays.asList(getResources().getStringArray(R.array.group_download_name));
            List<String> mDownLoadField = Arrays.asList(getResources().getStringArray(R.array.group_download_field));

            // The name and field arrays are parallel, with index i of each describing one column;
            // the loop is bounded by the names, so the field array needs at least as many entries.
            for (int i = 0; i < mDownLoadName.size(); i++) {
                GroupNoteDownloadInfo downloadInfo = new GroupNoteDownloadInfo();
                downloadInfo.setDownloadName(mDownLoadName.get(i));
                downloadInfo.setDownloadField(mDownLoadField.get(i));
                downloadInfo.setUserId(String.valueOf(userId));
                downloadInfo.setTimeStamp(CurrentTimeUtils.getCurrentTime());
                downloadInfo.setVersionCode(AppUtil.getVersionCode(this));
                mDownloadInfoList.add(downloadInfo);
            }
        }

        mDownloadAdapter.setNewData(mDownloadInfoList);
    }

    private void initTablayout() {
        // These labels have no listener attached; they only display the group_download_msg
        // entries.
        List<String> list = Arrays.asList(getResources().getStringArray(R.array.group_download_msg));
        for (int i = 0; i < list.size(); i++) {
            TextView textView = getTextView(list.get(i));
            textView.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_worker_skill_gray_bg));
            textView.setTextColor(ContextCompat.getColor(this, R.color.color_black45));
            mfLayout.addView(textView);
        }
    }

    private TextView getTextView(String text) {
        // Inflated with no parent, so layout params are set by hand below; setTextSize(14) is in
        // sp, and the margins are raw pixels.
        TextView text_item = (TextView) View.inflate(this, R.layout.tv_work_sort, null);
        text_item.setText(text);
        text_item.setTextSize(14);
        text_item.requestLayout();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                , ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(20, 10, 20, 10);
        text_item.setLayoutParams(params);
        return text_item;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        mDownloadAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.rl_layout:
                        // Flips the row's check flag and refreshes only that position; position
                        // indexes mDownloadInfoList directly, so the list and adapter must stay in
                        // the same order.
                        GroupNoteDownloadInfo downloadInfo = mDownloadInfoList.get(position);
                        mDownloadInfoList.get(position).setCheck(!downloadInfo.isCheck());
                        mDownloadAdapter.setData(position, mDownloadInfoList.get(position));
                        break;
                    default:
                        break;
                }
            }
        });

        mDownloadAdapter.setOnItemDragListener(new OnItemDragListener() {
            // Only the dragged row is recorded here; the list is changed once, when the drag ends.
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int i) {
                //开始拖动的item的信息
                mMoveDownloadInfo = mDownloadInfoList.get(i);
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder viewHolder, int i, RecyclerView.ViewHolder viewHolder1, int i1) {

            }

            // Removes the captured row wherever it sits, then inserts it at the final index i, so
            // it always ends up at i. Example: with [A, B, C] and A dropped at 2, remove gives [B,
            // C] and add(2, A) gives [B, C, A].
            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int i) {
                //结束拖动的item的最新信息
                mDownloadInfoList.remove(mMoveDownloadInfo);
                //结束拖动后item信息添加到集合中
                mDownloadInfoList.add(i, mMoveDownloadInfo);
            }
        });
    }

    @OnClick({R.id.tv_submit})
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_submit) {
            // The URL is built first, from the current order and check flags of the list.
            String downloadUrl = transformURl();

            // Saving each row with the current time lets the next opening for this user and
            // version code restore these choices and this order.
            for (int i = 0; i < mDownloadInfoList.size(); i++) {
                GroupNoteDownloadInfo downloadInfo = mDownloadInfoList.get(i);
                downloadInfo.setTimeStamp(CurrentTimeUtils.getCurrentTime());
                downloadInfo.save();
            }

            // The explanation dialog appears only when ClickUtil.isFastClick() returns true and
            // the permissions from PermissionUtils are not all granted; its confirm button
            // continues to the same request as the else branch.
            if (ClickUtil.isFastClick() && !XXPermissions.isGranted(this, PermissionUtils.getStorageCameraPermissions())) {
                CommonDialog.instance().setRightText(getString(R.string.agree)).setTitle(getString(R.string.permission_introdece_title)).setText(getString(R.string.permission_introduce)).setSureListener(view -> showPermission(downloadUrl)).show(getSupportFragmentManager(), "");
            } else {
                showPermission(downloadUrl);
            }
        }
    }

    private void showPermission(String downloadUrl) {
        // Asks for camera and all-files storage access; if all are granted the download screen
        // opens, otherwise a message is shown and the permission settings page is opened.
        XXPermissions.with(this)
                .permission(Permission.CAMERA)
                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .request((permissions, allGranted) -> {
                    if (allGranted) {
                        // The file name is the project name, then "记工统计", then today's date in
                        // YEAR_MONTH_DAY format, then ".xlsx".
                        ARouterUtils.startFileDownloadActivity(downloadUrl, mProject.getPrjNm()
                                + "记工统计" + TimeUtils.timeStamp2Date(CurrentTimeUtils.getCurrentTime(), TimeUtils.YEAR_MONTH_DAY) + ".xlsx");
                    } else {
                        showMessage("请在设置中给予相应相机和存储权限");
                        PermissionPageUtils permissionPageUtils = PermissionPageUtils.getInstance(this);
                        permissionPageUtils.OpenPermissionPage();
                    }
                });
    }


    private String transformURl() {
        // Builds the base path plus the project id, then the startDate and endDate query values
        // formatted from the stored timestamps, the user id, a fixed type, and paramsStr, which
        // holds the checked fields.
        StringBuffer downloadUrlBuffer = new StringBuffer().append(AppConstant.Download.GROUP_NOTE_SELF_FILE)
                .append(mProject.getId())
                .append("?startDate=" + TimeUtils.timeStamp2Date(Long.valueOf(mStartTime), TimeUtils.YEAR_MONTH_DAY_DEVIDE))
                .append("&endDate=" + TimeUtils.timeStamp2Date(Long.valueOf(mEndTime), TimeUtils.YEAR_MONTH_DAY_DEVIDE))
                .append("&userId=" + UserUtils.getUserId())
                .append("&type=PJ00000")
                .append("&paramsStr=");

        StringBuffer sourceUrlBuffer = new StringBuffer();
        // Checked fields are joined in list order, each followed by a comma. Example: with only f1
        // and f3 checked, the buffer holds "f1,f3," and the trim below turns it into "f1,f3"; with
        // nothing checked, paramsStr stays empty.
        for (int i = 0; i < mDownloadInfoList.size(); i++) {
            GroupNoteDownloadInfo downloadInfo = mDownloadInfoList.get(i);
            if (downloadInfo.isCheck()) {
                sourceUrlBuffer.append(downloadInfo.getDownloadField() + ",");
            }
        }
        String url = sourceUrlBuffer.toString();
        if (url.endsWith(",")) {
            url = url.substring(0, url.length() - 1);
        }
        downloadUrlBuffer.append(url);
        return downloadUrlBuffer.toString();
    }


    @Override
    public void downloadSuccess() {
        // Saves every row again with a fresh timestamp, then logs what the database now returns
        // for this user and version code.
        LogUtil.i(mDownloadInfoList.toString());
        for (int i = 0; i < mDownloadInfoList.size(); i++) {
            GroupNoteDownloadInfo downloadInfo = mDownloadInfoList.get(i);
            downloadInfo.setTimeStamp(CurrentTimeUtils.getCurrentTime());
            downloadInfo.save();
        }

        LogUtil.i(DateBaseFactory.getGroupNoteDownloadDao().getNoteDownloadInfo(String.valueOf(userId), AppUtil.getVersionCode(this)).toString());

    }

    @Override
    public void onErrorCode(ErrorCode error) {
        // Runs the base handling first, then hides the loading indicator and shows the error's
        // message as a toast.
        super.onErrorCode(error);
        hideLoading();
        showToast(error.getMessage());
    }
}
