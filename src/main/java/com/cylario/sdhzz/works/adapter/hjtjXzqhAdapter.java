/*
 * Shows per-region statistic rows: the city name, the counts znum, ynum and wnum, and hjjd as a
 * percentage, with backgrounds alternating by position. Every tap starts an activity with the
 * row's city_id and xzcj plus the adapter's rvcd and tag as extras. A tap on the whole row either
 * drills down into HjtjXzqhNextListActivity or opens HjtjXzqhListDetailActivity. Taps on the
 * second, third and fourth columns open the detail activity with status "0", "1" or "2". tag is
 * sent as null unless setTag has been called.
 */
package com.cylario.sdhzz.works.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.mylibrary.base.BaseListAdapter;
import com.android.mylibrary.utils.SPUtil;
import com.cylario.sdhzz.MyApplication;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.rivershj.vo.TjXzqh;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.works.activity.HjtjXzqhListDetailActivity;
import com.cylario.sdhzz.works.activity.HjtjXzqhNextListActivity;

import java.util.List;

public class hjtjXzqhAdapter extends BaseListAdapter<TjXzqh.ListBean> {
    /**
     * Passed unchanged to every started activity. When it is empty, rows at level "1" or "2" drill
     * down instead of opening details.
     */
    private String rvcd;
    private String tag;
    private String xzcj=(String) SPUtil.get(MyApplication.get(),"xzcj","");

    public hjtjXzqhAdapter(Context context, final String xzcj, List<TjXzqh.ListBean> List, final String rvcd) {
        super(context, List);
        this.rvcd=rvcd;
        this.xzcj=xzcj;
    }
    /**
     * The click handlers read this field at tap time, so a later call also changes what rows that
     * are already bound send.
     */
    public void setTag(String tag){
        this.tag=tag;
    }

    @Override
    public View bindView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_xzqh_hj, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Even positions get white and odd ones get lin_gray, e.g. positions 0, 2 and 4 are white.
        // The colour is set on every bind, so a recycled row takes the colour of its new position.
        if(position%2==0){
            holder.loadmoreLay.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }else {
            holder.loadmoreLay.setBackgroundColor(mContext.getResources().getColor(R.color.lin_gray));
        }

        holder.tv1.setText(StringUtil.setNulltonullstr(list.get(position).city_name));
        holder.tv2.setText(StringUtil.setNulltostr(list.get(position).znum));
        holder.tv3.setText(StringUtil.setNulltostr(list.get(position).ynum));
        holder.tv4.setText(StringUtil.setNulltostr(list.get(position).wnum));
        holder.tv5.setText(StringUtil.setNulltostr(list.get(position).hjjd)+"%");
        // The row tap picks its target from the row's xzcj. If xzcj is "1" or "2", rvcd is empty
        // and the callback's Position is not 0, it opens HjtjXzqhNextListActivity with xzqh and
        // xzcj. In every other case, including Position 0 or a non-empty rvcd, it opens
        // HjtjXzqhListDetailActivity with the region name and an empty status. The data always
        // comes from the position captured at bind time.
        setOnInViewClickListener(R.id.loadmore_lay, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer Position, Object values) {
                    if(TextUtils.equals("1", StringUtil.setNulltonullstr(list.get(position).xzcj))
                            &&TextUtils.isEmpty(rvcd)
                            &&Position!=0){
                        Intent intent=new Intent(mContext, HjtjXzqhNextListActivity.class);
                        intent.putExtra("xzqh", StringUtil.setNulltonullstr(list.get(position).city_id));
                        intent.putExtra("xzcj", StringUtil.setNulltonullstr(list.get(position).xzcj));
                        intent.putExtra("rvcd",rvcd);
                        intent.putExtra("tag",tag);
                        mContext.startActivity(intent);
                    }else if(TextUtils.equals("2", StringUtil.setNulltonullstr(list.get(position).xzcj))
                        &&TextUtils.isEmpty(rvcd)
                        &&TextUtils.isEmpty(rvcd)
                        &&Position!=0){
                        Intent intent=new Intent(mContext, HjtjXzqhNextListActivity.class);
                        intent.putExtra("xzqh", StringUtil.setNulltonullstr(list.get(position).city_id));
                        intent.putExtra("xzcj", StringUtil.setNulltonullstr(list.get(position).xzcj));
                        intent.putExtra("rvcd",rvcd);
                        intent.putExtra("tag",tag);
                        mContext.startActivity(intent);
                    }else{
                    Intent intent=new Intent(mContext, HjtjXzqhListDetailActivity.class);
                    intent.putExtra("xzqh", StringUtil.setNulltonullstr(list.get(position).city_id));
                    intent.putExtra("xzcj", StringUtil.setNulltonullstr(list.get(position).xzcj));
                    intent.putExtra("xzqhnm", StringUtil.setNulltonullstr(list.get(position).city_name));
                    intent.putExtra("rvcd",rvcd);
                    intent.putExtra("tag",tag);
                    intent.putExtra("status","");
                    mContext.startActivity(intent);
                }
            }
        });
        // Each count column opens the detail list filtered by its own status: tv_2 sends "0", tv_3
        // sends "1" and tv_4 sends "2". The other extras match those of the row tap's detail
        // branch.
        setOnInViewClickListener(R.id.tv_2, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer Position, Object values) {
                Intent intent=new Intent(mContext, HjtjXzqhListDetailActivity.class);
                intent.putExtra("xzqh", StringUtil.setNulltonullstr(list.get(position).city_id));
                intent.putExtra("xzcj", StringUtil.setNulltonullstr(list.get(position).xzcj));
                intent.putExtra("xzqhnm", StringUtil.setNulltonullstr(list.get(position).city_name));
                intent.putExtra("rvcd",rvcd);
                intent.putExtra("tag",tag);
                intent.putExtra("status","0");
                mContext.startActivity(intent);
            }
        });
        setOnInViewClickListener(R.id.tv_3, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer Position, Object values) {
                Intent intent=new Intent(mContext, HjtjXzqhListDetailActivity.class);
                intent.putExtra("xzqh", StringUtil.setNulltonullstr(list.get(position).city_id));
                intent.putExtra("xzcj", StringUtil.setNulltonullstr(list.get(position).xzcj));
                intent.putExtra("xzqhnm", StringUtil.setNulltonullstr(list.get(position).city_name));
                intent.putExtra("rvcd",rvcd);
                intent.putExtra("tag",tag);
                intent.putExtra("status","1");
                mContext.startActivity(intent);
            }
        });
        setOnInViewClickListener(R.id.tv_4, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer Position, Object values) {
                Intent intent=new Intent(mContext, HjtjXzqhListDetailActivity.class);
                intent.putExtra("xzqh", StringUtil.setNulltonullstr(list.get(position).city_id));
                intent.putExtra("xzcj", StringUtil.setNulltonullstr(list.get(position).xzcj));
                intent.putExtra("xzqhnm", StringUtil.setNulltonullstr(list.get(position).city_name));
                intent.putExtra("rvcd",rvcd);
                intent.putExtra("tag",tag);
                intent.putExtra("status","2");
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Holds one row's five columns and its container, filled by ButterKnife from the ids in
     * item_xzqh_hj.
     */
    static class ViewHolder {
        @BindView(R.id.tv_1)
        TextView tv1;
        @BindView(R.id.tv_2)
        TextView tv2;
        @BindView(R.id.tv_3)
        TextView tv3;
        @BindView(R.id.tv_4)
        TextView tv4;
        @BindView(R.id.tv_5)
        TextView tv5;
        @BindView(R.id.loadmore_lay)
        LinearLayout loadmoreLay;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
