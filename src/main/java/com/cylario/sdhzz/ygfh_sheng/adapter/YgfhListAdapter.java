/*
 * Fills the rows of a check-record list, one YgfhListBean.RowsBean per row, and forwards taps to
 * listeners passed in at construction. bindView inflates a row once, keeps the ViewHolder in the
 * view's tag and reuses it. It then writes the serial number, dwdx and river name, and shows or
 * hides the checker, issue and status lines depending on fhzt. Taps on the row body report the
 * row's id and data. Taps on tv_distance report the row's coordinates and address for navigation.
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
import com.cylario.sdhzz.ygfh_sheng.vo.YgfhListBean;

import java.util.List;

public class YgfhListAdapter extends BaseListAdapter<YgfhListBean.RowsBean> {

    /**
     * Flags written by setVisTab and setDisVisTab. Both start as true.
     */
    boolean vis = true;
    boolean dis = true;
    /**
     * The item and navigation handlers below skip their call when their listener is null.
     */
    OnTtemClickListener onTtemClickListener;
    OnDhClickListener onDhClickListener;
    OnDelClickListener onDelClickListener;

    public YgfhListAdapter(Context context, List<YgfhListBean.RowsBean> list, OnTtemClickListener mOnTtemClickListener, OnDhClickListener mOnDhClickListener, OnDelClickListener onDelListener) {
        super(context, list);
        this.onTtemClickListener = mOnTtemClickListener;
        this.onDhClickListener = mOnDhClickListener;
        this.onDelClickListener = onDelListener;
    }


    @Override
    public View bindView(int Position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_check_record_ygfh, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Text is written on every bind because the view may be recycled from another row.
        holder.name.setText("序号：" + StringUtil.setNulltostr(list.get(Position).xtbm));
        holder.dwdx.setText(StringUtil.setNulltostr(list.get(Position).dwdx));
        holder.hdmc.setText("所在河湖：" + StringUtil.setNulltostr(list.get(Position).rvnm));

        // fhzt "0" hides the checker, issue and status lines. Any other value, including null,
        // shows and fills them. Because views are recycled, both branches must set visibility.
        if (TextUtils.equals("0", list.get(Position).fhzt)) {//未核查
            holder.llHcr.setVisibility(View.GONE);
            holder.reporttime.setVisibility(View.GONE);
            holder.tvFhStatus.setVisibility(View.GONE);
        } else {//已核查
            holder.llHcr.setVisibility(View.VISIBLE);
            holder.reporttime.setVisibility(View.VISIBLE);
            holder.tvFhStatus.setVisibility(View.VISIBLE);
            holder.reportname.setText(StringUtil.setNulltostr(list.get(Position).createusername));
            // A status of "1" shows the no-issue answer and "0" shows the issue answer. Any other
            // value shows a placeholder dash.
            if (TextUtils.equals("1", StringUtil.setNulltonullstr(list.get(Position).status))) {
                holder.reporttime.setText("是否是问题：否");
            } else if (TextUtils.equals("0", StringUtil.setNulltonullstr(list.get(Position).status))) {
                holder.reporttime.setText("是否是问题：是");
            } else {
                holder.reporttime.setText("是否是问题：--");
            }
            holder.tvFhStatus.setText("状态：" + StringUtil.setNulltostr(list.get(Position).statusDesc));
        }

        // This handler indexes the list with the Position captured from bindView rather than its
        // own pos argument. It hands on the row id together with the whole row.
        setOnInViewClickListener(R.id.linecontent, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer pos, Object values) {
                if (onTtemClickListener != null) {
                    onTtemClickListener.onClick(StringUtil.setNulltonullstr(list.get(Position).id), list.get(Position));
                }
            }
        });

        // Navigation taps pass longitude, latitude and address in that order, matching the lng,
        // lat and address parameters of OnDhClickListener.
        setOnInViewClickListener(R.id.tv_distance, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer pos, Object values) {
                if (onDhClickListener != null) {
                    onDhClickListener.onClick(
                            StringUtil.setNulltoIntstr(list.get(Position).lgtd),
                            StringUtil.setNulltoIntstr(list.get(Position).lttd),
                            StringUtil.setNulltonullstr(list.get(Position).address)
                    );
                }
            }
        });

        return convertView;
    }

    public void setVisTab(boolean vis) {
        this.vis = vis;
    }

    /**
     * This setter writes dis, not vis, despite its parameter name.
     */
    public void setDisVisTab(boolean vis) {
        this.dis = vis;
    }


    /**
     * Applies the same rule as YgfhDetailAdapter.getImgUrl: it returns the part before the first
     * comma, or a fixed placeholder address for a null or empty Url. For example, "x.png" comes
     * back unchanged.
     */
    String getImgUrl(String Url) {
        if (!TextUtils.isEmpty(Url)) {
            if (Url.contains(",")) {
                return Url.split(",")[0];
            } else {
                return Url;
            }
        } else {
            return "https://www.error.com/";
        }
    }


    /**
     * Views of one inflated item_check_record_ygfh row, bound in the constructor through
     * YgfhListAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder {

        @BindView(R.id.status)
        TextView status;
        @BindView(R.id.eventitle)
        TextView eventitle;
        @BindView(R.id.lin_xh)
        LinearLayout linXh;
        @BindView(R.id.xh)
        TextView xh;
        @BindView(R.id.lin_zgwcsx)
        LinearLayout linZgwcsx;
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
        @BindView(R.id.reportname)
        TextView reportname;
        @BindView(R.id.ll_hcr)
        LinearLayout llHcr;
        @BindView(R.id.reporttime)
        TextView reporttime;
        @BindView(R.id.eventimg)
        RoundAngleImageView eventimg;
        @BindView(R.id.tv_fh_status)
        TextView tvFhStatus;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.zzwcsx)
        TextView zzwcsx;
        @BindView(R.id.progesss1)
        ProgressBar progesss1;
        @BindView(R.id.tv_jd)
        TextView tvJd;
        @BindView(R.id.lin_progress)
        LinearLayout linProgress;
        @BindView(R.id.tv_wttype)
        TextView tvWttype;
        @BindView(R.id.linecontent)
        LinearLayout linecontent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);

        }
    }


    /**
     * Receives the row id as returned by StringUtil.setNulltonullstr, together with the row object
     * itself.
     */
    public interface OnTtemClickListener {
        void onClick(String id, YgfhListBean.RowsBean data);
    }

    /**
     * Receives coordinates that StringUtil.setNulltoIntstr has already turned into strings.
     */
    public interface OnDhClickListener {
        void onClick(String lng, String lat, String address);
    }

    public interface DelListener {
        void del(String id);
    }

    public interface OnDelClickListener {
        void onClick(String id);
    }


}
