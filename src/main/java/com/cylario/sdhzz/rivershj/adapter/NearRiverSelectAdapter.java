/*
 * Lists nearby rivers as rows of name, secondary name and distance, and hands the tapped entry to
 * a selection callback. bindView reuses the ViewHolder kept in the row's tag, formats the text,
 * and hides the distance when it carries no value. A tap on the text passes that row's NearRivers
 * item to checkListener.getData.
 */
package com.cylario.sdhzz.rivershj.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.mylibrary.base.BaseListAdapter;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.listener.IJzRiverSelectListener;
import com.cylario.sdhzz.rivershj.vo.NearRiversBean;
import com.cylario.sdhzz.util.StringUtil;

import java.util.List;

public class NearRiverSelectAdapter extends BaseListAdapter<NearRiversBean.NearRivers> {
    IJzRiverSelectListener checkListener;

    /**
     * checkListener may be null; clicks are then ignored.
     */
    public NearRiverSelectAdapter(Context context, List<NearRiversBean.NearRivers> list,IJzRiverSelectListener checkListener) {
        super(context, list);
        this.checkListener = checkListener;
    }

    @Override
    public View bindView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflating against parent with attachToRoot false gives the row the parent's layout
            // params without adding it, since the list adds the returned view itself.
            convertView = mInflater.inflate(R.layout.item_near_river, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The row reads "rvnm（hdmc）" with full-width parentheses; the distance label appends "km",
        // so a range of "2.5" shows "2.5km".
        viewHolder.tvText.setText(StringUtil.setNulltonullstr(list.get(position).rvnm)+"（"+StringUtil.setNulltonullstr(list.get(position).hdmc)+"）");
        viewHolder.tvDistance.setText(StringUtil.setNulltonullstr(list.get(position).range)+"km");
        // The distance is hidden only when range is exactly "0.0", or is null or empty; "0" or
        // "0.00" would still show. The else branch matters because a recycled row may have been
        // hidden earlier.
        if(TextUtils.equals("0.0",StringUtil.setNulltonullstr(list.get(position).range))||TextUtils.isEmpty(list.get(position).range)){
            viewHolder.tvDistance.setVisibility(View.GONE);
        }else {
            viewHolder.tvDistance.setVisibility(View.VISIBLE);
        }
        // The listener captures the final position and reads list.get(position) only when tapped.
        setOnInViewClickListener(R.id.tv_text, new BaseListAdapter.onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer _position, Object values) {
                if (checkListener!=null){
                    checkListener.getData(list.get(position));
                }
            }
        });

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_text)
        TextView tvText;
        @BindView(R.id.tv_distance)
        TextView tvDistance;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
