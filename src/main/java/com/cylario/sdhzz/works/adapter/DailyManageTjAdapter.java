/*
 * Fills rows of a summary table from DailyManageXzqhBean.ListBean items and opens a list screen
 * when a row or one of its count cells is tapped. bindView reuses a recycled row when one is
 * given, sets alternating row colours and the count texts, and derives the rate cell from the
 * counts. It then registers four tap handlers, one for the whole row and one each for three count
 * cells. Each handler chooses the target screen from the user level read from preferences at
 * construction and from the row's position.
 */
package com.cylario.sdhzz.works.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.mylibrary.base.BaseListAdapter;
import com.android.mylibrary.utils.SPUtil;
import com.cylario.sdhzz.MyApplication;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.works.activity.DailyManageListActivity;
import com.cylario.sdhzz.works.activity.Dailymanage_tj_xp_ListActivity;
import com.cylario.sdhzz.works.vo.DailyManageXzqhBean;

import java.util.List;

public class DailyManageTjAdapter extends BaseListAdapter<DailyManageXzqhBean.ListBean> {
    private String rvcd;
    private String tag;

    public DailyManageTjAdapter (Context context , List<DailyManageXzqhBean.ListBean> list, String rvcd){
        super(context,list);
        this.rvcd = rvcd;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
    /**
     * Read once from stored preferences under "xzcj" (default empty) when the adapter is created,
     * so a later change to the stored value is not seen by an existing adapter. A value of "1"
     * sends taps on rows other than the first to Dailymanage_tj_xp_ListActivity.
     */
    public String userXzcj = (String) SPUtil.get(MyApplication.get(), "xzcj", "");
    @Override
    public View bindView(final int Position, View view, ViewGroup parent) {
        ViewHolder viewHolder ;
        // A new row is inflated and its holder stored as the view tag only when no recycled view
        // is passed in; a recycled view brings its holder back through getTag.
        if (view==null){
            view = LayoutInflater.from(mContext).inflate(R.layout.item_rcjg_sum,null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) view.getTag();
        }

        // Both branches set a colour because a recycled row keeps its previous background. Even
        // positions get white and odd positions get lin_gray, e.g. position 0 white, position 1
        // gray.
        if(Position % 2 == 0){
            viewHolder.loadmoreLay.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }else{
            viewHolder.loadmoreLay.setBackgroundColor(mContext.getResources().getColor(R.color.lin_gray));
        }
        viewHolder.tvName.setText(StringUtil.setNulltonullstr(list.get(Position).name));
        viewHolder.tvYxh.setText(StringUtil.setNulltostr(list.get(Position).ynum));
        viewHolder.tvWxh.setText(StringUtil.setNulltostr(list.get(Position).wnum));
        viewHolder.tvZsl.setText(StringUtil.setNulltostr(list.get(Position).znum));
        viewHolder.tvDc.setText(StringUtil.setNulltostr(list.get(Position).dcnum));

        // The rate cell shows "-" only when ynum, wnum and znum all read "0" after null handling;
        // dcnum is not checked. Otherwise it shows yp with "%" appended, e.g. ynum "3", wnum "1",
        // znum "4", yp "75" gives "75%".
        if (TextUtils.equals("0",StringUtil.setNulltostr(list.get(Position).ynum)) && TextUtils.equals("0",StringUtil.setNulltostr(list.get(Position).wnum))
                && TextUtils.equals("0",StringUtil.setNulltostr(list.get(Position).znum))){
            viewHolder.tvZzl.setText("-");
        }else{
            viewHolder.tvZzl.setText(StringUtil.setNulltostr(list.get(Position).yp)+"%");}


        // Whole-row tap. The handler uses the captured Position, not its own position argument.
        // With userXzcj "1" and Position 3 it opens Dailymanage_tj_xp_ListActivity. Position 0, or
        // any other user level, opens DailyManageListActivity. Both pass the row id as "xzqh" and
        // an empty "zt".
        setOnInViewClickListener(R.id.loadmore_lay, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV,View v,Integer position,Object values){

                if (TextUtils.equals("1",userXzcj)&&Position!=0){
                    Intent intent = new Intent(mContext, Dailymanage_tj_xp_ListActivity.class);
                    intent.putExtra("xzqh",StringUtil.setNulltonullstr(list.get(Position ).id));
                    intent.putExtra("zt","");
                    mContext.startActivity(intent);
                }else{
                    Intent intent = new Intent(mContext, DailyManageListActivity.class);
                    intent.putExtra("xzqh",StringUtil.setNulltonullstr(list.get(Position).id));
                    intent.putExtra("zt","");
                    mContext.startActivity(intent);
                }


            }
        });
            // Tap on the first count cell. It follows the same screen choice as the row tap, but
            // the DailyManageListActivity branch passes "zt" as "2" instead of empty.
            setOnInViewClickListener(R.id.tv_yxh, new onInternalClickListener() {
                @Override
                public void OnClickListener(View parentV, View v, Integer position, Object values) {
                    if (TextUtils.equals("1",userXzcj)&&Position!=0){
                        Intent intent = new Intent(mContext, Dailymanage_tj_xp_ListActivity.class);
                        intent.putExtra("xzqh",StringUtil.setNulltonullstr(list.get(Position ).id));
                        intent.putExtra("zt","");
                        mContext.startActivity(intent);
                    }else{
                        Intent intent = new Intent(mContext, DailyManageListActivity.class);
                        intent.putExtra("xzqh",StringUtil.setNulltonullstr(list.get(Position).id));
                        intent.putExtra("zt","2");
                        mContext.startActivity(intent);
                    }
                }
            });

        // Tap on the second count cell. The DailyManageListActivity branch passes "zt" as "5"; the
        // Dailymanage_tj_xp_ListActivity branch still passes an empty "zt".
        setOnInViewClickListener(R.id.tv_wxh, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV,View v,Integer position,Object values){
                if (TextUtils.equals("1",userXzcj)&&Position!=0){
                    Intent intent = new Intent(mContext, Dailymanage_tj_xp_ListActivity.class);
                    intent.putExtra("xzqh",StringUtil.setNulltonullstr(list.get(Position ).id));
                    intent.putExtra("zt","");
                    mContext.startActivity(intent);
                }else{
                    Intent intent = new Intent(mContext, DailyManageListActivity.class);
                    intent.putExtra("xzqh",StringUtil.setNulltonullstr(list.get(Position).id));
                    intent.putExtra("zt","5");
                    mContext.startActivity(intent);
                }
            }
        });
        // Tap on the dc cell. The DailyManageListActivity branch passes an empty "zt" and adds
        // "sfdc" = "1", which no other handler sends. The Dailymanage_tj_xp_ListActivity branch
        // sends only "xzqh" and an empty "zt".
        setOnInViewClickListener(R.id.tv_dc, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV,View v,Integer position,Object values){
                if (TextUtils.equals("1",userXzcj)&&Position!=0){
                    Intent intent = new Intent(mContext, Dailymanage_tj_xp_ListActivity.class);
                    intent.putExtra("xzqh",StringUtil.setNulltonullstr(list.get(Position ).id));
                    intent.putExtra("zt","");
                    mContext.startActivity(intent);
                }else{
                    Intent intent = new Intent(mContext, DailyManageListActivity.class);
                    intent.putExtra("xzqh",StringUtil.setNulltonullstr(list.get(Position).id));
                    intent.putExtra("zt","");
                    intent.putExtra("sfdc","1");
                    mContext.startActivity(intent);
                }
            }
        });
        return view;
    }


    /**
     * Holds the row's views, found once per inflated row by ButterKnife through the matching
     * binding class, so rebinding a recycled row skips the view lookups.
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
        @BindView(R.id.tv_zsl)
        TextView tvZsl;
        @BindView(R.id.tv_dc)
        TextView tvDc;
        @BindView(R.id.loadmore_lay)
        LinearLayout loadmoreLay;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
