/*
 * Shows a list of toggleable map category tabs. Each tab is a text label with a top icon that
 * depends on both its id and its issel flag. bindView reuses the row holder from the view tag,
 * sets the label, and picks a selected/unselected icon pair by id through a switch; setDrawTop
 * then chooses one of the two. Tapping the label flips issel on the list item itself and refreshes
 * the whole adapter so the icon redraws. It then reports the new state and the id to
 * ISearchTabClickListener.onTabClick.
 */
package com.cylario.sdhzz.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.mylibrary.base.BaseListAdapter;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.home.MapUtil.ResourceUtil;
import com.cylario.sdhzz.home.vo.MapTabBean;
import com.cylario.sdhzz.listener.ISearchTabClickListener;
import com.cylario.sdhzz.util.StringUtil;

import java.util.List;

public class MapTabAdapter extends BaseListAdapter<MapTabBean.ListBean.ChildrenBean> {
    /**
     * Optional callback. When it is null only the report is skipped; the issel toggle still
     * happens.
     */
    ISearchTabClickListener iNearSelectListener;

    public MapTabAdapter(Context context, List<MapTabBean.ListBean.ChildrenBean> list, ISearchTabClickListener iSelectListener) {
        super(context, list);
        this.iNearSelectListener = iSelectListener;
    }

    @Override
    public View bindView(int Position, View view, final ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        // Only a fresh row is inflated and given a holder; recycled rows keep theirs in the view
        // tag.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_searchtab, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Every row gets both a label and an icon, the icon through the default case if no other
        // matches, so a recycled row never keeps the previous item's label or icon.
        viewHolder.tvName.setText(StringUtil.setNulltonullstr(list.get(Position).name));
        // This is a switch on a String, so id must be non-null or it throws NullPointerException.
        // Each case passes the selected icon first and the unselected one second. For example, an
        // item with id "060102" and issel true ends with ResourceUtil.hupo_sel on top.
        switch (list.get(Position).id) {
            case "060101":
                setDrawTop(list.get(Position).issel, viewHolder.tvName, ResourceUtil.heliu_sel, ResourceUtil.heliu_nosel);
                break;
            case "060102":
                setDrawTop(list.get(Position).issel, viewHolder.tvName, ResourceUtil.hupo_sel, ResourceUtil.hupo_nosel);
                break;
            case "060103":
                setDrawTop(list.get(Position).issel, viewHolder.tvName, ResourceUtil.sk_sel, ResourceUtil.sk_nosel);
                break;
            case "060104":
                setDrawTop(list.get(Position).issel, viewHolder.tvName, ResourceUtil.sd_sel, ResourceUtil.sd_nosel);
                break;

            case "060201":
                setDrawTop(list.get(Position).issel, viewHolder.tvName, ResourceUtil.home_hj_sel, ResourceUtil.home_hj_nosel);
                break;
            case "060202":
                setDrawTop(list.get(Position).issel, viewHolder.tvName, ResourceUtil.home_gh_sel, ResourceUtil.home_gh_nosel);
                break;
            case "060203":
                setDrawTop(list.get(Position).issel, viewHolder.tvName, ResourceUtil.home_jz_sel, ResourceUtil.home_jz_nosel);
                break;
            case "060204":
                setDrawTop(list.get(Position).issel, viewHolder.tvName, ResourceUtil.home_hhwt_sel, ResourceUtil.home_hhwt_nosel);
                break;
            case "060205":
                setDrawTop(list.get(Position).issel, viewHolder.tvName, ResourceUtil.home_hfxm_sel, ResourceUtil.home_hfxm_nosel);
                break;
            case "060206":
                setDrawTop(list.get(Position).issel, viewHolder.tvName, ResourceUtil.home_hhax_sel, ResourceUtil.home_hhax_nosel);
                break;
            case "060207":
                setDrawTop(list.get(Position).issel, viewHolder.tvName, ResourceUtil.home_gcfw_sel, ResourceUtil.home_gcfw_nosel);
                break;
            case "060208":
                setDrawTop(list.get(Position).issel, viewHolder.tvName, ResourceUtil.home_yg_sel, ResourceUtil.home_yg_nosel);
                break;


            case "060301":
                setDrawTop(list.get(Position).issel, viewHolder.tvName, ResourceUtil.home_yq_sel, ResourceUtil.home_yq_nosel);
                break;
            case "060302":
                setDrawTop(list.get(Position).issel, viewHolder.tvName, ResourceUtil.home_hdsq_sel, ResourceUtil.home_hdsq_nosel);
                break;
            // This case uses the same icon pair as the one above, so these two tabs look alike.
            case "060303":
                setDrawTop(list.get(Position).issel, viewHolder.tvName, ResourceUtil.home_hdsq_sel, ResourceUtil.home_hdsq_nosel);
                break;
            case "060304":
                setDrawTop(list.get(Position).issel, viewHolder.tvName, ResourceUtil.home_shuizhi_sel, ResourceUtil.home_shuizhi_nosel);
                break;

            case "060401":
                setDrawTop(list.get(Position).issel, viewHolder.tvName, ResourceUtil.home_gsp_sel, ResourceUtil.home_gsp_nosel);
                break;
            case "060402":
                setDrawTop(list.get(Position).issel, viewHolder.tvName, ResourceUtil.home_pwk_sel, ResourceUtil.home_pwk_nosel);
                break;
            case "060403":
                setDrawTop(list.get(Position).issel, viewHolder.tvName, ResourceUtil.home_shuizha_sel, ResourceUtil.home_shuizha_nosel);
                break;
            case "060404":
                setDrawTop(list.get(Position).issel, viewHolder.tvName, ResourceUtil.home_bz_sel, ResourceUtil.home_bz_nosel);
                break;
            case "060405":
                setDrawTop(list.get(Position).issel, viewHolder.tvName, ResourceUtil.home_qsk_sel, ResourceUtil.home_qsk_nosel);
                break;
            case "060406":
                setDrawTop(list.get(Position).issel, viewHolder.tvName, ResourceUtil.home_ssgsp_sel, ResourceUtil.home_ssgsp_nosel);
                break;

            case "060501":
                setDrawTop(list.get(Position).issel, viewHolder.tvName, ResourceUtil.home_spjc_sel, ResourceUtil.home_spjc_nosel);
                break;
            case "060502":
                setDrawTop(list.get(Position).issel, viewHolder.tvName, ResourceUtil.home_qj_sel, ResourceUtil.home_qj_nosel);
                break;
            case "060503":
                setDrawTop(list.get(Position).issel, viewHolder.tvName, ResourceUtil.home_xhry_sel, ResourceUtil.home_xhry_nosel);
                break;
            case "060504":
                setDrawTop(list.get(Position).issel, viewHolder.tvName, ResourceUtil.home_xhsj_sel, ResourceUtil.home_xhsj_nosel);
                break;
            case "060505":
                setDrawTop(list.get(Position).issel, viewHolder.tvName, ResourceUtil.home_mlhh20_sel, ResourceUtil.home_mlhh20_nosel);
                break;
            case "060506":
                setDrawTop(list.get(Position).issel, viewHolder.tvName, ResourceUtil.home_mlhh21_sel, ResourceUtil.home_mlhh20_nosel);
                break;
            case "060507":
                setDrawTop(list.get(Position).issel, viewHolder.tvName, ResourceUtil.home_mlhh22_sel, ResourceUtil.home_mlhh20_nosel);
                break;
            case "060508":
                setDrawTop(list.get(Position).issel, viewHolder.tvName, ResourceUtil.home_mlhh23_sel, ResourceUtil.home_mlhh20_nosel);
                break;
            // Any id without its own case gets ResourceUtil.yincang in both states, so toggling it
            // changes no icon.
            default:
                setDrawTop(list.get(Position).issel, viewHolder.tvName, ResourceUtil.yincang, ResourceUtil.yincang);
                break;
        }
        // This handler uses the position the base adapter passes in, not the Position of this
        // bindView call.
        setOnInViewClickListener(
                R.id.tv_name, new onInternalClickListener() {
                    @Override
                    public void OnClickListener(View v, View parentV, Integer position, Object values) {
                        // The toggle is stored on the data item. The state survives row recycling
                        // and is what the next bindView reads to pick the icon.
                        list.get(position).issel = !list.get(position).issel;
                        // Rebinds every visible row; without it the tapped label would keep its
                        // old icon.
                        notifyDataSetChanged();
                        // onTabClick receives the state after the flip, so a tab that was
                        // unselected reports true.
                        if (iNearSelectListener != null && position < list.size()) {
                            iNearSelectListener.onTabClick(list.get(position).issel, list.get(position).id);
                        }

                    }
                });
        return view;
    }

    /**
     * Chooses between two drawable ids by issel and hands the chosen one to
     * ResourceUtil.setDrawTop with the adapter's context. For example, issel false with (sk_sel,
     * sk_nosel) applies sk_nosel.
     */
    private void setDrawTop(boolean issel, TextView tv, int res, int noreSel) {
        if (issel) {
            ResourceUtil.setDrawTop(mContext, tv, res);
        } else {
            ResourceUtil.setDrawTop(mContext, tv, noreSel);
        }
    }

    /**
     * Holder for the one label view; ButterKnife fills tvName from the row in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
