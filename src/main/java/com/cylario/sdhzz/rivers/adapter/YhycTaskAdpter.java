/*
 * Shows each RwrowsBean task by its name in a tv_name label. Clicking the label starts
 * YhycTaskActivity with the selected bean attached as the serializable "data" extra.
 */
package com.cylario.sdhzz.rivers.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.rivers.activity.YhycTaskActivity;
import com.cylario.sdhzz.rivers.vo.RiverYhycTaskBean;

import java.io.Serializable;
import java.util.List;

public class YhycTaskAdpter  extends BaseQuickAdapter<RiverYhycTaskBean.RwrowsBean, BaseViewHolder> {

    public YhycTaskAdpter(int layoutResId, List<RiverYhycTaskBean.RwrowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RiverYhycTaskBean.RwrowsBean item) {
        // Unlike the two other Yhyc adapters, the label text comes from name rather than zbx.
        helper.setText(R.id.tv_name,item.name).addOnClickListener(R.id.tv_name);
        // The adapter-wide child-click listener is replaced on every convert call. The handler
        // resolves the row from mData by the callback position, not from the item bound here.
        setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, YhycTaskActivity.class);
                // The bean must implement Serializable, or this cast fails with
                // ClassCastException.
                intent.putExtra("data",(Serializable)mData.get(position));
                mContext.startActivity(intent);
            }
        });

    }
}
