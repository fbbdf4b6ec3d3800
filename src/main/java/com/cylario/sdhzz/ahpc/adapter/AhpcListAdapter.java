/*
 * Binds a list of check-record rows to a reused row layout. Each bind fills the sequence number,
 * problem type name, creator, hdmc and creation time, loads the first attachment image with
 * Picasso, and shows the delete action only for rows whose delflag is "1". Two adapter-wide flags,
 * changed through setVisTab and setDisVisTab, decide whether the type tag and distance views
 * appear on rows bound afterwards. Clicks on the row body and on the delete label are forwarded as
 * the row id to listeners supplied at construction.
 */
package com.cylario.sdhzz.ahpc.adapter;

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
import com.cylario.sdhzz.ahpc.vo.AhpcListBean;
import com.cylario.sdhzz.util.DipPixUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.RoundAngleImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AhpcListAdapter extends BaseListAdapter<AhpcListBean.RowsBean> {
    OnTtemClickListener onTtemClickListener;
    OnDhClickListener onDhClickListener;
    OnDelClickListener onDelClickListener;

    /**
     * Any listener may be null; the row and delete handlers check for null before calling theirs.
     */
    public AhpcListAdapter(Context context, List<AhpcListBean.RowsBean> list,
                               OnTtemClickListener onTtemClickListener,
                               OnDhClickListener onDhClickListener,
                               OnDelClickListener onDelClickListener) {
        super(context, list);
        this.onTtemClickListener = onTtemClickListener;
        this.onDhClickListener = onDhClickListener;
        this.onDelClickListener = onDelClickListener;
    }

    @Override
    public View bindView(final int Position, View v, ViewGroup parent) {
        final AhpcListAdapter.ViewHolder holder;
        // A new row is inflated and tagged with its holder only when nothing is recycled;
        // otherwise the holder stored in the tag is reused, so every field below must be set on
        // each bind.
        if (v == null) {
            v = LayoutInflater.from(mContext).inflate(R.layout.item_check_record, null);
            holder = new AhpcListAdapter.ViewHolder(v);
            v.setTag(holder);
        } else holder = (AhpcListAdapter.ViewHolder) v.getTag();

            holder.xh.setText(StringUtil.setNulltostr(list.get(Position).xh));
            // delflag goes through setNulltostr before the comparison, and any value other than
            // "1" hides the delete label, including on recycled rows.
            if (TextUtils.equals("1", StringUtil.setNulltostr(list.get(Position).delflag))) {
                holder.tvDelete.setVisibility(View.VISIBLE);
            } else {
                holder.tvDelete.setVisibility(View.GONE);
            }
            holder.eventitle.setText(list.get(Position).wtlxname);
            holder.reportname.setText(StringUtil.setNulltostr(list.get(Position).createusername));
            holder.hdmc.setText(StringUtil.setNulltostr(list.get(Position).hdmc));
        holder.reporttime.setText(StringUtil.setNulltonullstr(list.get(Position).createtime));
        // Loads the first attachment URL, or the placeholder from getImgUrl when fj is empty. The
        // image is resized to a 70 dp square converted to pixels for this screen and
        // center-cropped to fill the rounded image.
        Picasso.get().load(getImgUrl(StringUtil.setNulltonullstr(list.get(Position).fj)))
                .resize(DipPixUtil.dip2px(mContext, 70), DipPixUtil.dip2px(mContext, 70))
                .centerCrop()
                .into(holder.eventimg);
        // vis and dis apply to every row alike; changing them affects only rows bound after the
        // change.
        if (vis){
            holder.tvWttype.setVisibility(View.VISIBLE);
        }else {
            holder.tvWttype.setVisibility(View.GONE);
        }
        if (dis){
            holder.tvDistance.setVisibility(View.VISIBLE);
        }else {
            holder.tvDistance.setVisibility(View.GONE);
        }
        // Both handlers read the row through the final Position captured at bind time and ignore
        // the position argument; the row click always sends an empty type.
        setOnInViewClickListener(R.id.linecontent, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                if (onTtemClickListener != null) {
                    onTtemClickListener.onClick(StringUtil.setNulltonullstr(list.get(Position).id), "");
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
        return v;
    }

    /**
     * Both flags start true, so the type tag and distance views are shown until a setter turns
     * them off.
     */
    boolean vis=true;
    boolean dis=true;
    public void setVisTab(boolean vis){
        this.vis=vis;
    }
    /**
     * Sets dis, the distance flag, even though the parameter is named vis.
     */
    public void setDisVisTab(boolean vis){
        this.dis=vis;
    }
    /**
     * Holds the row's widgets; ButterKnife.bind fills every annotated field from the view passed
     * in.
     */
    static
    class ViewHolder {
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

    String getImgUrl(String url) {
        // Examples: "a.jpg,b.jpg" gives "a.jpg", and "a.jpg" without a comma is returned whole. A
        // lone "," splits into an empty array because trailing empty strings are dropped, and the
        // length check turns that into the placeholder.
        if (!TextUtils.isEmpty(url)) {
            if (url.contains(",")) {
                String[] urls = url.split(",");
                // A leading comma leaves no first URL; the placeholder is used then.
                return urls.length > 0 && !TextUtils.isEmpty(urls[0]) ? urls[0] : "https://www.error.com/";
            } else return url;
        }
        // Null or empty input also yields the placeholder, so this method never returns an empty
        // string.
        return "https://www.error.com/";
    }

    /**
     * Maps a two-digit source code to a badge label and sets the matching rounded background on
     * status. Several codes share one label; for example, "41" through "45" all give the complaint
     * label with back1.
     */
    private String getTxt(String str, String flag, TextView status) {
        // A switch on a String throws NullPointerException for a null str, so callers must pass a
        // non-null code.
        switch (str) {
            case "11":
            case "14":
            case "15":
                status.setBackgroundResource(R.drawable.square_solid_radius_back4);
                return "水利部";
            case "12":
                status.setBackgroundResource(R.drawable.square_solid_radius_back2);
                return "暗访";
            case "13":
                status.setBackgroundResource(R.drawable.square_solid_radius_back3);
                return "监管";
            case "21":
                status.setBackgroundResource(R.drawable.square_solid_radius_back2);
                return "领导巡查";
            case "31":
                status.setBackgroundResource(R.drawable.square_solid_radius_back3);
                return "遥感";
            case "32":
                status.setBackgroundResource(R.drawable.square_solid_radius_back5);
                return "航拍";
            case "33":
                status.setBackgroundResource(R.drawable.square_solid_radius_back2);
                return "督查";
            case "34":
                status.setBackgroundResource(R.drawable.square_solid_radius_back1);
                return "回头看";
            case "35":
                status.setBackgroundResource(R.drawable.square_solid_radius_back1);
                return "清违";
            case "41":
            case "42":
            case "43":
            case "44":
            case "45":
                status.setBackgroundResource(R.drawable.square_solid_radius_back1);
                return "投诉";
            case "51":
                status.setBackgroundResource(R.drawable.square_solid_radius_back1);
                return "自查";
            case "52":
                status.setBackgroundResource(R.drawable.square_solid_radius_back1);
                return "河长巡河";
            case "91":
            case "92":
            case "93":
                status.setBackgroundResource(R.drawable.square_solid_radius_back1);
                return "专项行动";
        }
        // Codes with no case fall through to here: the background is reset to back1, and the label
        // is "合法" only when flag is "4", otherwise empty.
        status.setBackgroundResource(R.drawable.square_solid_radius_back1);
        if (TextUtils.equals("4", flag)) {
            return "合法";
        }
        return "";
    }

    /**
     * Receives the clicked row's id and a type string, which this adapter always passes as empty.
     */
    public interface OnTtemClickListener {
        void onClick(String id, String type);
    }

    /**
     * Receives the id of the row whose delete label was tapped.
     */
    public interface OnDelClickListener {
        void onClick(String id);
    }

    public interface DelListener {
        void del(String id);
    }

    public interface OnDhClickListener {
        void onClick(String id, String name, String relatedId);
    }
}
