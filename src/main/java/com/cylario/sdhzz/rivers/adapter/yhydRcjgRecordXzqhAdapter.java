/*
 * Fills each row of a list of RiverDailymanageBean.ListBean items with the name, the ynum and wnum
 * counts and the yp percentage, and gives alternate rows different backgrounds. convert binds one
 * row and registers clicks on the two count cells, the percentage cell and the row layout. The
 * shared child-click listener then opens DailyManageListActivity for the tapped row. It passes the
 * row's id as xzqh, the rvcd given to the constructor, and a zt value that depends on which cell
 * was tapped.
 */
package com.cylario.sdhzz.rivers.adapter;

import android.content.Intent;
import android.text.TextUtils;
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
import com.cylario.sdhzz.works.activity.DailyManageListActivity;
import com.cylario.sdhzz.works.vo.RiverDailymanageBean;

import java.util.List;

public class yhydRcjgRecordXzqhAdapter extends BaseQuickAdapter<RiverDailymanageBean.ListBean,BaseViewHolder> {
    /**
     * Read from shared preferences once, when the adapter is built, with an empty string as the
     * default.
     */
    private String xzcj = (String) SPUtil.get(MyApplication.get(),"xzcj","");//用户行政层级

    private String rvcd;
    /**
     * rvcd is stored as given and forwarded unchanged in every Intent this adapter starts.
     */
    public yhydRcjgRecordXzqhAdapter(int layoutResId, List<RiverDailymanageBean.ListBean> data, String rvcd) {
        super(layoutResId, data);
        this.rvcd = rvcd;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, RiverDailymanageBean.ListBean listBean) {
        viewHolder.setText(R.id.tv_name, StringUtil.setNulltonullstr(listBean.name));
        viewHolder.setText(R.id.tv_yxh, StringUtil.setNulltonullstr(listBean.ynum)).addOnClickListener(R.id.tv_yxh);
        viewHolder.setText(R.id.tv_wxh, StringUtil.setNulltonullstr(listBean.wnum)).addOnClickListener(R.id.tv_wxh);
        viewHolder.setText(R.id.tv_zsl,StringUtil.setNulltostr(listBean.znum));
        // Rows alternate by layout position: even positions (0, 2, 4…) get white and odd ones get
        // lin_gray.
        if (viewHolder.getLayoutPosition()%2==0) {
            viewHolder.setBackgroundColor(R.id.loadmore_lay, mContext.getResources().getColor(R.color.white)).addOnClickListener(R.id.loadmore_lay);
        }else {
            viewHolder.setBackgroundColor(R.id.loadmore_lay,mContext.getResources().getColor(R.color.lin_gray)).addOnClickListener(R.id.loadmore_lay);
        }

        // When ynum, wnum and znum all read "0", the percentage cell shows "-" instead of yp. For
        // example, counts 0/0/0 give "-", while 3/0/3 show yp followed by "%".
        if (TextUtils.equals("0",StringUtil.setNulltostr(listBean.ynum))&&TextUtils.equals("0",StringUtil.setNulltostr(listBean.wnum))&&TextUtils.equals("0",StringUtil.setNulltostr(listBean.znum))) {
            viewHolder.setText(R.id.tv_zzl,"-").addOnClickListener(R.id.tv_zzl);
        } else {
            viewHolder.setText(R.id.tv_zzl, StringUtil.setNulltostr(listBean.yp) +"%").addOnClickListener(R.id.tv_zzl);
        }

        // The listener belongs to the adapter as a whole, so each convert call replaces it with an
        // equivalent one. position indexes mData to find the tapped row.
        setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.tv_yxh:{
                        Intent intent = new Intent(mContext, DailyManageListActivity.class);
                        intent.putExtra("xzqh", StringUtil.setNulltonullstr(mData.get(position).id));
                        intent.putExtra("rvcd",rvcd);
                        intent.putExtra("zt", "2");

                        mContext.startActivity(intent);
                        break;
                    }
                    case R.id.tv_wxh:{
                        Intent intent = new Intent(mContext, DailyManageListActivity.class);
                        intent.putExtra("xzqh", StringUtil.setNulltonullstr(mData.get(position).id));
                        intent.putExtra("rvcd",rvcd);
                        intent.putExtra("zt", "5");
                        mContext.startActivity(intent);
                        break;
                    }
                    case R.id.tv_zzl:{
                        Intent intent = new Intent(mContext, DailyManageListActivity.class);
                        intent.putExtra("xzqh", StringUtil.setNulltonullstr(mData.get(position).id));
                        intent.putExtra("rvcd", rvcd);
                        // The percentage cell and the whole row both pass an empty zt, unlike the
                        // "2" and "5" sent by the two count cells.
                        intent.putExtra("zt","");
                        mContext.startActivity(intent);
                        break;
                    }
                    case R.id.loadmore_lay:
                        Intent intent = new Intent(mContext, DailyManageListActivity.class);
                        intent.putExtra("xzqh", StringUtil.setNulltonullstr(mData.get(position).id));
                        intent.putExtra("rvcd", rvcd);
                        intent.putExtra("zt","");
                        mContext.startActivity(intent);
                        break;

                }
            }
        });
    }
    /**
     * A Butter Knife holder for the same row views; convert works through BaseViewHolder and does
     * not use this class.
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
            // Fills the annotated fields from view through the generated _ViewBinding class.
            ButterKnife.bind(this, view);
        }
    }
}
