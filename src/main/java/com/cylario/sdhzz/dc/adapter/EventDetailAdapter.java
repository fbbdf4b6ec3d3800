/*
 * Lays out event detail records as list rows, each drawn from one EventMergeBean.List1Bean in one
 * of three shapes: a single label and value, two label-and-value pairs, or an attachment strip.
 * bindView picks the shape from type1 and key2, hides the other two blocks, and fills every text
 * view. It also registers taps that dial a number when the label is the contact-phone caption.
 * Phone calls and the building of the attachment strip are delegated to MapUtil.
 */
package com.cylario.sdhzz.dc.adapter;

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
import com.cylario.sdhzz.dc.vo.EventMergeBean;
import com.cylario.sdhzz.home.MapUtil.MapUtil;
import com.cylario.sdhzz.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class EventDetailAdapter extends BaseListAdapter<EventMergeBean.List1Bean> {
    public EventDetailAdapter(Context context, List<EventMergeBean.List1Bean> list) {
        super(context, list);
    }

    @Override
    public View bindView(int Position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // Rows are inflated from item_event_detail with a null parent and reuse a holder kept in
        // the view tag, so lookups happen once per row view.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_event_detail, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Only the last row shows the bottom spacer; a recycled view moved to another position has
        // it hidden again.
        if (Position == (list.size() - 1)) {
            holder.viewBottom.setVisibility(View.VISIBLE);
        } else {
            holder.viewBottom.setVisibility(View.GONE);
        }
        // type1 "1" selects the attachment block, and tv3Text shows only when fj is empty: zero
        // files shows it, while two files hide it.
        if (TextUtils.equals("1",list.get(Position).type1)){
            holder.linContent3.setVisibility(View.VISIBLE);
            holder.linContent1.setVisibility(View.GONE);
            holder.linContent2.setVisibility(View.GONE);
            holder.tv3Text.setVisibility(list.get(Position).fj.size()==0?View.VISIBLE:View.GONE);
            // A fresh horizontal container is built on each bind and replaces whatever
            // linFileGcjswj held, so recycled rows do not pile up old attachment views.
            LinearLayout linearLayout=new LinearLayout(mContext);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            List<String> stringList=new ArrayList<>();
            List<String> stringList2=new ArrayList<>();
            // URLs and filenames are collected into parallel lists, so entry i of each refers to
            // the same attachment when both go to showFjContent.
            for (int i = 0; i <list.get(Position).fj.size(); i++) {
                stringList.add(list.get(Position).fj.get(i).url);
                stringList2.add(list.get(Position).fj.get(i).filename);
            }
            MapUtil.showFjContent(mContext,stringList,stringList2,linearLayout);
            holder.linFileGcjswj.removeAllViews();
            holder.linFileGcjswj.addView(linearLayout);
        }else {
            // In the non-attachment case, an empty or null key2 chooses the single-pair block; any
            // key2 text switches to the two-pair block, with key2 and value2 in the second pair.
            if (TextUtils.isEmpty(list.get(Position).key2)) {
                holder.linContent3.setVisibility(View.GONE);
                holder.linContent1.setVisibility(View.VISIBLE);
                holder.linContent2.setVisibility(View.GONE);
                holder.tv1Tab.setText(StringUtil.setNulltostr(list.get(Position).key1));
                holder.tv1Text.setText(StringUtil.setNulltostr(list.get(Position).value1));
            } else {
                holder.linContent3.setVisibility(View.GONE);
                holder.linContent1.setVisibility(View.GONE);
                holder.linContent2.setVisibility(View.VISIBLE);
                holder.tv2Tab1.setText(StringUtil.setNulltostr(list.get(Position).key1));
                holder.tv2Tab2.setText(StringUtil.setNulltostr(list.get(Position).key2));
                holder.tv2Text1.setText(StringUtil.setNulltostr(list.get(Position).value1));
                holder.tv2Text2.setText(StringUtil.setNulltostr(list.get(Position).value2));
            }
        }

        // All text views are filled again for every row, whichever block was chosen, so hidden
        // blocks also carry this row's values, with null fields passed through setNulltostr.
        holder.tv1Tab.setText(StringUtil.setNulltostr(list.get(Position).key1));
        holder.tv1Text.setText(StringUtil.setNulltostr(list.get(Position).value1));
        holder.tv2Tab1.setText(StringUtil.setNulltostr(list.get(Position).key1));
        holder.tv2Tab2.setText(StringUtil.setNulltostr(list.get(Position).key2));
        holder.tv2Text1.setText(StringUtil.setNulltostr(list.get(Position).value1));
        holder.tv2Text2.setText(StringUtil.setNulltostr(list.get(Position).value2));
        holder.tv3Tab.setText(StringUtil.setNulltostr(list.get(Position).key1));

        // These handlers use the pos supplied at tap time rather than Position, and they dial only
        // when the tapped pair's label equals the contact-phone caption; any other value does
        // nothing.
        setOnInViewClickListener(R.id.tv1_text, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer pos, Object values) {
                if (TextUtils.equals("联系电话",list.get(pos).key1)){
                    MapUtil.JumpToTel(mContext,list.get(pos).value1);
                }
            }
        });
        setOnInViewClickListener(R.id.tv2_text1, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer pos, Object values) {
                if (TextUtils.equals("联系电话",list.get(pos).key1)){
                    MapUtil.JumpToTel(mContext,list.get(pos).value1);
                }
            }
        });
        // The second value checks key2 and dials value2, matching the pair it sits in.
        setOnInViewClickListener(R.id.tv2_text2, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer pos, Object values) {
                if (TextUtils.equals("联系电话",list.get(pos).key2)){
                    MapUtil.JumpToTel(mContext,list.get(pos).value2);
                }
            }
        });
        return view;
    }

    /**
     * Returns the part before the first comma, the whole string when there is no comma, or a fixed
     * placeholder address for null or empty input.
     */
    String getImgUrl(String imgUrls) {
        if (!TextUtils.isEmpty(imgUrls)) {
            if (imgUrls.contains(",")) {
                return imgUrls.split(",")[0];
            } else {
                return imgUrls;
            }
        } else {
            return "https://www.error.com/";
        }
    }

    /**
     * Holds the widgets of all three blocks; ButterKnife fills every field in the constructor and
     * fails if the row layout lacks any id.
     */
    static class ViewHolder {
        @BindView(R.id.view_top)
        View viewTop;
        @BindView(R.id.tv1_tab)
        TextView tv1Tab;
        @BindView(R.id.tv1_text)
        TextView tv1Text;
        @BindView(R.id.lin_content1)
        LinearLayout linContent1;
        @BindView(R.id.tv2_tab1)
        TextView tv2Tab1;
        @BindView(R.id.tv2_text1)
        TextView tv2Text1;
        @BindView(R.id.tv2_tab2)
        TextView tv2Tab2;
        @BindView(R.id.tv2_text2)
        TextView tv2Text2;
        @BindView(R.id.lin_content2)
        LinearLayout linContent2;
        @BindView(R.id.lin_content3)
        LinearLayout linContent3;
        @BindView(R.id.tv3_tab)
        TextView tv3Tab;
        @BindView(R.id.lin_file_gcjswj)
        LinearLayout linFileGcjswj;
        @BindView(R.id.view_bottom)
        View viewBottom;
        @BindView(R.id.tv3_text)
        TextView tv3Text;
    ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
