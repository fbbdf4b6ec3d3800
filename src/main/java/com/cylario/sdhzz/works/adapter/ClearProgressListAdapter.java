/*
 * Renders one step of a record's handling history per row from ClearDetail.ListBean, in the order
 * of the given list. bindView recycles rows through the tagged ViewHolder and fills in the status,
 * handler, note and date. It also hides the connecting line under the last row, so the timeline
 * ends there.
 */
package com.cylario.sdhzz.works.adapter;

import android.content.Context;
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
import com.cylario.sdhzz.util.DateUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.MyListView;
import com.cylario.sdhzz.works.vo.ClearDetail;

import java.util.List;

public class ClearProgressListAdapter extends BaseListAdapter<ClearDetail.ListBean> {

    public ClearProgressListAdapter(Context context, List<ClearDetail.ListBean> list) {
        super(context, list);
    }

    static class ViewHolder {
        @BindView(R.id.bottomline)
        View bottomline;
        @BindView(R.id.circle)
        ImageView circle;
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

    @Override
    public View bindView(int position, View view, ViewGroup parent) {
        ViewHolder holder = null;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_event_progress, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // statusNm is set as it is, without the null helper that is applied to the other text
        // fields.
        holder.eventstatus.setText(list.get(position).statusNm);
        holder.eventprogress.setText(StringUtil.setNulltostr(list.get(position).czusername));
        holder.eventdes.setText(StringUtil.setNulltonullstr(list.get(position).bak));
        // TextUtils.isEmpty covers both null and "" here, giving "--"; otherwise the stored time
        // is parsed with the long pattern and shown in the short one.
        holder.eventdate.setText(TextUtils.isEmpty(StringUtil.setNulltonullstr(list.get(position).createtime)) ? "--" :
                DateUtil.dateToStrShort(DateUtil.strToDateLong(StringUtil.setNulltostr(list.get(position).createtime))));
        // With three entries, only position 2 hides the line; INVISIBLE keeps its space, so the
        // last row's height matches the others.
        holder.bottomline.setVisibility(position == list.size() - 1 ? View.INVISIBLE : View.VISIBLE);
        return view;
    }

    /**
     * Maps a status code to a rounded background: "" and "2" give green, "1" gives red, and
     * anything else gives gray. A null status makes the string switch throw NullPointerException.
     */
    private int setBackData(String status) {
        int res;
        switch (status) {
            case "":
                res = R.drawable.square_solid_radius_green;
                break;
            case "1":
                res = R.drawable.square_solid_radius_red;
                break;
            case "2":
                res = R.drawable.square_solid_radius_green;
                break;
            default:
                res = R.drawable.square_solid_radius_gray;
                break;
        }
        return res;
    }
}
