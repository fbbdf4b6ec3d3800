/*
 * Binds a table of rivers and segments, showing each row's river name, segment name and
 * delimitation status. The status label comes from mapping the hjflag code. The background
 * alternates white and gray by row index, and the view lookups are cached in a ViewHolder kept in
 * the row's tag.
 */
package com.cylario.sdhzz.works.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.mylibrary.base.BaseListAdapter;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.rivershj.vo.HjdetailXzqh;
import com.cylario.sdhzz.util.StringUtil;

import java.util.List;

/**
 * 农村河湖划界进展：某区划下的河湖明细表，每行河湖名称、河段名称、划界状态，隔行换底色。
 */
public class hjtjXzqhDetailAdapter extends BaseListAdapter<HjdetailXzqh.ListBean> {
    private String tag;

    public hjtjXzqhDetailAdapter(Context context, String xzcj, List<HjdetailXzqh.ListBean> list, String rvcd) {
        super(context, list);
    }

    /**
     * 列表来源（与 hjtjXzqhAdapter 相同的用法）；明细行不再下钻。
     */
    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public View bindView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_xzqh_hj_detail, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The color is set on every bind because recycled rows carry their old position's color.
        // Even rows are white and odd rows gray, so row 0 is white and row 1 gray.
        convertView.setBackgroundColor(mContext.getResources().getColor(position % 2 == 0 ? R.color.white : R.color.lin_gray));
        HjdetailXzqh.ListBean bean = list.get(position);
        holder.tvRvnm.setText(StringUtil.setNulltostr(bean.rvnm));
        holder.tvHdmc.setText(StringUtil.setNulltostr(bean.hdmc));
        // The raw code is turned into its display label by getHjflag.
        holder.tvHjflag.setText(getHjflag(StringUtil.setNulltonullstr(bean.hjflag)));
        return convertView;
    }

    /**
     * "0" 应划界 "1" 已划界 "2" 未划界，其他显示 "-"
     */
    private String getHjflag(String hjflag) {
        // A switch on a String throws NullPointerException for null, so callers must pass a
        // non-null value. Any code other than the three listed shows "-".
        switch (hjflag) {
            case "0":
                return "应划界";
            case "1":
                return "已划界";
            case "2":
                return "未划界";
            default:
                return "-";
        }
    }

    /**
     * Caches the three text views of one table row.
     */
    static class ViewHolder {
        TextView tvRvnm;
        TextView tvHdmc;
        TextView tvHjflag;

        ViewHolder(View view) {
            tvRvnm = view.findViewById(R.id.tv_rvnm);
            tvHdmc = view.findViewById(R.id.tv_hdmc);
            tvHjflag = view.findViewById(R.id.tv_hjflag);
        }
    }
}
