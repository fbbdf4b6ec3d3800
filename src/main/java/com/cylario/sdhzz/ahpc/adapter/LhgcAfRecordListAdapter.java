/*
 * Lists LhgcRecordListBean.RowsEntity records in item_lhgc_record rows. bindView reuses a recycled
 * row's ViewHolder or inflates a new row. It fills the project name, plus the description, river
 * and time each behind a fixed label prefix. It shows the delete button only when xfzt is "0",
 * always hides the left image frame, and shows or hides the distance field according to dis. Taps
 * on the row body and on the delete button go to the listeners given to the constructor, and each
 * is skipped when that listener is null.
 */
package com.cylario.sdhzz.ahpc.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.mylibrary.base.BaseListAdapter;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.ahpc.vo.LhgcRecordListBean;
import com.cylario.sdhzz.util.StringUtil;

import java.util.List;

public class LhgcAfRecordListAdapter extends BaseListAdapter<LhgcRecordListBean.RowsEntity> {
    boolean vis = true;
    /**
     * Read on every bindView call, so setDisVisTab affects only rows bound after it is called.
     */
    boolean dis = true; //false 不显示距离
    OnTtemClickListener onTtemClickListener;
    OnDhClickListener onDhClickListener;
    OnDelClickListener onDelClickListener;

    public LhgcAfRecordListAdapter(Context context, List<LhgcRecordListBean.RowsEntity> list, OnTtemClickListener onTtemClickListener,
                                   OnDhClickListener onDhClickListener, OnDelClickListener onDelClickListener) {
        super(context, list);
        this.onTtemClickListener = onTtemClickListener;
        this.onDhClickListener = onDhClickListener;
        this.onDelClickListener = onDelClickListener;
    }

    @Override
    public View bindView(final int Position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // Without a recycled view, a new row is inflated and its holder kept in the tag; otherwise
        // the stored holder is reused.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_lhgc_record, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.xh.setText(StringUtil.setNulltostr(list.get(Position).gcname));
        // Only xfzt "0" shows the delete button, and any other value hides it. Both branches set
        // visibility because a recycled row may still show the previous record's state.
        if (TextUtils.equals("0", StringUtil.setNulltostr(list.get(Position).xfzt))){
            holder.tvDelete.setVisibility(View.VISIBLE);
        }else {
            holder.tvDelete.setVisibility(View.GONE);
        }
        // Each text is a fixed label prefix followed by the field, so the label still appears when
        // the field is empty.
        holder.eventitle.setText("工程整改情况描述："+StringUtil.setNulltostr(list.get(Position).wt_descr));
        holder.hdmc.setText("河流名称："+StringUtil.setNulltostr(list.get(Position).rvnm));
        holder.reporttime.setText("暗访时间："+StringUtil.setNulltonullstr(list.get(Position).createtime));
        // The left image frame is hidden on every row, and no thumbnail is loaded in this adapter.
        holder.flImgLeft.setVisibility(View.GONE);
        if (dis){
            holder.tvDistance.setVisibility(View.VISIBLE);
        }else {
            holder.tvDistance.setVisibility(View.GONE);
        }


        setOnInViewClickListener(R.id.linecontent, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                if (onTtemClickListener != null) {
                    // gcid is passed to the listener as stored, without the StringUtil call that
                    // the id and gctype go through.
                    onTtemClickListener.onClick(StringUtil.setNulltonullstr(list.get(Position).id), list.get(Position).gcid, StringUtil.setNulltonullstr(list.get(Position).
                            gctype));
                }
            }
        });
        // The delete tap reports only the record id; the list itself is left unchanged here.
        setOnInViewClickListener(R.id.tv_delete, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                if (onDelClickListener != null) {
                    onDelClickListener.onClick(StringUtil.setNulltonullstr(list.get(Position).id));
                }
            }
        });
        return view;

    }

    public void setVisTab(boolean vis) {
        this.vis = vis;
    }

    public void setDisVisTab(boolean dis) {
        this.dis = dis;
    }

    /**
     * Returns the part before the first comma, or the whole value when there is no comma. For
     * example, "a.jpg,b.jpg" gives "a.jpg", and null or empty gives the placeholder URL.
     */
    String getImgUrl(String url) {
        String showurl = "https://www.error.com/";
        if (!TextUtils.isEmpty(url)) {
            if (url.contains(",")) {
                String[] split = url.split(",");
                showurl = split[0];
            } else {
                showurl = url;
            }
            return showurl;
        } else {
            return showurl;
        }
    }

    /**
     * Row views bound by LhgcAfRecordListAdapter$ViewHolder_ViewBinding. bindView writes only xh,
     * tvDelete, eventitle, hdmc, reporttime, flImgLeft and tvDistance.
     */
    static class ViewHolder {
        @BindView(R.id.eventSrc)
        ImageView eventSrc;
        @BindView(R.id.fl_img_left)
        FrameLayout flImgLeft;
        @BindView(R.id.xh)
        TextView xh;
        @BindView(R.id.lin_xh)
        LinearLayout linXh;
        @BindView(R.id.eventitle)
        TextView eventitle;
        @BindView(R.id.status)
        TextView status;
        @BindView(R.id.hdmc)
        TextView hdmc;
        @BindView(R.id.reporter_person_tag)
        TextView reporterPersonTag;
        @BindView(R.id.reportname)
        TextView reportname;
        @BindView(R.id.ll_sbr)
        LinearLayout llSbr;
        @BindView(R.id.reporttime)
        TextView reporttime;
        @BindView(R.id.tv_distance)
        TextView tvDistance;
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
        @BindView(R.id.iv_af)
        TextView ivAf;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the record's id, gcid and gctype, in that order, from a tap on the row body.
     */
    public interface OnTtemClickListener {
        public void onClick(String id, String gcid, String gctype);
    }

    /**
     * Receives the id of the record whose delete button was tapped.
     */
    public interface OnDelClickListener {
        public void onClick(String id);
    }

    public interface OnDhClickListener {
        public void onClick(String startlng, String startlat, String address);
    }

    public interface DelListener {

        public void del(String id);

    }
}
