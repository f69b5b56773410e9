/*
 * Bottom sheet that shows a list of members, or an empty-state block when there are none. Callers
 * chain getInstance and setMembers before showing it. initView fills the list from the static
 * members and switches the empty block on or off. onStart anchors the window to the bottom at full
 * width and half the screen height.
 */
package com.pelvavia.labour.ui.pay.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.utils.utils.ScreenUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.component.BaseBottomDialog;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.ui.pay.adapter.RVMemberListAdapter;

import java.util.List;

/**
 * 选择企业成员
 */
public class EnterpriseMemberDialog extends BaseBottomDialog {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private RVMemberListAdapter mAdapter;
    private static EnterpriseMemberDialog sDialog;
    OnItemListener mOnItemListener;
    /**
     * Static, so the list set on one instance is what every later instance shows until setMembers
     * is called again.
     */
    private static List<Member> sMembers;
    @BindView(R.id.iv_remind)
    ImageView ivRemind;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.rl_no_more_date)
    RelativeLayout rlNoMoreDate;

    public static EnterpriseMemberDialog getInstance() {
        sDialog = new EnterpriseMemberDialog();
        return sDialog;
    }

    public EnterpriseMemberDialog setMembers(List<Member> members) {
        sMembers = members;
        return this;
    }

    @Override
    public int setLayout() {
        return R.layout.dialog_choose_member;
    }

    @Override
    protected void initView(View inflate, Bundle savedInstanceState) {
        // Binding must happen before the views below are touched, otherwise recyclerview and
        // rlNoMoreDate are still null.
        ButterKnife.bind(this, inflate);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerview.setLayoutManager(linearLayoutManager);
        mAdapter = new RVMemberListAdapter(R.layout.member_pay_item, sMembers);
        recyclerview.setAdapter(mAdapter);
        // Null and empty lists both show the empty-state block, while the adapter still receives
        // the list as given, null included.
        if (sMembers == null||sMembers.size()==0){
            rlNoMoreDate.setVisibility(View.VISIBLE);
        }else {
            rlNoMoreDate.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {

    }


    public EnterpriseMemberDialog setOnItemListener(OnItemListener itemListener) {
        mOnItemListener = itemListener;
        return this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static reference only when it still points at this dialog, so destroying an
        // older instance leaves a newer one in place.
        if (sDialog == this) {
            sDialog = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window == null)
            return;
        WindowManager.LayoutParams params = window.getAttributes();
        int width = ScreenUtil.getDisplayWidth();
        int height = ScreenUtil.getDisplayHeight();
        float dimAmount = 0.3f;
        params.dimAmount = dimAmount;
        params.gravity = Gravity.BOTTOM;
        params.width = width;
        // Integer math, so a 1920 px display gives a 960 px tall sheet at 0.3 dim.
        params.height = height * 1 / 2;
        window.setAttributes(params);
    }

    /**
     * Callback type that receives an Enterprise for a chosen item.
     */
    public interface OnItemListener {
        void onItemListener(Enterprise project);
    }
}
