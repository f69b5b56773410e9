/*
 * Feeds a list of strings to a grid through the BaseAdapter contract. Each cell's TextView is
 * reused when available and styled filled or hollow by comparing its text with the stored
 * selection. selectText only stores the value and does not redraw. The grid shows the change the
 * next time getView runs, for example after the caller notifies a data change.
 */
package com.pelvavia.labour.ui.auth.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelvavia.labour.R;

import java.util.List;

/**
 * Grid of team-size choices; the entry equal to the selected text is drawn as chosen.
 */
public class GVWorkerTimeAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<String> mList;
    /**
     * Null until selectText is called, so no entry matches and every cell is drawn hollow.
     */
    private String mSelectText;

    public GVWorkerTimeAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void selectText(String selectText) {
        this.mSelectText = selectText;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids are not stable if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused as is. The cast assumes the root of tv_work_sort is a
        // TextView.
        TextView textView = convertView != null ? (TextView) convertView
                : (TextView) View.inflate(mContext, R.layout.tv_work_sort, null);
        String text = mList.get(position);
        textView.setText(text);
        // Matching is by text, so duplicate entries equal to the selection are all drawn as
        // chosen. Both branches set background and colour, so a recycled cell never keeps its old
        // style.
        if (text.equals(mSelectText)) {
            textView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_note_sure_solid_16_bg));
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_whit));
        } else {
            textView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_note_deal_hollow_16_bg));
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_4B86FB));
        }
        return textView;
    }
}
