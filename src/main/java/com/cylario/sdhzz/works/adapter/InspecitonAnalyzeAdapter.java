/*
 * Shows one row per ChartXhtjBean.UserlistBean, with a title built from flagName, an underlined
 * count colored by the item's flag, and a clickable content area. bindView fills the row and
 * registers a click handler that hands flagName and flag to the SelListener. getColor maps each
 * flag to a color resource.
 */
package com.cylario.sdhzz.works.adapter;

import android.content.Context;
import android.graphics.Paint;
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
import com.cylario.sdhzz.works.vo.ChartXhtjBean;

import java.util.List;

public class InspecitonAnalyzeAdapter extends BaseListAdapter<ChartXhtjBean.UserlistBean> {

    SelListener selListener;

    public InspecitonAnalyzeAdapter(Context mContext, List<ChartXhtjBean.UserlistBean> list, SelListener selListener) {
        super(mContext, list);
        this.selListener = selListener;
    }

    @Override
    public View bindView(final int Position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_xhtj, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Title and count get fixed Chinese suffixes appended to flagName and num.
        holder.tvTitle.setText(list.get(Position).flagName + "巡查总数");
        holder.tvCount.setText(list.get(Position).num + "次");
        // setFlags replaces the paint's whole flag set with the underline flag alone.
        holder.tvCount.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // getColor yields a resource id, which getResources().getColor turns into the actual
        // color.
        holder.tvCount.setTextColor(mContext.getResources().getColor(getColor(list.get(Position).flag)));
        setOnInViewClickListener(R.id.lin_content, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                if (selListener != null) {
                    // Uses the callback's position, so the item reported is the clicked row's.
                    selListener.selItem(list.get(position).flagName, list.get(position).flag);
                }
            }
        });
        return convertView;
    }

    /**
     * Checks run in order and the first match wins. A flag containing 10, 11 or 12 anywhere, such
     * as "12" or "110", gives chart3, and "113" also gives chart3 because it contains "11".
     * Exactly "13" gives chart4, exactly "2" gives chart2, and anything else, such as "1", gives
     * green.
     */
    private int getColor(String flag) {
        if (flag.contains("10") || flag.contains("11") || flag.contains("12")) {

            return R.color.chart3;
        } else if (TextUtils.equals(flag, "13")) {
            return R.color.chart4;
        } else if (TextUtils.equals(flag, "2")) {
            return R.color.chart2;
        } else {
            return R.color.green;
        }
    }

    public interface SelListener {
        void selItem(String lxmc, String lxbm);
    }

    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.lin_content)
        LinearLayout linContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
