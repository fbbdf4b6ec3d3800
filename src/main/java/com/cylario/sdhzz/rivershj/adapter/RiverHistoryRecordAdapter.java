/*
 * Binds a growing list of marker records to rows, with later pages appended through addAll. Two
 * row actions go outward: a content tap starts the detail screen with the record id as "jzid", and
 * a delete tap hands id and row index to OnDeleteJzClick. The owner of that callback does the
 * deletion and any list update.
 */
package com.cylario.sdhzz.rivershj.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.mylibrary.base.BaseListAdapter;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.rivershj.activity.RiverHistoryRecordDetailActivity;
import com.cylario.sdhzz.rivershj.vo.JzRecordBean;
import com.cylario.sdhzz.util.StringUtil;

import java.util.List;

/**
 * 界桩填报历史列表：每行显示界桩编号、河湖（河段）、位置、备注；点击打开详情。
 * 从界桩统计进入（tag 为 "getRiversJzRecordTJ"）时列的是所有人的记录，不显示删除。
 */
public class RiverHistoryRecordAdapter extends BaseListAdapter<JzRecordBean.JzInfo> {
    /**
     * May be null; a delete tap then does nothing.
     */
    private OnDeleteJzClick onDeleteJzClick;
    private String tag;

    public RiverHistoryRecordAdapter(Context context, List<JzRecordBean.JzInfo> list, OnDeleteJzClick onDeleteJzClick, String tag) {
        super(context, list);
        this.onDeleteJzClick = onDeleteJzClick;
        this.tag = tag;
    }

    /**
     * 追加一页数据
     */
    public void addAll(List<JzRecordBean.JzInfo> data) {
        // Appends to the adapter's list and redraws. Passing null throws.
        list.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public View bindView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_rivers_history_record, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        JzRecordBean.JzInfo bean = list.get(position);
        holder.tvJzbh.setText("界桩编号：" + StringUtil.setNulltostr(bean.jzbh));
        // The section name is added in parentheses only when hdmc is non-empty. For example, rvnm
        // "A" with hdmc "B" shows "河湖名称：A(B)".
        holder.tvHhmc.setText("河湖名称：" + StringUtil.setNulltostr(bean.rvnm)
                + (TextUtils.isEmpty(StringUtil.setNulltonullstr(bean.hdmc)) ? "" : "(" + bean.hdmc + ")"));
        holder.tvDqwz.setText("当前位置：" + StringUtil.setNulltostr(bean.dqwz));
        holder.tvBz.setText("备注：" + StringUtil.setNulltostr(bean.bz));
        // Visibility is set on every bind because rows are recycled; otherwise a hidden delete
        // view could carry over into another list.
        holder.tvDelete.setVisibility(TextUtils.equals("getRiversJzRecordTJ", tag) ? View.GONE : View.VISIBLE);

        // Unlike the statistics adapter, these listeners read the clickedPosition supplied at tap
        // time rather than a captured position.
        setOnInViewClickListener(R.id.lin_content, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer clickedPosition, Object values) {
                Intent intent = new Intent(mContext, RiverHistoryRecordDetailActivity.class);
                intent.putExtra("jzid", list.get(clickedPosition).id);
                mContext.startActivity(intent);
            }
        });
        setOnInViewClickListener(R.id.tv_delete, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer clickedPosition, Object values) {
                if (onDeleteJzClick != null) {
                    // The row index goes with the id so the caller can remove exactly that row
                    // after deleting.
                    onDeleteJzClick.onDeleteJz(list.get(clickedPosition).id, clickedPosition);
                }
            }
        });
        return convertView;
    }

    public interface OnDeleteJzClick {
        /**
         * @param id       界桩记录 id
         * @param position 行号
         */
        void onDeleteJz(String id, int position);
    }

    static class ViewHolder {
        TextView tvJzbh;
        TextView tvHhmc;
        TextView tvDqwz;
        TextView tvBz;
        TextView tvDelete;

        ViewHolder(View view) {
            tvJzbh = (TextView) view.findViewById(R.id.tv_jzbh);
            tvHhmc = (TextView) view.findViewById(R.id.tv_hhmc);
            tvDqwz = (TextView) view.findViewById(R.id.tv_dqwz);
            tvBz = (TextView) view.findViewById(R.id.tv_bz);
            tvDelete = (TextView) view.findViewById(R.id.tv_delete);
        }
    }
}
