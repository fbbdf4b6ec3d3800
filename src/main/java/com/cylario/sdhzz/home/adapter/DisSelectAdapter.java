/*
 * Fills a distance picker list from maps, showing each map's "value" and reporting its "key" and
 * "value" through SelListener when the row is tapped.
 */
package com.cylario.sdhzz.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.mylibrary.base.BaseListAdapter;
import com.cylario.sdhzz.R;

import java.util.List;
import java.util.Map;

/**
 * 周边距离选择弹窗的列表：每项 key 为距离值，value 为显示文字，点选后回调 (key, value)
 */
public class DisSelectAdapter extends BaseListAdapter<Map<String, String>> {

    private SelListener selListener;

    public interface SelListener {
        void getListenr(String key, String value);
    }

    public DisSelectAdapter(Context context, List<Map<String, String>> list, SelListener selListener) {
        super(context, list);
        this.selListener = selListener;
    }

    @Override
    public View bindView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflating with a null parent means the item root's layout params are ignored. Reused
            // views skip this step.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_dis_select, null);
        }
        TextView tvName = (TextView) convertView.findViewById(R.id.tv_name);
        tvName.setText(list.get(position).get("value"));
        // The listener is replaced on every bind so a recycled view reports its new position. A
        // map without "key" or "value" reports null.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selListener.getListenr(list.get(position).get("key"), list.get(position).get("value"));
            }
        });
        return convertView;
    }
}
