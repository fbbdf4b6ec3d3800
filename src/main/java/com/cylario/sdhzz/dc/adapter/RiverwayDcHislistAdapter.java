/*
 * List adapter that renders riverway inspection history rows and opens a detail screen when a row
 * is tapped. bindView reuses or inflates a row, fills it from the RowsBean at that position
 * through the ViewHolder, and registers a click handler. That handler starts
 * RiverwayinspectionDcDetailActivity with the row id, and the type set through setType decides
 * whether a type extra is added.
 */
package com.cylario.sdhzz.dc.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.mylibrary.base.BaseListAdapter;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.dc.activity.RiverwayinspectionDcDetailActivity;
import com.cylario.sdhzz.util.DateUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.works.vo.RiverwayHisBean;

import java.util.List;

public class RiverwayDcHislistAdapter extends BaseListAdapter<RiverwayHisBean.RowsBean> {
    /**
     * Only the value "1" has an effect: it is forwarded to the detail screen as the type extra.
     */
    private String type;

    public void setType(String type) {
        this.type = type;
    }

    public RiverwayDcHislistAdapter(Context context, List<RiverwayHisBean.RowsBean> dataList) {
        super(context, dataList);
    }

    @Override
    public View bindView(int position, View view, ViewGroup parent) {
        ViewHolder holder = null;
        // Recycled rows carry their ViewHolder in the view tag, so a new holder is bound only when
        // a fresh row is inflated.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_riverway_his, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        String hdmc = StringUtil.setNulltonullstr(list.get(position).hdmc);
        // The name shows rvnm alone when hdmc is empty after StringUtil's conversion. Otherwise it
        // shows rvnm followed by hdmc in parentheses, so rvnm "A" and hdmc "B" give "A(B)".
        if (TextUtils.isEmpty(hdmc)){
            holder.rName.setText(list.get(position).rvnm );
        }else{
            holder.rName.setText(list.get(position).rvnm + "(" + hdmc + ")");
        }
        holder.rUserName.setText(list.get(position).username);
        holder.rData.setText(DateUtil.strToDatetoStr(list.get(position).starttime,"yyyy-MM-dd","MM-dd"));
        holder.rDistance.setText(list.get(position).zonglength+"km");

        // Odd positions get the tab colour and even ones white, so rows alternate. Both branches
        // set the background because a recycled row keeps its last one.
        if (position % 2 == 1) {
            holder.riverItem.setBackgroundResource(R.color.color_bottom_tab);
        } else {
            holder.riverItem.setBackgroundResource(R.color.white);
        }
        setOnInViewClickListener(R.id.river_item, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                Intent detailIntent = new Intent(mContext, RiverwayinspectionDcDetailActivity.class);
                detailIntent.putExtra("id",list.get(position).id);
                if (TextUtils.equals("1", type)){
                    detailIntent.putExtra("type",type);
                }
                mContext.startActivity(detailIntent);
            }
        });
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.r_name)
        TextView rName;
        @BindView(R.id.r_user_name)
        TextView rUserName;
        @BindView(R.id.r_data)
        TextView rData;
        @BindView(R.id.r_distance)
        TextView rDistance;
        @BindView(R.id.river_item)
        LinearLayout riverItem;
        @BindView(R.id.line)
        View line;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
