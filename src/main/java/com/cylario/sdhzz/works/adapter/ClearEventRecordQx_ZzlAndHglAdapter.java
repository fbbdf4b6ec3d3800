/*
 * Renders one summary row per region from ZzlAndHglBean.ListBean items and turns taps on the row
 * or its cells into drill-down screens. bindView reuses recycled rows through the ViewHolder in
 * the tag, stripes backgrounds by position, writes the region name and four counts, then registers
 * five tap handlers. Each handler starts an activity carrying the row's xzqh, the rvcd given at
 * construction and the tag from setTag. If setTag was never called, tag travels as null.
 */
package com.cylario.sdhzz.works.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.cylario.sdhzz.works.activity.ClearViolationListAllActivity;
import com.cylario.sdhzz.works.activity.ClearViolationListGzActivity;
import com.cylario.sdhzz.works.activity.ClearViolationXzqhList_afzzlActivity;
import com.cylario.sdhzz.works.activity.ClearViolationXzqhList_sbzzlActivity;
import com.cylario.sdhzz.works.vo.ZzlAndHglBean;

import java.util.List;

public class ClearEventRecordQx_ZzlAndHglAdapter extends BaseListAdapter<ZzlAndHglBean.ListBean> {
    private String xzcj;
    /**
     * Passed unchanged into every launched screen as the rvcd extra.
     */
    private String rvcd;
    /**
     * Forwarded as the tag extra; it stays null until setTag is called.
     */
    private String tag;

    public ClearEventRecordQx_ZzlAndHglAdapter(Context mContext, List<ZzlAndHglBean.ListBean> list, String rvcd) {
        super(mContext, list);
        xzcj = (String) SPUtil.get(MyApplication.get(), "xzcj", "");
        this.rvcd = rvcd;
    }

    /**
     * Takes effect even for rows already bound, since the handlers read this field at tap time,
     * not at bind time.
     */
    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public View bindView(final int Position, View convertView, ViewGroup parent) {
        ViewHolder mHolder;
        if (convertView == null) {
            // The row is inflated with no parent, so the list does not supply layout params for
            // its root.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_qwzz_sum, null);
            mHolder = new ViewHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        // Even positions get white and odd ones lin_gray, so rows 0, 1, 2 come out white, gray,
        // white. Both branches set a colour, so a recycled row never keeps its old stripe.
        if (Position % 2 == 0) {
            mHolder.loadmoreLay.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            mHolder.loadmoreLay.setBackgroundColor(mContext.getResources().getColor(R.color.lin_gray));
        }

        // Cells are filled by bean field, not by matching id names: tv_yxh shows qwzzlstr, tv_wxh
        // shows afzzlstr, tv_zsl shows num and tv_zzl shows yzgwxhnum. Only the name uses
        // setNulltonullstr.
        mHolder.tvName.setText(StringUtil.setNulltonullstr(list.get(Position).xzqhname));
        mHolder.tvYxh.setText(StringUtil.setNulltostr(list.get(Position).qwzzlstr));
        mHolder.tvWxh.setText(StringUtil.setNulltostr(list.get(Position).afzzlstr));
        mHolder.tvZsl.setText(StringUtil.setNulltostr(list.get(Position).num));
        mHolder.tvZzl.setText(StringUtil.setNulltostr(list.get(Position).yzgwxhnum));


        // Tapping the row container or the name cell opens ClearViolationListAllActivity with
        // identical extras, and sfxh is sent empty in every handler. Handlers read the row through
        // Position captured from this call, not from their position argument.
        setOnInViewClickListener(R.id.loadmore_lay, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                Intent intent = new Intent(mContext, ClearViolationListAllActivity.class);
                intent.putExtra("xzqh", StringUtil.setNulltonullstr(list.get(Position).xzqh));
                intent.putExtra("rvcd", rvcd);
                intent.putExtra("tag", tag);
                intent.putExtra("sfxh", "");
                mContext.startActivity(intent);
            }
        });

        // Same target screen and extras as the container handler above.
        setOnInViewClickListener(R.id.tv_name, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                Intent intent = new Intent(mContext, ClearViolationListAllActivity.class);
                intent.putExtra("xzqh", StringUtil.setNulltonullstr(list.get(Position).xzqh));
                intent.putExtra("rvcd", rvcd);
                intent.putExtra("tag", tag);
                intent.putExtra("sfxh", "");
                mContext.startActivity(intent);
            }
        });

        // The count in tv_yxh leads to ClearViolationXzqhList_sbzzlActivity for this row's region.
        setOnInViewClickListener(R.id.tv_yxh, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                Intent intent = new Intent(mContext, ClearViolationXzqhList_sbzzlActivity.class);
                intent.putExtra("xzqh", StringUtil.setNulltonullstr(list.get(Position).xzqh));
                intent.putExtra("rvcd", rvcd);
                intent.putExtra("tag", tag);
                intent.putExtra("sfxh", "");
                mContext.startActivity(intent);
            }
        });

        // The count in tv_wxh leads to ClearViolationXzqhList_afzzlActivity for this row's region.
        setOnInViewClickListener(R.id.tv_wxh, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                Intent intent = new Intent(mContext, ClearViolationXzqhList_afzzlActivity.class);
                intent.putExtra("xzqh", StringUtil.setNulltonullstr(list.get(Position).xzqh));
                intent.putExtra("rvcd", rvcd);
                intent.putExtra("tag", tag);
                intent.putExtra("sfxh", "");
                mContext.startActivity(intent);
            }
        });

        // The count in tv_zzl leads to ClearViolationListGzActivity; tv_zsl gets no handler, so
        // its count does not open any screen of its own.
        setOnInViewClickListener(R.id.tv_zzl, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                Intent intent = new Intent(mContext, ClearViolationListGzActivity.class);
                intent.putExtra("xzqh", StringUtil.setNulltonullstr(list.get(Position).xzqh));
                intent.putExtra("rvcd", rvcd);
                intent.putExtra("tag", tag);
                intent.putExtra("sfxh", "");
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }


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
        @BindView(R.id.loadmore_lay)
        LinearLayout loadmoreLay;

        /**
         * The fields stay null until bind runs the binding class in
         * ClearEventRecordQx_ZzlAndHglAdapter$ViewHolder_ViewBinding.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
