/*
 * Puts a single favourites header row in front of the groups of a MenuRecyclerListAdapter,
 * shifting every inner position by one once addHeader has run. The header row holds its own grid,
 * driven by a MenuHeaderRecyclerGridAdapter over the header EditItem's list. An ItemTouchHelper on
 * that grid reorders the list and copies it into MenuHelper after each move. Callers set maxSlots
 * and the listeners, call addHeader, and then change the favourites through notifyChildDataAdded
 * or notifyChildDataRemoved. Group rows are handled by the inner adapter, and its change
 * notifications are forwarded with the same offset.
 */
package com.cylario.sdhzz.menu.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.menu.MenuHelper;
import com.cylario.sdhzz.menu.entity.EditItem;
import com.cylario.sdhzz.menu.entity.MenuItem;
import com.cylario.sdhzz.menu.recyclerview.OnRecyclerItemClickListener;

import java.util.List;

/**
 * 给功能分组列表加上顶部“常用”分组：常用条目可删除、可长按拖动排序（排序同步到 MenuHelper），
 * 下面依次是 MenuRecyclerListAdapter 的各个分组。
 */
public class MenuRecyclerListHeaderWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Must differ from every view type the inner adapter returns. That adapter keeps
     * RecyclerView's default of 0.
     */
    private static final int TYPE_HEADER = 1000;

    private MenuRecyclerListAdapter mInnerAdapter;
    private EditItem mHeader;
    private MenuHeaderRecyclerGridAdapter mHeaderAdapter;
    private int maxSlots;
    private OnRecyclerItemClickListener<MenuItem> onChildItemClickListener;
    private MenuHeaderRecyclerGridAdapter.OnDeleteClickListener onDeleteClickListener;
    private ItemTouchHelper mItemTouchHelper;
    /**
     * Set by the first successful drag move. Nothing in this class resets it.
     */
    private boolean hasDragChanged;

    public MenuRecyclerListHeaderWrapper(MenuRecyclerListAdapter innerAdapter) {
        mInnerAdapter = innerAdapter;
        //分组列表的刷新转发到本列表（位置后移一个头部）
        mInnerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + getHeaderCount(), itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + getHeaderCount(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + getHeaderCount(), itemCount);
            }
        });
    }

    /**
     * Must be called before addHeader, because the header adapter takes maxSlots when it is
     * created.
     */
    public void setMaxSlots(int maxSlots) {
        this.maxSlots = maxSlots;
    }

    public void setOnChildItemClickListener(OnRecyclerItemClickListener<MenuItem> listener) {
        onChildItemClickListener = listener;
    }

    public void setOnDeleteClickListener(MenuHeaderRecyclerGridAdapter.OnDeleteClickListener listener) {
        onDeleteClickListener = listener;
    }

    /**
     * 设置常用分组，其条目即当前的工作常用
     */
    public void addHeader(EditItem header) {
        mHeader = header;
        mHeaderAdapter = new MenuHeaderRecyclerGridAdapter(header.getMenuItemList(), maxSlots,
                onChildItemClickListener, onDeleteClickListener);
        MenuHelper.saveWorkPreferFavoriteList(header.getMenuItemList());
        notifyDataSetChanged();
    }

    /**
     * 条目加入常用
     */
    public void notifyChildDataAdded(MenuItem menuItem) {
        // Appends to the same list the header adapter holds, so a refresh is enough to show the
        // new item. There is no check for duplicates, and addHeader must have run before this is
        // called.
        mHeader.getMenuItemList().add(menuItem);
        mHeaderAdapter.notifyDataSetChanged();
    }

    /**
     * 条目移出常用
     */
    public void notifyChildDataRemoved(MenuItem menuItem) {
        // Removes the first entry with the same itemId. If none matches, the list stays as it was
        // but the grid is still refreshed.
        List<MenuItem> list = mHeader.getMenuItemList();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getItemId() == menuItem.getItemId()) {
                list.remove(i);
                break;
            }
        }
        mHeaderAdapter.notifyDataSetChanged();
    }

    /**
     * 常用是否被拖动改过顺序
     */
    public boolean isHasDragChanged() {
        return hasDragChanged;
    }

    /**
     * 页面关闭时解除拖动
     */
    public void releaseDragManager() {
        // Detaching with null removes the helper's touch handling from its grid, so an old grid
        // stops reacting to drags.
        if (mItemTouchHelper != null) {
            mItemTouchHelper.attachToRecyclerView(null);
            mItemTouchHelper = null;
        }
    }

    /**
     * Stays 0 until addHeader sets mHeader, so before that call the wrapper shows the inner groups
     * only.
     */
    private int getHeaderCount() {
        return mHeader == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + mInnerAdapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeaderCount()) {
            return TYPE_HEADER;
        }
        // Converts to an inner position before asking the inner adapter. For example, wrapper
        // position 3 is inner group 2.
        return mInnerAdapter.getItemViewType(position - getHeaderCount());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu_edit_group, parent, false);
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_menu_group_items);
            recyclerView.setLayoutManager(new GridLayoutManager(parent.getContext(), MenuRecyclerListAdapter.SPAN_COUNT));
            recyclerView.setNestedScrollingEnabled(false);
            // Detaches any earlier helper first, so only the newest header grid responds to drags.
            releaseDragManager();
            mItemTouchHelper = new ItemTouchHelper(new DragCallback());
            mItemTouchHelper.attachToRecyclerView(recyclerView);
            return new HeaderHolder(view, recyclerView);
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderHolder) {
            HeaderHolder headerHolder = (HeaderHolder) holder;
            headerHolder.tvTitle.setText(mHeader.getTitle());
            // Calls setAdapter only when the adapter differs, so rebinding the header after
            // notifyDataSetChanged doesn't throw away and rebuild the grid's views.
            if (headerHolder.recyclerView.getAdapter() != mHeaderAdapter) {
                headerHolder.recyclerView.setAdapter(mHeaderAdapter);
            }
            return;
        }
        // All non-header holders come from the inner adapter's onCreateViewHolder, which creates
        // GroupHolders, so the cast holds.
        mInnerAdapter.onBindViewHolder((MenuRecyclerListAdapter.GroupHolder) holder, position - getHeaderCount());
    }

    private static class HeaderHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        RecyclerView recyclerView;

        HeaderHolder(View itemView, RecyclerView recyclerView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_menu_group_title);
            this.recyclerView = recyclerView;
        }
    }

    /**
     * 常用宫格里长按拖动排序，空位不能拖动也不能作为目标
     */
    private class DragCallback extends ItemTouchHelper.Callback {

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // The position is relative to the header grid. Blank cells at or past the data size
            // get no movement flags, so they can't be picked up.
            if (viewHolder.getAdapterPosition() >= mHeaderAdapter.getDataSize()) {
                return 0;
            }
            int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            return makeMovementFlags(dragFlags, 0);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            int from = viewHolder.getAdapterPosition();
            int to = target.getAdapterPosition();
            // Refuses to drop onto a blank cell. For example, with 3 items in 8 cells, dragging
            // item 1 onto cell 5 does nothing.
            if (to >= mHeaderAdapter.getDataSize()) {
                return false;
            }
            mHeaderAdapter.moveItem(from, to);
            // Copies the new order into MenuHelper after every single move, so its list matches
            // the grid while the drag is still going on.
            MenuHelper.saveWorkPreferFavoriteList(mHeader.getMenuItemList());
            hasDragChanged = true;
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        }
    }
}
