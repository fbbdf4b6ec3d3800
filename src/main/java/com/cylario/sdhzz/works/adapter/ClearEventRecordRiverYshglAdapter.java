/*
 * Fills a list of per-region summary rows from YsHglSumBean.ListBean items and turns taps on a row
 * into a launch of ClearViolationListAllActivity. bindView reuses the holder kept in a recycled
 * row, writes the region name and three counts, and registers three tap handlers. Each handler
 * sends the row's xzqh with the adapter's rvcd and tag, and they differ only in the sfxh filter
 * and the title. Call setTag before the user taps, or the tag extra is null.
 */
package com.cylario.sdhzz.works.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.cylario.sdhzz.works.activity.ClearViolationListAllActivity;
import com.cylario.sdhzz.works.vo.YsHglSumBean;

import java.util.List;

public class ClearEventRecordRiverYshglAdapter extends BaseListAdapter<YsHglSumBean.ListBean> {
    /**
     * Read when a row is tapped, not when it is bound, so a later setTag changes what rows already
     * on screen send.
     */
    private String tag;
    private String rvcd;

    public ClearEventRecordRiverYshglAdapter(Context context, List<YsHglSumBean.ListBean> list, String rvcd) {
        super(context, list);
        this.rvcd = rvcd;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public View bindView(final int Position, View view, ViewGroup parent) {
        ViewHolder holder = null;
        // A null view means no recycled row is available, so the layout is inflated and its holder
        // stored in the view's tag; otherwise that stored holder is reused without a new view
        // lookup.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(
                    R.layout.item_qwzz_sum, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Rows alternate by index: 0 is white, 1 lin_gray, 2 white again. Both branches assign a
        // color, so a recycled row never keeps its old shade.
        if (Position % 2 == 0) {
            holder.loadmoreLay.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.loadmoreLay.setBackgroundColor(mContext.getResources().getColor(R.color.lin_gray));
        }
        holder.tvName.setText(StringUtil.setNulltonullstr(list.get(Position).xzqhname));
        holder.tvYxh.setText(StringUtil.setNulltostr(list.get(Position).qrnum));
        holder.tvWxh.setText(StringUtil.setNulltostr(list.get(Position).wqrnum));
        // The layout's tv_zzl column is not used in this summary and is hidden on every bind.
        holder.tvZzl.setVisibility(View.GONE);
        holder.tvZsl.setText(StringUtil.setNulltostr(list.get(Position).num));

        // Tapping the row background opens the full list for the region with an empty sfxh and no
        // title extra.
        setOnInViewClickListener(R.id.loadmore_lay, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                Intent intent=new Intent(mContext, ClearViolationListAllActivity.class);
                intent.putExtra("xzqh",StringUtil.setNulltonullstr(list.get(Position).xzqh));
                intent.putExtra("rvcd",rvcd);
                intent.putExtra("tag",tag);
                intent.putExtra("sfxh","");//是否确认
                mContext.startActivity(intent);
            }
        });
        //已确认
        setOnInViewClickListener(R.id.tv_yxh, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                Intent intent=new Intent(mContext, ClearViolationListAllActivity.class);
                intent.putExtra("xzqh",StringUtil.setNulltonullstr(list.get(Position).xzqh));
                intent.putExtra("rvcd",rvcd);
                // sfxh 1 goes with the confirmed title; the tv_wxh handler below sends 0 with the
                // unconfirmed title.
                intent.putExtra("sfxh","1");
                intent.putExtra("tag",tag);
                intent.putExtra("title","销号记录（已确认）");
                mContext.startActivity(intent);
            }
        });
        //未确认
        setOnInViewClickListener(R.id.tv_wxh, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                Intent intent=new Intent(mContext, ClearViolationListAllActivity.class);
                intent.putExtra("xzqh",StringUtil.setNulltonullstr(list.get(Position).xzqh));
                intent.putExtra("rvcd",rvcd);
                intent.putExtra("tag",tag);
                intent.putExtra("sfxh","0");
                intent.putExtra("title","销号记录（未确认）");
                mContext.startActivity(intent);
            }
        });
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.tv_name)                 TextView tvName;
        @BindView(R.id.tv_yxh)                  TextView tvYxh;
        @BindView(R.id.tv_wxh)                  TextView tvWxh;
        @BindView(R.id.tv_zzl)                  TextView tvZzl;
        @BindView(R.id.tv_zsl)                  TextView tvZsl;
        @BindView(R.id.loadmore_lay)            LinearLayout loadmoreLay;
        ViewHolder(View view) {  ButterKnife.bind(this, view);  }
    }
}
