/*
 * Fills the rows of a list of process records, each showing a status label, the handler and duty,
 * an opinion, a date, a round avatar, a strip of photo thumbnails and a list of files. bindView
 * reuses a recycled row through the ViewHolder stored as its tag, then sets every part from the
 * record at that position. Tapping a thumbnail sets a static flag on EventDetailActivity and opens
 * a preview screen at that photo. setBackData turns the status code into the label's background
 * drawable.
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
import com.cylario.sdhzz.util.CircleTransform;
import com.cylario.sdhzz.util.DateUtil;
import com.cylario.sdhzz.util.DipPixUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.MyListView;
import com.cylario.sdhzz.works.activity.EventDetailActivity;
import com.cylario.sdhzz.works.activity.ViewPagerActivityforPreview;
import com.cylario.sdhzz.works.vo.EventRecordDetailBean;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class EventProgressListAdapter extends BaseListAdapter<EventRecordDetailBean.EventBeanBean.EventProcessBean> {

    public EventProgressListAdapter(Context mContext, List<EventRecordDetailBean.EventBeanBean.EventProcessBean> list) {
        super(mContext, list);
    }

    /**
     * Fields are filled by ButterKnife.bind through the matching binding class; one holder lives
     * in each row's tag.
     */
    static class ViewHolder {
        @BindView(R.id.circle)
        ImageView circle;
        @BindView(R.id.bottomline)
        View bottomline;
        @BindView(R.id.eventstatus)
        TextView eventstatus;
        @BindView(R.id.eventdate)
        TextView eventdate;
        @BindView(R.id.eventprogress)
        TextView eventprogress;
        @BindView(R.id.eventdes)
        TextView eventdes;
        @BindView(R.id.img_continter)
        LinearLayout imgContinter;
        @BindView(R.id.mylistview)
        MyListView mylistview;
        @BindView(R.id.horizontalScrollView)
        HorizontalScrollView horizontalScrollView;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public View bindView(final int position, View view, ViewGroup parent) {
        final ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_event_progress, null);
            holder = new ViewHolder(view);
            // Storing the holder lets later binds of this row skip the view lookups.
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.eventstatus.setText(list.get(position).statusname);

        // status goes through StringUtil.setNulltonullstr before reaching the switch in
        // setBackData, where a null String would throw NullPointerException.
        holder.eventstatus.setBackgroundResource(setBackData(StringUtil.setNulltonullstr(list.get(position).status)));

        // The duty is appended in parentheses only when it is non-empty, e.g. handler "Li" with
        // duty "Head" gives "Li(Head)", and with no duty just "Li".
        holder.eventprogress.setText(StringUtil.setNulltostr(list.get(position).handlperson) +
                (TextUtils.isEmpty(StringUtil.setNulltonullstr(list.get(position).adminduty)) ? "" : "(" + StringUtil.setNulltonullstr(list.get(position).adminduty) + ")"));

        holder.eventdes.setText(StringUtil.setNulltonullstr(list.get(position).opinion));

        // An empty date shows "--"; otherwise the long-format string is parsed and shown again in
        // the short format.
        holder.eventdate.setText(TextUtils.isEmpty(StringUtil.setNulltonullstr(list.get(position).handldate)) ? "--" :
                DateUtil.dateToStrShort(DateUtil.strToDateLong(StringUtil.setNulltostr(list.get(position).handldate))));

        // The connector line is hidden on the last row only; INVISIBLE keeps its space so the row
        // height stays the same.
        holder.bottomline.setVisibility(position == (list.size() - 1) ? View.INVISIBLE : View.VISIBLE);

        // The strip is hidden when photoArray is null or empty.
        holder.horizontalScrollView.setVisibility(list.get(position).photoArray == null
                || list.get(position).photoArray.size() == 0 ? View.GONE : View.VISIBLE);

        // A new strip is built on every bind, so a recycled row never keeps thumbnails from its
        // previous record.
        LinearLayout vp = new LinearLayout(mContext);
        vp.setOrientation(LinearLayout.HORIZONTAL);
        if (list.get(position).photoArray != null) {
            for (int i = 0; i < list.get(position).photoArray.size(); i++) {
                ImageView imageView = new ImageView(mContext);
                // Each thumbnail is 120x80 dp with a 3 dp gap to the right, and Picasso resizes to
                // the same pixel size so the image fills it after the center crop.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DipPixUtil.dip2px(mContext, 120),
                        DipPixUtil.dip2px(mContext, 80));
                params.setMargins(0, 0, DipPixUtil.dip2px(mContext, 3), 0);
                imageView.setLayoutParams(params);
                imageView.setBackgroundResource(R.drawable.noimage);
                Picasso.get()
                        .load(list.get(position).photoArray.get(i))
                        .resize(DipPixUtil.dip2px(mContext, 120), DipPixUtil.dip2px(mContext, 80))
                        .centerCrop()
                        .error(R.drawable.noimage_square)
                        .into(imageView);
                vp.addView(imageView);
                // The index is copied because the click listener can only capture an effectively
                // final variable.
                final int finalI = i;
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventDetailActivity.ST_LOOK_PHOTO = true;
                        Intent intent = new Intent(mContext, ViewPagerActivityforPreview.class);
                        // The whole photo list and the tapped index, passed as "child", are sent
                        // so the preview opens at the photo that was tapped.
                        intent.putStringArrayListExtra("photos", (ArrayList<String>) list.get(position).photoArray);
                        intent.putExtra("child", finalI);
                        mContext.startActivity(intent);
                    }
                });
            }
        }

        // The old strip of the recycled row is removed before the new one is attached.
        holder.imgContinter.removeAllViews();
        if (holder.imgContinter.getChildCount() == 0) {
            holder.imgContinter.addView(vp);
        }

        // The avatar is a 45 dp square, cropped to a circle, showing the placeholder until the
        // image loads.
        int size = DipPixUtil.dip2px(mContext, 45);
        Picasso.get().load(StringUtil.setNulltoErrorUrlstr(list.get(position).headUrl))
                .placeholder(R.drawable.khpm_noscore)
                .resize(size, size)
                .centerCrop()
                .transform(new CircleTransform())
                .into(holder.circle);

        // A new OfficeAdapter is created on every bind from the record's file name and file URL
        // arrays.
        holder.mylistview.setAdapter(new OfficeAdapter(mContext,list.get(position).fileNameArray,list.get(position).fileUrlArray));
        return view;
    }

    /**
     * Maps the status code to a background: "1" gives red, "" and "2" give green, and any other
     * value keeps the gray default.
     */
    private int setBackData(String orientation) {
        int backresour = R.drawable.square_solid_radius_gray;
        switch (orientation) {
            case "":
                backresour = R.drawable.square_solid_radius_green;
                break;
            case "1":
                backresour = R.drawable.square_solid_radius_red;
                break;
            case "2":
                backresour = R.drawable.square_solid_radius_green;
                break;
        }
        return backresour;
    }

}
