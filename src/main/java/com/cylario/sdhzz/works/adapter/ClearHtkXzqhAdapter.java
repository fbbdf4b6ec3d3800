/*
 * Fills the rows of a per-region statistics list for one river and routes taps on each cell to a
 * further screen. The constructor fixes the river code and the stored region level. bindView
 * reuses or inflates a row, shades it by parity, writes the name and six counts and registers one
 * click handler per cell. Taps on the name or total cell drill one region level deeper when the
 * stored level is "1" and the row is not the totals row, and otherwise open the full record list.
 * The five count cells always open that list with a fixed tbType and dcType pair, and every intent
 * carries the row's id as xzqh and the constructor's rvcd.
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
import com.cylario.sdhzz.works.activity.ClearHtkListAllActivity;
import com.cylario.sdhzz.works.activity.ClearHtkXzqhListActivity;
import com.cylario.sdhzz.works.vo.HtkXzqhBean;

import java.util.List;

/**
 * 河湖库统计按行政区划列表
 */


public class ClearHtkXzqhAdapter extends BaseListAdapter<HtkXzqhBean.ListcBean> {
    /**
     * Stored level read at construction; only the exact string "1" lets the name and total cells
     * drill down.
     */
    private String xzcj;
    /**
     * River code handed in by the creator and forwarded unchanged in every intent, whichever row
     * is tapped.
     */
    private String rvcd;

    public ClearHtkXzqhAdapter(Context context, List<HtkXzqhBean.ListcBean> list, String rvcd) {
        super(context, list);
        // Read with an empty-string default, so without a stored value the drill-down test fails
        // and those taps go straight to the record list.
        xzcj = (String) SPUtil.get(MyApplication.get(), "xzcj", "");
        this.rvcd = rvcd;
    }

    @Override
    public View bindView(final int Position, View view, final ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_htktj_sum, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Even positions get white and odd ones lin_gray, reapplied on every bind because a
        // recycled row may still show the other colour.
        if (Position % 2 == 0) {
            holder.loadmoreLay.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.loadmoreLay.setBackgroundColor(mContext.getResources().getColor(R.color.lin_gray));
        }
        // The name uses setNulltonullstr and the six counts use setNulltostr, so a missing name
        // and a missing count go through different helpers.
        holder.tvName.setText(StringUtil.setNulltonullstr(list.get(Position).name));
        holder.tvZsl.setText(StringUtil.setNulltostr(list.get(Position).znum));
        holder.tvYhcDw.setText(StringUtil.setNulltostr(list.get(Position).ynum));
        holder.tvYhcWdw.setText(StringUtil.setNulltostr(list.get(Position).wnum));
        holder.tvWhc.setText(StringUtil.setNulltostr(list.get(Position).hnum));
        holder.tvYccDw.setText(StringUtil.setNulltostr(list.get(Position).ynum1));
        holder.tvYccWdw.setText(StringUtil.setNulltostr(list.get(Position).wnum1));

        setOnInViewClickListener(R.id.tv_name, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {

                // Worked cases: xzcj "1" with a row named after a region opens the next region
                // level; xzcj "1" with the row named "合计" opens the record list instead, so the
                // totals row never drills down; xzcj "2" opens the record list for every row.
                if (TextUtils.equals("1", xzcj) && !TextUtils.equals("合计", StringUtil.setNulltonullstr(list.get(Position).name))) {
                    Intent intent = new Intent(mContext, ClearHtkXzqhListActivity.class);
                    intent.putExtra("xzqh", StringUtil.setNulltonullstr(list.get(Position).id));
                    intent.putExtra("rvcd", rvcd);
                    mContext.startActivity(intent);
                } else {
                    //最小级无下级，直接跳到列表
                    Intent intent = new Intent(mContext, ClearHtkListAllActivity.class);
                    intent.putExtra("xzqh", StringUtil.setNulltonullstr(list.get(Position).id));
                    intent.putExtra("rvcd", rvcd);
                    // Both type extras are put as empty strings, so this tap sends no
                    // cell-specific type pair.
                    intent.putExtra("tbType", "");
                    intent.putExtra("dcType", "");
                    mContext.startActivity(intent);
                }

            }
        });
        setOnInViewClickListener(R.id.tv_zsl, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                // Same test as the name cell, so both cells lead to the same kind of screen for a
                // given row.
                if (TextUtils.equals("1", xzcj) && !TextUtils.equals("合计", StringUtil.setNulltonullstr(list.get(Position).name))) {
                    Intent intent = new Intent(mContext, ClearHtkXzqhListActivity.class);
                    intent.putExtra("xzqh", StringUtil.setNulltonullstr(list.get(Position).id));
                    intent.putExtra("rvcd", rvcd);
                    mContext.startActivity(intent);
                } else {
                    //最小级无下级，直接跳到列表
                    Intent intent = new Intent(mContext, ClearHtkListAllActivity.class);
                    intent.putExtra("xzqh", StringUtil.setNulltonullstr(list.get(Position).id));
                    intent.putExtra("rvcd", rvcd);
                    // Unlike the name cell's fallback, only tbType is put here and no dcType extra
                    // is added to the intent.
                    intent.putExtra("tbType", "");
                    mContext.startActivity(intent);
                }
            }
        });
        setOnInViewClickListener(R.id.tv_yhc_dw, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                // The count cells send the same tbType and dcType pairs as ClearHtkRiverAdapter,
                // with xzqh added: yhc_dw 2 and 1, yhc_wdw 1 and 1, whc empty and 2, ycc_dw 2 and
                // 0, ycc_wdw 1 and 0.
                Intent intent = new Intent(mContext, ClearHtkListAllActivity.class);
                intent.putExtra("xzqh", StringUtil.setNulltonullstr(list.get(Position).id));
                intent.putExtra("rvcd", rvcd);
                intent.putExtra("tbType", "2");
                intent.putExtra("dcType", "1");
                mContext.startActivity(intent);
            }
        });
        setOnInViewClickListener(R.id.tv_yhc_wdw, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                Intent intent = new Intent(mContext, ClearHtkListAllActivity.class);
                intent.putExtra("xzqh", StringUtil.setNulltonullstr(list.get(Position).id));
                intent.putExtra("rvcd", rvcd);
                intent.putExtra("tbType", "1");
                intent.putExtra("dcType", "1");
                mContext.startActivity(intent);
            }
        });
        setOnInViewClickListener(R.id.tv_whc, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                Intent intent = new Intent(mContext, ClearHtkListAllActivity.class);
                // These count handlers ignore xzcj and do not check for the totals row, so tapping
                // a count in the totals row still sends that row's id as xzqh.
                intent.putExtra("xzqh", StringUtil.setNulltonullstr(list.get(Position).id));
                intent.putExtra("rvcd", rvcd);
                intent.putExtra("tbType", "");
                intent.putExtra("dcType", "2");
                mContext.startActivity(intent);
            }
        });
        setOnInViewClickListener(R.id.tv_ycc_dw, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                Intent intent = new Intent(mContext, ClearHtkListAllActivity.class);
                intent.putExtra("xzqh", StringUtil.setNulltonullstr(list.get(Position).id));
                intent.putExtra("rvcd", rvcd);
                intent.putExtra("tbType", "2");
                intent.putExtra("dcType", "0");
                mContext.startActivity(intent);
            }
        });
        setOnInViewClickListener(R.id.tv_ycc_wdw, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                Intent intent = new Intent(mContext, ClearHtkListAllActivity.class);
                intent.putExtra("xzqh", StringUtil.setNulltonullstr(list.get(Position).id));
                intent.putExtra("rvcd", rvcd);
                intent.putExtra("tbType", "1");
                intent.putExtra("dcType", "0");
                mContext.startActivity(intent);
            }
        });
        return view;
    }

    /**
     * Row view holder filled by ButterKnife.bind and cleared by the matching binding's unbind; its
     * ids must match those the binding looks up.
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
