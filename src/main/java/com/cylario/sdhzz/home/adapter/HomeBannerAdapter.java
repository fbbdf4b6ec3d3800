/*
 * Supplies the views for each page of an image carousel: createView inflates the banner layout and
 * keeps its image view, title view and the screen width in fields, and UpdateUI then fills those
 * same views for one BannerEntity. UpdateUI reads the fields that createView sets, so createView
 * must have run first on the same instance. A tap on the image opens PolicyDetailNewActivity with
 * a URL built from the entry plus a device ID and a stored user value.
 */
package com.cylario.sdhzz.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.mylibrary.utils.SPUtil;
import com.android.mylibrary.utils.ScreenUtils;
import com.bigkoo.convenientbanner.CBPageAdapter;
import com.cylario.sdhzz.MyApplication;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.home.vo.BannerResult;
import com.cylario.sdhzz.util.FileUtils;
import com.cylario.sdhzz.works.activity.PolicyDetailNewActivity;
import com.squareup.picasso.Picasso;

/**
 * Banner图的Adapter
 */
public class HomeBannerAdapter implements CBPageAdapter.Holder<BannerResult.BannerEntity> {

    private View view;
    private ImageView imageView;
    private int width;
    private TextView title;

    @Override
    public View createView(Context context) {
        view = LayoutInflater.from(context).inflate(R.layout.item_banner, null);
        imageView = view.findViewById(R.id.iv_banner);
        title = view.findViewById(R.id.tv_title);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Kept in a field because UpdateUI sizes every image from it.
        width = ScreenUtils.getScreenWidth(context);
        return view;
    }

    @Override
    public void UpdateUI(final Context context, int position, final BannerResult.BannerEntity data) {
        if (TextUtils.isEmpty(data.getPic_url())) {
            // Both branches resize to the screen width by two-fifths of it, so a 1080 px wide
            // screen gives a 1080 x 432 image; a null or empty pic_url shows the local noimage
            // drawable instead of a network load.
            Picasso.get().load(R.drawable.noimage).resize(width, 2 * width / 5).centerCrop().into(imageView);
        } else {
            Picasso.get().load(data.getPic_url()).placeholder(R.drawable.noimage).resize(width, 2 * width / 5).centerCrop().into(imageView);
        }
        title.setText(data.getPic_title());
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, PolicyDetailNewActivity.class);
                intent.putExtra("type",2);
                // The two query parameters are joined with '&', so news_url is expected to already
                // carry a query string; the telphone value is whatever is stored under "userid",
                // with an empty string passed as the default.
                intent.putExtra("url",data.getNews_url()+"&userDevBean.deviceid="+ FileUtils.getPhoneDeviceID(context)+"&userDevBean.telphone="+SPUtil.get(MyApplication.get(),"userid",""));
                context.startActivity(intent);

            }
        });
    }

    private void goActivity(Context context, Class<? extends Activity> activity1, Bundle bundle){
        Intent intent=new Intent(context, activity1);
        if (bundle!=null){
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }
}
