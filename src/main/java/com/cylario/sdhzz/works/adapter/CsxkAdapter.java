/*
 * Builds list rows for CsxkListBean.RowsBean records. bindView inflates or reuses an item_csxk row
 * and writes the record's kcqmc, distance, csr, fddb, ddfw and jtsd time fields into the holder's
 * text views. It also registers a click on lin_content that opens CsxkDetailActivity with the
 * record's id. The ViewHolder is kept as the row's tag so reused rows skip the view lookups.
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
import com.cylario.sdhzz.works.activity.CsxkDetailActivity;
import com.cylario.sdhzz.works.vo.CsxkListBean;

import java.util.List;

public class CsxkAdapter extends BaseListAdapter<CsxkListBean.RowsBean> {
    public CsxkAdapter(Context context, List<CsxkListBean.RowsBean> list) {
        super(context, list);
    }

    @Override
    public View bindView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflating with a null parent drops the layout params on the row root in the XML. The
            // holder is stored in the tag so a recycled view can fetch it instead of binding
            // again.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_csxk, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.name.setText(StringUtil.setNulltonullstr(list.get(position).kcqmc));
        // Visibility is set in both branches so a recycled row does not keep its previous record's
        // state. The text is written either way, so "3.2" shows as "3.2km".
        if (TextUtils.isEmpty(StringUtil.setNulltonullstr(list.get(position).distance))){
            viewHolder.distance.setVisibility(View.GONE);
        }else {
            viewHolder.distance.setVisibility(View.VISIBLE);
        }
        viewHolder.distance.setText(StringUtil.setNulltonullstr(list.get(position).distance)+"km");
        viewHolder.tvCsr.setText(StringUtil.setNulltonullstr(list.get(position).csr));
        viewHolder.tvFddbr.setText(StringUtil.setNulltonullstr(list.get(position).fddb));
        viewHolder.tvFw.setText(StringUtil.setNulltonullstr(list.get(position).ddfw));
        // Start and end are joined with a tilde, so "08:00" and "18:00" give "08:00~18:00".
        viewHolder.tvJtsd.setText(StringUtil.setNulltostr(list.get(position).jtsdStarttime)+"~"+StringUtil.setNulltostr(list.get(position).jtsdEndtime));


        // The listener's own position parameter shadows the one from bindView, so the id comes
        // from the index the base class passes to the handler.
        setOnInViewClickListener(R.id.lin_content, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                Intent  intent=new Intent(mContext, CsxkDetailActivity.class);
                intent.putExtra("id",StringUtil.setNulltonullstr(list.get(position).id));
               mContext.startActivity(intent);
            }
        });

        return convertView;
    }

    /**
     * Holds the row views that ButterKnife binds when the row is first inflated.
     */
    static class ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.distance)
        TextView distance;
        @BindView(R.id.tv_jtsd)
        TextView tvJtsd;
        @BindView(R.id.tv_csr)
        TextView tvCsr;
        @BindView(R.id.tv_fddbr)
        TextView tvFddbr;
        @BindView(R.id.tv_fw)
        TextView tvFw;
        @BindView(R.id.lin_content)
        LinearLayout linContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
