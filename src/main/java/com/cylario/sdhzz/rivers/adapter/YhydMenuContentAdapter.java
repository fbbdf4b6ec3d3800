/*
 * Shows YhydMenuContent.ListBean entries as rows of names and hands the tapped entry to an
 * IYhydListListener. bindView keeps a ViewHolder in each row's tag, so the name TextView is looked
 * up only when a row is first inflated. Taps are registered on the row's lin_content child through
 * BaseListAdapter's setOnInViewClickListener. The callback then picks the entry from the list by
 * the position it receives.
 */
package com.cylario.sdhzz.rivers.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.mylibrary.base.BaseListAdapter;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.listener.IYhydListListener;
import com.cylario.sdhzz.rivers.vo.YhydMenuContent;
import com.cylario.sdhzz.util.StringUtil;

import java.util.List;

/**
 * 一河一档 / 一河一策的菜单内容列表：每行一个名称，点击交给监听打开详情。
 */
public class YhydMenuContentAdapter extends BaseListAdapter<YhydMenuContent.ListBean> {
    /**
     * Package-private and possibly null. With a null listener, taps on rows do nothing.
     */
    IYhydListListener iYhydListListener;

    public YhydMenuContentAdapter(Context context, List<YhydMenuContent.ListBean> list, IYhydListListener iYhydListListener) {
        super(context, list);
        this.iYhydListListener = iYhydListListener;
    }

    @Override
    public View bindView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A new row stores its holder as the tag. The cast in the else branch assumes every
        // recycled row was created here and carries that holder.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_yhyd_menu_content, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // A null name goes through StringUtil.setNulltonullstr instead of being shown as is.
        holder.tvName.setText(StringUtil.setNulltonullstr(list.get(position).name));
        // Registered on every bind by view id. The callback reads the entry at clickedPosition
        // rather than the captured position, so it follows the row that was actually tapped.
        setOnInViewClickListener(R.id.lin_content, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer clickedPosition, Object values) {
                if (iYhydListListener != null) {
                    iYhydListListener.getYhydListdata(list.get(clickedPosition));
                }
            }
        });
        return view;
    }

    /**
     * Static, so it keeps no reference to the adapter. It caches the single TextView each bind
     * updates.
     */
    static class ViewHolder {
        TextView tvName;

        ViewHolder(View view) {
            tvName = (TextView) view.findViewById(R.id.tv_name);
        }
    }
}
