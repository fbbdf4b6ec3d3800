/*
 * Turns a list of YgfhAfccListBean.YgfhAfccResult records into labelled text rows of a list view.
 * bindView reuses a passed-in row through the ViewHolder kept in its tag, then writes labelled
 * text for the serial number, dwdx, river, sfyz and description. The status line shows only when
 * sfyz is not "是". A tap on the row content sends the record's id and wtid to the
 * OnTtemClickListener passed to the constructor.
 */
package com.cylario.sdhzz.ygfh_sheng.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.mylibrary.base.BaseListAdapter;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.RoundAngleImageView;
import com.cylario.sdhzz.ygfh_sheng.vo.YgfhAfccListBean;

import java.util.List;

public class YgfhAfccListAdapter extends BaseListAdapter<YgfhAfccListBean.YgfhAfccResult> {
    /**
     * Callbacks supplied at construction. The row click checks onTtemClickListener for null before
     * calling it.
     */
    OnTtemClickListener onTtemClickListener;
    OnDhClickListener onDhClickListener;
    OnDelClickListener onDelClickListener;

    public YgfhAfccListAdapter(Context context, List<YgfhAfccListBean.YgfhAfccResult> list,
                               OnTtemClickListener listener,
                               OnDhClickListener onDhClickListener,
                               OnDelClickListener onDelClickListener) {
        super(context, list);
        this.onTtemClickListener = listener;
        this.onDhClickListener = onDhClickListener;
        this.onDelClickListener = onDelClickListener;
    }

    @Override
    public View bindView(int Position, View view, ViewGroup parent) {
        ViewHolder holder = null;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_record_ygfh_afcc, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Each text gets a fixed label prefix. For example, xtbm "12" shows as 序号：12.
        holder.name.setText("序号：" + StringUtil.setNulltostr(list.get(Position).xtbm));
        holder.dwdx.setText(StringUtil.setNulltostr(list.get(Position).dwdx));
        holder.hdmc.setText("所在河湖：" + StringUtil.setNulltostr(list.get(Position).rvnm));
        holder.reporttime.setText("是否一致：" + StringUtil.setNulltostr(list.get(Position).sfyz));

        // "是" (yes) in sfyz hides the status line. Any other value, including null, shows it with
        // the status text. Both branches set visibility, so a recycled row never keeps the
        // previous record's state.
        if (TextUtils.equals("是", list.get(Position).sfyz)) {
            holder.tvFhStatus.setVisibility(View.GONE);
        } else {
            holder.tvFhStatus.setVisibility(View.VISIBLE);
            holder.tvFhStatus.setText("是否问题：" + StringUtil.setNulltonullstr(list.get(Position).status));
        }
        holder.tvDes.setText("描述信息：" + StringUtil.setNulltostr(list.get(Position).wtms));
        /**
         * 点击条目
         */
        setOnInViewClickListener(R.id.linecontent, new onInternalClickListener() {//每一条都可以点击
            @Override
            public void OnClickListener(View parentV, View v, Integer postion, Object values) {
                // Reads list when the tap happens and passes id through
                // StringUtil.setNulltonullstr. wtid is passed as stored, and the third argument is
                // always an empty string.
                if (onTtemClickListener != null)
                    //1.id 2.wtid
                    onTtemClickListener.onClick(StringUtil.setNulltonullstr(list.get(Position).id), list.get(Position).wtid, "");
            }
        });

        return view;
    }

    /**
     * Flag set through setVisTab; it stays true until changed.
     */
    boolean vis = true;

    public void setVisTab(boolean b) {
        vis = b;
    }

    boolean dis = true;

    public void setDisVisTab(boolean b) {
        dis = b;
    }

    static class ViewHolder {
        @BindView(R.id.eventimg)
        RoundAngleImageView eventimg;
        @BindView(R.id.tv_wttype)
        TextView tvWttype;
        @BindView(R.id.eventSrc)
        ImageView eventSrc;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.dwdx)
        TextView dwdx;
        @BindView(R.id.hdmc)
        TextView hdmc;
        @BindView(R.id.reporter_person_tag)
        TextView reporterPersonTag;
        @BindView(R.id.ll_hcr)
        LinearLayout llHcr;
        @BindView(R.id.reportname)
        TextView reportname;
        @BindView(R.id.reporttime)
        TextView reporttime;
        @BindView(R.id.tv_fh_status)
        TextView tvFhStatus;
        @BindView(R.id.tv_des)
        TextView tvDes;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.zzwcsx)
        TextView zzwcsx;
        @BindView(R.id.lin_zgwcsx)
        LinearLayout linZgwcsx;
        @BindView(R.id.progesss1)
        ProgressBar progesss1;
        @BindView(R.id.tv_jd)
        TextView tvJd;
        @BindView(R.id.lin_progress)
        LinearLayout linProgress;
        @BindView(R.id.linecontent)
        LinearLayout linecontent;

        ViewHolder(View view) {

            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the tapped record's id, its wtid, and a third string that this adapter always
     * passes as empty.
     */
    public interface OnTtemClickListener {//条目点击事件
        void onClick(String id, String wtid, String flag);
    }

    public interface DelListener {
        void del(String id);
    }

    public interface OnDhClickListener {
        void onClick(String lat, String longtitu, String unsubParam);
    }

    public interface OnDelClickListener {
        void onClick(String id);
    }

}
