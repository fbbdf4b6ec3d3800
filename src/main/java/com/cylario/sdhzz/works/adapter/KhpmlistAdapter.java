/*
 * Binds ranking rows: rank number, circular avatar, name and score. The rank comes purely from the
 * row's index in the list, so the list must arrive already sorted. Views are cached in a
 * ViewHolder kept in the row's tag, and Picasso crops each avatar to a 40dp circle.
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
import com.cylario.sdhzz.works.vo.KhpmBean;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 考核排名列表：名次（按服务器给出的顺序）、头像、河长姓名、考核得分。
 */
public class KhpmlistAdapter extends BaseListAdapter<KhpmBean.RankListBean> {

    public KhpmlistAdapter(Context context, List<KhpmBean.RankListBean> list) {
        super(context, list);
    }

    @Override
    public View bindView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_khpm, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        KhpmBean.RankListBean bean = list.get(position);
        // The rank is derived from position, not from khdf. The third item shows "3" whatever its
        // score.
        holder.tvRank.setText(String.valueOf(position + 1));
        holder.tvName.setText(StringUtil.setNulltostr(bean.hzxm));
        // The score is shown exactly as the text it arrives as.
        holder.tvScore.setText(StringUtil.setNulltostr(bean.khdf));
        // 40dp in pixels, for example 120px at density 3; it serves as both the resize target and
        // the circle's size.
        int size = DipPixUtil.dip2px(mContext, 40);
        // Picasso cancels any earlier load on the same ImageView, so a recycled row shows only the
        // current person's avatar.
        Picasso.get().load(StringUtil.setNulltoErrorUrlstr(bean.headUrl)).placeholder(R.drawable.khpm_noscore)
                .resize(size, size).centerCrop().transform(new CircleTransform()).into(holder.imgHead);
        return convertView;
    }

    static class ViewHolder {
        TextView tvRank;
        ImageView imgHead;
        TextView tvName;
        TextView tvScore;

        ViewHolder(View view) {
            tvRank = view.findViewById(R.id.tv_rank);
            imgHead = view.findViewById(R.id.img_head);
            tvName = view.findViewById(R.id.tv_name);
            tvScore = view.findViewById(R.id.tv_score);
        }
    }
}
