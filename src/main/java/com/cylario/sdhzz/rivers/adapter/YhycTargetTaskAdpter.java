/*
 * Lists MbrwrowsBean entries by their zbx text, with one tv_name label per row. A tap on the label
 * starts YhycMbrwActivity and hands over the whole clicked bean as the serializable "data" extra.
 */
package com.cylario.sdhzz.rivers.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.rivers.activity.YhycMbrwActivity;
import com.cylario.sdhzz.rivers.vo.RiverYhycTargetTaskBean;

import java.io.Serializable;
import java.util.List;

public class YhycTargetTaskAdpter  extends BaseQuickAdapter<RiverYhycTargetTaskBean.MbrwrowsBean, BaseViewHolder> {

    public YhycTargetTaskAdpter(int layoutResId, List<RiverYhycTargetTaskBean.MbrwrowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RiverYhycTargetTaskBean.MbrwrowsBean item) {
        // zbx fills the label, and registering tv_name as a child view lets the item-child
        // listener below receive its clicks.
        helper.setText(R.id.tv_name,item.zbx).addOnClickListener(R.id.tv_name);
        // Each bind installs a fresh listener on the adapter in place of the previous one. Because
        // the row is read from mData at the clicked position, any of these listeners opens the
        // entry that was tapped.
        setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, YhycMbrwActivity.class);
                // The cast throws ClassCastException at click time unless MbrwrowsBean implements
                // Serializable.
                intent.putExtra("data",(Serializable)mData.get(position));
                mContext.startActivity(intent);
            }
        });

    }
}
