/*
 * Fills rows of a water-condition list: each row shows a section name and two icons that getImage
 * picks from the item's szlb and mbsz strings. Rows are recycled: a new view is inflated and its
 * ViewHolder stored as the view's tag only when no view is passed in, and later binds read the
 * holder back from that tag.
 */
package com.cylario.sdhzz.home.adapter;

import android.content.Context;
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
import com.cylario.sdhzz.home.vo.HomeDmszBean;
import com.cylario.sdhzz.util.StringUtil;

import java.util.List;

/**
 * 首页水情的Adapter
 */
public class HomeRiverAdapter extends BaseListAdapter<HomeDmszBean.DmListBean> {

    public HomeRiverAdapter(Context context, List<HomeDmszBean.DmListBean> list) {
        super(context, list);
    }

    @Override
    public View bindView(int Position, View view, ViewGroup viewGroup) {
        ViewHolder mViewHolder;
        // Without the setTag below, getTag on a reused view would return null and the field
        // accesses would throw.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_home_river_text, null);
            mViewHolder = new ViewHolder(view);
            view.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) view.getTag();
        }
        mViewHolder.tvDmsz.setText(StringUtil.setNulltostr(list.get(Position).section));
        // A switch on a null String throws NullPointerException, so both values pass through
        // StringUtil.setNulltostr before reaching getImage.
        mViewHolder.ivDqsz.setImageResource(getImage(StringUtil.setNulltostr(list.get(Position).szlb)));
        mViewHolder.ivMbsz.setImageResource(getImage(StringUtil.setNulltostr(list.get(Position).mbsz)));
        return view;
    }

    /**
     * 根据data的值返回对应的图标
     */
    private int getImage(String data) {
        // Matching is exact on the characters shown, which are single Unicode Roman-numeral code
        // points rather than Latin letters, so an ASCII "IV" falls to default; any unmatched value
        // gives waterlevno.
        switch (data) {
            case "Ⅰ":
                return R.drawable.waterlev1;
            case "Ⅱ":
                return R.drawable.waterlev2;
            case "Ⅲ":
                return R.drawable.waterlev3;
            case "Ⅳ":
                return R.drawable.waterlev4;
            case "Ⅴ":
                return R.drawable.waterlev5;
            case "劣Ⅴ":
                return R.drawable.waterlev6;
            case "断流":
                return R.drawable.waterlev7;
            default:
                return R.drawable.waterlevno;
        }
    }

    /**
     * Its fields are filled by HomeRiverAdapter$ViewHolder_ViewBinding when the constructor calls
     * ButterKnife.bind.
     */
    static class ViewHolder {
        @BindView(R.id.tv_dmsz)
        TextView tvDmsz;
        @BindView(R.id.iv_dqsz)
        ImageView ivDqsz;
        @BindView(R.id.iv_mbsz)
        ImageView ivMbsz;
        @BindView(R.id.lin_content)
        LinearLayout linContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
