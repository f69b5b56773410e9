/*
 * Fills a grid with one text cell per Project, showing its getPrjNm value, while getItem returns
 * the whole Project rather than just its name. The list reference is stored without a copy.
 * Changes made to it elsewhere appear after notifyDataSetChanged.
 */
package com.pelvavia.labour.ui.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelvavia.labour.R;
import com.pelvavia.labour.module.Project;

import java.util.List;

/**
 * 工作台“切换项目”网格：每格一个项目名称
 */
public class RVWorkerProAdapter extends BaseAdapter {

    private List<Project> mProjects;

    public RVWorkerProAdapter(List<Project> projects) {
        this.mProjects = projects;
    }

    @Override
    public int getCount() {
        return mProjects.size();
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
        if (convertView == null) {
            // The view is inflated with attachToRoot set to false, because the AdapterView
            // attaches the returned view itself.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.gv_worker_project_item, parent, false);
        }
        TextView tvName = convertView.findViewById(R.id.tv_project_name);
        tvName.setText(mProjects.get(position).getPrjNm());
        return convertView;
    }
}
