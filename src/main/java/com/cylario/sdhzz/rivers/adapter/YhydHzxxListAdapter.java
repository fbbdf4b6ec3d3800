/*
 * Shows the same river-chief rows as YhydHzxxAdapter but on a BaseQuickAdapter. The library
 * creates and recycles the BaseViewHolder, and convert only fills one item into it. The labels,
 * hidden and shown fields and the width-based text sizes match the other adapter. This one
 * attaches no phone-tap handler.
 */
package com.cylario.sdhzz.rivers.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.android.mylibrary.utils.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.rivers.vo.RiverYhydHzxxBean;
import com.cylario.sdhzz.util.StringUtil;

import java.util.List;

/**
 * The row layout comes in through the constructor, so it must contain lable and tv_tab1 to
 * tv_tab6, since convert looks up each of these ids.
 */
public class YhydHzxxListAdapter extends BaseQuickAdapter<RiverYhydHzxxBean.HzmlBean,BaseViewHolder> {
    public YhydHzxxListAdapter(int layoutResId, List<RiverYhydHzxxBean.HzmlBean> data) {
        super(layoutResId, data);
    }

    /**
     * convert sets the texts and then the visibility and text size of each label. Everything is
     * rewritten on each call because the helper may belong to a recycled row.
     */
    @Override
    protected void convert(BaseViewHolder helper, RiverYhydHzxxBean.HzmlBean item) {
                // The setText calls chain on the helper. Every value passes through
                // StringUtil.setNulltostr and gets a fixed caption prefix, such as the name after
                // "河长姓名：".
                helper.setText(R.id.lable, StringUtil.setNulltostr( item.hdmc))
                        .setText(R.id.tv_tab1, "河长姓名：" + StringUtil.setNulltostr(item.name))
                        .setText(R.id.tv_tab2, "河道职务：" +StringUtil.setNulltostr(item.hzflag))
                        .setText(R.id.tv_tab5, "行政职务：" + StringUtil.setNulltostr(item.adminduty))
                        .setText(R.id.tv_tab6, "联系方式：" + StringUtil.setNulltostr(item.telphone))
        ;
             ((TextView)helper.getView(R.id.tv_tab3)).setVisibility(View.GONE);
        ((TextView)helper.getView(R.id.tv_tab4)).setVisibility(View.GONE);
        ((TextView)helper.getView(R.id.tv_tab5)).setVisibility(View.VISIBLE);
        ((TextView)helper.getView(R.id.tv_tab6)).setVisibility(View.VISIBLE);
                ((TextView)helper.getView(R.id.tv_tab1)).setTextSize(ScreenUtils.getFBLwidth((Activity)mContext)<=720 ? 12 : 14);
        ((TextView)helper.getView(R.id.tv_tab2)).setTextSize(ScreenUtils.getFBLwidth((Activity)mContext)<=720 ? 12 : 14);
        ((TextView)helper.getView(R.id.tv_tab3)).setTextSize(ScreenUtils.getFBLwidth((Activity)mContext)<=720 ? 12 : 14);
        ((TextView)helper.getView(R.id.tv_tab4)).setTextSize(ScreenUtils.getFBLwidth((Activity)mContext)<=720 ? 12 : 14);
        ((TextView)helper.getView(R.id.tv_tab5)).setTextSize(ScreenUtils.getFBLwidth((Activity)mContext)<=720 ? 12 : 14);
        ((TextView)helper.getView(R.id.tv_tab6)).setTextSize(ScreenUtils.getFBLwidth((Activity)mContext)<=720 ? 12 : 14);

    }

}
