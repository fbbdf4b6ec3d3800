/*
 * Builds the list rows for complaint records held in the base adapter's list. bindView inflates or
 * reuses a task_list_item row and fills its texts, status colour and thumbnail from the
 * ComplaintBean.RowsEntity at the given position. It also registers two click handlers through the
 * base class: a tap on event_lay opens EventDetailActivity for the record's id, and a tap on the
 * thumbnail opens ViewPagerActivityforPreview with the record's image list. getImgUrl picks the
 * thumbnail address from the beforeImg field. The ViewHolder is stored as the row's tag so a
 * recycled row skips the view lookups.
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
import com.cylario.sdhzz.works.activity.EventDetailActivity;
import com.cylario.sdhzz.works.activity.ViewPagerActivityforPreview;
import com.cylario.sdhzz.works.vo.ComplaintBean;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ComplaintAdapter extends BaseListAdapter<ComplaintBean.RowsEntity> {
    public ComplaintAdapter(Context context, List<ComplaintBean.RowsEntity> list) {
        super(context, list);


    }


    @Override
    public View bindView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        ComplaintBean.RowsEntity listEntity = list.get(position);
        if (convertView == null) {
            // Inflating with a null parent means the layout params on the row root in the XML are
            // not applied. The new holder is kept in the tag so later reuse of this view can fetch
            // it.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.task_list_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }


        //事件名称
        viewHolder.eventTitle.setText(list.get(position).eventname);
        //上报人
        if (TextUtils.isEmpty(StringUtil.setNulltonullstr(list.get(position).reporter))) {
            viewHolder.eventReporter.setText("上报人：" + "匿名");
        } else {
            viewHolder.eventReporter.setText("上报人：" + StringUtil.setNulltonullstr(list.get(position).reporter));
        }
        //所在河湖
        viewHolder.eventRiver.setText("所在河湖：" + StringUtil.setNulltostr(list.get(position).rvnm));
        //上报时间
        viewHolder.eventTime.setText(StringUtil.setNulltostr("" + list.get(position).reportdate));
        //状态
        viewHolder.eventStatus.setText(StringUtil.setNulltostr("" + list.get(position).statusname));
        // Statuses "0", "1" and "2" each get their own colour. Any other value leaves the text
        // colour unchanged, so on a recycled row it stays the colour of the record the row showed
        // before.
        if ("0".equals(list.get(position).status)) {
            viewHolder.eventStatus.setTextColor(mContext.getResources().getColor(R.color.color_bottom_text_press));
        } else if ("1".equals(list.get(position).status)) {
            viewHolder.eventStatus.setTextColor(mContext.getResources().getColor(R.color.green_text_color));
        } else if ("2".equals(list.get(position).status)) {
            viewHolder.eventStatus.setTextColor(mContext.getResources().getColor(R.color.dark_gray));
        }

        // For example, beforeImg "a.jpg,b.jpg" loads "a.jpg". Picasso's centerCrop needs a target
        // size, so resize first sets a square of dip2px(mContext, 60) on each side.
        String imgs = getImgUrl(StringUtil.setNulltonullstr(list.get(position).beforeImg));
        Picasso.get().load(imgs).resize(DipPixUtil.dip2px(mContext, 60), DipPixUtil.dip2px(mContext, 60)).centerCrop().into(viewHolder.img);
        // Both operation views are hidden on every bind, because a recycled row would otherwise
        // keep whatever visibility it had before.
        viewHolder.operatLine.setVisibility(View.GONE);
        viewHolder.operatrLay.setVisibility(View.GONE);

        // This handler picks the record id with the bindView position captured as final, not with
        // its own index argument. The bundle passes fixed flags to the detail screen and marks the
        // source as "Complaint".
        setOnInViewClickListener(R.id.event_lay, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer index, Object values) {
                Intent intent = new Intent(mContext, EventDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("processed", true);
                bundle.putBoolean("toprocess", false);
                bundle.putString("id", list.get(position).id);
                bundle.putString("flag", "Complaint");
                bundle.putBoolean("fromxhy", Const.isInspector);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });

        // Here the handler's own position parameter shadows the one from bindView, so the photo
        // list comes from the index the base class passes in. putStringArrayListExtra needs an
        // ArrayList, so the cast requires beforeImgArray to actually be one.
        setOnInViewClickListener(R.id.img_, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                Intent intent = new Intent(mContext, ViewPagerActivityforPreview.class);
                intent.putStringArrayListExtra("photos", (ArrayList<String>) list.get(position).beforeImgArray);
                // The preview starts at the first photo, the one shown as the thumbnail.
                intent.putExtra("child", 0);
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }

    // First entry of a comma-separated list, or a placeholder URL when empty
    String getImgUrl(String NET_URL_p) {
        String imgUrl;
        if (!TextUtils.isEmpty(NET_URL_p)) {
            if (NET_URL_p.contains(",")) {

                String[] resUrl = NET_URL_p.split(",");
                // A leading comma leaves no first URL; the placeholder is used then.
                imgUrl = resUrl.length > 0 && !TextUtils.isEmpty(resUrl[0]) ? resUrl[0] : "https://www.error.com/";
            } else {
                imgUrl = NET_URL_p;
            }
        } else {
            imgUrl = "https://www.error.com/";
        }
        return imgUrl;
    }


    /**
     * Holds one row's views so bindView does not search the layout again. ButterKnife.bind fills
     * each annotated field from the given view through the matching binding class.
     */
    static class ViewHolder {
        @BindView(R.id.img_)
        ImageView img;
        @BindView(R.id.eventSrc)
        ImageView eventSrc;
        @BindView(R.id.event_title)
        TextView eventTitle;
        @BindView(R.id.event_time)
        TextView eventTime;
        @BindView(R.id.event_river)
        TextView eventRiver;
        @BindView(R.id.event_reporter)
        TextView eventReporter;
        @BindView(R.id.event_status)
        TextView eventStatus;
        @BindView(R.id.event_lay)
        LinearLayout eventLay;
        @BindView(R.id.operat_line)
        View operatLine;
        @BindView(R.id.event_process_edit)
        TextView eventProcessEdit;
        @BindView(R.id.event_process_del)
        TextView eventProcessDel;
        @BindView(R.id.event_process_txt)
        TextView eventProcessTxt;
        @BindView(R.id.operatr_lay)
        LinearLayout operatrLay;
        @BindView(R.id.divider_line)
        View dividerLine;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
