/*
 * Adapter for the favourites grid at the top of the edit page. It works over the caller's list in
 * place, so moveItem reorders that same list and the caller's later changes show after a notify.
 * The grid always has at least maxSlots cells: real items come first, and the rest are blank cells
 * with no badge and no click. Delete taps and item taps are passed to the listeners supplied at
 * construction, together with the holder's current adapter position. ChildHolder is also reused by
 * MenuRecyclerListAdapter's inner grids.
 */
package com.cylario.sdhzz.menu.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.menu.entity.MenuItem;
import com.cylario.sdhzz.menu.recyclerview.OnRecyclerItemClickListener;
import com.squareup.picasso.Picasso;

import java.util.Collections;
import java.util.List;

/**
 * 编辑页顶部“常用”宫格：每个条目右上角有删除按钮，可长按拖动排序；
 * 条目不足最大个数时用空位补齐，提示还能添加几个。
 */
public class MenuHeaderRecyclerGridAdapter extends RecyclerView.Adapter<MenuHeaderRecyclerGridAdapter.ChildHolder> {

    public interface OnDeleteClickListener {
        void onDeleteClick(View view, MenuItem menuItem, int position);
    }

    private List<MenuItem> mList;
    private int maxSlots;
    private OnDeleteClickListener onDeleteClickListener;
    private OnRecyclerItemClickListener<MenuItem> onItemClickListener;

    /**
     * Stores the list reference itself, not a copy. maxSlots and the listeners are fixed here and
     * can't be changed later.
     */
    MenuHeaderRecyclerGridAdapter(List<MenuItem> list, int maxSlots,
                                  OnRecyclerItemClickListener<MenuItem> itemClickListener,
                                  OnDeleteClickListener deleteClickListener) {
        mList = list;
        this.maxSlots = maxSlots;
        onItemClickListener = itemClickListener;
        onDeleteClickListener = deleteClickListener;
    }

    /**
     * Counts the real items only, without blank cells. The drag callback uses it to tell items
     * apart from blanks.
     */
    int getDataSize() {
        return mList.size();
    }

    /**
     * 拖动时交换位置
     */
    void moveItem(int from, int to) {
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(mList, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(mList, i, i - 1);
            }
        }
        notifyItemMoved(from, to);
    }

    @Override
    public int getItemCount() {
        // Pads with blank cells up to maxSlots. For example, 3 items with maxSlots 8 give 8 cells,
        // 5 of them blank, while 10 items give 10 cells and no blanks.
        return Math.max(mList.size(), maxSlots);
    }

    @Override
    public ChildHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChildHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu_edit_child, parent, false));
    }

    @Override
    public void onBindViewHolder(final ChildHolder holder, int position) {
        // Positions past the data are blanks. Their views are cleared because a recycled holder
        // may still show an earlier item.
        if (position >= mList.size()) {
            //空位
            holder.ivIcon.setImageDrawable(null);
            holder.tvName.setText("");
            holder.tvAction.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(null);
            return;
        }
        final MenuItem item = mList.get(position);
        holder.bind(item);
        holder.tvAction.setText("×");
        holder.tvAction.setBackgroundColor(Color.parseColor("#F44336"));
        holder.tvAction.setVisibility(View.VISIBLE);
        holder.tvAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDeleteClickListener != null) {
                    // Reads the position when the tap happens, because the position captured at
                    // bind time goes stale after drags.
                    onDeleteClickListener.onDeleteClick(v, item, holder.getAdapterPosition());
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Passes 0 as the group because the favourites grid is a single group.
                    onItemClickListener.onItemClick(v, item, 0, holder.getAdapterPosition());
                }
            }
        });
    }

    static class ChildHolder extends RecyclerView.ViewHolder {
        ImageView ivIcon;
        TextView tvName;
        TextView tvAction;

        ChildHolder(View itemView) {
            super(itemView);
            ivIcon = (ImageView) itemView.findViewById(R.id.iv_menu_icon);
            tvName = (TextView) itemView.findViewById(R.id.tv_menu_name);
            tvAction = (TextView) itemView.findViewById(R.id.tv_menu_action);
        }

        /**
         * 名称和图标；没有图标地址时用默认图标
         */
        void bind(MenuItem item) {
            tvName.setText(item.getName());
            // An empty or null icon address loads the default drawable. A failed URL load falls
            // back to the same drawable through error().
            if (TextUtils.isEmpty(item.getIcon())) {
                Picasso.get().load(R.drawable.map_tab_more).into(ivIcon);
            } else {
                Picasso.get().load(item.getIcon()).error(R.drawable.map_tab_more).into(ivIcon);
            }
        }
    }
}
