/*
 * Renders each child record of an event detail as one list row, in one of three layouts: an
 * attachment strip when type1 is "1", one label/value line when key2 is empty, or two label/value
 * pairs otherwise. bindView reuses recycled rows through the ViewHolder tag and switches the
 * sections. It then registers tap handlers that dial a phone number or open ZrrActivity with the
 * wtid given at construction. Rows are recycled, so every visibility, text and colour is set again
 * on each bind instead of relying on layout defaults.
 */
package com.cylario.sdhzz.dc.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.cylario.sdhzz.dc.activity.ZrrActivity;
import com.cylario.sdhzz.dc.vo.EventMergeBean;
import com.cylario.sdhzz.home.MapUtil.MapUtil;
import com.cylario.sdhzz.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class EventDetailLctChildAdapter extends BaseListAdapter<EventMergeBean.List2Bean.ChildListBean> {
    /**
     * Id passed as the "id" extra whenever a responsible-person row opens ZrrActivity. It is the
     * same for all rows of this adapter.
     */
    String wtid;

    public EventDetailLctChildAdapter(Context context, String id, List<EventMergeBean.List2Bean.ChildListBean> list) {
        super(context, list);
        this.wtid = id;
    }

    @Override
    public View bindView(int position, View convertView, ViewGroup parent) {

        View view ;
        ViewHolder vh;
        // A new row is inflated and its holder stored as the view tag. A recycled row gets its
        // holder back from the tag, so convertView must come from this adapter.
        if (convertView == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_event_detail, null);
            vh = new ViewHolder(view);
            view.setTag(vh);
        } else {
            view = convertView;
            vh = (ViewHolder) view.getTag();
        }

        // The bottom spacer shows only under the last row. With three items, only position 2 shows
        // it.
        if (position == list.size() - 1) {
            vh.viewBottom.setVisibility(View.VISIBLE);
        } else {
            vh.viewBottom.setVisibility(View.GONE);
        }
        // Attachment layout: the other two sections are hidden. tv3Text shows only when fj is
        // empty, and fj must be non-null because its size is read.
        if (TextUtils.equals("1", list.get(position).type1)) {
            //type1==1 时显示附件
            vh.linContent3.setVisibility(View.VISIBLE);
            vh.linContent1.setVisibility(View.GONE);
            vh.linContent2.setVisibility(View.GONE);
            vh.tv3Text.setVisibility(list.get(position).fj.size() == 0 ? View.VISIBLE : View.GONE);
            // The urls and filenames are collected in matching order, so index i in both lists
            // describes the same attachment. They are then handed to MapUtil.showFjContent to fill
            // a fresh horizontal strip.
            LinearLayout linearLayoutPhotoTypeJl = new LinearLayout(mContext);
            linearLayoutPhotoTypeJl.setOrientation(LinearLayout.HORIZONTAL);
            List<String> imgList = new ArrayList<>();
            List<String> pzmcList = new ArrayList<>();
            for (int i = 0; i < list.get(position).fj.size(); i++) {
                imgList.add(list.get(position).fj.get(i).url);
                pzmcList.add(list.get(position).fj.get(i).filename);
            }
            MapUtil.showFjContent(mContext, imgList, pzmcList, linearLayoutPhotoTypeJl);
            // The container is cleared before the new strip goes in, so a recycled row does not
            // keep the strips of earlier rows.
            vh.linFileGcjswj.removeAllViews();
            vh.linFileGcjswj.addView(linearLayoutPhotoTypeJl);
        } else {
            //文本显示
            if (TextUtils.isEmpty(list.get(position).key2)) {
                //单行显示
                vh.linContent3.setVisibility(View.GONE);
                vh.linContent1.setVisibility(View.VISIBLE);
                vh.linContent2.setVisibility(View.GONE);
                vh.tv1Tab.setText(StringUtil.setNulltostr(list.get(position).key1));
                // Three responsible-person labels, each paired with its own code ("1", "2", "3"),
                // show "查看" in the title_back_d colour as a tappable link. Any other key and value
                // pair shows value1 in black. The black must be set here, or a recycled link row
                // would keep the link colour.
                if (TextUtils.equals("河长责任人：", list.get(position).key1) && TextUtils.equals("1", list.get(position).value1)) {
                    vh.tv1Text.setText("查看");
                    vh.tv1Text.setTextColor(mContext.getColor(R.color.title_back_d));
                } else if (TextUtils.equals("水行政主管部门责任人：", list.get(position).key1) && TextUtils.equals("2", list.get(position).value1)) {
                    vh.tv1Text.setText(StringUtil.setNulltostr(list.get(position).value1));
                    vh.tv1Text.setText("查看");
                    vh.tv1Text.setTextColor(mContext.getColor(R.color.title_back_d));
                } else if (TextUtils.equals("管理单位责任人：", list.get(position).key1) && TextUtils.equals("3", list.get(position).value1)) {
                    vh.tv1Text.setText(StringUtil.setNulltostr(list.get(position).value1));
                    vh.tv1Text.setText("查看");
                    vh.tv1Text.setTextColor(mContext.getColor(R.color.title_back_d));
                } else {
                    vh.tv1Text.setText(StringUtil.setNulltostr(list.get(position).value1));
                    vh.tv1Text.setTextColor(mContext.getColor(R.color.black));
                }
            } else {
                //双行显示
                vh.linContent3.setVisibility(View.GONE);
                vh.linContent1.setVisibility(View.GONE);
                vh.linContent2.setVisibility(View.VISIBLE);
                vh.tv2Tab1.setText(StringUtil.setNulltostr(list.get(position).key1));
                vh.tv2Tab2.setText(StringUtil.setNulltostr(list.get(position).key2));
                vh.tv2Text1.setText(StringUtil.setNulltostr(list.get(position).value1));
                vh.tv2Text2.setText(StringUtil.setNulltostr(list.get(position).value2));
            }
        }
        // After the layout branches, the tab and text views of all three sections are written
        // again for every row, whichever section is visible. Hidden sections therefore also carry
        // this row's keys and values, and tv3Tab always gets key1.
        vh.tv1Tab.setText(StringUtil.setNulltostr(list.get(position).key1));
        if (TextUtils.equals("河长责任人：", list.get(position).key1) && TextUtils.equals("1", list.get(position).value1)) {
            vh.tv1Text.setText("查看");
            vh.tv1Text.setTextColor(mContext.getColor(R.color.title_back_d));
        } else if (TextUtils.equals("水行政主管部门责任人：", list.get(position).key1) && TextUtils.equals("2", list.get(position).value1)) {
            vh.tv1Text.setText(StringUtil.setNulltostr(list.get(position).value1));
            vh.tv1Text.setText("查看");
            vh.tv1Text.setTextColor(mContext.getColor(R.color.title_back_d));
        } else if (TextUtils.equals("管理单位责任人：", list.get(position).key1) && TextUtils.equals("3", list.get(position).value1)) {
            vh.tv1Text.setText(StringUtil.setNulltostr(list.get(position).value1));
            vh.tv1Text.setText("查看");
            vh.tv1Text.setTextColor(mContext.getColor(R.color.title_back_d));
        } else {
            vh.tv1Text.setText(StringUtil.setNulltostr(list.get(position).value1));
            vh.tv1Text.setTextColor(mContext.getColor(R.color.black));
        }
        vh.tv2Tab1.setText(StringUtil.setNulltostr(list.get(position).key1));
        vh.tv2Tab2.setText(StringUtil.setNulltostr(list.get(position).key2));
        vh.tv2Text1.setText(StringUtil.setNulltostr(list.get(position).value1));
        vh.tv2Text2.setText(StringUtil.setNulltostr(list.get(position).value2));
        vh.tv3Tab.setText(StringUtil.setNulltostr(list.get(position).key1));
        // Tapping tv1_text dials value1 when key1 is exactly "联系电话" (no colon), found through the
        // tapped position1. A responsible-person row opens ZrrActivity with the type code and a
        // title without the colon. For example, key1 "河长责任人：" with value1 "1" sends type "1" and
        // title "河长责任人".
        setOnInViewClickListener(R.id.tv1_text, (v, parent1, position1, datas) -> {
            if (TextUtils.equals("联系电话", list.get(position1).key1)) {
                MapUtil.JumpToTel(mContext, list.get(position1).value1);
            } else if (TextUtils.equals("河长责任人：", list.get(position).key1) && TextUtils.equals("1", list.get(position).value1)) {
                Intent intent = new Intent(mContext, ZrrActivity.class);
                intent.putExtra("id", wtid);
                intent.putExtra("type", "1");
                intent.putExtra("title", "河长责任人");
                mContext.startActivity(intent);
            } else if (TextUtils.equals("水行政主管部门责任人：", list.get(position).key1) && TextUtils.equals("2", list.get(position).value1)) {
                Intent intent = new Intent(mContext, ZrrActivity.class);
                intent.putExtra("id", wtid);
                intent.putExtra("type", "2");
                intent.putExtra("title", "水行政主管部门责任人");
                mContext.startActivity(intent);
            } else if (TextUtils.equals("管理单位责任人：", list.get(position).key1) && TextUtils.equals("3", list.get(position).value1)) {
                Intent intent = new Intent(mContext, ZrrActivity.class);
                intent.putExtra("id", wtid);
                intent.putExtra("type", "3");
                intent.putExtra("title", "管理单位责任人");
                mContext.startActivity(intent);
            }
        });
        // In the two-pair layout, each value is dialled only when its own key is "联系电话": key1 with
        // value1 here, and key2 with value2 below.
        setOnInViewClickListener(R.id.tv2_text1, (v, parent1, position1, datas) -> {
            if (TextUtils.equals("联系电话", list.get(position1).key1)) {
                MapUtil.JumpToTel(mContext, list.get(position1).value1);
            }
        });
        setOnInViewClickListener(R.id.tv2_text2, (v, parent1, position1, datas) -> {
            if (TextUtils.equals("联系电话", list.get(position1).key2)) {
                MapUtil.JumpToTel(mContext, list.get(position1).value2);
            }
        });
        return view;
    }

    /**
     * Returns the text before the first comma, so "a.jpg,b.jpg" gives "a.jpg". A string without a
     * comma comes back unchanged, and an empty or null string gives a fixed fallback URL.
     */
    String getImgUrl(String imgUrl) {
        if (!TextUtils.isEmpty(imgUrl)) {
            if (imgUrl.contains(",")) {
                String[] imgUrls = imgUrl.split(",");
                return imgUrls[0];
            } else {
                return imgUrl;
            }
        } else {
            return "https://www.error.com/";
        }

    }

    /**
     * Holds the row's views once ButterKnife.bind has filled the annotated fields. One holder is
     * created per inflated row and kept in its tag.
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
