/*
 * Binds a list of SortModel entries to rows showing the bank name and, on the first entry of each
 * letter group, the letter header. The header rule compares each entry's sort letters with the
 * previous entry's, so the caller must pass the list already ordered by letter for each letter to
 * head exactly one group. Taps on the name go to an optional listener with the row's current
 * adapter position.
 */
package com.pelvavia.labour.ui.auth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavia.labour.R;
import com.pelvavia.labour.module.SortModel;

import java.util.List;

/**
 * Bank list sorted by pinyin initial; the letter shows on the first bank of each letter group.
 */
public class RVBankAdapter extends RecyclerView.Adapter<RVBankAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    private final List<SortModel> mData;
    private final Context mContext;
    /**
     * Optional listener. While it is null, taps on a name are ignored.
     */
    private OnItemClickListener mOnItemClickListener;

    public RVBankAdapter(List<SortModel> data, Context context) {
        mData = data;
        mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.bank_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SortModel item = mData.get(position);
        holder.tvName.setText(item.getName());
        // Example: for letters A, A, B the header shows at positions 0 and 2 and is hidden at 1.
        // Position 0 always shows because it has no predecessor.
        if (position == 0 || !item.getSortLetters().equals(mData.get(position - 1).getSortLetters())) {
            holder.tvLetter.setVisibility(View.VISIBLE);
            holder.tvLetter.setText(item.getSortLetters());
        } else {
            // GONE rather than left alone, because a recycled holder may still show a header from
            // an earlier bind.
            holder.tvLetter.setVisibility(View.GONE);
        }
        // A new listener is set on every bind, so a recycled row never keeps a listener bound to
        // an old holder.
        holder.tvName.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                // Reads the position at tap time, not the bound position, so it stays right if
                // rows shift after binding. It can be RecyclerView.NO_POSITION while the row is
                // leaving the list.
                mOnItemClickListener.onItemClick(holder.getAdapterPosition(), v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvLetter;
        TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            tvLetter = itemView.findViewById(R.id.tv_letter);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
