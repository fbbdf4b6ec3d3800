/*
 * Binds a list of time nodes. Each row shows the node's time and a nested MyListView filled by a
 * new EventDetailLctChildAdapter over that node's childList. The problem id set through setWtid is
 * handed to every child adapter when its row is bound.
 */
package com.cylario.sdhzz.dc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.mylibrary.base.BaseListAdapter;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.dc.vo.EventMergeBean;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.MyListView;

import java.util.List;

/**
 * 问题处理流程（流程图）：每一行是一个时间节点，节点下的各条内容由 EventDetailLctChildAdapter 显示。
 */
public class EventDetailLctAdapter extends BaseListAdapter<EventMergeBean.List2Bean> {
    /**
     * 问题 id，责任人行点“查看”时传给 ZrrActivity
     */
    private String wtid;

    public EventDetailLctAdapter(Context context, List<EventMergeBean.List2Bean> list) {
        super(context, list);
    }

    /**
     * Must be called before rows are bound; a row bound earlier keeps the wtid it was given until
     * it is bound again.
     */
    public void setWtid(String wtid) {
        this.wtid = wtid;
    }

    /**
     * Reuses the row view and its holder when convertView is given, but always builds a fresh
     * child adapter, so the nested list reflects the current wtid and childList.
     */
    @Override
    public View bindView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_event_detail_lct, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvTime.setText(StringUtil.setNulltostr(list.get(position).time));
        holder.listview.setAdapter(new EventDetailLctChildAdapter(mContext, wtid, list.get(position).childList));
        return convertView;
    }

    static class ViewHolder {
        TextView tvTime;
        MyListView listview;

        ViewHolder(View view) {
            tvTime = view.findViewById(R.id.tv_time);
            listview = view.findViewById(R.id.lv_lct_child);
        }
    }
}
