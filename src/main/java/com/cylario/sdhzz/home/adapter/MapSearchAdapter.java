/*
 * Fills each row of a list of map search results and forwards row taps to an ISelectListener.
 * bindView reuses a row's ViewHolder through the view tag and writes the result's name, type,
 * region and distance. It hides the region text and the lin_dh area when their data is missing,
 * then registers two in-row click handlers. A tap on lin_content hands the whole list, the item
 * and its position to getData; a tap on lin_dh hands only the item to hdData.
 */
package com.cylario.sdhzz.home.adapter;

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
import com.cylario.sdhzz.home.MapUtil.TextUtil;
import com.cylario.sdhzz.home.vo.MapSearchResult;
import com.cylario.sdhzz.listener.ISelectListener;
import com.cylario.sdhzz.util.StringUtil;

import java.util.List;

public class MapSearchAdapter extends BaseListAdapter<MapSearchResult.ListBean> {
    /**
     * May be null. Both click handlers check it before calling.
     */
    ISelectListener iNearSelectListener;

    public MapSearchAdapter(Context context, List<MapSearchResult.ListBean> list, ISelectListener iSelectListener) {
        super(context, list);
        this.iNearSelectListener = iSelectListener;
    }

    @Override
    public View bindView(int Position, View view, final ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        // Only a fresh row is inflated and given a holder. A recycled row already carries its
        // holder as its tag, so the view lookups are skipped.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_search, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.tvDetailName.setText(StringUtil.setNulltonullstr(list.get(Position).name));
        viewHolder.tvDetailType.setText(StringUtil.setNulltonullstr(list.get(Position).flagName));
        viewHolder.tvXzqh.setText(StringUtil.setNulltonullstr(list.get(Position).xzqhName));
        // TextUtils.isEmpty is true for both null and "", so either case collapses the region view
        // with GONE and it takes no space.
        viewHolder.tvXzqh.setVisibility(TextUtils.isEmpty(list.get(Position).xzqhName) ? View.GONE : View.VISIBLE);
        viewHolder.tvDetailDis.setText("距您" + StringUtil.setNulltostr(list.get(Position).dista) + "km");
        // This is applied to the name view with the item's key, after the plain name has been set
        // on the line above.
        TextUtil.setText(viewHolder.tvDetailName, StringUtil.setNulltonullstr(list.get(Position).key));
        // The lin_dh area is offered only when both lgtd and lttd are present. If either is
        // missing, the area is hidden, so it cannot be tapped for that item.
        if (TextUtils.isEmpty(list.get(Position).lgtd) || TextUtils.isEmpty(list.get(Position).lttd)) {
            viewHolder.linDh.setVisibility(View.GONE);
        } else {
            viewHolder.linDh.setVisibility(View.VISIBLE);
        }
        // Both handlers capture this call's Position, so a tap reports the item this row was last
        // bound to.
        setOnInViewClickListener(
                R.id.lin_content, new BaseListAdapter.onInternalClickListener() {
                    @Override
                    public void OnClickListener(View v, View parentV, Integer position, Object values) {
                        if (iNearSelectListener != null) {
                            iNearSelectListener.getData(list, list.get(Position), Position);
                        }
                    }
                });
        setOnInViewClickListener(
                R.id.lin_dh, new BaseListAdapter.onInternalClickListener() {
                    @Override
                    public void OnClickListener(View v, View parentV, Integer position, Object values) {
                        if (iNearSelectListener != null) {
                            iNearSelectListener.hdData(list.get(Position));
                        }

                    }
                });
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.tv_detail_name)
        TextView tvDetailName;
        @BindView(R.id.tv_detail_type)
        TextView tvDetailType;
        @BindView(R.id.tv_detail_dis)
        TextView tvDetailDis;
        @BindView(R.id.tv_detail_wz)
        TextView tvDetailWz;
        @BindView(R.id.tv_detail_dh)
        TextView tvDetailDh;
        @BindView(R.id.tv_xzqh)
        TextView tvXzqh;
        @BindView(R.id.lin_content)
        LinearLayout linContent;
        @BindView(R.id.lin_dh)
        LinearLayout linDh;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
