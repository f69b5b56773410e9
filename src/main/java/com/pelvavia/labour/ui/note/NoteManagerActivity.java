/*
 * Runs a screen for recording one day's work for chosen workers of a project, with optional
 * reward, penalty, note and up to four photos. initViewDate sets up the tabs, the worker list, the
 * photo grid, the time toggles and the default date, and the overridden hooks open pickers and
 * dialogs that update timeStamps, workMeasureTime, mMemberCheckList and mPicDate.
 * transformInfoFactory checks the inputs and writes the computed pay into every MemberCheck,
 * returning false at the first problem it finds. reSetDefaultView then shows a success toast,
 * records the date, clears the selections and closes the screen. The photo list keeps an "add"
 * placeholder after the images until four images fill the grid, and lubanZip copies and compresses
 * each chosen picture before placing it first.
 */
package com.pelvavia.labour.ui.note;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.utils.utils.BitmapUtils;
import com.common.utils.utils.FileUtil;
import com.common.utils.utils.NumberUtils;
import com.common.utils.utils.TimeUtils;
import com.common.utils.utils.log.LogUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.constant.WorkType;
import com.pelvavia.labour.module.CostDataInfo;
import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.module.MemberCheck;
import com.pelvavia.labour.module.PicNoteInfo;
import com.pelvavia.labour.ui.mine.AvatarActivity;
import com.pelvavia.labour.ui.mine.dialog.BottomChooseDialog;
import com.pelvavia.labour.ui.note.adapter.RVNotePicAdapter;
import com.pelvavia.labour.ui.note.adapter.RVNoteWorkerAdapter;
import com.pelvavia.labour.ui.note.dialog.CalandarChooseDialog;
import com.pelvavia.labour.ui.note.dialog.MeasureTimeDialog;
import com.pelvavia.labour.ui.note.dialog.NoteWorkerDialog;
import com.pelvavia.labour.ui.note.dialog.ReverseNoteMeasureDialog;
import com.pelvavia.labour.ui.note.dialog.ReverseNoteTimeDialog;
import com.pelvavia.labour.utils.PictureUtils;
import com.pelvavia.labour.utils.SpUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class NoteManagerActivity extends BaseNoteManagerActivity {

    /**
     * The order matters: the tabs set mCurrentNoteType before the worker adapter receives it, the
     * adapters must exist before initPicRec calls setNewData, and mViews must be filled before
     * updateNoteView highlights a toggle.
     */
    @Override
    protected void initViewDate() {
        initTablayout();
        initNoteListPicListRec();
        initPicRec();
        initNotePieceTimePicker();
        initViewDefaultDate();
    }

    /**
     * Adds one tab per entry of the note_type array and starts in the N01001 mode.
     */
    private void initTablayout() {
        String[] strings = getResources().getStringArray(R.array.note_type);
        for (int i = 0; i < strings.length; i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(strings[i]));
        }
        mCurrentNoteType = "N01001";
    }

    @Override
    protected void initViewManager() {
        // Highlights the full-day toggle by default, matching workMeasureTime = ONEWORK set in
        // initViewDefaultDate.
        updateNoteView(tvNoteAll);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The note field looks active while focused and goes back to a flat grey fill when it
        // loses focus.
        etNoteMessage.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                etNoteMessage.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_note_time_check));
            } else {
                etNoteMessage.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_F1F0F0));
            }
        });
    }

    /**
     * Appends the sTypeDefault "add" tile. It runs at startup and again from clearImagePicker
     * after the list is emptied, so the grid shows the tile when no image is chosen.
     */
    private void initPicRec() {
        PicNoteInfo picNoteInfo;
        picNoteInfo = new PicNoteInfo();
        picNoteInfo.setType(PicNoteInfo.sTypeDefault);
        picNoteInfo.setPicResource(R.mipmap.icon_note_add);
        mPicDate.add(picNoteInfo);
        mRvNotePicAdapter.setNewData(mPicDate);
    }

    private void initNotePieceTimePicker() {
        // updateNoteView compares against these three views by reference, so only views added here
        // can be highlighted.
        mViews.add(tvNoteHalf);
        mViews.add(tvNoteAll);
        mViews.add(tvNoteHours);
    }

    /**
     * 初始化一些默认数据
     */
    private void initViewDefaultDate() {
        setTitle(getString(R.string.note_detail));
        mCurrentNoteType = "N01001";
        workMeasureTime = WorkType.ONEWORK.getValue();
        tvProName.setText("当前项目：" + mProject.getPrjNm());
        // Both dates are formatted with the same year_month_day pattern and parsed as integers.
        // Comparing them as numbers orders days only when that pattern yields digits running year,
        // month, day, and Integer.valueOf throws if it yields any non-digit.
        String currentDate = TimeUtils.timeStamp2Date(Long.valueOf(mCurrentTime), getString(R.string.year_month_day));
        String nowDate = TimeUtils.timeStamp2Date(System.currentTimeMillis(), getString(R.string.year_month_day));
        Integer now = Integer.valueOf(nowDate);
        Integer current = Integer.valueOf(currentDate);
        // A day later than today is not allowed: the screen falls back to today and tells the user
        // with a toast.
        if (now < current) {
            //当前选中日期比当天日期晚的情况
            showToast(getString(R.string.date_is_to_late_it_is_current_date));
            // timeStamps keeps the compact form, which is later written into each record by
            // setRcdWkDt and passed to the calendar as its current selection.
            timeStamps = nowDate;
            tvNoteData.setText(TimeUtils.timeStamp2Date(System.currentTimeMillis(), getString(R.string.year_month_day_complete_structure)));
        } else {
            //当前选中日期小于或等于当天的情况
            timeStamps = currentDate;
            tvNoteData.setText(TimeUtils.timeStamp2Date(Long.valueOf(mCurrentTime), getString(R.string.year_month_day_complete_structure)));
        }
    }

    private void initNoteListPicListRec() {
        mWorkerLinearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(mWorkerLinearLayoutManager);
        // The adapter is built on mMemberCheckList itself, so later setNewData calls with that
        // same list only refresh the view.
        mWorkerAdapter = new RVNoteWorkerAdapter(R.layout.note_manager_item_layout, mMemberCheckList);
        mWorkerAdapter.setNoteType(mCurrentNoteType);
        recyclerview.setAdapter(mWorkerAdapter);

        // Four columns fit the four-photo limit kept in dealPictureItemChildClickListener and
        // lubanZip.
        mGridLayoutManager = new GridLayoutManager(this, 4);
        picRecyclerview.setLayoutManager(mGridLayoutManager);
        mRvNotePicAdapter = new RVNotePicAdapter(R.layout.note_pic_item_layout, mPicDate);
        picRecyclerview.setAdapter(mRvNotePicAdapter);
    }

    @Override
    protected void reSetDefaultView() {
        hideLoading();
        showToast(getString(R.string.note_success));
        // The saved day is added to mNoteDate before the selections are reset and the activity
        // finishes.
        mNoteDate.add(timeStamps);
        clearMemberChecker();
        clearImagePicker();
        finish();
    }

    @Override
    protected boolean transformInfoFactory() {
        // Returns false with a toast at the first missing or invalid input. On success each
        // MemberCheck in mMemberCheckList has its date, project, price type and amounts filled in.
        if (TextUtils.isEmpty(timeStamps)) {
            showToast(getString(R.string.please_choose_date));
            return false;
        }
        if (mMemberCheckList.size() == 0) {
            showToast(getString(R.string.please_choose_worker));
            return false;
        }
        // Goes on only when reward and penalty are both empty, or when a note message is present.
        // For example, a reward of 50 with an empty message goes to the else branch and asks for a
        // message.
        if ((TextUtils.isEmpty(etNoteReward.getText().toString())
                && TextUtils.isEmpty(etNotePunish.getText().toString()))
                || !TextUtils.isEmpty(etNoteMessage.getText().toString())) {
            if (!TextUtils.isEmpty(etNoteReward.getText().toString()) && dataIsOverBig(etNoteReward.getText().toString(), getString(R.string.reward_is_to_big))) {
                return false;
            }
            if (!TextUtils.isEmpty(etNotePunish.getText().toString()) && dataIsOverBig(etNotePunish.getText().toString(), getString(R.string.punish_is_to_big))) {
                return false;
            }
            // Every selected worker gets the same reward, penalty, message, date and project id,
            // and an empty field counts as 0.0.
            for (int i = 0; i < mMemberCheckList.size(); i++) {
                MemberCheck memberCheck = mMemberCheckList.get(i);
                mMemberCheckList.get(i).setReward(TextUtils.isEmpty(etNoteReward.getText().toString()) ? 0.0 : Double.valueOf(etNoteReward.getText().toString()));
                mMemberCheckList.get(i).setForfeit(TextUtils.isEmpty(etNotePunish.getText().toString()) ? 0.0 : Double.valueOf(etNotePunish.getText().toString()));
                //如果输入了笔记
                if (!TextUtils.isEmpty(etNoteMessage.getText().toString())) {
                    mMemberCheckList.get(i).setRecWkDesc(etNoteMessage.getText().toString());
                }
                mMemberCheckList.get(i).setRcdWkDt(timeStamps);
                mMemberCheckList.get(i).setPrjId(mProject.getId());
                double wktm;
                // Time mode: the pay comes from the worker's daily amount getWkAmt and the chosen
                // length, and is rounded through NumberUtils.format2.
                if (mCurrentNoteType.equals("N01001")) {
                    mMemberCheckList.get(i).setPrcTp("PJ10011");
                    if (workMeasureTime == WorkType.ONEWORK.getValue()) {
                        //全天
                        wktm = memberCheck.getWkAmt();
                        mMemberCheckList.get(i).setOnWkAmt(Double.valueOf(NumberUtils.format2(wktm)));
                        mMemberCheckList.get(i).setWkLnth(Float.valueOf(String.valueOf(workMeasureTime)));
                    } else if (workMeasureTime == WorkType.HARFWORK.getValue()) {
                        //半天
                        wktm = memberCheck.getWkAmt() / 2.0;
                        mMemberCheckList.get(i).setOnWkAmt(Double.valueOf(NumberUtils.format2(wktm)));
                        mMemberCheckList.get(i).setWkLnth(Float.valueOf(String.valueOf(workMeasureTime)));
                    } else {
                        //小时
                        String trim = tvNoteHours.getText().toString().trim();
                        Double workTime = Double.valueOf(trim.substring(0, trim.length() - 2));
                        if (Double.valueOf(workTime) > memberCheck.getWktm()) {
                            workTime = memberCheck.getWktm();
                        }
                        wktm = memberCheck.getWkAmt() / memberCheck.getWktm() * workTime;
                        mMemberCheckList.get(i).setOnWkAmt(Double.valueOf(NumberUtils.format2(wktm)));
                        mMemberCheckList.get(i).setWktm(memberCheck.getWktm());
                        mMemberCheckList.get(i).setWkLnth(Float.valueOf(String.valueOf(workTime)));
                    }
                    // Overtime is read from the tvWorkHours label in the same way, by dropping its
                    // last two characters.
                    mMemberCheckList.get(i).setWkOvtm(Float.valueOf(tvWorkHours.getText().toString().substring(0, tvWorkHours.getText().toString().length() - 2)));
                } else if (mCurrentNoteType.equals("N01002")) {
                    mMemberCheckList.get(i).setPrcTp("PJ10001");
                    String trim = etNoteMeasure.getText().toString().trim();
                    if (TextUtils.isEmpty(trim)) {
                        showToast(getString(R.string.please_enter_measure_data));
                        return false;
                    }
                    if (dataIsOverBig(trim, getString(R.string.measure_data_is_to_big))) {
                        return false;
                    }
                    mMemberCheckList.get(i).setWkQtt(trim);
                    // Pay = unit price * quantity, e.g. 12.5 * 4 gives 50.00 after format2.
                    wktm = memberCheck.getMetUnitPrc() * Double.valueOf(trim);
                    mMemberCheckList.get(i).setOnWkAmt(Double.valueOf(NumberUtils.format2(wktm)));
                } else if (mCurrentNoteType.equals("N01003")) {
                    mMemberCheckList.get(i).setPrcTp("PJ10111");
                    String trim = etNoteConstract.getText().toString().trim();
                    if (TextUtils.isEmpty(trim)) {
                        showToast(getString(R.string.please_construct_salary));
                        return false;
                    }
                    if (dataIsOverBig(trim, getString(R.string.construct_data_is_to_big))) {
                        return false;
                    }
                    mMemberCheckList.get(i).setOnWkAmt(Double.valueOf(trim));
                }
            }
            // Reached only after every worker has been filled in.
            return true;
        } else {
            showToast(getString(R.string.please_input_message));
            return false;
        }
    }

    /**
     * Passes the text and the limit 10000000 to NumberUtils.devideBig. When that returns true it
     * shows the given toast and returns true so the caller stops.
     */
    private boolean dataIsOverBig(String data, String toastMsg) {
        if (NumberUtils.devideBig(data, 10000000)) {
            //输入的数字过大时提示
            showToast(toastMsg);
            return true;
        }
        return false;
    }

    @Override
    protected void dealNoteDetailListener(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_delete:
                // Deleting a worker only removes that entry from the list. Tapping the content
                // opens an edit dialog in the N01001 and N01002 modes, and N01003 has no dialog
                // here.
                mMemberCheckList.remove(position);
                mWorkerAdapter.setNewData(mMemberCheckList);
                break;
            case R.id.ll_content://内容区域改变点击触发
                if (mCurrentNoteType.equals("N01001")) {
                    //时间点工记录反向回显
                    ReverseNoteTimeDialog.getInstance()
                            .setInit(mMemberCheckList.get(position))
                            .setOnItemListener(memberCheck -> notifyReverseAdapter(position, memberCheck))
                            .show(getSupportFragmentManager(), "");
                }
                if (mCurrentNoteType.equals("N01002")) {
                    //量方记录反向回显
                    ReverseNoteMeasureDialog.getInstance()
                            .setInit(mMemberCheckList.get(position))
                            .setOnItemListener(memberCheck -> notifyReverseAdapter(position, memberCheck))
                            .show(getSupportFragmentManager(), "");
                }
                break;
        }
    }

    /**
     * Replaces the entry in place, keeping the list order, and passes the current note type again
     * before the refresh.
     */
    private void notifyReverseAdapter(int position, MemberCheck memberCheck) {
        mMemberCheckList.remove(position);
        mMemberCheckList.add(position, memberCheck);
        mWorkerAdapter.setNoteType(mCurrentNoteType);
        mWorkerAdapter.setNewData(mMemberCheckList);
    }

    @Override
    protected void dealPictureClickListener(BaseQuickAdapter adapter, View view, int position) {
        PicNoteInfo picNoteInfo = mPicDate.get(position);
        // The placeholder tile opens the camera/gallery chooser, and an image tile opens a preview
        // of its file path.
        if (picNoteInfo.getType() == PicNoteInfo.sTypeDefault) {
            //选择拍照或相册
            BottomChooseDialog instance = BottomChooseDialog.getInstance();
            instance.setOnCameraListener(() -> {
                // 1004 leads to the camera and 1003 to the gallery; selectImage treats any value
                // other than 1003 as camera.
                selectImage(1004);
            }).setOnPhotoListener(() -> {
                selectImage(1003);
            });
            instance.show(getSupportFragmentManager(), "");
        } else {
            ARouterUtils.startAvatarActivity(picNoteInfo.getPicPath(), AvatarActivity.File_PATH);
        }
    }

    @Override
    protected void dealPictureItemChildClickListener(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_remove:
                //删除图片
                if (mPicDate.size() == 4 && mPicDate.get(3).getType() == PicNoteInfo.sTypeImage) {
                    //最大值情况
                    mPicDate.remove(position);
                    PicNoteInfo picNoteInfo = new PicNoteInfo();
                    picNoteInfo.setType(PicNoteInfo.sTypeDefault);
                    picNoteInfo.setPicResource(R.mipmap.icon_note_add);
                    mPicDate.add(picNoteInfo);
                } else {
                    mPicDate.remove(position);
                }
                mRvNotePicAdapter.setNewData(mPicDate);
                break;
        }
    }

    /**
     * 选择图片，1003 从相册选取，其他值使用相机拍照
     */
    private void selectImage(int sort) {
        // Request code 1001 is for the gallery and 1002 for the camera, and
        // dealPictureChooseResult matches the result on these codes.
        if (sort == 1003) {
            PictureUtils.selectImageFromGalary(this, 1001);
        } else {
            // The camera file is named by the current millisecond time. It is kept in mCameraFile
            // because the result callback needs the same path, and mkdirs makes sure its folder
            // exists before the camera writes to it.
            mCameraFile = new File(SpUtil.getImagePath(), System.currentTimeMillis() + ".jpg");
            mCameraFile.getParentFile().mkdirs();
            PictureUtils.selectImageFromCamera(this, mCameraFile, 1002);
        }
    }

    @Override
    protected void dealPictureChooseResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1001) {
            // Gallery: the Intent's Uri is resolved to a file path, and an empty path is reported
            // with a toast instead of being compressed.
            if (data != null && data.getData() != null) {
                String dataPath = PictureUtils.handleImage(this, data);
                if (!TextUtils.isEmpty(dataPath)) {
                    lubanZip(dataPath);
                } else {
                    showToast(getString(R.string.please_choose_camera_to_send));
                }
            }
        } else if (requestCode == 1002) {
            // Camera: the result is used only if the file was actually written. It is first
            // compressed with BitmapUtils, then passed to lubanZip.
            if (mCameraFile.exists()) {
                String imagePathRight = BitmapUtils.compressImage(mCameraFile.getPath());
                lubanZip(imagePathRight);
            } else {
                showToast("选取失败");
            }
        }
    }

    @Override
    protected void showUnitPickerDialog() {

    }

    @Override
    protected void showCalandarTimePicker() {
        // With one day picked, timeStamps and the label show that day. With several, timeStamps
        // keeps only the first, and the label shows the count, e.g. three days give "已经选中3天".
        CalandarChooseDialog.getInstance().setCurrentSelect(timeStamps)
                .setOnItemFormatListener(datas -> {
                    if (datas.size() == 1) {
                        timeStamps = datas.get(0);
                        tvNoteData.setText(TimeUtils.date2Stamp2Data(datas.get(0), TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
                    } else {
                        timeStamps = datas.get(0);
                        tvNoteData.setText("已经选中" + datas.size() + "天");
                    }
                }).show(getSupportFragmentManager(), "");
    }

    @Override
    protected void showMeasureTimePicker() {
        // setIsNote(true) marks this as the hours picker. The chosen amount goes into
        // workMeasureTime, which transformInfoFactory then compares with the full-day and half-day
        // values to pick its branch, and the label text is parsed there for the hours.
        MeasureTimeDialog.getInstance().setInitText(tvNoteHours.getText().toString()).setIsNote(true).setOnItemListener(new MeasureTimeDialog.OnItemListener() {
            @Override
            public void onItemListener(String hour, float timeAmount) {
                tvNoteHours.setText(hour);
                updateNoteView(tvNoteHours);
                workMeasureTime = timeAmount;
            }
        }).show(getSupportFragmentManager(), "");
    }

    @Override
    protected void showWorkerTimePicker() {
        // Sets the overtime label, which transformInfoFactory later parses after dropping its last
        // two characters.
        MeasureTimeDialog.getInstance().
                setInitText(tvWorkHours.getText().toString())
                .setOnItemListener(new MeasureTimeDialog.OnItemListener() {
                    @Override
                    public void onItemListener(String hour, float timeAmount) {
                        tvWorkHours.setText(hour);
                        tvWorkHours.setText(hour);
                        updateAllSalaryView();
                    }
                }).show(getSupportFragmentManager(), "");
    }

    @Override
    protected void showPickerDialog() {
        // Opens the same camera/gallery chooser as the placeholder tile, with the same request
        // paths.
        BottomChooseDialog instance = BottomChooseDialog.getInstance();
        instance.setOnCameraListener(() -> {
            selectImage(1004);
        }).setOnPhotoListener(() -> {
            selectImage(1003);
        });
        instance.show(getSupportFragmentManager(), "");
    }

    @Override
    protected void showWorkerNoteDetailDialog() {
        // The dialog gets the current selection and every project member. Its result is merged by
        // updateCheckList instead of replacing the list, so edits already made to kept workers
        // stay.
        NoteWorkerDialog.getInstance().setCheckData(mMemberCheckList, mMemberList).setOnItemListener(memberChecks -> {
            updateCheckList(memberChecks);
            mWorkerAdapter.setNoteType(mCurrentNoteType);
            mWorkerAdapter.setNewData(mMemberCheckList);
        }).show(getSupportFragmentManager(), "");
    }

    /**
     * Merges in two passes keyed on getCstId. For example, current {A, B} and result {B, C}: C is
     * added as a new MemberCheck copy, giving {A, B, C}, then A is removed, giving {B, C}. B keeps
     * its existing object.
     */
    private void updateCheckList(List<MemberCheck> memberChecks) {
        //把新添加的人全部加进来
        for (int i = 0; i < memberChecks.size(); i++) {
            boolean isContainMember = false;
            for (int j = 0; j < mMemberCheckList.size(); j++) {
                if (mMemberCheckList.get(j).getCstId() == memberChecks.get(i).getCstId()) {
                    isContainMember = true;
                }
            }
            if (!isContainMember) {
                mMemberCheckList.add(new MemberCheck(memberChecks.get(i), memberChecks.get(i).isCheck()));
            }
        }
        //移除不在新选择结果中的人
        List<MemberCheck> list = new ArrayList<>();
        list.addAll(mMemberCheckList);
        for (int i = 0; i < list.size(); i++) {
            boolean isRemoveMember = false;
            for (int j = 0; j < memberChecks.size(); j++) {
                if (memberChecks.get(j).getCstId() == list.get(i).getCstId()) {
                    isRemoveMember = true;
                }
            }
            if (!isRemoveMember) {
                for (int j = 0; j < mMemberCheckList.size(); j++) {
                    if (mMemberCheckList.get(j).getCstId() == list.get(i).getCstId()) {
                        mMemberCheckList.remove(j);
                    }
                }
            }
        }
    }

    @Override
    protected void updateAllSalaryView() {
        if (mCurrentNoteType.equals("N01001")) {
        } else if (mCurrentNoteType.equals("N01002")) {

        } else if (mCurrentNoteType.equals("N01003")) {

        }
    }

    /**
     * 使用鲁班算法进行压缩
     */
    private void lubanZip(String imagePath) {
        //1.复制本地文件到另外一个目录下
        File file = new File(imagePath);
        // The picture is copied into a luban subfolder first, so compression reads the copy and
        // not the gallery or camera file.
        String path = SpUtil.getImagePath() + "/luban/copy_" + file.getName();
        FileUtil.copyFile(imagePath, path, () -> false);
        //2.进行压缩
        Luban.with(this)
                .load(path)
                .ignoreBy(800)
                .setTargetDir(SpUtil.getImagePath())
                .setCompressListener(new OnCompressListener() {//设置回调
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // A fourth entry at this point is the add placeholder after three images.
                        // Dropping it lets the new image fill the grid with no add tile left.
                        if (mPicDate.size() == 4) {
                            //已经满了
                            mPicDate.remove(3);
                        }
                        PicNoteInfo picNoteInfo = new PicNoteInfo();
                        picNoteInfo.setPicPath(file.getPath());
                        picNoteInfo.setType(PicNoteInfo.sTypeImage);
                        // New images go first, so the placeholder, when present, stays in the last
                        // slot where the removal check looks for it.
                        mPicDate.add(0, picNoteInfo);
                        mRvNotePicAdapter.setNewData(mPicDate);
                    }

                    @Override
                    public void onError(Throwable e) {
                        //当压缩过程出现问题时调用
                        LogUtil.i("压缩出错：" + e.toString());
                    }
                }).launch();
    }


    @Override
    protected void updateNoteView(TextView selectView) {
        for (int i = 0; i < mViews.size(); i++) {
            // Checks by reference: the chosen toggle gets the accent colour and the checked
            // background, and the other two are reset.
            if (selectView == mViews.get(i)) {
                //选中模式，显示蓝色，背景为触发背景
                mViews.get(i).setTextColor(ContextCompat.getColor(mContext, R.color.color_41c9d3));
                mViews.get(i).setBackground(getDrawable(R.drawable.shape_note_time_check));
            } else {
                mViews.get(i).setTextColor(ContextCompat.getColor(mContext, R.color.color_text));
                mViews.get(i).setBackground(getDrawable(R.drawable.shape_note_time_uncheck_bg));
            }
        }
    }

    private void clearMemberChecker() {
        // Workers are only unchecked, not removed, before the adapter is refreshed.
        for (int i = 0; i < mMemberCheckList.size(); i++) {
            mMemberCheckList.get(i).setCheck(false);
        }
        mWorkerAdapter.setNoteType(mCurrentNoteType);
        mWorkerAdapter.notifyDataSetChanged();
    }

    private void clearImagePicker() {
        // Empties the photos and adds the add placeholder back through initPicRec.
        mPicDate.clear();
        mRvNotePicAdapter.setNewData(mPicDate);
        initPicRec();
    }

    @Override
    public void noteDataResult(List<Member> member) {

    }

    @Override
    public void getCostDataInfo(CostDataInfo costDataInfo) {

    }

    @Override
    public void startEndNote(Double no) {

    }
}
