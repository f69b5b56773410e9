/*
 * Adapter for AccountSearchDate rows whose convert sets nothing, so each row shows its inflated
 * layout unchanged.
 */
package com.pelvavia.labour.ui.enterprise.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvavia.labour.module.AccountSearchDate;
import com.pelvavia.labour.module.Project;

import java.util.List;

public class RVProjectStatAdapter extends BaseQuickAdapter<AccountSearchDate, BaseViewHolder> {

    /**
     * A single ARGB colour entry, a light blue.
     */
    private final int[] mColors = new int[]{0xffc7ebff};
    private Project mProject;

    public RVProjectStatAdapter(int layoutResId, List<AccountSearchDate> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountSearchDate item) {
    }
}
