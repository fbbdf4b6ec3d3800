/*
 * Fills one list row per cleanup event record and reports a tap on the row back to a
 * caller-supplied callback with the record id. bindView reuses a recycled row through the
 * ViewHolder kept in its tag, whose fields ButterKnife fills through
 * ClearEventRecordAdapter$ViewHolder_ViewBinding. It then copies text from the
 * ClearRecordBean.ListBean at that position, loads the first image URL from getImgUrl with
 * Picasso, and shows the delete label by the record's del flag. The type string given at
 * construction decides for every row whether the distance line appears.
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
import com.cylario.sdhzz.util.DateUtil;
import com.cylario.sdhzz.util.DipPixUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.RoundAngleImageView;
import com.cylario.sdhzz.works.vo.ClearRecordBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ClearEventRecordAdapter extends BaseListAdapter<ClearRecordBean.ListBean> {

    DelListener DelListener;
    /**
     * Receives the record id when a row's content area is tapped; when it is null, taps do
     * nothing.
     */
    OnTtemClickListener onTtemClickListener;
    /**
     * Fixed per adapter: the value "0" hides the distance text in every row, and anything else,
     * including null, shows it.
     */
    String type;

    public ClearEventRecordAdapter(Context mContext, String type, List<ClearRecordBean.ListBean> list, DelListener DelListener, OnTtemClickListener onTtemClickListener) {
        super(mContext, list);
        this.DelListener = DelListener;
        this.onTtemClickListener = onTtemClickListener;
        this.type = type;
    }

    @Override
    public View bindView(final int Position, View convertView, ViewGroup parent) {
        final ViewHolder mHolder;
        // A row is inflated only when no recycled view is offered; otherwise the holder stored in
        // the tag is reused. Every field below is therefore set on each call, overwriting the
        // previous record's content.
        if (convertView == null) {
            // The layout is inflated with no parent, so the list does not supply layout params for
            // its root.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_clear_eventrecord, null);
            mHolder = new ViewHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        String name = StringUtil.setNulltostr(list.get(Position).createuser);
        String xsfw = StringUtil.setNulltostr(list.get(Position).distaStr);
        // Hidden distance views also get empty text, so none of the previous record's distance
        // stays in the recycled view.
        if (TextUtils.equals("0",type)) {
            mHolder.tvdistance.setVisibility(View.GONE);
            mHolder.tvdistance.setText("");
        } else {
            mHolder.tvdistance.setVisibility(View.VISIBLE);
            mHolder.tvdistance.setText(xsfw);
        }

        // tv_sfxh shows yzgwxh through setNulltonullstr, while most other fields here go through
        // setNulltostr.
        mHolder.tvSfxh.setText(StringUtil.setNulltonullstr(list.get(Position).yzgwxh));

        // When a subcategory is present, the title becomes the main name with the subcategory in
        // parentheses. For example, wtlxnm "A" and wtlx_xlnm "B" give "A(B)"; otherwise only the
        // main name is shown.
        if (TextUtils.isEmpty(StringUtil.setNulltonullstr(list.get(Position).wtlx_xlnm))) {
            mHolder.eventitle.setText(StringUtil.setNulltostr(list.get(Position).wtlxnm));
        } else {
            mHolder.eventitle.setText(list.get(Position).wtlxnm + "(" + StringUtil.setNulltostr(list.get(Position).wtlx_xlnm) + ")");
        }

        mHolder.xh.setText("序号：" + StringUtil.setNulltostr(list.get(Position).xh));
        mHolder.reportname.setText(name);
        // Shows rvnm followed by hdmc in parentheses; both pass through setNulltostr first.
        mHolder.hdmc.setText(StringUtil.setNulltostr(list.get(Position).rvnm) + "(" + StringUtil.setNulltostr(list.get(Position).hdmc) + ")");
        // A time that reduces to empty shows "--". Otherwise DateUtil parses it with its long
        // pattern and renders it in its short one.
        mHolder.reporttime.setText(TextUtils.isEmpty(StringUtil.setNulltonullstr(list.get(Position).wttime)) ? "--" :
                DateUtil.dateToStrShort(DateUtil.strToDateLong(StringUtil.setNulltostr(list.get(Position).wttime))));


        // The image is scaled to a 60dp square, converted to this device's pixels, before
        // centerCrop, which Picasso accepts only after a resize. A missing URL falls back to the
        // placeholder address from getImgUrl.
        Picasso.get().load(getImgUrl(StringUtil.setNulltonullstr(list.get(Position).url)))
                .resize(DipPixUtil.dip2px(mContext, 60), DipPixUtil.dip2px(mContext, 60))
                .centerCrop()
                .into(mHolder.eventimg);
        // TextUtils.equals treats a null del as unequal, so the delete label appears only for the
        // exact value "0".
        mHolder.tvDel.setVisibility(TextUtils.equals("0", list.get(Position).del) ? View.VISIBLE : View.GONE);

        // The handler reads the record through Position captured from this bindView call, not from
        // the position argument it is given.
        setOnInViewClickListener(R.id.linecontent, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                if (onTtemClickListener != null) {
                    onTtemClickListener.onClick(StringUtil.setNulltonullstr(list.get(Position).id));
                }
            }
        });

        return convertView;
    }

    /**
     * Picks the first entry of a comma-separated URL list, so "a.jpg,b.jpg" yields "a.jpg". A null
     * or empty input keeps the placeholder.
     */
    String getImgUrl(String imgUrl) {
        String result = "https://www.error.com/";
        if (!TextUtils.isEmpty(imgUrl)) {
            String[] urls = imgUrl.split(",");
            // A leading comma leaves no first URL; the placeholder stays then.
            result = urls.length > 0 && !TextUtils.isEmpty(urls[0]) ? urls[0] : result;
        }
        return result;
    }

    public interface DelListener {
        void del(String id);
    }

    public interface OnTtemClickListener {
        void onClick(String id);
    }

    static class ViewHolder {
        @BindView(R.id.eventimg)
        RoundAngleImageView eventimg;
        @BindView(R.id.eventSrc)
        ImageView eventSrc;
        @BindView(R.id.eventitle)
        TextView eventitle;
        @BindView(R.id.reporttime)
        TextView reporttime;
        @BindView(R.id.hdmc)
        TextView hdmc;
        @BindView(R.id.tv_delete)
        TextView tvDel;
        @BindView(R.id.tv_change)
        TextView tvChange;
        @BindView(R.id.reporter_person_tag)
        TextView reporterPersonTag;
        @BindView(R.id.reportname)
        TextView reportname;
        @BindView(R.id.tv_distance)
        TextView tvdistance;
        @BindView(R.id.tv_sfxh)
        TextView tvSfxh;
        @BindView(R.id.xh)
        TextView xh;
        @BindView(R.id.linecontent)
        LinearLayout linecontent;

        /**
         * bind must run first, since eventimg is null until the binding class assigns it; the
         * corner radius of 5 is then set on both axes.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            eventimg.setRoundHeight(5);
            eventimg.setRoundWidth(5);
        }
    }
}
