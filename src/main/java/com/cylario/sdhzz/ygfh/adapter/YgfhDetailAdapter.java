/*
 * Renders a detail record as a list of rows. Each row shows one label-value pair, two pairs, or a
 * label with a strip of attachments. bindView reuses the row view and its ViewHolder through the
 * view tag and picks one of three content blocks from the row's type1 and key2. It then fills the
 * texts and registers click handlers that pass phone numbers to MapUtil.JumpToTel.
 */
package com.cylario.sdhzz.ygfh.adapter;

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
import com.cylario.sdhzz.ygfh.vo.YgfhDetailBean;

import java.util.ArrayList;
import java.util.List;

public class YgfhDetailAdapter extends BaseListAdapter<YgfhDetailBean.List1Bean> {


    public YgfhDetailAdapter(Context context, List<YgfhDetailBean.List1Bean> list) {
        super(context, list);

    }


    @Override
    public View bindView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // A row is inflated only when nothing is recycled; the holder stored as its tag lets
            // later calls skip the view lookups.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_event_detail, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The bottom spacer shows only under the last row. With five rows only position 4 gets it,
        // and a recycled row has it hidden again.
        if (position == list.size() - 1) {
            viewHolder.viewBottom.setVisibility(View.VISIBLE);
        } else {
            viewHolder.viewBottom.setVisibility(View.GONE);
        }


        // Rows whose type1 is "1" show the attachment block. Other rows show one pair when key2 is
        // empty and two pairs otherwise. Each branch sets the visibility of all three blocks, so a
        // recycled row never keeps its previous block.
        if (TextUtils.equals("1",list.get(position).type1)) {
            viewHolder.linContent3.setVisibility(View.VISIBLE);
            viewHolder.linContent1.setVisibility(View.GONE);
            viewHolder.linContent2.setVisibility(View.GONE);
            // The placeholder text shows only when fj is a non-null, empty list; it is hidden when
            // fj is null or has entries.
            viewHolder.tv3Text.setVisibility((list.get(position).fj != null) && (list.get(position).fj.size() == 0) ? View.VISIBLE : View.GONE);
            LinearLayout layout = new LinearLayout(mContext);
            layout.setOrientation(LinearLayout.HORIZONTAL);
            List<String> filContentlist = new ArrayList<>();
            List<String> filnamelist = new ArrayList<>();
            // Urls and file names are collected in matching order, so index i in both lists refers
            // to the same attachment; a null fj yields two empty lists.
            for (int i = 0; i < ((list.get(position).fj != null) ? list.get(position).fj.size() : 0); i++) {
                filContentlist.add(list.get(position).fj.get(i).url);
                filnamelist.add(list.get(position).fj.get(i).filename);
            }
            MapUtil.showFjContentNotName(mContext, filContentlist, filnamelist, layout);
            // Clearing first stops a recycled row from stacking the previous row's attachment
            // strip beside the new one.
            viewHolder.linFileGcjswj.removeAllViews();
            viewHolder.linFileGcjswj.addView(layout);
        } else {
            if (TextUtils.isEmpty(list.get(position).key2)) {
                viewHolder.linContent3.setVisibility(View.GONE);
                viewHolder.linContent1.setVisibility(View.VISIBLE);
                viewHolder.linContent2.setVisibility(View.GONE);
                viewHolder.tv1Tab.setText(StringUtil.setNulltostr(list.get(position).key1));
                viewHolder.tv1Text.setText(StringUtil.setNulltostr(list.get(position).value1));

            } else {
                viewHolder.linContent3.setVisibility(View.GONE);
                viewHolder.linContent1.setVisibility(View.GONE);
                viewHolder.linContent2.setVisibility(View.VISIBLE);

                viewHolder.tv2Tab1.setText(StringUtil.setNulltostr(list.get(position).key1));
                viewHolder.tv2Tab2.setText(StringUtil.setNulltostr(list.get(position).key2));
                viewHolder.tv2Text1.setText(StringUtil.setNulltostr(list.get(position).value1));
                viewHolder.tv2Text2.setText(StringUtil.setNulltostr(list.get(position).value2));
            }
        }
        // Every label and value view is filled for every row, whatever block is visible, so the
        // hidden blocks also hold this row's texts.
        viewHolder.tv1Tab.setText(StringUtil.setNulltostr(list.get(position).key1));
        viewHolder.tv1Text.setText(StringUtil.setNulltostr(list.get(position).value1));

        viewHolder.tv2Tab1.setText(StringUtil.setNulltostr(list.get(position).key1));
        viewHolder.tv2Tab2.setText(StringUtil.setNulltostr(list.get(position).key2));
        viewHolder.tv2Text1.setText(StringUtil.setNulltostr(list.get(position).value1));
        viewHolder.tv2Text2.setText(StringUtil.setNulltostr(list.get(position).value2));
        viewHolder.tv3Tab.setText(StringUtil.setNulltostr(list.get(position).key1));
        // The callback's own position parameter shadows the bound position, so the row read here
        // is the one passed with the click. Only a row whose key1 equals the contact-phone label
        // passes value1 on.
        setOnInViewClickListener(R.id.tv1_text, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                if (TextUtils.equals("联系电话", list.get(position).key1)) {
                    MapUtil.JumpToTel(mContext, list.get(position).value1);
                }
            }
        });
        setOnInViewClickListener(R.id.tv2_text1, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                if (TextUtils.equals("联系电话", list.get(position).key1)) {
                    MapUtil.JumpToTel(mContext, list.get(position).value1);
                }
            }
        });
        // The second value column checks key2 and passes value2, so each side of a two-pair row
        // can carry its own number.
        setOnInViewClickListener(R.id.tv2_text2, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                if (TextUtils.equals("联系电话", list.get(position).key2)) {
                    MapUtil.JumpToTel(mContext, list.get(position).value2);
                }
            }
        });
        return convertView;
    }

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


        /**
         * ButterKnife.bind finds the matching ViewHolder_ViewBinding class and runs its
         * constructor, which fills every annotated field from the view.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Returns the part before the first comma, or the whole string when there is no comma;
     * "a.jpg,b.jpg" gives "a.jpg". Null or empty input gets a fixed fallback URL.
     */
    String getImgUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (url.contains(",")) {
                String[] imageBeans = url.split(",");
                url = imageBeans[0];
                return url;
            } else {
                return url;
            }
        }
        return "https://www.error.com/";
    }
}
