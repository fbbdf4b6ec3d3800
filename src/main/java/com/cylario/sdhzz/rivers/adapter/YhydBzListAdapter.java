/*
 * Lists BzrowsBean pump entries by PUMPNM. A tap on the name opens YhydBzActivity, passing only
 * the row's PUMPCD code as the "bm" extra instead of the whole bean.
 */
package com.cylario.sdhzz.rivers.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.rivers.activity.YhydBzActivity;
import com.cylario.sdhzz.rivers.vo.RiverYhydBzBean;

import java.util.List;

public class YhydBzListAdapter  extends BaseQuickAdapter<RiverYhydBzBean.BzrowsBean, BaseViewHolder> {

    public YhydBzListAdapter(int layoutResId, List<RiverYhydBzBean.BzrowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RiverYhydBzBean.BzrowsBean item) {
        helper.setText(R.id.tv_name,item.PUMPNM).addOnClickListener(R.id.tv_name);
        // Set again on every bind, this listener replaces the previous one. It reads the code from
        // mData at the clicked position, so the opened entry matches the tapped row.
        setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, YhydBzActivity.class);
                intent.putExtra("bm",mData.get(position).PUMPCD);
                mContext.startActivity(intent);
            }
        });

    }
}
