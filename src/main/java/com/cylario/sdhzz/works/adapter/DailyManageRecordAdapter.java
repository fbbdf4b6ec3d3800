/*
 * Fills rows of a record list from DailyManageBean.ListBean entries: text fields built from the
 * entry's codes and names, a 60dp thumbnail, and a click on the content area. Rows are recycled
 * through a ViewHolder stored in the view's tag. The thumbnail comes from the first url in wtfjUrl
 * when there is one, and otherwise from a local drawable picked by wtly_dl_cd. Clicks are
 * forwarded to the OnTtemClickListener given to the constructor, with the entry's id and
 * wtly_xl_cd.
 */
package com.cylario.sdhzz.works.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.mylibrary.base.BaseListAdapter;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.util.DipPixUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.RoundAngleImageView;
import com.cylario.sdhzz.works.vo.DailyManageBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class DailyManageRecordAdapter extends BaseListAdapter<DailyManageBean.ListBean> {
    /**
     * Receives row clicks; when it is null, clicks do nothing.
     */
    OnTtemClickListener onTtemClickListener;
    String type;

    public DailyManageRecordAdapter(Context context, String type, List<DailyManageBean.ListBean> list, OnTtemClickListener onTtemClickListener) {
        super(context, list);
        this.onTtemClickListener = onTtemClickListener;
        this.type = type;
    }


    /**
     * The first call for a row inflates item_daily_manage and tags it with a new ViewHolder.
     * Recycled rows reuse that holder, so all text, visibility and image state is set again on
     * every call.
     */
    @Override
    public View bindView(final int Position, View convertView, ViewGroup parent) {
        ViewHolder vHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_daily_manage, null);
            vHolder = new ViewHolder(convertView);

            convertView.setTag(vHolder);
        } else {
            vHolder = (ViewHolder) convertView.getTag();
        }
        // Builds the reportname text as wtly_dl followed by wtly_xl in parentheses; for example,
        // "A" and "B" give "A(B)".
        String strreporttype = StringUtil.setNulltonullstr(list.get(Position).wtly_dl) + "(";
        strreporttype += StringUtil.setNulltostr(list.get(Position).wtly_xl + ")");
        vHolder.tvZgTime.setText(StringUtil.setNulltostr(list.get(Position).xzqh));
        vHolder.tvXzqh.setText(StringUtil.setNulltonullstr(list.get(Position).shzt));
        vHolder.tvWcsx.setText("整改完成时限：" + StringUtil.setNulltonullstr(list.get(Position).yqzgwc_sx));
        // The deadline line is hidden when yqzgwc_sx is empty, so no bare label is left.
        if (TextUtils.isEmpty(StringUtil.setNulltonullstr(list.get(Position).yqzgwc_sx))) {
            vHolder.tvWcsx.setVisibility(View.GONE);
        } else {
            vHolder.tvWcsx.setVisibility(View.VISIBLE);
        }
        // With wtlx_dl "X" and wtlx_xl "Y" the title is "X(Y)"; an empty wtlx_xl leaves just "X"
        // with no parentheses.
        if (TextUtils.isEmpty(StringUtil.setNulltonullstr(list.get(Position).wtlx_xl))) {
            vHolder.eventitle.setText(StringUtil.setNulltostr(list.get(Position).wtlx_dl));
        } else {
            vHolder.eventitle.setText(list.get(Position).wtlx_dl + "(" + StringUtil.setNulltostr(list.get(Position).wtlx_xl) + ")");
        }
        vHolder.xh.setText("序号：" + StringUtil.setNulltostr(list.get(Position).xh));
        vHolder.reportname.setText(strreporttype);
        vHolder.hdmc.setText(StringUtil.setNulltostr(list.get(Position).rvnm));
        vHolder.reporttime.setText(StringUtil.setNulltonullstr(list.get(Position).createtime));
        if (TextUtils.isEmpty(StringUtil.setNulltonullstr(list.get(Position).wtfxsj))) {
            vHolder.reporttime.setVisibility(View.GONE);
        } else {
            vHolder.reporttime.setVisibility(View.VISIBLE);
        }
        // wtfjUrl must be non-null here. Its first element may itself hold several comma-separated
        // urls, which getImgUrl reduces to the first.
        if (list.get(Position).wtfjUrl.size() > 0) {
            Picasso.get().load(getImgUrl(StringUtil.setNulltonullstr(list.get(Position).wtfjUrl.get(0))))
                    .resize(DipPixUtil.dip2px(mContext, 60), DipPixUtil.dip2px(mContext, 60))
                    .centerCrop()
                    .error(R.drawable.noimage_square)
                    .into(vHolder.eventimg);
        } else {
            // Without attachments, the image depends on wtly_dl_cd: codes "1" to "5" each have
            // their own drawable, and any other value uses noimage_square. These are local
            // resources, so no error image is set.
            switch (StringUtil.setNulltonullstr(list.get(Position).wtly_dl_cd)) {
                case "1":
                    Picasso.get().load(R.drawable.noimg_rcjg1)
                            .resize(DipPixUtil.dip2px(mContext, 60), DipPixUtil.dip2px(mContext, 60))
                            .centerCrop()
                            .into(vHolder.eventimg);
                    break;
                case "2":
                    Picasso.get().load(R.drawable.noimg_rcjg2)
                            .resize(DipPixUtil.dip2px(mContext, 60), DipPixUtil.dip2px(mContext, 60))
                            .centerCrop()
                            .into(vHolder.eventimg);
                    break;
                case "3":
                    Picasso.get().load(R.drawable.noimg_rcjg3)
                            .resize(DipPixUtil.dip2px(mContext, 60), DipPixUtil.dip2px(mContext, 60))
                            .centerCrop()
                            .into(vHolder.eventimg);
                    break;
                case "4":
                    Picasso.get().load(R.drawable.noimg_rcjg4)
                            .resize(DipPixUtil.dip2px(mContext, 60), DipPixUtil.dip2px(mContext, 60))
                            .centerCrop()
                            .into(vHolder.eventimg);
                    break;
                case "5":
                    Picasso.get().load(R.drawable.noimg_rcjg5)
                            .resize(DipPixUtil.dip2px(mContext, 60), DipPixUtil.dip2px(mContext, 60))
                            .centerCrop()
                            .into(vHolder.eventimg);
                    break;
                default:
                    Picasso.get().load(R.drawable.noimage_square)
                            .resize(DipPixUtil.dip2px(mContext, 60), DipPixUtil.dip2px(mContext, 60))
                            .centerCrop()
                            .into(vHolder.eventimg);
                    break;
            }
        }

        // Registers a handler for the linecontent id with BaseListAdapter; the handler reads
        // list.get(Position) when the click arrives.
        setOnInViewClickListener(R.id.linecontent, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                if (onTtemClickListener != null) {
                    // Passes the entry's id and wtly_xl_cd, each passed through
                    // StringUtil.setNulltonullstr.
                    onTtemClickListener.onClick(StringUtil.setNulltonullstr(list.get(Position).id), StringUtil.setNulltonullstr(list.get(Position).wtly_xl_cd));
                }
            }
        });
        return convertView;

    }

    /**
     * Returns the first url of a comma-separated list: "a.jpg,b.jpg" gives "a.jpg", and a value
     * without commas is returned whole. An empty or null input yields a fixed address instead, so
     * Picasso's load is never given an empty string.
     */
    String getImgUrl(String imgUrl) {
        if (!TextUtils.isEmpty(imgUrl)) {
            if (imgUrl.contains(",")) {
                String[] url = imgUrl.split(",");
                return url[0];
            } else {
                return imgUrl;
            }
        } else {
            return "https://www.error.com/";
        }
    }


    /**
     * Caches the row's views for recycling; ButterKnife.bind fills the fields through the
     * generated binding class, and a missing view fails there.
     */
    static class ViewHolder {
        @BindView(R.id.eventimg)
        RoundAngleImageView eventimg;
        @BindView(R.id.eventSrc)
        ImageView eventSrc;
        @BindView(R.id.xh)
        TextView xh;
        @BindView(R.id.eventitle)
        TextView eventitle;
        @BindView(R.id.hdmc)
        TextView hdmc;
        @BindView(R.id.reporter_person_tag)
        TextView reporterPersonTag;
        @BindView(R.id.reportname)
        TextView reportname;
        @BindView(R.id.tv_distance)
        TextView tvDistance;
        @BindView(R.id.tv_change)
        TextView tvChange;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.tv_zg_time)
        TextView tvZgTime;
        @BindView(R.id.tv_xzqh)
        TextView tvXzqh;
        @BindView(R.id.tv_wcsx)
        TextView tvWcsx;
        @BindView(R.id.linecontent)
        LinearLayout linecontent;
        @BindView(R.id.reporttime)
        TextView reporttime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Implemented by the adapter's owner to receive the id and wtly_xl_cd of a clicked row, in
     * that order.
     */
    public interface OnTtemClickListener {
        void onClick(String id, String L);
    }

}
