/*
 * Supplies rows for a list of map search results, each showing its 1-based position, an optional
 * distance, a type label and a name, with the content area drawn selected when the bean's isSelect
 * is set. Recycled rows reuse the ViewHolder stored in the view's tag. Tapping a row's content
 * clears isSelect on every bean, sets it on the tapped one, and passes that bean's rvnm, rvcd,
 * name, hdbm and length as strings to the RiverClick given at construction.
 */
package com.cylario.sdhzz.hgy.adapter;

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
import com.android.mylibrary.utils.ScreenUtils;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.home.vo.MapSearchResult;
import com.cylario.sdhzz.util.DipPixUtil;
import com.cylario.sdhzz.util.StringUtil;

import java.util.List;

public class RiverListAdapter extends BaseListAdapter<MapSearchResult.ListBean> {
    /**
     * Static, so every adapter shares one size and each constructor recomputes it: screen width
     * minus 32 dp in pixels, height half of that, e.g. 1080 px at density 3 gives 1080 - 96 = 984
     * by 492.
     */
    private static int imgWidth;
    private static int imgHeight;
    RiverClick riverClick;

    public RiverListAdapter(Context context, List<MapSearchResult.ListBean> list,RiverClick riverClick) {
        super(context, list);
        imgWidth = ScreenUtils.getScreenWidth(mContext) - DipPixUtil.dip2px(mContext, 32);
        imgHeight = imgWidth / 2;
        this.riverClick = riverClick;
    }

    @Override
    public View bindView(final int Position, View view, ViewGroup parent) {
        ViewHolder  holder;
        if(view==null){
            view = LayoutInflater.from(mContext).inflate(R.layout.item_near_river_xh,null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }else {
            holder = (ViewHolder)view.getTag();
        }
        // Set on every bind, because a recycled row still carries the selection state of the bean
        // it showed before.
        if(list.get(Position).isSelect){
            holder.linContent.setSelected(true);
        }else {
            holder.linContent.setSelected(false);
        }
        // Position 0 shows "1".
        holder.tvTab.setText((Position+1)+"");
        // A null or empty distance hides the view; otherwise a dista of "2.5" shows as "距您2.5km".
        if(TextUtils.isEmpty(list.get(Position).dista)){
            holder.tvDistance.setText("km");
            holder.tvDistance.setVisibility(View.GONE);
        }else {
            holder.tvDistance.setVisibility(View.VISIBLE);
            holder.tvDistance.setText("距您"+StringUtil.setNulltonullstr(list.get(Position).dista)+"km");
        }
        holder.tvRvType.setText(StringUtil.setNulltostr(list.get(Position).flagName));
        holder.tvHdmc.setText(StringUtil.setNulltonullstr(list.get(Position).name));
        // Registered again on each bind; the listener ignores its own position argument and uses
        // the captured Position.
        setOnInViewClickListener(R.id.lin_content, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                if(riverClick!=null){
                    // Only the data changes here; rows show the new selection when they are next
                    // bound.
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).isSelect = false;
                    }
                    list.get(Position).isSelect = true;
                    // Appending "" turns rvcd, hdbm and length into strings in the order
                    // RiverClick declares.
                    riverClick.onClick(list.get(Position).rvnm,
                            list.get(Position).rvcd+"",
                            list.get(Position).name,
                            list.get(Position).hdbm+"",list.get(Position).length+"");
                }
            }
        });
        return view;
    }
    /**
     * Returns the first comma-separated part, e.g. "a.jpg,b.jpg" gives "a.jpg"; a URL without
     * commas is returned as is, and null or empty input gets the fixed fallback URL.
     */
    String getImgUrl(String url){
        if (!TextUtils.isEmpty(url)){
            if (url.contains(",")){
                String[] split = url.split(",");
                return split[0];
            }else{
                return url;
            }
        }
        return "https://www.error.com/";
    }
    /**
     * Its fields are filled by ButterKnife.bind through the generated binding class.
     */
    static class ViewHolder {
        @BindView(R.id.tv_distance)
        TextView tvDistance;
        @BindView(R.id.tv_rv_type)
        TextView tvRvType;
        @BindView(R.id.tv_hdmc)
        TextView tvHdmc;
        @BindView(R.id.tv_tab)
        TextView tvTab;
        @BindView(R.id.lin_content)
        LinearLayout linContent;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    public interface RiverClick {
        void onClick(String rvnm,String rvcd,String rvnmhd,String hdmbm,String length);
    }
}
