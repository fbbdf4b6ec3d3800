/*
 * Shows a list of string maps as rows in a selection popup, with each row displaying the map's
 * "key" entry. A tap reports both the "key" and "rvcd" entries through SelListener. The list and
 * mContext come from BaseListAdapter, and the listener is fixed in the constructor and may be
 * null. Each row is either a recycled view or a freshly inflated item_river_sel_pop layout.
 */
package com.cylario.sdhzz.rivers.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.mylibrary.base.BaseListAdapter;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.util.StringUtil;

import java.util.List;
import java.util.Map;

/**
 * 下拉弹窗里的河道列表：每行显示 "key"（河道名称），点击回传 key 和 "rvcd"（河道编码）。
 */
public class RiverSelectAdapter extends BaseListAdapter<Map<String, String>> {
    private SelListener selListener;

    public RiverSelectAdapter(Context context, List<Map<String, String>> list, SelListener selListener) {
        super(context, list);
        this.selListener = selListener;
    }

    @Override
    public View bindView(final int position, View convertView, ViewGroup parent) {
        // Only a row that is not recycled is inflated. It is inflated with no parent, so the
        // layout root's own layout params are not applied.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_river_sel_pop, null);
        }
        TextView tvName = (TextView) convertView.findViewById(R.id.tv_name);
        // The raw entry may be null, either because the key is missing or because its value is
        // null. It is passed through StringUtil.setNulltonullstr before display.
        tvName.setText(StringUtil.setNulltonullstr(list.get(position).get("key")));
        // A new listener is set on every bind, so the captured position always matches the data
        // now shown in this possibly recycled row. The map is read again at click time, so a
        // missing "rvcd" entry is passed on as null.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selListener != null) {
                    selListener.getListenr(list.get(position).get("key"), list.get(position).get("rvcd"));
                }
            }
        });
        return convertView;
    }

    /**
     * Callback for a tapped row. Both arguments are read straight from the row's map, so either
     * may be null.
     */
    public interface SelListener {
        /**
         * @param key   河道名称
         * @param value 河道编码
         */
        void getListenr(String key, String value);
    }
}
