/*
 * Shows one day's note records as an expandable list in a bottom sheet that covers seven tenths of
 * the screen. Callers create a fresh instance through getInstance and call setNoteData before
 * showing it, because initView hands that list to the adapter. The click handler reads the same
 * list to find image paths. Tapping a row's header opens or closes its bottom section and swaps
 * its arrow icon. Tapping one of four thumbnails opens the full image, whose address is the server
 * base address plus that image's relative path.
 */
package com.pelvavia.labour.ui.note.dialog;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.utils.utils.ScreenUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.component.BaseBottomDialog;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.module.NoteHistoryDetail;
import com.pelvavia.labour.ui.mine.AvatarActivity;
import com.pelvavia.labour.ui.note.adapter.RVNoteDayDetailAdapter;

import java.util.List;

public class DayNoteDetailDialog extends BaseBottomDialog {

    /**
     * Holds the newest instance; onDestroy clears it only if the destroyed dialog is still that
     * one, so a newer dialog's reference survives.
     */
    private static DayNoteDetailDialog sDetailDialog;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private RVNoteDayDetailAdapter mRvBuildAdapter;

    private List<NoteHistoryDetail> mDetailList;

    public static DayNoteDetailDialog getInstance() {
        // A new dialog is made on every call, so no list or adapter state carries over between
        // uses.
        sDetailDialog = new DayNoteDetailDialog();
        return sDetailDialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (sDetailDialog == this) {
            sDetailDialog = null;
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    public int setLayout() {
        return R.layout.dialog_day_note_detail;
    }

    public void setNoteData(List<NoteHistoryDetail> noteByTimeList) {
        this.mDetailList = noteByTimeList;
    }

    @Override
    protected void initView(View inflate, Bundle savedInstanceState) {
        ButterKnife.bind(this, inflate);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext());
        recyclerview.setLayoutManager(linearLayoutManager);
        mRvBuildAdapter = new RVNoteDayDetailAdapter(R.layout.note_day_detail_item, mDetailList);
        recyclerview.setAdapter(mRvBuildAdapter);
        mRvBuildAdapter.bindToRecyclerView(recyclerview);
    }

    @Override
    protected void initListener() {
        mRvBuildAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.rl_contain) {
                // Row views are looked up by the tapped position, so each tap changes only that
                // row.
                RelativeLayout viewByBottom = (RelativeLayout) mRvBuildAdapter.getViewByPosition(position, R.id.rl_bottom_contain);
                TextView tvMore = (TextView) mRvBuildAdapter.getViewByPosition(position, R.id.tv_more);
                // GONE means collapsed: the first tap expands the row and shows the up arrow, and
                // the next tap collapses it and shows the down arrow.
                if (viewByBottom.getVisibility()==View.GONE){
                    viewByBottom.setVisibility(View.VISIBLE);
                    Drawable drawable=getResources().getDrawable(R.mipmap.icon_note_history_up);
                    // setCompoundDrawables draws with the drawable's own bounds, so they are set
                    // to its minimum size first or the icon would not show.
                    drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                    tvMore.setCompoundDrawables(null,null,drawable,null);
                }else {
                    viewByBottom.setVisibility(View.GONE);
                    Drawable drawable=getResources().getDrawable(R.mipmap.icon_note_history_down);
                    drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                    tvMore.setCompoundDrawables(null,null,drawable,null);
                }
            }
            if (view.getId() == R.id.iv_image_1) {
                // Thumbnails one to four map to indices 0 to 3 of the row's relative path list.
                ARouterUtils.startAvatarActivity(AppConstant.avatarUrl() + mDetailList.get(position).getRelPathList().get(0), AvatarActivity.URI_HTTP);
            }
            if (view.getId() == R.id.iv_image_2) {
                ARouterUtils.startAvatarActivity(AppConstant.avatarUrl() + mDetailList.get(position).getRelPathList().get(1), AvatarActivity.URI_HTTP);
            }
            if (view.getId() == R.id.iv_image_3) {
                ARouterUtils.startAvatarActivity(AppConstant.avatarUrl() + mDetailList.get(position).getRelPathList().get(2), AvatarActivity.URI_HTTP);
            }
            if (view.getId() == R.id.iv_image_4) {
                ARouterUtils.startAvatarActivity(AppConstant.avatarUrl() + mDetailList.get(position).getRelPathList().get(3), AvatarActivity.URI_HTTP);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.dimAmount = 0.4f;
            layoutParams.gravity = Gravity.BOTTOM;
            int windowHeight = ScreenUtil.getDisplayHeight();
            // The height is seven tenths of the display height in integer math, so a 2000 px
            // display gives a 1400 px sheet.
            layoutParams.height = windowHeight * 7 / 10;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
        }
    }
}
