/*
 * Lists stations showing stNm, nh3, cod and tm per row with alternating backgrounds. Tapping a
 * row's sz_item view opens SsjcSzActivity with three extras taken from that row.
 */
package com.cylario.sdhzz.rivers.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.rivers.activity.SsjcSzActivity;
import com.cylario.sdhzz.rivers.vo.SzczBean;
import com.cylario.sdhzz.util.StringUtil;

import java.util.List;

public class SsjcSzAdpter extends BaseQuickAdapter<SzczBean.ListEntity, BaseViewHolder> {


    public SsjcSzAdpter(int layoutResId, List<SzczBean.ListEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SzczBean.ListEntity item) {
        helper.setText(R.id.szcz_name, StringUtil.setNulltonullstr(item.stNm))
                .setText(R.id.sz_ad, StringUtil.setNulltonullstr(item.nh3))
                .setText(R.id.sz_cod, StringUtil.setNulltonullstr(item.cod))
                .setText(R.id.sz_time, StringUtil.setNulltonullstr(item.tm))
                .addOnClickListener(R.id.sz_item);

        // Odd layout positions take color_bottom_tab and even ones take white, e.g. position 3 is
        // tinted and 4 is white. Both branches are needed because a recycled view would otherwise
        // keep the previous row's colour.
        if(helper.getLayoutPosition()%2==1){
            LinearLayout linearLayout = helper.getView(R.id.sz_item);
            linearLayout.setBackgroundResource(R.color.color_bottom_tab);
        }else{
            LinearLayout linearLayout = helper.getView(R.id.sz_item);
            linearLayout.setBackgroundResource(R.color.white);
        }

        setOnItemChildClickListener(new OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                Intent intent =new Intent(mContext, SsjcSzActivity.class);
                // The detail screen receives stCd as "bm", stNm as "czname" and stlc as "czdz".
                // All three are read from mData at the tapped position rather than from item.
                intent.putExtra("bm",mData.get(position).stCd);
                intent.putExtra("czname",mData.get(position).stNm);
                intent.putExtra("czdz",mData.get(position).stlc);
                mContext.startActivity(intent);
            }
        });

    }


}
