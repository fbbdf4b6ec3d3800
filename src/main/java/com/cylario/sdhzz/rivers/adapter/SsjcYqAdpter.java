/*
 * Shows each row's STNM, DRP and TM in a striped list. Tapping a row's yq_item view opens
 * SsjcYqActivity, passing the row's STCD as the "bm" extra.
 */
package com.cylario.sdhzz.rivers.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.rivers.activity.SsjcYqActivity;
import com.cylario.sdhzz.rivers.vo.RiverSsjcYqBean;
import com.cylario.sdhzz.util.StringUtil;

import java.util.List;

public class SsjcYqAdpter extends BaseQuickAdapter<RiverSsjcYqBean.YqrowsBean, BaseViewHolder> {

    public SsjcYqAdpter(int layoutResId, List<RiverSsjcYqBean.YqrowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RiverSsjcYqBean.YqrowsBean item) {

        helper.setText(R.id.yqcz_name, StringUtil.setNulltonullstr(item.STNM))
                .setText(R.id.yq_jyl, StringUtil.setNulltonullstr(item.DRP))
                .setText(R.id.yq_time, StringUtil.setNulltonullstr(item.TM))
                .addOnClickListener(R.id.yq_item);
        // Odd layout positions are tinted with color_bottom_tab and even ones are white. Setting
        // white explicitly matters because recycled rows would otherwise carry a stale tint.
        if(helper.getLayoutPosition()%2==1){
            LinearLayout linearLayout = helper.getView(R.id.yq_item);
            linearLayout.setBackgroundResource(R.color.color_bottom_tab);
        }else{
            LinearLayout linearLayout = helper.getView(R.id.yq_item);
            linearLayout.setBackgroundResource(R.color.white);
        }

        // Each convert call installs this same listener again. Because it reads mData at the
        // reported position rather than the bound item, the latest one handles every row
        // correctly.
        setOnItemChildClickListener(new OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                Intent intent =new Intent(mContext, SsjcYqActivity.class);
                intent.putExtra("bm",mData.get(position).STCD);
                mContext.startActivity(intent);
            }
        });


    }
}
