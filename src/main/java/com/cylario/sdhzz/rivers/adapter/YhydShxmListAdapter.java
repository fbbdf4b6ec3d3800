/*
 * Shows each ShxmrowsBean's xmmc in tv_name. When that text is tapped, it opens YhydSsxmActivity
 * and passes the row's id as the "bm" extra.
 */
package com.cylario.sdhzz.rivers.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.rivers.activity.YhydSsxmActivity;
import com.cylario.sdhzz.rivers.vo.RiverYhydShxmBean;

import java.util.List;

public class YhydShxmListAdapter extends BaseQuickAdapter<RiverYhydShxmBean.ShxmrowsBean, BaseViewHolder> {


    public YhydShxmListAdapter(int layoutResId, List<RiverYhydShxmBean.ShxmrowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RiverYhydShxmBean.ShxmrowsBean item) {
        //赋值
        helper.setText(R.id.tv_name, item.xmmc).addOnClickListener(R.id.tv_name);
        // The item-child-click listener belongs to the whole adapter, so each convert call
        // replaces it with an identical one. The listener reads the tapped row from mData by
        // position rather than capturing item, so it stays correct whichever bind set it last.
        setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, YhydSsxmActivity.class);
                intent.putExtra("bm", mData.get(position).id);
                mContext.startActivity(intent);
            }
        });
    }
}
