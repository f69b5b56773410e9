/*
 * A bottom sheet that lists members and filters them by name. Tapping a row reports that member to
 * SelectItemListener and closes the sheet. The members list holds everything given to setInit, and
 * searchMember holds the rows currently shown. searchWorker rebuilds searchMember and hands it to
 * the adapter, and the row click reads positions from searchMember.
 */
package com.pelvavia.labour.ui.note.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.KeyBoardUtil;
import com.common.utils.utils.ScreenUtil;
import com.common.utils.utils.ToastUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.component.BaseBottomDialog;
import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.ui.note.adapter.RVNoteWorkerChoiceAdapter;

import java.util.ArrayList;
import java.util.List;

public class ReverseSearchNoteDialog extends BaseBottomDialog {
    private static ReverseSearchNoteDialog mBottomChooseDialog;
    /**
     * Told which member was tapped. It may be null, in which case a tap only closes the sheet.
     */
    public SelectItemListener mSelectItemListener;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    private RVNoteWorkerChoiceAdapter mAdapter;
    /**
     * The full list. setInit appends to it and searchWorker only reads it.
     */
    private List<Member> members = new ArrayList<>();
    /**
     * The rows on screen. A click position is looked up here, so it must stay in step with the
     * adapter's data.
     */
    private List<Member> searchMember = new ArrayList<>();

    public static ReverseSearchNoteDialog getInstance() {
        mBottomChooseDialog = new ReverseSearchNoteDialog();
        return mBottomChooseDialog;
    }

    /**
     * Appends to both lists instead of replacing them, so calling this twice would list each
     * member twice.
     */
    public ReverseSearchNoteDialog setInit(List<Member> member) {
        members.addAll(member);
        searchMember.addAll(member);
        return mBottomChooseDialog;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerview.setLayoutManager(manager);
        // The adapter starts over the members list itself. After the first search, setNewData
        // switches it to searchMember.
        mAdapter = new RVNoteWorkerChoiceAdapter(R.layout.worker_choice_item, members);
        recyclerview.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // Before any search, searchMember holds the same members in the same order as the adapter,
        // so the position matches either way. The sheet closes even when no listener is set.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mSelectItemListener != null) {
                mSelectItemListener.selectItem(searchMember.get(position));
            }
            dismiss();
        });

        etSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            // Only the keyboard's search action runs the filter. Other actions return false so the
            // default handling continues.
            if (i == EditorInfo.IME_ACTION_SEARCH) {

                searchWorker(etSearch.getText().toString());
                KeyBoardUtil.closeKeyboard(ivSearch);
                return true;
            }
            return false;
        });
    }

    @Override
    public int setLayout() {
        return R.layout.dialog_search_reverse_note;
    }

    public ReverseSearchNoteDialog setSelectItemListener(SelectItemListener selectItemListener) {
        mSelectItemListener = selectItemListener;
        return mBottomChooseDialog;
    }


    public interface SelectItemListener {
        void selectItem(Member member);
    }


    @OnClick(R.id.iv_search)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                searchWorker(etSearch.getText().toString());
                KeyBoardUtil.closeKeyboard(ivSearch);
                break;
        }
    }

    /**
     * Filters with String.contains, which is a case-sensitive substring match. For example, the
     * key "Li" keeps "Li Ming" but not "li ming". A search with no matches still shows the empty
     * list and also shows a toast. An empty key restores the full list.
     */
    private void searchWorker(String key) {
        if (!TextUtils.isEmpty(key)) {
            searchMember.clear();
            for (int i = 0; i < members.size(); i++) {
                if (members.get(i).getName().contains(key)) {
                    searchMember.add(members.get(i));
                }
            }

            mAdapter.setNewData(searchMember);
            if (searchMember.size() == 0) {
                ToastUtil.showSysToast(getContext(), "未查询到数据");
            }

        } else {
            // Refills the shown list from the full one, so clearing the box and searching again
            // brings every member back.
            searchMember.clear();
            searchMember.addAll(members);
            mAdapter.setNewData(searchMember);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            final WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.dimAmount = 0.5f;
            attributes.gravity = Gravity.BOTTOM;
            // The sheet is full width, sits at the bottom with a 0.5 dim, and takes 70% of the
            // display height. For example, a display 2000 pixels high gives a 1400-pixel sheet.
            int diaHeight = ScreenUtil.getDisplayHeight();
            attributes.height = (int) (diaHeight * 0.7);
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(attributes);
        }

    }
}
