/*
 * Shows one row per CheckMyList.ListBean record in a list, inflating item_check_record and caching
 * its widgets in a ViewHolder stored as the view's tag. For each row, bindView fills the number,
 * title, river, reporter and time texts, loads a thumbnail through Picasso, and asks getTxt for a
 * source label whose background getTxt also sets. Two flags, set before binding, control whether
 * the type and distance labels show. A tap on the row content is forwarded to the item click
 * listener with the record's oldid and tbtype.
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

public class DcwqListAdapter extends BaseListAdapter<CheckMyList.ListBean> {

    /**
     * Receives row taps from bindView; when it is null, taps are ignored.
     */
    OnTtemClickListener onTtemClickListener;
    OnDhClickListener onDhClickListener;
    OnDelClickListener onDelClickListener;


    /**
     * Both flags start true and are read on every bindView, so a change made through the setters
     * appears only on rows bound after it.
     */
    boolean vis = true;
    boolean dis = true;

    public void setVisTab(boolean vis) {
        this.vis = vis;
    }

    public void setDisVisTab(boolean dis) {
        this.dis = dis;
    }

    /**
     * Stores the three callbacks as given and hands the records to BaseListAdapter, where bindView
     * reads them as list.
     */
    public DcwqListAdapter(Context context, List<CheckMyList.ListBean> list, OnTtemClickListener onTtemClickListener, OnDhClickListener onDhClickListener, OnDelClickListener onDelClickListener) {
        super(context, list);
        this.onTtemClickListener = onTtemClickListener;
        this.onDhClickListener = onDhClickListener;
        this.onDelClickListener = onDelClickListener;
    }

    @Override
    public View bindView(int Position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A null view means no recycled row is available, so a new row is inflated and its holder
        // is built once and kept in the tag; recycled rows reuse that holder instead of looking
        // their views up again.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_check_record, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // The reporter name goes through setNulltostr, so a null tbr is replaced by that helper's
        // result before reaching setText.
        String rybs = StringUtil.setNulltostr(list.get(Position).tbr);
        holder.xh.setText(StringUtil.setNulltostr(list.get(Position).glxh));
        // The main category is concatenated directly, so a null wtlx_dlmc appears as the text
        // null, while the subcategory in parentheses is passed through setNulltostr.
        holder.eventitle.setText(list.get(Position).wtlx_dlmc + "(" + StringUtil.setNulltostr(list.get(Position).wtlx_xlmc) + ")");
        holder.reportname.setText(rybs);
        holder.hdmc.setText(StringUtil.setNulltostr(list.get(Position).rvnm) + "(" + StringUtil.setNulltostr(list.get(Position).hdmc) + ")");
        holder.reporttime.setText(StringUtil.setNulltonullstr(list.get(Position).wttime));

        //图片
        if (list.get(Position).fjlist != null && list.get(Position).fjlist.size() > 0) {
            // Only the first attachment's slt value is used, and getImgUrl keeps just the part
            // before the first comma, so "a.jpg,b.jpg" loads a.jpg; the image is resized to a 70dp
            // square, converted to pixels, and center-cropped to fill the rounded view.
            Picasso.get().load(getImgUrl(StringUtil.setNulltonullstr(list.get(Position).fjlist.get(0).slt))).resize(DipPixUtil.dip2px(mContext, 70),
                    DipPixUtil.dip2px(mContext, 70)).centerCrop().into(holder.eventimg);
        } else {
            // Rows without attachments still issue a load into eventimg, so a recycled view does
            // not keep the previous row's picture.
            Picasso.get().load(getImgUrl(StringUtil.setNulltoErrorUrlstr(""))).resize(DipPixUtil.dip2px(mContext, 70),
                    DipPixUtil.dip2px(mContext, 70)).centerCrop().into(holder.eventimg);
        }

        //事件类型
        if (vis) {
            holder.tvWttype.setVisibility(View.VISIBLE);
        } else {
            holder.tvWttype.setVisibility(View.GONE);
        }
        if (dis) {
            holder.tvDistance.setVisibility(View.VISIBLE);
        } else {
            holder.tvDistance.setVisibility(View.GONE);
        }
        // getTxt both sets tvWttype's background and returns its text, so the label's color and
        // wording are chosen together from wtly_xl, with tbtype consulted only in the default
        // case.
        String typedata = getTxt(StringUtil.setNulltonullstr(list.get(Position).wtly_xl),
                StringUtil.setNulltonullstr(list.get(Position).tbtype), holder.tvWttype);
        holder.tvWttype.setText(typedata);
        // Example: wtly_xl "6" matches no case in getTxt, so the label takes the default
        // background and, with tbtype "4", the default text, while the linZgwcsx row becomes
        // visible; any other value hides that row.
        if (TextUtils.equals("6", list.get(Position).wtly_xl)) {
            holder.linZgwcsx.setVisibility(View.VISIBLE);
        } else {
            holder.linZgwcsx.setVisibility(View.GONE);
        }

        // These run after the dis check, so the distance label ends up hidden on every row
        // whatever dis holds.
        holder.tvDistance.setVisibility(View.GONE);
        holder.tvDistance.setVisibility(View.GONE);

        //记录点击事件
        setOnInViewClickListener(R.id.linecontent, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer pos, Object values) {
                if (onTtemClickListener != null) {
                    onTtemClickListener.onClick(StringUtil.setNulltonullstr(list.get(Position).oldid), StringUtil.setNulltonullstr(list.get(Position).tbtype));
                }
            }
        });

        return view;
    }

    /**
     * Maps a source code to a label and sets a matching rounded background on textView before
     * returning. Several codes share one label: "11", "14" and "15" all give the back4 background
     * and the same text, and "41" to "45" all give back1 with one shared text. Any unlisted code
     * falls to default, which sets the back1 background and returns text only when tbtype is "4",
     * otherwise an empty string.
     */
    private String getTxt(String key, String tbtype, TextView textView) {

        switch (key) {
            default:
                textView.setBackgroundResource(R.drawable.square_solid_radius_back1);
                if (TextUtils.equals("4", tbtype)) {
                    return "合法";
                } else {
                    return "";
                }

            case "11":
            case "14":
            case "15":
                textView.setBackgroundResource(R.drawable.square_solid_radius_back4);
                return "水利部";
            case "12":
                textView.setBackgroundResource(R.drawable.square_solid_radius_back2);
                return "暗访";
            case "13":
                textView.setBackgroundResource(R.drawable.square_solid_radius_back3);
                return "监管";
            case "21":
                textView.setBackgroundResource(R.drawable.square_solid_radius_back2);
                return "领导巡查";
            case "31":
                textView.setBackgroundResource(R.drawable.square_solid_radius_back3);
                return "遥感";
            case "32":
                textView.setBackgroundResource(R.drawable.square_solid_radius_back5);
                return "航拍";
            case "33":
                textView.setBackgroundResource(R.drawable.square_solid_radius_back2);
                return "督查";
            case "34":
                textView.setBackgroundResource(R.drawable.square_solid_radius_back1);
                return "回头看";
            case "35":
                textView.setBackgroundResource(R.drawable.square_solid_radius_back1);
                return "清违";
            case "41":
            case "42":
            case "43":
            case "44":
            case "45":
                textView.setBackgroundResource(R.drawable.square_solid_radius_back1);
                return "投诉";
            case "51":
                textView.setBackgroundResource(R.drawable.square_solid_radius_back1);
                return "自查";
            case "52":
                textView.setBackgroundResource(R.drawable.square_solid_radius_back1);
                return "河长巡河";
        }

    }

    /**
     * Returns the first comma-separated entry of imgUrls, or the whole string when there is no
     * comma; null or empty input, which TextUtils.isEmpty treats alike, yields a fixed placeholder
     * address, so Picasso is given a non-empty path.
     */
    String getImgUrl(String imgUrls) {
        if (!TextUtils.isEmpty(imgUrls)) {
            if (imgUrls.contains(",")) {
                return imgUrls.split(",")[0];
            } else {
                return imgUrls;
            }
        } else {
            return "https://www.error.com/";
        }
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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Row tap callback that receives the record's oldid and tbtype, both already passed through
     * setNulltonullstr.
     */
    public interface OnTtemClickListener {
        void onClick(String oldid, String tbtype);
    }

    public interface OnDhClickListener {
        void onClick(String wtid, String WD_GY, String JD_GY);
    }

    public interface OnDelClickListener {
        void onClick(String wtid);
    }

    public interface DelListener {
        void del(String wtid);
    }
}
