/*
 * Binds each MbrowsBean row of a BaseQuickAdapter list to a single name label. Tapping that label
 * opens YhycTargetActivity and passes the tapped row's bean as the serializable "data" extra.
 */
package com.cylario.sdhzz.rivers.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.rivers.activity.YhycTargetActivity;
import com.cylario.sdhzz.rivers.vo.RiverYhycTargetBean;

import java.io.Serializable;
import java.util.List;

public class YhycTargetAdpter  extends BaseQuickAdapter<RiverYhycTargetBean.MbrowsBean, BaseViewHolder> {

    public YhycTargetAdpter(int layoutResId, List<RiverYhycTargetBean.MbrowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RiverYhycTargetBean.MbrowsBean item) {
        // addOnClickListener registers tv_name as a child view, so taps on it reach the item-child
        // listener set below.
        helper.setText(R.id.tv_name,item.zbx).addOnClickListener(R.id.tv_name);
        // This runs on every bind and replaces the adapter-wide listener. The handler looks up
        // mData by the callback position rather than capturing item, so whichever listener was
        // installed last opens the tapped row.
        setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, YhycTargetActivity.class);
                // The cast needs MbrowsBean to implement Serializable; if it does not, a
                // ClassCastException is thrown when the label is clicked.
                intent.putExtra("data",(Serializable)mData.get(position));
                mContext.startActivity(intent);
            }
        });

    }
}
