/*
 * Renders each hidden-inspection record as a list row and reports row taps and delete taps to
 * listeners passed in by the caller. bindView reuses a recycled row's holder from the view tag and
 * fills the texts from the record at that position. It shows the delete button only for records
 * whose xfzt is "0" and loads the first photo through Picasso. setVisTab and setDisVisTab only
 * change flags, which take effect the next time rows are bound.
 */
package com.cylario.sdhzz.ahpc.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

/**
 * 碍洪暗访记录列表：每行是一条暗访确认记录（序号、问题类型、河段、整改状态、暗访人、暗访时间、第一张照片），
 * 行点击带出被暗访问题的 wtid，删除只对未下发（xfzt 为 "0"）的记录显示。
 */
public class AhpcAfRecordListAdapter extends BaseListAdapter<AhpcListBean.RowsBean> {
    /**
     * Listeners are optional: each click handler checks for null, so passing null makes that tap
     * do nothing.
     */
    OnTtemClickListener onTtemClickListener;
    OnDhClickListener onDhClickListener;
    OnDelClickListener onDelClickListener;
    /**
     * vis 控制问题类型标签 tv_wttype，dis 控制距离 tv_distance，默认都显示。
     */
    boolean vis = true;
    boolean dis = true;

    /**
     * Keeps the three listeners as given; the list goes to the base adapter, and bindView reads it
     * back through the inherited list and mContext.
     */
    public AhpcAfRecordListAdapter(Context context, List<AhpcListBean.RowsBean> list,
                                   OnTtemClickListener onTtemClickListener,
                                   OnDhClickListener onDhClickListener,
                                   OnDelClickListener onDelClickListener) {
        super(context, list);
        this.onTtemClickListener = onTtemClickListener;
        this.onDhClickListener = onDhClickListener;
        this.onDelClickListener = onDelClickListener;
    }

    @Override
    public View bindView(final int Position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A null view means a new row: inflate it, build the holder (which binds its views) and
        // store the holder in the tag, so later calls for a recycled row skip both steps.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_check_record, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        AhpcListBean.RowsBean bean = list.get(Position);
        holder.xh.setText(StringUtil.setNulltostr(bean.xh));
        holder.tvWttype.setText(StringUtil.setNulltostr(bean.wtlxname));
        holder.eventitle.setText("整改状态：" + StringUtil.setNulltostr(bean.zgztname));
        // River name and reach name are joined with no separator between them.
        holder.hdmc.setText(StringUtil.setNulltostr(bean.rvnm) + StringUtil.setNulltostr(bean.hdmc));
        holder.reportname.setText(StringUtil.setNulltostr(bean.createusername));
        holder.reporttime.setText("暗访时间：" + StringUtil.setNulltonullstr(bean.createtime));
        // 未下发的暗访记录才能删除
        if (TextUtils.equals("0", StringUtil.setNulltostr(bean.xfzt))) {
            holder.tvDelete.setVisibility(View.VISIBLE);
        } else {
            holder.tvDelete.setVisibility(View.GONE);
        }
        // 暗访照片取第一张
        Picasso.get().load(getImgUrl(StringUtil.setNulltonullstr(bean.fj)))
                .resize(DipPixUtil.dip2px(mContext, 70), DipPixUtil.dip2px(mContext, 70))
                .centerCrop()
                .into(holder.eventimg);
        // Both visibility flags are applied on every bind, because a recycled row keeps whatever
        // visibility it had at its previous position.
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

        // The handlers capture Position from this call and read the record from list only when
        // tapped, so the ids come from whatever sits at that index at click time.
        setOnInViewClickListener(R.id.linecontent, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                if (onTtemClickListener != null) {
                    // 第二个参数是被暗访问题的 id（wtid），详情页按它查询问题详情
                    onTtemClickListener.onClick(StringUtil.setNulltonullstr(list.get(Position).id),
                            StringUtil.setNulltonullstr(list.get(Position).wtid),
                            StringUtil.setNulltonullstr(list.get(Position).type));
                }
            }
        });
        setOnInViewClickListener(R.id.tv_delete, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                if (onDelClickListener != null) {
                    // Only the record id is passed on; this adapter removes nothing from list
                    // itself.
                    onDelClickListener.onClick(StringUtil.setNulltonullstr(list.get(Position).id));
                }
            }
        });
        return view;
    }

    /**
     * Takes effect on the next bind; rows already on screen change only after they are bound
     * again.
     */
    public void setVisTab(boolean vis) {
        this.vis = vis;
    }

    public void setDisVisTab(boolean dis) {
        this.dis = dis;
    }

    /**
     * 多张照片以逗号分隔，只取第一张；没有照片时给一个加载失败的地址，Picasso 仍有 url 可用。
     */
    String getImgUrl(String url) {
        // Worked cases: "a.jpg,b.jpg" gives "a.jpg"; a lone "," splits into an empty array, so the
        // length check sends it to the fallback; empty or null input skips splitting entirely.
        if (!TextUtils.isEmpty(url)) {
            if (url.contains(",")) {
                String[] urls = url.split(",");
                // 以逗号开头时没有第一张，同样给加载失败的地址
                return urls.length > 0 && !TextUtils.isEmpty(urls[0]) ? urls[0] : "https://www.error.com/";
            } else return url;
        }
        return "https://www.error.com/";
    }

    /**
     * The constructor's bind call fills these fields; they are package-visible so the generated
     * binding class can assign them.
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
        @BindView(R.id.hdmc)
        TextView hdmc;
        @BindView(R.id.reportname)
        TextView reportname;
        @BindView(R.id.tv_distance)
        TextView tvDistance;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.linecontent)
        LinearLayout linecontent;
        @BindView(R.id.reporttime)
        TextView reporttime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 行点击：暗访记录 id、被暗访问题 id（wtid）、类型。
     */
    public interface OnTtemClickListener {
        void onClick(String id, String wtid, String type);
    }

    public interface OnDhClickListener {
        void onClick(String startlng, String startlat, String address);
    }

    public interface OnDelClickListener {
        void onClick(String id);
    }
}
