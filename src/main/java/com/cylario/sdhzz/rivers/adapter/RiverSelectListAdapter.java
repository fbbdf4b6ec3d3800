/*
 * Lists rivers for patrol selection, one row per RiverBean.RowsBean, with a thumbnail, name, reach
 * name, start and end points, and a status line. The status text and both click handlers read
 * static state in Const: rvReachCode holds the reach code of the patrol in progress and taskStatus
 * its state. Tapping the row or its start text sets Const.isRefreshInspState and opens
 * RiverwayInspectionActivity with the row's river data. If a patrol on another reach is in
 * progress, a toast appears instead, and mContext must then be a BasePresentActivity.
 */
package com.cylario.sdhzz.rivers.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.home.vo.RiverBean;
import com.cylario.sdhzz.util.DateUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.works.activity.RiverwayInspectionActivity;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 巡查显示
 */

public class RiverSelectListAdapter extends BaseListAdapter<RiverBean.RowsBean> {

    public RiverSelectListAdapter(Context context, List<RiverBean.RowsBean> list) {
        super(context, list);
    }

    @Override
    public View bindView(final int Position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_myriver_list, null);
            //获得ViewHolder对象
            holder = new ViewHolder(convertView);
            //为view设置标签
            convertView.setTag(holder);
        } else {
            //取出holder
            holder = (ViewHolder) convertView.getTag();
        }

        // Reset on every bind because rows are recycled: Time is shown and the start text is
        // hidden.
        holder.Time.setVisibility(View.VISIBLE);
        holder.inspText.setVisibility(View.GONE);

        // On the reach under patrol, Time shows the task state: status "1" means running and "3"
        // means paused. Any other status sets no text on Time here.
        if (Const.rvReachCode.equals(list.get(Position).hdbm)) {
            if (Const.taskStatus.equals("1")) {
                holder.Time.setText("巡河中..");
            } else if (Const.taskStatus.equals("3")) {
                holder.Time.setText("暂停");
            }

        } else {
            // Other rows show the latest patrol time, reparsed from yyyy-MM-dd HH:mm:ss into
            // month/day, with a second-line label. A missing time gives empty text.
            holder.Time.setText(TextUtils.isEmpty(list.get(Position).newxhtime) ? "" : DateUtil.strToDatetoStr(list.get(Position).newxhtime, "yyyy-MM-dd HH:mm:ss", "MM/dd") + "\n最近巡河");
        }

        holder.rivertitle.setText(list.get(Position).rvnm);
        // The reach name appears in parentheses. It is left blank when the value is null, empty or
        // the literal string "null".
        holder.riverdz.setText(TextUtils.isEmpty(list.get(Position).hdmc) || list.get(Position).hdmc.equals("null") ? "" : "(" + list.get(Position).hdmc + ")");
        holder.riverqd.setText("起点:" + StringUtil.setNulltostr(list.get(Position).startpos));
        holder.riverzd.setText("讫点:" + StringUtil.setNulltostr(list.get(Position).endpos));

        // This text depends only on whether the row is the reach under patrol, not on taskStatus.
        if (Const.rvReachCode.equals(list.get(Position).hdbm)) {
            holder.inspText.setText("巡河中..");
        } else {
            holder.inspText.setText("开始巡河");
        }


        // Loads the first image from the photo field (see getImgUrl), resized to 240x150 and
        // center-cropped. The noimage drawable shows while it loads.
        Picasso.get().load(getImgUrl(StringUtil.setNulltonullstr(list.get(Position).photo))).placeholder(R.drawable.noimage).resize(240, 150).centerCrop().into(holder.riverimg);

        // Most extras come from the row captured at bind time (Position). The reach check and
        // rvlength use the position passed to the handler instead.
        setOnInViewClickListener(R.id.myRiver, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                // Set before any branch, so it is set even when the toast blocks navigation.
                Const.isRefreshInspState = true;
                // An empty rvReachCode means no patrol is in progress, so any row opens. Otherwise
                // only the row for that reach opens.
                if (!TextUtils.isEmpty(Const.rvReachCode)) {
                    if (Const.rvReachCode.equals(list.get(position).hdbm)) {
                        Intent intent = new Intent(mContext, RiverwayInspectionActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("title", list.get(Position).rvnm);
                        bundle.putString("hdmc", list.get(Position).hdmc);
                        // Joining with "" turns a null code into the text "null". The other
                        // branches and handler pass the raw values.
                        bundle.putString("rvcode", list.get(Position).rvcd + "");
                        bundle.putString("hdbm", list.get(Position).hdbm + "");
                        bundle.putString("rvlength", list.get(position).length + "");
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    } else {
                        ((BasePresentActivity) mContext).showToast("请先结束当前的巡河任务");
                    }
                } else {
                    Intent intent = new Intent(mContext, RiverwayInspectionActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", list.get(Position).rvnm);
                    bundle.putString("hdmc", list.get(Position).hdmc);
                    bundle.putString("rvcode", list.get(Position).rvcd);
                    bundle.putString("hdbm", list.get(Position).hdbm);
                    bundle.putString("rvlength", list.get(position).length + "");
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            }
        });

        // Handles the start text the same way as the row click.
        setOnInViewClickListener(R.id.insp_text, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                Const.isRefreshInspState = true;
                if (!TextUtils.isEmpty(Const.rvReachCode)) {
                    if (Const.rvReachCode.equals(list.get(position).hdbm)) {
                        Intent intent = new Intent(mContext, RiverwayInspectionActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("title", list.get(Position).rvnm);
                        bundle.putString("hdmc", list.get(Position).hdmc);
                        bundle.putString("rvcode", list.get(Position).rvcd);
                        bundle.putString("hdbm", list.get(Position).hdbm);
                        bundle.putString("rvlength", list.get(position).length + "");
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    } else {
                        ((BasePresentActivity) mContext).showToast("请先结束当前的巡河任务");
                    }
                } else {
                    Intent intent = new Intent(mContext, RiverwayInspectionActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", list.get(Position).rvnm);
                    bundle.putString("hdmc", list.get(Position).hdmc);
                    bundle.putString("rvcode", list.get(Position).rvcd);
                    bundle.putString("hdbm", list.get(Position).hdbm);
                    bundle.putString("rvlength", list.get(position).length + "");
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.riverimg)
        ImageView riverimg;
        @BindView(R.id.rivertitle)
        TextView rivertitle;
        @BindView(R.id.riverdz)
        TextView riverdz;
        @BindView(R.id.Time)
        TextView Time;
        @BindView(R.id.riverqd)
        TextView riverqd;
        @BindView(R.id.riverzd)
        TextView riverzd;
        @BindView(R.id.insp_text)
        TextView inspText;
        @BindView(R.id.myRiver)
        LinearLayout myRiver;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Returns the first entry of a comma-separated photo field. Empty input, or an empty first
     * entry, gives the fixed fallback URL, which Picasso then tries to load.
     */
    String getImgUrl(String img) {
        String images;
        if (!TextUtils.isEmpty(img)) {
            if (img.contains(",")) {
                // "a.jpg,b.jpg" yields "a.jpg"; a leading comma falls back to the placeholder URL.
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
        // Also catches an empty first entry. For example, ",b.jpg" splits to ["", "b.jpg"], so ""
        // becomes the fallback URL.
        return TextUtils.isEmpty(images) ? "https://www.error.com/" : images;
    }

}
