/*
 * Binds one inspection record per row: a title built from xzcj plus a fixed suffix, the time, the
 * result and the remark, plus a horizontal strip of photo thumbnails rebuilt on every bind. Rows
 * are recycled through a ViewHolder kept in the view tag. A tapped thumbnail sets the static
 * EventDetailActivity.ST_LOOK_PHOTO flag. It then opens ViewPagerActivityforPreview with a copy of
 * that record's image list and the tapped index.
 */
package com.cylario.sdhzz.works.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.mylibrary.base.BaseListAdapter;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.util.DipPixUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.works.activity.EventDetailActivity;
import com.cylario.sdhzz.works.activity.ViewPagerActivityforPreview;
import com.cylario.sdhzz.works.vo.ClearDetail;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * 清四乱问题的暗访记录：标题（暗访层级+暗访）、暗访时间、暗访结果、备注，下面一排照片，点开大图预览。
 */
public class AfProgressAdapter extends BaseListAdapter<ClearDetail.AflistBean> {

    public AfProgressAdapter(Context context, List<ClearDetail.AflistBean> list) {
        super(context, list);
    }

    @Override
    public View bindView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // The row is inflated without a parent and reused afterwards through the holder stored
            // in its tag.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_afjl, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ClearDetail.AflistBean bean = list.get(position);
        // The title is the xzcj value followed by the fixed suffix.
        holder.tvTitle.setText(StringUtil.setNulltostr(bean.xzcj) + "暗访");
        holder.tvAfrq.setText(StringUtil.setNulltostr(bean.afsj));
        holder.tvAfjg.setText(StringUtil.setNulltostr(bean.afjg));
        holder.tvRemark.setText(StringUtil.setNulltostr(bean.bak));
        // INVISIBLE rather than GONE keeps the strip's space in the layout when a record has no
        // photos.
        holder.scolall.setVisibility(bean.imgs == null || bean.imgs.size() == 0 ? View.INVISIBLE : View.VISIBLE);
        // A recycled row still holds the previous record's thumbnails, so the strip is emptied
        // before refilling.
        holder.linAfzp.removeAllViews();
        // The null test sits in the loop condition, so a record with null imgs simply adds no
        // thumbnails.
        for (int i = 0; bean.imgs != null && i < bean.imgs.size(); i++) {
            ImageView iv = new ImageView(mContext);
            // Each thumbnail is an 80dp square with a 3dp gap on its right.
            int size = DipPixUtil.dip2px(mContext, 80);
            LinearLayout.LayoutParams para = new LinearLayout.LayoutParams(size, size);
            para.setMargins(0, 0, DipPixUtil.dip2px(mContext, 3), 0);
            iv.setLayoutParams(para);
            // The background shows until Picasso sets the bitmap; a failed load shows the square
            // variant instead.
            iv.setBackgroundResource(R.drawable.noimage);
            // Resizing to the exact cell size and then center-cropping fills the square without
            // distortion.
            Picasso.get().load(StringUtil.setNulltoErrorUrlstr(bean.imgs.get(i))).resize(size, size).centerCrop()
                    .error(R.drawable.noimage_square).into(iv);
            // The loop variable changes each pass, so a final copy is captured for the click
            // listener.
            final int index = i;
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The shared static flag is raised before the preview starts.
                    EventDetailActivity.ST_LOOK_PHOTO = true;
                    Intent intent = new Intent(mContext, ViewPagerActivityforPreview.class);
                    // The images are copied into a new ArrayList because putStringArrayListExtra
                    // takes an ArrayList.
                    intent.putStringArrayListExtra("photos", new ArrayList<>(bean.imgs));
                    intent.putExtra("child", index);
                    mContext.startActivity(intent);
                }
            });
            holder.linAfzp.addView(iv);
        }
        return convertView;
    }

    /**
     * Caches the row's view lookups so findViewById runs only when a row is inflated.
     */
    static class ViewHolder {
        TextView tvTitle;
        TextView tvAfrq;
        TextView tvAfjg;
        TextView tvRemark;
        HorizontalScrollView scolall;
        LinearLayout linAfzp;

        ViewHolder(View view) {
            tvTitle = view.findViewById(R.id.tv_title);
            tvAfrq = view.findViewById(R.id.tv_afrq);
            tvAfjg = view.findViewById(R.id.tv_afjg);
            tvRemark = view.findViewById(R.id.tv_remark);
            scolall = view.findViewById(R.id.scolall);
            linAfzp = view.findViewById(R.id.lin_afzp);
        }
    }
}
