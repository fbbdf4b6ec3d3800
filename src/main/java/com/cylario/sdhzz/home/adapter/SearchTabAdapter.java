/*
 * Renders search-tab entries as labels with a top icon picked from each entry's code and issel
 * flag, and turns taps into selection changes. Rows come from the inherited list field; allList is
 * the separate list a row-0 tap updates in bulk. A tap on row 0 sets or clears issel on every
 * allList entry, a tap on a last row with code "@" reports a hide click, and any other tap flips
 * that row's issel. After each tap the rows are refreshed and the listener receives the tapped
 * row's issel and code. Its code-to-icon table differs from NearTabAdapter's for codes "25" to
 * "27" and "99".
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
import com.cylario.sdhzz.home.vo.SearchTabBean;
import com.cylario.sdhzz.listener.ISearchTabClickListener;
import com.cylario.sdhzz.util.StringUtil;

import java.util.List;

public class SearchTabAdapter extends BaseListAdapter<SearchTabBean.ListBean> {
    String sea_flag;
    /**
     * Optional callback for tab and hide clicks; each use checks it for null first.
     */
    ISearchTabClickListener iNearSelectListener;
    /**
     * Target of the row-0 tap; stored as passed, so displayed rows change only where list holds
     * the same entry objects.
     */
    List<SearchTabBean.ListBean> allList;
    /**
     * sea_flag is only stored here; bindView and the click handler read rows by position from the
     * inherited list field.
     */
    public SearchTabAdapter(Context context,String sea_flag,  List<SearchTabBean.ListBean>  allList,List<SearchTabBean.ListBean> list, ISearchTabClickListener iNearSelectListener) {
        super(context, list);
        this.sea_flag=sea_flag;
        this.allList=allList;
        this.iNearSelectListener = iNearSelectListener;
    }

    @Override
    public View bindView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row is reused through the holder stored in its tag; only a fresh row is
        // inflated, with no parent, so the root's XML layout parameters are not applied.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_searchtab, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Set for every row; the "#" case below overwrites it with its own text.
        holder.tvName.setText(StringUtil.setNulltonullstr(list.get(position).name));
        // A switch on a null String throws NullPointerException. Each known code picks a
        // selected/unselected pair, e.g. code "3" with issel true draws ResourceUtil.sk_sel; codes
        // with no case, such as "22", fall to default.
        switch (list.get(position).code) {
            case "1":setDrawTop(list.get(position).issel, holder.tvName, ResourceUtil.heliu_sel, ResourceUtil.heliu_nosel); break;
            case "2":setDrawTop(list.get(position).issel, holder.tvName, ResourceUtil.hupo_sel, ResourceUtil.hupo_nosel); break;
            case "3":setDrawTop(list.get(position).issel, holder.tvName, ResourceUtil.sk_sel, ResourceUtil.sk_nosel); break;
            case "4":setDrawTop(list.get(position).issel, holder.tvName, ResourceUtil.sd_sel, ResourceUtil.sd_nosel); break;
            case "5":setDrawTop(list.get(position).issel, holder.tvName, ResourceUtil.hhwt_sel, ResourceUtil.hhwt_nosel); break;
            case "6":setDrawTop(list.get(position).issel, holder.tvName, ResourceUtil.hfxm_sel, ResourceUtil.hfxm_nosel); break;
            case "7":setDrawTop(list.get(position).issel, holder.tvName, ResourceUtil.pwk_sel, ResourceUtil.pwk_nosel); break;
            case "8":setDrawTop(list.get(position).issel, holder.tvName, ResourceUtil.shuizha_sel, ResourceUtil.shuizha_nosel); break;
            case "9":setDrawTop(list.get(position).issel, holder.tvName, ResourceUtil.bz_sel, ResourceUtil.bz_nosel); break;
            case "10":setDrawTop(list.get(position).issel, holder.tvName, ResourceUtil.syd_sel, ResourceUtil.syd_nosel); break;
            case "11":setDrawTop(list.get(position).issel, holder.tvName, ResourceUtil.gsp_sel, ResourceUtil.gsp_nosel); break;
            case "12":setDrawTop(list.get(position).issel, holder.tvName, ResourceUtil.yq_sel, ResourceUtil.yq_nosel); break;
            case "13":setDrawTop(list.get(position).issel, holder.tvName, ResourceUtil.hdsq_sel, ResourceUtil.hdsq_nosel); break;
            case "14":setDrawTop(list.get(position).issel, holder.tvName, ResourceUtil.sksq_sel, ResourceUtil.sksq_nosel); break;
            case "15":setDrawTop(list.get(position).issel, holder.tvName, ResourceUtil.spjc_sel, ResourceUtil.spjc_nosel); break;
            case "16":setDrawTop(list.get(position).issel, holder.tvName, ResourceUtil.jz_sel, ResourceUtil.jz_nosel); break;
            case "17":setDrawTop(list.get(position).issel, holder.tvName, ResourceUtil.shxm_sel, ResourceUtil.shxm_nosel); break;
            case "18":setDrawTop(list.get(position).issel, holder.tvName, ResourceUtil.qsk_sel, ResourceUtil.qsk_nosel); break;
            case "19":setDrawTop(list.get(position).issel, holder.tvName, ResourceUtil.szcz_sel, ResourceUtil.szcz_nosel); break;
            case "20":setDrawTop(list.get(position).issel, holder.tvName,ResourceUtil.xhry_sel, ResourceUtil.xhry_nosel); break;
            case "21":setDrawTop(list.get(position).issel, holder.tvName, ResourceUtil.xhsj_sel, ResourceUtil.xhsj_nosel); break;
            case "23": setDrawTop(list.get(position).issel, holder.tvName, ResourceUtil.hj_sel, ResourceUtil.hj_nosel); break;
            case "24": setDrawTop(list.get(position).issel, holder.tvName, ResourceUtil.hhax_sel, ResourceUtil.hhax_nosel); break;
            // "26" has no statements and falls through, so both "25" and "26" draw the yg pair.
            case "26":
            case "25":setDrawTop(list.get(position).issel, holder.tvName, ResourceUtil.yg_sel, ResourceUtil.yg_nosel); break;
            case "27": setDrawTop(list.get(position).issel, holder.tvName,ResourceUtil.wz_sel, ResourceUtil.wz_nosel); break;

            // Code "99" draws the ZJXMAF menu pair, while "27" above draws the wz pair.
            case "99": setDrawTop(list.get(position).issel, holder.tvName,ResourceUtil .ZJXMAF_SEL_MENU, ResourceUtil.ZJXMAF_NOSEL_MENU); break;

            case "31": setDrawTop(list.get(position).issel, holder.tvName, ResourceUtil.ah_sel, ResourceUtil.ah_nosel); break;
            case "32": setDrawTop(list.get(position).issel, holder.tvName, ResourceUtil.lhgc_sel, ResourceUtil.lhgc_nosel); break;
            // This row shows "取消全选" while selected and "全选" otherwise, then the select-all icon
            // pair.
            case "#":
                if(list.get(position).issel){
                    holder.tvName.setText("取消全选");
                }else{
                    holder.tvName.setText("全选");
                }
                setDrawTop(list.get(position).issel, holder.tvName, ResourceUtil.quanxuan_sel, ResourceUtil.quanxuan_nosel);

                break;
            // Any other code, including "@", gets yincang in both states, so its icon does not
            // change with selection.
            default:
                setDrawTop(list.get(position).issel, holder.tvName, ResourceUtil.yincang, ResourceUtil.yincang); //隐藏
                break;
        }

        // Registered again on every bindView call; the callback's own position parameter shadows
        // the one passed to bindView.
        setOnInViewClickListener(R.id.tv_name, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                int i;
                // Row 0's current issel picks the direction: if false, every allList entry becomes
                // true; if true, every one becomes false.
                if(position==0){//全选按钮 点击由isel 来控制
                    if(list.get(position).issel){
                        for( i=0;i<allList.size();i++) {
                            allList.get(i).issel =false;
                        }
                    }else{
                        for( i=0;i<allList.size();i++) {
                            allList.get(i).issel =true;
                        }
                    }
                }else if(position==(list.size()-1)&&list.get(position).code.equals("@")){//隐藏按钮
                    if(iNearSelectListener != null){
                        iNearSelectListener.onHideClick(list.get(position).name);
                    }
                }else{
                    //切换选中状态
                    list.get(position).issel = !list.get(position).issel;
                }

                // Rows redraw from the updated flags before the listener hears about the tap.
                notifyDataSetChanged();
                // The listener gets the tapped row's issel after any change above; the size check
                // skips the report for a position past the list's end.
                if (iNearSelectListener != null&&position<list.size()) {
                    iNearSelectListener.onTabClick(list.get(position).issel, list.get(position).code);
                }
            }
        });

        return convertView;
    }
    /**
     * Chooses sel when issel is true, otherwise nosel, and hands it to ResourceUtil.setDrawTop
     * with the adapter's context.
     */
    private void setDrawTop(boolean issel,TextView textView,int sel,int nosel) {
        if(issel){
            ResourceUtil.setDrawTop(mContext, textView, sel);
        }else{
            ResourceUtil.setDrawTop(mContext, textView, nosel);
        }
    }
    /**
     * ButterKnife.bind fills tvName from the row view through
     * SearchTabAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
