/*
 * Shows one row per ZzlAndHglBean.ListBean, with an area name and four count columns in
 * alternating stripes, and turns taps on the row or its columns into activity launches for that
 * row's area code. rvcd from the constructor and tag from setTag are read only when a click fires,
 * so a tag set after binding still reaches the next launch. The level xzcj is read once from
 * SPUtil when the adapter is built, so a later change in stored preferences only reaches adapters
 * built afterwards. Every launch carries the same four extras: xzqh from the row, rvcd, tag and an
 * empty sfxh.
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
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.works.activity.ClearViolationListAllActivity;
import com.cylario.sdhzz.works.activity.ClearViolationListGzActivity;
import com.cylario.sdhzz.works.activity.ClearViolationXzqhList_Qx_ZzlAndHglActivity;
import com.cylario.sdhzz.works.activity.ClearViolationXzqhList_afzzlActivity;
import com.cylario.sdhzz.works.activity.ClearViolationXzqhList_sbzzlActivity;
import com.cylario.sdhzz.works.vo.ZzlAndHglBean;

import java.util.List;

public class ClearEventRecordZzlAndHglAdapter extends BaseListAdapter<ZzlAndHglBean.ListBean> {
    private String tag;
    private String rvcd;
    /**
     * Defaults to an empty string when nothing is stored, and then the per-district branch of the
     * row and name clicks never applies.
     */
    private String xzcj=(String) SPUtil.get(MyApplication.get(),"xzcj","");
    /**
     * rvcd may be empty, and an empty value is one of the conditions for opening the per-district
     * list on a row or name click.
     */
    public ClearEventRecordZzlAndHglAdapter(Context context, List<ZzlAndHglBean.ListBean> list,String rvcd) {
        super(context, list);
        this.rvcd=rvcd;
    }

    /**
     * Not set by the constructor, so until this is called the launched activities receive a null
     * tag extra.
     */
    public void setTag(String tag){
        this.tag=tag;
    }

    @Override
    public View bindView(final int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated, and its ViewHolder stored as the view tag, only when the list has
        // no view to recycle. Otherwise the holder is taken back from the tag.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_qwzz_sum, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Rows are striped by index: positions 0 and 2 are white and position 3 is lin_gray. The
        // colour is set on every bind so a recycled row never keeps the wrong stripe.
        if (position % 2 == 0) {
            holder.loadmoreLay.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.loadmoreLay.setBackgroundColor(mContext.getResources().getColor(R.color.lin_gray));
        }
        // View and field names differ: tvYxh shows qwzzlstr, tvWxh shows afzzlstr, tvZzl shows
        // yzgwxhnum and tvZsl shows num, so check both sides when moving a column.
        holder.tvName.setText(StringUtil.setNulltonullstr(list.get(position).xzqhname));
        holder.tvYxh.setText(StringUtil.setNulltostr(list.get(position).qwzzlstr));
        holder.tvWxh.setText(StringUtil.setNulltostr(list.get(position).afzzlstr));
        holder.tvZzl.setText(StringUtil.setNulltostr(list.get(position).yzgwxhnum));
        holder.tvZsl.setText(StringUtil.setNulltostr(list.get(position).num));
        // Listeners are registered again on each bind and read the captured position rather than
        // clickedPosition, so they act on the list item this row was bound to.
        setOnInViewClickListener(R.id.loadmore_lay, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer clickedPosition, Object values) {
                // The per-district list opens only when the stored level is "1", the row is not
                // the one named 合计 and rvcd is empty. Every other case, including that row, goes
                // to the full list.
                if(TextUtils.equals("1",xzcj)&&!TextUtils.equals("合计",StringUtil.setNulltonullstr(list.get(position).xzqhname))&&TextUtils.isEmpty(rvcd)){
                    Intent i = new Intent(mContext, ClearViolationXzqhList_Qx_ZzlAndHglActivity.class);
                    i.putExtra("xzqh", StringUtil.setNulltonullstr(list.get(position).xzqh));
                    i.putExtra("rvcd",rvcd);
                    i.putExtra("tag",tag);
                    i.putExtra("sfxh","");
                    mContext.startActivity(i);
                }else{
                    Intent intent=new Intent(mContext, ClearViolationListAllActivity.class);
                    intent.putExtra("xzqh",StringUtil.setNulltonullstr(list.get(position).xzqh));
                    intent.putExtra("rvcd",rvcd);
                    intent.putExtra("tag",tag);
                    intent.putExtra("sfxh","");
                    mContext.startActivity(intent);
                }
            }
        });
        // Uses the same routing as the whole-row click, so tapping the name behaves exactly like
        // tapping elsewhere in the row.
        setOnInViewClickListener(R.id.tv_name, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer clickedPosition, Object values) {
                if(TextUtils.equals("1",xzcj)&&!TextUtils.equals("合计",StringUtil.setNulltonullstr(list.get(position).xzqhname))&&TextUtils.isEmpty(rvcd)){
                    Intent i = new Intent(mContext, ClearViolationXzqhList_Qx_ZzlAndHglActivity.class);
                    i.putExtra("xzqh", StringUtil.setNulltonullstr(list.get(position).xzqh));
                    i.putExtra("rvcd",rvcd);
                    i.putExtra("tag",tag);
                    i.putExtra("sfxh","");
                    mContext.startActivity(i);
                }else{
                    Intent intent=new Intent(mContext, ClearViolationListAllActivity.class);
                    intent.putExtra("xzqh",StringUtil.setNulltonullstr(list.get(position).xzqh));
                    intent.putExtra("rvcd",rvcd);
                    intent.putExtra("tag",tag);
                    intent.putExtra("sfxh","");
                    mContext.startActivity(intent);
                }
            }
        });
        // Column taps ignore xzcj and rvcd when choosing a target. Each of these columns opens its
        // own list activity for the row's xzqh, and tvZsl gets no listener of its own.
        setOnInViewClickListener(R.id.tv_yxh, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer clickedPosition, Object values) {
                Intent intent=new Intent(mContext, ClearViolationXzqhList_sbzzlActivity.class);
                intent.putExtra("xzqh",StringUtil.setNulltonullstr(list.get(position).xzqh));
                intent.putExtra("rvcd",rvcd);
                intent.putExtra("tag",tag);
                intent.putExtra("sfxh","");
                mContext.startActivity(intent);
            }
        });
        setOnInViewClickListener(R.id.tv_wxh, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer clickedPosition, Object values) {
                Intent intent=new Intent(mContext, ClearViolationXzqhList_afzzlActivity.class);
                intent.putExtra("xzqh",StringUtil.setNulltonullstr(list.get(position).xzqh));
                intent.putExtra("rvcd",rvcd);
                intent.putExtra("tag",tag);
                intent.putExtra("sfxh","");
                mContext.startActivity(intent);
            }
        });
        setOnInViewClickListener(R.id.tv_zzl, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer clickedPosition, Object values) {
                Intent intent=new Intent(mContext, ClearViolationListGzActivity.class);
                intent.putExtra("xzqh",StringUtil.setNulltonullstr(list.get(position).xzqh));
                intent.putExtra("rvcd",rvcd);
                intent.putExtra("tag",tag);
                intent.putExtra("sfxh","");
                mContext.startActivity(intent);
            }
        });
        return view;
    }
    /**
     * The fields are filled by ButterKnife.bind in the constructor, through the binding class that
     * writes these same field names.
     */
    static
    class ViewHolder {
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
        @BindView(R.id.loadmore_lay)
        LinearLayout loadmoreLay;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
