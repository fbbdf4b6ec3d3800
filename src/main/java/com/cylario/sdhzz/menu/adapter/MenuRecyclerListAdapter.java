/*
 * Adapter that shows each EditItem as one row, a group title above a grid of its MenuItems. Each
 * row's grid gets a fresh ChildAdapter on every bind, so a notifyItemChanged for a row rebuilds
 * that row's cells from the current canAdd flags. Child taps are passed to one shared listener
 * together with the group's index. When an item enters or leaves the favourites, the caller
 * updates the item's canAdd and calls one of the notify methods, which copies the flag into the
 * matching child of the named group.
 */
package com.cylario.sdhzz.menu.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.menu.entity.EditItem;
import com.cylario.sdhzz.menu.entity.MenuItem;
import com.cylario.sdhzz.menu.recyclerview.OnRecyclerItemClickListener;

import java.util.List;

/**
 * 编辑页的全部功能：每组一行（组名 + 宫格），还能加入常用的条目右上角显示“+”
 */
public class MenuRecyclerListAdapter extends RecyclerView.Adapter<MenuRecyclerListAdapter.GroupHolder> {

    /**
     * Column count shared with the header grid in MenuRecyclerListHeaderWrapper, so both grids
     * line up.
     */
    static final int SPAN_COUNT = 4;

    private List<EditItem> mList;
    private OnRecyclerItemClickListener<MenuItem> childItemClickListener;

    public MenuRecyclerListAdapter(List<EditItem> list) {
        mList = list;
    }

    public void setChildItemClickListener(OnRecyclerItemClickListener<MenuItem> listener) {
        childItemClickListener = listener;
    }

    /**
     * 条目加入了常用：组内对应条目改为不可添加
     */
    public void notifyChildDataRemoved(String group, MenuItem menuItem) {
        syncChild(group, menuItem);
    }

    /**
     * 条目从常用里删掉了：组内对应条目恢复为可添加
     */
    public void notifyChildDataAdded(String group, MenuItem menuItem) {
        syncChild(group, menuItem);
    }

    /**
     * Matches the group code with TextUtils.equals, so two null codes count as equal, then matches
     * the child by itemId.
     */
    private void syncChild(String group, MenuItem menuItem) {
        for (int i = 0; i < mList.size(); i++) {
            EditItem editItem = mList.get(i);
            if (!TextUtils.equals(editItem.getGroup(), group)) {
                continue;
            }
            for (MenuItem child : editItem.getMenuItemList()) {
                if (child.getItemId() == menuItem.getItemId()) {
                    child.setCanAdd(menuItem.isCanAdd());
                }
            }
            // Called for every row whose group matches, even when no child id matched. The row is
            // then bound again with a new ChildAdapter.
            notifyItemChanged(i);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public GroupHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu_edit_group, parent, false);
        return new GroupHolder(view);
    }

    @Override
    public void onBindViewHolder(GroupHolder holder, int position) {
        EditItem editItem = mList.get(position);
        holder.tvTitle.setText(editItem.getTitle());
        // A new ChildAdapter on each bind replaces the grid's content, so the row never shows data
        // from a recycled holder.
        holder.recyclerView.setAdapter(new ChildAdapter(editItem));
    }

    static class GroupHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        RecyclerView recyclerView;

        GroupHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_menu_group_title);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.rv_menu_group_items);
            recyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), SPAN_COUNT));
            // Turns off the inner grid's own scrolling so the outer list does all the scrolling.
            recyclerView.setNestedScrollingEnabled(false);
        }
    }

    /**
     * Reuses the header's ChildHolder and layout so both grids look the same. The badge here shows
     * "+" instead of "×".
     */
    private class ChildAdapter extends RecyclerView.Adapter<MenuHeaderRecyclerGridAdapter.ChildHolder> {

        private EditItem editItem;

        ChildAdapter(EditItem editItem) {
            this.editItem = editItem;
        }

        @Override
        public int getItemCount() {
            return editItem.getMenuItemList().size();
        }

        @Override
        public MenuHeaderRecyclerGridAdapter.ChildHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MenuHeaderRecyclerGridAdapter.ChildHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_menu_edit_child, parent, false));
        }

        @Override
        public void onBindViewHolder(final MenuHeaderRecyclerGridAdapter.ChildHolder holder, int position) {
            final MenuItem item = editItem.getMenuItemList().get(position);
            holder.bind(item);
            holder.tvAction.setText("+");
            holder.tvAction.setBackgroundColor(Color.parseColor("#2B8CEE"));
            // The "+" badge is shown only while the item can still be added.
            holder.tvAction.setVisibility(item.isCanAdd() ? View.VISIBLE : View.GONE);
            // setOnClickListener makes a view clickable even when the listener is null. Clearing
            // clickable afterwards means a tap on the badge reaches itemView and counts as an item
            // tap.
            holder.tvAction.setOnClickListener(null);
            holder.tvAction.setClickable(false);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (childItemClickListener != null) {
                        // Passes the EditItem's index as the group. Groups built with the
                        // three-argument constructor pass 0.
                        childItemClickListener.onItemClick(v, item, editItem.getIndex(), holder.getAdapterPosition());
                    }
                }
            });
        }
    }
}
