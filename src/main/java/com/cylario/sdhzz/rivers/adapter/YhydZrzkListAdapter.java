/*
 * Fills a card per ZlListBean under the fixed title 干支流关系. The four lines show river name, basin,
 * length in km and basin area in km², each value run through StringUtil.setNulltostr. Their text
 * size is 12 or 14 depending on screen width.
 */
package com.cylario.sdhzz.rivers.adapter;

import android.app.Activity;
import android.widget.TextView;

import com.android.mylibrary.utils.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.rivers.vo.RiverYhydBasicInfoBean;
import com.cylario.sdhzz.util.StringUtil;

import java.util.List;

public class YhydZrzkListAdapter extends BaseQuickAdapter<RiverYhydBasicInfoBean.ZrzkBean.ZlListBean, BaseViewHolder> {


    public YhydZrzkListAdapter(int layoutResId, List<RiverYhydBasicInfoBean.ZrzkBean.ZlListBean> data) {
        super(layoutResId, data);
    }

    /**
     * mnstln and ttdrbsar are concatenated with "" before the helper, so the helper always gets a
     * String whatever the field type. All four lines use size 12 when ScreenUtils.getFBLwidth is
     * 720 or less, else 14. mContext must be an Activity for the cast.
     */
    @Override
    protected void convert(BaseViewHolder helper, RiverYhydBasicInfoBean.ZrzkBean.ZlListBean item) {
        //赋值
        helper.setText(R.id.lable, "干支流关系")
                .setText(R.id.tv_tab1, "河流名称：" + StringUtil.setNulltostr(item.rvNm))
                .setText(R.id.tv_tab2, "流域：" + StringUtil.setNulltostr(item.bsNm))
                .setText(R.id.tv_tab3, "长度：" + StringUtil.setNulltostr(item.mnstln + "") + "km")
                .setText(R.id.tv_tab4, "流域面积：" + StringUtil.setNulltostr(item.ttdrbsar + "") + "km²");

        ((TextView) helper.getView(R.id.tv_tab1)).setTextSize(ScreenUtils.getFBLwidth((Activity) mContext) <= 720 ? 12 : 14);
        ((TextView) helper.getView(R.id.tv_tab2)).setTextSize(ScreenUtils.getFBLwidth((Activity) mContext) <= 720 ? 12 : 14);
        ((TextView) helper.getView(R.id.tv_tab3)).setTextSize(ScreenUtils.getFBLwidth((Activity) mContext) <= 720 ? 12 : 14);
        ((TextView) helper.getView(R.id.tv_tab4)).setTextSize(ScreenUtils.getFBLwidth((Activity) mContext) <= 720 ? 12 : 14);
    }
}
