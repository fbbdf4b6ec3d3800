/*
 * Full-screen swipeable viewer for a list of image URLs passed as "photos", opening at index
 * "child" and keeping a "current/total" label in step with the page. The inner adapter creates one
 * ImageView per page on demand, loads it with Picasso and removes it when the pager drops the
 * page. Tapping any image finishes the activity. The adapter and the label both read the shared
 * photos list, so that list must be set before setAdapter runs.
 */
package com.cylario.sdhzz.works.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.util.StringUtil;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * 查看大图：左右滑动翻看 "photos" 里的网络图片，从第 "child" 张（下标从0开始）开始显示，
 * 底部显示 当前张/总张数，点图片关闭页面。
 */
public class ViewPagerActivityforPreview extends BasePresentActivity {

    private ViewPager viewpager;
    private TextView tvIndex;
    /**
     * 图片地址列表
     */
    private ArrayList<String> photos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewpager_preview);
        viewpager = (ViewPager) findViewById(R.id.viewpager);
        tvIndex = (TextView) findViewById(R.id.tv_index);

        photos = getIntent().getStringArrayListExtra("photos");
        // A missing "child" extra means the first image. ViewPager keeps the requested item within
        // 0..count-1.
        int child = getIntent().getIntExtra("child", 0);

        viewpager.setAdapter(new PhotoPagerAdapter());
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Called on every swipe, so the label follows the visible page.
                setIndex(position);
            }
        });
        // With an out-of-range child the pager lands on the nearest valid page. For example, 7
        // with 5 photos lands on index 4.
        viewpager.setCurrentItem(child);
        // The label is set by hand because selecting page 0 when already on page 0 does not fire
        // onPageSelected. It reads back getCurrentItem so it matches the page actually shown, for
        // example "5/5" in the case above.
        setIndex(viewpager.getCurrentItem());
    }

    /**
     * 显示页码，如 2/5
     */
    private void setIndex(int position) {
        // The position is zero-based, so position 1 of 5 photos shows "2/5".
        tvIndex.setText((position + 1) + "/" + photos.size());
    }

    private class PhotoPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the ImageView itself as the page key, so identity comparison
            // is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Views are not recycled; each page gets a new ImageView that lives until destroyItem.
            ImageView imageView = new ImageView(ViewPagerActivityforPreview.this);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // 点击图片返回
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap anywhere on the image closes the viewer.
                    finish();
                }
            });
            // The view must be added to the container before it is returned as the page key.
            container.addView(imageView);
            // The same drawable serves as the placeholder while loading and as the image when the
            // load fails.
            Picasso.get().load(StringUtil.setNulltoErrorUrlstr(photos.get(position)))
                    .placeholder(R.drawable.noimage)
                    .error(R.drawable.noimage)
                    // 按控件大小解码，整图显示在屏幕内
                    .fit().centerInside()
                    .into(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same ImageView that instantiateItem added for this page.
            container.removeView((View) object);
        }
    }
}
