/*
 * Fills rows of a summary table from DailyManageXzqhBean.ListBean items, using the same layout and
 * the same cell texts as DailyManageTjAdapter. Every tap opens DailyManageListActivity for the
 * row's id, whatever the user level or the row's position. Only the extras change with the view
 * tapped: the row, the first count cell, the second count cell or the dc cell.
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
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.works.activity.DailyManageListActivity;
import com.cylario.sdhzz.works.vo.DailyManageXzqhBean;

import java.util.List;

public class DailyManageXpTjAdapter extends BaseListAdapter<DailyManageXzqhBean.ListBean> {
    private String rvcd;
    private String tag;

    public DailyManageXpTjAdapter(Context context , List<DailyManageXzqhBean.ListBean> list, String rvcd){
        super(context,list);
        this.rvcd = rvcd;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public View bindView(final int Position, View view, ViewGroup parent) {
        ViewHolder viewHolder ;
        // A row is inflated and given a new holder only when no recycled view is supplied;
        // otherwise the holder stored in the view's tag is reused.
        if (view==null){
            view = LayoutInflater.from(mContext).inflate(R.layout.item_rcjg_sum,null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) view.getTag();
        }

        // The colour is set in both branches because recycled rows keep their old background. Even
        // positions are white, odd ones lin_gray.
        if(Position % 2 == 0){
            viewHolder.loadmoreLay.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }else{
            viewHolder.loadmoreLay.setBackgroundColor(mContext.getResources().getColor(R.color.lin_gray));
        }
        viewHolder.tvName.setText(StringUtil.setNulltonullstr(list.get(Position).name));
        viewHolder.tvYxh.setText(StringUtil.setNulltostr(list.get(Position).ynum));
        viewHolder.tvWxh.setText(StringUtil.setNulltostr(list.get(Position).wnum));
        viewHolder.tvZsl.setText(StringUtil.setNulltostr(list.get(Position).znum));
        viewHolder.tvDc.setText(StringUtil.setNulltostr(list.get(Position).dcnum));

        // The rate shows "-" only when ynum, wnum and znum are all "0" after null handling.
        // Otherwise it shows yp plus "%", e.g. yp "40" gives "40%".
        if (TextUtils.equals("0",StringUtil.setNulltostr(list.get(Position).ynum)) && TextUtils.equals("0",StringUtil.setNulltostr(list.get(Position).wnum))
                && TextUtils.equals("0",StringUtil.setNulltostr(list.get(Position).znum))){
            viewHolder.tvZzl.setText("-");
        }else{
            viewHolder.tvZzl.setText(StringUtil.setNulltostr(list.get(Position).yp)+"%");}

        // Whole-row tap: sends the row id as "xzqh" with an empty "zt", using the captured
        // Position rather than the handler's position argument.
        setOnInViewClickListener(R.id.loadmore_lay, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV,View v,Integer position,Object values){
                Intent intent = new Intent(mContext, DailyManageListActivity.class);
                intent.putExtra("xzqh",StringUtil.setNulltonullstr(list.get(Position).id));
                intent.putExtra("zt","");
                mContext.startActivity(intent);
            }
        });
        // Tap on the first count cell: sends "zt" = "2".
        setOnInViewClickListener(R.id.tv_yxh, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                Intent intent = new Intent(mContext, DailyManageListActivity.class);
                intent.putExtra("xzqh",StringUtil.setNulltonullstr(list.get(Position).id));
                intent.putExtra("zt","2");
                mContext.startActivity(intent);
            }
        });

        // Tap on the second count cell: sends "zt" = "5".
        setOnInViewClickListener(R.id.tv_wxh, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV,View v,Integer position,Object values){
                Intent intent = new Intent(mContext, DailyManageListActivity.class);
                intent.putExtra("xzqh",StringUtil.setNulltonullstr(list.get(Position).id));
                intent.putExtra("zt","5");
                mContext.startActivity(intent);
            }
        });
        // Tap on the dc cell: sends an empty "zt" plus "sfdc" = "1".
        setOnInViewClickListener(R.id.tv_dc, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV,View v,Integer position,Object values){
                Intent intent = new Intent(mContext, DailyManageListActivity.class);
                intent.putExtra("xzqh",StringUtil.setNulltonullstr(list.get(Position).id));
                intent.putExtra("zt","");
                intent.putExtra("sfdc","1");
                mContext.startActivity(intent);

            }
        });
        return view;
    }


    /**
     * Row view holder, filled by ButterKnife from the row view through the matching binding class
     * so recycled rows skip the view lookups.
     */
    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_yxh)
        TextView tvYxh;
        @BindView(R.id.tv_wxh)
        TextView tvWxh;
        @BindView(R.id.tv_zzl)
        TextView tvZzl;
        @BindView(R.id.tv_zsl)
        TextView tvZsl;
        @BindView(R.id.tv_dc)
        TextView tvDc;
        @BindView(R.id.loadmore_lay)
        LinearLayout loadmoreLay;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
