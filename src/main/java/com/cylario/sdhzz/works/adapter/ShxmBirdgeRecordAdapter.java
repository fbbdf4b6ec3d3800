/*
 * Shows a list of records, each row with a name, an address and two labelled texts for the
 * administrative division and the type. bindView reuses the recycled row's holder when there is
 * one and fills the texts from the item at position. It also registers a click handler on the
 * linecontent container that opens ShxmBirdgeDetailActivity, passing the record's id and its
 * xmlx_xl value as "id" and "lx".
 */
package com.cylario.sdhzz.works.adapter;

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
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.works.activity.ShxmBirdgeDetailActivity;
import com.cylario.sdhzz.works.vo.ShxmBirdgeBean;

import java.util.List;

public class ShxmBirdgeRecordAdapter extends BaseListAdapter<ShxmBirdgeBean.ListBean> {
    public ShxmBirdgeRecordAdapter(Context context, List<ShxmBirdgeBean.ListBean> list) {
        super(context, list);
    }


    @Override
    public View bindView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Same holder pattern as the detail adapter: inflate and tag only when nothing is
        // recycled, so the setters below run on every bind.
        if (convertView == null) {
            convertView = LayoutInflater.from(this.mContext).inflate(R.layout.item_shxm_birdge_eventrecord, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.xmmc.setText(StringUtil.setNulltonullstr(list.get(position).name));
        viewHolder.tvXzqh.setText("行政区划："+StringUtil.setNulltonullstr(list.get(position).xzqhname));
        viewHolder.tvLx.setText("类型："+StringUtil.setNulltonullstr(list.get(position).xmlxxlname));
        viewHolder.wz.setText(StringUtil.setNulltonullstr(list.get(position).address));

        // The handler is registered again through the base class on every bind. Its own position
        // argument shadows the bind position, so the record opened is the one the base class
        // reports for the tap.
        setOnInViewClickListener(R.id.linecontent, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {


                Intent intent =new Intent(mContext,ShxmBirdgeDetailActivity.class);
                intent.putExtra("id", StringUtil.setNulltonullstr(list.get(position).id));
                intent.putExtra("lx", StringUtil.setNulltonullstr(list.get(position).xmlx_xl));
                mContext.startActivity(intent);

            }
        });

        return convertView;
    }


    /**
     * Same rule as in the detail adapter: "a,b" yields "a", and null or empty input yields the
     * fixed placeholder URL.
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
        @BindView(R.id.xmmc)
        TextView xmmc;
        @BindView(R.id.tv_xzqh)
        TextView tvXzqh;
        @BindView(R.id.tv_lx)
        TextView tvLx;
        @BindView(R.id.wz)
        TextView wz;
        @BindView(R.id.linecontent)
        LinearLayout linecontent;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
