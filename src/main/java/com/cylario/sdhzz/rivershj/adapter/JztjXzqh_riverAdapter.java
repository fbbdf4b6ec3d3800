/*
 * Binds TjXzqh.ListBean rows into the same striped item_xzqh_jz layout as JztjXzqhAdapter, but
 * with different figures and simpler navigation. bindView reuses the ViewHolder kept in the row's
 * tag, alternates the background, writes the name and three values, then registers click listeners
 * on the whole row and on the tvZzl cell. Both listeners open RiversHistoryRecordActivity with the
 * row's xzqh_id and xzcj plus the adapter's rvcd and tag; the tvZsl cell gets no listener here.
 */
package com.cylario.sdhzz.rivershj.adapter;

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
import com.cylario.sdhzz.rivershj.activity.RiversHistoryRecordActivity;
import com.cylario.sdhzz.rivershj.vo.TjXzqh;
import com.cylario.sdhzz.util.StringUtil;

import java.util.List;

public class JztjXzqh_riverAdapter extends BaseListAdapter<TjXzqh.ListBean> {

    private String rvcd ;
    private String tag;
    private String xzcj = (String) SPUtil.get(MyApplication.get(),"xzcj","");;
    public JztjXzqh_riverAdapter(Context context, String xzcj, List<TjXzqh.ListBean> list, String rvcd) {
        super(context, list);
        this.rvcd =rvcd;
        this.xzcj =xzcj;
    }

    /**
     * tag is read when a click happens, so setting it after binding still affects intents launched
     * later; until it is set, the extra is null.
     */
    public void  setTag(String tag){
        this.tag = tag;
    }
    @Override
    public View bindView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        // Inflation and the id lookups happen only for a new row; a recycled convertView brings
        // its ViewHolder back through getTag.
        if (convertView == null) {
            //不存在可复用的converView，需要新建一个
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_xzqh_jz, null);
            viewHolder = new ViewHolder(convertView);
            //设置标签
            convertView.setTag(viewHolder);
        } else {
            //复用converView
            // 通过converView的getTag获取到缓存的item的view
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Both colours are set explicitly because a recycled row may hold the other one: even
        // positions are white and odd positions are lin_gray.
        if(position%2==0){
            viewHolder.loadmoreLay.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }else{
            viewHolder.loadmoreLay.setBackgroundColor(mContext.getResources().getColor(R.color.lin_gray));
        }
        viewHolder.tvName.setText(StringUtil.setNulltonullstr(list.get(position).xzqh_name));
        // Column mapping as coded: tvZsl shows yhjcd, tvWxh shows hjcd and tvZzl shows jzsl.
        viewHolder.tvZsl.setText(StringUtil.setNulltostr(list.get(position).yhjcd));
        viewHolder.tvWxh.setText(StringUtil.setNulltostr(list.get(position).hjcd));
        viewHolder.tvZzl.setText(StringUtil.setNulltostr(list.get(position).jzsl));
        // Each listener captures the final position and reads list.get(position) only at click
        // time; both send the same extras to the same screen.
        setOnInViewClickListener(R.id.loadmore_lay, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer _position, Object values) {
                Intent intent = new Intent(mContext, RiversHistoryRecordActivity.class);
                intent.putExtra("xzqh",StringUtil.setNulltonullstr(list.get(position).xzqh_id));
                intent.putExtra("xzcj",StringUtil.setNulltonullstr(list.get(position).xzcj));
                intent.putExtra("rvcd",rvcd);
                intent.putExtra("tag",tag);
                mContext.startActivity(intent);
            }
        });

            setOnInViewClickListener(R.id.tv_zzl, new onInternalClickListener() {
                @Override
                public void OnClickListener(View parentV, View v, Integer _position, Object values) {
                    Intent intent = new Intent(mContext, RiversHistoryRecordActivity.class);
                    intent.putExtra("xzqh",StringUtil.setNulltonullstr(list.get(position).xzqh_id));
                    intent.putExtra("xzcj",StringUtil.setNulltonullstr(list.get(position).xzcj));
                    intent.putExtra("rvcd",rvcd);
                    intent.putExtra("tag",tag);
                    mContext.startActivity(intent);
                }
            });

        return convertView;
    }


    /**
     * Caches a row's views for reuse; ButterKnife.bind fills the fields in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_zsl)
        TextView tvZsl;
        @BindView(R.id.tv_wxh)
        TextView tvWxh;
        @BindView(R.id.tv_zzl)
        TextView tvZzl;
        @BindView(R.id.loadmore_lay)
        LinearLayout loadmoreLay;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
