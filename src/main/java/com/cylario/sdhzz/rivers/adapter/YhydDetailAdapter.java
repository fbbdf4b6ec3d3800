/*
 * Renders YhydMenuContentDetail.ListBean rows and chooses one of three blocks of item_yhyd_detail
 * per row: a file strip when lx is "2", one label/value pair when rown is "1", and two pairs
 * otherwise. bindView inflates or reuses the row and switches the blocks on or off. It then fills
 * the texts and registers click handlers on the value texts. Those handlers call MapUtil.JumpToTel
 * when the matching label equals 联系电话. getImgUrl reduces a comma-separated string to its first
 * entry.
 */
package com.cylario.sdhzz.rivers.adapter;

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
import com.cylario.sdhzz.rivers.vo.YhydMenuContentDetail;
import com.cylario.sdhzz.util.StringUtil;

import java.util.List;

public class YhydDetailAdapter extends BaseListAdapter<YhydMenuContentDetail.ListBean> {
    public YhydDetailAdapter(Context mContext, List<YhydMenuContentDetail.ListBean> list) {
        super(mContext, list);
    }

    @Override
    public View bindView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when no recycled view is offered. Its holder is cached in the
        // tag, so later reuse skips the view lookups.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_yhyd_detail, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Only the last position shows the bottom spacer. Both branches set visibility, so a
        // recycled row never keeps an old state.
        if (position == list.size() - 1) {
            holder.viewBottom.setVisibility(View.VISIBLE);
        } else {
            holder.viewBottom.setVisibility(View.GONE);
        }

        if (TextUtils.equals("2", list.get(position).lx)) {//工程建设文件
            holder.linContent3.setVisibility(View.VISIBLE);
            holder.linContent1.setVisibility(View.GONE);
            holder.linContent2.setVisibility(View.GONE);
            // tv3Text is visible only when content, after StringUtil.setNulltonullstr, is empty;
            // otherwise it is hidden.
            holder.tv3Text.setVisibility(TextUtils.isEmpty(StringUtil.setNulltonullstr(list.get(position).content)) ? View.VISIBLE : View.GONE);
            // A new horizontal container is built on each bind, and MapUtil.showFjContent fills it
            // from the content string.
            LinearLayout linearLayout = new LinearLayout(mContext);//动态添加图片路径
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            MapUtil.showFjContent(mContext, StringUtil.setNulltonullstr(list.get(position).content), linearLayout);
            // Clearing first matters for recycled rows, because otherwise the strip of a
            // previously bound row would stay beside the new one.
            holder.linFileGcjswj.removeAllViews();
            holder.linFileGcjswj.addView(linearLayout);
        } else {
            // For non-file rows, rown picks the layout. "1" shows linContent1 with one
            // name/content pair. Any other value, including null, shows linContent2 with
            // name/content and name1/content1.
            if (TextUtils.equals("1", list.get(position).rown)) {
                holder.linContent1.setVisibility(View.VISIBLE);
                holder.linContent2.setVisibility(View.GONE);
                holder.linContent3.setVisibility(View.GONE);
                holder.tv1Tab.setText(StringUtil.setNulltostr(list.get(position).name));
                holder.tv1Text.setText(StringUtil.setNulltostr(list.get(position).content));
            } else {
                holder.linContent1.setVisibility(View.GONE);
                holder.linContent2.setVisibility(View.VISIBLE);
                holder.linContent3.setVisibility(View.GONE);
                holder.tv2Tab1.setText(StringUtil.setNulltostr(list.get(position).name));
                holder.tv2Tab2.setText(StringUtil.setNulltostr(list.get(position).name1));
                holder.tv2Text1.setText(StringUtil.setNulltostr(list.get(position).content));
                holder.tv2Text2.setText(StringUtil.setNulltostr(list.get(position).content1));
            }
        }
        // These assignments run for every row type, so the hidden blocks also carry this row's
        // texts.
        holder.tv1Tab.setText(StringUtil.setNulltostr(list.get(position).name));
        holder.tv1Text.setText(StringUtil.setNulltostr(list.get(position).content));
        holder.tv2Tab1.setText(StringUtil.setNulltostr(list.get(position).name));
        holder.tv2Tab2.setText(StringUtil.setNulltostr(list.get(position).name1));
        holder.tv2Text1.setText(StringUtil.setNulltostr(list.get(position).content));
        holder.tv2Text2.setText(StringUtil.setNulltostr(list.get(position).content1));
        holder.tv3Tab.setText(StringUtil.setNulltostr(list.get(position).name));

        // Handlers are registered again on each bind. Each uses the callback's position, which
        // shadows the outer parameter, to read the clicked row.
        setOnInViewClickListener(R.id.tv1_text, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                if (TextUtils.equals("联系电话", list.get(position).name)){
                    MapUtil.JumpToTel(mContext, list.get(position).content);
                }
            }
        });
        setOnInViewClickListener(R.id.tv2_text1, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                if (TextUtils.equals("联系电话", list.get(position).name)){
                    MapUtil.JumpToTel(mContext, list.get(position).content);
                }
            }
        });
        // The second value of a two-pair row is keyed by name1 and dials content1.
        setOnInViewClickListener(R.id.tv2_text2, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                if (TextUtils.equals("联系电话", list.get(position).name1)){
                    MapUtil.JumpToTel(mContext, list.get(position).content1);
                }
            }
        });
        return view;
    }

    /**
     * 额外处理功能url字符串
     */
    String getImgUrl(String url) {
        // For example, "a.jpg,b.jpg" gives "a.jpg" and "a.jpg" is returned unchanged. A null or
        // empty url gives the fixed fallback URL.
        if (!TextUtils.isEmpty(url)) {
            if (url.contains(",")) {
                String[] strGroup = url.split(",");
                return strGroup[0];
            } else {
                return url;
            }
        } else {
            return "https://www.error.com/";
        }
    }

    /**
     * Holds one row's views. ButterKnife.bind fills the annotated fields through the matching
     * binding class.
     */
    static
    class ViewHolder {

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
