/*
 * Binds the statistics rows to a recycled list item and turns taps into navigation to
 * RiversHistoryRecordActivity. bindView fills four text cells from the row, alternates the
 * background and registers two tap targets, and both targets call openHistory with the bound
 * position. The tag given to setTag is forwarded unchanged in every Intent.
 */
package com.cylario.sdhzz.rivershj.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.mylibrary.base.BaseListAdapter;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.rivershj.activity.RiversHistoryRecordActivity;
import com.cylario.sdhzz.rivershj.vo.TjRiver;
import com.cylario.sdhzz.util.StringUtil;

import java.util.List;

/**
 * 界桩统计按河湖的一行：河道名称、应划界长度、已划界长度、界桩数量；点击行或界桩数量打开该河道的界桩填报历史。
 */
public class JztRiverAdapter extends BaseListAdapter<TjRiver.ListBean> {
    /**
     * Forwarded as the "tag" extra; it stays null if setTag is never called, and the list fragment
     * sets it to "河湖".
     */
    private String tag;

    public JztRiverAdapter(Context context, List<TjRiver.ListBean> list) {
        super(context, list);
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public View bindView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // The new holder is stored in the view's tag, so a recycled view skips the
            // findViewById lookups.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_xzqh_jz, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // 隔行变色
        if (position % 2 == 0) {
            // Both branches must run because convertView is reused. Rows 0, 2 and 4 get white and
            // rows 1 and 3 get lin_gray; otherwise a recycled odd row would keep its gray in an
            // even slot.
            viewHolder.loadmoreLay.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            viewHolder.loadmoreLay.setBackgroundColor(mContext.getResources().getColor(R.color.lin_gray));
        }
        viewHolder.tvName.setText(StringUtil.setNulltonullstr(list.get(position).rvnm));
        // The cell ids don't follow the data: tv_zsl shows yhjcd, tv_wxh shows hjcd and tv_zzl
        // shows jzsl.
        viewHolder.tvZsl.setText(StringUtil.setNulltostr(list.get(position).yhjcd));
        viewHolder.tvWxh.setText(StringUtil.setNulltostr(list.get(position).hjcd));
        viewHolder.tvZzl.setText(StringUtil.setNulltostr(list.get(position).jzsl));
        // Listeners are set on every bind and use the final position captured here, not the
        // _position argument. Tapping the row and tapping the count cell open the same screen.
        setOnInViewClickListener(R.id.loadmore_lay, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer _position, Object values) {
                openHistory(position);
            }
        });
        setOnInViewClickListener(R.id.tv_zzl, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer _position, Object values) {
                openHistory(position);
            }
        });
        return convertView;
    }

    /**
     * 打开该河道（及其所在区划）的界桩填报历史
     */
    private void openHistory(int position) {
        // Passes the row's xzqh_id, xzcj and rvcd through StringUtil.setNulltonullstr as the
        // extras xzqh, xzcj and rvcd; tag goes in as is.
        Intent intent = new Intent(mContext, RiversHistoryRecordActivity.class);
        intent.putExtra("xzqh", StringUtil.setNulltonullstr(list.get(position).xzqh_id));
        intent.putExtra("xzcj", StringUtil.setNulltonullstr(list.get(position).xzcj));
        intent.putExtra("rvcd", StringUtil.setNulltonullstr(list.get(position).rvcd));
        intent.putExtra("tag", tag);
        mContext.startActivity(intent);
    }

    /**
     * Holds the five views found once per inflated row.
     */
    static class ViewHolder {
        TextView tvName;
        TextView tvZsl;
        TextView tvWxh;
        TextView tvZzl;
        LinearLayout loadmoreLay;

        ViewHolder(View view) {
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvZsl = (TextView) view.findViewById(R.id.tv_zsl);
            tvWxh = (TextView) view.findViewById(R.id.tv_wxh);
            tvZzl = (TextView) view.findViewById(R.id.tv_zzl);
            loadmoreLay = (LinearLayout) view.findViewById(R.id.loadmore_lay);
        }
    }
}
