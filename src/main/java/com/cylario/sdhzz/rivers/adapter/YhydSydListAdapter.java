/*
 * Puts each SydrowsBean's srcNm into tv_name and makes that view tappable. A tap starts
 * YhydSydActivity with the row's srcCd under the "bm" extra.
 */
package com.cylario.sdhzz.rivers.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.rivers.activity.YhydSydActivity;
import com.cylario.sdhzz.rivers.vo.RiverYhydSydBean;

import java.util.List;

public class YhydSydListAdapter extends BaseQuickAdapter<RiverYhydSydBean.SydrowsBean, BaseViewHolder> {


    public YhydSydListAdapter(int layoutResId, List<RiverYhydSydBean.SydrowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RiverYhydSydBean.SydrowsBean item) {
        //赋值
        helper.setText(R.id.tv_name, item.srcNm).addOnClickListener(R.id.tv_name);
        // The listener is adapter-wide and is set again on every bind. Because of that, it looks
        // the row up through mData.get(position) instead of using the item bound here.
        setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, YhydSydActivity.class);
                intent.putExtra("bm", mData.get(position).srcCd);
                mContext.startActivity(intent);
            }
        });
    }
}
