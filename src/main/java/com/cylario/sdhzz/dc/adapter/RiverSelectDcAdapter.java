/*
 * Shows rivers as list rows with a name, bracketed hdmc and distance, and reports a tapped row to
 * the OnItemClickListener given at construction. bindView reuses a row through the holder kept in
 * its tag and sets the texts. It hides a distance of exactly "0.0" and underlines rows whose
 * subnum is above zero. The whole row container carries the click listener whatever the subnum.
 */
package com.cylario.sdhzz.dc.adapter;

import android.content.Context;
import android.graphics.Paint;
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
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.works.vo.ClearRiverBean;

import java.util.List;

public class RiverSelectDcAdapter extends BaseListAdapter<ClearRiverBean.ListBean> {
    private int selectedPosition=-1;// 选中的位置
    RiverSelectDcAdapter.OnItemClickListener onItemClickListener;

    /**
     * 接口事件
     */
    public interface OnItemClickListener {
        /**
         * Receives eleven strings in a fixed order; the adapter fills them by position from one
         * list item, so parameter names do not always match the item fields used.
         */
        void onClick(String rvnm,String hdmc,String wzmc ,String regiontype, String username, String orgaid , String ciytid, String areaid, String townid, String villageid,String flag);

    }


    public RiverSelectDcAdapter(Context context, List<ClearRiverBean.ListBean> list, RiverSelectDcAdapter.OnItemClickListener onItemClickListener) {
        super(context, list);
        this.onItemClickListener = onItemClickListener;

    }

    @Override
    public View bindView(final int Position, View view, ViewGroup viewGroup) {


        RiverSelectDcAdapter.ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_river_select_cc, null);
            holder = new RiverSelectDcAdapter.ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (RiverSelectDcAdapter.ViewHolder) view.getTag();
        }
        holder.userName.setText(list.get(Position).rvnm);
        // The brackets are full-width; an empty hdmc gives an empty label.
        holder.userXzzw.setText(TextUtils.isEmpty(StringUtil.setNulltonullstr(list.get(Position).hdmc)) ? "" : "（" + StringUtil.setNulltonullstr(list.get(Position).hdmc) + "）");
        holder.tvDistance.setText(StringUtil.setNulltonullstr(list.get(Position).dista) + "km");
        // Only the exact string "0.0" hides the distance label; "0" or "0.00" still shows.
        if (TextUtils.equals("0.0", StringUtil.setNulltonullstr(list.get(Position).dista))) {
            holder.tvDistance.setVisibility(View.GONE);
        } else {
            holder.tvDistance.setVisibility(View.VISIBLE);
        }
        // Integer.valueOf throws NumberFormatException if the string is not a whole number.
        // setFlags replaces every paint flag, so anti-aliasing is set again after the underline
        // and dropped by setFlags(0).
        if (Integer.valueOf(StringUtil.setNulltoIntstr(list.get(Position).subnum)) > 0) {
            holder.userName.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            holder.userXzzw.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            holder.userName.getPaint().setAntiAlias(true);//抗锯齿
            holder.userXzzw.getPaint().setAntiAlias(true);//抗锯齿
        } else {
            holder.userName.getPaint().setFlags(0);
            holder.userXzzw.getPaint().setFlags(0);
        }
        holder.linContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener!=null){
                    // Arguments go by position: rvcd goes in as wzmc, hdbm as regiontype, an empty
                    // string as username, rvnm a second time as orgaid, and villid as villageid;
                    // the rest pass the field of the same name.
                    onItemClickListener.onClick(StringUtil.setNulltostr(list.get(Position).rvnm),StringUtil.setNulltostr(list.get(Position).hdmc),StringUtil.setNulltostr(list.get(Position).rvcd),StringUtil.setNulltostr(list.get(Position).hdbm),
                            "",StringUtil.setNulltostr(list.get(Position).rvnm),StringUtil.setNulltostr(list.get(Position).cityid),
                            StringUtil.setNulltostr(list.get(Position).areaid), StringUtil.setNulltostr(list.get(Position).townid),StringUtil.setNulltostr(list.get(Position).villid),StringUtil.setNulltostr(list.get(Position).flag));
                }
            }
        });

        return view;
    }



    /**
     * Holds the row's four views, which ButterKnife binds in the constructor; the holder is cached
     * in the row's tag.
     */
    static class ViewHolder {
        @BindView(R.id.user_name)
        TextView userName;
        @BindView(R.id.tv_distance)
        TextView tvDistance;
        @BindView(R.id.user_xzzw)
        TextView userXzzw;
        @BindView(R.id.lin_content)
        LinearLayout linContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
