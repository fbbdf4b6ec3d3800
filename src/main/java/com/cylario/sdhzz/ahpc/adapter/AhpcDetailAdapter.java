/*
 * Fills each row of a detail list from a List1Bean by choosing among three sections of one shared
 * row layout. When type1 is "1" it shows an attachment strip; when key2 is empty it shows a single
 * label/value pair; otherwise it shows two side-by-side pairs. bindView reuses the holder stored
 * in the row's tag, toggles section visibility and writes the texts. It also registers click
 * handlers on the value fields, so that a value labelled "联系电话" starts a phone call through
 * MapUtil.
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
import com.cylario.sdhzz.ahpc.vo.AhpcDetailBean;
import com.cylario.sdhzz.home.MapUtil.MapUtil;
import com.cylario.sdhzz.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class AhpcDetailAdapter extends BaseListAdapter<AhpcDetailBean.List1Bean> {
    public AhpcDetailAdapter(Context context, List<AhpcDetailBean.List1Bean> list) {
        super(context, list);
    }

    @Override
    public View bindView(int i, View view, ViewGroup viewGroup) {
        AhpcDetailAdapter.ViewHolder viewHolder = null;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_event_detail, null);
            viewHolder = new AhpcDetailAdapter.ViewHolder(view);
            view.setTag(viewHolder);
        }
        // The holder is read back from the tag on every call, so a freshly inflated row and a
        // recycled one go through the same path.
        viewHolder = (AhpcDetailAdapter.ViewHolder) view.getTag();
        // Only the final row shows the bottom spacer: with five rows, i equal to 4 shows it and
        // indexes 0 to 3 hide it. Setting both cases matters because recycled rows keep their last
        // visibility.
        if (i==list.size()-1){
            viewHolder.viewBottom.setVisibility(View.VISIBLE);
        }else {
            viewHolder.viewBottom.setVisibility(View.GONE);
        }
        if (TextUtils.equals("1",list.get(i).type1)){
            viewHolder.linContent3.setVisibility(View.VISIBLE);
            viewHolder.linContent1.setVisibility(View.GONE);
            viewHolder.linContent2.setVisibility(View.GONE);
            // The no-attachment text appears only for a non-null empty fj; a null fj and a
            // non-empty one both hide it.
            if (list.get(i).fj!=null && list.get(i).fj.size()==0){
                viewHolder.tv3Text.setVisibility(View.VISIBLE);
            }else {
                viewHolder.tv3Text.setVisibility(View.GONE);
            }
            // A new horizontal container is built on each bind and the old content is removed
            // before it is added, so a recycled row never shows attachments from the row it last
            // displayed.
            LinearLayout linear =new LinearLayout(mContext);
            linear.setOrientation(LinearLayout.HORIZONTAL);
            List<String> urls = new ArrayList<>();
            List<String> names = new ArrayList<>();
            // A null fj gives count 0, so empty url and name lists are handed to MapUtil rather
            // than null.
            int count=list.get(i).fj!=null?list.get(i).fj.size():0;
            for (int j = 0; j <count; j++) {
                        urls.add(list.get(i).fj.get(j).url);
                names.add(list.get(i).fj.get(j).filename);
            }
            MapUtil.showFjContentNotName(mContext, urls, names, linear);
            viewHolder.linFileGcjswj.removeAllViews();
            viewHolder.linFileGcjswj.addView(linear);
        }else {
            if (TextUtils.isEmpty(list.get(i).key2)){
                viewHolder.linContent3.setVisibility(View.GONE);
                viewHolder.linContent1.setVisibility(View.VISIBLE);
                viewHolder.linContent2.setVisibility(View.GONE);
                viewHolder.tv1Tab.setText(StringUtil.setNulltostr(list.get(i).key1));
                viewHolder.tv1Text.setText(StringUtil.setNulltostr(list.get(i).value1));
            }else {
                viewHolder.linContent3.setVisibility(View.GONE);
                viewHolder.linContent1.setVisibility(View.GONE);
                viewHolder.linContent2.setVisibility(View.VISIBLE);
                viewHolder.tv2Tab1.setText(StringUtil.setNulltostr(list.get(i).key1));
                viewHolder.tv2Tab2.setText(StringUtil.setNulltostr(list.get(i).key2));
                viewHolder.tv2Text1.setText(StringUtil.setNulltostr(list.get(i).value1));
                viewHolder.tv2Text2.setText(StringUtil.setNulltostr(list.get(i).value2));
            }
        }
        // These writes run for every row whatever branch was taken, so hidden sections also hold
        // the current row's texts; tv3Tab gets key1 only here.
        viewHolder.tv1Tab.setText(StringUtil.setNulltostr(list.get(i).key1));
        viewHolder.tv1Text.setText(StringUtil.setNulltostr(list.get(i).value1));
        viewHolder.tv2Tab1.setText(StringUtil.setNulltostr(list.get(i).key1));
        viewHolder.tv2Tab2.setText(StringUtil.setNulltostr(list.get(i).key2));
        viewHolder.tv2Text1.setText(StringUtil.setNulltostr(list.get(i).value1));
        viewHolder.tv2Text2.setText(StringUtil.setNulltostr(list.get(i).value2));
        viewHolder.tv3Tab.setText(StringUtil.setNulltostr(list.get(i).key1));
        // The handlers index the list with the Position passed to the callback, not with i
        // captured here, so they read the row that was clicked.
        setOnInViewClickListener(R.id.tv1_text, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer Position, Object values) {
                if (TextUtils.equals("联系电话",list.get(Position).key1)){
                    MapUtil.JumpToTel(mContext,list.get(Position).value1);
                }
            }
        });
        setOnInViewClickListener(R.id.tv2_text1, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer Position, Object values) {
                if (TextUtils.equals("联系电话",list.get(Position).key1)){
                    MapUtil.JumpToTel(mContext,list.get(Position).value1);
                }
            }
        });
        // The second value field checks key2 and dials value2, mirroring the first-pair handlers.
        setOnInViewClickListener(R.id.tv2_text2, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer Position, Object values) {
                if (TextUtils.equals("联系电话",list.get(Position).key2)){
                    MapUtil.JumpToTel(mContext,list.get(Position).value2);
                }
            }
        });
        return view;
    }
    /**
     * Returns the first comma-separated part, so "a.jpg,b.jpg" gives "a.jpg". A string without a
     * comma is returned whole, and null or empty input gives the fixed placeholder URL.
     */
    String getImgUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (url.contains(",")) {
                return url.split(",")[0];
            } else return url;
        }
        return "https://www.error.com/";
    }
    /**
     * Holds the row's widgets; ButterKnife.bind in the constructor fills every annotated field
     * from the inflated row and fails if an id is missing.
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
