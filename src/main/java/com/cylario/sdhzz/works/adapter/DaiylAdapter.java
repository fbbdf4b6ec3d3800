/*
 * Fills rows of a record list from DaiylRecordBean.RowsBean items and opens
 * DaiylRecordDetailActivity when a row's content area is tapped. bindView formats the date,
 * content, sender and title texts into the row's views. The tap handler builds the same texts
 * again and passes them to the detail screen as intent extras.
 */
package com.cylario.sdhzz.works.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.mylibrary.base.BaseListAdapter;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.util.DateUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.works.activity.DaiylRecordDetailActivity;
import com.cylario.sdhzz.works.vo.DaiylRecordBean;

import java.util.List;

public class DaiylAdapter extends BaseListAdapter<DaiylRecordBean.RowsBean> {
    public DaiylAdapter(Context context, List<DaiylRecordBean.RowsBean> list) {
        super(context, list);
    }

    /**
     * Position is final so the tap handler can capture it and read the tapped row from the list
     * when the tap happens. A row is inflated only when no recycled view is given.
     */
    @Override
    public View bindView(final int Position, View view, ViewGroup parent) {
        ViewHolder viewHolder ;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_daiyl, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // The date line is updatetime, three spaces, then the DateUtil.getDatenum result for the
        // same value. The tap handler builds the same string for the "date" extra.
        viewHolder.date.setText(list.get(Position).updatetime+"   "+ DateUtil.getDatenum(list.get(Position).updatetime));
        viewHolder.content.setText(list.get(Position).description);
        // The sender is prefixed with "来自"; a null username goes through setNulltostr before the
        // prefix is added.
        viewHolder.username.setText("来自"+StringUtil.setNulltostr(list.get(Position).username));
        viewHolder.title.setText(StringUtil.setNulltostr(list.get(Position).title));
        // Only the content area has a tap handler. The extras carry the already formatted date and
        // sender strings, so the detail screen receives the same texts the row shows, plus the raw
        // taskid.
        setOnInViewClickListener(R.id.lin_content, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV,View v,Integer position,Object values){
                Intent intent = new Intent();
                intent.putExtra("date",list.get(Position).updatetime+"   "+ DateUtil.getDatenum(list.get(Position).updatetime));
                intent.putExtra("content",list.get(Position).description);
                intent.putExtra("taskid",list.get(Position).taskid);
                intent.putExtra("username","来自"+StringUtil.setNulltostr(list.get(Position).username));
                intent.putExtra("title",StringUtil.setNulltostr(list.get(Position).title));
                intent.setClass(mContext, DaiylRecordDetailActivity.class);
                mContext.startActivity(intent);
            }
        });
        return view;
    }


    /**
     * Holds the row's views, filled once per inflated row by ButterKnife through the matching
     * binding class.
     */
    static class ViewHolder {
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.username)
        TextView username;
        @BindView(R.id.lin_content)
        LinearLayout linContent;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
