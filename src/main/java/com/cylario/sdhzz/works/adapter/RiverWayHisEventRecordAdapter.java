/*
 * Shows a list of river-way event records, one inflated item_eventrecord row per record, with each
 * row's views kept in a ViewHolder stored as the row's tag, so recycled rows skip inflation and
 * lookups. bindView fills the texts from the record and picks the status and finish drawables from
 * its status code through getDrawColor and getFinishDrawColor. It loads the first before-image
 * through getImgUrl and Picasso. Each bind registers two click listeners: the row opens
 * EventDetailActivity for the record, and the thumbnail opens ViewPagerActivityforPreview with the
 * record's image list.
 */
package com.cylario.sdhzz.works.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.mylibrary.base.BaseListAdapter;
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.util.DipPixUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.RoundAngleImageView;
import com.cylario.sdhzz.works.activity.EventDetailActivity;
import com.cylario.sdhzz.works.activity.ViewPagerActivityforPreview;
import com.cylario.sdhzz.works.vo.RiverwayEventRecordBean;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class RiverWayHisEventRecordAdapter extends BaseListAdapter<RiverwayEventRecordBean.EventListBean> {

    /**
     * The list and mContext that bindView reads are held by the base adapter.
     */
    public RiverWayHisEventRecordAdapter(Context context, List<RiverwayEventRecordBean.EventListBean> list) {
        super(context, list);
    }

    @Override
    public View bindView(final int Position, View Convert, ViewGroup parent) {
        RiverwayEventRecordBean.EventListBean eventListBean = list.get(Position);
        ViewHolder holder;
        // A null Convert means a fresh row to inflate and tag with a new holder; otherwise the
        // holder cached in the tag is reused, so every view below is set on each bind to replace
        // the previous record's values.
        if (Convert == null) {
           Convert= LayoutInflater.from(mContext).inflate(R.layout.item_eventrecord,null);
            holder=new ViewHolder(Convert);
            Convert.setTag(holder);
        } else {
            holder=(ViewHolder)Convert.getTag();
        }
        holder.eventitle.setText(list.get(Position).eventname);
        // Reporter text with the admin duty appended in parentheses only when the duty is
        // non-empty; for example, duty B adds "(B)" after the reporter text.
        holder.reportname.setText(StringUtil.setNulltostr(list.get(Position).reporter)+ (TextUtils.isEmpty(StringUtil.setNulltonullstr(list.get(Position).adminduty))?"":("("+StringUtil.setNulltonullstr(list.get(Position).adminduty)+")")));
        holder.hdmc.setText(StringUtil.setNulltostr(list.get(Position).rvnm));
        holder.reporttime.setText(StringUtil.setNulltostr(list.get(Position).reportdate+""));
        // This statusname text is replaced two statements below by hpstatus, so tvEventstatus ends
        // up showing hpstatus.
        holder.tvEventstatus.setText(StringUtil.setNulltostr(list.get(Position).statusname+""));
        // Shows "无" when there is no handler; otherwise it shows the handler name, plus hadminduty
        // in parentheses when that is non-empty.
        holder.tvClr.setText(TextUtils.isEmpty(StringUtil.setNulltonullstr(list.get(Position).handlperson))?"无":(list.get(Position).handlperson+(TextUtils.isEmpty(StringUtil.setNulltonullstr(list.get(Position).hadminduty))?"":"("+StringUtil.setNulltonullstr(list.get(Position).hadminduty)+")")));
        holder.tvEventstatus.setText(StringUtil.setNulltostr(list.get(Position).hpstatus));
        holder.cltime.setText(StringUtil.setNulltostr(list.get(Position).hpdate));
        // Status "1" and "2" pick their own drawables; any other value, including empty, falls to
        // the default one.
        holder.ingEventstatus.setBackgroundResource(getDrawColor(StringUtil.setNulltostr(list.get(Position).status)));
        // Only status "2" switches both labels to their final-result wording; every other status
        // keeps the latest and pending wording.
        holder.jdtab.setText(StringUtil.setNulltonullstr(list.get(Position).status).equals("2")?"最终进度：":"最新进度：");
        holder.clrtab.setText(StringUtil.setNulltonullstr(list.get(Position).status).equals("2")?"最终处理人：":"待处理人：");
        // Visibility is set on every bind because a recycled row keeps whatever the last bind
        // left.
        holder.finish.setVisibility(View.VISIBLE);
        holder.finish.setBackgroundResource(getFinishDrawColor(StringUtil.setNulltostr(list.get(Position).status)));
        holder.operatLine.setVisibility(View.GONE);
        holder.operatrLay.setVisibility(View.GONE);

         // Loads the first URL from beforeImg, scaled to 60dp by 60dp and center-cropped, so the
         // thumbnail fills the square without stretching.
         Picasso.get()
                    .load(getImgUrl(StringUtil.setNulltonullstr(list.get(Position).beforeImg)))
                    .resize(DipPixUtil.dip2px(mContext,60),DipPixUtil.dip2px(mContext,60))
                    .centerCrop()
                    .into(holder.eventimg);
        // A row click opens the detail screen for this record's id, taken from the final Position
        // of this bind, marked as processed and not to-process; fromxhy takes Const.isInspector as
        // it is at click time.
        setOnInViewClickListener(R.id.linecontent, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                Intent intent = new Intent(mContext, EventDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("processed",true);
                bundle.putBoolean("toprocess",false);
                bundle.putString("id",list.get(Position).id);
                bundle.putString("flag","WayRecord");
                bundle.putBoolean("fromxhy", Const.isInspector);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
        // This listener takes the position passed to it, not the bound Position, to pick the image
        // list; the viewer starts at the first image, the one shown as the thumbnail.
        setOnInViewClickListener(R.id.eventimg, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                Intent intent = new Intent(mContext, ViewPagerActivityforPreview.class);
                // The cast succeeds only if beforeImgArray is an ArrayList at runtime.
                intent.putStringArrayListExtra("photos", (ArrayList<String>) list.get(position).beforeImgArray);
                intent.putExtra("child",0);
                mContext.startActivity(intent);
            }
        });
        return Convert;
    }
    // Uses the first entry of a comma-separated image list; empty input yields a placeholder URL
    String getImgUrl(String imgUrl){
        // For example, "a.jpg,b.jpg" returns "a.jpg", while a lone "," splits to an empty array,
        // which the length check sends to the placeholder.
        if (!TextUtils.isEmpty(imgUrl)){
            if (imgUrl.contains(",")){
                String[] urls = imgUrl.split(",");
                // A leading comma leaves no first URL; the placeholder is used then.
                return urls.length > 0 && !TextUtils.isEmpty(urls[0]) ? urls[0] : "https://www.error.com/";
            }else {
                return imgUrl;
            }
        }else {
            return   "https://www.error.com/";
        }
    }
    /**
     * Switching on a null String throws NullPointerException, so status must be non-null; the same
     * holds for getFinishDrawColor.
     */
    int getDrawColor(String status){
        switch (status){
            case "1":
                return R.drawable.event_dealing;
            case "2":
                return R.drawable.event_dealed;
            default:
                return R.drawable.event_nodeal;
        }
    }
    /**
     * Finish badge for the same codes as getDrawColor: "1", "2", or anything else for the default.
     */
    int getFinishDrawColor(String status){
        switch (status){
            case "1":
                return R.drawable.event_clz;
            case "2":
                return R.drawable.event_finsh;
            default:
                return R.drawable.event_wwc;
        }
    }
    static class ViewHolder {
        @BindView(R.id.eventimg)
        RoundAngleImageView eventimg;
        @BindView(R.id.eventitle)
        TextView eventitle;
        @BindView(R.id.hdmc)
        TextView hdmc;
        @BindView(R.id.reportname)
        TextView reportname;
        @BindView(R.id.reporttime)
        TextView reporttime;
        @BindView(R.id.linecontent)
        LinearLayout linecontent;
        @BindView(R.id.ing_eventstatus)
        ImageView ingEventstatus;
        @BindView(R.id.finish)
        ImageView finish;
        @BindView(R.id.tv_eventstatus)
        TextView tvEventstatus;
        @BindView(R.id.tv_clr)
        TextView tvClr;
        @BindView(R.id.cltime)
        TextView cltime;
        @BindView(R.id.event_process_txt)
        TextView eventProcessTxt;
        @BindView(R.id.clrtab)
        TextView clrtab;
        @BindView(R.id.jdtab)
        TextView jdtab;
        @BindView(R.id.operatr_lay)
        LinearLayout operatrLay;
        @BindView(R.id.operat_line)
        View operatLine;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // Corner rounding is set once per inflated row, not on each bind.
            eventimg.setRoundHeight(5);
            eventimg.setRoundWidth(5);
        }
    }
}
