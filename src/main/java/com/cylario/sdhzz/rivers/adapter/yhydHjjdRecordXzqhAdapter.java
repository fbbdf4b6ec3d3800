/*
 * Lists one row per division from HjjdByRvcdBean.ListBean, showing name, ywchjcd, yhjcd, hjjd and
 * sllength, with alternating white and lin_gray backgrounds. tv_yxh, tv_wxh, tv_zzl and the row
 * layout are registered as child-click targets. Unlike the clear-up adapter, convert attaches no
 * item-child-click listener itself.
 */
package com.cylario.sdhzz.rivers.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.mylibrary.utils.SPUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cylario.sdhzz.MyApplication;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.works.vo.HjjdByRvcdBean;

import java.util.List;

/**
 * 河长制环境监督记录（区划）
 */

public class yhydHjjdRecordXzqhAdapter extends BaseQuickAdapter<HjjdByRvcdBean.ListBean, BaseViewHolder> {
    /**
     * Looked up once per adapter from SPUtil key "xzcj", falling back to "" when absent. The value
     * is cast to String.
     */
    private String xzcj = (String) SPUtil.get(MyApplication.get(), "xzcj", "");
    private String rvcd;
    /**
     * Callback handed in through the constructor and kept for the adapter's lifetime.
     */
    IHjjdClickListener iHjjdClickListener;

    public yhydHjjdRecordXzqhAdapter(int layoutResId, List<HjjdByRvcdBean.ListBean> data, String rvcd, IHjjdClickListener iHjjdClickListener) {
        super(layoutResId, data);
        this.rvcd = rvcd;
        this.iHjjdClickListener=iHjjdClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, HjjdByRvcdBean.ListBean item) {

        helper.setText(R.id.tv_name, StringUtil.setNulltonullstr(item.name));

        // The three count cells are registered with addOnClickListener so an item-child-click
        // listener on this adapter can tell them apart by view id. tv_zsl, showing sllength, is
        // not registered.
        helper.setText(R.id.tv_yxh, StringUtil.setNulltonullstr(item.ywchjcd)).addOnClickListener(R.id.tv_yxh);
        helper.setText(R.id.tv_wxh, StringUtil.setNulltonullstr(item.yhjcd)).addOnClickListener(R.id.tv_wxh);
        helper.setText(R.id.tv_zzl, StringUtil.setNulltostr(item.hjjd)).addOnClickListener(R.id.tv_zzl);
        helper.setText(R.id.tv_zsl, StringUtil.setNulltostr(item.sllength));

        // Even layout positions (0, 2, …) get white and odd ones lin_gray. Both branches register
        // loadmore_lay so the whole row is a click target.
        if (helper.getLayoutPosition() % 2 == 0) {
            helper.setBackgroundColor(R.id.loadmore_lay, mContext.getResources().getColor(R.color.white))
                    .addOnClickListener(R.id.loadmore_lay);
        } else {
            helper.setBackgroundColor(R.id.loadmore_lay, mContext.getResources().getColor(R.color.lin_gray))
                    .addOnClickListener(R.id.loadmore_lay);
        }
    }


    /**
     * ButterKnife.bind populates these fields through
     * yhydHjjdRecordXzqhAdapter$ViewHolder_ViewBinding and throws if any listed id is missing from
     * the given view.
     */
    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_yxh)
        TextView tvYxh;
        @BindView(R.id.tv_wxh)
        TextView tvWxh;
        @BindView(R.id.tv_zzl)
        TextView tvZzl;

        @BindView(R.id.loadmore_lay)
        LinearLayout loadmoreLay;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Contract for click callbacks; its one method receives a type string.
     */
    public interface IHjjdClickListener{
        public void onClick(String type);
    }
}
