/*
 * Fills each row of a river summary list from a RiverZzlAndHglBean.ListBean and turns taps on
 * parts of the row into screen launches. bindView reuses a recycled row when one is given, stripes
 * rows by position, writes five text values and registers four click handlers through the base
 * adapter's setOnInViewClickListener. Every handler reads the row's rvcd and xzqh from the list at
 * tap time and starts a different activity, each with an empty sfxh and a fixed tag string.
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
import com.cylario.sdhzz.works.activity.ClearViolationListGzActivity;
import com.cylario.sdhzz.works.activity.ClearViolationRiver_afzzlListActivity;
import com.cylario.sdhzz.works.activity.ClearViolationRiver_sbzzlListActivity;
import com.cylario.sdhzz.works.activity.ClearViolationXzqhListActivity;
import com.cylario.sdhzz.works.vo.RiverZzlAndHglBean;

import java.util.List;

public class ClearEventRecordRiverAdapter extends BaseListAdapter<RiverZzlAndHglBean.ListBean> {

    private String tag;

    public ClearEventRecordRiverAdapter(Context context, List<RiverZzlAndHglBean.ListBean> itemList) {
        super(context, itemList);
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public View bindView(final int Position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_qwzz_sum, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (Position % 2 == 0) {
            holder.loadmoreLay.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.loadmoreLay.setBackgroundColor(mContext.getResources().getColor(R.color.lin_gray));
        }
        holder.tvName.setText(StringUtil.setNulltonullstr(list.get(Position).rvnm));
        // The view names do not match the bean fields in the shared item_qwzz_sum layout: tvYxh
        // shows qwzzlstr, tvWxh shows afzzlstr and tvZzl shows yzgwxhnum.
        holder.tvYxh.setText(StringUtil.setNulltostr(list.get(Position).qwzzlstr));
        holder.tvWxh.setText(StringUtil.setNulltostr(list.get(Position).afzzlstr));
        holder.tvZzl.setText(StringUtil.setNulltostr(list.get(Position).yzgwxhnum));
        holder.tvZsl.setText(StringUtil.setNulltostr(list.get(Position).num));
        //跳转汇总列表
        setOnInViewClickListener(R.id.loadmore_lay, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                // Handlers capture Position from this bindView call and call list.get only when
                // tapped, so they reflect whatever the list holds at that index then.
                Intent intent = new Intent(mContext, ClearViolationXzqhListActivity.class);
                //行政区划列表（河长制）
                intent.putExtra("rvcd", StringUtil.setNulltonullstr(list.get(Position).rvcd));
                intent.putExtra("xzqh", StringUtil.setNulltonullstr(list.get(Position).xzqh));
                intent.putExtra("sfxh", "");
                intent.putExtra("tag", "清违");
                mContext.startActivity(intent);
            }
        });
        // Tapping the tvYxh count opens the sbzzl list with tag 清违, the same tag the whole-row tap
        // sends.
        setOnInViewClickListener(R.id.tv_yxh, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                Intent intent = new Intent(mContext, ClearViolationRiver_sbzzlListActivity.class);//清违
                intent.putExtra("rvcd", StringUtil.setNulltonullstr(list.get(Position).rvcd));
                intent.putExtra("xzqh", StringUtil.setNulltonullstr(list.get(Position).xzqh));
                intent.putExtra("sfxh","");
                intent.putExtra("tag", "清违");
                mContext.startActivity(intent);
            }
        });
        // Tapping tvWxh opens the afzzl list, and it is the one handler here that sends 暗访 as the
        // tag.
        setOnInViewClickListener(R.id.tv_wxh, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                Intent intent = new Intent(mContext, ClearViolationRiver_afzzlListActivity.class);
                intent.putExtra("rvcd", StringUtil.setNulltonullstr(list.get(Position).rvcd));
                intent.putExtra("xzqh", StringUtil.setNulltonullstr(list.get(Position).xzqh));
                intent.putExtra("sfxh","");
                intent.putExtra("tag", "暗访");
                mContext.startActivity(intent);
            }
        });
        // Tapping tvZzl opens ClearViolationListGzActivity with tag 验收; no handler is registered
        // for tvZsl.
        setOnInViewClickListener(R.id.tv_zzl, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                Intent intent = new Intent(mContext, ClearViolationListGzActivity.class);
                intent.putExtra("rvcd", StringUtil.setNulltonullstr(list.get(Position).rvcd));
                intent.putExtra("xzqh", StringUtil.setNulltonullstr(list.get(Position).xzqh));
                intent.putExtra("sfxh","");
                intent.putExtra("tag", "验收");
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }


    /**
     * Holds one row's views. The constructor binds them through ButterKnife, and bindView keeps
     * the instance in the row's tag for reuse.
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
        @BindView(R.id.loadmore_lay)
        LinearLayout loadmoreLay;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
