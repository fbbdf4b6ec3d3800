/*
 * Shows a list of AhpcListBean.RowsBean records in a list view, one item_check_record_ahpc row per
 * record. bindView inflates a row only when it gets no recycled view, and keeps that row's
 * ViewHolder in the view tag. It then writes the name, reporter, river and time text, a distance
 * label, a Picasso-loaded thumbnail and a type label chosen by the record's flag. It also hands
 * BaseListAdapter three in-row click handlers. These forward the record's id, flag, coordinates or
 * address to the listeners given to the constructor.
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

public class AhpcYczSjListAdapter extends BaseListAdapter<AhpcListBean.RowsBean> {
    boolean vis = true;
    boolean dis = true;
    /**
     * Callbacks supplied at construction. Each is checked for null before use, so any of them may
     * be passed as null and its click is then ignored.
     */
    OnTtemClickListener onTtemClickListener;
    OnDhClickListener onDhClickListener;
    OnDelClickListener onDelClickListener;

    public AhpcYczSjListAdapter(Context context, List<AhpcListBean.RowsBean> list, OnTtemClickListener onTtemClickListener,
                                OnDhClickListener onDhClickListener, OnDelClickListener onDelClickListener) {
        // The list goes to BaseListAdapter, and bindView reads it back as list, indexed by
        // position.
        super(context, list);
        this.onTtemClickListener = onTtemClickListener;
        this.onDhClickListener = onDhClickListener;
        this.onDelClickListener = onDelClickListener;
    }

    @Override
    public View bindView(final int Position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A null view means there is nothing to recycle, so a fresh row is inflated and its holder
        // stored in the tag. Otherwise the holder stored earlier is reused, and no view lookups
        // are repeated.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_check_record_ahpc, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.name.setText(StringUtil.setNulltostr(list.get(Position).name));
        holder.reportname.setText(StringUtil.setNulltostr(list.get(Position).createusername));
        // Joins the river and hdmc into one line; for example, rvnm "A" and hdmc "B" give "A(B)".
        holder.hdmc.setText(StringUtil.setNulltostr(list.get(Position).rvnm) + "(" + StringUtil.setNulltostr(list.get(Position).hdmc) + ")");
        holder.reporttime.setText(StringUtil.setNulltonullstr(list.get(Position).createtime));

        String distance = StringUtil.setNulltostr(list.get(Position).distance);

        // The distance string is shown as it is, with a metre suffix, so "250" becomes "250m"; no
        // number parsing happens.
        holder.tvDistance.setText(distance + "m");
        // The first image in gczp, picked by getImgUrl, is scaled to a 70 dp square (converted to
        // pixels for this screen) and center-cropped into the thumbnail.
        Picasso.get().load(getImgUrl(StringUtil.setNulltonullstr(list.get(Position).gczp)))
                .resize(DipPixUtil.dip2px(mContext, 70), DipPixUtil.dip2px(mContext, 70)).centerCrop().into(holder.eventimg);


        // Flags "1" to "5" each pick a type label and a thumbnail background. TextUtils.equals
        // returns false for a null flag, so null and any other value fall through to the last
        // branch. Every branch sets text, visibility and background, because a recycled row still
        // carries the previous record's values.
        if (TextUtils.equals("1", list.get(Position).flag)) {
            holder.tvWttype.setText("\u6865\u6881");
            holder.tvWttype.setVisibility(View.VISIBLE);
            holder.eventimg.setBackgroundResource(R.drawable.bg_ql);
        } else if (TextUtils.equals("2", list.get(Position).flag)) {
            holder.tvWttype.setText("\u7ba1\u7ebf");
            holder.tvWttype.setVisibility(View.VISIBLE);
            holder.eventimg.setBackgroundResource(R.drawable.bg_gx);


        } else if (TextUtils.equals("3", list.get(Position).flag)) {
            holder.tvWttype.setText("\u5408\u6cd5\u9879\u76ee");
            holder.tvWttype.setVisibility(View.VISIBLE);
            holder.eventimg.setBackgroundResource(R.drawable.bg_hf);

        } else if (TextUtils.equals("4", list.get(Position).flag)) {
            holder.tvWttype.setText("\u6cb3\u6e56\u95ee\u9898");
            holder.tvWttype.setVisibility(View.VISIBLE);
            holder.eventimg.setBackgroundResource(R.drawable.noimage_square);

        } else if (TextUtils.equals("5", list.get(Position).flag)) {
            holder.tvWttype.setText("\u788d\u6d2a\u95ee\u9898");
            holder.tvWttype.setVisibility(View.VISIBLE);
            holder.eventimg.setBackgroundResource(R.drawable.noimage_square);

        } else {
            // An unknown flag clears the label and sets it to GONE, so it takes no space in the
            // row.
            holder.tvWttype.setText("");
            holder.tvWttype.setVisibility(View.GONE);
            holder.eventimg.setBackgroundResource(R.drawable.noimage_square);

        }


        // A tap on the row body passes the record's id and flag, in that order, to
        // onTtemClickListener.
        setOnInViewClickListener(R.id.linecontent, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                if (onTtemClickListener != null) {
                    onTtemClickListener.onClick(StringUtil.setNulltonullstr(list.get(Position).id), StringUtil.setNulltonullstr(list.get(Position).
                            flag));
                }
            }
        });
        // The delete button passes only the record id; nothing is removed from list here.
        setOnInViewClickListener(R.id.tv_delete, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                if (onDelClickListener != null) {
                    onDelClickListener.onClick(StringUtil.setNulltonullstr(list.get(Position).id));
                }
            }
        });
        // A tap on the distance passes the record's lgtd, lttd and address as the listener's
        // startlng, startlat and address.
        setOnInViewClickListener(R.id.tv_distance, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                if (onDhClickListener != null) {
                    onDhClickListener.onClick(StringUtil.setNulltoIntstr(list.get(Position).lgtd), StringUtil.setNulltoIntstr(list.get(Position).lttd), StringUtil.setNulltonullstr(list.get(Position).address));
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
     * Picks the single image URL to show from a comma-separated value. "a.jpg,b.jpg" gives
     * "a.jpg", "a.jpg" gives itself, and null or empty gives the placeholder URL.
     */
    String getImgUrl(String url) {
        String showurl = "https://www.error.com/";
        if (!TextUtils.isEmpty(url)) {
            if (url.contains(",")) {
                // String.split drops trailing empty parts, so "," yields an empty array; the
                // length check below then keeps the placeholder.
                String[] split = url.split(",");
                // A value such as ",b.jpg" makes split[0] empty; the placeholder URL is kept then.
                if (split.length > 0 && !TextUtils.isEmpty(split[0])) {
                    showurl = split[0];
                }
            } else {
                showurl = url;
            }
            return showurl;
        } else {
            return showurl;
        }
    }

    /**
     * Views of one row, filled by ButterKnife through the generated ViewHolder_ViewBinding.
     * bindView writes to only some of them.
     */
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
        @BindView(R.id.name)
        TextView name;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Row-tap callback. actionStatus receives the record's flag.
     */
    public interface OnTtemClickListener {
        public void onClick(String id, String actionStatus);
    }

    public interface OnDelClickListener {
        public void onClick(String id);
    }

    /**
     * startlng and startlat receive the record's lgtd and lttd after they pass through
     * StringUtil.setNulltoIntstr.
     */
    public interface OnDhClickListener {
        public void onClick(String startlng, String startlat, String address);
    }

    public interface DelListener {

        public void del(String id);

    }
}
