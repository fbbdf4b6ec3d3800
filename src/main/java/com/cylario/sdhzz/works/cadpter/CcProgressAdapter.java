/*
 * Fills list rows for CheckMyDetail.CcListBean records. bindView inflates item_chjl once per
 * recycled view and keeps a ButterKnife ViewHolder in that view's tag. It then writes the record's
 * time, status name, description and a numbered title, and maps three code fields to labels
 * through getDclx and getIsxf. Last, it rebuilds a horizontal strip of 80 dp photo thumbnails;
 * tapping one sets EventDetailActivity.ST_LOOK_PHOTO and opens ViewPagerActivityforPreview on the
 * record's whole photo list at the tapped index.
 */
package com.cylario.sdhzz.works.cadpter;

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
import com.cylario.sdhzz.works.vo.CheckMyDetail;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class CcProgressAdapter extends BaseListAdapter<CheckMyDetail.CcListBean> {
    public CcProgressAdapter(Context mContext, List<CheckMyDetail.CcListBean> list) {
        super(mContext, list);
    }

    @Override
    public View bindView(final int position, View convertView, ViewGroup parent) {
        CcProgressAdapter.ViewHolder holder;
        // The holder is created only for a new view and stored as its tag. A recycled convertView
        // hands it back through getTag, so every field below must be reset on each bind.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_chjl, null);
            holder = new CcProgressAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CcProgressAdapter.ViewHolder) convertView.getTag();
        }
        holder.tvBcSj.setText(StringUtil.setNulltostr(list.get(position).wttime));
        holder.tvBcLx.setText(StringUtil.setNulltostr(list.get(position).ccztName));
        holder.tvBcsm.setText(StringUtil.setNulltostr(list.get(position).bcsm));
        // Titles count down from the list size: with 4 records, position 0 reads 第4次抽查 and
        // position 3 reads 第1次抽查.
        holder.tvTitle.setText("第" + (list.size() - position) + "次抽查");

        //核查or抽查
        holder.tvDcLx.setText(getDclx(StringUtil.setNulltostr(list.get(position).dcType)));
        //是否立案
        holder.tvSflyjg.setText(getIsxf(StringUtil.setNulltostr(list.get(position).isLyCc)));
        //是否下发
        holder.tvSfxf.setText(getIsxf(StringUtil.setNulltostr(list.get(position).isXf)));

        // INVISIBLE rather than GONE, so the scroll area keeps its space when a record has no
        // photos; a null picBc and an empty one are treated alike.
        holder.scolall.setVisibility(list.get(position).picBc == null || list.get(position).picBc.size() == 0 ? View.INVISIBLE : View.VISIBLE);
        // A fresh strip is built on every bind and replaces the one the holder's container held
        // (see below).
        LinearLayout imgsview = new LinearLayout(mContext);
        imgsview.setOrientation(LinearLayout.HORIZONTAL);
        if (list.get(position).picBc != null) {
            for (int i = 0; i < list.get(position).picBc.size(); i++) {
                ImageView iv = new ImageView(mContext);
                // Width, height and decode size all use the same 80 dp converted to pixels, so
                // each thumbnail is square; a 3 dp right margin separates neighbours.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DipPixUtil.dip2px(mContext, 80), DipPixUtil.dip2px(mContext, 80));
                lp.setMargins(0, 0, DipPixUtil.dip2px(mContext, 3), 0);
                iv.setLayoutParams(lp);
                // The noimage background shows while Picasso loads, and noimage_square replaces
                // the image if the load fails.
                iv.setBackgroundResource(R.drawable.noimage);
                Picasso.get()
                        .load(list.get(position).picBc.get(i))
                        .resize(DipPixUtil.dip2px(mContext, 80), DipPixUtil.dip2px(mContext, 80))
                        .centerCrop()
                        .error(R.drawable.noimage_square)
                        .into(iv);
                imgsview.addView(iv);
                // Copy of the loop index for the click listener, which needs an effectively final
                // value.
                final int finalI = i;
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        EventDetailActivity.ST_LOOK_PHOTO = true;
                        Intent intent = new Intent(mContext, ViewPagerActivityforPreview.class);
                        // The whole picBc list is passed, so the preview can page through every
                        // photo starting at child. The cast requires picBc to be an ArrayList at
                        // runtime.
                        intent.putStringArrayListExtra("photos", (ArrayList<String>) list.get(position).picBc);
                        intent.putExtra("child", finalI);
                        mContext.startActivity(intent);
                    }
                });
            }
        }
        // The strip of an earlier bind is removed, so a recycled view shows this record's photos.
        holder.imgbcContinter.removeAllViews();
        if (holder.imgbcContinter.getChildCount() == 0)
            holder.imgbcContinter.addView(imgsview);
        return convertView;
    }

    /**
     * Maps the dcType code: "0" gives 核查, "1" gives 抽查, and any other value gives "-".
     */
    private String getDclx(String type) {
        switch (type) {
            case "0":
                return "核查";
            case "1":
                return "抽查";

            default:
                return "-";
        }
    }

    /**
     * Serves both yes/no codes in bindView: "0" gives 是, "1" gives 否, and any other value gives
     * "-".
     */
    private String getIsxf(String type) {
        switch (type) {
            case "0":
                return "是";
            case "1":
                return "否";

            default:
                return "-";
        }
    }
    static class ViewHolder {
        @BindView(R.id.tv_bc_lx)
        TextView tvBcLx;
        @BindView(R.id.tv_bc_sj)
        TextView tvBcSj;
        @BindView(R.id.tv_bcsm)
        TextView tvBcsm;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.imgbc_continter)
        LinearLayout imgbcContinter;
        @BindView(R.id.scolall)
        HorizontalScrollView scolall;
        @BindView(R.id.lin_bcsm)
        LinearLayout linBcsm;
        @BindView(R.id.tv_dc_lx)
        TextView tvDcLx;
        @BindView(R.id.tv_sfxf)
        TextView tvSfxf;
        @BindView(R.id.tv_sflyjg)
        TextView tvSflyjg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
