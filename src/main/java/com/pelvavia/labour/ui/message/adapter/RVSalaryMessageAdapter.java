/*
 * Shows a list of plain strings, each row inflated from the layout the caller passes in.
 */
package com.pelvavia.labour.ui.message.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvavia.labour.R;

import java.util.List;

/**
 * Binds salary messages, one text per row.
 */
public class RVSalaryMessageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public RVSalaryMessageAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The layout given to the constructor must contain tv_salary_message, because every row
        // writes its string there.
        helper.setText(R.id.tv_salary_message, item);
    }
}
