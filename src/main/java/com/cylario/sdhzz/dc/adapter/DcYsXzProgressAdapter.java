/*
 * Renders each CheckMyDetail.YslistBean into an item_xz_ysjl row: text fields come from the
 * record, then a horizontal strip of attachment thumbnails is built from fjlist. Type "4"
 * attachments show a fixed icon and open a document preview. All other attachments load their own
 * URL and open a photo pager over the record's type "1" URLs. The strip is rebuilt and swapped in
 * on every bind.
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
import com.cylario.sdhzz.works.activity.OfficePreviewActivity;
import com.cylario.sdhzz.works.activity.ViewPagerActivityforPreview;
import com.cylario.sdhzz.works.vo.CheckMyDetail;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class DcYsXzProgressAdapter extends BaseListAdapter<CheckMyDetail.YslistBean> {
    public DcYsXzProgressAdapter(Context context, List<CheckMyDetail.YslistBean> list) {
        super(context, list);
    }

    @Override
    public View bindView(final int Position, View convertView, ViewGroup parent) {
        // The holder is stored in the row's tag on first inflation and reused when a recycled view
        // comes back, so every field below is rewritten on each bind.
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_xz_ysjl, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tvTitle.setText(StringUtil.setNulltostr(list.get(Position).ysdw) + "验收");
        viewHolder.tvYsrq.setText(StringUtil.setNulltostr(list.get(Position).yssj));
        viewHolder.tvYslx.setText(StringUtil.setNulltostr(list.get(Position).yslb));
        viewHolder.tvRemark.setText(StringUtil.setNulltostr(list.get(Position).bak));
        viewHolder.tvYsr.setText(StringUtil.setNulltostr(list.get(Position).ysr));
        viewHolder.tvYsdh.setText(StringUtil.setNulltostr(list.get(Position).ysdh));
        // Photo list for the pager: only type "1" attachments, in fjlist order. For types [1, 4,
        // 1] it holds the first and third URLs.
        final ArrayList<String> urls = new ArrayList<>();
        for (int i = 0; list.get(Position).fjlist != null && i < list.get(Position).fjlist.size(); i++) {
            if (TextUtils.equals("1", list.get(Position).fjlist.get(i).type)) {
                urls.add(list.get(Position).fjlist.get(i).url);
            }
        }
        // INVISIBLE rather than GONE keeps the strip's space in the row when the record has no
        // attachments.
        if (list.get(Position).fjlist == null || list.get(Position).fjlist.size() == 0) {
            viewHolder.scolall.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.scolall.setVisibility(View.VISIBLE);

        }
        // A new strip is built on every bind and replaces the row's previous one below.
        LinearLayout lin = new LinearLayout(mContext);
        lin.setOrientation(LinearLayout.HORIZONTAL);
        if (list.get(Position).fjlist != null) {
            for (int i = 0; i < list.get(Position).fjlist.size(); i++) {
                ImageView iv = new ImageView(mContext);
                if (TextUtils.equals("4", list.get(Position).fjlist.get(i).type)) {
                    // Document attachments get a 40dp icon with 20px margins on three sides and a
                    // 23dp right margin. The icon is a local drawable, not the attachment URL.
                    LinearLayout.LayoutParams para = new LinearLayout.LayoutParams(DipPixUtil.dip2px(mContext, 40), DipPixUtil.dip2px(mContext, 40));
                    para.setMargins(20, 20, DipPixUtil.dip2px(mContext, 23), 20);
                    iv.setLayoutParams(para);
                    Picasso.get()
                            .load(R.drawable.icon_fj)
                            .resize(DipPixUtil.dip2px(mContext, 40), DipPixUtil.dip2px(mContext, 40))
                            .centerCrop()
                            .error(R.drawable.noimage_square)
                            .into(iv);
                } else {
                    // All other types load their own URL at 80dp square with a 3dp gap to the
                    // right, and fall back to noimage_square on error.
                    LinearLayout.LayoutParams para = new LinearLayout.LayoutParams(DipPixUtil.dip2px(mContext, 80), DipPixUtil.dip2px(mContext, 80));
                    para.setMargins(0, 0, DipPixUtil.dip2px(mContext, 3), 0);
                    iv.setLayoutParams(para);
                    Picasso.get()
                            .load(list.get(Position).fjlist.get(i).url)
                            .resize(DipPixUtil.dip2px(mContext, 80), DipPixUtil.dip2px(mContext, 80))
                            .centerCrop()
                            .error(R.drawable.noimage_square)
                            .into(iv);
                }
                // Copy of the loop index so the click listener can read this attachment when
                // tapped.
                final int finalI = i;
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.equals("4", list.get(Position).fjlist.get(finalI).type)) {
                            Intent intent = new Intent();
                            // docName is the part after the last slash, so ".../files/report.docx"
                            // gives "report.docx". A URL with no slash yields the whole string,
                            // since lastIndexOf returns -1.
                            intent.putExtra("docName", list.get(Position).fjlist.get(finalI).url.substring(list.get(Position).fjlist.get(finalI).url.lastIndexOf("/") + 1, list.get(Position).fjlist.get(finalI).url.length()));
                            intent.putExtra("docUrl", list.get(Position).fjlist.get(finalI).url);
                            intent.setClass(mContext, OfficePreviewActivity.class);
                            mContext.startActivity(intent);
                        } else {
                            // With types [1, 4, 1], tapping the third item opens the pager at
                            // index 1. A tapped image whose URL is not in urls opens it at index
                            // 0.
                            Intent i = new Intent(mContext, ViewPagerActivityforPreview.class);
                            i.putStringArrayListExtra("photos", urls);
                            // urls holds only type "1" attachments, so the start page is the
                            // tapped one's place in urls, not its index in fjlist.
                            i.putExtra("child", Math.max(0, urls.indexOf(list.get(Position).fjlist.get(finalI).url)));
                            mContext.startActivity(i);
                        }


                    }
                });
                // Added in fjlist order, so the strip matches the attachment list from left to
                // right.
                lin.addView(iv);
            }
        }
        // Any strip left from an earlier bind is removed, so a recycled row shows only the
        // attachments of the record now bound to it.
        viewHolder.linYszp.removeAllViews();
        // The count is zero right after removeAllViews, so the new strip is always added.
        if (viewHolder.linYszp.getChildCount() == 0) {
            viewHolder.linYszp.addView(lin);
        }
        return convertView;
    }


    /**
     * ButterKnife.bind fills these fields in the constructor from the annotated ids.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_ysrq)
        TextView tvYsrq;
        @BindView(R.id.tv_yslx)
        TextView tvYslx;
        @BindView(R.id.tv_ysr)
        TextView tvYsr;
        @BindView(R.id.tv_ysdh)
        TextView tvYsdh;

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
