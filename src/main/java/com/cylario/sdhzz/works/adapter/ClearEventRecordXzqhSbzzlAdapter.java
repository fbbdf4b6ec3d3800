/*
 * Adapter for a list of per-region summary rows: each ClearSumXzqhBean.ListBean becomes one
 * striped row with a name and four counts, and tapping the row or one of two count cells opens
 * ClearViolationListAllActivity. rvcd is fixed at construction and tag comes later through setTag;
 * both are read only when a tap happens and go out as intent extras. Row views are reused through
 * the ViewHolder kept in each view's tag.
 */
package com.cylario.sdhzz.works.adapter;

import android.annotation.SuppressLint;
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

public class ClearEventRecordXzqhSbzzlAdapter extends BaseListAdapter<ClearSumXzqhBean.ListBean> {
    private String tag;
    private String rvcd;

    public ClearEventRecordXzqhSbzzlAdapter(Context context, List<ClearSumXzqhBean.ListBean> list, String rvcd) {
        super(context, list);
        // Forwarded unchanged in every intent this adapter starts.
        this.rvcd = rvcd;
    }

    /**
     * Handlers read this field at tap time, so a later call changes what already bound rows send;
     * before any call the tag extra is null.
     */
    public void setTag(String tag) {
        this.tag = tag;
    }

    @SuppressLint({"UseCompatLoadingForColor", "WrongConstant"})
    public View bindView(final int Position, View view, ViewGroup group) {

        ViewHolder holder = null;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_qwzz_sum, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Both branches set a color so a recycled row never keeps its old stripe; for example,
        // Position 0 and 2 get white, while 1 and 3 get lin_gray.
        if (Position % 2 == 0) {
            holder.loadmoreLay.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.loadmoreLay.setBackgroundColor(mContext.getResources().getColor(R.color.lin_gray));
        }
        holder.tvName.setText(StringUtil.setNulltonullstr(list.get(Position).xzqhname));
        holder.tvYxh.setText(StringUtil.setNulltostr(list.get(Position).yxhnum));
        holder.tvWxh.setText(StringUtil.setNulltostr(list.get(Position).wxhnum));
        holder.tvZzl.setText(StringUtil.setNulltostr(list.get(Position).zzlstr));
        holder.tvZsl.setText(StringUtil.setNulltostr(list.get(Position).num));

        // Handlers use the captured Position rather than their own position argument and look the
        // entry up only when tapped, so list must still hold that index then. The row tap sends an
        // empty sfxh and no title.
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
        // Same target as the row tap, but with sfxh "1" and a title for the first count.
        setOnInViewClickListener(R.id.tv_yxh, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                Intent intent = new Intent(mContext, ClearViolationListAllActivity    .class);
                intent.putExtra("xzqh", StringUtil.setNulltonullstr(list.get(Position).xzqh));
                intent.putExtra("rvcd", rvcd);
                intent.putExtra("sfxh", "1");
                intent.putExtra("tag", tag);
                intent.putExtra("title", "清违记录（已销号）");
                mContext.startActivity(intent);
            }
        });
        // Counterpart for the second count, with sfxh "0" and its own title.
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
        return view;
    }

    /**
     * ViewHolder，你可以理解成公用，协助加载每行的更新显示UI的数据而已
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
            // Fills the @BindView fields through the generated ViewHolder_ViewBinding class, which
            // throws if view lacks any of the ids.
            ButterKnife.bind(this, view);
        }
    }
}
