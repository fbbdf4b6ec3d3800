/*
 * Lists rows by name and, when one is tapped, opens YhycStepActivity with the whole row under the
 * "data" extra.
 */
package com.cylario.sdhzz.rivers.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.rivers.activity.YhycStepActivity;
import com.cylario.sdhzz.rivers.vo.RiverYhycStepBean;

import java.io.Serializable;
import java.util.List;

public class YhycStepAdpter extends BaseQuickAdapter<RiverYhycStepBean.CsrowsBean, BaseViewHolder> {

    public YhycStepAdpter(int layoutResId, List<RiverYhycStepBean.CsrowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RiverYhycStepBean.CsrowsBean item) {

        // The name field is displayed unchanged, and tv_name is the view whose clicks reach the
        // listener below.
        helper.setText(R.id.tv_name, item.name)
                .addOnClickListener(R.id.tv_name);

        setOnItemChildClickListener(new OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                Intent intent =new Intent(mContext, YhycStepActivity.class);
                // Passing the row requires its class to implement Serializable; otherwise the cast
                // throws ClassCastException when tapped. The row is looked up in mData by the
                // reported position.
                intent.putExtra("data",(Serializable) mData.get(position));
                mContext.startActivity(intent);
            }
        });

    }
}
