/*
 * Renders map search results: each row shows name, type, region and distance, plus a navigation
 * block when the item has both lgtd and lttd. Taps on the row body pass the item to
 * INearSelectListener.getData, and taps on the navigation block pass it to dhData. Views are
 * recycled through a ViewHolder kept in the tag, so each visibility is set on every bind.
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
import com.cylario.sdhzz.home.vo.MapSearchResult;
import com.cylario.sdhzz.listener.INearSelectListener;
import com.cylario.sdhzz.util.StringUtil;

import java.util.List;

/**
 * 地图搜索结果的Adapter
 */
public class MapNearAdapter extends BaseListAdapter<MapSearchResult.ListBean> {
    /**
     * May be null, and both click forwards check it.
     */
    INearSelectListener iNearSelectListener;

    public MapNearAdapter(Context context, List<MapSearchResult.ListBean> list, INearSelectListener nearSelectListener) {
        super(context, list);
        iNearSelectListener = nearSelectListener;
    }

    @Override
    public View bindView(int Position, View view, ViewGroup viewGroup) {
        ViewHolder mViewHolder;
        // A fresh row is inflated and its holder stored in the tag only when no view is passed in,
        // and a reused row reads its holder back from that tag.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_near, null);
            mViewHolder = new ViewHolder(view);
            view.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) view.getTag();
        }
        mViewHolder.tvDetailName.setText(StringUtil.setNulltonullstr(list.get(Position).name));
        mViewHolder.tvDetailType.setText(StringUtil.setNulltonullstr(list.get(Position).flagName));
        mViewHolder.tvXzqh.setText(StringUtil.setNulltonullstr(list.get(Position).xzqhName));
        // The region line is hidden for a null or empty xzqhName so no blank line remains, and a
        // reused row gets its visibility reset here either way.
        mViewHolder.tvXzqh.setVisibility(TextUtils.isEmpty(list.get(Position).xzqhName) ? View.GONE : View.VISIBLE);
        // The distance is shown as given with a km suffix, e.g. dista "1.5" gives "距您1.5km"; no
        // rounding or conversion is done here.
        mViewHolder.tvDetailDis.setText("距您" + StringUtil.setNulltonullstr(list.get(Position).dista) + "km");
        // Both lgtd and lttd must be non-empty for the block to show; the else branch matters
        // because a reused row may still have it visible from a previous item.
        if (!TextUtils.isEmpty(list.get(Position).lgtd) && !TextUtils.isEmpty(list.get(Position).lttd)) {
            mViewHolder.linDh.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.linDh.setVisibility(View.GONE);
        }
        // These callbacks use the captured bindView Position, not their own index argument, so the
        // item forwarded is the one bound in this call.
        setOnInViewClickListener(R.id.lin_content, new BaseListAdapter.onInternalClickListener() {
            @Override
            public void OnClickListener(View view, View v, Integer index, Object values) {
                if (iNearSelectListener != null) {
                    iNearSelectListener.getData(list.get(Position));
                }
            }
        });
        // Uses the same capture as above, but the navigation tap forwards the item to dhData
        // instead of getData.
        setOnInViewClickListener(R.id.lin_dh, new BaseListAdapter.onInternalClickListener() {
            @Override
            public void OnClickListener(View view, View v, Integer index, Object values) {
                if (iNearSelectListener != null) {
                    iNearSelectListener.dhData(list.get(Position));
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
