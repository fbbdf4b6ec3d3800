/*
 * Renders the fields of a PcDetail record as list rows, choosing for each item between a single
 * key-value panel, a two-pair panel or an attachment panel. Each row reuses the ViewHolder kept in
 * its view tag, shows one panel and hides the other two, fills all text views, and registers tap
 * handlers that dial a number when a key equals the label "联系电话". Only the last row shows the
 * bottom spacer.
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
import com.cylario.sdhzz.home.MapUtil.MapUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.works.vo.PcDetail;

import java.util.ArrayList;
import java.util.List;

public class PcHlAdapter extends BaseListAdapter<PcDetail.DataDTO> {
    public PcHlAdapter(Context context, List<PcDetail.DataDTO> data) {
        super(context, data);
    }

    @Override
    public View bindView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_event_detail, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Only the final row shows the bottom spacer, e.g. position 4 of 5 items; other rows are
        // set back to GONE so a recycled former last row does not keep it.
        if (position == list.size() - 1) {
            holder.viewBottom.setVisibility(View.VISIBLE);
        } else {
            holder.viewBottom.setVisibility(View.GONE);
        }

        // type1 picks the panel: "1" shows attachments, otherwise a null or empty key2 shows the
        // single pair and any other key2 shows both pairs; TextUtils.equals treats a null type1 as
        // not equal.
        String XXJS = list.get(position).type1;
        //跳转附件显示
        if (TextUtils.equals("1",XXJS) ) {  //xxjs 的值为1说明返回的科"fj"数据数组中存在文件路径
            holder.linContent3.setVisibility(View.VISIBLE);
            holder.linContent1.setVisibility(View.GONE);
            holder.linContent2.setVisibility(View.GONE);
            if (list.get(position).fj.size() == 0) {  //如果未上传图片或者文件，显示暂无文件
                holder.tv3Text.setVisibility(View.VISIBLE);
            } else {
                holder.tv3Text.setVisibility(View.GONE);
            }

            // A new horizontal container is built on every bind, and the url and filename lists
            // are filled in the same order, so index j of one matches index j of the other for
            // MapUtil.showFjContent.
            LinearLayout ll = new LinearLayout(mContext);
            ll.setOrientation(LinearLayout.HORIZONTAL);
            List<String> file = new ArrayList<>();
            List<String> filename = new ArrayList<>();
            for (int j = 0; j < list.get(position).fj.size(); j++) {
                file.add(list.get(position).fj.get(j).url); //文件路径 https://xxxx,xxx.jpg
                filename.add(list.get(position).fj.get(j).filename); //文件名 xxxx.jpg
            }
            MapUtil.showFjContent(mContext, file, filename, ll);
            // Clearing the container first keeps a recycled row from stacking the previous item's
            // file views.
            holder.linFileGcjswj.removeAllViews();
            holder.linFileGcjswj.addView(ll);

        } else if (TextUtils.isEmpty(list.get(position).key2)) {
            holder.linContent3.setVisibility(View.GONE);
            holder.linContent1.setVisibility(View.VISIBLE);
            holder.linContent2.setVisibility(View.GONE);
            holder.tv1Tab.setText(StringUtil.setNulltostr(list.get(position).key1));
            holder.tv1Text.setText(StringUtil.setNulltostr(list.get(position).value1));
        } else {
            holder.linContent3.setVisibility(View.GONE);
            holder.linContent1.setVisibility(View.GONE);
            holder.linContent2.setVisibility(View.VISIBLE);
            holder.tv2Tab1.setText(StringUtil.setNulltostr(list.get(position).key1));
            holder.tv2Tab2.setText(StringUtil.setNulltostr(list.get(position).key2));
            holder.tv2Text1.setText(StringUtil.setNulltostr(list.get(position).value1));
            holder.tv2Text2.setText(StringUtil.setNulltostr(list.get(position).value2));
        }

        // The texts of every panel are set whatever branch ran, so a hidden panel still holds this
        // item's values; the attachment panel title shows key1.
        holder.tv1Tab.setText(StringUtil.setNulltostr(list.get(position).key1));
        holder.tv1Text.setText(StringUtil.setNulltostr(list.get(position).value1));
        holder.tv2Tab1.setText(StringUtil.setNulltostr(list.get(position).key1));
        holder.tv2Tab2.setText(StringUtil.setNulltostr(list.get(position).key2));
        holder.tv2Text1.setText(StringUtil.setNulltostr(list.get(position).value1));
        holder.tv2Text2.setText(StringUtil.setNulltostr(list.get(position).value2));
        holder.tv3Tab.setText(StringUtil.setNulltostr(list.get(position).key1));

        // Each tap handler reads the item at the position given to the callback and dials only on
        // an exact label match; the tv2_text2 handler checks key2 and dials value2.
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

    /**
     * Returns the text before the first comma, the whole string when it has no comma, or a fixed
     * fallback URL for null or empty input; e.g. "a.jpg,b.jpg" gives "a.jpg".
     */
    String getImgUrl(String des) {
        if (!TextUtils.isEmpty(des)) {
            return des.contains(",") ? des.split(",")[0] : des;
        } else {
            return "https://www.error.com/";
        }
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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
