/*
 * Shows MapTableInfo entries as rows of up to two key/value pairs, reusing row views through a
 * holder stored as the view's tag. A row with an empty second key hides that pair and widens the
 * first value. A first value equal to a fixed prompt text gets a different color and, when tapped,
 * opens RiverInfoActivity with the river code, reach code and river name set through setRvinfo.
 * Until setRvinfo is called, those extras are empty strings.
 */
package com.cylario.sdhzz.rivers.adapter;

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
import com.cylario.sdhzz.rivers.activity.RiverInfoActivity;
import com.cylario.sdhzz.rivers.vo.MapTableInfo;

import java.util.List;

public class MapTableListAdapter extends BaseListAdapter<MapTableInfo> {
    /**
     * Extras for RiverInfoActivity. They start empty and are replaced only by setRvinfo, and every
     * prompt row shares them.
     */
    String rvcd = "";
    String hdbm = "";
    String rvnm = "";

    public MapTableListAdapter(Context context, List<MapTableInfo> list) {
        super(context, list);
    }

    @Override
    public View bindView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated with no parent and gets its holder as its tag. A recycled row
        // already carries its holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_map_table, null);
            //获得ViewHolder对象
            holder = new ViewHolder(convertView);
            //为view设置标签
            convertView.setTag(holder);
        } else {
            //取出holder
            holder = (ViewHolder) convertView.getTag();
        }

        // All four texts are set on every bind, so a recycled row never keeps text from an earlier
        // position.
        holder.tvKey1.setText(list.get(position).getKey1());
        holder.tvValue1.setText(list.get(position).getValue1());
        holder.tvKey2.setText(list.get(position).getKey2());
        holder.tvValue2.setText(list.get(position).getValue2());

        // Visibility and weight are set in both branches, so a recycled row drops the layout of
        // its earlier position. With width 0, the weight sets value1's share of the row: 3 when
        // the second pair is hidden, 1 when it shows.
        if (TextUtils.isEmpty(list.get(position).getKey2())) {
            holder.tvKey2.setVisibility(View.GONE);
            holder.tvValue2.setVisibility(View.GONE);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    0, LinearLayout.LayoutParams.MATCH_PARENT, 3.0f);
            holder.tvValue1.setLayoutParams(params);

        } else {
            holder.tvKey2.setVisibility(View.VISIBLE);
            holder.tvValue2.setVisibility(View.VISIBLE);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
            holder.tvValue1.setLayoutParams(params);
        }

        // The color is chosen from the text just set, so it follows the content even on recycled
        // rows.
        if (TextUtils.equals("点击查看更多信息", holder.tvValue1.getText().toString())) {
            holder.tvValue1.setTextColor(mContext.getResources().getColor(R.color.chart));
        } else {
            holder.tvValue1.setTextColor(mContext.getResources().getColor(R.color.contact));
        }

        ViewHolder holder2 = holder;
        // The click handler reads the value text at click time, so only a row that shows the
        // prompt launches the activity.
        setOnInViewClickListener(R.id.tv_value1, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {

                if (TextUtils.equals("点击查看更多信息", holder2.tvValue1.getText().toString())) {
                    Intent intent = new Intent(mContext, RiverInfoActivity.class);
                    intent.putExtra("riverCode", rvcd);
                    intent.putExtra("hdbm", hdbm);
                    intent.putExtra("rivername", rvnm);
                    mContext.startActivity(intent);
                }
            }
        });

        return convertView;
    }

    /**
     * Parameter order is river code, name, reach code, which differs from the order of the fields
     * and of the extras.
     */
    public void setRvinfo(String rvcd, String rvnm,String hdbm) {
        this.rvcd = rvcd;
        this.rvnm = rvnm;
        this.hdbm = hdbm;
    }

    /**
     * Holds the row's four views, filled by ButterKnife.bind in the constructor, so bindView does
     * no lookups of its own.
     */
    static class ViewHolder {
        @BindView(R.id.tv_key1)
        TextView tvKey1;
        @BindView(R.id.tv_value1)
        TextView tvValue1;
        @BindView(R.id.tv_key2)
        TextView tvKey2;
        @BindView(R.id.tv_value2)
        TextView tvValue2;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
