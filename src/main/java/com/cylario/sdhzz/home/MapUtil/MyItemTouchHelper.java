/*
 * Provides drag-to-reorder for a RecyclerView of RouteBean points. getMovementFlags allows
 * vertical drags only and no swipes. onMove passes each pair of adapter positions a drag crosses
 * to the caller's Action2 and never changes the list itself. The drag highlight is set in
 * onSelectedChanged and removed in clearView. points is read only for its size, so the caller's
 * Action2 must reorder the list the adapter shows for the final notifyDataSetChanged to display
 * the new order.
 */
package com.cylario.sdhzz.home.MapUtil;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.home.adapter.DhAdapter;
import com.cylario.sdhzz.home.vo.RouteBean;

import java.util.List;

import rx.functions.Action2;

/**
 * 导航途经点列表的拖动排序：长按上下拖动，拖过一行就把（原位置，新位置）交给 onMove 去交换数据
 */
public class MyItemTouchHelper extends ItemTouchHelper.Callback {

    /**
     * Used only to resolve the highlight colour resource.
     */
    private Context context;
    private List<RouteBean> points;
    private DhAdapter adapter;
    private Action2<Integer, Integer> onMove;

    public MyItemTouchHelper(Context context, List<RouteBean> points, DhAdapter adapter, Action2<Integer, Integer> onMove) {
        this.context = context;
        this.points = points;
        this.adapter = adapter;
        this.onMove = onMove;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // 只有一行时没有可排的
        if (points.size() < 2) {
            return 0;
        }
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // 行已移出列表时位置为 -1，由 onMove 的调用方忽略
        onMove.call(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        // Returning true reports the move as accepted, so the drag continues and onMove is called
        // again for each further row crossed.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // 不支持侧滑删除（getMovementFlags 没有侧滑方向）
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // 拖动中的行加底色
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
            viewHolder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.lin_gray));
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // View holders are recycled, so a leftover highlight would appear on some other row if it
        // were not reset here.
        viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
        // 松手后按新顺序刷新各行（最后一行显示为终点）
        adapter.notifyDataSetChanged();
    }
}
