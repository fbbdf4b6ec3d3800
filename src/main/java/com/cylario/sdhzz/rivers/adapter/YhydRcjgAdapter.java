/*
 * Shows one row of daily-management totals for each administrative area: the name, total count,
 * two further counts, a rate and one more count. Rows alternate between white and gray. The rate
 * shows "-" when all three counts are "0". Tapping the row or certain count columns opens
 * DailyManageListActivity for that area's id and the river code given at construction. The extras
 * differ by column. Valid and invalid columns add a status filter, and the tv_dc column adds an
 * sfdc flag.
 */
package com.cylario.sdhzz.rivers.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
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
import com.cylario.sdhzz.works.activity.DailyManageListActivity;
import com.cylario.sdhzz.works.vo.RiverDailymanageBean;

import java.util.List;

/**
 * Each item is a RiverDailymanageBean.ListBean whose id is passed on as the area code when a row
 * or column is tapped.
 */
public class YhydRcjgAdapter extends BaseListAdapter<RiverDailymanageBean.ListBean> {

    /**
     * Read from SharedPreferences through SPUtil under the key "xzcj" once, when the adapter is
     * created, with "" when nothing is stored.
     */
    private String xzcj = (String) SPUtil.get(MyApplication.get(), "xzcj", "");
    /**
     * Supplied by the caller and sent unchanged as the "rvcd" extra on every tap this adapter
     * handles.
     */
    private String rvcd;//河道编码

    public YhydRcjgAdapter(Context context, List<RiverDailymanageBean.ListBean> list, String rvcd) {
        super(context, list);
        this.rvcd = rvcd;
}

    /**
     * The row index i is final and is used below for the even/odd background.
     */
    @Override
    public View bindView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            // Inflates item_rcjg_sum only when there is no view to reuse. The ViewHolder is then
            // kept in the tag for later binds.
            view = View.inflate(mContext, R.layout.item_rcjg_sum, null);

            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Name and the two counts go through setNulltonullstr, while total, dc and the rate go
        // through setNulltostr. The two helpers are used side by side here.
        holder.tvName.setText(StringUtil.setNulltonullstr(list.get(i).name));
        holder.tvYxh.setText(StringUtil.setNulltonullstr(list.get(i).ynum));
        holder.tvWxh.setText(StringUtil.setNulltonullstr(list.get(i).wnum));
        holder.tvZsl.setText(StringUtil.setNulltostr(list.get(i).znum));//总数量
        holder.tvDc.setText(StringUtil.setNulltostr(list.get(i).dcnum));

        // The background is set on both branches because a recycled row keeps its old color. Row 0
        // is white, row 1 is lin_gray, row 2 is white, and so on.
        if (i % 2 == 0) {
            holder.loadmoreLay.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.loadmoreLay.setBackgroundColor(mContext.getResources().getColor(R.color.lin_gray));
        }

        // The rate shows "-" only when ynum, wnum and znum all equal "0" after null conversion.
        // For example, "0", "0", "0" gives "-". If any count differs, as with ynum "3", the text
        // is yp plus "%", such as "75%" for yp "75". The strings are compared, so "00" would not
        // count as zero.
        if (TextUtils.equals("0", StringUtil.setNulltostr(list.get(i).ynum))
                && TextUtils.equals("0", StringUtil.setNulltostr(list.get(i).wnum))
                && TextUtils.equals("0", StringUtil.setNulltostr(list.get(i).znum))) {
            holder.tvZzl.setText("-");
        } else {
            holder.tvZzl.setText(StringUtil.setNulltostr(list.get(i).yp) + "%");
        }

        // Tapping the whole row opens the list for that area with an empty zt, which applies no
        // status filter from this adapter. Each listener takes the row from the Position passed to
        // its callback.
        setOnInViewClickListener(R.id.loadmore_lay, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer Position, Object values) {
                Intent intent = new Intent(mContext, DailyManageListActivity.class);
                intent.putExtra("xzqh", StringUtil.setNulltonullstr(list.get(Position).id));//行政区划代码
                intent.putExtra("rvcd", rvcd);
                intent.putExtra("zt", "");
                mContext.startActivity(intent);
            }
        });

        // The valid-count column opens the same list filtered with zt "2".
        setOnInViewClickListener(R.id.tv_yxh, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer Position, Object values) {
                Intent intent = new Intent(mContext, DailyManageListActivity.class);
                intent.putExtra("xzqh", StringUtil.setNulltonullstr(list.get(Position).id));//行政区划代码
                intent.putExtra("rvcd", rvcd);
                intent.putExtra("zt", "2");//有效
                mContext.startActivity(intent);
            }
        });

        // The invalid-count column opens the list with zt "5".
        setOnInViewClickListener(R.id.tv_wxh, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer Position, Object values) {
                Intent intent = new Intent(mContext, DailyManageListActivity.class);
                intent.putExtra("xzqh", StringUtil.setNulltonullstr(list.get(Position).id));//行政区划代码
                intent.putExtra("rvcd", rvcd);
                intent.putExtra("zt", "5");//无效
                mContext.startActivity(intent);
            }
        });

        // The rate column sends the same extras as a tap on the whole row.
        setOnInViewClickListener(R.id.tv_zzl, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer Position, Object values) {
                Intent intent = new Intent(mContext, DailyManageListActivity.class);
                intent.putExtra("xzqh", StringUtil.setNulltonullstr(list.get(Position).id));//行政区划代码
                intent.putExtra("rvcd", rvcd);
                intent.putExtra("zt", "");
                mContext.startActivity(intent);
            }
        });

        // The tv_dc column keeps zt empty and adds sfdc "1", the only extra that sets it apart
        // from the row tap.
        setOnInViewClickListener(R.id.tv_dc, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer Position, Object values) {
                Intent intent = new Intent(mContext, DailyManageListActivity.class);
                intent.putExtra("xzqh", StringUtil.setNulltonullstr(list.get(Position).id));//行政区划代码
                intent.putExtra("rvcd", rvcd);//河道编码
                intent.putExtra("zt", "");
                intent.putExtra("sfdc", "1");
                mContext.startActivity(intent);
            }
        });

        return view;
    }

    /**
     * Its fields are filled by ButterKnife through YhydRcjgAdapter$ViewHolder_ViewBinding, so
     * every id listed here must exist in item_rcjg_sum.
     */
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
        @BindView(R.id.tv_dc)
        TextView tvDc;
        @BindView(R.id.loadmore_lay)
        LinearLayout loadmoreLay;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
