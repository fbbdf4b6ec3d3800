/*
 * Lists rows by name and, when a name is tapped, opens YhycDutyActivity with the whole row as the
 * "data" extra.
 */
package com.cylario.sdhzz.rivers.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.rivers.activity.YhycDutyActivity;
import com.cylario.sdhzz.rivers.vo.RiverYhycDutyBean;

import java.io.Serializable;
import java.util.List;

public class YhycDutyAdpter extends BaseQuickAdapter<RiverYhycDutyBean.ZrrowsBean, BaseViewHolder> {

    public YhycDutyAdpter(int layoutResId, List<RiverYhycDutyBean.ZrrowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RiverYhycDutyBean.ZrrowsBean item) {

        // item.name goes to setText directly, without the StringUtil wrapping used in the Ssjc
        // adapters.
        helper.setText(R.id.tv_name, item.name)
                .addOnClickListener(R.id.tv_name);

        setOnItemChildClickListener(new OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                Intent intent =new Intent(mContext, YhycDutyActivity.class);
                // The row is passed as a Serializable extra, so its class must implement
                // Serializable or the cast throws ClassCastException on tap. The row is read from
                // mData by the tapped position.
                intent.putExtra("data",(Serializable) mData.get(position));
                mContext.startActivity(intent);
            }
        });

    }
}
