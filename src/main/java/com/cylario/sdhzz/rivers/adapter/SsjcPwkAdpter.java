/*
 * Shows each row's SMSNM in a striped list and, when a row's pwk_item view is tapped, opens
 * SsjcPwkActivity with that row's SMSCD as the "bm" extra.
 */
package com.cylario.sdhzz.rivers.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.rivers.activity.SsjcPwkActivity;
import com.cylario.sdhzz.rivers.vo.RiverSsjcPwkBean;
import com.cylario.sdhzz.util.StringUtil;

import java.util.List;

public class SsjcPwkAdpter extends BaseQuickAdapter<RiverSsjcPwkBean.PwkrowsBean, BaseViewHolder> {

    public SsjcPwkAdpter(int layoutResId, List<RiverSsjcPwkBean.PwkrowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RiverSsjcPwkBean.PwkrowsBean item) {

        helper.setText(R.id.pwkcz_name, StringUtil.setNulltonullstr(item.SMSNM))
                .addOnClickListener(R.id.pwk_item);
        // Odd layout positions get color_bottom_tab and even ones get white, so positions 0, 1 and
        // 2 come out white, tinted, white. Both branches set a colour because a recycled view
        // keeps its last background.
        if(helper.getLayoutPosition()%2==1){
            LinearLayout linearLayout = helper.getView(R.id.pwk_item);
            linearLayout.setBackgroundResource(R.color.color_bottom_tab);
        }else{
            LinearLayout linearLayout = helper.getView(R.id.pwk_item);
            linearLayout.setBackgroundResource(R.color.white);
        }


        // The listener reads the row from mData by the tapped position, not from item. That way
        // the one registered by any convert call serves every row.
        setOnItemChildClickListener(new OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                Intent intent =new Intent(mContext, SsjcPwkActivity.class);
                intent.putExtra("bm",mData.get(position).SMSCD);
                mContext.startActivity(intent);
            }
        });

    }
}
