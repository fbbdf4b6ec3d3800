/*
 * Binds each ClearGzDetail.ListBean to an item_gzjl row showing the fill date, progress
 * percentage, progress description and a horizontal strip of attachments. Rows are recycled
 * through a ViewHolder kept in the view tag. On every bind the strip is rebuilt from fjapplist:
 * entries flagged "1" become 80 dp thumbnails that open a photo preview, and the others become
 * named file entries that open an office preview. The visibility of the scroll area and of the "no
 * attachment" tag depends on whether the list is null, empty or filled.
 */
package com.cylario.sdhzz.works.adapter;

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
import com.cylario.sdhzz.works.activity.OfficePreviewActivity;
import com.cylario.sdhzz.works.activity.ViewPagerActivityforPreview;
import com.cylario.sdhzz.works.vo.ClearGzDetail;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ClearEventGzRecordDetailAdapter extends BaseListAdapter<ClearGzDetail.ListBean> {


    public ClearEventGzRecordDetailAdapter(Context context, List<ClearGzDetail.ListBean> list) {
        super(context, list);
    }

    @Override
    public View bindView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        final ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_gzjl, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // These texts are set on every bind because a recycled holder still shows the previous
        // item.
        holder.tvYsrq.setText(StringUtil.setNulltonullstr(list.get(position).tbrq));
        holder.tvJd.setText(StringUtil.setNulltoIntstr(list.get(position).jd) + "%");
        holder.tvJdms.setText(StringUtil.setNulltonullstr(list.get(position).jdms));

        // A null list hides the scroller with GONE. An empty one makes it INVISIBLE, which keeps
        // its space. In both cases the tag is shown, and a filled list shows the scroller and
        // hides the tag.
        if (list.get(position).fjapplist != null) {
            holder.scolall.setVisibility(list.get(position).fjapplist.size() == 0 ? View.INVISIBLE : View.VISIBLE);
            if (list.get(position).fjapplist.size() == 0) {
                holder.tvFjtag.setVisibility(View.VISIBLE);
            } else {
                holder.tvFjtag.setVisibility(View.GONE);
            }
        } else {
            holder.tvFjtag.setVisibility(View.VISIBLE);
            holder.scolall.setVisibility(View.GONE);
        }

        // A new horizontal row is built for each bind and replaces the old contents of linFj, so a
        // recycled view carries no stale attachments.
        LinearLayout ln = new LinearLayout(mContext);
        ln.setOrientation(LinearLayout.HORIZONTAL);
        if (list.get(position).fjapplist != null) {
        for (int i = 0; i < list.get(position).fjapplist.size(); i++) {
            // Only an istp of exactly "1" counts as an image; null or any other value falls
            // through to the file entry.
            if (TextUtils.equals("1", list.get(position).fjapplist.get(i).istp)) {
                final ImageView image = new ImageView(mContext);
                LinearLayout.LayoutParams imagePam = new LinearLayout.LayoutParams(
                        DipPixUtil.dip2px(mContext, 80),
                        DipPixUtil.dip2px(mContext, 80)
                );

                // A 3 dp right margin spaces the 80 dp thumbnails within the row.
                imagePam.setMargins(0, 0, DipPixUtil.dip2px(mContext, 3), 0);
                image.setLayoutParams(imagePam);
                image.setBackgroundResource(R.drawable.noimage);


                // noimage is shown as the background while loading, and noimage_square replaces
                // the image if the load fails.
                Picasso.get().load(list.get(position).fjapplist.get(i).url).resize(DipPixUtil.dip2px(mContext, 80), DipPixUtil.dip2px(mContext, 80)).centerCrop().error(R.drawable.noimage_square)
                        .into(image);
                ln.addView(image);
                // The loop index is copied to a final local so that the click handler captures
                // this entry's index rather than the changing i.
                final int j = i;
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The preview gets a list holding only this image's url, and the static
                        // flag on EventDetailActivity is set before the activity starts.
                        ArrayList<String> photoList = new ArrayList();
                        photoList.add(list.get(position).fjapplist.get(j).url);
                        EventDetailActivity.ST_LOOK_PHOTO = true;
                        Intent intent = new Intent(mContext, ViewPagerActivityforPreview.class);
                        intent.putStringArrayListExtra("photos", photoList);
                        intent.putExtra("child", j);
                        mContext.startActivity(intent);

                    }
                });
            } else {
                // Non-image attachments use the item_event_fj layout, with the name shown in
                // tv_doc.
                View fj = LayoutInflater.from(mContext).inflate(R.layout.item_event_fj, null);

                TextView tvFjname = (TextView) fj.findViewById(R.id.tv_doc);

                tvFjname.setText(StringUtil.setNulltonullstr(list.get(position).fjapplist.get(i).name));
                final int j = i;
                fj.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        //获取选中文件的名称以及路径
                        intent.putExtra("docName", list.get(position).fjapplist.get(j).name);
                        intent.putExtra("docUrl", list.get(position).fjapplist.get(j).url);
                        intent.setClass(mContext, OfficePreviewActivity.class);
                        mContext.startActivity(intent);
                    }
                });

                ln.addView(fj);
            }
        }

        // Old children are removed first; otherwise each rebind of a recycled row would append
        // another strip.
        holder.linFj.removeAllViews();
        holder.linFj.addView(ln);
    }else{
            // With no attachment list the previous strip is cleared, so a reused row shows none.
            holder.linFj.removeAllViews();
            holder.tvFjtag.setVisibility(View.VISIBLE);
            holder.scolall.setVisibility(View.GONE);
        }





        return view;
    }


    /**
     * Returns the text before the first comma, or the whole url when there is none. A null or
     * empty url keeps the placeholder address. For "a.jpg,b.jpg" it gives "a.jpg".
     */
    String getImgUrl(String url) {
        String imgUrl = "https://www.error.com/";
        if (!TextUtils.isEmpty(url)) {
            if (url.contains(",")) {
                String[] urls = url.split(",");
                imgUrl = urls[0];
            } else {
                imgUrl = url;
            }
        }

        return imgUrl;
    }

    /**
     * Per-row view cache filled by ButterKnife via the generated binding class, so lookups happen
     * once per inflated row.
     */
    static class ViewHolder {
        @BindView(R.id.tv_ysrq)
        TextView tvYsrq;
        @BindView(R.id.tv_jd)
        TextView tvJd;
        @BindView(R.id.lin_fj)
        LinearLayout linFj;
        @BindView(R.id.scolall)
        HorizontalScrollView scolall;
        @BindView(R.id.tv_jdms)
        TextView tvJdms;
        @BindView(R.id.tv_fj_tag)
        TextView tvFjtag;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
