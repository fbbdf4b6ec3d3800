/*
 * Shows a grid of square image thumbnails, each one third of the screen width minus 2dp. The cell
 * ImageView itself is the recycled view's tag. Tapping a cell opens ViewPagerActivityforPreview
 * with a copy of the whole list and the tapped position, so the viewer can swipe across every
 * image.
 */
package com.cylario.sdhzz.works.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.mylibrary.base.BaseListAdapter;
import com.android.mylibrary.utils.ScreenUtils;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.util.DipPixUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.works.activity.ViewPagerActivityforPreview;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * 随手拍的九宫格图片：每格是屏幕宽三分之一的正方形，点击打开大图预览。
 */
public class GridimgAdapter extends BaseListAdapter<String> {

    public GridimgAdapter(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public View bindView(final int position, View convertView, ViewGroup parent) {
        ImageView ivImg;
        // 三列，每格左右各留 1dp
        int size = ScreenUtils.getScreenWidth(mContext) / 3 - DipPixUtil.dip2px(mContext, 2);
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_grid_img, null);
            ivImg = convertView.findViewById(R.id.iv_img);
            // Layout params are set only when a cell is inflated; recycled cells keep the size
            // they were given then.
            ivImg.setLayoutParams(new LinearLayout.LayoutParams(size, size));
            convertView.setTag(ivImg);
        } else {
            ivImg = (ImageView) convertView.getTag();
        }
        // The decode size matches the cell, and centerCrop fills it.
        Picasso.get().load(StringUtil.setNulltoErrorUrlstr(list.get(position))).placeholder(R.drawable.noimage)
                .resize(size, size).centerCrop().error(R.drawable.noimage_square).into(ivImg);
        // The listener is replaced on each bind, so the captured position always matches the row
        // currently shown.
        ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ViewPagerActivityforPreview.class);
                // The full list is copied into a new ArrayList so the preview gets every image.
                intent.putStringArrayListExtra("photos", new ArrayList<>(list));
                intent.putExtra("child", position);
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }
}
