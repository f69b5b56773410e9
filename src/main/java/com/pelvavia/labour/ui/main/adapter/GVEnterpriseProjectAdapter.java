/*
 * Lists at most the first three projects of the given list, each with its name and start date, and
 * a divider between rows.
 */
package com.pelvavia.labour.ui.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.common.utils.utils.TimeUtils;
import com.pelvavia.labour.R;
import com.pelvavia.labour.module.Project;

import java.util.List;

public class GVEnterpriseProjectAdapter extends BaseAdapter {

    List<Project> mProjects;
    Context mContext;

    public GVEnterpriseProjectAdapter(List<Project> projects, Context context) {
        this.mProjects = projects;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        // Caps the shown rows at three; for example, 5 projects give a count of 3 and 2 projects
        // give a count of 2.
        if (mProjects.size() <= 3) {
            return mProjects.size();
        }
        return 3;
    }

    @Override
    public Object getItem(int i) {
        return mProjects.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // The first time, this inflates the row and caches its three views in a ViewHolder tag;
        // recycled views then reuse them.
        if (view == null) {
            holder = new ViewHolder();
            view = View.inflate(mContext, R.layout.gv_enterprise_project_item, null);
            holder.tvName = view.findViewById(R.id.tv_project_name);
            holder.tvTime = view.findViewById(R.id.tv_project_time);
            holder.vLine = view.findViewById(R.id.line);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        Project project = mProjects.get(i);
        holder.tvName.setText(project.getPrjNm());
        if (!TextUtils.isEmpty(project.getActStDt())) {
            // TimeUtils reformats the start date from the YEAR_MONTH_DAY pattern to the full
            // structure pattern. An empty date shows the not-set text instead.
            holder.tvTime.setText("开工时间：" + TimeUtils.date2Stamp2Data(project.getActStDt(), TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
        } else {
            holder.tvTime.setText("开工时间：未设置");
        }


            // Hides the divider under the last shown row: with 5 projects, row 2 is the last
            // because getCount is 3.
            if(getCount()-1 == i){
                holder.vLine.setVisibility(View.GONE);
            }else{
                holder.vLine.setVisibility(View.VISIBLE);
            }

        return view;
    }


    class ViewHolder {
        TextView tvName, tvTime;
        View vLine;
    }

}
