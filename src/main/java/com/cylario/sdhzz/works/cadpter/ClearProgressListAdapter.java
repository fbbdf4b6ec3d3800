/*
 * Fills list rows for CheckMyDetail.ListBean steps. bindView inflates item_event_progress once per
 * recycled view and keeps the ButterKnife ViewHolder in the view's tag. It then writes the step's
 * statusNm, czusername, bak and a shortened createtime. The bottomline connector is hidden on the
 * last row so the line stops at the final step.
 */
package com.cylario.sdhzz.works.cadpter;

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
import com.cylario.sdhzz.works.vo.CheckMyDetail;

import java.util.List;

/**
 * 清除进度
 */
public class ClearProgressListAdapter extends BaseListAdapter<CheckMyDetail.ListBean> {
    public ClearProgressListAdapter(Context mContext, List<CheckMyDetail.ListBean> list) {
        super(mContext, list);
    }

    @Override
    public View bindView(final int i, View convertView, ViewGroup viewGroup) {
        // A recycled convertView already carries its holder in the tag, so only new views are
        // inflated and bound.
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_event_progress, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.eventstatus.setText(list.get(i).statusNm);
        holder.eventprogress.setText(StringUtil.setNulltostr(list.get(i).czusername));
        holder.eventdes.setText(StringUtil.setNulltonullstr(list.get(i).bak));
        // An empty createtime shows "--". Otherwise the text is parsed with DateUtil.strToDateLong
        // and reformatted by dateToStrShort.
        holder.eventdate.setText(TextUtils.isEmpty(StringUtil.setNulltonullstr(list.get(i).createtime)) ? "--"
                : DateUtil.dateToStrShort(DateUtil.strToDateLong(StringUtil.setNulltostr(list.get(i).createtime))));
        // Only the last position hides the line: with 3 steps, rows 0 and 1 show it and row 2 does
        // not. INVISIBLE keeps the row height unchanged.
        holder.bottomline.setVisibility(i == (list.size() - 1) ? View.INVISIBLE : View.VISIBLE);
        return convertView;
    }

    private int setBackData(String statusname) {
        switch (statusname) {
            case "":
                return R.drawable.square_solid_radius_green;
            case "1":
                return R.drawable.square_solid_radius_red;
            case "2":
                return R.drawable.square_solid_radius_green;
            default:
                return R.drawable.square_solid_radius_gray;
        }
    }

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
}
