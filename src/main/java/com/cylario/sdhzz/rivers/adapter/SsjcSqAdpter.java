/*
 * Shows each row's STNM, Z, IFOWZ and TM in a striped list. Tapping a row's sq_item view opens one
 * of two detail screens, chosen by the row's STTP, with the row's STCD as the "bm" extra.
 */
package com.cylario.sdhzz.rivers.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.rivers.activity.SsjcSkSqActivity;
import com.cylario.sdhzz.rivers.activity.SsjcSqActivity;
import com.cylario.sdhzz.rivers.vo.RiverSsjcSqBean;
import com.cylario.sdhzz.util.StringUtil;

import java.util.List;

public class SsjcSqAdpter extends BaseQuickAdapter<RiverSsjcSqBean.HdsqrowsBean, BaseViewHolder> {


    public SsjcSqAdpter(int layoutResId, List<RiverSsjcSqBean.HdsqrowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RiverSsjcSqBean.HdsqrowsBean item) {

        helper.setText(R.id.sqcz_name, StringUtil.setNulltonullstr(item.STNM))
                .setText(R.id.sq_sw,StringUtil.setNulltonullstr(item.Z))
                .setText(R.id.sq_cjj, StringUtil.setNulltonullstr(item.IFOWZ))
                .setText(R.id.sq_time,StringUtil.setNulltonullstr(item.TM))
                .addOnClickListener(R.id.sq_item);

        // Odd layout positions are tinted with color_bottom_tab and even ones are white. Each
        // branch sets the colour because recycled views keep their old one.
        if(helper.getLayoutPosition()%2==1){
            LinearLayout linearLayout = helper.getView(R.id.sq_item);
            linearLayout.setBackgroundResource(R.color.color_bottom_tab);
        }else{
            LinearLayout linearLayout = helper.getView(R.id.sq_item);
            linearLayout.setBackgroundResource(R.color.white);
        }


        // Rows are taken from mData by the reported position, so the listener from any convert
        // call works for all rows.
        setOnItemChildClickListener(new OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {

                // STTP goes through StringUtil.setNulltostr before the comparison. A row whose
                // STTP is exactly "ZZ" opens SsjcSqActivity, and any other value opens
                // SsjcSkSqActivity, including a different case such as "zz", since equals is
                // case-sensitive.
                if(StringUtil.setNulltostr(mData.get(position).STTP).equals("ZZ")){
                    Intent intent =new Intent(mContext, SsjcSqActivity.class);
                    intent.putExtra("bm",mData.get(position).STCD);
                    mContext.startActivity(intent);
                }else{
                    Intent intent =new Intent(mContext, SsjcSkSqActivity.class);
                    intent.putExtra("bm",mData.get(position).STCD);
                    mContext.startActivity(intent);
                }

            }
        });

    }
}
