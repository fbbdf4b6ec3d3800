/*
 * Lists rows by cs_name and, when one is tapped, opens YhycSsjhActivity with the full row passed
 * as the "data" extra.
 */
package com.cylario.sdhzz.rivers.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.rivers.activity.YhycSsjhActivity;
import com.cylario.sdhzz.rivers.vo.RiverYhycSsjhBean;

import java.io.Serializable;
import java.util.List;

public class YhycSsjhAdpter extends BaseQuickAdapter<RiverYhycSsjhBean.SsjhrowsBean, BaseViewHolder> {

    public YhycSsjhAdpter(int layoutResId, List<RiverYhycSsjhBean.SsjhrowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RiverYhycSsjhBean.SsjhrowsBean item) {

        // cs_name is set without null handling, and tv_name is registered as the row's click
        // target.
        helper.setText(R.id.tv_name, item.cs_name)
                .addOnClickListener(R.id.tv_name);

        setOnItemChildClickListener(new OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                Intent intent =new Intent(mContext, YhycSsjhActivity.class);
                // The row class must implement Serializable for this cast, or the tap throws
                // ClassCastException. The row is fetched from mData by the tapped position, so any
                // registered listener handles every row.
                intent.putExtra("data",(Serializable) mData.get(position));
                mContext.startActivity(intent);
            }
        });

    }
}
