/*
 * Turns a list of SlwtAhwtListBean.RowsBean records into rows of a list view. bindView reuses a
 * row when one is passed in, keeping its ViewHolder as the view's tag. It then writes the name,
 * the rvnm(hdmc) text, reporter, time and distance, loads one photo through Picasso and sets a
 * type label from the record's flag. Tapping the row content reports the record's id and flag to
 * the OnTtemClickListener given to the constructor. getImgUrl reduces the stored photo field to a
 * single non-empty URL for the loader.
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
import com.cylario.sdhzz.util.DipPixUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.RoundAngleImageView;
import com.cylario.sdhzz.ygfh_sheng.vo.SlwtAhwtListBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class HhslAhwtListAdapter extends BaseListAdapter<SlwtAhwtListBean.RowsBean> {
    /**
     * Callbacks supplied at construction. The row click checks onTtemClickListener for null before
     * calling it.
     */
    OnTtemClickListener onTtemClickListener;
    OnDhClickListener onDhClickListener;
    OnDelClickListener onDelClickListener;

    public HhslAhwtListAdapter(Context context, List<SlwtAhwtListBean.RowsBean> list,
                               OnTtemClickListener listener,
                               OnDhClickListener onDhClickListener,
                               OnDelClickListener onDelClickListener) {
        super(context, list);
        this.onTtemClickListener = listener;
        this.onDhClickListener = onDhClickListener;
        this.onDelClickListener = onDelClickListener;
    }

    @Override
    public View bindView(int Position, View view, ViewGroup parent) {
        ViewHolder holder = null;
        // A null view means a fresh row. The row is inflated and its holder created once, then
        // stored as the tag so that later reuse skips the id lookups.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_check_slwtahwt, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        //隐藏删除按钮
        holder.tvDelete.setVisibility(View.GONE);


        holder.name.setText(StringUtil.setNulltostr(list.get(Position).name));
        // Joins two fields as rvnm(hdmc). For rvnm "A" and hdmc "B" the text is A(B).
        holder.hdmc.setText(StringUtil.setNulltostr(list.get(Position).rvnm) + "(" + StringUtil.setNulltostr(list.get(Position).hdmc) + ")");
        holder.reportname.setText(StringUtil.setNulltostr(list.get(Position).createusername));//巡查员
        holder.reporttime.setText(StringUtil.setNulltonullstr(list.get(Position).createtime));//发现时间

        holder.tvDistance.setVisibility(View.VISIBLE);//显示距离
        // The distance string gets a metre suffix, so "120" shows as 120m.
        String distance = StringUtil.setNulltostr(list.get(Position).distance);
        holder.tvDistance.setText(distance + "m");

        // Loads the URL chosen by getImgUrl, resized to a 70dp square converted to pixels for this
        // context. It is center-cropped so that any aspect ratio fills the rounded image view.
        Picasso.get().load(getImgUrl(StringUtil.setNulltonullstr(list.get(Position).gczp)))
                .resize(DipPixUtil.dip2px(mContext, 70), DipPixUtil.dip2px(mContext, 70))
                .centerCrop()
                .into(holder.eventimg);
        // Flag "4" labels the row as a river and lake problem and flag "5" as a flood obstruction
        // problem, each with its own background. TextUtils.equals accepts null, so a null flag
        // falls through to the last branch.
        if (TextUtils.equals("4", list.get(Position).flag)) {
            holder.tvWttype.setText("河湖问题");
            holder.tvWttype.setVisibility(View.VISIBLE);
            holder.tvWttype.setBackgroundResource(R.drawable.square_solid_radius_back1);
            holder.eventimg.setBackgroundResource(R.drawable.noimage_square);//图片的背景色
        } else if (TextUtils.equals("5", list.get(Position).flag)) {
            holder.tvWttype.setText("碍洪问题");
            holder.tvWttype.setVisibility(View.VISIBLE);
            holder.tvWttype.setBackgroundResource(R.drawable.square_solid_radius_back2);
            holder.eventimg.setBackgroundResource(R.drawable.noimage_square);//图片的背景色
        } else {
            // Any other flag clears and hides the label, so a recycled row does not keep the
            // previous record's type.
            holder.tvWttype.setText("");
            holder.tvWttype.setVisibility(View.GONE);
            holder.tvWttype.setBackgroundResource(R.drawable.square_solid_radius_back2);
            holder.eventimg.setBackgroundResource(R.drawable.noimage_square);//图片的背景色
        }

        /**
         * 点击条目
         */
        setOnInViewClickListener(R.id.linecontent, new onInternalClickListener() {//每一条都可以点击
            @Override
            public void OnClickListener(View parentV, View v, Integer postion, Object values) {
                // The callback reads list when the tap happens, so it reports the id and flag
                // stored at this index at that moment. Both values pass through
                // StringUtil.setNulltonullstr first.
                if (onTtemClickListener != null)
                    //1.id 2.flag
                    onTtemClickListener.onClick(StringUtil.setNulltonullstr(list.get(Position).id), StringUtil.setNulltonullstr(list.get(Position).flag));
            }
        });

        return view;
    }

    /**
     * Flag set through setVisTab; it stays true until changed.
     */
    boolean vis = true;

    public void setVisTab(boolean b) {
        vis = b;
    }

    /**
     * Flag set through setDisVisTab; it stays true until changed.
     */
    boolean dis = true;

    public void setDisVisTab(boolean b) {
        dis = b;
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
        @BindView(R.id.name)
        TextView name;

        ViewHolder(View view) {

            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the tapped record's id first, then its flag.
     */
    public interface OnTtemClickListener {//条目点击事件
        void onClick(String id, String flag);
    }

    public interface DelListener {
        void del(String id);
    }

    public interface OnDhClickListener {
        void onClick(String lat, String longtitu, String unsubParam);
    }

    public interface OnDelClickListener {
        void onClick(String id);
    }

    /**
     * Picks the first URL from a comma-separated list. "a,b" gives a. ",b" has an empty first part
     * and gives the fixed URL. A lone "," splits to an empty array, which the length check
     * catches. Null or empty input also gives the fixed URL. The result is therefore never empty,
     * which Picasso's load would reject.
     */
    String getImgUrl(String url) {
        String img = "";
        //证明有图片
        if (!TextUtils.isEmpty(url)) {
            //多张图片 取第一张
            if (url.contains(",")) {
                String[] urls = url.split(",");
                img = urls.length > 0 && !TextUtils.isEmpty(urls[0]) ? urls[0] : "https://www.error.com/";
            } else {
                img = url;
            }
        } else {
            img = "https://www.error.com/";
        }
        return img;
    }

}
