/*
 * Shows each check record of a daily-management item as a list row: its time, type, description,
 * two yes/no flags and a strip of photo thumbnails. bindView reuses recycled rows through the
 * holder tag. It maps coded fields to labels with getDclx and getIsxf, and counts records in
 * reverse for the title. Tapping a thumbnail opens ViewPagerActivityforPreview with the row's full
 * photo list and the tapped index.
 */
package com.cylario.sdhzz.dc.adapter;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.mylibrary.base.BaseListAdapter;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.util.DipPixUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.works.activity.EventDetailActivity;
import com.cylario.sdhzz.works.activity.ViewPagerActivityforPreview;
import com.cylario.sdhzz.works.vo.DailyManageDetailBean;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class RcjgBcdcAdapter extends BaseListAdapter<DailyManageDetailBean.BclistBean> {


    public RcjgBcdcAdapter(Context context,  List<DailyManageDetailBean.BclistBean> list) {
        super(context, list);
    }

    @Override
    public View bindView(final int position, View convertView, ViewGroup parent) {

        View view;
        ViewHolder vh;
        if (convertView == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_chjl, null);
            vh = new ViewHolder(view);
            view.setTag(vh);
        } else {
            view = convertView;
            vh = (ViewHolder) view.getTag();
        }
        vh.tvBcSj.setText(StringUtil.setNulltostr(list.get(position).createdate));
        vh.tvBcLx.setText(StringUtil.setNulltostr(list.get(position).cczt_name));
        vh.tvBcsm.setText(StringUtil.setNulltostr(list.get(position).bcsm));
        // dctype "1" is shown as "抽查" (spot check), "0" as "核查" (verification), and anything else
        // as "-".
        vh.tvDcLx.setText(getDclx(StringUtil.setNulltostr(list.get(position).dctype)));
        vh.tvSfxf.setText(getIsxf(StringUtil.setNulltostr(list.get(position).isxf)));
        vh.tvSflyjg.setText(getIsxf(StringUtil.setNulltostr(list.get(position).islycc)));
        // Records are numbered from the end of the list. With 3 records, position 0 is titled
        // "第3次抽查" and position 2 "第1次抽查".
        vh.tvTitle.setText("第"+ (list.size()-position) + "次抽查");
        ArrayList<String> urls = new ArrayList<>();
        // Only attachments whose type is "1" become thumbnails, and fjlist must be non-null. Types
        // [1, 2, 1] give two urls, at preview indices 0 and 1.
        for (int i = 0; i < list.get(position).fjlist.size(); i++) {
            if (TextUtils.equals("1", list.get(position).fjlist.get(i).type))
                urls.add(list.get(position).fjlist.get(i).url);
        }
        // INVISIBLE rather than GONE, so a row with no photos keeps the strip's space.
        if (urls.size() == 0) {
            vh.scolall.setVisibility(View.INVISIBLE);
        } else {
            vh.scolall.setVisibility(View.VISIBLE);
        }


        LinearLayout linearLayoutPhotoTypeJl = new LinearLayout(mContext);
        linearLayoutPhotoTypeJl.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < urls.size(); i++) {

            final ImageView imageView = new ImageView(mContext);
            // Each thumbnail is an 80dp square with a 3dp right gap. The same pixel size is given
            // to Picasso, which centre-crops to it and shows noimage_square if loading fails.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DipPixUtil.dip2px(mContext, 80), DipPixUtil.dip2px(mContext, 80));
            layoutParams.setMargins(0, 0, DipPixUtil.dip2px(mContext, 3), 0);
            imageView.setLayoutParams(layoutParams);
            imageView.setBackgroundResource(R.drawable.noimage);

            Picasso.get().load(urls.get(i)).resize(DipPixUtil.dip2px(mContext, 80), DipPixUtil.dip2px(mContext, 80)).centerCrop().error(R.drawable.noimage_square).into(imageView);
            linearLayoutPhotoTypeJl.addView(imageView);
            // The loop index is copied to a final local so the click listener can capture it as
            // the preview start position.
            final  int finalI = i;
            // Each tap sets the static EventDetailActivity.ST_LOOK_PHOTO flag before starting the
            // preview. That flag is shared state changed from this adapter.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventDetailActivity.ST_LOOK_PHOTO = true;
                    Intent intent = new Intent(mContext, ViewPagerActivityforPreview.class);
                    intent.putStringArrayListExtra("photos", urls);
                    intent.putExtra("child", finalI);
                    mContext.startActivity(intent);
                }
            });
        }
        // The container is emptied first, so a recycled row holds only this record's strip.
        vh.imgbcContinter.removeAllViews();
        if (vh.imgbcContinter.getChildCount() == 0) {
            vh.imgbcContinter.addView(linearLayoutPhotoTypeJl);
        }

        return view;
    }
    private String getDclx(String type) {
        switch (type) {
            case "1":
                return "抽查";
            case "0":
                return "核查";
            default:
                return "-";
        }
    }
    /**
     * isxf and islycc share this mapping: "1" gives "否" (no), "0" gives "是" (yes), and any other
     * value gives "-".
     */
    private String getIsxf(String type) {
        switch (type) {
            case "1":
                return "否";
            case "0":
                return "是";
            default:
                return "-";
        }
    }
    /**
     * Holder filled by ButterKnife.bind from the row view and kept in the row's tag for reuse.
     */
    static class ViewHolder {
        @BindView(R.id.tv_bc_lx)
        TextView tvBcLx;
        @BindView(R.id.tv_bc_sj)
        TextView tvBcSj;
        @BindView(R.id.tv_dc_lx)
        TextView tvDcLx;
        @BindView(R.id.tv_sfxf)
        TextView tvSfxf;
        @BindView(R.id.tv_bcsm)
        TextView tvBcsm;
        @BindView(R.id.tv_sflyjg)
        TextView tvSflyjg;
        @BindView(R.id.imgbc_continter)
        LinearLayout imgbcContinter;
        @BindView(R.id.scolall)
        HorizontalScrollView scolall;
        @BindView(R.id.lin_bcsm)
        LinearLayout linBcsm;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
