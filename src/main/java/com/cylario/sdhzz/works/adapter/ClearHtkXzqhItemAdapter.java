/*
 * Fills each row of a per-region statistics table from a HtkXzqhBean.ListcBean and turns its cells
 * into shortcuts into ClearHtkListAllActivity. bindView reuses a row view through the ViewHolder
 * stored in its tag, shades rows alternately and writes the name and six counts. It then registers
 * click handlers through the base adapter. Each handler sends the row's id as "xzqh", the rvcd
 * given to the constructor, and a tbType/dcType pair that depends on the cell, so the list screen
 * opens already narrowed.
 */
package com.cylario.sdhzz.works.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.mylibrary.base.BaseListAdapter;
import com.android.mylibrary.utils.SPUtil;
import com.cylario.sdhzz.MyApplication;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.works.activity.ClearHtkListAllActivity;
import com.cylario.sdhzz.works.vo.HtkXzqhBean;

import java.util.List;

public class ClearHtkXzqhItemAdapter extends BaseListAdapter<HtkXzqhBean.ListcBean> {
    /**
     * Read once from stored preferences at construction, with "" as the default; later changes to
     * the stored value do not reach an existing adapter.
     */
    private String xzcj;
    /**
     * Forwarded unchanged as the "rvcd" extra of every Intent this adapter starts.
     */
    private String rvcd;

    public ClearHtkXzqhItemAdapter(Context context, List<HtkXzqhBean.ListcBean> list,String rvcd) {
        super(context, list);
        xzcj = (String) SPUtil.get(MyApplication.get(), "xzcj", "");
        this.rvcd=rvcd;
    }


    /**
     * Caches the row's views so a recycled row skips the id lookups; ButterKnife fills these
     * package-private fields when the constructor runs.
     */
    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_zsl)
        TextView tvZsl;
        @BindView(R.id.tv_yhc_dw)
        TextView tvYhcDw;
        @BindView(R.id.tv_yhc_wdw)
        TextView tvYhcWdw;
        @BindView(R.id.tv_whc)
        TextView tvWhc;
        @BindView(R.id.tv_ycc_dw)
        TextView tvYccDw;
        @BindView(R.id.tv_ycc_wdw)
        TextView tvYccWdw;
        @BindView(R.id.loadmore_lay)
        LinearLayout loadmoreLay;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View bindView(final int Position, View view, ViewGroup parent) {

        ViewHolder holder;
        if (view == null) {
            // Inflated with no parent, so the root's XML layout parameters are not applied against
            // the list; the holder is stored in the tag for the reuse branch below.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_htktj_sum, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Colour is set on every bind, not only on inflation, because a recycled row may come from
        // the other parity: positions 0, 2 and 4 get white, while 1 and 3 get lin_gray.
        if (Position%2==0){
            holder.loadmoreLay.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }else {
            holder.loadmoreLay.setBackgroundColor(mContext.getResources().getColor(R.color.lin_gray));
        }
        // The name goes through setNulltonullstr while the six counts go through setNulltostr, so
        // the two helpers decide separately what a missing name and a missing count display as.
        holder.tvName.setText(StringUtil.setNulltonullstr(list.get(Position).name));
        holder.tvZsl.setText(StringUtil.setNulltostr(list.get(Position).znum));
        holder.tvYhcDw.setText(StringUtil.setNulltostr(list.get(Position).ynum));
        holder.tvYhcWdw.setText(StringUtil.setNulltostr(list.get(Position).wnum));
        holder.tvWhc.setText(StringUtil.setNulltostr(list.get(Position).hnum));
        holder.tvYccDw.setText(StringUtil.setNulltostr(list.get(Position).ynum1));
        holder.tvYccWdw.setText(StringUtil.setNulltostr(list.get(Position).wnum1));
        // Each cell opens the full list for this region, filtered by tbType / dcType
        this.setOnInViewClickListener(R.id.loadmore_lay, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                // The handlers read list.get(Position) when clicked, using the bindView argument
                // captured as final rather than the callback's position parameter.
                Intent intent = new Intent(mContext, ClearHtkListAllActivity.class);
                intent.putExtra("xzqh", StringUtil.setNulltonullstr(list.get(Position).id));
                intent.putExtra("rvcd", rvcd);
                // Empty tbType and dcType leave both filters open, so tapping the whole row or the
                // name cell opens the region's full list.
                intent.putExtra("tbType", "");
                intent.putExtra("dcType", "");
                mContext.startActivity(intent);
            }
        });

        this.setOnInViewClickListener(R.id.tv_name, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                Intent intent = new Intent(mContext, ClearHtkListAllActivity.class);
                intent.putExtra("xzqh", StringUtil.setNulltonullstr(list.get(Position).id));
                intent.putExtra("rvcd", rvcd);
                intent.putExtra("tbType", "");
                intent.putExtra("dcType", "");
                mContext.startActivity(intent);
            }
        });
        // Cell-to-filter mapping: the Dw columns send tbType "2" and the Wdw columns send "1"; the
        // yhc columns send dcType "1", the whc column sends "2" and the ycc columns send "0". For
        // example, tapping tv_ycc_wdw sends tbType "1" with dcType "0".
        this.setOnInViewClickListener(R.id.tv_yhc_dw, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                Intent intent = new Intent(mContext, ClearHtkListAllActivity.class);
                intent.putExtra("xzqh", StringUtil.setNulltonullstr(list.get(Position).id));
                intent.putExtra("rvcd", rvcd);
                intent.putExtra("tbType", "2");
                intent.putExtra("dcType", "1");
                mContext.startActivity(intent);
            }
        });
        this.setOnInViewClickListener(R.id.tv_yhc_wdw, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                Intent intent = new Intent(mContext, ClearHtkListAllActivity.class);
                intent.putExtra("xzqh", StringUtil.setNulltonullstr(list.get(Position).id));
                intent.putExtra("rvcd", rvcd);
                intent.putExtra("tbType", "1");
                intent.putExtra("dcType", "1");
                mContext.startActivity(intent);
            }
        });
        // Only dcType is set here; the empty tbType keeps both the Dw and Wdw kinds in the list.
        this.setOnInViewClickListener(R.id.tv_whc, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                Intent intent = new Intent(mContext, ClearHtkListAllActivity.class);
                intent.putExtra("xzqh", StringUtil.setNulltonullstr(list.get(Position).id));
                intent.putExtra("rvcd", rvcd);
                intent.putExtra("tbType", "");
                intent.putExtra("dcType", "2");
                mContext.startActivity(intent);
            }
        });
        this.setOnInViewClickListener(R.id.tv_ycc_dw, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                Intent intent = new Intent(mContext, ClearHtkListAllActivity.class);
                intent.putExtra("xzqh", StringUtil.setNulltonullstr(list.get(Position).id));
                intent.putExtra("rvcd", rvcd);
                intent.putExtra("tbType", "2");
                intent.putExtra("dcType", "0");
                mContext.startActivity(intent);
            }
        });
        this.setOnInViewClickListener(R.id.tv_ycc_wdw, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                Intent intent = new Intent(mContext, ClearHtkListAllActivity.class);
                intent.putExtra("xzqh", StringUtil.setNulltonullstr(list.get(Position).id));
                intent.putExtra("rvcd", rvcd);
                intent.putExtra("tbType", "1");
                intent.putExtra("dcType", "0");
                mContext.startActivity(intent);
            }
        });
        // The same view is returned whether freshly inflated or recycled, now carrying this row's
        // data and handlers.
        return view;
    }
}
