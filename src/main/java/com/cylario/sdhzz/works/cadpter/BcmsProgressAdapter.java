/*
 * Binds each BcsmBean into a recycled row with a numbered title, three text fields and a strip of
 * photo thumbnails. Only attachments of type "1" are collected. That one list builds the strip and
 * is also handed to ViewPagerActivityforPreview, so a thumbnail's position and its preview page
 * always match.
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
import com.cylario.sdhzz.works.activity.ViewPagerActivityforPreview;
import com.cylario.sdhzz.works.vo.CheckMyDetail;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * 抽查补充说明列表（checkType "2" 的往期抽查）：第N次抽查、时间、抽查状态、补充说明，
 * 下面一排 type "1" 的照片，点开大图预览。列表按新到旧排列，第一行编号最大。
 */
public class BcmsProgressAdapter extends BaseListAdapter<CheckMyDetail.BcsmBean> {

    public BcmsProgressAdapter(Context context, List<CheckMyDetail.BcsmBean> list) {
        super(context, list);
    }

    @Override
    public View bindView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_bcsm, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CheckMyDetail.BcsmBean bean = list.get(position);
        // Numbered from the end so the first row has the largest count: with 3 items, position 0
        // shows 3 and position 2 shows 1.
        holder.tvTitle.setText("第" + (list.size() - position) + "次抽查");
        holder.tvBcSj.setText(StringUtil.setNulltostr(bean.createdate));
        holder.tvBcLx.setText(StringUtil.setNulltostr(bean.cczt_name));
        holder.tvBcsm.setText(StringUtil.setNulltostr(bean.bcsm));

        final ArrayList<String> urls = new ArrayList<>();
        for (int i = 0; bean.fjlist != null && i < bean.fjlist.size(); i++) {
            // Attachments of any other type, documents and null types included, are not shown at
            // all.
            if (TextUtils.equals("1", bean.fjlist.get(i).type)) {
                urls.add(bean.fjlist.get(i).url);
            }
        }
        // Visibility follows the filtered list, so a row whose attachments are all of other types
        // hides the strip while keeping its space.
        holder.scolall.setVisibility(urls.size() == 0 ? View.INVISIBLE : View.VISIBLE);
        // Clears thumbnails left from the item this recycled row showed before.
        holder.imgbcContinter.removeAllViews();
        for (int i = 0; i < urls.size(); i++) {
            ImageView iv = new ImageView(mContext);
            int size = DipPixUtil.dip2px(mContext, 80);
            LinearLayout.LayoutParams para = new LinearLayout.LayoutParams(size, size);
            para.setMargins(0, 0, DipPixUtil.dip2px(mContext, 3), 0);
            iv.setLayoutParams(para);
            iv.setBackgroundResource(R.drawable.noimage);
            // Loaded at the 80dp thumbnail size and center-cropped, with noimage_square on failure
            // and the noimage background while loading.
            Picasso.get().load(StringUtil.setNulltoErrorUrlstr(urls.get(i))).resize(size, size).centerCrop()
                    .error(R.drawable.noimage_square).into(iv);
            // Copied to a final local so the anonymous listener keeps this thumbnail's position in
            // urls, which becomes the preview's start page.
            final int index = i;
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Shared static flag in EventDetailActivity, set before each preview opens.
                    EventDetailActivity.ST_LOOK_PHOTO = true;
                    Intent intent = new Intent(mContext, ViewPagerActivityforPreview.class);
                    intent.putStringArrayListExtra("photos", urls);
                    intent.putExtra("child", index);
                    mContext.startActivity(intent);
                }
            });
            holder.imgbcContinter.addView(iv);
        }
        return convertView;
    }

    static class ViewHolder {
        TextView tvTitle;
        TextView tvBcSj;
        TextView tvBcLx;
        TextView tvBcsm;
        HorizontalScrollView scolall;
        LinearLayout imgbcContinter;

        ViewHolder(View view) {
            tvTitle = view.findViewById(R.id.tv_title);
            tvBcSj = view.findViewById(R.id.tv_bc_sj);
            tvBcLx = view.findViewById(R.id.tv_bc_lx);
            tvBcsm = view.findViewById(R.id.tv_bcsm);
            scolall = view.findViewById(R.id.scolall);
            imgbcContinter = view.findViewById(R.id.imgbc_continter);
        }
    }
}
