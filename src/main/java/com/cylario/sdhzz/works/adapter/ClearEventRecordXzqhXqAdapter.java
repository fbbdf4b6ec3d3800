/*
 * Adapter for the detail view of per-region summary rows: each ClearSumXzqhBean.ListBean becomes a
 * striped row with a name and four counts, and four tap targets each start a different activity.
 * The row goes to ClearViolationListAllActivity with an empty sfxh, while the three count cells go
 * to the sbzzl, afzzl and Gz list activities. Every intent carries xzqh from the tapped entry plus
 * the adapter's rvcd and tag, both read at tap time.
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
import com.cylario.sdhzz.works.activity.ClearViolationListGzActivity;
import com.cylario.sdhzz.works.activity.ClearViolationXzqhList_afzzlActivity;
import com.cylario.sdhzz.works.activity.ClearViolationXzqhList_sbzzlActivity;
import com.cylario.sdhzz.works.vo.ClearSumXzqhBean;

import java.util.List;

/*
 * 详情
 * */
public class ClearEventRecordXzqhXqAdapter extends BaseListAdapter<ClearSumXzqhBean.ListBean> {
    /**
     * Fixed at construction and forwarded in every intent.
     */
    private String rvcd;
    private String tag;

    public ClearEventRecordXzqhXqAdapter(Context context, List<ClearSumXzqhBean.ListBean> list, String rvcd) {
        super(context, list);
        this.rvcd = rvcd;
    }


    /**
     * Read by the handlers when a tap happens, so calling this after rows are bound still changes
     * the extra; until then tag is null.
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
        // Alternates the background by index so even rows are white and odd rows lin_gray, for
        // example Position 4 white and Position 5 gray; both colors are set explicitly for
        // recycled rows.
        if (Position % 2 == 0) {
            holder.loadmoreLay.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.loadmoreLay.setBackgroundColor(mContext.getResources().getColor(R.color.lin_gray));
        }
        holder.tvName.setText(StringUtil.setNulltonullstr(list.get(Position).xzqhname));
        holder.tvYxh.setText(StringUtil.setNulltonullstr(list.get(Position).yxhnum));
        holder.tvWxh.setText(StringUtil.setNulltonullstr(list.get(Position).wxhnum));
        // Here the third count cell shows yzgwxhnum, unlike the other two adapters that share this
        // layout.
        holder.tvZzl.setText(StringUtil.setNulltostr(list.get(Position).yzgwxhnum));
        holder.tvZsl.setText(StringUtil.setNulltostr(list.get(Position).num));

        // Every handler indexes list with the captured Position at tap time, not with its own
        // position argument, so the entry must still exist at that index. No handler here sends a
        // title extra.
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
        setOnInViewClickListener(R.id.tv_yxh, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                // The first count opens the sbzzl list with sfxh "1".
                Intent intent = new Intent(mContext, ClearViolationXzqhList_sbzzlActivity.class);
                intent.putExtra("xzqh", StringUtil.setNulltonullstr(list.get(Position).xzqh));
                intent.putExtra("rvcd", rvcd);
                intent.putExtra("sfxh", "1");
                intent.putExtra("tag", tag);
                mContext.startActivity(intent);
            }
        });
        setOnInViewClickListener(R.id.tv_wxh, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                // The second count opens the afzzl list with sfxh "0".
                Intent intent = new Intent(mContext, ClearViolationXzqhList_afzzlActivity.class);
                intent.putExtra("xzqh", StringUtil.setNulltonullstr(list.get(Position).xzqh));
                intent.putExtra("rvcd", rvcd);
                intent.putExtra("tag", tag);
                intent.putExtra("sfxh", "0");
                mContext.startActivity(intent);
            }
        });
        // Only this adapter makes the third count cell tappable; it sends sfxh "0" to the Gz list
        // activity.
        setOnInViewClickListener(R.id.tv_zzl, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                Intent intent = new Intent(mContext, ClearViolationListGzActivity.class);
                intent.putExtra("xzqh", StringUtil.setNulltonullstr(list.get(Position).xzqh));
                intent.putExtra("rvcd", rvcd);
                intent.putExtra("tag", tag);
                intent.putExtra("sfxh", "0");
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
            // any of the ids.
            ButterKnife.bind(this, view);
        }
    }
}
