/*
 * Fills a horizontal LinearLayout with one square thumbnail per comma-separated image address,
 * loaded through Picasso. Tapping a thumbnail opens ViewPagerActivityforPreview with the full list
 * and the tapped index. Every call clears the container first, so calling again replaces the
 * thumbnails rather than appending.
 */
package com.cylario.sdhzz.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.works.activity.ViewPagerActivityforPreview;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 附件显示
 */
public class ShowFileUtils {

    /**
     * 把逗号分隔的图片地址显示成一排 80dp 的缩略图，点击进入大图预览
     *
     * @param imgs      逗号分隔的图片地址
     * @param container 放缩略图的横向布局（先清空）
     */
    public static void loadImgs(final Context context, String imgs, LinearLayout container) {
        // Clearing comes before the empty check, so null or empty input leaves the container
        // empty.
        container.removeAllViews();
        if (TextUtils.isEmpty(imgs)) {
            return;
        }
        // split does no trimming. An empty entry between two commas becomes a thumbnail whose
        // address StringUtil swaps for the error address. All listeners share this one list.
        final ArrayList<String> photos = new ArrayList<>(Arrays.asList(imgs.split(",")));
        int size = DipPixUtil.dip2px(context, 80);
        for (int i = 0; i < photos.size(); i++) {
            // Copied per iteration so each listener opens the picture it belongs to.
            final int index = i;
            ImageView img = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
            img.setLayoutParams(params);
            // The background shows until Picasso draws, and remains if loading fails.
            img.setBackgroundResource(R.drawable.noimage_square);
            // Resized to the view's own pixel size, then center-cropped.
            Picasso.get().load(StringUtil.setNulltoErrorUrlstr(photos.get(i))).resize(size, size).centerCrop().into(img);
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                    intent.putStringArrayListExtra("photos", photos);
                    intent.putExtra("child", index);
                    context.startActivity(intent);
                }
            });
            container.addView(img);
        }
    }
}
