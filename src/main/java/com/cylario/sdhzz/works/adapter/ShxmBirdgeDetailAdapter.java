/*
 * Renders detail rows, each shown in one of three layouts: an attachment strip, a single
 * label/value pair, or two label/value pairs. bindView reuses the row view and its ViewHolder when
 * one is passed in. It toggles the three content containers so that exactly one is visible, then
 * fills that one from the item at position. Attachments become tappable thumbnails or file rows
 * that start a preview activity with the attachment's URL. getImgUrl picks the first URL from a
 * comma-separated string.
 */
package com.cylario.sdhzz.works.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.mylibrary.base.BaseListAdapter;
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.util.DipPixUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.works.activity.DailyManageDetailActivity;
import com.cylario.sdhzz.works.activity.OfficePreviewActivity;
import com.cylario.sdhzz.works.activity.ViewPagerActivityforPreview;
import com.cylario.sdhzz.works.vo.ShxmBirdgeDetailBean;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ShxmBirdgeDetailAdapter extends BaseListAdapter<ShxmBirdgeDetailBean.ListBean> {
    public ShxmBirdgeDetailAdapter(Context context, List<ShxmBirdgeDetailBean.ListBean> list) {
        super(context, list);
    }


    @Override
    public View bindView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A new row is inflated and tagged with its holder only when no view is recycled;
        // otherwise the holder on the tag is reused, so every piece of state below must be set on
        // every path.
        if (convertView == null) {
            convertView = LayoutInflater.from(this.mContext).inflate(R.layout.item_shxm_detail, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Only the last row shows the bottom spacer. With 5 items only position 4 does, and the
        // else branch resets recycled rows that were last before.
        if(position==list.size()-1){
            viewHolder.viewBottom.setVisibility(View.VISIBLE);
        }else{
            viewHolder.viewBottom.setVisibility(View.GONE);
        }




        // lx is tested before rown, so an item with lx "2" uses the attachment layout whatever its
        // rown value. Each branch sets all three containers, since a recycled view keeps the
        // visibility from its previous row.
        if (TextUtils.equals("2", list.get(position).lx)) {
            viewHolder.linContent3.setVisibility(View.VISIBLE);
            viewHolder.linContent1.setVisibility(View.GONE);
            viewHolder.linContent2.setVisibility(View.GONE);
            // A fresh horizontal strip is built on each bind and receives the attachments in list
            // order.
            LinearLayout linear=new LinearLayout(mContext);
            linear.setOrientation(LinearLayout.HORIZONTAL);


            // When fjcontent is null, the container is cleared and the empty text is shown.
            if (list.get(position).fjcontent != null) {
                // The placeholder text shows only for an empty or missing attachment list.
                viewHolder.tv3Text.setVisibility(list.get(position).fjcontent.size() == 0 ? View.VISIBLE : View.GONE);
                for(int i=0;i<list.get(position).fjcontent.size();i++){
                    // The attachment type decides the widget: image types get a thumbnail, and
                    // anything else gets a file row with its name and a type icon.
                    if (DailyManageDetailActivity.isImag(StringUtil.setNulltonullstr(list.get(position).fjcontent.get(i).type))) {

                        //显示图片的配置
                        ImageView imageView=new ImageView(mContext);
                        // Thumbnails are 60dp square with a 3dp right gap, converted to device
                        // pixels. Picasso resizes and center-crops to the same size and falls back
                        // to noimage_square on error, with noimage as the background meanwhile.
                        LinearLayout.LayoutParams imagParams = new LinearLayout.LayoutParams(
                                DipPixUtil.dip2px(mContext, 60), DipPixUtil.dip2px(mContext, 60));
                        imagParams.setMargins(0,0,DipPixUtil.dip2px(mContext, 3),0);
                        imageView.setLayoutParams(imagParams);
                        imageView.setBackgroundResource(R.drawable.noimage);
                        Picasso.get().load(list.get(position).fjcontent.get(i).url).resize(DipPixUtil.dip2px(mContext, 60),DipPixUtil.dip2px(mContext, 60)).centerCrop().error(R.drawable.noimage_square).into(imageView);
                        linear.addView(imageView);
                        // The handler needs a final copy of the loop index, and it reads list when
                        // the click happens, not at bind time.
                        final int finalI = i;
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ArrayList<String> strings =new ArrayList<>();
                                strings.add(list.get(position).fjcontent.get(finalI).url);
                                Intent intent =new Intent(mContext,ViewPagerActivityforPreview.class);
                                // The preview receives a one-element list holding only this
                                // image's URL, while "child" carries the attachment index i.
                                intent.putStringArrayListExtra("photos",strings);
                                intent.putExtra("child",finalI);
                                mContext.startActivity(intent);
                            }
                        });

                    }else{
                        View view= LayoutInflater.from(this.mContext).inflate(R.layout.item_shxm_fj, null);
                        ((TextView)view.findViewById(R.id.tv_doc)).setText(StringUtil.setNulltonullstr(list.get(position).fjcontent.get(i).name));
                        ((ImageView)view.findViewById(R.id.iv_fj)).setBackgroundResource( Const.getFileTypeImg(StringUtil.setNulltonullstr(list.get(position).fjcontent.get(i).type)));
                        final int finalI = i;
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent();
                                intent.putExtra("docName", list.get(position).fjcontent.get(finalI).name);
                                intent.putExtra("docUrl", list.get(position).fjcontent.get(finalI).url);
                                intent.setClass(mContext, OfficePreviewActivity.class);
                                mContext.startActivity(intent);
                            }
                        });
                        linear.addView(view);
                    }
                }
                // The container may belong to a recycled row, so it is cleared first; without
                // this, strips from earlier rows would pile up next to this one.
                viewHolder.linFileGcjswj.removeAllViews();
                viewHolder.linFileGcjswj.addView(linear);
            } else {
                viewHolder.linFileGcjswj.removeAllViews();
                viewHolder.tv3Text.setVisibility(View.VISIBLE);
            }
        } else if (TextUtils.equals("1", list.get(position).rown)) {
            viewHolder.linContent3.setVisibility(View.GONE);
            viewHolder.linContent1.setVisibility(View.VISIBLE);
            viewHolder.linContent2.setVisibility(View.GONE);

            // Single-pair layout, used when rown is "1": name is the label and content the value.
            viewHolder.tv1Tab.setText(StringUtil.setNulltostr(list.get(position).name));
            viewHolder.tv1Text.setText(StringUtil.setNulltostr(list.get(position).content));
        } else {
            viewHolder.linContent3.setVisibility(View.GONE);
            viewHolder.linContent1.setVisibility(View.GONE);
            viewHolder.linContent2.setVisibility(View.VISIBLE);

            // Two-pair layout for every other item: name goes with content, and name1 goes with
            // content1.
            viewHolder.tv2Tab1.setText(StringUtil.setNulltostr(list.get(position).name));
            viewHolder.tv2Tab2.setText(StringUtil.setNulltostr(list.get(position).name1));
            viewHolder.tv2Text1.setText(StringUtil.setNulltostr(list.get(position).content));
            viewHolder.tv2Text2.setText(StringUtil.setNulltostr(list.get(position).content1));


        }

        return convertView;
    }


    /**
     * Returns the text before the first comma, so "a.jpg,b.jpg" gives "a.jpg". Null or empty input
     * gives the fixed placeholder URL instead of null.
     */
    String getImgUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (url.contains(",")) {
                return url.split(",")[0];
            } else {
                return url;
            }
        } else {
            return "https://www.error.com/";//硬编码 后果自负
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
