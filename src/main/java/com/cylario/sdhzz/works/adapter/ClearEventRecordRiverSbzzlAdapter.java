/*
 * Fills each row of the 清违 summary list from a ClearSumXzqhBean.ListBean and opens
 * ClearViolationListAllActivity on taps, in the same way as the 暗访 adapter but with 清违 titles. The
 * constructor fixes the river code, setTag supplies the tag, and each launched intent carries both
 * along with the tapped row's xzqh. The whole row sends an empty sfxh, tvYxh sends 1 and tvWxh
 * sends 0, and the last two add a title.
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
import com.cylario.sdhzz.works.vo.ClearSumXzqhBean;

import java.util.List;

/**
 * 清违记录-河长制-清违列表
 */

public class ClearEventRecordRiverSbzzlAdapter extends BaseListAdapter<ClearSumXzqhBean.ListBean> {

    /**
     * Read only inside the click handlers, so its value at tap time is what is sent; it stays null
     * until setTag is called.
     */
    private String tag;
    /**
     * The same river code for every row, passed in once by the constructor.
     */
    private String rvcd;


    public ClearEventRecordRiverSbzzlAdapter(Context context, List<ClearSumXzqhBean.ListBean> itemList, String rvcd) {
        super(context, itemList);
        this.rvcd = rvcd;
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
        //xzqhname
        holder.tvName.setText(StringUtil.setNulltonullstr(list.get(Position).xzqhname));
        // Counts pass through setNulltostr and the name through setNulltonullstr. tvZzl and tvZsl
        // are display only, with no handler registered for them.
        holder.tvYxh.setText(StringUtil.setNulltostr(list.get(Position).yxhnum));
        holder.tvWxh.setText(StringUtil.setNulltostr(list.get(Position).wxhnum));
        holder.tvZzl.setText(StringUtil.setNulltostr(list.get(Position).zzlstr));
        holder.tvZsl.setText(StringUtil.setNulltostr(list.get(Position).num));
        //跳转汇总列表
        setOnInViewClickListener(R.id.loadmore_lay, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                // Each handler re-reads list.get(Position) when tapped, using the Position
                // captured from this bindView call.
                Intent intent = new Intent(mContext, ClearViolationListAllActivity.class);
                intent.putExtra("xzqh", StringUtil.setNulltonullstr(list.get(Position).xzqh));
                intent.putExtra("rvcd", rvcd);
                intent.putExtra("tag", tag);
                intent.putExtra("sfxh", "");
                mContext.startActivity(intent);
            }
        });
        //跳转已销号列表（清违）
        setOnInViewClickListener(R.id.tv_yxh, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                Intent intent = new Intent(mContext, ClearViolationListAllActivity.class);
                intent.putExtra("xzqh", StringUtil.setNulltonullstr(list.get(Position).xzqh));
                intent.putExtra("rvcd", rvcd);
                // sfxh 1 matches the 已销号 title, while the next handler uses 0 for 未销号.
                intent.putExtra("sfxh", "1");
                intent.putExtra("tag", tag);
                intent.putExtra("title", "清违记录（已销号）");
                mContext.startActivity(intent);

            }
        });
        //跳转未销号列表（清违）
        setOnInViewClickListener(R.id.tv_wxh, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                Intent intent = new Intent(mContext, ClearViolationListAllActivity.class);
                intent.putExtra("xzqh", StringUtil.setNulltonullstr(list.get(Position).xzqh));
                intent.putExtra("rvcd", rvcd);
                intent.putExtra("tag", tag);
                intent.putExtra("sfxh", "0");
                intent.putExtra("title", "清违记录（未销号）");
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * One holder per inflated row; ButterKnife fills its fields in the constructor.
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
