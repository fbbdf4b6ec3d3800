/*
 * Binds each ClearRecordBean.ListBean to a row built from item_clear_eventrecord_gz. It shows a
 * progress bar and percentage, the deadline, a title with an optional subtype in parentheses, the
 * serial number, the reporter, the names line, the report time and a thumbnail of the first image.
 * A row is inflated only when no recycled view is offered, and its views are cached in a
 * ViewHolder stored in the view's tag. The content area hands the item id to the click callback
 * given to the constructor. The progress area starts a detail activity for the item directly.
 */
package com.cylario.sdhzz.works.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.cylario.sdhzz.util.DateUtil;
import com.cylario.sdhzz.util.DipPixUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.RoundAngleImageView;
import com.cylario.sdhzz.works.activity.ClearViolationListGzDetailActivity;
import com.cylario.sdhzz.works.vo.ClearRecordBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ClearEventGzRecordAdapter extends BaseListAdapter<ClearRecordBean.ListBean> {

    /**
     * Receives the id of the tapped row from the linecontent handler in bindView; when null, taps
     * on the content area do nothing.
     */
    OnTtemClickListener onTtemClickListener;

    DelListener DelListener;

    String type;


    /**
     * Both listeners and the type string are kept as given; neither listener is checked here, so
     * null is accepted.
     */
    public ClearEventGzRecordAdapter(Context context, String type,  List<ClearRecordBean.ListBean> list, DelListener delListener, OnTtemClickListener delaultTtemClickListener) {
        super(context, list);
        this.DelListener = delListener;
        this.onTtemClickListener = delaultTtemClickListener;
        this.type = type;
    }

    @Override
    public View bindView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        final ViewHolder holder;
        // Only a fresh row is inflated and bound to a new holder. A recycled one reuses the holder
        // saved in its tag, so each field must be set on every call to overwrite the previous
        // item.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_clear_eventrecord_gz, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        String reportname = StringUtil.setNulltostr(list.get(position).createuser);
        String jd = StringUtil.setNulltoIntstr(list.get(position).jd);
        // The text is parsed as a float and the cast truncates it. For "45.6" the bar gets 45
        // while the label keeps "45.6%". Text that is not numeric makes Float.valueOf throw.
        float jdd = Float.valueOf(jd);
        holder.progesss1.setProgress((int) jdd);
        holder.tvJd.setText(jd + "%");
        holder.tvZgTime.setText(StringUtil.setNulltostr(list.get(position).zgqx));
        holder.tvSfxh.setText(StringUtil.setNulltonullstr(list.get(position).yzgwxh));
        // With no subtype name the title is just wtlxnm; otherwise it reads "wtlxnm(subtype)", for
        // example "A(B)".
        if (TextUtils.isEmpty(StringUtil.setNulltonullstr(list.get(position).wtlx_xlnm))) {
            holder.eventitle.setText(StringUtil.setNulltostr(list.get(position).wtlxnm));
        } else {
            holder.eventitle.setText(list.get(position).wtlxnm + "("+ StringUtil.setNulltostr(list.get(position).wtlx_xlnm)+")");
        }
        holder.xh.setText("序号："+ StringUtil.setNulltostr(list.get(position).xh));
        holder.reportname.setText(reportname);
        // Shows rvnm followed by hdmc in parentheses.
        holder.hdmc.setText(StringUtil.setNulltostr(list.get(position).rvnm) + "(" + StringUtil.setNulltostr(list.get(position).hdmc)+")");

        String reportTime = StringUtil.setNulltonullstr(list.get(position).wttime);
        // An empty time shows "--". Otherwise the raw wttime goes through DateUtil.strToDateLong
        // and the result is formatted by DateUtil.dateToStrShort.
        holder.reporttime.setText(TextUtils.isEmpty(reportTime) ? "--" : DateUtil.dateToStrShort(DateUtil.strToDateLong(StringUtil.setNulltostr(list.get(position).wttime))));

        // Only the first of a comma-separated url list is loaded, resized to a 60 dp square and
        // center-cropped into the rounded image view.
        Picasso.get().load(getImgUrl(StringUtil.setNulltonullstr(list.get(position).url))).resize(DipPixUtil.dip2px(mContext, 60), DipPixUtil.dip2px(mContext, 60)).centerCrop().into(holder.eventimg);

        // Registers, through the base adapter, a handler for the linecontent view that reports the
        // id of the item at this bind's position.
        setOnInViewClickListener(R.id.linecontent, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer index, Object values) {
                if (onTtemClickListener != null) {
                    onTtemClickListener.onClick(StringUtil.setNulltonullstr(list.get(position).id));
                }
            }
        });

        // The callback's own index parameter, which shadows the outer position, selects the item
        // whose id is passed as the "id" extra to the detail activity.
        setOnInViewClickListener(R.id.lin_progress, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                Intent intent = new Intent(mContext, ClearViolationListGzDetailActivity.class);
                intent.putExtra("id",list.get(position).id);
                mContext.startActivity(intent);
            }
        });
        return view;
    }

    /**
     * Picks the first entry of a comma-separated url list, with a placeholder address as the
     * default. "a.jpg,b.jpg" gives "a.jpg", and "a.jpg," also gives "a.jpg" because split drops
     * trailing empties. "," splits to an empty array, so the length check keeps the placeholder,
     * as does a null or empty url.
     */
    String getImgUrl(String url) {
        String imgUrl = "https://www.error.com/";
        if (!TextUtils.isEmpty(url)) {
            if (url.contains(",")) {
                String[] urls = url.split(",");
                // A leading comma leaves no first URL; the fallback stays then.
                imgUrl = urls.length > 0 && !TextUtils.isEmpty(urls[0]) ? urls[0] : imgUrl;
            } else {
                imgUrl = url;
            }
        }

        return imgUrl;
    }

    /**
     * Row view cache filled by ButterKnife through the generated ViewHolder_ViewBinding class, so
     * lookups happen once per inflated row.
     */
    static class ViewHolder {
        @BindView(R.id.eventimg)
        RoundAngleImageView eventimg;
        @BindView(R.id.tv_sfxh)
        TextView tvSfxh;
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
        @BindView(R.id.progesss1)
        ProgressBar progesss1;
        @BindView(R.id.tv_jd)
        TextView tvJd;
        @BindView(R.id.lin_progress)
        LinearLayout linProgress;
        @BindView(R.id.linecontent)
        LinearLayout linecontent;
        @BindView(R.id.reporttime)
        TextView   reporttime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }


    /**
     * Callback for deleting a record by id; the adapter keeps it in the DelListener field.
     */
    public interface DelListener {
        void del(String id);
    }

    /**
     * Callback receiving the id of the tapped item.
     */
    public interface OnTtemClickListener {
        void onClick(String wtcode);
    }

}
