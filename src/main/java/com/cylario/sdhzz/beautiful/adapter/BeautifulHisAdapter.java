/*
 * List adapter that shows BeautifulList.RowsBean records in item_beautiful_his rows with name,
 * type, a description from ndName and a city-area region. Rows are recycled through a ViewHolder
 * stored as the view tag. Id-based click handlers registered with the base adapter pass the
 * clicked record to the INearSelectListener given at construction.
 */
package com.cylario.sdhzz.beautiful.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.mylibrary.base.BaseListAdapter;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.beautiful.vo.BeautifulList;
import com.cylario.sdhzz.util.StringUtil;

import java.util.List;

public class BeautifulHisAdapter extends BaseListAdapter<BeautifulList.RowsBean> {
    /**
     * Click receiver; when null, taps are ignored.
     */
    INearSelectListener iNearSelectListener;

    public BeautifulHisAdapter(Context context, List<BeautifulList.RowsBean> list, INearSelectListener iNearSelectListener) {
        super(context, list);
        this.iNearSelectListener = iNearSelectListener;
    }

    /**
     * Position is final so the click handlers below can capture it and look up the record when
     * tapped.
     */
    @Override
    public View bindView(final int Position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // No reusable row: inflate one and tag it with its holder; later calls get the holder back
        // from the tag, so rows passed back in must have come from this branch.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_beautiful_his, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tvDetailName.setText(StringUtil.setNulltonullstr(list.get(Position).rvnm));
        viewHolder.tvDetailType.setText(StringUtil.setNulltonullstr(list.get(Position).flagName));
        // The description line shows the record's ndName, passed through
        // StringUtil.setNulltonullstr like the other texts.
        viewHolder.tvDes.setText(StringUtil.setNulltonullstr(list.get(Position).ndName));
        // The region joins city and area with a hyphen, for example "A" and "B" give "A-B".
        viewHolder.tvXzqhName.setText(StringUtil.setNulltonullstr(list.get(Position).cityName) + "-" + StringUtil.setNulltonullstr(list.get(Position).areaName));

        setOnInViewClickListener(R.id.lin_content, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer pos, Object values) {
                if (iNearSelectListener != null) {
                    iNearSelectListener.getData(list.get(Position));
                }
            }
        });

        // Registers a handler under the lin_dh id; the listener's dhData is invoked only if the
        // base adapter dispatches a click for that id in this row.
        setOnInViewClickListener(R.id.lin_dh, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer pos, Object values) {
                if (iNearSelectListener != null) {
                    iNearSelectListener.dhData(list.get(Position));
                }
            }
        });
        return convertView;
    }

    /**
     * Cached row views; the fields are filled by the generated
     * BeautifulHisAdapter$ViewHolder_ViewBinding when the constructor calls ButterKnife.bind.
     */
    static class ViewHolder {
        @BindView(R.id.tv_detail_name)
        TextView tvDetailName;
        @BindView(R.id.tv_des)
        TextView tvDes;
        @BindView(R.id.tv_xzqh_name)
        TextView tvXzqhName;
        @BindView(R.id.tv_detail_type)
        TextView tvDetailType;
        @BindView(R.id.tv_detail_wz)
        TextView tvDetailWz;
        @BindView(R.id.lin_content)
        LinearLayout linContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * getData is called for a content tap and dhData for a tap on the lin_dh id, each with the
     * record of the row.
     */
    public interface INearSelectListener {
        void getData(BeautifulList.RowsBean listBean);

        void dhData(BeautifulList.RowsBean listBean);
    }
}
