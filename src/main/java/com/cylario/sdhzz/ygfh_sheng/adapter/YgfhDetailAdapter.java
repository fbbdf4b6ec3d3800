/*
 * Fills the rows of a detail screen, one YgfhDetailBean.List1Bean per row. Each row is shown as an
 * attachment block, a single label/value pair, or two pairs side by side. bindView inflates a row
 * once, keeps its ViewHolder in the view's tag and reuses it on recycled views, so every
 * visibility must be set on both branches. It chooses the block from type1 and key2 and writes all
 * label and value texts. It also registers click handlers that open the dialer when a value's key
 * is the contact-phone label.
 */
package com.cylario.sdhzz.ygfh_sheng.adapter;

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
import com.cylario.sdhzz.home.MapUtil.MapUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.ygfh_sheng.vo.YgfhDetailBean;

import java.util.ArrayList;
import java.util.List;

public class YgfhDetailAdapter extends BaseListAdapter<YgfhDetailBean.List1Bean> {
    public YgfhDetailAdapter(Context context, List<YgfhDetailBean.List1Bean> list) {
        super(context, list);
    }

    /**
     * 构建viewholder
     */
    @Override
    public View bindView(int Position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_event_detail, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Only the final row shows the bottom spacer. For example, with five items, Position 4
        // gets VISIBLE and Positions 0 to 3 get GONE.
        if (Position == list.size()-1) {
            holder.viewBottom.setVisibility(View.VISIBLE);
        } else {
            holder.viewBottom.setVisibility(View.GONE);
        }

        // type1 equal to "1" selects the attachment block. Otherwise, a non-empty key2 selects the
        // two-pair block, and anything else selects the single pair.
        if (TextUtils.equals("1", list.get(Position).type1)) {
            holder.linContent3.setVisibility(View.VISIBLE);
            holder.linContent1.setVisibility(View.GONE);
            holder.linContent2.setVisibility(View.GONE);
            // The empty-attachment text appears only when fj is a non-null empty list. A null fj
            // hides it, the same as a non-empty list.
            if (list.get(Position).fj != null && list.get(Position).fj.size() == 0) {
                holder.tv3Text.setVisibility(View.VISIBLE);
            } else {
                holder.tv3Text.setVisibility(View.GONE);
            }
            // A fresh horizontal container is built on each bind, and linFileGcjswj is emptied
            // before the container is added. This way a recycled row never keeps the previous
            // row's attachment views.
            LinearLayout linearLayout = new LinearLayout(mContext);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            List<String> paths = new ArrayList<>();
            List<String> pathsName = new ArrayList<>();
            // A null fj counts as zero items, so both lists stay empty. url and filename are
            // gathered in step, so index i of each list belongs to the same attachment.
            int count = (list.get(Position).fj == null) ? 0 : list.get(Position).fj.size();
            for (int i = 0; i < count; i++) {
                paths.add(list.get(Position).fj.get(i).url);
                pathsName.add(list.get(Position).fj.get(i).filename);
            }
            MapUtil.showFjContentNotName(mContext, paths,pathsName, linearLayout);
            holder.linFileGcjswj.removeAllViews();
            holder.linFileGcjswj.addView(linearLayout);
        } else {
            if (!TextUtils.isEmpty(list.get(Position).key2)) {
                holder.linContent3.setVisibility(View.GONE);
                holder.linContent1.setVisibility(View.GONE);
                holder.linContent2.setVisibility(View.VISIBLE);

                holder.tv2Tab1.setText(StringUtil.setNulltostr(list.get(Position).key1));
                holder.tv2Tab2.setText(StringUtil.setNulltostr(list.get(Position).key2));
                holder.tv2Text1.setText(StringUtil.setNulltostr(list.get(Position).value1));
                holder.tv2Text2.setText(StringUtil.setNulltostr(list.get(Position).value2));
            } else {
                holder.linContent3.setVisibility(View.GONE);
                holder.linContent1.setVisibility(View.VISIBLE);
                holder.linContent2.setVisibility(View.GONE);

                holder.tv1Tab.setText(StringUtil.setNulltostr(list.get(Position).key1));
                holder.tv1Text.setText(StringUtil.setNulltostr(list.get(Position).value1));
            }

        }
        // These writes run whichever block was chosen, so the hidden blocks also carry this row's
        // key and value texts.
        holder.tv1Tab.setText(StringUtil.setNulltostr(list.get(Position).key1));
        holder.tv1Text.setText(StringUtil.setNulltostr(list.get(Position).value1));

        holder.tv2Tab1.setText(StringUtil.setNulltostr(list.get(Position).key1));
        holder.tv2Tab2.setText(StringUtil.setNulltostr(list.get(Position).key2));
        holder.tv2Text1.setText(StringUtil.setNulltostr(list.get(Position).value1));
        holder.tv2Text2.setText(StringUtil.setNulltostr(list.get(Position).value2));

        holder.tv3Tab.setText(StringUtil.setNulltostr(list.get(Position).key1));


        // The dialer opens only when the row's key1 equals the contact-phone label, and value1 is
        // used as the number. The row is looked up by the callback's own Position argument, which
        // shadows bindView's parameter.
        setOnInViewClickListener(R.id.tv1_text, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer Position, Object values) {
                if (TextUtils.equals("联系电话", list.get(Position).key1)){
                    MapUtil.JumpToTel(mContext,list.get(Position).value1);
                }
            }
        });

        setOnInViewClickListener(R.id.tv2_text1, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer Position, Object values) {

                if (TextUtils.equals("联系电话", list.get(Position).key1)){
                    MapUtil.JumpToTel(mContext,list.get(Position).value1);
                }
            }
        });

        // This handler checks key2 and dials value2, so a phone number in either pair of a
        // two-pair row can be tapped.
        setOnInViewClickListener(R.id.tv2_text2, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer Position, Object values) {
                if (TextUtils.equals("联系电话", list.get(Position).key2)){
                    MapUtil.JumpToTel(mContext,list.get(Position).value2);
                }
            }
        });

        return convertView;
    }

    /**
     * Returns the first comma-separated part of Url; for example, "a.jpg,b.jpg" gives "a.jpg". A
     * null or empty Url gives a fixed placeholder address instead.
     */
    String getImgUrl(String Url) {
        if (!TextUtils.isEmpty(Url)) {
            if (Url.contains(",")) {
                return Url.split(",")[0];
            } else {
                return Url;
            }
        } else {
            return "https://www.error.com/";
        }
    }

    /**
     * Views of one inflated item_event_detail row, filled by ButterKnife.bind in the constructor
     * through YgfhDetailAdapter$ViewHolder_ViewBinding. Every annotated id must exist in that
     * layout, or binding throws.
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
        @BindView(R.id.tv3_text)
        TextView tv3Text;
        @BindView(R.id.view_bottom)
        View viewBottom;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);

        }
    }
}
