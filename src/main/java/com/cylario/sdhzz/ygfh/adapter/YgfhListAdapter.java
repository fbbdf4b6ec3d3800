/*
 * Renders a list of check records showing each record's serial number, dwdx and river or lake.
 * Once a record has been checked, it also shows the checker, whether it counts as a problem, and a
 * status text. bindView reuses rows through the view tag and toggles the checker block on fhzt. It
 * registers two click handlers that call listeners passed to the constructor: one opens a record
 * by id, the other passes on its coordinates and address.
 */
package com.cylario.sdhzz.ygfh.adapter;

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
import com.cylario.sdhzz.ygfh.vo.YgfhListBean;

import java.util.List;

public class YgfhListAdapter extends BaseListAdapter<YgfhListBean.RowsBean> {


    /**
     * The row-click and coordinate callbacks are null-checked before each call, so either may be
     * passed as null.
     */
    OnTtemClickListener onTtemClickListener;
    OnDhClickListener onDhClickListener;
    OnDelClickListener onDelClickListener;
    /**
     * Both flags default to true and change only through setVisTab and setDisVisTab.
     */
    boolean vis = true;
    boolean dis = true;

    public YgfhListAdapter(Context context, List<YgfhListBean.RowsBean> list, OnTtemClickListener onTtemClickListener, OnDhClickListener onDhClickListener, OnDelClickListener onDelClickListener) {
        super(context, list);
        this.onTtemClickListener = onTtemClickListener;
        this.onDhClickListener = onDhClickListener;
        this.onDelClickListener = onDelClickListener;
    }

    public void setVisTab(boolean vis) {
        this.vis = vis;
    }

    public void setDisVisTab(boolean dis) {
        this.dis = dis;
    }


    @Override
    public View bindView(final int Position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflation and view lookup happen only for a fresh row; recycled rows get their
            // holder back from the tag.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_check_record_ygfh, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.name.setText("序号：" + StringUtil.setNulltostr(list.get(Position).xtbm));
        viewHolder.dwdx.setText(StringUtil.setNulltostr(list.get(Position).dwdx));
        viewHolder.hdmc.setText("所在河湖：" + StringUtil.setNulltostr(list.get(Position).rvnm));
        // When fhzt is "0", the checker name, problem flag and status lines are hidden. Any other
        // value, including null, shows and fills them.
        if (TextUtils.equals("0", list.get(Position).fhzt)) {
            viewHolder.llHcr.setVisibility(View.GONE);
            viewHolder.reporttime.setVisibility(View.GONE);
            viewHolder.tvFhStatus.setVisibility(View.GONE);
        } else {
            viewHolder.llHcr.setVisibility(View.VISIBLE);
            viewHolder.reporttime.setVisibility(View.VISIBLE);
            viewHolder.tvFhStatus.setVisibility(View.VISIBLE);
            viewHolder.reportname.setText(StringUtil.setNulltostr(list.get(Position).createusername));
            // A status of "1" reads as not a problem and "0" as a problem; any other value, such
            // as "2", shows the dash placeholder.
            if (TextUtils.equals("1", StringUtil.setNulltonullstr(list.get(Position).status))) {
                viewHolder.reporttime.setText("是否是问题：否");
            } else if (TextUtils.equals("0", StringUtil.setNulltonullstr(list.get(Position).status))) {
                viewHolder.reporttime.setText("是否是问题：是");
            } else {
                viewHolder.reporttime.setText("是否是问题：--");
            }

            viewHolder.tvFhStatus.setText("状态：" + StringUtil.setNulltostr(list.get(Position).statusDesc));
        }
        // Both handlers read the row through the captured Position rather than the callback's
        // position argument. This one passes the record id and the row bean itself.
        setOnInViewClickListener(R.id.linecontent, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                if (onTtemClickListener != null) {
                    onTtemClickListener.onClick(StringUtil.setNulltonullstr(list.get(Position).id), list.get(Position));
                }
            }
        });
        // lgtd and lttd are passed as jd and wd in that order, each through setNulltoIntstr, with
        // the address after them.
        setOnInViewClickListener(R.id.tv_distance, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {

                if (onDhClickListener != null) {
                    onDhClickListener.onClick(StringUtil.setNulltoIntstr(list.get(Position).lgtd), StringUtil.setNulltoIntstr(list.get(Position).lttd), StringUtil.setNulltonullstr(list.get(Position).address));
                }
            }
        });


        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.eventimg)
        RoundAngleImageView eventimg;
        @BindView(R.id.tv_wttype)
        TextView tvWttype;
        @BindView(R.id.eventSrc)
        ImageView eventSrc;
        @BindView(R.id.xh)
        TextView xh;
        @BindView(R.id.lin_xh)
        LinearLayout linXh;
        @BindView(R.id.eventitle)
        TextView eventitle;
        @BindView(R.id.status)
        TextView status;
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
     * Returns the first entry of a comma-separated value, or the whole value when it has no comma;
     * "x.png,y.png" yields "x.png". Null or empty input gets a fixed fallback URL.
     */
    String getImgUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (url.contains(",")) {
                String[] imageBeans = url.split(",");
                url = imageBeans[0];
                return url;
            } else {
                return url;
            }
        }
        return "https://www.error.com/";
    }

    /**
     * Receives the record id and its bean when the row body is clicked.
     */
    public interface OnTtemClickListener {
        void onClick(String id, YgfhListBean.RowsBean item);
    }

    /**
     * Receives the coordinates and address from a click on tv_distance.
     */
    public interface OnDhClickListener {
        void onClick(String jd, String wd, String address);
    }

    /**
     * Receives a record id; the adapter keeps an instance of this from its constructor.
     */
    public interface OnDelClickListener {
        void onClick(String id);
    }

    public interface DelListener {
        void del(String id);
    }

}
