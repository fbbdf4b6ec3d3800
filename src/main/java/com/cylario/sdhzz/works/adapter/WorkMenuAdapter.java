/*
 * Shows work menu entries in a list. bindView inflates or recycles an item_task_menu row, fills in
 * the title, subtitle and icon, and picks a colour scheme from the row's position. A tap on the
 * row content sends the entry's funcright_code to the IMenuEventListener given to the constructor.
 * One count, set through setDbNum, is shared by all rows, but it is shown only on the entry whose
 * code is "301" and only when it is above zero.
 */
package com.cylario.sdhzz.works.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.mylibrary.base.BaseListAdapter;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.home.vo.HomeMenuBean;
import com.cylario.sdhzz.util.DipPixUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class WorkMenuAdapter extends BaseListAdapter<HomeMenuBean.MylistBean> {

    /**
     * Gets the funcright_code of a tapped entry. It may be null, and then taps are ignored.
     */
    private IMenuEventListener iMenuEventListener;
    /**
     * Count shown in the badge. It starts at 0, so the badge stays hidden until setDbNum supplies
     * a positive value.
     */
    int num=0;

    public interface IMenuEventListener{
        void onClick(String funcright_code);
    }

    public WorkMenuAdapter(Context context, List<HomeMenuBean.MylistBean> homeMenuBeanlist,  IMenuEventListener eventListener) {
        super(context, homeMenuBeanlist);
        iMenuEventListener = eventListener;
    }

    /**
     * Stores the count and calls notifyDataSetChanged, so the visible rows bind again and refresh
     * their badge.
     */
    public void setDbNum(int num){
        this.num = num;
        notifyDataSetChanged();
    }

    @Override
    public View bindView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A row is inflated only when there is no view to recycle. The holder is kept in the
        // view's tag, so later binds skip the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_task_menu, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvTitleItem.setText(StringUtil.setNulltonullstr(list.get(position).funcright_name));
        // position+1 is passed so that the first row (position 0) gets remainder 1, which selects
        // bg2 and work_tab2. Position 5 gives 6 % 6 = 0, which selects bg1 and work_tab1.
        holder.linContent.setBackgroundResource(getBgDraw(position+1));
        holder.tvSubtitle.setTextColor(mContext.getResources().getColor(getBgColor(position+1)));
        holder.tvSubtitle.setText(StringUtil.setNulltonullstr(list.get(position).remark));

        // An empty or missing icon URL falls back to a local drawable. Both branches resize the
        // image to 60dp square and center-crop it.
        if (TextUtils.isEmpty(list.get(position).icon)) {
            Picasso.get().load(R.drawable.map_tab_more).resize(DipPixUtil.dip2px(mContext, 60),
                    DipPixUtil.dip2px(mContext, 60)).centerCrop().into(holder.ivIcon);
        } else {
            Picasso.get().load(StringUtil.setNulltoErrorUrlstr(list.get(position).icon)).resize(DipPixUtil.dip2px(mContext, 60),
                    DipPixUtil.dip2px(mContext, 60)).centerCrop().into(holder.ivIcon);
        }
        //--------------显示任务数量
        holder.tvTaskNum.setText(StringUtil.setOverNumstr(num+""));

        // Visibility is set on every bind. Without this, a recycled row would keep the badge state
        // of the entry it showed before.
        if(num>0 && TextUtils.equals("301",list.get(position).funcright_code+"")){
            holder.tvTaskNum.setVisibility(View.VISIBLE);
        }else{
            holder.tvTaskNum.setVisibility(View.GONE);
        }

        // At tap time the handler reads list.get(position), using the position captured by this
        // bind.
        setOnInViewClickListener(R.id.lin_content, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer clickPosition, Object values) {
                if(iMenuEventListener!=null){
                    iMenuEventListener.onClick(list.get(position).funcright_code+"");
                }
            }
        });
        return convertView;
    }

    /**
     * Maps a 1-based position to a colour by its remainder mod 6. Remainders 0 to 5 are all
     * handled, so the final return is reached only for negative input, e.g. -1 % 6 = -1.
     */
    private int getBgColor(int postion) {
        int mposition = postion % 6;
        if (mposition == 1) {
            return R.color.work_tab2;
        } else if (mposition == 2) {
            return R.color.work_tab3;
        } else if (mposition == 3) {
            return R.color.work_tab4;
        } else if (mposition == 4) {
            return R.color.work_tab5;
        } else if (mposition == 5) {
            return R.color.work_tab6;
        } else if (mposition == 0) {
            return R.color.work_tab1;
        }
        return R.color.work_tab2;//默认,不应该执行到这里
    }

    /**
     * Uses the same six-step cycle as getBgColor, so a row's background and its subtitle colour
     * stay paired.
     */
    private int getBgDraw(int postion) {
        int mposition = postion % 6;
        if (mposition == 1) {
            return R.drawable.task_square_solid_radius_bg2;
        } else if (mposition == 2) {
            return R.drawable.task_square_solid_radius_bg3;
        } else if (mposition == 3) {
            return R.drawable.task_square_solid_radius_bg4;
        } else if (mposition == 4) {
            return R.drawable.task_square_solid_radius_bg5;
        } else if (mposition == 5) {
            return R.drawable.task_square_solid_radius_bg6;
        } else if (mposition == 0) {
            return R.drawable.task_square_solid_radius_bg1;
        }
        return R.drawable.task_square_solid_radius_bg2;//默认 不应该执行到这里
    }

    static class ViewHolder {
        @BindView(R.id.tv_title_item)
        TextView tvTitleItem;
        @BindView(R.id.tv_subtitle)
        TextView tvSubtitle;
        @BindView(R.id.tv_task_num)
        TextView tvTaskNum;
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.lin_content)
        FrameLayout linContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
