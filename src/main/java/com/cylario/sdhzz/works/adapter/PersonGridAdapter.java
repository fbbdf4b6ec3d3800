/*
 * Shows selected people as grid cells, each with a name taken from the list passed to the base
 * class. A click on a cell reports that index's name and id to Dellistener. The adapter removes
 * nothing itself; its owner updates the lists, calls refresh for the lookup lists and changes the
 * displayed list separately.
 */
package com.cylario.sdhzz.works.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.mylibrary.base.BaseListAdapter;
import com.cylario.sdhzz.R;

import java.util.List;

/**
 * 已选人员网格：每格一个姓名和删除图标，点击某格把该人员（姓名、id）交给 Dellistener 移除。
 * names 与 ids 下标一一对应。
 */
public class PersonGridAdapter extends BaseListAdapter<String> {
    /**
     * Starts as the same list given to the base class; after refresh it may be a different list.
     */
    private List<String> names;
    /**
     * Index-aligned with names; clicks read both at the clicked position.
     */
    private List<String> ids;
    private Dellistener dellistener;

    public PersonGridAdapter(Context context, List<String> names, List<String> ids, Dellistener dellistener) {
        super(context, names);
        this.names = names;
        this.ids = ids;
        this.dellistener = dellistener;
    }

    /**
     * 选择变化后换上新的姓名、id 列表（显示的数据由 setList 换）
     */
    public void refresh(List<String> names, List<String> ids) {
        // Only the lists used for click lookups are replaced here. The displayed list must be
        // changed as well to keep the indices aligned.
        this.names = names;
        this.ids = ids;
    }

    @Override
    public View bindView(int position, View convertView, ViewGroup parent) {
        TextView tvName;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_person_grid, null);
            tvName = convertView.findViewById(R.id.tv_name);
            convertView.setTag(tvName);
        } else {
            tvName = (TextView) convertView.getTag();
        }
        // The name is shown as given, with no null substitution.
        tvName.setText(list.get(position));
        setOnInViewClickListener(R.id.lin_person, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                // The listener is optional; with null a click does nothing.
                if (dellistener != null) {
                    dellistener.delListener(names.get(position), ids.get(position));
                }
            }
        });
        return convertView;
    }

    /**
     * Receives the name and id of the cell the user tapped.
     */
    public interface Dellistener {
        void delListener(String name, String id);
    }
}
