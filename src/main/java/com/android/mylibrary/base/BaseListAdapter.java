/*
 * Adapter base that keeps the data list and a LayoutInflater for subclasses, and leaves building
 * each row to bindView. getView calls bindView, then walks the id-to-listener map filled by
 * setOnInViewClickListener. On each matching view of the returned row it sets a new click listener
 * that captures that row's position and item. A row only picks up listeners when getView runs for
 * it, so registrations must happen before rows are drawn or be followed by notifyDataSetChanged.
 */
package com.android.mylibrary.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.HashMap;
import java.util.List;

/**
 * ListView / GridView 通用适配器基类
 * 子类只需实现 bindView；行内控件的点击用 setOnInViewClickListener 按控件 id 注册，
 * getView 时把本行注册的监听挂到该行对应 id 的控件上。
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    protected Context mContext;
    protected List<T> list;
    protected LayoutInflater mInflater;

    /**
     * 行内可点击控件：控件 id -> 监听
     */
    private HashMap<Integer, onInternalClickListener> canClickItem;

    public BaseListAdapter(Context context, List<T> list) {
        this.mContext = context;
        this.list = list;
        this.mInflater = LayoutInflater.from(context);
    }

    /**
     * 替换数据并刷新
     */
    public void setList(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list never asks for any position in it.
        return list == null ? 0 : list.size();
    }

    @Override
    public T getItem(int position) {
        // Position is expected to be in range because the list bounds it by getCount.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids follow the row position, not the item, so they shift when items are inserted or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The row returned by bindView is both what the list shows and what the listeners are
        // attached to, so it must not be null.
        convertView = bindView(position, convertView, parent);
        // 绑定内部点击监听
        addInternalClickListener(convertView, position, list.get(position));
        return convertView;
    }

    /**
     * 创建 / 复用并填充一行
     */
    public abstract View bindView(int position, View convertView, ViewGroup parent);

    /**
     * Runs on every getView, so a recycled row's views get listeners carrying the new position and
     * item. These replace the listeners set for the row it showed before.
     */
    private void addInternalClickListener(final View itemV, final Integer position, final Object valuesMap) {
        if (canClickItem == null) {
            return;
        }
        for (Integer key : canClickItem.keySet()) {
            // findViewById searches the whole row; an id missing from this row's layout returns
            // null and is skipped.
            View inView = itemV.findViewById(key);
            final onInternalClickListener inviewListener = canClickItem.get(key);
            if (inView != null && inviewListener != null) {
                inView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        inviewListener.OnClickListener(itemV, v, position, valuesMap);
                    }
                });
            }
        }
    }

    /**
     * 注册行内控件的点击监听
     *
     * @param key      控件 id
     * @param listener 点击监听
     */
    public void setOnInViewClickListener(Integer key, onInternalClickListener listener) {
        if (canClickItem == null) {
            canClickItem = new HashMap<Integer, onInternalClickListener>();
        }
        // Registering the same id again replaces the earlier listener; rows already on screen keep
        // the old one until they are rebound.
        canClickItem.put(key, listener);
    }

    public interface onInternalClickListener {
        /**
         * @param parentV  所在行的 View
         * @param v        被点击的控件
         * @param position 行号
         * @param values   该行的数据
         */
        void OnClickListener(View parentV, View v, Integer position, Object values);
    }
}
