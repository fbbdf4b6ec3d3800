/*
 * Renders the rows of CheckMyList.RowsBean into item_check_record views and routes taps on a row
 * to three caller-supplied callbacks. bindView inflates a row once and keeps its ViewHolder in the
 * view's tag. On every call it then sets the texts, the visibility and a Picasso thumbnail from
 * the record at that position. Two adapter-wide flags, set through setVisTab and setDisVisTab,
 * hide the tvWttype label and the distance on all rows. getTxt turns wtly_xl into a label plus a
 * background, and getImgUrl picks one image URL out of sltUrl.
 */
package com.cylario.sdhzz.dc.adapter;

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
import com.cylario.sdhzz.util.DipPixUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.RoundAngleImageView;
import com.cylario.sdhzz.works.vo.CheckMyList;
import com.squareup.picasso.Picasso;

import java.util.List;

public class DcListAdapter extends BaseListAdapter<CheckMyList.RowsBean> {
    /**
     * When false, tvWttype is hidden on every row. The flag is read on each bind.
     */
    boolean vis = true;
    /**
     * When false, the distance text is hidden on every row, and with it the tap target for the
     * navigation callback.
     */
    boolean dis = true;

    /**
     * Any of the three listeners may be null; each tap handler checks before calling.
     */
    public DcListAdapter(Context context, List<CheckMyList.RowsBean> list, OnTtemClickListener onTtemClickListener, OnDhClickListener onDhClickListener, OnDelClickListener onDelClickListener) {
        super(context, list);
        this.onTtemClickListener = onTtemClickListener;
        this.onDhClickListener = onDhClickListener;
        this.onDelClickListener = onDelClickListener;
    }

    OnTtemClickListener onTtemClickListener;
    OnDelClickListener onDelClickListener;
    OnDhClickListener onDhClickListener;

    @Override
    public View bindView(final int Position, View convertView, ViewGroup parent) {
        // Inflation happens only when no recycled view is passed; otherwise the holder stored in
        // the tag is reused. Every view below must therefore be set on each bind, or a recycled
        // row keeps the state of the record it showed before.
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_check_record, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        String reportName = StringUtil.setNulltostr(list.get(Position).tbr);
        String distance = StringUtil.setNulltostr(list.get(Position).distance);
        // The distance is shown as given with a metre suffix, so "120" becomes "120m"; no number
        // formatting is done here.
        viewHolder.tvDistance.setText(distance + "m");
        viewHolder.xh.setText(StringUtil.setNulltostr(list.get(Position).xh));

        // The delete action is offered only when issc equals "0"; any other value hides it.
        if (TextUtils.equals("0", StringUtil.setNulltostr(list.get(Position).issc))) {
            viewHolder.tvDelete.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvDelete.setVisibility(View.GONE);
        }

        viewHolder.eventitle.setText(list.get(Position).wtlx_dlname + "(" + StringUtil.setNulltostr(list.get(Position).wtlx_xlname) + ")");
        viewHolder.reportname.setText(reportName);
        viewHolder.hdmc.setText(StringUtil.setNulltostr(list.get(Position).rvnm) + "(" + StringUtil.setNulltostr(list.get(Position).hdmc) + ")");
        viewHolder.reporttime.setText(StringUtil.setNulltonullstr(list.get(Position).wttime));
        // The thumbnail is requested at 70dp square and center-cropped. getImgUrl supplies a
        // placeholder address when sltUrl holds nothing usable, so Picasso always receives a
        // non-empty path.
        Picasso.get()
                .load(getImgUrl(StringUtil.setNulltonullstr(list.get(Position).sltUrl)))
                .resize(DipPixUtil.dip2px(mContext, 70), DipPixUtil.dip2px(mContext, 70))
                .centerCrop()
                .into(viewHolder.eventimg);

        if (vis) {
            viewHolder.tvWttype.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvWttype.setVisibility(View.GONE);
        }
        if (dis) {
            viewHolder.tvDistance.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvDistance.setVisibility(View.GONE);
        }
        // getTxt also sets tvWttype's background, so the label text and its color are chosen
        // together from wtly_xl. tbType is used only in the fallback case.
        viewHolder.tvWttype.setText(getTxt(StringUtil.setNulltonullstr(list.get(Position).wtly_xl), StringUtil.setNulltonullstr(list.get(Position).tbType), viewHolder.tvWttype));

        // linZgwcsx shows only for tbType "6"; zzwcsx is still filled below either way.
        if (TextUtils.equals("6", list.get(Position).tbType)) {
            viewHolder.linZgwcsx.setVisibility(View.VISIBLE);
        } else {
            viewHolder.linZgwcsx.setVisibility(View.GONE);
        }
        viewHolder.zzwcsx.setText(StringUtil.setNulltostr(list.get(Position).zczgqx));
        // For tbType "4" the fixed text replaces appsfss, and ivAf is then made visible in every
        // case.
        if (TextUtils.equals("4", StringUtil.setNulltonullstr(list.get(Position).tbType))) {
            viewHolder.ivAf.setText("合法项目");
        } else {
            viewHolder.ivAf.setText(StringUtil.setNulltostr(list.get(Position).appsfss));
        }

        viewHolder.ivAf.setVisibility(View.VISIBLE);
        // The handlers capture Position and read list only when tapped, so they act on whatever
        // record sits at that index at tap time.
        setOnInViewClickListener(R.id.linecontent, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                if (onTtemClickListener != null) {
                    onTtemClickListener.onClick(StringUtil.setNulltonullstr(list.get(Position).id), StringUtil.setNulltonullstr(list.get(Position).tbType));
                }
            }
        });
        setOnInViewClickListener(R.id.tv_delete, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                if (onDelClickListener != null) {
                    onDelClickListener.onClick(StringUtil.setNulltonullstr(list.get(Position).id));
                }
            }
        });

        setOnInViewClickListener(R.id.tv_distance, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                if (onDhClickListener != null) {
                    // The coordinates go through setNulltoIntstr while addr goes through
                    // setNulltonullstr, so empty values are normalized differently for the two.
                    onDhClickListener.onClick(StringUtil.setNulltoIntstr(list.get(Position).lgtd), StringUtil.setNulltoIntstr(list.get(Position).lttd), StringUtil.setNulltonullstr(list.get(Position).addr));
                }
            }
        });
        return convertView;
    }


    /**
     * Takes effect on rows bound after the call; nothing here asks the list to redraw.
     */
    public void setVisTab(boolean vis) {
        this.vis = vis;
    }

    /**
     * Works like setVisTab, but for the distance text.
     */
    public void setDisVisTab(boolean vis) {
        this.dis = vis;
    }

    /**
     * Returns the label for the code in status and sets tv's background to match. For example,
     * "92" gives back1 and "专项行动", and "13" gives back3 and "监管". Unknown codes use back1 and
     * return "合法" when type is "4", otherwise an empty string. A switch on a String requires
     * status to be non-null.
     */
    private String getTxt(String status, String type, TextView tv) {
        switch (status) {
            case "52":
                tv.setBackgroundResource(R.drawable.square_solid_radius_back1);
                return "河长巡河";
            case "91":
            case "92":
            case "93":
                tv.setBackgroundResource(R.drawable.square_solid_radius_back1);
                return "专项行动";
            case "21":
                tv.setBackgroundResource(R.drawable.square_solid_radius_back2);
                return "领导巡查";
            case "41":
            case "42":
            case "43":
            case "44":
            case "45":
                tv.setBackgroundResource(R.drawable.square_solid_radius_back1);
                return "投诉";
            case "51":
                tv.setBackgroundResource(R.drawable.square_solid_radius_back1);
                return "自查";
            case "13":
                tv.setBackgroundResource(R.drawable.square_solid_radius_back3);
                return "监管";
            case "33":
                tv.setBackgroundResource(R.drawable.square_solid_radius_back2);
                return "督查";
            case "34":
                tv.setBackgroundResource(R.drawable.square_solid_radius_back1);
                return "回头看";
            case "35":
                tv.setBackgroundResource(R.drawable.square_solid_radius_back1);
                return "清违";
            case "11":
            case "14":
            case "15":
                tv.setBackgroundResource(R.drawable.square_solid_radius_back4);
                return "水利部";
            case "31":
                tv.setBackgroundResource(R.drawable.square_solid_radius_back3);
                return "遥感";
            case "32":
                tv.setBackgroundResource(R.drawable.square_solid_radius_back5);
                return "航拍";
            case "12":
                tv.setBackgroundResource(R.drawable.square_solid_radius_back2);
                return "暗访";
            default:
                tv.setBackgroundResource(R.drawable.square_solid_radius_back1);
                if (TextUtils.equals("4", type)) {
                    return "合法";
                } else {
                    return "";
                }

        }
    }


    /**
     * Holder cached in each row's tag; ButterKnife fills its fields from the ids in the
     * annotations.
     */
    static class ViewHolder {
        @BindView(R.id.eventimg)
        RoundAngleImageView eventimg;
        @BindView(R.id.tv_wttype)
        TextView tvWttype;
        @BindView(R.id.xh)
        TextView xh;
        @BindView(R.id.eventitle)
        TextView eventitle;
        @BindView(R.id.lin_xh)
        LinearLayout linXh;
        @BindView(R.id.status)
        TextView status;
        @BindView(R.id.hdmc)
        TextView hdmc;
        @BindView(R.id.reporter_person_tag)
        TextView reporterPersonTag;
        @BindView(R.id.reportname)
        TextView reportname;
        @BindView(R.id.tv_distance)
        TextView tvDistance;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.eventSrc)
        ImageView eventSrc;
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
        @BindView(R.id.reporttime)
        TextView reporttime;
        @BindView(R.id.iv_af)
        TextView ivAf;


        /**
         * ButterKnife.bind assigns every annotated field here and fails if the inflated view lacks
         * one of the ids.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Returns the first entry of a comma-separated list, the input itself when it has no comma,
     * and a placeholder address when it is empty. For example, "a.jpg,b.jpg" gives "a.jpg". ",,"
     * splits into an empty array, so it also gives the placeholder.
     */
    String getImgUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (url.contains(",")) {
                String[] urls = url.split(",");
                // A leading comma leaves no first URL; the placeholder is used then.
                return urls.length > 0 && !TextUtils.isEmpty(urls[0]) ? urls[0] : "https://www.error.com/";
            } else {
                return url;
            }
        }
        return "https://www.error.com/";
    }


    /**
     * Called on a tap on the distance text with the record's lgtd, lttd and addr.
     */
    public interface OnDhClickListener {
        void onClick(String lgtd, String lttd, String addr);
    }

    /**
     * Called on a tap on the delete text with the record's id.
     */
    public interface OnDelClickListener {
        void onClick(String id);
    }

    /**
     * Called on a tap on linecontent with the record's id and tbType.
     */
    public interface OnTtemClickListener {
        void onClick(String id, String type);
    }

    public interface DelListener {
        void del(String id);
    }
}
