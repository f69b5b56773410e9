/*
 * Shows a bottom sheet list of members that the user can tick on and off, then hands back the
 * ticked ones. A caller gets an instance from getInstance, passes the full member list and the
 * current selection to setCheckData, and registers a listener; initView builds the adapter over
 * that full list. Tapping a row flips that item's check flag in place, and the sure button passes
 * the flagged items to the listener before closing.
 */
package com.pelvavia.labour.ui.note.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvavia.labour.R;
import com.pelvavia.labour.component.BaseBottomDialog;
import com.pelvavia.labour.module.MemberCheck;
import com.pelvavia.labour.ui.note.adapter.RVDialogNoteWorkerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 功    能：选择人员
 */
public class NoteWorkerDialog extends BaseBottomDialog {

    /**
     * Holds the instance made by the latest getInstance call; the chained setters return this
     * field rather than this.
     */
    private static NoteWorkerDialog mBottomChooseDialog;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    OnItemListener mOnItemListener;
    private RVDialogNoteWorkerAdapter mAdapter;
    /**
     * Working list shown by the adapter; its items' check flags are changed in place, so the
     * caller's objects carry the ticks.
     */
    private List<MemberCheck> mCheckMemberList = new ArrayList<>();

    public static NoteWorkerDialog getInstance() {
        return mBottomChooseDialog = new NoteWorkerDialog();
    }

    /**
     * list holds the members already selected and mList the full set to show; mList is stored by
     * reference, not copied.
     */
    public NoteWorkerDialog setCheckData(List<MemberCheck> list,List<MemberCheck> mList) {
        mCheckMemberList = mList;
        updateCheckDate(list);
        return mBottomChooseDialog;
    }

    /**
     * Clears every flag, then sets it where any entry of list shares the cstId, so ids 1, 2, 3
     * against a selection holding 2 leave only id 2 ticked.
     */
    private void updateCheckDate(List<MemberCheck> list) {
        for(int i = 0;i < mCheckMemberList.size();i++){
            mCheckMemberList.get(i).setCheck(false);
            for(int j=0;j<list.size();j++){
                if(mCheckMemberList.get(i).getCstId() == list.get(j).getCstId()){
                    mCheckMemberList.get(i).setCheck(true);
                }
            }
        }
    }

    @Override
    public int setLayout() {
        return R.layout.dialog_note_worker_layout;
    }

    @Override
    protected void initView(View inflate, Bundle savedInstanceState) {
        ButterKnife.bind(this, inflate);
        // The adapter keeps the list held at this moment, so a list passed to setCheckData
        // afterwards is not shown.
        mAdapter = new RVDialogNoteWorkerAdapter(R.layout.note_worker_item, mCheckMemberList);
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.ll_contain:
                    // Flips the flag of the tapped row, then hands the same list back to the
                    // adapter so the row is redrawn.
                    mCheckMemberList.get(position).setCheck(!mCheckMemberList.get(position).isCheck());
                    mAdapter.setNewData(mCheckMemberList);
                    break;
                default:
                    break;
            }
        });
    }


    @OnClick({R.id.tv_sure, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                // Cancel closes without calling back; sure always closes, calling back only when a
                // listener is set.
                List<MemberCheck> mTemp = transformDate();
                if (mOnItemListener != null)
                    mOnItemListener.onItemAddListener(mTemp);
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Returns a new list of the same ticked objects in display order, empty when none is ticked.
     */
    private List<MemberCheck> transformDate() {
        List<MemberCheck> temp = new ArrayList<>();
        for(int i = 0;i < mCheckMemberList.size();i++){
            if(mCheckMemberList.get(i).isCheck()) {
                temp.add(mCheckMemberList.get(i));
            }
        }

        return temp;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (null != window) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            //设置灰暗度，
            layoutParams.dimAmount = 0.3f;
            layoutParams.gravity = Gravity.BOTTOM;
            //设置为屏幕高的2/3
            int displayHeight = com.common.utils.utils.ScreenUtil.getDisplayHeight();
            // Integer arithmetic, so a 1920 pixel display gives 1280.
            layoutParams.height = displayHeight * 2 / 3;
            //设置宽带为屏幕的宽度
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
        }
    }


    public NoteWorkerDialog setOnItemListener(OnItemListener onItemListener) {
        mOnItemListener = onItemListener;
        return mBottomChooseDialog;
    }

    public interface OnItemListener {
        void onItemAddListener(List<MemberCheck> member);
    }
}
