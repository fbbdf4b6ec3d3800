/*
 * Fills the rows of a warning list from WarnListBean.RowsEntity items. Each row gets a type icon
 * and label chosen by warntype, plus river, station and time text. Two columns of key/value lines
 * are built from the row's itemList. Rows reuse recycled views through a tagged holder. The
 * context must be a WarnInfoListActivity, because its layout inflater is obtained by a cast.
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
import com.cylario.sdhzz.home.activity.WarnInfoListActivity;
import com.cylario.sdhzz.home.vo.WarnListBean;
import com.cylario.sdhzz.util.StringUtil;

import java.util.List;

/**
 * 预警信息列表适配器
 */

public class WarnlistAdapter extends BaseListAdapter<WarnListBean.RowsEntity> {
    public WarnlistAdapter(Context context, List<WarnListBean.RowsEntity> rowsEntityList) {
        super(context, rowsEntityList);
        // Keeps the context for inflating rows and for the inflater cast below.
        mContext = context;
    }

    @Override
    public View bindView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder=null;
        // Inflates a new row and its holder only when no recycled view is passed in; otherwise the
        // holder comes back from the tag.
        if(view==null){
            view= LayoutInflater.from(mContext).inflate(R.layout.item_warn_list,null);
            holder=new ViewHolder(view);
            view.setTag(holder);
        }else{
            holder= (ViewHolder) view.getTag();
        }
        WarnListBean.RowsEntity rowsEntity=list.get(i);
        // Each known warntype code sets an icon and a label, and sk and hd share the 【水情】 label
        // with different icons. An unknown code leaves whatever a recycled row last showed, and a
        // null warntype throws.
        if(rowsEntity.warntype.equals("yq")){
            holder.typeImg.setImageResource(R.drawable.warn_rain_info);
            holder.typeName.setText("【雨情】");
        }
        if(rowsEntity.warntype.equals("sk")){
            holder.typeImg.setImageResource(R.drawable.warn_sk_info);
            holder.typeName.setText("【水情】");
        }
        if(rowsEntity.warntype.equals("hd")){
            holder.typeImg.setImageResource(R.drawable.warn_water_info);
            holder.typeName.setText("【水情】");
        }
        if(rowsEntity.warntype.equals("sz")){
            holder.typeImg.setImageResource(R.drawable.warn_water_qual);
            holder.typeName.setText("【水质】");
        }
        if(rowsEntity.warntype.equals("pwk")){
            holder.typeImg.setImageResource(R.drawable.warn_water_wester);
            holder.typeName.setText("【排污口】");
        }
        holder.riverName.setText(StringUtil.setNulltostr(rowsEntity.rvnm));
        holder.stationName.setText(StringUtil.setNulltostr(rowsEntity.stnm));
        holder.warnTime.setText(StringUtil.setNulltostr(rowsEntity.tm));

        //动态生成itemList

        List<WarnListBean.ItemListEntity> list = rowsEntity.itemList;
        // If the context is not a WarnInfoListActivity, this cast throws ClassCastException.
        LayoutInflater inflater = ((WarnInfoListActivity) mContext).getLayoutInflater();
        // Both columns are emptied first; without this a recycled row would show its old lines
        // followed by the new ones.
        holder.layWarnInfo.removeAllViews();
        holder.layNormalInfo.removeAllViews();
        // From here the local list shadows the adapter's list field. Each entry adds one line to
        // each column: key and value to the warn column, key1 and normal to the normal column, so
        // three entries give three lines in each. A null itemList throws.
        for (int j = 0; j < list.size(); j++) {
            View convertView  = inflater.inflate(R.layout.warn_item_lay, null);
            TextView warnKey = (TextView) convertView.findViewById(R.id.item_key);
            TextView warnValue = (TextView) convertView.findViewById(R.id.item_value);
            // The full-width colon is appended to the key text in both columns.
            warnKey.setText(list.get(j).key + "：");
            warnValue.setText(list.get(j).value);
            holder.layWarnInfo.addView(convertView);

            View subView  = inflater.inflate(R.layout.warn_item_normal_lay, null);
            TextView warnkey = (TextView) subView.findViewById(R.id.warn_key);
            TextView warnvalue = (TextView) subView.findViewById(R.id.warn_value);
            warnkey.setText(list.get(j).key1 + "：");
            warnvalue.setText(list.get(j).normal);
            holder.layNormalInfo.addView(subView);
        }
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.type_img)
        ImageView typeImg;
        @BindView(R.id.river_name)
        TextView riverName;
        @BindView(R.id.type_name)
        TextView typeName;
        @BindView(R.id.station_name)
        TextView stationName;
        @BindView(R.id.lay_warn_info)
        LinearLayout layWarnInfo;
        @BindView(R.id.lay_normal_info)
        LinearLayout layNormalInfo;
        @BindView(R.id.warn_time)
        TextView warnTime;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
