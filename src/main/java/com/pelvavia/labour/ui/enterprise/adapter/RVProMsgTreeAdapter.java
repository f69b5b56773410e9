/*
 * Renders a collapsible project tree in a RecyclerView from a flat project list. setAllData stores
 * every project, while mDataList holds only the visible rows in display order. An expanded row is
 * always followed by its descendants at deeper levels. Expanding finds children in mAllData by
 * parentId and inserts them through addAll, which sets each row's hasChildren flag and expands
 * rows at the default level. Hiding removes the run of deeper rows after the parent, so setAllData
 * must come before addAll, since the child lookup reads mAllData.
 */
package com.pelvavia.labour.ui.enterprise.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavia.labour.R;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.ui.enterprise.adapter.viewholder.BaseViewHolder;
import com.pelvavia.labour.ui.enterprise.bean.ItemData;
import com.pelvavia.labour.ui.enterprise.interfaces.ItemDataClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Project tree: rows are the projects shown so far, each indented by its level. A project's
 * children are the projects of the whole list (setAllData) whose parentId is its id; tapping a row
 * that has children shows or hides them. Rows at the default-expand level open when added.
 */
public class RVProMsgTreeAdapter extends RecyclerView.Adapter<BaseViewHolder> implements ItemDataClickListener {

    private final Context mContext;
    /**
     * These are the visible rows only. Any row's descendants sit right after it at greater levels
     * until the next row whose level is equal or lower, and onHideChildren relies on this.
     */
    private final List<ItemData> mDataList = new ArrayList<>();
    /**
     * This is the whole project set, used only to find children; its projects are not shown until
     * addAll wraps them in rows.
     */
    private final List<Project> mAllData = new ArrayList<>();
    /**
     * Rows of this level open by themselves when they are added; -1 opens none.
     */
    private int mDefaultExpand = -1;

    public RVProMsgTreeAdapter(Context context) {
        mContext = context;
    }

    /**
     * This only affects rows added afterwards. Rows already shown are not opened again.
     */
    public void setDefaultExpand(int level) {
        mDefaultExpand = level;
    }

    /**
     * The projects are copied into this adapter's own list. The hasChildren flags of rows already
     * shown are not recomputed.
     */
    public void setAllData(List<Project> allData) {
        mAllData.clear();
        mAllData.addAll(allData);
    }

    /**
     * Rows for the given projects, all at the given level.
     */
    public List<ItemData> getChildrenData(List<Project> projects, int level) {
        // Both expand and hasChildren start false here, and addAll fills in hasChildren.
        List<ItemData> list = new ArrayList<>();
        for (Project project : projects) {
            list.add(new ItemData(project, level));
        }
        return list;
    }

    /**
     * Inserts the rows at position, opening those of the default-expand level.
     */
    public void addAll(List<ItemData> list, int position) {
        for (ItemData item : list) {
            // The flag is set before insertion so that binding shows or hides the +/- marker
            // correctly on first draw.
            item.setHasChildren(!childrenOf(item.getProject()).isEmpty());
        }
        mDataList.addAll(position, list);
        notifyItemRangeInserted(position, list.size());
        // Each expansion finds its row again through indexOf, so rows pushed down by earlier
        // expansions are still found. Expansion recurses through addAll, but only rows at exactly
        // mDefaultExpand open. For example, with level 1, adding level-0 rows opens nothing, while
        // tapping a level-0 row adds level-1 children that open by themselves.
        for (ItemData item : new ArrayList<>(list)) {
            if (item.getLevel() == mDefaultExpand && item.isHasChildren() && !item.isExpand()) {
                onExpandChildren(item);
            }
        }
    }

    /**
     * Only the visible rows are dropped, and mAllData is kept for a later addAll.
     */
    public void deleteAll() {
        mDataList.clear();
        notifyDataSetChanged();
    }

    private List<Project> childrenOf(Project parent) {
        List<Project> list = new ArrayList<>();
        for (Project project : mAllData) {
            // A project whose parentId equals its own id is left out so that it does not appear as
            // its own child.
            if (project.getParentId() == parent.getId() && project.getId() != parent.getId()) {
                list.add(project);
            }
        }
        return list;
    }

    @Override
    public void onExpandChildren(ItemData parent) {
        // ItemData does not override equals, so this finds the very row object. A row that is no
        // longer shown leaves the tree unchanged.
        int position = mDataList.indexOf(parent);
        if (position < 0) {
            return;
        }
        parent.setExpand(true);
        notifyItemChanged(position);
        // Children are inserted right below the parent at one level deeper. For example, a parent
        // at position 3, level 0, with two children gets them at positions 4 and 5, level 1.
        addAll(getChildrenData(childrenOf(parent.getProject()), parent.getLevel() + 1), position + 1);
    }

    @Override
    public void onHideChildren(ItemData parent) {
        int position = mDataList.indexOf(parent);
        if (position < 0) {
            return;
        }
        parent.setExpand(false);
        notifyItemChanged(position);
        // The scan walks forward over every deeper row, and stops at the first row of equal or
        // lower level. For example, with the parent at 2 (level 0) and rows 3 (level 1), 4 (level
        // 2) and 5 (level 0), end becomes 5, and 2 rows are removed.
        int end = position + 1;
        while (end < mDataList.size() && mDataList.get(end).getLevel() > parent.getLevel()) {
            end++;
        }
        mDataList.subList(position + 1, end).clear();
        notifyItemRangeRemoved(position + 1, end - position - 1);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_pro_msg_tree, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        final ItemData item = mDataList.get(position);
        TextView tvName = holder.itemView.findViewById(R.id.tv_tree_name);
        TextView tvExpand = holder.itemView.findViewById(R.id.tv_tree_expand);
        tvName.setText(item.getProject().getPrjNm());
        // The indent is 20 dp per level, converted to pixels. At density 2, a level-2 row gets 80
        // px of left padding, and only the left padding is replaced.
        int indent = (int) (20 * mContext.getResources().getDisplayMetrics().density) * item.getLevel();
        holder.itemView.setPadding(indent, holder.itemView.getPaddingTop(), holder.itemView.getPaddingRight(), holder.itemView.getPaddingBottom());
        // INVISIBLE keeps the marker's space, so the names of leaves and parents line up.
        tvExpand.setVisibility(item.isHasChildren() ? View.VISIBLE : View.INVISIBLE);
        tvExpand.setText(item.isExpand() ? "-" : "+");
        // The listener is set again on every bind, so it always acts on the item now in this
        // holder.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on leaf rows do nothing.
                if (!item.isHasChildren()) {
                    return;
                }
                if (item.isExpand()) {
                    onHideChildren(item);
                } else {
                    onExpandChildren(item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }
}
