/*
 * Binds TjXzqh.ListBean rows into a striped list and turns taps on a row or its cells into
 * navigation. bindView reuses a row's ViewHolder through the view tag, writes the row's name and
 * three figures, then registers three click listeners. Which activity each listener opens depends
 * on the adapter's xzcj and rvcd and, for the whole row, on the row's name. Every launched intent
 * carries the same four extras: the row's xzqh_id and xzcj, and the adapter's rvcd and tag.
 */
package com.cylario.sdhzz.rivershj.adapter;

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
import com.cylario.sdhzz.rivershj.activity.JztjRiverListActivity;
import com.cylario.sdhzz.rivershj.activity.JztjXzqhListActivity;
import com.cylario.sdhzz.rivershj.activity.RiversHistoryRecordActivity;
import com.cylario.sdhzz.rivershj.vo.TjXzqh;
import com.cylario.sdhzz.util.StringUtil;

import java.util.List;

public class JztjXzqhAdapter extends BaseListAdapter<TjXzqh.ListBean> {

    private String rvcd ;
    private String tag;
    /**
     * The stored "xzcj" preference is only an initial value, because the field initializer runs
     * before the constructor body, which always overwrites it with the xzcj argument.
     */
    private String xzcj = (String) SPUtil.get(MyApplication.get(),"xzcj","");;
    public JztjXzqhAdapter(Context context,String xzcj,List<TjXzqh.ListBean> list,String rvcd) {
        super(context, list);
        this.rvcd =rvcd;
        this.xzcj = xzcj;
    }

    /**
     * The listeners read tag when a click happens, not when the row is bound, so a value set here
     * after binding still reaches intents launched later; until it is set, the extra is null.
     */
    public void  setTag(String tag){
        this.tag = tag;
    }
    @Override
    public View bindView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        // A new row is inflated without a parent and keeps its ViewHolder in the view tag, so a
        // recycled convertView skips both inflation and the id lookups.
        if (convertView == null) {
            //不存在可复用的converView，需要新建一个
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_xzqh_jz, null);
            viewHolder = new ViewHolder(convertView);
            //设置标签
            convertView.setTag(viewHolder);
        } else {
            //复用converView
            // 通过converView的getTag获取到缓存的item的view
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Every bind sets the background explicitly because a recycled row may still carry the
        // other colour: position 0 gets white, 1 gets lin_gray, 2 white again.
        if(position%2==0){
            viewHolder.loadmoreLay.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }else{
            viewHolder.loadmoreLay.setBackgroundColor(mContext.getResources().getColor(R.color.lin_gray));
        }
        // Column mapping as coded: tvZsl shows hhsl, tvWxh shows hjwcl and tvZzl shows jzsl.
        viewHolder.tvName.setText(StringUtil.setNulltonullstr(list.get(position).xzqh_name));
        viewHolder.tvZsl.setText(StringUtil.setNulltostr(list.get(position).hhsl));
        viewHolder.tvWxh.setText(StringUtil.setNulltostr(list.get(position).hjwcl));
        viewHolder.tvZzl.setText(StringUtil.setNulltostr(list.get(position).jzsl));
        // The listeners are registered again on every bind, and each one captures the final
        // position, reading list.get(position) only when clicked.
        setOnInViewClickListener(R.id.loadmore_lay, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer _position, Object values) {
                // Opens the history screen when xzcj is not "1", when rvcd is non-empty, or when
                // the row is named "合计"; otherwise it drills down to JztjXzqhListActivity. For
                // example, with xzcj "1" and a null rvcd (TextUtils.isEmpty treats null as empty),
                // a row named "A" goes to the list, while the "合计" row goes to history.
                if (!TextUtils.equals("1",xzcj)|| !TextUtils.isEmpty(rvcd)|| TextUtils.equals("合计", StringUtil.setNulltonullstr(list.get(position).xzqh_name))) {
                    Intent intent = new Intent(mContext, RiversHistoryRecordActivity.class);
                    intent.putExtra("xzqh",StringUtil.setNulltonullstr(list.get(position).xzqh_id));
                    intent.putExtra("xzcj",StringUtil.setNulltonullstr(list.get(position).xzcj));
                    intent.putExtra("rvcd",rvcd);
                    intent.putExtra("tag",tag);
                    mContext.startActivity(intent);
                }else{
                    Intent intent = new Intent(mContext, JztjXzqhListActivity.class);
                    intent.putExtra("xzqh",StringUtil.setNulltonullstr(list.get(position).xzqh_id));
                    intent.putExtra("xzcj",StringUtil.setNulltonullstr(list.get(position).xzcj));
                    intent.putExtra("rvcd",rvcd);
                    intent.putExtra("tag",tag);
                    mContext.startActivity(intent);
                }
            }
        });
        // The total cell opens JztjRiverListActivity only when rvcd is empty and xzcj is "1" or
        // "2"; for any other xzcj, or once rvcd is set, it opens RiversHistoryRecordActivity. The
        // two river-list branches send identical extras.
        setOnInViewClickListener(R.id.tv_zsl, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer _position, Object values) {
                if (TextUtils.equals("1",xzcj)&&TextUtils.isEmpty(rvcd)) {
                    Intent intent = new Intent(mContext, JztjRiverListActivity.class);
                    intent.putExtra("xzqh",StringUtil.setNulltonullstr(list.get(position).xzqh_id));
                    intent.putExtra("xzcj",StringUtil.setNulltonullstr(list.get(position).xzcj));
                    intent.putExtra("rvcd",rvcd);
                    intent.putExtra("tag",tag);
                    mContext.startActivity(intent);
                } else if (TextUtils.equals("2", xzcj) && TextUtils.isEmpty(rvcd)) {
                    Intent intent = new Intent(mContext, JztjRiverListActivity.class);
                    intent.putExtra("xzqh",StringUtil.setNulltonullstr(list.get(position).xzqh_id));
                    intent.putExtra("xzcj",StringUtil.setNulltonullstr(list.get(position).xzcj));
                    intent.putExtra("rvcd",rvcd);
                    intent.putExtra("tag",tag);
                    mContext.startActivity(intent);
                }else{
                    Intent intent = new Intent(mContext, RiversHistoryRecordActivity.class);
                    intent.putExtra("xzqh",StringUtil.setNulltonullstr(list.get(position).xzqh_id));
                    intent.putExtra("xzcj",StringUtil.setNulltonullstr(list.get(position).xzcj));
                    intent.putExtra("rvcd",rvcd);
                    intent.putExtra("tag",tag);
                    mContext.startActivity(intent);
                }
            }
        });
        // The tvZzl cell opens the history screen regardless of xzcj or rvcd.
        setOnInViewClickListener(R.id.tv_zzl, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer _position, Object values) {
                Intent intent = new Intent(mContext, RiversHistoryRecordActivity.class);
                intent.putExtra("xzqh",StringUtil.setNulltonullstr(list.get(position).xzqh_id));
                intent.putExtra("xzcj",StringUtil.setNulltonullstr(list.get(position).xzcj));
                intent.putExtra("rvcd",rvcd);
                intent.putExtra("tag",tag);
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }


    /**
     * Holds a row's views so that reused rows skip findViewById; the fields are filled by
     * ButterKnife.bind in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_zsl)
        TextView tvZsl;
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

}
