/*
 * Shows ClearSumXzqhBean.ListBean rows in the same item_qwzz_sum layout, with the same row reuse
 * and striping as ClearEventRecordXzqhAdapter but with different value fields. All three click
 * handlers start ClearViolationListAllActivity with the row's xzqh and the adapter's rvcd and tag.
 * They differ only in the sfxh extra and in whether a title extra is sent. tag can be changed
 * through setTag, and the value current at tap time is the one sent.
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

public class ClearEventRecordXzqhAfzzlAdapter extends BaseListAdapter<ClearSumXzqhBean.ListBean> {
    private String tag;
    private String rvcd;

    /**
     * rvcd is kept for the whole life of the adapter and added to every launch intent.
     */
    public ClearEventRecordXzqhAfzzlAdapter(Context context, List<ClearSumXzqhBean.ListBean> list, String rvcd) {
        super(context, list);
        this.rvcd = rvcd;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Rebuilds the row from list.get(Position) and registers handlers keyed by view id. The
     * handlers capture Position and look the item up again when tapped.
     */
    @Override
    public View bindView(final int Position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // New rows store their holder as the view tag so recycled rows can recover it with getTag
        // and a cast.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_qwzz_sum, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Parity decides the background: 0, 2, 4 are white, and 1, 3, 5 are lin_gray. Setting it
        // on every bind stops reused rows from carrying over the wrong colour.
        if (Position % 2 == 0)
            viewHolder.loadmoreLay.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        else
            viewHolder.loadmoreLay.setBackgroundColor(mContext.getResources().getColor(R.color.lin_gray));

        // tv_yxh and tv_wxh show yxhnum and wxhnum here, and tv_zzl shows zzlstr.
        viewHolder.tvName.setText(StringUtil.setNulltonullstr(list.get(Position).xzqhname));
        viewHolder.tvYxh.setText(StringUtil.setNulltostr(list.get(Position).yxhnum));
        viewHolder.tvWxh.setText(StringUtil.setNulltostr(list.get(Position).wxhnum));
        viewHolder.tvZzl.setText(StringUtil.setNulltostr(list.get(Position).zzlstr));
        viewHolder.tvZsl.setText(StringUtil.setNulltostr(list.get(Position).num));
        // A row-background tap sends an empty sfxh and no title. Unlike the other adapter, the
        // name cell gets no handler of its own.
        setOnInViewClickListener(R.id.loadmore_lay, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                Intent intent = new Intent(mContext, ClearViolationListAllActivity.class);
                intent.putExtra("xzqh", StringUtil.setNulltonullstr(list.get(Position).xzqh));
                intent.putExtra("rvcd", rvcd);
                intent.putExtra("tag", tag);
                intent.putExtra("sfxh", "");
                mContext.startActivity(intent);
            }
        });
        // The tv_yxh cell sends sfxh "1" and its own title string.
        setOnInViewClickListener(R.id.tv_yxh, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                Intent intent = new Intent(mContext, ClearViolationListAllActivity.class);
                intent.putExtra("xzqh", StringUtil.setNulltonullstr(list.get(Position).xzqh));
                intent.putExtra("rvcd", rvcd);
                intent.putExtra("sfxh", "1");
                intent.putExtra("tag", tag);
                intent.putExtra("title","暗访记录（已销号）");
                mContext.startActivity(intent);
            }
        });
        // The tv_wxh cell sends sfxh "0" with a different title string. tv_zzl and tv_zsl get no
        // handler.
        setOnInViewClickListener(R.id.tv_wxh, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                Intent intent = new Intent(mContext, ClearViolationListAllActivity.class);
                intent.putExtra("xzqh", StringUtil.setNulltonullstr(list.get(Position).xzqh));
                intent.putExtra("rvcd", rvcd);
                intent.putExtra("tag", tag);
                intent.putExtra("sfxh", "0");
                intent.putExtra("title","暗访记录（未销号）");
                mContext.startActivity(intent);
            }
        });
        return view;
    }

    /**
     * Caches the row's five text cells and its container so rebinding a recycled row skips view
     * lookups.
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
