/*
 * Renders each check record as a list row: text fields from the record, two code-to-label
 * mappings, a numbered title, and a horizontal strip of thumbnails for attachments of type "1".
 * Rows are recycled through a ViewHolder kept as the view's tag. Every bind rebuilds the thumbnail
 * strip and replaces the container's contents. Tapping a thumbnail sets a static flag on
 * EventDetailActivity and then opens the preview activity with this row's URL list and the tapped
 * index.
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
import com.cylario.sdhzz.works.vo.CheckMyDetail;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class BcdcAdapter extends BaseListAdapter<CheckMyDetail.BclistBean> {

    public BcdcAdapter(Context context, List<CheckMyDetail.BclistBean> list) {
        super(context, list);
    }

    @Override
    public View bindView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        final ArrayList<String> urls;

        if (convertView == null) {
            // First use of this row: inflate with no parent, bind the holder, and keep it as the
            // tag so later recycled calls can skip the view lookups.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_chjl, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvBcSj.setText(StringUtil.setNulltostr(list.get(position).createdate));
        holder.tvBcLx.setText(StringUtil.setNulltostr(list.get(position).cczt_name));
        holder.tvBcsm.setText(StringUtil.setNulltostr(list.get(position).bcsm));
        holder.tvDcLx.setText(getDclx(StringUtil.setNulltostr(list.get(position).dctype)));
        // Both yes/no fields share one mapping, where "0" shows 是 (yes) and "1" shows 否 (no).
        holder.tvSfxf.setText(getIsxf(StringUtil.setNulltostr(list.get(position).isxf)));
        holder.tvSflyjg.setText(getIsxf(StringUtil.setNulltostr(list.get(position).islycc)));
        // Numbers count down from the list size. With 5 records, position 0 shows 第5次抽查 and
        // position 4 shows 第1次抽查.
        holder.tvTitle.setText("第" + (list.size() - position) + "次抽查");
        urls = new ArrayList<>();
        // Only attachments whose type equals "1" become thumbnails. TextUtils.equals accepts a
        // null type and returns false for it. fjlist itself must be non-null here.
        for (int j = 0; j < list.get(position).fjlist.size(); j++) {
            if (TextUtils.equals("1", list.get(position).fjlist.get(j).type))
            urls.add(list.get(position).fjlist.get(j).url);
        }
        // INVISIBLE hides the strip but keeps its space, so rows without images keep the same
        // height.
        if (urls.size() == 0) {
           holder.scolall.setVisibility(View.INVISIBLE);
        } else {
            holder.scolall.setVisibility(View.VISIBLE);
        }
        // A new inner layout is built on every bind, so no thumbnail from a previous item can
        // survive inside it.
        LinearLayout viewLinearLayout = new LinearLayout(mContext);
        viewLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < urls.size(); i++) {
            final int finalI = i;
            ImageView imageView = new ImageView(mContext);
            // Each thumbnail is an 80dp square with a 3dp right gap. Picasso resizes and
            // center-crops to the same 80dp, so the decoded bitmap matches the view. The noimage
            // background shows until loading finishes, and noimage_square is shown on failure.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DipPixUtil.dip2px(mContext, 80), DipPixUtil.dip2px(mContext, 80));
            layoutParams.setMargins(0, 0, DipPixUtil.dip2px(mContext, 3), 0);
            imageView.setLayoutParams(layoutParams);
            imageView.setBackgroundResource(R.drawable.noimage);
            Picasso.get().load(urls.get(i))
                    .resize(DipPixUtil.dip2px(mContext, 80), DipPixUtil.dip2px(mContext, 80))
                    .centerCrop().error(R.drawable.noimage_square).into(imageView);
            viewLinearLayout.addView(imageView);
            // The listener captures this bind's own urls list and finalI. A tap on the third image
            // therefore sends child=2 with every type-"1" URL of this record.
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
        // A recycled row still holds the previous item's images
        holder.imgbcContinter.removeAllViews();
        // The container ends up with exactly one child: the strip built above.
        holder.imgbcContinter.addView(viewLinearLayout);

        return convertView;
    }

    /**
     * Maps the check type: "0" gives 核查, "1" gives 抽查, and any other value, including an empty
     * string, gives "-". A null argument would throw in the string switch.
     */
    private String getDclx(String dclx) {
        String result = "-";
        switch (dclx) {
            case "0":
                result = "核查";
                break;

            case "1":
                result = "抽查";
                break;
        }
        return result;
    }

    /**
     * Maps "0" to 是 and "1" to 否, and anything else to "-". As in getDclx, the argument must not
     * be null.
     */
    private String getIsxf(String isxf) {
        String result = "-";
        switch (isxf) {
            case "0":
                result = "是";
                break;
            case "1":
                result = "否";
                break;
        }
        return result;
    }

    /**
     * Fields are filled by ButterKnife from the row view in the constructor, so they are ready
     * before bindView sets any text.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
