/*
 * Fills the rows of a per-river statistics list and turns taps on a row's cells into screens that
 * drill down from that river. For each position, bindView reuses or inflates a row, shades it by
 * parity and writes the row's name and six counts from the list item. It then registers a click
 * handler for every cell through the base adapter. Taps on the name or total cell open the
 * regional breakdown for the river's id. Taps on the five count cells open the full record list
 * with a fixed tbType and dcType pair for each cell.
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
import com.cylario.sdhzz.works.activity.ClearHtkListAllActivity;
import com.cylario.sdhzz.works.activity.ClearHtkXzqhListActivity;
import com.cylario.sdhzz.works.vo.HtkRiverBean;

import java.util.List;

/**
 * 河湖库统计按河流列表
 */

public class ClearHtkRiverAdapter extends BaseListAdapter<HtkRiverBean.ListrBean> {
    private String tag;
    private String xzcj;

    public ClearHtkRiverAdapter(Context context, List<HtkRiverBean.ListrBean> list) {
        super(context, list);
        // Read once from stored settings with an empty-string default, so a change to the stored
        // value after construction is not seen by this adapter.
        xzcj = (String) SPUtil.get(MyApplication.get(), "xzcj", "");
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public View bindView(final int Position, View view, final ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            // Inflating with a null parent means the item root's layout parameters are not
            // resolved against the list.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_htktj_sum, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Rows alternate shades: positions 0 and 2 get white, 1 and 3 get lin_gray; the colour is
        // set on every bind because a recycled row may still carry the other shade.
        if (Position % 2 == 0) {
            holder.loadmoreLay.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.loadmoreLay.setBackgroundColor(mContext.getResources().getColor(R.color.lin_gray));
        }
        // The name goes through setNulltonullstr while the six counts go through setNulltostr, so
        // a missing name and a missing count are rendered by different helpers.
        holder.tvName.setText(StringUtil.setNulltonullstr(list.get(Position).name));
        holder.tvZsl.setText(StringUtil.setNulltostr(list.get(Position).znum));
        holder.tvYhcDw.setText(StringUtil.setNulltostr(list.get(Position).ynum));
        holder.tvYhcWdw.setText(StringUtil.setNulltostr(list.get(Position).wnum));
        holder.tvWhc.setText(StringUtil.setNulltostr(list.get(Position).hnum));
        holder.tvYccDw.setText(StringUtil.setNulltostr(list.get(Position).ynum1));
        holder.tvYccWdw.setText(StringUtil.setNulltostr(list.get(Position).wnum1));

        // Each handler reads list.get(Position) when tapped, using the position captured at bind
        // time rather than the position argument the callback receives.
        setOnInViewClickListener(R.id.tv_name, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                //河道类型到下一级行政区划
                Intent intent = new Intent(mContext, ClearHtkXzqhListActivity.class);
                // Only the river id is passed, as rvcd; this list sends no region code.
                intent.putExtra("rvcd", StringUtil.setNulltonullstr(list.get(Position).id));
                mContext.startActivity(intent);
            }
        });
        setOnInViewClickListener(R.id.tv_zsl, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                //河道类型到下一级行政区划
                Intent intent = new Intent(mContext, ClearHtkXzqhListActivity.class);
                intent.putExtra("rvcd", StringUtil.setNulltonullstr(list.get(Position).id));
                mContext.startActivity(intent);
            }
        });
        setOnInViewClickListener(R.id.tv_yhc_dw, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                // The five count cells differ only in their tbType and dcType extras: yhc_dw sends
                // 2 and 1, yhc_wdw 1 and 1, whc empty and 2, ycc_dw 2 and 0, ycc_wdw 1 and 0;
                // ClearHtkXzqhAdapter sends the same pairs for these cells.
                Intent intent = new Intent(mContext, ClearHtkListAllActivity.class);
                intent.putExtra("rvcd", StringUtil.setNulltonullstr(list.get(Position).id));
                intent.putExtra("tbType", "2");
                intent.putExtra("dcType", "1");
                mContext.startActivity(intent);
            }
        });
        setOnInViewClickListener(R.id.tv_yhc_wdw, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                Intent intent = new Intent(mContext, ClearHtkListAllActivity.class);
                intent.putExtra("rvcd", StringUtil.setNulltonullstr(list.get(Position).id));
                intent.putExtra("tbType", "1");
                intent.putExtra("dcType", "1");
                mContext.startActivity(intent);
            }
        });
        setOnInViewClickListener(R.id.tv_whc, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                Intent intent = new Intent(mContext, ClearHtkListAllActivity.class);
                intent.putExtra("rvcd", StringUtil.setNulltonullstr(list.get(Position).id));
                // tbType is put as an empty string rather than left out, so the receiving screen
                // finds the extra present but empty.
                intent.putExtra("tbType", "");
                intent.putExtra("dcType", "2");
                mContext.startActivity(intent);
            }
        });
        setOnInViewClickListener(R.id.tv_ycc_dw, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                Intent intent = new Intent(mContext, ClearHtkListAllActivity.class);
                intent.putExtra("rvcd", StringUtil.setNulltonullstr(list.get(Position).id));
                intent.putExtra("tbType", "2");
                intent.putExtra("dcType", "0");
                mContext.startActivity(intent);
            }
        });
        setOnInViewClickListener(R.id.tv_ycc_wdw, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                Intent intent = new Intent(mContext, ClearHtkListAllActivity.class);
                intent.putExtra("rvcd", StringUtil.setNulltonullstr(list.get(Position).id));
                intent.putExtra("tbType", "1");
                intent.putExtra("dcType", "0");
                mContext.startActivity(intent);
            }
        });

        return view;
    }

    /**
     * Holds the row's views so a recycled row needs no repeated lookups; its fields are filled by
     * ButterKnife.bind and cleared by the matching binding's unbind.
     */
    static class ViewHolder {
        @BindView(R.id.loadmore_lay)
        LinearLayout loadmoreLay;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_zsl)
        TextView tvZsl;
        @BindView(R.id.tv_yhc_dw)
        TextView tvYhcDw;
        @BindView(R.id.tv_yhc_wdw)
        TextView tvYhcWdw;
        @BindView(R.id.tv_whc)
        TextView tvWhc;
        @BindView(R.id.tv_ycc_dw)
        TextView tvYccDw;
        @BindView(R.id.tv_ycc_wdw)
        TextView tvYccWdw;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
