/*
 * Shows river-way patrol history rows from item_riverway_his, one per record, and reuses each
 * row's ViewHolder from its tag. bindView writes the river name, user, start date as month-day and
 * total length, and shades alternate rows. It also sets a row click that opens
 * RiverwayDetailActivity with the clicked record's id.
 */
package com.cylario.sdhzz.works.adapter;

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
import com.cylario.sdhzz.util.DateUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.works.activity.RiverwayDetailActivity;
import com.cylario.sdhzz.works.vo.RiverwayHisBean;

import java.util.List;

public class RiverwayHislistAdapter extends BaseListAdapter<RiverwayHisBean.RowsBean> {

    public RiverwayHislistAdapter(Context context, List<RiverwayHisBean.RowsBean> list) {
        super(context, list);
    }

    @Override
    public View bindView(final int position, View Convert, ViewGroup parent) {
        ViewHolder holder;
        if (Convert == null) {
           Convert= LayoutInflater.from(mContext).inflate(R.layout.item_riverway_his,null);
            holder=new ViewHolder(Convert);
            Convert.setTag(holder);
        } else {
            holder=(ViewHolder)Convert.getTag();
        }
        // The hdmc section name goes in parentheses after rvnm only when it is non-empty, so rvnm
        // X and hdmc Y give "X(Y)"; otherwise only rvnm is shown.
        String hdmc= StringUtil.setNulltonullstr(list.get(position).hdmc);
        if (TextUtils.isEmpty(hdmc)){
            holder.rName.setText(list.get(position).rvnm);
        }else {
            holder.rName.setText(list.get(position).rvnm + "(" + hdmc + ")");
        }
        holder.rUserName.setText(list.get(position).username);
        // starttime is parsed with yyyy-MM-dd and reformatted as MM-dd, dropping the year.
        holder.rData.setText(DateUtil.strToDatetoStr(list.get(position).starttime,"yyyy-MM-dd","MM-dd"));
        holder.rDistance.setText(list.get(position).zonglength+"km");
        // Alternate row backgrounds
        if (position%2==1){
            holder.riverItem.setBackgroundResource(R.color.color_bottom_tab);
        }else {
            holder.riverItem.setBackgroundResource(R.color.white);
        }
        // The listener's position parameter shadows bindView's, so the record opened is the one at
        // the position passed in at click time.
        setOnInViewClickListener(R.id.river_item, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                Intent intent=new Intent(mContext,RiverwayDetailActivity.class);
                intent.putExtra("id",list.get(position).id);
                mContext.startActivity(intent);
            }
        });
        return Convert;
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
