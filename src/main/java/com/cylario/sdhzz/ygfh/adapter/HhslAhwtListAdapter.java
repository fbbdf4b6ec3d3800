/*
 * Fills each list row with one record: a name, two name fields combined in parentheses, the
 * reporter, a time, a distance and a thumbnail, plus a type label chosen by the record's flag.
 * Rows are recycled. A row view is inflated once and its ViewHolder is stored as its tag, and
 * every later call rebinds that holder, so each call must reset every view it may have changed
 * before. A click on the row's content area passes the record's id and flag to the item listener
 * given at construction. getImgUrl turns the stored photo field into one loadable address.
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
import com.cylario.sdhzz.util.DipPixUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.RoundAngleImageView;
import com.cylario.sdhzz.ygfh.vo.SlwtAhwtListBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class HhslAhwtListAdapter extends BaseListAdapter<SlwtAhwtListBean.RowsBean> {
    /**
     * May be null; the row click handler checks for that before calling it.
     */
    OnTtemClickListener onTtemClickListener;
    OnDhClickListener onDhClickListener;
    OnDelClickListener onDelClickListener;
    boolean vis = true;
    boolean dis = true;


    public HhslAhwtListAdapter(Context context, List<SlwtAhwtListBean.RowsBean> list, OnTtemClickListener onTtemClickListener, OnDhClickListener onDhClickListener, OnDelClickListener onDelClickListener) {
        super(context, list);
        this.onTtemClickListener = onTtemClickListener;
        this.onDhClickListener = onDhClickListener;
        this.onDelClickListener = onDelClickListener;
    }

    @Override
    public View bindView(final int Position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_check_slwtahwt, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The delete view is hidden on every bind, recycled rows included.
        viewHolder.tvDelete.setVisibility(View.GONE);
        viewHolder.name.setText(StringUtil.setNulltostr(list.get(Position).name));
        viewHolder.hdmc.setText(StringUtil.setNulltostr(list.get(Position).rvnm) + "(" + StringUtil.setNulltostr(list.get(Position).hdmc) + ")");
        viewHolder.reportname.setText(StringUtil.setNulltostr(list.get(Position).createusername));
        viewHolder.reporttime.setText(StringUtil.setNulltonullstr(list.get(Position).createtime));
        viewHolder.tvDistance.setVisibility(View.VISIBLE);
        String dis = StringUtil.setNulltostr(list.get(Position).distance);
        // The distance is shown as stored text with a metre suffix, not parsed as a number.
        viewHolder.tvDistance.setText(dis+"m");
        // The image is sized to a 70dp square in pixels and centre-cropped, and Picasso needs
        // resize before centerCrop. getImgUrl supplies a non-empty address even when the photo
        // field is missing.
        Picasso.get()
                .load(getImgUrl(StringUtil.setNulltonullstr(list.get(Position).gczp)))
                .resize(DipPixUtil.dip2px(mContext, 70), DipPixUtil.dip2px(mContext, 70)).centerCrop()
                .into(viewHolder.eventimg);

        // Every branch sets the label text, its visibility and both backgrounds, so a recycled row
        // never keeps the label of the record it showed before. Flags "4" and "5" each show a
        // label with its own background. Any other flag, null included, hides the label, because
        // TextUtils.equals accepts null.
        if (TextUtils.equals("4", list.get(Position).flag)) {
            viewHolder.tvWttype.setText("河湖问题");
            viewHolder.tvWttype.setVisibility(View.VISIBLE);
            viewHolder.tvWttype.setBackgroundResource(R.drawable.square_solid_radius_back1);
            viewHolder.eventimg.setBackgroundResource(R.drawable.noimage_square);
        } else if (TextUtils.equals("5", list.get(Position).flag)) {
            viewHolder.tvWttype.setText("碍洪问题");
            viewHolder.tvWttype.setVisibility(View.VISIBLE);
            viewHolder.tvWttype.setBackgroundResource(R.drawable.square_solid_radius_back2);
            viewHolder.eventimg.setBackgroundResource(R.drawable.noimage_square);
        } else {
            viewHolder.tvWttype.setText("");
            viewHolder.tvWttype.setVisibility(View.GONE);
            viewHolder.tvWttype.setBackgroundResource(R.drawable.square_solid_radius_back2);
            viewHolder.eventimg.setBackgroundResource(R.drawable.noimage_square);
        }

        // The callback reads list.get(Position) at click time, not at bind time, so it reports
        // whatever record sits at that index when the click happens.
        setOnInViewClickListener(R.id.linecontent, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer itemPosition, Object values) {
                if (onTtemClickListener != null) {
                    onTtemClickListener.onClick(StringUtil.setNulltonullstr(list.get(Position).id), StringUtil.setNulltonullstr(list.get(Position).flag));
                }
            }
        });


        return convertView;
    }

    public void setVisTab(boolean isvisable) {
        this.vis = isvisable;
    }

    public void setDisVisTab(boolean isvisable) {
        this.dis = isvisable;
    }

    /**
     * Its fields are filled through ButterKnife.bind, which throws if the row layout lacks any of
     * the annotated ids.
     */
    static class ViewHolder {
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
        @BindView(R.id.eventimg)
        RoundAngleImageView eventimg;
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
        @BindView(R.id.tv_wttype)
        TextView tvWttype;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Called with the record's id first and its flag second.
     */
    public interface OnTtemClickListener {
        void onClick(String id,String random);
    }

    public interface OnDhClickListener {
        void onClick(String id, String ltd, String lgd);
    }

    public interface OnDelClickListener {
        void onClick(String id);
    }

    public interface DelListener {
        void del(String id);
    }

    /**
     * Returns the whole value when it has no comma, and otherwise the first comma-separated part;
     * for example "a.jpg,b.jpg" gives "a.jpg". Null or empty input gives the fixed address in mp,
     * so the result is never empty.
     */
    String getImgUrl(String url) {
        String mp = "https://www.error.com/";
        if (!TextUtils.isEmpty(url)) {
            if (url.contains(",")) {
                String[] s = url.split(",");
                // ",x" gives an empty first entry and "," an empty array; both keep the
                // placeholder.
                return s.length > 0 && !TextUtils.isEmpty(s[0]) ? s[0] : mp;
            } else {
                return url;
            }
        } else return mp;

    }

}
