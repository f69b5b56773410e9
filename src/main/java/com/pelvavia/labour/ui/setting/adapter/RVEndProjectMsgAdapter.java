/*
 * Binds each ended-project download entry to a list row, showing its title and file name.
 */
package com.pelvavia.labour.ui.setting.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvavia.labour.R;
import com.pelvavia.labour.module.EndProjectDownload;

import java.util.List;

public class RVEndProjectMsgAdapter extends BaseQuickAdapter<EndProjectDownload, BaseViewHolder> {
    public RVEndProjectMsgAdapter(int layoutResId, List<EndProjectDownload> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EndProjectDownload item) {
        // Registering the child click lets the host handle a download tap apart from a tap on the
        // whole row.
        helper.addOnClickListener(R.id.tv_download);
        helper.setText(R.id.tv_title,item.getEndMsgTitle());
        helper.setText(R.id.tv_file_name,item.getEndMsgFileName());
    }
}
