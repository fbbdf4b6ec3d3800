/*
 * Binds comment rows showing the commenter's avatar, name, time and text, with the view lookups
 * cached in a ViewHolder stored in the row's tag. The avatar is loaded by Picasso, cropped to a
 * 36dp square and passed through CircleTransform.
 */
package com.cylario.sdhzz.works.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.mylibrary.base.BaseListAdapter;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.util.CircleTransform;
import com.cylario.sdhzz.util.DipPixUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.works.vo.HandPhotoDetailBean;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 美景分享详情页的评论列表：圆形头像、评论人、时间、评论内容。
 */
public class HandPhotoDetailAdapter extends BaseListAdapter<HandPhotoDetailBean.RowsBean> {

    public HandPhotoDetailAdapter(Context context, List<HandPhotoDetailBean.RowsBean> list) {
        super(context, list);
    }

    @Override
    public View bindView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // The row is inflated without a parent; later binds reuse it through the holder in its
            // tag.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_handphoto_comment, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        HandPhotoDetailBean.RowsBean bean = list.get(position);
        holder.tvUsername.setText(StringUtil.setNulltostr(bean.xingming));
        holder.tvDate.setText(StringUtil.setNulltostr(bean.createtime));
        holder.tvContent.setText(StringUtil.setNulltostr(bean.content));
        // 36dp converted to pixels for this screen, for example 108px at density 3.
        int size = DipPixUtil.dip2px(mContext, 36);
        // Resizing and center-cropping first hands the transform a square bitmap. Picasso cancels
        // an earlier request for the same ImageView, so a recycled row does not receive the
        // previous commenter's avatar.
        Picasso.get().load(StringUtil.setNulltoErrorUrlstr(bean.headUrl)).placeholder(R.drawable.khpm_noscore)
                .resize(size, size).centerCrop().transform(new CircleTransform()).into(holder.imgUser);
        return convertView;
    }

    /**
     * Holds the four views of one comment row.
     */
    static class ViewHolder {
        ImageView imgUser;
        TextView tvUsername;
        TextView tvDate;
        TextView tvContent;

        ViewHolder(View view) {
            imgUser = view.findViewById(R.id.img_user);
            tvUsername = view.findViewById(R.id.tv_username);
            tvDate = view.findViewById(R.id.tv_date);
            tvContent = view.findViewById(R.id.tv_content);
        }
    }
}
