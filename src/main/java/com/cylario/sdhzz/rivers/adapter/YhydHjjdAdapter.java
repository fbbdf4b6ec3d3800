/*
 * Shows HjjdByRvcdBean.ListBean rows as a striped five-column table, with one item_hjjd_sum row
 * per entry. bindView reuses a recycled row through the ViewHolder stored in its tag. It copies
 * name, ywchjcd, yhjcd, hjjd and sllength into the columns and alternates the row background
 * colour.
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
import com.android.mylibrary.utils.SPUtil;
import com.cylario.sdhzz.MyApplication;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.works.vo.HjjdByRvcdBean;

import java.util.List;

public class YhydHjjdAdapter extends BaseListAdapter<HjjdByRvcdBean.ListBean> {
    private String xzcj = "";
    private String rvcd;

    public YhydHjjdAdapter(Context mContext, List<HjjdByRvcdBean.ListBean> list) {
        super(mContext, list);
        // Read once from SharedPreferences under the key "xzcj", with an empty string as the
        // default. The value stays fixed for the adapter's lifetime.
        xzcj = (String) SPUtil.get(MyApplication.get(),"xzcj","");
    }

    @Override
    public View bindView(int position, View view, ViewGroup parent) {
        final ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_hjjd_sum, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
//        回显数据
       holder.tvName.setText(StringUtil.setNulltonullstr(list.get(position).name));
        holder.tvYxh.setText(StringUtil.setNulltonullstr(list.get(position).ywchjcd));
        holder.tvWxh.setText(StringUtil.setNulltonullstr(list.get(position).yhjcd));
        // hjjd and sllength go through StringUtil.setNulltostr, unlike the three texts above,
        // which use setNulltonullstr.
        holder.tvZzl.setText(StringUtil.setNulltostr(list.get(position).hjjd));
        holder.tvZsl.setText(StringUtil.setNulltostr(list.get(position).sllength));
        //设置奇偶行背景色
        if (position %2 == 0){
            // Even positions get white here and odd ones get lin_gray below, so positions 0, 1 and
            // 2 are white, gray and white. Both branches set a colour, so a recycled row never
            // keeps the wrong stripe.
            holder.loadmoreLay.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }else {
            holder.loadmoreLay.setBackgroundColor(mContext.getResources().getColor(R.color.lin_gray));
        }
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_zsl)
        TextView tvZsl;
        @BindView(R.id.tv_yxh)
        TextView tvYxh;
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
