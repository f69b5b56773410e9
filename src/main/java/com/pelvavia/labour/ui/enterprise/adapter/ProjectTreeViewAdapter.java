/*
 * Supplies node views for a project tree drawn by the TreeViewAdapter component: each node
 * inflates node_base_layout and shows the project's name and a circular avatar. Tapping the avatar
 * hands the view and its NodeModel to an optional OnItemClickListener, which is read at tap time,
 * so it may be set before or after binding. onDrawLine returns null for every DrawInfo.
 */
package com.pelvavia.labour.ui.enterprise.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.component.gyso.adapter.DrawInfo;
import com.pelvavia.labour.component.gyso.adapter.TreeViewAdapter;
import com.pelvavia.labour.component.gyso.adapter.TreeViewHolder;
import com.pelvavia.labour.component.gyso.line.BaseLine;
import com.pelvavia.labour.component.gyso.line.DashLine;
import com.pelvavia.labour.component.gyso.model.NodeModel;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.module.Project;

public class ProjectTreeViewAdapter extends TreeViewAdapter<Project> {

    private final DashLine dashLine;

    /**
     * Null until setOnItemListener is called; avatar taps are ignored while it is null.
     */
    private OnItemClickListener listener;

    public void setOnItemListener(OnItemClickListener listener){
        this.listener = listener;
    }


    public ProjectTreeViewAdapter(){
        dashLine = new DashLine(Color.parseColor("#F06292"), 6);
    }

    @Override
    public TreeViewHolder<Project> onCreateViewHolder(ViewGroup viewGroup, NodeModel<Project> nodeModel) {
        View itemView  = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.node_base_layout,null);
        return new TreeViewHolder<>(itemView,nodeModel);
    }

    @Override
    public void onBindViewHolder(TreeViewHolder<Project> treeViewHolder) {
        View itemView = treeViewHolder.getView();
        NodeModel<Project> nodeModel = treeViewHolder.getNode();
        TextView tvName = itemView.findViewById(R.id.name);
        ImageView ivAvatar = itemView.findViewById(R.id.portrait);
        Project project = nodeModel.value;
        tvName.setText(project.getPrjNm());

        // The project's image URL is appended to AppConstant.avatarUrl(), with icon_image_default
        // as the placeholder passed to GlideUtil.
        GlideUtil.loadCircleImage(AppConstant.avatarUrl() + project.getImageUrl(),treeViewHolder.getView().getContext(),ivAvatar,R.mipmap.icon_image_default);

        // Only the avatar gets the listener, not the whole node; the lambda captures this
        // nodeModel, so the callback reports the node that was bound to this view.
        ivAvatar.setOnClickListener((v)->{
            if (listener != null){
                listener.onItemClick(v,nodeModel);
            }
        });
    }

    @Override
    public BaseLine onDrawLine(DrawInfo drawInfo) {
        return null;
    }

    public interface  OnItemClickListener{
        void onItemClick(View v, NodeModel<Project> objectNodeModel);
    }
}
