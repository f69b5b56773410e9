/*
 * Drives a labour-recording screen where the user picks one or more dates, a set of workers, a pay
 * mode and up to four photos; transformInfoFactory then turns that input into one MemberCheck
 * record per date and worker in mMemberCheckData. The lists and views it uses (mMemberCheckList,
 * mPicDate, timeStamps, the text fields) come from BaseNoteFragment and are shared by the
 * adapters, dialogs and validators here. Each handler edits a list in place and then hands it back
 * to its adapter with setNewData. The mode is a string code in mCurrentNoteType: N01001, N01002
 * and N01003 select the time-based, quantity-based and lump-sum branches of both validation and
 * highlighting. Picking a single date on a project whose amount relation is PJ90001 starts a
 * presenter chain (getCostAll, then getStartEndNoteAmt) whose results arrive in getCostDataInfo
 * and startEndNote and fill a progress bar.
 */
package com.pelvavia.labour.ui.note.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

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
import com.pelvavia.labour.module.CostTimeInfo;
import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.module.MemberCheck;
import com.pelvavia.labour.module.PicNoteInfo;
import com.pelvavia.labour.ui.mine.AvatarActivity;
import com.pelvavia.labour.ui.mine.dialog.BottomChooseDialog;
import com.pelvavia.labour.ui.note.adapter.RVNotePicAdapter;
import com.pelvavia.labour.ui.note.adapter.RVNoteWorkerAdapter;
import com.pelvavia.labour.ui.note.dialog.CalandarChooseDialog;
import com.pelvavia.labour.ui.note.dialog.MeasureTimeDialog;
import com.pelvavia.labour.ui.note.dialog.NoteSuccessDialog;
import com.pelvavia.labour.ui.note.listener.ETMoneyTextChangeListener;
import com.pelvavia.labour.ui.subject.dialog.UnitChooseDialog;
import com.pelvavia.labour.utils.PictureUtils;
import com.pelvavia.labour.utils.SpUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class NoteFragment extends BaseNoteFragment {

    private static NoteFragment sNoteFragment;

    /**
     * A new fragment is created on every call; the static field only keeps the latest one, until
     * it is destroyed.
     */
    public static NoteFragment getInstance() {
        sNoteFragment = new NoteFragment();
        return sNoteFragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The identity check matters because getInstance replaces the field on every call, so an
        // older fragment being destroyed must not clear the reference to a newer one.
        if (sNoteFragment == this) {
            sNoteFragment = null;
        }
    }

    @Override
    protected void initViewDate() {
        // Order matters: initTablayout sets mCurrentNoteType before the worker adapter is given
        // it. initNoteListPicListRec must create mRvNotePicAdapter before initPicRec pushes the
        // add tile into it. initViewDefaultDate then sets the type again, along with the default
        // date and work length.
        initTablayout();
        initNoteListPicListRec();
        initPicRec();
        initNotePieceTimePicker();
        initViewDefaultDate();
    }


    private void initTablayout() {
        // N01001 is the time-based mode code that every mode switch in this class tests against.
        mCurrentNoteType = "N01001";
    }

    @Override
    protected void initViewManager() {
        // Starts with the full-day button drawn as selected, matching the ONEWORK default stored
        // in workMeasureTime.
        updateNoteView(tvNoteAll);
    }

    @Override
    protected void initListener() {
        super.initListener();

        // Caps the quantity at 100000 by replacing any larger numeric text in place. Rewriting the
        // Editable fires this listener again, but the second pass sees exactly 100000, which is
        // not greater, so it stops. Non-numeric text is left as the base listener leaves it.
        etNoteMeasure.addTextChangedListener(new ETMoneyTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String s1 = s.toString();
                if (NumberUtils.isNumeric(s1) && Double.valueOf(s1) > 100000.0) {
                    s.clear();
                    s.append(String.valueOf(100000));
                }
            }
        });

        // Same cap for the lump-sum amount: typing 120000 leaves 100000 in the field.
        etNoteConstract.addTextChangedListener(new ETMoneyTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String s1 = s.toString();
                if (NumberUtils.isNumeric(s1) && Double.valueOf(s1) > 100000.0) {
                    s.clear();
                    s.append(String.valueOf(100000));
                }
            }
        });
    }

    private void initPicRec() {
        // The add-photo tile has type sTypeDefault, which the click handlers treat as the entry
        // that opens the picker rather than as a stored image.
        PicNoteInfo picNoteInfo = new PicNoteInfo();
        picNoteInfo.setType(PicNoteInfo.sTypeDefault);
        picNoteInfo.setPicResource(R.mipmap.icon_note_add);
        mPicDate.add(picNoteInfo);
        mRvNotePicAdapter.setNewData(mPicDate);
    }

    private void initNotePieceTimePicker() {
        // Registers only the half-day and full-day buttons in the shared mViews list; tvNoteHour
        // is not added.
        mViews.add(tvNoteHalf);
        mViews.add(tvNoteAll);
    }

    private void initViewDefaultDate() {
        mCurrentNoteType = "N01001";
        workMeasureTime = WorkType.ONEWORK.getValue();
        tvProjectName.setText(mProject.getPrjNm());
        String startTime = mCurrentTime;
        String endTime = mCurrentTime;
        // Integer.valueOf requires mCurrentTime to be all digits, or it throws
        // NumberFormatException. Either branch leaves exactly one entry in timeStamps, which
        // transformInfoFactory requires to be non-empty.
        if (Integer.valueOf(endTime) < Integer.valueOf(startTime)) {
            showToast(getString(R.string.date_is_to_late_it_is_current_date));
            timeStamps.add(endTime);
            tvNoteData.setText(TimeUtils.timeStamp2Date(System.currentTimeMillis(), TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
        } else {
            timeStamps.add(startTime);
            tvNoteData.setText(TimeUtils.date2Stamp2Data(mCurrentTime, TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
        }

    }

    private void initNoteListPicListRec() {
        // Workers show two per row and photos four per row. Both adapters are built over the
        // inherited lists themselves, so the later pattern of in-place edits followed by
        // setNewData is what refreshes them.
        mWorkerLinearLayoutManager = new GridLayoutManager(getContext(), 2);
        recyclerview.setLayoutManager(mWorkerLinearLayoutManager);
        mWorkerAdapter = new RVNoteWorkerAdapter(R.layout.note_manager_item_layout, mMemberCheckList);
        mWorkerAdapter.setNoteType(mCurrentNoteType);
        recyclerview.setAdapter(mWorkerAdapter);
        mGridLayoutManager = new GridLayoutManager(getContext(), 4);
        picRecyclerview.setLayoutManager(mGridLayoutManager);
        mRvNotePicAdapter = new RVNotePicAdapter(R.layout.note_pic_item_layout, mPicDate);
        picRecyclerview.setAdapter(mRvNotePicAdapter);
    }

    @Override
    protected void reSetDefaultView() {
        // Resets the form after a save. Members are unchecked but kept in the list, photos return
        // to the single add tile, and a success dialog is shown whose button closes the host
        // activity.
        hideLoading();
        clearMemberChecker();
        clearImagePicker();
        String tag = getClass().getName();
        NoteSuccessDialog dialog = NoteSuccessDialog.instance()
                .setOnItemListener(() -> {
                    getActivity().finish();
                });
        getChildFragmentManager().beginTransaction();
        // The tag check stops a second success dialog from stacking if this runs again while one
        // is still showing.
        if (!dialog.isAdded() && getChildFragmentManager().findFragmentByTag(tag) == null) {
            dialog.show(getChildFragmentManager(), tag);
        }
    }

    @Override
    protected boolean transformInfoFactory() {
        // Validation runs first and returns false with a toast on the first problem, before any
        // record is built.
        if (timeStamps.size() == 0) {
            showToast(getString(R.string.please_choose_date));
            return false;
        }
        if (mMemberCheckList.size() == 0) {
            showToast(getString(R.string.please_choose_worker));
            return false;
        }
        // A reward or a penalty needs a message; either amount without one is rejected.
        if ((!TextUtils.isEmpty(etNoteReward.getText().toString()) || !TextUtils.isEmpty(etNotePunish.getText().toString())) && TextUtils.isEmpty(etNoteMessage.getText().toString())) {
            showToast(getString(R.string.please_input_message));
            return false;
        }
        if (!TextUtils.isEmpty(etNoteReward.getText().toString())) {
            if (dataIsOverBig(etNoteReward.getText().toString(), getString(R.string.reward_is_to_big))) {
                return false;
            }
        }
        if (!TextUtils.isEmpty(etNotePunish.getText().toString())) {
            if (dataIsOverBig(etNotePunish.getText().toString(), getString(R.string.punish_is_to_big))) {
                return false;
            }
        }
        // Builds date × worker records, with dates in the outer loop: 2 dates and 3 workers give 6
        // entries in mMemberCheckData, each stamped with its own date. Reward, penalty, message,
        // date and project are written onto the shared mMemberCheckList entry on each pass.
        mMemberCheckData.clear();
        for (int i = 0; i < timeStamps.size(); i++) {
            for (int j = 0; j < mMemberCheckList.size(); j++) {
                mMemberCheckList.get(j).setReward(TextUtils.isEmpty(etNoteReward.getText().toString()) ? 0 : Double.valueOf(etNoteReward.getText().toString()));
                mMemberCheckList.get(j).setForfeit(TextUtils.isEmpty(etNotePunish.getText().toString()) ? 0 : Double.valueOf(etNotePunish.getText().toString()));
                if (!TextUtils.isEmpty(etNoteMessage.getText().toString())) {
                    mMemberCheckList.get(j).setRecWkDesc(etNoteMessage.getText().toString());
                }
                mMemberCheckList.get(j).setRcdWkDt(timeStamps.get(i));
                mMemberCheckList.get(j).setPrjId(mProject.getId());
                MemberCheck memberCheck = mMemberCheckList.get(j);
                // Time-based mode: a full day pays wkAmt, a half day pays wkAmt / 2, and any other
                // workMeasureTime means an hour count was picked. For example, wkAmt 300 gives 300
                // for a full day and 150 for a half day.
                if (mCurrentNoteType.equals("N01001")) {
                    mMemberCheckList.get(j).setPrcTp("PJ10011");
                    if (workMeasureTime == WorkType.ONEWORK.getValue()) {
                        double wkAmt = memberCheck.getWkAmt();
                        mMemberCheckList.get(j).setOnWkAmt(Double.parseDouble(NumberUtils.format2(wkAmt)));
                        mMemberCheckList.get(j).setWkLnth(Float.parseFloat(String.valueOf(workMeasureTime)));
                    } else if (workMeasureTime == WorkType.HARFWORK.getValue()) {
                        double wkAmt = memberCheck.getWkAmt() / 2;
                        mMemberCheckList.get(j).setOnWkAmt(Double.parseDouble(NumberUtils.format2(wkAmt)));
                        mMemberCheckList.get(j).setWkLnth(Float.parseFloat(String.valueOf(workMeasureTime)));
                    } else {
                        // The hour text drops its last two characters before parsing, so it must
                        // end with a two-character suffix. With hourAmt 25 and 4 hours the pay is
                        // 100, and the parsed hours become WkLnth.
                        String trim = etHourWorkHours.getText().toString().trim();
                        Double dbWkLnth = Double.valueOf(trim.substring(0, trim.length() - 2));
                        double wkAmt = memberCheck.getHourAmt() * dbWkLnth;
                        mMemberCheckList.get(j).setOnWkAmt(Double.parseDouble(NumberUtils.format2(wkAmt)));
                        mMemberCheckList.get(j).setWktm(memberCheck.getWktm());
                        mMemberCheckList.get(j).setWkLnth(Float.parseFloat(String.valueOf(dbWkLnth)));
                    }
                    // Overtime applies the same two-character strip to etAddWork and is 0 when the
                    // field is empty.
                    float fWkOverTm = TextUtils.isEmpty(etAddWork.getText().toString()) ? 0.0f : Float.valueOf(etAddWork.getText().toString().substring(0, etAddWork.getText().toString().length() - 2));
                    mMemberCheckList.get(j).setWkOvtm(fWkOverTm);
                } else if (mCurrentNoteType.equals("N01002")) {
                    mMemberCheckList.get(j).setPrcTp("PJ10001");
                    // The quantity is the same on every pass, so an empty or oversized value fails
                    // on the first date and worker, before anything is added to mMemberCheckData.
                    String measureData = etNoteMeasure.getText().toString().trim();
                    if (TextUtils.isEmpty(measureData)) {
                        showToast(getString(R.string.please_enter_measure_data));
                        return false;
                    }
                    if (dataIsOverBig(measureData, getString(R.string.measure_data_is_to_big))) {
                        return false;
                    }
                    mMemberCheckList.get(j).setWkQtt(measureData);
                    mMemberCheckList.get(j).setPrcUnit(tvUnit.getText().toString());
                    // Pay is unit price times quantity: 8 per unit × 12.5 units = 100.
                    double onWkAmt = memberCheck.getMetUnitPrc() * Double.valueOf(measureData);
                    mMemberCheckList.get(j).setOnWkAmt(Double.valueOf(NumberUtils.format2(onWkAmt)));
                } else if (mCurrentNoteType.equals("N01003")) {
                    mMemberCheckList.get(j).setPrcTp("PJ10111");
                    // Lump-sum mode pays the typed amount as it is, after the same first-pass
                    // checks as the quantity.
                    String salaryData = etNoteConstract.getText().toString().trim();
                    if (TextUtils.isEmpty(salaryData)) {
                        showToast(getString(R.string.please_construct_salary));
                        return false;
                    }
                    if (dataIsOverBig(salaryData, getString(R.string.construct_data_is_to_big))) {
                        return false;
                    }
                    mMemberCheckList.get(j).setOnWkAmt(Double.valueOf(salaryData));
                }
                // A new MemberCheck is built from the entry rather than adding the entry itself,
                // because the next date's pass overwrites that same entry's fields.
                MemberCheck memberCheckTwo = new MemberCheck(mMemberCheckList.get(j));
                mMemberCheckData.add(memberCheckTwo);
            }
        }


        return true;
    }

    /**
     * Shows message and returns true when NumberUtils.devideBig flags data against 99999999;
     * callers treat true as a validation failure.
     */
    private boolean dataIsOverBig(String data, String message) {
        if (NumberUtils.devideBig(data, 99999999)) {
            showToast(message);
            return true;
        }
        return false;
    }

    @Override
    protected void dealNoteDetailListener(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_delete:
                // Removing a worker refreshes the grid, re-evaluates the red highlights and
                // rewrites the counter of project total and chosen workers.
                mMemberCheckList.remove(position);
                mWorkerAdapter.setNewData(mMemberCheckList);
                deviceDataEmpty();
                tvChooseNumber.setText("该项目总计" + mMemberCount + "人 | 已选" + mMemberCheckList.size() + "人");
                break;
            case R.id.ll_content:
                // Tapping a worker's content only re-evaluates the highlights.
                deviceDataEmpty();
                break;
            default:
                break;
        }
    }

    @Override
    protected void deviceDataEmpty() {
        // Marks missing input for the current mode. The worker area turns red when no worker is
        // chosen. The amount area (quantity or lump sum) turns red when its field is empty. The
        // card is blue only when every required part is filled and grey otherwise; time-based mode
        // needs only workers.
        if (mCurrentNoteType.equals("N01001")) {
            if (mMemberCheckList.size() == 0) {
                rlNoteChooseWorker.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_note_salary_red_bg));
                cvNote.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_BBBCBC));
            } else {
                rlNoteChooseWorker.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_note_salary_bg));
                cvNote.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_4B86FB));
            }
        }
        if (mCurrentNoteType.equals("N01002")) {
            if (mMemberCheckList.size() == 0) {
                rlNoteChooseWorker.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_note_salary_red_bg));
                if (TextUtils.isEmpty(etNoteMeasure.getText().toString().trim())) {
                    llNoteWorkerAmount.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_note_salary_red_bg));
                } else {
                    llNoteWorkerAmount.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_note_salary_bg));

                }
                cvNote.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_BBBCBC));
            } else {
                rlNoteChooseWorker.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_note_salary_bg));
                if (TextUtils.isEmpty(etNoteMeasure.getText().toString().trim())) {
                    llNoteWorkerAmount.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_note_salary_red_bg));
                    cvNote.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_BBBCBC));
                } else {
                    llNoteWorkerAmount.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_note_salary_bg));
                    cvNote.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_4B86FB));
                }
            }
        }
        if (mCurrentNoteType.equals("N01003")) {
            if (mMemberCheckList.size() == 0) {
                if (TextUtils.isEmpty(etNoteConstract.getText().toString().trim())) {
                    rlNoteWorkerAmount.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_note_salary_red_bg));
                } else {
                    rlNoteWorkerAmount.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_note_salary_bg));

                }
                rlNoteChooseWorker.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_note_salary_red_bg));
                cvNote.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_BBBCBC));
            } else {
                rlNoteChooseWorker.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_note_salary_bg));
                if (TextUtils.isEmpty(etNoteConstract.getText().toString().trim())) {
                    rlNoteWorkerAmount.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_note_salary_red_bg));
                    cvNote.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_BBBCBC));
                } else {
                    rlNoteWorkerAmount.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_note_salary_bg));
                    cvNote.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_4B86FB));
                }
            }
        }
    }

    /**
     * Replaces the entry at position with memberCheck and re-applies the mode before refreshing,
     * so the adapter draws the entry for the current mode.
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
        // The add tile opens the source chooser; an image tile opens the full-size viewer on its
        // stored path.
        if (picNoteInfo.getType() == PicNoteInfo.sTypeDefault) {
            BottomChooseDialog instance = BottomChooseDialog.getInstance();
            instance.setOnCameraListener(() -> {
                // 1004 means camera and 1003 means gallery; both are routed through selectImage.
                selectImage(1004);
            }).setOnPhotoListener(() -> {
                selectImage(1003);
            });
            instance.show(getChildFragmentManager(), "");
        } else {
            ARouterUtils.startAvatarActivity(picNoteInfo.getPicPath(), AvatarActivity.File_PATH);
        }
    }

    @Override
    protected void dealPictureItemChildClickListener(BaseQuickAdapter adapter, View view, int position) {
        int viewId = view.getId();
        // After a removal, an image in the last slot means the add tile had been dropped when four
        // images were present, so the tile is put back at the end.
        if (viewId == R.id.iv_remove) {
            mPicDate.remove(position);
            if (mPicDate.get(mPicDate.size() - 1) != null && mPicDate.get(mPicDate.size() - 1).getType() == PicNoteInfo.sTypeImage) {
                PicNoteInfo picNoteInfo = new PicNoteInfo();
                picNoteInfo.setType(PicNoteInfo.sTypeDefault);
                picNoteInfo.setPicResource(R.mipmap.icon_note_add);
                mPicDate.add(picNoteInfo);
            }
            mRvNotePicAdapter.setNewData(mPicDate);
        }
    }

    private void selectImage(int flag) {
        if (flag == 1003) {
            // Gallery results return as request 1001 and camera results as 1002, and
            // dealPictureChooseResult dispatches on these codes.
            PictureUtils.selectImageFromGalary(this, 1001);
        } else {
            // The camera writes to a new file named by the current time in milliseconds, and its
            // folder is created first. mCameraFile is kept so the 1002 result can find the file.
            mCameraFile = new File(SpUtil.getImagePath(), System.currentTimeMillis() + ".jpg");
            mCameraFile.getParentFile().mkdirs();
            PictureUtils.selectImageFromCamera(this, mCameraFile, 1002);
        }
    }

    @Override
    protected void dealPictureChooseResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1001) {
            if (data != null && data.getData() != null) {
                // 选择处理图片
                String imagePath = PictureUtils.handleImage(getContext(), data);
                if (!TextUtils.isEmpty(imagePath)) {
                    lubanZip(imagePath);
                } else {
                    showToast(getString(R.string.please_choose_camera_to_send));
                }
            }
        } else if (requestCode == 1002) {
            if (mCameraFile.exists()) {
                // The camera file is compressed by BitmapUtils first, then goes through the same
                // Luban step as gallery images.
                lubanZip(BitmapUtils.compressImage(mCameraFile.getPath()));
            } else {
                showToast("选取失败");
            }
        }
    }

    @Override
    protected void showUnitPickerDialog() {
        // The current unit is passed in as the initial choice. The pick is written to tvUnit,
        // which transformInfoFactory reads into PrcUnit.
        UnitChooseDialog.getInstance().setUnit(tvUnit.getText().toString())
                .setOnItemListener(unit -> {
                    tvUnit.setText(unit);
                }).show(getChildFragmentManager(), "");
    }

    @Override
    protected void showCalandarTimePicker() {
        // The picker allows a single choice when type is non-zero. Any new date selection clears
        // the chosen workers and resets the counter to 0, so workers must be picked again for the
        // new dates.
        CalandarChooseDialog.getInstance().setCurrentSelect(timeStamps)
                .setRadio(type != 0 ? true : false)
                .setOnItemFormatListener(list -> {
                    tvChooseNumber.setText("该项目总计" + mMemberCount + "人 | 已选0人");
                    mMemberCheckList.clear();
                    mWorkerAdapter.setNewData(mMemberCheckList);
                    // One date shows that date and, for a PJ90001 project, starts the cost lookup
                    // that ends in getCostDataInfo. Several dates show a day count and skip the
                    // progress lookup.
                    if (list.size() == 1) {
                        timeStamps.clear();
                        timeStamps.addAll(list);
                        tvNoteData.setText(TimeUtils.date2Stamp2Data(list.get(0), TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
                        if ("PJ90001".equals(mProject.getProjectAmtRelation())) {
                            showLoading();
                            mPresenter.getCostAll(mProject.getId());
                        }
                    } else {
                        timeStamps.clear();
                        timeStamps.addAll(list);
                        tvNoteData.setText("已经选中" + list.size() + "天");
                    }
                }).show(getChildFragmentManager(), "");
    }

    @Override
    protected void showHoursChooseDialog() {
        // The picked hour text is stored, and it is also parsed into workMeasureTime after its
        // last two characters are dropped. When that value matches neither ONEWORK nor HARFWORK,
        // transformInfoFactory takes the hourly branch.
        MeasureTimeDialog.getInstance().setInitText(etHourWorkHours.getText().toString()).setOnItemListener(new MeasureTimeDialog.OnItemListener() {
            @Override
            public void onItemListener(String text, float cycleTime) {
                etHourWorkHours.setText(text);
                String trim = etHourWorkHours.getText().toString();
                workMeasureTime = Double.valueOf(trim.substring(0, trim.length() - 2));
            }
        }).show(getChildFragmentManager(), "");
    }

    @Override
    protected void showWorkerTimePicker() {
        // Only the overtime text is stored here; transformInfoFactory parses it later.
        MeasureTimeDialog.getInstance().setInitText(etAddWork.getText().toString()).setOnItemListener(new MeasureTimeDialog.OnItemListener() {
            @Override
            public void onItemListener(String text, float cycleTime) {
                etAddWork.setText(text);
            }
        }).show(getChildFragmentManager(), "");
    }

    @Override
    protected void showPickerDialog() {
        // Opens the same camera-or-gallery chooser as the add tile.
        BottomChooseDialog instance = BottomChooseDialog.getInstance();
        instance.setOnCameraListener(() -> {
            selectImage(1004);
        }).setOnPhotoListener(() -> {
            selectImage(1003);
        });
        instance.show(getChildFragmentManager(), "");
    }

    @Override
    protected void showWorkerNoteDetailDialog() {
        // Passes the user ids of the workers already chosen, the type and the dates to the member
        // chooser. The cast needs timeStamps to be an ArrayList at runtime, or it throws
        // ClassCastException.
        ArrayList<String> ids = new ArrayList<>();
        for (int i = 0; i < mMemberCheckList.size(); i++) {
            ids.add(String.valueOf(mMemberCheckList.get(i).getUserId()));
        }
        ARouterUtils.startNoteMemberChooseActivity(ids, type, (ArrayList<String>) timeStamps);
    }

    /**
     * Syncs mMemberCheckList to checks by cstId. Entries in checks that are missing are added as
     * new MemberCheck objects, then entries absent from checks are removed. Example: current A, B
     * and checks B, C give A, B, C after the first loop and B, C after the second. Existing
     * entries keep their own state rather than taking the one in checks.
     */
    private void updateCheckList(List<MemberCheck> checks) {
        //循环新添加
        for (int j = 0; j < checks.size(); j++) {
            boolean hasSame = false;
            for (int i = 0; i < mMemberCheckList.size(); i++) {
                if (mMemberCheckList.get(i).getCstId() == checks.get(j).getCstId()) {
                    hasSame = true;
                }
            }
            if (!hasSame) {
                MemberCheck memberCheck = new MemberCheck((Member) checks.get(j), checks.get(j).isCheck());
                mMemberCheckList.add(memberCheck);
            }
        }
        //循环剔除
        List<MemberCheck> checkLists = new ArrayList<>();
        // Iterates over a snapshot so that removals from mMemberCheckList do not disturb the outer
        // loop.
        checkLists.addAll(mMemberCheckList);
        for (int i = 0; i < checkLists.size(); i++) {
            boolean hasSame = false;
            for (int j = 0; j < checks.size(); j++) {
                if (checks.get(j).getCstId() == checkLists.get(i).getCstId()) {
                    hasSame = true;
                }
            }
            if (!hasSame) {
                for (int j = 0; j < mMemberCheckList.size(); j++) {
                    if (mMemberCheckList.get(j).getCstId() == checkLists.get(i).getCstId()) {
                        mMemberCheckList.remove(j);
                    }
                }
            }
        }
    }

    @Override
    protected void updateAllSalaryView() {
        if (mCurrentNoteType.equals("N01001")) {

        }
        if (mCurrentNoteType.equals("N01002")) {

        }
        if (mCurrentNoteType.equals("N01003")) {

        }
    }

    /**
     * 鲁班压缩
     *
     * @param imagePath
     */
    private void lubanZip(String imagePath) {
        File file = new File(imagePath);
        // Compresses a copy, saved in the luban folder under the image path with copy_ prefixed to
        // the original name, so the source file itself is not handed to Luban.
        String newPath = SpUtil.getImagePath() + "/luban/" + "copy_" + file.getName();
        FileUtil.copyFile(imagePath, newPath, () -> false);

        // Luban leaves images under 800 KB as they are and writes its results to the image path;
        // the callback runs when compression ends.
        Luban
                .with(getContext())
                .load(newPath)                                   // 传人要压缩的图片
                .ignoreBy(800)
                .setTargetDir(SpUtil.getImagePath())                 // 设置压缩后文件存储位置
                .setCompressListener(new OnCompressListener() {   //设置回调
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // Keeps at most four entries. With three images plus the add tile, index 3
                        // is the add tile and is dropped; with four images it is the oldest image.
                        // The new image is always inserted first.
                        if (mPicDate.size() == 4) {
                            mPicDate.remove(3);
                        }
                        PicNoteInfo picNoteInfo = new PicNoteInfo();
                        picNoteInfo.setPicPath(file.getPath());
                        picNoteInfo.setType(PicNoteInfo.sTypeImage);
                        mPicDate.add(0, picNoteInfo);
                        mRvNotePicAdapter.setNewData(mPicDate);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged, and the photo list stays unchanged.
                        LogUtil.i("压缩出错：" + e.toString());
                    }
                }).launch();
    }

    @Override
    protected void updateNoteView(TextView textView) {
        // Exactly one of the full-day, half-day and hourly buttons is drawn as selected, with
        // white text on a solid background. A view that is none of the three changes nothing.
        if (textView == tvNoteHalf) {
            tvNoteAll.setTextColor(ContextCompat.getColor(getContext(), R.color.color_4B86FB));
            tvNoteAll.setBackground(getContext().getDrawable(R.drawable.shape_one_hours_unselect_bg));
            tvNoteHalf.setTextColor(ContextCompat.getColor(getContext(), R.color.color_whit));
            tvNoteHalf.setBackground(getContext().getDrawable(R.drawable.shape_half_note_solid_bg));
            tvNoteHour.setTextColor(ContextCompat.getColor(getContext(), R.color.color_4B86FB));
            tvNoteHour.setBackground(getContext().getDrawable(R.drawable.shape_half_hours_unselect_bg));
        } else if (textView == tvNoteAll) {
            tvNoteAll.setTextColor(ContextCompat.getColor(getContext(), R.color.color_whit));
            tvNoteAll.setBackground(getContext().getDrawable(R.drawable.shape_one_hours_selected_bg));
            tvNoteHalf.setTextColor(ContextCompat.getColor(getContext(), R.color.color_4B86FB));
            tvNoteHalf.setBackground(getContext().getDrawable(R.drawable.shape_half_note_hollow_bg));
            tvNoteHour.setTextColor(ContextCompat.getColor(getContext(), R.color.color_4B86FB));
            tvNoteHour.setBackground(getContext().getDrawable(R.drawable.shape_half_hours_unselect_bg));
        } else if (textView == tvNoteHour) {
            tvNoteAll.setTextColor(ContextCompat.getColor(getContext(), R.color.color_4B86FB));
            tvNoteAll.setBackground(getContext().getDrawable(R.drawable.shape_one_hours_unselect_bg));
            tvNoteHalf.setTextColor(ContextCompat.getColor(getContext(), R.color.color_4B86FB));
            tvNoteHalf.setBackground(getContext().getDrawable(R.drawable.shape_half_note_hollow_bg));
            tvNoteHour.setTextColor(ContextCompat.getColor(getContext(), R.color.color_whit));
            tvNoteHour.setBackground(getContext().getDrawable(R.drawable.shape_half_hours_selected_bg));
        }
    }

    private void clearMemberChecker() {
        // Only the check flags are reset; the workers stay in the list.
        for (int i = 0; i < mMemberCheckList.size(); i++) {
            mMemberCheckList.get(i).setCheck(false);
        }
        mWorkerAdapter.setNoteType(mCurrentNoteType);
        mWorkerAdapter.notifyDataSetChanged();
    }

    private void clearImagePicker() {
        // The list is cleared first so that initPicRec leaves exactly one add tile.
        mPicDate.clear();
        mRvNotePicAdapter.setNewData(mPicDate);
        initPicRec();
    }

    @Override
    public void noteDataResult(List<Member> noteDataList) {
        // The total comes from the presenter's member list, and the chosen count starts at 0.
        mMemberCount = noteDataList.size();
        tvChooseNumber.setText("该项目总计" + mMemberCount + "人 | 已选0人");
    }

    @Override
    public void getCostDataInfo(CostDataInfo costDataInfo) {
        if (costDataInfo.getOutputValueSetList().size() > 0) {
            mCostTimeInfos.clear();
            mCostTimeInfos.addAll(costDataInfo.getOutputValueSetList());
            // Sorting by the elements' natural order puts the latest date last, and the cycle
            // containing that date is looked up. This also reorders timeStamps for later use.
            Collections.sort(timeStamps);
            CostTimeInfo timeCycle = mPresenter.getTimeCycle(timeStamps.get(timeStamps.size() - 1), costDataInfo.getOutputValueSetList());
            mTimeCycle = timeCycle;
            // 有预设产值时显示进度
            if (timeCycle != null && timeCycle.getEstValue() != -1) {
                llProgress.setVisibility(View.VISIBLE);
                mPresenter.getStartEndNoteAmt(mProject.getId(), mTimeCycle.getStartDt(), mTimeCycle.getEndDt());
            } else {
                hideLoading();
                llProgress.setVisibility(View.GONE);
            }
        } else {
            hideLoading();
            llProgress.setVisibility(View.GONE);
        }
    }

    /**
     * Set in getCostDataInfo and read by startEndNote, which is only requested when this field is
     * non-null.
     */
    private CostTimeInfo mTimeCycle;

    @Override
    public void startEndNote(Double aDouble) {
        hideLoading();
        tvNoteAmt.setText("记工总额：" + NumberUtils.format2(aDouble) + "元");
        tvCostAmt.setText("预设产值：" + NumberUtils.format2(mTimeCycle.getEstValue()) + "元");
        // This is the share of the estimate already recorded, capped at 1. 40000 of 50000 gives
        // 0.8 and a blue bar; 45000 of 50000 gives 0.9 and a red one. An estimate of 0 gives
        // Infinity or NaN, and both land in the red branch.
        double scale = aDouble / mTimeCycle.getEstValue();
        scale = scale >= 1 ? 1 : scale;
        linPro.setMaxProgress(mTimeCycle.getEstValue());
        linPro.setProgress(aDouble);
        linPro.setProgressColorBackground(ContextCompat.getColor(getContext(), R.color.color_black05));
        if (scale < 0.9) {
            linPro.setOutGradient(true, Color.parseColor("#2C65FB"), Color.parseColor("#579EFD"));
        } else {
            linPro.setOutGradient(true, Color.parseColor("#FC3131"), Color.parseColor("#F55757"));
        }
    }
}
