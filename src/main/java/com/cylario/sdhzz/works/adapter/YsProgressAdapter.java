/*
 * Lists ClearDetail.YslistBean records. Each row shows a title built from xzcj plus a fixed
 * suffix, the yssj, yslb and bak texts, and a horizontal strip of 80dp thumbnails built from imgs.
 * Tapping a thumbnail sets the static EventDetailActivity.ST_LOOK_PHOTO flag. It then opens
 * ViewPagerActivityforPreview with the record's whole image list and the index of the tapped
 * image.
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

import butterknife.BindView;
import butterknife.ButterKnife;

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

public class YsProgressAdapter extends BaseListAdapter<ClearDetail.YslistBean> {

    public YsProgressAdapter(Context context, List<ClearDetail.YslistBean> list) {
        super(context, list);
    }

    @Override
    public View bindView(int finalI, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_ysjl, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvTitle.setText(StringUtil.setNulltostr(list.get(finalI).xzcj)+"验收");
        holder.tvYsrq.setText(StringUtil.setNulltostr(list.get(finalI).yssj));
        holder.tvYslx.setText(StringUtil.setNulltostr(list.get(finalI).yslb));
        holder.tvRemark.setText(StringUtil.setNulltostr(list.get(finalI).bak));
        // A record without images hides the scroll strip with INVISIBLE, which keeps its space in
        // the layout, unlike GONE.
        if(list.get(finalI).imgs == null || list.get(finalI).imgs.size()==0){
            holder.scolall.setVisibility(View.INVISIBLE);
        }else {
            holder.scolall.setVisibility(View.VISIBLE);
        }

        // A fresh row of thumbnails is built on every bind and replaces the row's previous one below.
        final LinearLayout linearLayout = new LinearLayout(mContext);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        // imgs is checked again here because the visibility test above does not stop the method.
        // With null imgs the new row stays empty.
        if (list.get(finalI).imgs != null) {
            for (int i = 0; i < list.get(finalI).imgs.size(); i++) {
                ImageView imageView = new ImageView(mContext);
                LinearLayout.LayoutParams wlp = new LinearLayout.LayoutParams(DipPixUtil.dip2px(mContext, 80),
                        DipPixUtil.dip2px(mContext, 80));
                wlp.setMargins(0, 0, DipPixUtil.dip2px(mContext, 3), 0);
                imageView.setLayoutParams(wlp);

                // The noimage background shows until Picasso finishes. A failed load shows
                // noimage_square instead.
                imageView.setBackgroundResource(R.drawable.noimage);
                Picasso.get().load(list.get(finalI).imgs.get(i)).resize(DipPixUtil.dip2px(mContext, 80),
                        DipPixUtil.dip2px(mContext, 80)).centerCrop().error(R.drawable.noimage_square).into(imageView);
                linearLayout.addView(imageView);

                // The loop index is copied into a final local so each click handler keeps its own
                // thumbnail's index. For example, tapping the third image sends child = 2.
                final int finalI1 = i;
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventDetailActivity.ST_LOOK_PHOTO = true;
                        //查看图片
                        Intent intent = new Intent(mContext, ViewPagerActivityforPreview.class);
                        // The cast needs imgs to be an ArrayList at runtime. Any other List
                        // implementation would throw ClassCastException when tapped.
                        intent.putStringArrayListExtra("photos", (ArrayList<String>) list.get(finalI).imgs);
                        intent.putExtra("child",finalI1);
                        mContext.startActivity(intent);
                    }
                });
            }
        }

        // an earlier record's image row is removed, so a recycled view shows this record's photos
        holder.linYszp.removeAllViews();
        // Right after removeAllViews the count is zero, so this check always passes and the new
        // row is added.
        if(holder.linYszp.getChildCount()==0){
            holder.linYszp.addView(linearLayout);
        }
        return convertView;
    }

    /**
     * Holds one record row's views, filled by ButterKnife from the matching ids of item_ysjl.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_ysrq)
        TextView tvYsrq;
        @BindView(R.id.tv_yslx)
        TextView tvYslx;
        @BindView(R.id.lin_yszp)
        LinearLayout linYszp;
        @BindView(R.id.scolall)
        HorizontalScrollView scolall;
        @BindView(R.id.tv_remark)
        TextView tvRemark;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
