/*
 * Lists nearby map points as rows with title and address, ticking the row at selectedPosition.
 * setData stores the caller's list reference without copying it, so after changing that list or
 * the selection the caller must call notifyDataSetChanged. Rows are recycled through a ViewHolder
 * kept in the view tag.
 */
package com.cylario.sdhzz.works.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.cylario.sdhzz.R;

import java.util.List;

/**
 * 地图选点页的周边地点列表（高德 PoiItem）：名称、地址，选中的一行打勾。
 * 列表用的是页面自己的 resultData，页面改动后调用 notifyDataSetChanged。
 */
public class SearchResultAdapter extends BaseAdapter {
    private Context mContext;
    private List<PoiItem> data;
    /**
     * Index into data; it starts at 0, so the first row is ticked before any choice. setData does
     * not reset it.
     */
    private int selectedPosition = 0;

    public SearchResultAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<PoiItem> data) {
        this.data = data;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public int getCount() {
        // With no data set the list is empty.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        // Valid only once data is set; the list asks only for positions below getCount.
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_poi_search, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PoiItem item = data.get(position);
        holder.tvTitle.setText(item.getTitle());
        holder.tvAddress.setText(item.getSnippet());
        // INVISIBLE keeps the tick's space, so unticked rows line up with the ticked one.
        holder.ivCheck.setVisibility(position == selectedPosition ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }

    static class ViewHolder {
        TextView tvTitle;
        TextView tvAddress;
        ImageView ivCheck;

        ViewHolder(View view) {
            tvTitle = view.findViewById(R.id.tv_title);
            tvAddress = view.findViewById(R.id.tv_address);
            ivCheck = view.findViewById(R.id.iv_check);
        }
    }
}
