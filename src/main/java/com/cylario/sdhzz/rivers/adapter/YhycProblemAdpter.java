/*
 * Lists rows by their flnm and, when one is tapped, opens YhycProblemActivity carrying the entire
 * row under the "data" extra.
 */
package com.cylario.sdhzz.rivers.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.rivers.activity.YhycProblemActivity;
import com.cylario.sdhzz.rivers.vo.RiverYhycProblemBean;

import java.io.Serializable;
import java.util.List;

public class YhycProblemAdpter extends BaseQuickAdapter<RiverYhycProblemBean.WtrowsBean, BaseViewHolder> {

    public YhycProblemAdpter(int layoutResId, List<RiverYhycProblemBean.WtrowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RiverYhycProblemBean.WtrowsBean item) {

        // flnm is shown as is, and tv_name doubles as the only click target in the row.
        helper.setText(R.id.tv_name, item.flnm)
                .addOnClickListener(R.id.tv_name);

        setOnItemChildClickListener(new OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                Intent intent =new Intent(mContext, YhycProblemActivity.class);
                // The cast to Serializable succeeds only if the row class implements it; otherwise
                // the tap throws ClassCastException. The row comes from mData at the reported
                // position, not from item.
                intent.putExtra("data",(Serializable) mData.get(position));
                mContext.startActivity(intent);
            }
        });

    }
}
