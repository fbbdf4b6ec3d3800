/*
 * Draws detail rows of LhgcDetailBean.List1Bean items and picks one of three layouts per row: an
 * attachment strip when type1 is "1", one key/value line when key2 is empty, or two key/value
 * pairs otherwise. Rows reuse convertView, with the holder stored as its tag. Value cells whose
 * key is the contact-phone label become tap targets that pass the value to MapUtil.JumpToTel. Only
 * the last row shows the bottom spacer.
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
import com.cylario.sdhzz.ahpc.vo.LhgcDetailBean;
import com.cylario.sdhzz.home.MapUtil.MapUtil;
import com.cylario.sdhzz.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class LhgcDetailAdapter extends BaseListAdapter<LhgcDetailBean.List1Bean> {

    public LhgcDetailAdapter(Context context, List<LhgcDetailBean.List1Bean> list) {
        super(context, list);
    }

    @Override
    public View bindView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder holder;
        // A fresh row is inflated and bound once, and its holder is cached in the tag so that
        // recycled rows skip the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_event_detail, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Visibility is set in both branches because a recycled row keeps whatever the previous
        // position left. For example, a row that was last and is reused at position 0 must hide
        // its spacer again.
        if (position == list.size() - 1) {//最后一个item
            holder.viewBottom.setVisibility(View.VISIBLE);
        } else {
            holder.viewBottom.setVisibility(View.GONE);
        }
        //类型为附件显示
        if (TextUtils.equals("1", list.get(position).type1)) {
            // Attachment rows show only the third group, and the two text groups are hidden.
            holder.linContent3.setVisibility(View.VISIBLE);
            holder.linContent1.setVisibility(View.GONE);
            holder.linContent2.setVisibility(View.GONE);

            // The "no attachment" text appears only when fj is non-null and empty; a null fj hides
            // it, the same as a list that has entries.
            holder.tv3Text.setVisibility(list.get(position).fj != null && list.get(position).fj.size() == 0 ? View.VISIBLE : View.GONE);
            //原始附件显示
            LinearLayout linearLayout = new LinearLayout(mContext);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            List<String> fjsList = new ArrayList<>();
            List<String> fjstrings = new ArrayList<>();
            // A null fj counts as zero attachments, so the loop is skipped. The url and filename
            // lists are filled in step so that each index pairs a file with its name.
            int fjsCount = (list.get(position).fj != null ? list.get(position).fj.size() : 0);
            for (int i = 0; i < fjsCount; i++) {
                fjsList.add(list.get(position).fj.get(i).url);
                fjstrings.add(list.get(position).fj.get(i).filename);
            }
            MapUtil.showFjContentNotName(mContext, fjsList, fjstrings, linearLayout);
            // The container is emptied before the new strip is added; otherwise a recycled row
            // would keep the strips of earlier positions.
            holder.linFileGcjswj.removeAllViews();
            holder.linFileGcjswj.addView(linearLayout);
        } else if (TextUtils.isEmpty(list.get(position).key2)) {//为空是显示一行，否则显示两行
            holder.linContent3.setVisibility(View.GONE);
            holder.linContent1.setVisibility(View.VISIBLE);
            holder.linContent2.setVisibility(View.GONE);
            holder.tv1Tab.setText(StringUtil.setNulltostr(list.get(position).key1));
            holder.tv1Text.setText(StringUtil.setNulltostr((list.get(position).value1 + "")));
        } else {
            holder.linContent3.setVisibility(View.GONE);
            holder.linContent1.setVisibility(View.GONE);
            holder.linContent2.setVisibility(View.VISIBLE);
            holder.tv2Tab1.setText(StringUtil.setNulltostr(list.get(position).key1));
            holder.tv2Tab2.setText(StringUtil.setNulltostr(list.get(position).key2));
            holder.tv2Text1.setText(StringUtil.setNulltostr((list.get(position).value1 + "")));
            holder.tv2Text2.setText(StringUtil.setNulltostr((list.get(position).value2 + "")));
        }
        // The texts of every group are written whatever branch ran, so hidden groups still hold
        // the current row's values.
        holder.tv1Tab.setText(StringUtil.setNulltostr(list.get(position).key1));
        holder.tv1Text.setText(StringUtil.setNulltostr((list.get(position).value1 + "")));

        holder.tv2Tab1.setText(StringUtil.setNulltostr(list.get(position).key1));
        holder.tv2Tab2.setText(StringUtil.setNulltostr(list.get(position).key2));
        holder.tv2Text1.setText(StringUtil.setNulltostr((list.get(position).value1 + "")));
        holder.tv2Text2.setText(StringUtil.setNulltostr((list.get(position).value2 + "")));
        holder.tv3Tab.setText(StringUtil.setNulltostr(list.get(position).key1));


        //处理点击事件
        setOnInViewClickListener(R.id.tv1_text, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                // The position here is the callback's own parameter, not the bindView one, so the
                // lookup uses the item that was tapped. Dialling happens only when key1 equals the
                // contact-phone label.
                if (TextUtils.equals("联系电话", list.get(position).key1)) {
                    MapUtil.JumpToTel(mContext, list.get(position).value1 + "");
                }
            }
        });
        setOnInViewClickListener(R.id.tv2_text1, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                if (TextUtils.equals("联系电话", list.get(position).key1)) {
                    MapUtil.JumpToTel(mContext, list.get(position).value1 + "");
                }
            }
        });
        setOnInViewClickListener(R.id.tv2_text2, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                // The second column of a two-pair row checks key2 and dials value2.
                if (TextUtils.equals("联系电话", list.get(position).key2)) {
                    MapUtil.JumpToTel(mContext, list.get(position).value2 + "");
                }
            }
        });
        return convertView;
    }

    /**
     * 取逗号分隔的第一个图片地址，为空时返回占位地址
     */
    String getImgUrl(String url) {

        // Empty or null input gives the placeholder. Otherwise the text before the first comma is
        // returned, e.g. "a.jpg,b.jpg" gives "a.jpg", while ",b.jpg" gives an empty string.
        if (!TextUtils.isEmpty(url)) {
            if (url.contains(",")) {
                return url.split(",")[0];
            } else {
                return url;
            }
        } else {
            return "https://www.error.com/";
        }
    }


    /**
     * Holds one row's views; the fields are filled by the generated binding class for this holder.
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

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
