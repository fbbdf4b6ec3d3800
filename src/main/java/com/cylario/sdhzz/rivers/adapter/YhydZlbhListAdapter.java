/*
 * Fills a six-line card layout for each ZlbhqkBean. The card shows reachNm as the title plus lines
 * for region, reach length in km, main problem and managing unit, with each value passed through
 * StringUtil.setNulltonullstr first. It hides two of the six lines, shows the other two that carry
 * text here, and sizes all six from the screen width.
 */
package com.cylario.sdhzz.rivers.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.android.mylibrary.utils.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.rivers.vo.RiverYhydZlbhBean;
import com.cylario.sdhzz.util.StringUtil;

import java.util.List;

public class YhydZlbhListAdapter extends BaseQuickAdapter<RiverYhydZlbhBean.ZlbhqkBean, BaseViewHolder> {


    public YhydZlbhListAdapter(int layoutResId, List<RiverYhydZlbhBean.ZlbhqkBean> data) {
        super(layoutResId, data);
    }

    /**
     * Rows are recycled, so every bind resets text, visibility and size: tv_tab3 and tv_tab4 are
     * hidden, while tv_tab5 and tv_tab6 are forced visible. Text size is 12 when
     * ScreenUtils.getFBLwidth returns 720 or less and 14 above that, so 720 gives 12 and 1080
     * gives 14. The cast needs mContext to be an Activity or it throws ClassCastException. The
     * region line joins cityname and areaname with no separator.
     */
    @Override
    protected void convert(BaseViewHolder helper, RiverYhydZlbhBean.ZlbhqkBean item) {
        //赋值
        helper.setText(R.id.lable, StringUtil.setNulltonullstr(item.reachNm))
                .setText(R.id.tv_tab1, "地市：" + StringUtil.setNulltonullstr(item.cityname) + StringUtil.setNulltonullstr(item.areaname))
                .setText(R.id.tv_tab2, "河段长度：" + StringUtil.setNulltonullstr(item.reachln) + "km")
                .setText(R.id.tv_tab5, "主要问题：" + StringUtil.setNulltonullstr(item.flctrpr))
                .setText(R.id.tv_tab6, "管理单位：" + StringUtil.setNulltonullstr(item.adagNm));


        ((TextView) helper.getView(R.id.tv_tab3)).setVisibility(View.GONE);
        ((TextView) helper.getView(R.id.tv_tab4)).setVisibility(View.GONE);
        ((TextView) helper.getView(R.id.tv_tab5)).setVisibility(View.VISIBLE);
        ((TextView) helper.getView(R.id.tv_tab6)).setVisibility(View.VISIBLE);

        ((TextView) helper.getView(R.id.tv_tab1)).setTextSize(ScreenUtils.getFBLwidth((Activity) mContext) <= 720 ? 12 : 14);
        ((TextView) helper.getView(R.id.tv_tab2)).setTextSize(ScreenUtils.getFBLwidth((Activity) mContext) <= 720 ? 12 : 14);
        ((TextView) helper.getView(R.id.tv_tab3)).setTextSize(ScreenUtils.getFBLwidth((Activity) mContext) <= 720 ? 12 : 14);
        ((TextView) helper.getView(R.id.tv_tab4)).setTextSize(ScreenUtils.getFBLwidth((Activity) mContext) <= 720 ? 12 : 14);
        ((TextView) helper.getView(R.id.tv_tab5)).setTextSize(ScreenUtils.getFBLwidth((Activity) mContext) <= 720 ? 12 : 14);
        ((TextView) helper.getView(R.id.tv_tab6)).setTextSize(ScreenUtils.getFBLwidth((Activity) mContext) <= 720 ? 12 : 14);
    }
}
