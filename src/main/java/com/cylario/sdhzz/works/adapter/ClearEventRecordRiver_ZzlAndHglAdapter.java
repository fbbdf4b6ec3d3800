/*
 * Fills per-region summary rows from ZzlAndHglBean.ListBean items and sends taps on each row's
 * cells to different list screens. bindView reuses the holder kept in a recycled view's tag,
 * writes the region name and four values, and registers five tap handlers. Every handler passes
 * the row's xzqh with the adapter's rvcd and tag and an empty sfxh; only the target activity
 * changes. The row background and the name both open ClearViolationListAllActivity, while tv_yxh,
 * tv_wxh and tv_zzl each open a screen of their own.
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
import com.android.mylibrary.utils.SPUtil;
import com.cylario.sdhzz.MyApplication;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.works.activity.ClearViolationListAllActivity;
import com.cylario.sdhzz.works.activity.ClearViolationListGzActivity;
import com.cylario.sdhzz.works.activity.ClearViolationXzqhList_afzzlActivity;
import com.cylario.sdhzz.works.activity.ClearViolationXzqhList_sbzzlActivity;
import com.cylario.sdhzz.works.vo.ZzlAndHglBean;

import java.util.List;

public class ClearEventRecordRiver_ZzlAndHglAdapter extends BaseListAdapter<ZzlAndHglBean.ListBean> {
    /**
     * Read when a row is tapped, so whatever setTag last stored is what gets sent; null until
     * setTag is called.
     */
    private String tag;
    private String xzcj = (String) SPUtil.get(MyApplication.get(), "xzcj", "");
    private String rvcd;

    public ClearEventRecordRiver_ZzlAndHglAdapter(Context context, List<ZzlAndHglBean.ListBean> list, String rvcd) {
        super(context, list);
        this.rvcd = rvcd;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public View bindView(final int Position, View view, ViewGroup parent) {
        ViewHolder holder = null;
        // With no recycled view the row layout is inflated and its new holder kept in the view's
        // tag; a recycled view gives back that same holder.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(
                    R.layout.item_qwzz_sum, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // An even index such as 4 gets white and an odd one such as 3 lin_gray; both branches
        // assign, so a reused row drops its earlier shade.
        if (Position % 2 == 0) {
            holder.loadmoreLay.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.loadmoreLay.setBackgroundColor(mContext.getResources().getColor(R.color.lin_gray));
        }
        holder.tvName.setText(StringUtil.setNulltonullstr(list.get(Position).xzqhname));
        // On the same item_qwzz_sum layout as the Yshgl adapter, tv_yxh and tv_wxh here show
        // qwzzlstr and afzzlstr, and tv_zzl stays visible showing yzgwxhnum.
        holder.tvYxh.setText(StringUtil.setNulltostr(list.get(Position).qwzzlstr));
        holder.tvWxh.setText(StringUtil.setNulltostr(list.get(Position).afzzlstr));
        holder.tvZzl.setText(StringUtil.setNulltostr(list.get(Position).yzgwxhnum));
        holder.tvZsl.setText(StringUtil.setNulltostr(list.get(Position).num));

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
        // The name cell sends the same extras as the row background, so tapping either one opens
        // the same list with no sfxh filter.
        setOnInViewClickListener(R.id.tv_name, new onInternalClickListener() {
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
        // Each value column opens its own screen: tv_yxh the sbzzl list here, tv_wxh the afzzl
        // list and tv_zzl ClearViolationListGzActivity, all with an empty sfxh.
        setOnInViewClickListener(R.id.tv_yxh, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                Intent intent=new Intent(mContext, ClearViolationXzqhList_sbzzlActivity.class);
                intent.putExtra("xzqh",StringUtil.setNulltonullstr(list.get(Position).xzqh));
                intent.putExtra("rvcd",rvcd);
                intent.putExtra("tag",tag);
                intent.putExtra("sfxh","");
                mContext.startActivity(intent);
            }
        });
        setOnInViewClickListener(R.id.tv_wxh, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                Intent intent=new Intent(mContext, ClearViolationXzqhList_afzzlActivity.class);
                intent.putExtra("xzqh",StringUtil.setNulltonullstr(list.get(Position).xzqh));
                intent.putExtra("rvcd",rvcd);
                intent.putExtra("tag",tag);
                intent.putExtra("sfxh","");
                mContext.startActivity(intent);
            }
        });
        // No handler in this adapter sends a title extra, unlike the confirmed and unconfirmed
        // taps in ClearEventRecordRiverYshglAdapter.
        setOnInViewClickListener(R.id.tv_zzl, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                Intent intent=new Intent(mContext, ClearViolationListGzActivity.class);
                intent.putExtra("xzqh",StringUtil.setNulltonullstr(list.get(Position).xzqh));
                intent.putExtra("rvcd",rvcd);
                intent.putExtra("tag",tag);
                intent.putExtra("sfxh","");
                mContext.startActivity(intent);
            }
        });
        return view;
    }

    /**
     * Holds the six row views; its constructor binds them through the matching ViewBinding class,
     * which throws if any id is missing from the inflated row.
     */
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
