/*
 * Renders HtkListBean.RowsBean records as event cards. Each card shows a title built from the
 * major and minor problem type, a serial number, the reporter, river and segment names, a time, a
 * coloured type badge and a 60dp thumbnail loaded with Picasso. getTxt turns the lType code into
 * the badge text and background, and getImgUrl picks the first image of a comma-separated list or
 * falls back to a placeholder. A tap on the card passes the row's id, tbType and lType to the
 * OnTtemClickListener given at construction, and the tap is ignored when that listener is null.
 */
package com.cylario.sdhzz.works.adapter;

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
import com.cylario.sdhzz.util.DipPixUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.RoundAngleImageView;
import com.cylario.sdhzz.works.vo.HtkListBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ClearHtkRecordAdapter extends BaseListAdapter<HtkListBean.RowsBean> {
    DelListener DelListener;
    OnTtemClickListener onTtemClickListener;
    String type;
    /**
     * Either listener may be null, and the click handler checks onTtemClickListener before using
     * it.
     */
    public ClearHtkRecordAdapter(Context context,String type, List<HtkListBean.RowsBean> list,DelListener delListener,OnTtemClickListener onTtemClickListener) {
        super(context, list);
        this.DelListener=delListener;
        this.onTtemClickListener=onTtemClickListener;
        this.type=type;
    }

    @Override
    public View bindView(final int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_clear_htk_eventrecord, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        String reporter_person_show = StringUtil.setNulltostr(list.get(position).tbr);
        // Hidden on every bind, so a recycled row never shows a distance.
        holder.tvdistance.setVisibility(View.GONE);
        holder.tvSfxh.setText(StringUtil.setNulltonullstr(list.get(position).xhzt));
        // With a minor type the title reads major(minor), so dlname A and xlname B give "A(B)".
        // With no minor type it is the major type alone.
        if(TextUtils.isEmpty(StringUtil.setNulltonullstr(list.get(position).wtlx_xlname))){
            holder.eventitle.setText(  StringUtil.setNulltostr(list.get(position).wtlx_dlname));
        }else{
            holder.eventitle.setText( list.get(position).wtlx_dlname+"("+StringUtil.setNulltostr(list.get(position).wtlx_xlname)+")");
        }
        holder.xh.setText("序号："+StringUtil.setNulltostr(list.get(position).xh));
        holder.reportname.setText(reporter_person_show);
        // River and segment names are combined the same way: rvnm followed by hdmc in parentheses.
        holder.hdmc.setText(StringUtil.setNulltostr(list.get(position).rvnm)+"("+StringUtil.setNulltostr(list.get(position).hdmc)+")");
        holder.reporttime.setText(StringUtil.setNulltonullstr(list.get(position).wttime));
        // getTxt sets the badge background as a side effect and returns its text, so the label and
        // the colour change together for each row.
        holder.tvWttype.setText(getTxt(StringUtil.setNulltonullstr(list.get(position).lType),holder.tvWttype));
        // The thumbnail is resized to 60dp square, converted to pixels for this device, and
        // centre-cropped. An empty or missing sltUrl loads the placeholder address from getImgUrl.
        Picasso.get().load(getImgUrl(StringUtil.setNulltonullstr(list.get(position).sltUrl))).resize(DipPixUtil.dip2px(mContext, 60), DipPixUtil.dip2px(mContext, 60)).centerCrop().into(holder.eventimg);
        setOnInViewClickListener(R.id.linecontent, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer clickedPosition, Object values) {
                // Reads the item at the position captured at bind time, not at clickedPosition.
                if(onTtemClickListener!=null){
                    onTtemClickListener.onClick(StringUtil.setNulltonullstr(list.get(position).id),StringUtil.setNulltonullstr(list.get(position).tbType),StringUtil.setNulltonullstr(list.get(position).lType));
                }
            }
        });


        return view;
    }
    /**
     * Maps the type code to a badge label and background. Codes 4 and 7 share one background, and
     * 6, 50, 51 and 52 share another. Any other code returns an empty label and sets no
     * background, so a recycled badge keeps the background of its previous row.
     */
    private String getTxt(String type, TextView t) {
        switch (type) {
            case "1":
                t.setBackgroundResource(R.drawable.square_solid_radius_back4);
                return "清违";
            case "2":
                t.setBackgroundResource(R.drawable.square_solid_radius_back2);
                return "暗访";
            case "3":
                t.setBackgroundResource(R.drawable.square_solid_radius_back3);
                return "监管";
            case "4":
                t.setBackgroundResource(R.drawable.square_solid_radius_back1);
                return "合法";
            case "6":
                t.setBackgroundResource(R.drawable.square_solid_radius_back5);
                return "跟踪";
            case "7":
                t.setBackgroundResource(R.drawable.square_solid_radius_back1);
                return "台账";
            case "50":
                t.setBackgroundResource(R.drawable.square_solid_radius_back5);
                return  "核查新增";
            case "51":
                t.setBackgroundResource(R.drawable.square_solid_radius_back5);
                return "抽查新增";
            case "52":
                t.setBackgroundResource(R.drawable.square_solid_radius_back5);
                return "自查新增";
            default:
                return "";
        }
    }
    /**
     * Returns the first entry of a comma-separated list, so "a.jpg,b.jpg" gives "a.jpg". A single
     * URL is returned unchanged, and an empty input gives the placeholder.
     */
    String getImgUrl(String sltUrl) {
        if (!TextUtils.isEmpty(sltUrl)) {
            if (sltUrl.contains(",")) {
                // String.split drops trailing empty parts, so an input made only of commas gives
                // an empty array, which the length check turns into the placeholder.
                String[] split = sltUrl.split(",");
                // An empty first part, as from a string that begins with a comma, gives the
                // placeholder.
                return split.length > 0 && !TextUtils.isEmpty(split[0]) ? split[0] : "https://www.error.com/";
            } else {
                return sltUrl;
            }
        } else {
            return "https://www.error.com/";
        }
    }
    static
    class ViewHolder {
        @BindView(R.id.eventimg)
        RoundAngleImageView eventimg;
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
        @BindView(R.id.tv_wttype)
        TextView tvWttype;
        @BindView(R.id.linecontent)
        LinearLayout linecontent;

        /**
         * The corner radius can be set only after bind has filled eventimg, because before that
         * the field is null.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);

            eventimg.setRoundHeight(5);
            eventimg.setRoundWidth(5);
        }
    }
    public interface DelListener {
        void del(String id);//将选中的id值返回

    }
    /**
     * Receives the tapped record's id, tbType and lType, each passed through setNulltonullstr.
     */
    public interface OnTtemClickListener {
        void onClick(String id,String tbType,String lType);

    }

}
