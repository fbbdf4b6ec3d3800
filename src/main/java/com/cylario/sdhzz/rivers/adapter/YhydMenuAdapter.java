/*
 * Draws a list of YhydMenu.ListBean menu entries, each as a label whose selected state follows the
 * entry's isCheck flag. Taps on the row's lin_content layout are passed to an
 * IYhydMenuClickListener supplied at construction. That listener decides what a selection does.
 * The adapter only reports the entry and the position.
 */
package com.cylario.sdhzz.rivers.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.mylibrary.base.BaseListAdapter;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.listener.IYhydMenuClickListener;
import com.cylario.sdhzz.rivers.vo.YhydMenu;
import com.cylario.sdhzz.util.StringUtil;

import java.util.List;

public class YhydMenuAdapter extends BaseListAdapter<YhydMenu.ListBean> {
    /**
     * May be null. The click handler checks it before use, so a null listener makes taps do
     * nothing.
     */
    IYhydMenuClickListener iYhydMenuClickListener;
    public YhydMenuAdapter(Context context, List<YhydMenu.ListBean> list, IYhydMenuClickListener iYhydMenuClickListener) {
        super(context, list);
        this.iYhydMenuClickListener = iYhydMenuClickListener;
    }

    /**
     * The incoming position is final so that the click callback below can capture it.
     */
    @Override
    public View bindView(final int Position, View view, ViewGroup viewGroup) {
        YhydMenuAdapter.ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_yhyd_menu, null);
            holder = new YhydMenuAdapter.ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (YhydMenuAdapter.ViewHolder) view.getTag();
        }
        // Uses StringUtil.setNulltonullstr for the name, a different helper from the setNulltostr
        // used by the river-chief adapters.
        holder.tvYhydTab.setText(StringUtil.setNulltonullstr(list.get(Position).name));
        // The selected state is reapplied on every bind, so a recycled row cannot keep the
        // highlight of the item it showed before.
        holder.tvYhydTab.setSelected(list.get(Position).isCheck);
        // The callback receives two positions. It reports the entry captured from this bind's
        // Position together with the clickedPosition that the base adapter hands to the callback.
        setOnInViewClickListener(R.id.lin_content, new onInternalClickListener() {

            @Override
            public void OnClickListener(View parentV, View v, Integer clickedPosition, Object values) {
                if (iYhydMenuClickListener != null) {
                    iYhydMenuClickListener.selectType(list.get(Position), clickedPosition);
                }
            }
        });
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.tv_yhyd_tab)
        TextView tvYhydTab;
        @BindView(R.id.lin_content)
        LinearLayout linContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
