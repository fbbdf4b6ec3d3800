/*
 * Renders one row per layer group: the group's name plus a MyGridView whose MapTabAdapter lists
 * that group's children. Tab clicks inside the grid reach the IMapTabClickListener given to the
 * constructor, and hide clicks are dropped. Rows are recycled through a ViewHolder kept in the
 * view's tag.
 */
package com.cylario.sdhzz.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.mylibrary.base.BaseListAdapter;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.home.vo.MapTabBean;
import com.cylario.sdhzz.listener.IMapTabClickListener;
import com.cylario.sdhzz.listener.ISearchTabClickListener;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.MyGridView;

import java.util.List;

/**
 * 图层管理的适配器
 */
public class MapLayerTabAdapter extends BaseListAdapter<MapTabBean.ListBean> {

    /**
     * May be null, and each forward checks it first.
     */
    IMapTabClickListener iNearSelectListener;

    public MapLayerTabAdapter(Context context, List<MapTabBean.ListBean> list, IMapTabClickListener iNearSelectListener) {
        super(context, list);
        this.iNearSelectListener = iNearSelectListener;
    }

    @Override
    public View bindView(int Position, View view, ViewGroup viewGroup) {
        ViewHolder mViewHolder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_map_sx, null);
            mViewHolder = new ViewHolder(view);
            view.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) view.getTag();
        }
        mViewHolder.tvName.setText(StringUtil.setNulltonullstr(list.get(Position).name));
        // A new MapTabAdapter is set on every bind, reused rows included, so the grid never keeps
        // the children of the row's previous position.
        mViewHolder.gridview.setAdapter(new MapTabAdapter(mContext, list.get(Position).children, new ISearchTabClickListener() {
            @Override
            public boolean onTabClick(boolean type, String code) {
                if (iNearSelectListener != null) {
                    // The arguments are swapped: the grid reports (type, code) and this listener
                    // takes (code, type).
                    iNearSelectListener.onTabClick(code, type);
                }
                // Both callbacks return false whatever the listener does.
                return false;
            }

            @Override
            public boolean onHideClick(String code) {
                return false;
            }
        }));
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.gridview)
        MyGridView gridview;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
