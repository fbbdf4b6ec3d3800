/*
 * Lists the user's rivers, one row per RiverBean.RowsBean, with a thumbnail, name, reach name,
 * start and end points, and chief with duty. Tapping the row opens RiverInfoActivity with the
 * river id, code, reach code and name. Tapping the map text opens ArcGisRiverPopActivity with the
 * combined river and reach name, river code and xzqh. Unlike the selection adapter, it reads no
 * static state, so each tap depends only on its own row.
 */
package com.cylario.sdhzz.rivers.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.mylibrary.base.BaseListAdapter;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.home.vo.RiverBean;
import com.cylario.sdhzz.rivers.activity.ArcGisRiverPopActivity;
import com.cylario.sdhzz.rivers.activity.RiverInfoActivity;
import com.cylario.sdhzz.util.StringUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 我的河湖
 */

public class RiverhhListAdapter extends BaseListAdapter<RiverBean.RowsBean> {

    public RiverhhListAdapter(Context context, List<RiverBean.RowsBean> list) {
        super(context, list);
    }

    @Override
    public View bindView(final int Position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_myriver_hh_list, null);
            //获得ViewHolder对象
            holder = new ViewHolder(convertView);
            //为view设置标签
            convertView.setTag(holder);
        } else {
            //取出holder
            holder = (ViewHolder) convertView.getTag();
        }

        holder.rivertitle.setText(list.get(Position).rvnm);
        // The reach name appears in parentheses. It is left blank when the value is null, empty or
        // the literal string "null".
        holder.riverdz.setText(TextUtils.isEmpty(list.get(Position).hdmc) || list.get(Position).hdmc.equals("null") ? "" : "(" + list.get(Position).hdmc + ")");

        // Start, end and chief each fall back to a fixed "none" label when the value is empty
        // after setNulltonullstr. Every branch sets text, so recycled rows keep nothing old.
        if (!TextUtils.isEmpty(StringUtil.setNulltonullstr(list.get(Position).startpos)))
            holder.riverqd.setText("起点：" + StringUtil.setNulltonullstr(list.get(Position).startpos));
        else holder.riverqd.setText("起点：暂无");
        if (!TextUtils.isEmpty(StringUtil.setNulltonullstr(list.get(Position).endpos)))
            holder.riverzd.setText("讫点：" + StringUtil.setNulltonullstr(list.get(Position).endpos));
        else holder.riverzd.setText("讫点：暂无");
        // The chief's duty is added in parentheses and goes through setNulltostr instead, so it is
        // shown even when empty.
        if (!TextUtils.isEmpty(StringUtil.setNulltonullstr(list.get(Position).chiefname)))
            holder.riveruser.setText("河长：" + StringUtil.setNulltonullstr(list.get(Position).chiefname) + "(" + StringUtil.setNulltostr(list.get(Position).adminduty) + ")");
        else
            holder.riveruser.setText("河长：暂无");

        // Loads the first image from the photo field (see getImgUrl), resized to 240x150 and
        // center-cropped. The noimage drawable shows while it loads.
        Picasso.get().load(getImgUrl(StringUtil.setNulltonullstr(list.get(Position).photo))).placeholder(R.drawable.noimage).resize(240, 150).centerCrop().into(holder.riverimg);

        // All extras come from the row captured at bind time (Position), not from the handler's
        // position argument.
        setOnInViewClickListener(R.id.myRiver, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                Intent intent = new Intent(mContext, RiverInfoActivity.class);
                intent.putExtra("riverid", list.get(Position).id);
                intent.putExtra("riverCode", list.get(Position).rvcd);
                intent.putExtra("hdbm", list.get(Position).hdbm);
                intent.putExtra("rivername", list.get(Position).rvnm);
                mContext.startActivity(intent);
            }
        });

        setOnInViewClickListener(R.id.rivermap, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                Intent intent = new Intent(mContext, ArcGisRiverPopActivity.class);
                // The river name and reach name are joined with no separator.
                intent.putExtra("rivername", list.get(Position).rvnm + StringUtil.setNulltonullstr(list.get(Position).hdmc));
                intent.putExtra("rvcd", list.get(Position).rvcd);
                intent.putExtra("xzqh", list.get(Position).xzqh);
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Holds the row's eight views, filled by ButterKnife.bind in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.riverimg)
        ImageView riverimg;
        @BindView(R.id.rivertitle)
        TextView rivertitle;
        @BindView(R.id.riverdz)
        TextView riverdz;
        @BindView(R.id.riverqd)
        TextView riverqd;
        @BindView(R.id.riverzd)
        TextView riverzd;
        @BindView(R.id.riveruser)
        TextView riveruser;
        @BindView(R.id.myRiver)
        LinearLayout myRiver;
        @BindView(R.id.rivermap)
        TextView rivermap;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Returns the first entry of a comma-separated photo field, or the fixed fallback URL when the
     * input is empty.
     */
    String getImgUrl(String img) {
        String images;
        if (!TextUtils.isEmpty(img)) {
            if (img.contains(",")) {
                // A leading comma falls back to the placeholder URL.
                String[] parts = img.split(",");
                // split drops trailing empty strings, so ",," gives an empty array. The length
                // check then yields "", and the return maps that to the fallback.
                images = parts.length > 0 ? parts[0] : "";
            } else {
                images = img;
            }
        } else {
            images = "https://www.error.com/";
        }
        // Also catches an empty first entry. For example, ",b.jpg" yields "", which becomes the
        // fallback URL.
        return TextUtils.isEmpty(images) ? "https://www.error.com/" : images;
    }
}
