/*
 * Binds route rows to a RecyclerView, treating the last list entry as the destination and every
 * earlier one as a waypoint. Taps on a row's name and on its delete icon go out through RListener
 * with the row's current position. The caller changes the list and notifies the adapter.
 */
package com.cylario.sdhzz.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.home.vo.RouteBean;

import java.util.List;

/**
 * 规划路线的途经点、终点列表：最后一行是终点，其余是途经点；点行去选点，途经点可删除
 */
public class DhAdapter extends RecyclerView.Adapter<DhAdapter.ViewHolder> {

    private Context mContext;
    private List<RouteBean> list;
    private RListener listener;

    public interface RListener {
        /**
         * 点击某行去选点
         */
        void onClick(int position);

        /**
         * 删除某个途经点
         */
        void onDelte(int position);
    }

    public DhAdapter(Context context, List<RouteBean> list, RListener listener) {
        this.mContext = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_dh, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // End status is worked out from the list size at bind time, so with three entries only
        // position 2 is the end. A row that becomes last, or stops being last, keeps its old hint
        // and delete icon until it is rebound.
        boolean isEnd = position == list.size() - 1;
        String name = list.get(position).name;
        if (TextUtils.isEmpty(name)) {
            // The text is cleared on purpose because holders are recycled and may still show a
            // previous row's name.
            holder.tvName.setText("");
            holder.tvName.setHint(isEnd ? "输入终点" : "输入途经点");
        } else {
            holder.tvName.setText(name);
        }
        // 终点不能删
        holder.ivDel.setVisibility(isEnd ? View.GONE : View.VISIBLE);
        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition gives the row's current place even after insertions or
                // removals since binding. RecyclerView returns NO_POSITION (-1) while the row is
                // being removed.
                listener.onClick(holder.getAdapterPosition());
            }
        });
        holder.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDelte(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        ImageView ivDel;

        ViewHolder(View view) {
            super(view);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            ivDel = (ImageView) view.findViewById(R.id.iv_del);
        }
    }
}
