/*
 * Adapter for per-region confirmation summary rows built from YsHglSumBean.ListBean: each row
 * shows a name, two counts and a total, with the third count cell hidden. Tapping the row or
 * either count cell starts ClearViolationListAllActivity with xzqh, rvcd, tag and an sfxh of
 * empty, "1" or "0"; the two count taps also send a title. Rows are striped by position and reuse
 * views through the ViewHolder kept in each row's tag.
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
import com.cylario.sdhzz.works.vo.YsHglSumBean;

import java.util.List;

public class ClearEventRecordXzqhYshglAdapter extends BaseListAdapter<YsHglSumBean.ListBean> {
    /**
     * Set through setTag and read only when a handler fires, so it is null in intents until setTag
     * is called.
     */
    private String tag;
    /**
     * Given at construction and forwarded unchanged in every intent.
     */
    private String rvcd;

    public ClearEventRecordXzqhYshglAdapter(Context context, List<YsHglSumBean.ListBean> list, String rvcd) {
        super(context, list);
        this.rvcd = rvcd;
    }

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
        // Even positions get white and odd positions lin_gray, for example 0 white and 1 gray;
        // both branches set a color so reused rows are repainted.
        if (Position % 2 == 0) {
            holder.loadmoreLay.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.loadmoreLay.setBackgroundColor(mContext.getResources().getColor(R.color.lin_gray));
        }
        holder.tvName.setText(StringUtil.setNulltonullstr(list.get(Position).xzqhname));
        holder.tvYxh.setText(StringUtil.setNulltostr(list.get(Position).qrnum));
        holder.tvWxh.setText(StringUtil.setNulltostr(list.get(Position).wqrnum));
        // Hidden on every bind, not only on inflate, so the cell stays gone on any row, whichever
        // view is recycled.
        holder.tvZzl.setVisibility(View.GONE);
        holder.tvZsl.setText(StringUtil.setNulltostr(list.get(Position).num));

        // Handlers look up list with the captured Position when tapped, not with their own
        // position argument, so the list must still hold that index. The row tap sends an empty
        // sfxh and no title.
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
        // The first count sends sfxh "1" with its own title.
        setOnInViewClickListener(R.id.tv_yxh, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                Intent intent = new Intent(mContext, ClearViolationListAllActivity.class);
                intent.putExtra("xzqh", StringUtil.setNulltonullstr(list.get(Position).xzqh));
                intent.putExtra("rvcd", rvcd);
                intent.putExtra("sfxh", "1");
                intent.putExtra("tag", tag);
                intent.putExtra("title", "销号记录（已确认）");
                mContext.startActivity(intent);
            }
        });
        // The second count sends sfxh "0" with a different title.
        setOnInViewClickListener(R.id.tv_wxh, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                Intent intent = new Intent(mContext, ClearViolationListAllActivity.class);
                intent.putExtra("xzqh", StringUtil.setNulltonullstr(list.get(Position).xzqh));
                intent.putExtra("rvcd", rvcd);
                intent.putExtra("tag", tag);
                intent.putExtra("sfxh", "0");
                intent.putExtra("title", "销号记录（未确认）");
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
            // Fills the @BindView fields through the generated binder, which throws if view lacks
            // any of the six ids.
            ButterKnife.bind(this, view);
        }
    }
}
