/*
 * Lists experience-exchange entries showing title, type, author and date, with rows recycled
 * through a ViewHolder in the view tag. A click on the row's lin_jyjl view is routed through the
 * base class's in-view click hook. It opens JyjlDetailActivity with the whole bean as the "data"
 * extra.
 */
package com.cylario.sdhzz.works.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.mylibrary.base.BaseListAdapter;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.works.activity.JyjlDetailActivity;
import com.cylario.sdhzz.works.vo.JyjlListBean;

import java.util.List;

/**
 * 经验交流列表：标题、类型、发布人、发布日期；点击一行打开 JyjlDetailActivity（extra "data"）。
 */
public class JyjlAdapter extends BaseListAdapter<JyjlListBean.RowsBean> {

    public JyjlAdapter(Context context, List<JyjlListBean.RowsBean> list) {
        super(context, list);
    }

    @Override
    public View bindView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_jyjl, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Empty text replaces null fields on the four text views below.
        JyjlListBean.RowsBean bean = list.get(position);
        holder.tvTitle.setText(StringUtil.setNulltostr(bean.title));
        holder.tvType.setText(StringUtil.setNulltostr(bean.type));
        holder.tvName.setText(StringUtil.setNulltostr(bean.creatername));
        holder.tvDate.setText(StringUtil.setNulltostr(bean.createdate));
        // The callback's own position argument shadows the bound one and picks the row at click
        // time.
        setOnInViewClickListener(R.id.lin_jyjl, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                Intent intent = new Intent(mContext, JyjlDetailActivity.class);
                // The bean is passed whole, so its class must be one that putExtra accepts,
                // Serializable or Parcelable.
                intent.putExtra("data", list.get(position));
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Caches the four text views of one row.
     */
    static class ViewHolder {
        TextView tvTitle;
        TextView tvType;
        TextView tvName;
        TextView tvDate;

        ViewHolder(View view) {
            tvTitle = view.findViewById(R.id.tv_title);
            tvType = view.findViewById(R.id.tv_type);
            tvName = view.findViewById(R.id.tv_name);
            tvDate = view.findViewById(R.id.tv_date);
        }
    }
}
