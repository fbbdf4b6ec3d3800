/*
 * Fills each list row with one acceptance record and a horizontal strip of its attachments. The
 * record's fields are a title made from ysdw plus a fixed suffix, then date, type, person, number
 * and remark. bindView reuses a row through the holder kept in its tag and collects the URLs of
 * type "1" attachments for the gallery. It then builds a fresh LinearLayout with one ImageView per
 * attachment and swaps it into the holder's container. Type "4" attachments show a fixed file icon
 * and open OfficePreviewActivity; every other type loads its own URL as a thumbnail and opens
 * ViewPagerActivityforPreview over the collected URLs.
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
import com.cylario.sdhzz.works.vo.DailyManageDetailBean;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * 日常监管-下载-验收记录
 */

public class RcjgYsXzProgressAdapter extends BaseListAdapter<DailyManageDetailBean.YslistBean> {

    /**
     * bindView reads mContext and list, which come from BaseListAdapter.
     */
    public RcjgYsXzProgressAdapter(Context context, List<DailyManageDetailBean.YslistBean> list) {
        super(context, list);
    }

    /**
     * Rebuilds the attachment strip on every call and replaces whatever strip the holder's
     * container held before.
     */
    @Override
    public View bindView(final int Position, View view, ViewGroup viewGroup) {
        RcjgYsXzProgressAdapter.ViewHolder holder;
        if (view == null) {
            // Inflating with a null parent means the layout_ attributes on the row's root are not
            // applied against the list.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_xz_ysjl, null);
            holder = new RcjgYsXzProgressAdapter.ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (RcjgYsXzProgressAdapter.ViewHolder) view.getTag();
        }
        holder.tvTitle.setText(StringUtil.setNulltostr(list.get(Position).ysdw)+"验收");
        holder.tvYsrq.setText(StringUtil.setNulltostr(list.get(Position).yssj));
        holder.tvYslx.setText(StringUtil.setNulltostr(list.get(Position).yslb));
        holder.tvRemark.setText(StringUtil.setNulltostr(list.get(Position).bak));
        holder.tvYsr.setText(StringUtil.setNulltostr(list.get(Position).ysr));
        holder.tvYsdh.setText(StringUtil.setNulltostr(list.get(Position).ysdh));
        // Only type "1" attachments go into the preview list, so the index passed to the gallery
        // is the attachment's position in this list, not in fjlist.
        List<String> urllist=new ArrayList<>();
        if(list.get(Position).fjlist!=null){
            for (int i=0;i<list.get(Position).fjlist.size();i++){
                if(TextUtils.equals("1",list.get(Position).fjlist.get(i).type)){
                    urllist.add(list.get(Position).fjlist.get(i).url);
                }
            }
        }
        // INVISIBLE rather than GONE, so a record without attachments keeps the strip's height; a
        // record with only type "4" attachments still shows the strip, filled with icons.
        holder.scolall.setVisibility(list.get(Position).fjlist==null||list.get(Position).fjlist.size()==0?View.INVISIBLE:View.VISIBLE);
        // A new container on each bind means the old ImageViews and their click listeners are
        // thrown away with the old strip rather than reused.
        LinearLayout lin =new LinearLayout(mContext);
        lin.setOrientation(LinearLayout.HORIZONTAL);
        if(list.get(Position).fjlist!=null){
            for(int i=0;i<list.get(Position).fjlist.size();i++){
                ImageView img=new ImageView(mContext);
                if(TextUtils.equals("4",list.get(Position).fjlist.get(i).type)){
                    LinearLayout.LayoutParams chrim=new LinearLayout.LayoutParams(DipPixUtil.dip2px(mContext,40), DipPixUtil.dip2px(mContext,40));
                    // Icon margins mix units: 20 raw pixels on the left, top and bottom, and 23dp
                    // on the right.
                    chrim.setMargins(20,20,DipPixUtil.dip2px(mContext,23),20);
                    img.setLayoutParams(chrim);
                    Picasso.get()
                            .load(R.drawable.icon_fj)
                            .resize(DipPixUtil.dip2px(mContext,40),DipPixUtil.dip2px(mContext,40)).centerCrop()
                            .error(R.drawable.noimage_square)
                            .into(img);
                }else {
                    // Thumbnails are 80dp square, resized and centre-cropped to that size by
                    // Picasso, with a 3dp gap on the right; a failed load shows noimage_square.
                    LinearLayout.LayoutParams chrim=new LinearLayout.LayoutParams(DipPixUtil.dip2px(mContext,80), DipPixUtil.dip2px(mContext,80));
                    chrim.setMargins(0,0,DipPixUtil.dip2px(mContext,3),0);
                    img.setLayoutParams(chrim);
                    Picasso.get()
                            .load(list.get(Position).fjlist.get(i).url)
                            .resize(DipPixUtil.dip2px(mContext,80),DipPixUtil.dip2px(mContext,80)).centerCrop()
                            .error(R.drawable.noimage_square)
                            .into(img);
                }

                lin.addView(img);
                // The listener reads fjlist again at click time through Position and finalI, so it
                // sees the record as it is when tapped, not as it was when bound.
                final int finalI = i;
                img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(TextUtils.equals("4",list.get(Position).fjlist.get(finalI).type)){
                            Intent intent=new Intent();
                            // docName is the text after the last slash, e.g. "files/plan.docx"
                            // gives "plan.docx"; a URL with no slash makes lastIndexOf return -1,
                            // so the whole URL is used.
                            intent.putExtra("docName",list.get(Position).fjlist.get(finalI).url.substring(list.get(Position).fjlist.get(finalI).url.lastIndexOf("/")+1,list.get(Position).fjlist.get(finalI).url.length()));
                            intent.putExtra("docUrl",list.get(Position).fjlist.get(finalI).url);
                            intent.setClass(mContext, OfficePreviewActivity.class);
                            mContext.startActivity(intent);
                        }else {
                            Intent i = new Intent(mContext, ViewPagerActivityforPreview.class);
                            i.putStringArrayListExtra("photos", (ArrayList<String>) urllist);
                            // The start index is found by URL in urllist. For types "4","1","1",
                            // tapping the third image gives index 1. An image whose type is
                            // neither "1" nor "4" is not in urllist, so indexOf returns -1 and
                            // Math.max opens the gallery at 0. Duplicate URLs resolve to the first
                            // copy.
                            i.putExtra("child", Math.max(0, urllist.indexOf(list.get(Position).fjlist.get(finalI).url)));
                            mContext.startActivity(i);
                        }


                    }
                });
            }
        }
        // A recycled row still holds the strip of its previous record, so it is cleared before
        // the new lin is added.
        holder.linYszp.removeAllViews();
        // The count is always zero here after removeAllViews, so lin is added on every bind.
        if(holder.linYszp.getChildCount()==0){
            holder.linYszp.addView(lin);
        }

        return view;
    }


    /**
     * Holds the row's views, which ButterKnife.bind fills in the constructor through the generated
     * binding class; the holder is cached in the row's tag so recycled rows skip the lookups.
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
