/*
 * Binds each SzrowsBean's GATENM into tv_name. Tapping the name launches YhydSzActivity with that
 * row's GATECD in the "bm" extra.
 */
package com.cylario.sdhzz.rivers.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.rivers.activity.YhydSzActivity;
import com.cylario.sdhzz.rivers.vo.RiverYhydSzBean;

import java.util.List;

public class YhydSzListAdapter extends BaseQuickAdapter<RiverYhydSzBean.SzrowsBean, BaseViewHolder> {


    public YhydSzListAdapter(int layoutResId, List<RiverYhydSzBean.SzrowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RiverYhydSzBean.SzrowsBean item) {
        //赋值
        helper.setText(R.id.tv_name, item.GATENM).addOnClickListener(R.id.tv_name);
        // There is a single listener for the whole adapter, and each bind swaps in an equivalent
        // one. The clicked row therefore comes from mData at the tapped position, not from the
        // captured item.
        setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, YhydSzActivity.class);
                intent.putExtra("bm", mData.get(position).GATECD);
                mContext.startActivity(intent);
            }
        });
    }
}
