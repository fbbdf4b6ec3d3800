/*
 * Fills shortcut-menu items: each shows its funcright_name, a selection mark when isSel is set,
 * and an icon that Picasso loads at 35 dp square, falling back to the map_tab_more drawable. A tap
 * on the item's content layout sends its funcright_code, as a string, to the IMapEventListener.
 * Item views are recycled through a ViewHolder stored in the view's tag.
 */
package com.cylario.sdhzz.home.adapter;

import android.content.Context;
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
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.home.vo.HomeMenuBean;
import com.cylario.sdhzz.listener.IMapEventListener;
import com.cylario.sdhzz.util.DipPixUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 首页自定义菜单的Adapter
 */
public class MapMenuAdapter extends BaseListAdapter<HomeMenuBean.MylistBean> {
    /**
     * Optional, and clicks are ignored while it is null.
     */
    IMapEventListener iMapEventListener;

    public MapMenuAdapter(Context context, List<HomeMenuBean.MylistBean> list, IMapEventListener iMapEventListener) {
        super(context, list);
        this.iMapEventListener = iMapEventListener;
    }

    @Override
    public View bindView(int Position, View view, ViewGroup viewGroup) {
        ViewHolder mViewHolder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_shortcut_menu, null);
            mViewHolder = new ViewHolder(view);
            view.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) view.getTag();
        }
        mViewHolder.tvSortName.setText(StringUtil.setNulltonullstr(list.get(Position).funcright_name));
        // INVISIBLE rather than GONE keeps the mark's space, so names line up whether or not an
        // item is selected; both states are set because a reused view may carry the previous
        // item's visibility.
        mViewHolder.ivSortSel.setVisibility(list.get(Position).isSel ? View.VISIBLE : View.INVISIBLE);
        // A null or empty icon loads the local drawable directly instead of requesting a URL, and
        // the error drawable in both branches covers a failed network load.
        if (TextUtils.isEmpty(list.get(Position).icon)) {
            Picasso.get()
                    .load(R.drawable.map_tab_more)
                    .resize(DipPixUtil.dip2px(mContext, 35), DipPixUtil.dip2px(mContext, 35))
                    .centerCrop()
                    .error(R.drawable.map_tab_more)
                    .into(mViewHolder.ivSortIcon);
        } else {
            Picasso.get()
                    .load(StringUtil.setNulltoErrorUrlstr(list.get(Position).icon))
                    .resize(DipPixUtil.dip2px(mContext, 35), DipPixUtil.dip2px(mContext, 35))
                    .centerCrop()
                    .error(R.drawable.map_tab_more)
                    .into(mViewHolder.ivSortIcon);
        }

        // The callback's Position parameter shadows bindView's, so the item sent is the one at the
        // index the base class passes in, and a null index would throw when unboxed.
        setOnInViewClickListener(R.id.lin_content, new BaseListAdapter.onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer Position, Object values) {
                if (iMapEventListener != null) {
                    // Appending "" turns the code into a String, so a null code becomes the text
                    // "null".
                    iMapEventListener.onClick(list.get(Position).funcright_code + "");
                }
            }
        });
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.iv_sort_icon)
        ImageView ivSortIcon;
        @BindView(R.id.tv_sort_name)
        TextView tvSortName;
        @BindView(R.id.iv_sort_sel)
        ImageView ivSortSel;
        @BindView(R.id.lin_content)
        LinearLayout linContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
