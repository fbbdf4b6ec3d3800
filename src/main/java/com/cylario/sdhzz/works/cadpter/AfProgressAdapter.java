/*
 * Binds each AflistBean into a recycled row: four text fields, then a horizontal strip rebuilt
 * from fjlist on every bind. Attachments of type "4" get a fixed icon and open
 * OfficePreviewActivity with the URL and its last path segment. Every other type gets a Picasso
 * thumbnail and opens ViewPagerActivityforPreview on the list of non-"4" URLs, starting at the
 * tapped one. The holder is stored as the view tag so reused rows skip the view lookups.
 */
package com.cylario.sdhzz.works.cadpter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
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
import com.cylario.sdhzz.works.activity.OfficePreviewActivity;
import com.cylario.sdhzz.works.activity.ViewPagerActivityforPreview;
import com.cylario.sdhzz.works.vo.CheckMyDetail;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * 暗访记录列表：标题（暗访单位+暗访）、暗访时间、暗访结果、备注，下面一排附件缩略图；
 * 图片点开大图预览，文档（type "4"）点开 OfficePreviewActivity。
 */
public class AfProgressAdapter extends BaseListAdapter<CheckMyDetail.AflistBean> {

    public AfProgressAdapter(Context context, List<CheckMyDetail.AflistBean> list) {
        super(context, list);
    }

    @Override
    public View bindView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means a new row; otherwise the holder saved in its tag is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_afjl, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CheckMyDetail.AflistBean bean = list.get(position);
        holder.tvTitle.setText(StringUtil.setNulltostr(bean.afdw) + "暗访");
        holder.tvAfrq.setText(StringUtil.setNulltostr(bean.afsj));
        holder.tvAfjg.setText(StringUtil.setNulltostr(bean.afjg));
        holder.tvRemark.setText(StringUtil.setNulltostr(bean.bak));

        // 只有图片进入大图预览
        final ArrayList<String> urls = new ArrayList<>();
        // Any type other than "4", a null type included, counts as an image; for types ["1", "4",
        // "1"] urls holds the first and third URLs.
        for (int i = 0; bean.fjlist != null && i < bean.fjlist.size(); i++) {
            if (!TextUtils.equals("4", bean.fjlist.get(i).type)) {
                urls.add(bean.fjlist.get(i).url);
            }
        }
        // Visibility follows the whole attachment list, so a row whose only attachment is a
        // document still shows the strip; INVISIBLE keeps the strip's space when it is empty.
        holder.scolall.setVisibility(bean.fjlist == null || bean.fjlist.size() == 0 ? View.INVISIBLE : View.VISIBLE);
        // The recycled row may still hold the previous item's thumbnails, so they are removed
        // before new ones are added.
        holder.linAfzp.removeAllViews();
        for (int i = 0; bean.fjlist != null && i < bean.fjlist.size(); i++) {
            final CheckMyDetail.AflistBean.FjlistBean fj = bean.fjlist.get(i);
            ImageView iv = new ImageView(mContext);
            // 80dp square thumbnails with a 3dp gap on the right.
            int size = DipPixUtil.dip2px(mContext, 80);
            LinearLayout.LayoutParams para = new LinearLayout.LayoutParams(size, size);
            para.setMargins(0, 0, DipPixUtil.dip2px(mContext, 3), 0);
            iv.setLayoutParams(para);
            // The background shows while Picasso loads and stays behind the image.
            iv.setBackgroundResource(R.drawable.noimage);
            if (TextUtils.equals("4", fj.type)) {
                iv.setImageResource(R.drawable.icon_fj);
            } else {
                // Picasso resizes to the same 80dp square, crops to fill it and shows
                // noimage_square if the load fails.
                Picasso.get().load(StringUtil.setNulltoErrorUrlstr(fj.url)).resize(size, size).centerCrop()
                        .error(R.drawable.noimage_square).into(iv);
            }
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.equals("4", fj.type)) {
                        Intent intent = new Intent(mContext, OfficePreviewActivity.class);
                        // The name is the text after the last "/": ".../doc/a.pdf" gives "a.pdf",
                        // and a URL with no "/" gives index -1 + 1 = 0, so the whole URL.
                        intent.putExtra("docName", fj.url.substring(fj.url.lastIndexOf("/") + 1));
                        intent.putExtra("docUrl", fj.url);
                        mContext.startActivity(intent);
                    } else {
                        // Shared static flag in EventDetailActivity, set before every image
                        // preview.
                        EventDetailActivity.ST_LOOK_PHOTO = true;
                        Intent intent = new Intent(mContext, ViewPagerActivityforPreview.class);
                        intent.putStringArrayListExtra("photos", urls);
                        // The start page is found by URL. With the types above, tapping the third
                        // thumbnail gives index 1 because the document is not in urls. Equal URLs
                        // resolve to their first position.
                        intent.putExtra("child", urls.indexOf(fj.url));
                        mContext.startActivity(intent);
                    }
                }
            });
            holder.linAfzp.addView(iv);
        }
        return convertView;
    }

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
