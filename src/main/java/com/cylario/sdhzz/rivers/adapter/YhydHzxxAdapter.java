/*
 * Fills a list row with one river-chief record: the reach name, the chief's name, river post,
 * administrative post and phone number. bindView reuses a row's ViewHolder when the list passes
 * back an old view, or inflates a new row and binds one. It then sets every text, visibility and
 * text size again. Tapping the phone field hands that row's number to MapUtil.JumpToTel. mContext
 * is cast to Activity, so the adapter must be built with an Activity.
 */
package com.cylario.sdhzz.rivers.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.mylibrary.base.BaseListAdapter;
import com.android.mylibrary.utils.ScreenUtils;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.home.MapUtil.MapUtil;
import com.cylario.sdhzz.rivers.vo.RiverYhydHzxxBean;
import com.cylario.sdhzz.util.StringUtil;

import java.util.List;

/**
 * Holds RiverYhydHzxxBean.HzmlBean entries in the list and mContext inherited from
 * BaseListAdapter, and draws each entry into an item_yhyd_info row.
 */
public class YhydHzxxAdapter extends BaseListAdapter<RiverYhydHzxxBean.HzmlBean> {
    public YhydHzxxAdapter(Context context, List<RiverYhydHzxxBean.HzmlBean> list) {
        super(context, list);
    }

    /**
     * The holder rides in the row's tag. A recycled view gets it back from getTag instead of
     * searching for its children again, while a new view is inflated and tagged once.
     */
    @Override
    public View bindView(int i, View view, ViewGroup viewGroup) {
        YhydHzxxAdapter.ViewHolder holder;
        if (view==null)
        {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_yhyd_info,null);
            holder =new YhydHzxxAdapter.ViewHolder(view);
            view.setTag(holder);
        }else {
            holder = (YhydHzxxAdapter.ViewHolder) view.getTag();
        }
        // Each field goes through StringUtil.setNulltostr before display, so a missing value from
        // the bean does not reach setText as null.
        holder.lable.setText(StringUtil.setNulltostr(list.get(i).hdmc));  //河段名称
        holder.tvTab1.setText("河长姓名：" + StringUtil.setNulltostr(list.get(i).name));
        holder.tvTab2.setText("河道职务：" + StringUtil.setNulltostr(list.get(i).hzflag));
        holder.tvTab5.setText("行政职务：" + StringUtil.setNulltostr(list.get(i).adminduty));
        holder.tvTab6.setText("联系方式：" + StringUtil.setNulltostr(list.get(i).telphone));

        // Visibility is set on every bind, not just at inflation. This is because a recycled row
        // keeps whatever state its last item left. tv_tab3 and tv_tab4 stay hidden in this layout,
        // and tv_tab5 and tv_tab6 are shown.
        holder.tvTab3.setVisibility(View.GONE);
        holder.tvTab4.setVisibility(View.GONE);
        holder.tvTab5.setVisibility(View.VISIBLE);
        holder.tvTab6.setVisibility(View.VISIBLE);

        // Text size depends on the width from ScreenUtils.getFBLwidth: 12 at or below 720,
        // otherwise 14. For example, 720 gives 12 and 1080 gives 14. The same test runs once for
        // each of the six labels, including the two hidden ones.
        holder.tvTab1.setTextSize(ScreenUtils.getFBLwidth((Activity)mContext)<=720 ? 12 : 14);
        holder.tvTab2.setTextSize(ScreenUtils.getFBLwidth((Activity)mContext)<=720 ? 12 : 14);
        holder.tvTab3.setTextSize(ScreenUtils.getFBLwidth((Activity)mContext)<=720 ? 12 : 14);
        holder.tvTab4.setTextSize(ScreenUtils.getFBLwidth((Activity)mContext)<=720 ? 12 : 14);
        holder.tvTab5.setTextSize(ScreenUtils.getFBLwidth((Activity)mContext)<=720 ? 12 : 14);
        holder.tvTab6.setTextSize(ScreenUtils.getFBLwidth((Activity)mContext)<=720 ? 12 : 14);
        // The listener is registered again on every bind. Its callback reads the phone number of
        // the row at the Position it receives, not the i of this call, so the number dialed
        // matches the tapped row.
        setOnInViewClickListener(R.id.tv_tab6, new onInternalClickListener() {

            @Override
            public void OnClickListener(View parentV, View v, Integer Position, Object values) {
                MapUtil.JumpToTel(mContext, list.get(Position).telphone);
            }
        });
        return view;
    }
    /**
     * Its fields are filled by ButterKnife.bind through the generated
     * YhydHzxxAdapter$ViewHolder_ViewBinding. The annotated ids must exist in item_yhyd_info, or
     * binding fails when the row is created.
     */
    static class ViewHolder {
        @BindView(R.id.lable)
        TextView lable;
        @BindView(R.id.tv_tab1)
        TextView tvTab1;
        @BindView(R.id.tv_tab2)
        TextView tvTab2;
        @BindView(R.id.tv_tab3)
        TextView tvTab3;
        @BindView(R.id.tv_tab4)
        TextView tvTab4;
        @BindView(R.id.lincontent)
        LinearLayout lincontent;
        @BindView(R.id.tv_tab5)
        TextView tvTab5;
        @BindView(R.id.tv_tab6)
        TextView tvTab6;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
