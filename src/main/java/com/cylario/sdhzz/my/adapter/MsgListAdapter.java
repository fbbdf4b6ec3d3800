/*
 * Renders message records as list rows and opens an event's detail screen when an event message's
 * row is clicked. bindView reuses a row's ViewHolder through the view tag, formats the message
 * time, and shows or hides the event-name and river-section lines by message type. Rows of type
 * "事件消息" (event messages) show both lines; rows of type "系统消息" (system messages) hide them. The
 * click handler on msg_lay uses the row's record to build the extras for EventDetailActivity.
 */
package com.cylario.sdhzz.my.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.mylibrary.base.BaseListAdapter;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.my.vo.MsgListResult;
import com.cylario.sdhzz.util.DateUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.works.activity.EventDetailActivity;

import java.util.Date;
import java.util.List;

public class MsgListAdapter extends BaseListAdapter<MsgListResult.RowsEntity> {

    /**
     * Kept so the click handler can build and start the Intent from the same context the adapter
     * was created with.
     */
    public Context mContext;

    public MsgListAdapter(Context context, List<MsgListResult.RowsEntity> list) {
        super(context, list);
        mContext = context;
    }

    @Override
    public View bindView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // Declared final so the click listener below can capture this row's record.
        final MsgListResult.RowsEntity result = list.get(position);
        // A null view means a new row: inflate it and keep its holder as the tag. A recycled row
        // reuses the holder stored earlier.
        if (view == null) {
            view = mInflater.inflate(R.layout.activity_message_item, parent,false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        else {
            holder = (ViewHolder) view.getTag();
        }

        // The time string is parsed to a Date and re-formatted in short form for display.
        Date date= DateUtil.strToDateLong(result.messageTime);
        String formatDate = DateUtil.dateToStrShort(date);

        // A type matching neither branch leaves the visibility of the event lines as the recycled
        // row last had it.
        if(StringUtil.setNulltostr(result.messageType).equals("事件消息")){
            holder.msgTypeTxt1.setText(result.messageType);
            // The status text is set but then hidden, so it does not show for event messages.
            holder.msgEventStatus.setText("进度有更新");
            holder.msgEventStatus.setVisibility(View.GONE);
            holder.msgEventTitle.setVisibility(View.VISIBLE);
            holder.msgEventRiver.setVisibility(View.VISIBLE);
            holder.msgEventTitle.setText("事件名称："+StringUtil.setNulltostr(result.eventname));
            holder.msgEventRiver.setText("所在河段："+StringUtil.setNulltostr(result.hdmc));
        }else if(StringUtil.setNulltostr(result.messageType).equals("系统消息")){
            holder.msgTypeTxt1.setText(result.messageType);
            holder.msgEventStatus.setVisibility(View.GONE);
            holder.msgEventTitle.setVisibility(View.GONE);
            holder.msgEventRiver.setVisibility(View.GONE);
        }

        holder.msgContent.setText(result.content);
        holder.msgTime.setText(formatDate);

        // Rebound each time the row is bound, so a click acts on the record of the most recent
        // binding.
        setOnInViewClickListener(R.id.msg_lay, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                // Only event messages react to clicks; system message rows do nothing.
                if(StringUtil.setNulltostr(result.messageType).equals("事件消息")){
                    Intent intent = new Intent(mContext, EventDetailActivity.class);
                    Bundle bundle = new Bundle();
                    // These keys and values are what EventDetailActivity receives: the event id,
                    // the processed and toprocess flags, fromxhy set to false, and flag set to
                    // "Message".
                    bundle.putBoolean("processed",true);
                    bundle.putBoolean("toprocess",true);
                    bundle.putCharSequence("id",result.eventId);
                    bundle.putBoolean("fromxhy", false);
                    bundle.putString("flag","Message");
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }

            }
        });
        return view;
    }

    /**
     * ButterKnife.bind fills these fields through the generated
     * MsgListAdapter$ViewHolder_ViewBinding class.
     */
    static class ViewHolder {
        @BindView(R.id.msg_time)
        TextView msgTime;
        @BindView(R.id.msg_title_img)
        ImageView msgTitleImg;
        @BindView(R.id.msg_type_txt1)
        TextView msgTypeTxt1;
        @BindView(R.id.msg_content)
        TextView msgContent;
        @BindView(R.id.msg_event_title)
        TextView msgEventTitle;
        @BindView(R.id.msg_event_river)
        TextView msgEventRiver;
        @BindView(R.id.msg_event_status)
        TextView msgEventStatus;
        @BindView(R.id.msg_lay)
        LinearLayout msgLay;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
