/*
 * Turns a list of RiverZzlAndHglBean.ListBean rows into striped item_qwzz_sum rows: a name column
 * followed by four value columns. bindView reuses a row through its ViewHolder, colours it by
 * index parity and fills the texts. It then registers click handlers by view id that start one of
 * four activities. Each launch carries the row's xzqh, the adapter's rvcd and tag, and an empty
 * sfxh. rvcd is fixed when the adapter is built; tag can be replaced through setTag at any time
 * and is read only when a tap fires.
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
import com.cylario.sdhzz.works.activity.ClearViolationListAllActivity;
import com.cylario.sdhzz.works.activity.ClearViolationListGzActivity;
import com.cylario.sdhzz.works.activity.ClearViolationRiver_afzzlListActivity;
import com.cylario.sdhzz.works.activity.ClearViolationRiver_sbzzlListActivity;
import com.cylario.sdhzz.works.vo.RiverZzlAndHglBean;

import java.util.List;

public class ClearEventRecordXzqhAdapter extends BaseListAdapter<RiverZzlAndHglBean.ListBean> {
    private String xzcj = (String) SPUtil.get(MyApplication.get(), "xzcj", "");
    /**
     * Forwarded as the "tag" extra on every launch. It stays null until setTag is called.
     */
    private String tag;
    /**
     * Forwarded unchanged as the "rvcd" extra on every launch. It is set once in the constructor.
     */
    private String rvcd;

    /**
     * The list goes to the base adapter, which exposes it as list, and bindView indexes into it by
     * position.
     */
    public ClearEventRecordXzqhAdapter(Context context, List<RiverZzlAndHglBean.ListBean> list, String rvcd) {
        super(context, list);
        this.rvcd = rvcd;
    }

    /**
     * The click handlers read this field when a tap happens, not when the row is bound. A value
     * set after the rows are drawn therefore still reaches the next launched activity.
     */
    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Position is final so the click handlers can capture it. On a tap they call
     * list.get(Position) again, so they use whatever item sits at that index at tap time.
     */
    @Override
    public View bindView(final int Position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A fresh row is inflated and its holder is stored in the view's tag. A recycled row gets
        // its holder back from that tag, which works only because every recycled view came from
        // this branch.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_qwzz_sum, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Even indexes get white and odd ones get lin_gray; for example, index 0 is white and
        // index 3 is lin_gray. The colour is set on every call so that a recycled row does not
        // keep the colour of the index it last showed.
        if (Position % 2 == 0)
            viewHolder.loadmoreLay.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        else
            viewHolder.loadmoreLay.setBackgroundColor(mContext.getResources().getColor(R.color.lin_gray));

        // The name goes through setNulltonullstr, while the four value columns go through
        // setNulltostr.
        viewHolder.tvName.setText(StringUtil.setNulltonullstr(list.get(Position).xzqhname));
        viewHolder.tvYxh.setText(StringUtil.setNulltostr(list.get(Position).qwzzlstr));
        viewHolder.tvWxh.setText(StringUtil.setNulltostr(list.get(Position).afzzlstr));
        viewHolder.tvZzl.setText(StringUtil.setNulltostr(list.get(Position).yzgwxhnum));
        viewHolder.tvZsl.setText(StringUtil.setNulltostr(list.get(Position).num));
        // Tapping the row background or the name cell opens the same activity with the same
        // extras.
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
        setOnInViewClickListener(R.id.tv_name, new onInternalClickListener() {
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
        // Each of the three value cells opens its own activity, but all of them pass the same four
        // extras as the row tap. The fourth value cell, tv_zsl, gets no handler here.
        setOnInViewClickListener(R.id.tv_yxh, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                Intent intent = new Intent(mContext, ClearViolationRiver_sbzzlListActivity.class);
                intent.putExtra("xzqh", StringUtil.setNulltonullstr(list.get(Position).xzqh));
                intent.putExtra("rvcd", rvcd);
                intent.putExtra("tag", tag);
                intent.putExtra("sfxh", "");
                mContext.startActivity(intent);
            }
        });
        setOnInViewClickListener(R.id.tv_wxh, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                Intent intent = new Intent(mContext, ClearViolationRiver_afzzlListActivity.class);
                intent.putExtra("xzqh", StringUtil.setNulltonullstr(list.get(Position).xzqh));
                intent.putExtra("rvcd", rvcd);
                intent.putExtra("tag", tag);
                intent.putExtra("sfxh", "");
                mContext.startActivity(intent);
            }
        });
        setOnInViewClickListener(R.id.tv_zzl, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                Intent intent = new Intent(mContext, ClearViolationListGzActivity.class);
                intent.putExtra("xzqh", StringUtil.setNulltonullstr(list.get(Position).xzqh));
                intent.putExtra("rvcd", rvcd);
                intent.putExtra("tag", tag);
                intent.putExtra("sfxh", "");
                mContext.startActivity(intent);
            }
        });
        return view;
    }

    /**
     * Holds the row's views so a recycled row skips the id lookups. The constructor fills the
     * annotated fields from the given row view.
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
