/*
 * Fills a grid with at most the first two projects of a list, each cell showing the project name
 * and its creation date reformatted by TimeUtils; cells reuse a ViewHolder kept in the view's tag.
 */
package com.pelvavia.labour.ui.enterprise.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.common.utils.utils.TimeUtils;
import com.pelvavia.labour.R;
import com.pelvavia.labour.module.Project;

import java.util.List;

public class GVProjectAdapter extends BaseAdapter {

    List<Project> mProjects;

    Context mContext;

    public GVProjectAdapter(List<Project> projects, Context context) {
        mProjects = projects;
        mContext = context;
    }

    @Override
    public int getCount() {
        // Caps the grid at two cells: five projects give 2, one gives 1, an empty list gives 0, so
        // getView only receives indexes inside the list.
        return mProjects.size() > 2 ? 2 : mProjects.size();
    }

    @Override
    public Object getItem(int position) {
        return mProjects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (null == convertView) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.gv_project_item_layout, null);
            holder.tvName = convertView.findViewById(R.id.tv_project_name);
            holder.tvTime = convertView.findViewById(R.id.tv_project_time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Project project = mProjects.get(position);

        holder.tvName.setText(project.getPrjNm());
        // createdDate is converted from the TimeUtils.YEAR_MONTH_DAY pattern into the
        // YEAR_MONTH_DAY_COMPLETE_STRUCTURE display pattern.
        holder.tvTime.setText(TimeUtils.date2Stamp2Data(project.getCreatedDate(),TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));

        return convertView;
    }

    class ViewHolder {
        TextView tvName;
        TextView tvTime;
    }
}
