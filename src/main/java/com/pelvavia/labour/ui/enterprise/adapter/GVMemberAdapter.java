/*
 * Backs a grid that previews an enterprise's members: up to four member avatars with names, then
 * one invite tile, however long the list is. getCount fixes the number of cells and getView
 * decides per position whether a cell is a member or the invite tile, both using the same
 * four-member cut-off, so the two must change together. Cells reuse a ViewHolder stored as the
 * view's tag.
 */
package com.pelvavia.labour.ui.enterprise.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.module.EnterpriseWorker;

import java.util.List;

public class GVMemberAdapter extends BaseAdapter {

    List<EnterpriseWorker> mMembers;


    Context mContext;

    public GVMemberAdapter(List<EnterpriseWorker> members, Context context) {
        mMembers = members;
        mContext = context;
    }

    @Override
    public int getCount() {
        // At most four members plus the invite tile
        if (mMembers.size() > 4) {
            return 5;
        } else {
            // Example: two members give three cells, positions 0 and 1 for members and 2 for the
            // invite tile; an empty list gives only the invite tile.
            return mMembers.size() + 1;
        }
    }

    @Override
    public Object getItem(int position) {
        return mMembers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Child views are looked up once per inflated cell and then reused from the tag. Every
        // branch below sets both avatar and name, so a recycled cell never keeps stale content.
        if(convertView==null){
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.gv_member_item_layout,null);
            holder.ivAvatar = convertView.findViewById(R.id.iv_avatar);
            holder.tvName = convertView.findViewById(R.id.tv_name);

            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (mMembers.size() > 4) {
            // With more than four members only positions 0 to 3 show members; position 4, the last
            // cell getCount allows, becomes the invite tile.
            if (position < 4) {
                EnterpriseWorker worker = mMembers.get(position);
                // Image URLs are joined to AppConstant.avatarUrl(); an empty one falls back to the
                // default head icon.
                if (!TextUtils.isEmpty(worker.getImageUrl())) {
                    GlideUtil.loadCircleImage(AppConstant.avatarUrl() + worker.getImageUrl(), mContext, holder.ivAvatar, R.mipmap.icon_default_head);
                } else {
                    GlideUtil.loadCircleImage(R.mipmap.icon_default_head, mContext, holder.ivAvatar, R.mipmap.icon_default_head);
                }
                holder.tvName.setText(worker.getUserName());
            } else {
                GlideUtil.loadCircleImage(R.mipmap.icon_note_add, mContext, holder.ivAvatar, R.mipmap.icon_default_head);
                holder.tvName.setText("邀请");
            }
        } else {
            // With four or fewer members the invite tile sits at position mMembers.size(), right
            // after the last member.
            if(position<mMembers.size()){
                EnterpriseWorker worker = mMembers.get(position);
                if (!TextUtils.isEmpty(worker.getImageUrl())) {
                    GlideUtil.loadCircleImage(AppConstant.avatarUrl() + worker.getImageUrl(), mContext, holder.ivAvatar, R.mipmap.icon_default_head);
                } else {
                    GlideUtil.loadCircleImage(R.mipmap.icon_default_head, mContext, holder.ivAvatar, R.mipmap.icon_default_head);
                }
                holder.tvName.setText(worker.getUserName());
            }else{
                GlideUtil.loadCircleImage(R.mipmap.icon_note_add, mContext, holder.ivAvatar, R.mipmap.icon_default_head);
                holder.tvName.setText("邀请");
            }

        }
        return convertView;
    }

    class ViewHolder{
        ImageView ivAvatar;
        TextView tvName;
    }
}
