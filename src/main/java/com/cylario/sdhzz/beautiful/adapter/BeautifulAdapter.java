/*
 * List adapter that renders BeautifulList.RowsBean records as rows of item_beautiful. Each row
 * shows the name, type, status, region and distance, plus a navigation row shown only when the
 * record has start coordinates. bindView reuses a recycled row and its ViewHolder when one is
 * given, and inflates a new one otherwise. It then fills the text and registers id-based click
 * handlers with the base adapter. Those handlers pass the clicked record to the
 * INearSelectListener supplied at construction.
 */
package com.cylario.sdhzz.beautiful.adapter;

import android.content.Context;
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
import com.cylario.sdhzz.beautiful.vo.BeautifulList;
import com.cylario.sdhzz.util.StringUtil;

import java.util.List;

public class BeautifulAdapter extends BaseListAdapter<BeautifulList.RowsBean> {
    /**
     * Receiver for row and navigation clicks; may be null, in which case clicks are ignored.
     */
    INearSelectListener iNearSelectListener;

    public BeautifulAdapter(Context context, List<BeautifulList.RowsBean> list, INearSelectListener iNearSelectListener) {
        super(context, list);
        this.iNearSelectListener = iNearSelectListener;
    }

    @Override
    public View bindView(final int Position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means no row is available for reuse: inflate one and attach its
        // ViewHolder as the tag. A reused row already carries a ViewHolder from an earlier call,
        // so the cast below relies on every row being created by this branch.
        if (convertView == null) {
            // Inflated without a parent, so the row's root layout parameters from XML are not
            // applied against parent.
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_beautiful, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Every displayed value goes through StringUtil.setNulltonullstr before being set, so a
        // field missing from the record still reaches setText through that helper.
        viewHolder.tvDetailName.setText(StringUtil.setNulltonullstr(list.get(Position).rvnm));
        viewHolder.tvDetailType.setText(StringUtil.setNulltonullstr(list.get(Position).flagName));
        viewHolder.tvStatusType.setText(StringUtil.setNulltonullstr(list.get(Position).statusName));

        // The region is built as city, a hyphen, then area; for cityName "A" and areaName "B" the
        // text is "A-B".
        viewHolder.tvXzqhName.setText(StringUtil.setNulltonullstr(list.get(Position).cityName) + "-" + StringUtil.setNulltonullstr(list.get(Position).areaName));
        // The distance is wrapped in fixed text: dis "3.2" is shown as "距您3.2km".
        viewHolder.tvDetailDis.setText("距您" + StringUtil.setNulltonullstr(list.get(Position).dis) + "km");
        // TextUtils.isEmpty is true for both null and "", so the navigation row appears only when
        // startx and starty both hold text. Otherwise it is GONE and takes no space, which also
        // resets a recycled row that was previously visible.
        if (!TextUtils.isEmpty(list.get(Position).startx) && !TextUtils.isEmpty(list.get(Position).starty)) {
            viewHolder.linDh.setVisibility(View.VISIBLE);
        } else {
            viewHolder.linDh.setVisibility(View.GONE);
        }

        // The handler captures the final Position of this call and reads list.get(Position) when
        // clicked, so the record handed to the listener comes from the list at click time.
        setOnInViewClickListener(R.id.lin_content, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer pos, Object values) {
                if (iNearSelectListener != null) {
                    iNearSelectListener.getData(list.get(Position));
                }
            }
        });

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
     * Holds the row's views so reused rows skip the id lookups; the fields are filled by the
     * generated BeautifulAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder {
        @BindView(R.id.tv_detail_name)
        TextView tvDetailName;
        @BindView(R.id.tv_xzqh_name)
        TextView tvXzqhName;
        @BindView(R.id.tv_detail_type)
        TextView tvDetailType;
        @BindView(R.id.tv_status_type)
        TextView tvStatusType;
        @BindView(R.id.tv_detail_dis)
        TextView tvDetailDis;
        @BindView(R.id.tv_detail_wz)
        TextView tvDetailWz;
        @BindView(R.id.tv_detail_dh)
        TextView tvDetailDh;
        @BindView(R.id.lin_dh)
        LinearLayout linDh;
        @BindView(R.id.lin_content)
        LinearLayout linContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callback for row taps: getData receives the record when the content area is clicked, and
     * dhData receives it when the navigation row is clicked.
     */
    public interface INearSelectListener {
        void getData(BeautifulList.RowsBean listBean);

        void dhData(BeautifulList.RowsBean listBean);
    }
}
