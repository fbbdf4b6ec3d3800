/*
 * Binds nearby map search results into list rows and routes taps on them. Each row shows the
 * item's name, type, distance and its 1-based index. The menu code stored by setTag decides which
 * extra text appears, what the action button says and which screen that button opens. Taps on the
 * row body go to the listener given to the constructor. Taps on the action area build an Intent
 * from either the tapped item or the river reach held in the shared Const fields. Because bindView
 * reads tag for every row, setTag has to be called with a non-null code before rows are bound.
 */
package com.cylario.sdhzz.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.mylibrary.base.BaseListAdapter;
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.ahpc.activity.AhpcDetailForAfActivity;
import com.cylario.sdhzz.ahpc.activity.LhgcDetailActivity;
import com.cylario.sdhzz.ahpc.activity.RiverwayInspectionAhpcActivity;
import com.cylario.sdhzz.dc.activity.RiverwayInspectionDcActivity;
import com.cylario.sdhzz.home.vo.MapSearchResult;
import com.cylario.sdhzz.listener.IMapEventOnclickListener;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.works.activity.RiverwayInspectionActivity;
import com.cylario.sdhzz.ygfh.activity.YgfhDetailActivity;

import java.util.List;

/**
 * 描述：地图查询事件adapter
 */
public class MapNearEventAdapter extends BaseListAdapter<MapSearchResult.ListBean> {

    /**
     * Receives the tapped item when the row body is clicked. It may be null, and then row-body
     * taps do nothing.
     */
    IMapEventOnclickListener iMapEventOnclickListener;
    /**
     * Menu code set through setTag. It is compared as a string against 201, 202, 203, 204, 216,
     * 217, 218 and 224 to choose labels, visibility and click targets. An empty code hides the
     * action area.
     */
    String tag;

    /**
     * The list is handed to BaseListAdapter, and bindView reads it back as list. The listener may
     * be null.
     */
    public MapNearEventAdapter(Context context, List<MapSearchResult.ListBean> lists, IMapEventOnclickListener iMapEventOnclickListener) {
        super(context, lists);
        this.iMapEventOnclickListener = iMapEventOnclickListener;
    }

    /**
     * Recycles row views through ViewHolder and fills the texts for the item at Position. It then
     * attaches two click handlers, one for the row body and one for the action area. Example:
     * Position 2 with tag 201 shows number 3 and the label 开始巡河.
     */
    @Override
    public View bindView(final int Position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A fresh row is inflated only when there is no recycled view. The holder is stored as the
        // view's tag, so later calls reuse its bound fields instead of binding again.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_near_point, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvDetailName.setText(StringUtil.setNulltonullstr(list.get(Position).name));
        holder.tvDetailType.setText(StringUtil.setNulltonullstr(list.get(Position).flagName));
        // The distance text is checked after conversion, so an empty result leaves the label
        // blank. A value of 3.2 is shown as 距您3.2km.
        if (TextUtils.isEmpty(StringUtil.setNulltonullstr(list.get(Position).dista))) {
            holder.tvDetailDis.setText("");
        } else {
            holder.tvDetailDis.setText("距您" + StringUtil.setNulltonullstr(list.get(Position).dista) + "km");
        }


        // Numbering is 1-based: Position 0 shows 1.
        holder.tvNum.setText((Position + 1) + "");

        // Only the 216 and 217 menus show the description line here, and every other code hides
        // it. The 224 block below turns it back on for that code.
        if (TextUtils.equals("216", tag) || TextUtils.equals("217", tag)) {
            holder.tvDesc.setVisibility(View.VISIBLE);
            holder.tvDesc.setText(StringUtil.setNulltonullstr(list.get(Position).des));
        } else {
            holder.tvDesc.setVisibility(View.GONE);
        }

        // The 224 menu overrides the texts set above. It uses a fixed type label and takes the
        // distance from the distance field rather than dista, with no blank check. The project
        // name from xmmc becomes the description.
        if (TextUtils.equals("224", tag)) {
            holder.tvDetailType.setText("在建项目点位");
            holder.tvDetailDis.setText("距您" + StringUtil.setNulltonullstr(list.get(Position).distance) + "km");
            holder.tvDesc.setVisibility(View.VISIBLE);
            holder.tvDesc.setText(list.get(Position).xmmc);
        }


        // Picks the action button text from the menu code. 203 and 204 share one label, and 216,
        // 217 and 218 share another. Any unlisted code, 224 included, gets an empty label.
        switch (tag) {
            case "216":
                holder.tvXhtab.setText("去暗访");
                break;
            case "204":
                holder.tvXhtab.setText("开始排查");
                break;
            case "203":
                holder.tvXhtab.setText("开始排查");
                break;
            case "202":
                holder.tvXhtab.setText("开始督查");
                break;
            case "201": //河道巡视
                holder.tvXhtab.setText("开始巡河");
                break;
            case "217":
                holder.tvXhtab.setText("去暗访");
                break;
            case "218":
                holder.tvXhtab.setText("去暗访");
                break;
            default:
                holder.tvXhtab.setText("");
        }
        holder.tvNum.setText("" + (Position + 1));
        // The action area is shown for any non-empty code and then hidden again for 224. As a
        // result, 224 rows respond only to row-body taps.
        holder.linXh.setVisibility(TextUtils.isEmpty(tag) ? View.GONE : View.VISIBLE);
        if (tag.equals("224")) {
            holder.linXh.setVisibility(View.GONE);
        }
        // Row-body tap: for the 224 menu, the item at the clicked position gets its flag set to
        // the code before the listener is called, so the receiver sees 224 in flag. The listener
        // receives the item at the Position captured when this row was bound.
        setOnInViewClickListener(R.id.lin_content, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                if (iMapEventOnclickListener != null) {
                    if (TextUtils.equals("224", tag)) {
                        list.get(position).flag = tag;
                    }
                    iMapEventOnclickListener.onClick(list.get(Position));
                }
            }
        });

        // Action-area tap: opens a screen chosen by the menu code. Codes without a case here do
        // nothing.
        setOnInViewClickListener(R.id.lin_xh, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                switch (tag) {
                    case "204":
                        // When a reach code is already held in Const and it differs from the
                        // clicked item's id, the screen opens for that stored reach instead of the
                        // clicked one, using only Const values. The break inside that branch skips
                        // the code that builds extras from the clicked item.
                        if (!TextUtils.isEmpty(Const.rvReachCode)) {
                            if (Const.rvReachCode.equals(list.get(position).id) == false) {
                                //跳转到之前的
                                Intent intentsrc = new Intent(mContext, RiverwayInspectionAhpcActivity.class);
                                Bundle bundlesrc = new Bundle();
                                bundlesrc.putString("title", Const.rvName);
                                bundlesrc.putString("hdmc", Const.rvReachName);
                                bundlesrc.putString("rvcode", Const.rvCode);
                                bundlesrc.putString("rvxzcj", Const.rvXzcj);
                                bundlesrc.putString("hdbm", Const.rvReachCode);
                                bundlesrc.putString("rvlength", Const.rvLength);
                                bundlesrc.putString("cityid", Const.CITYID);
                                bundlesrc.putString("areaid", Const.AREAID);
                                bundlesrc.putString("townid", Const.TOWNID);
                                bundlesrc.putString("villid", Const.VILLID);
                                bundlesrc.putString("riverlx", Const.RVLX);

                                intentsrc.putExtras(bundlesrc);
                                mContext.startActivity(intentsrc);
                                break;
                            }
                        }
                        // Reached when no reach code is stored or the stored code equals the
                        // clicked id. Extras come from the clicked item. rvnm is the river name
                        // when no reach is stored and the item's own name otherwise.
                        Intent onintent = new Intent(mContext, RiverwayInspectionAhpcActivity.class);
                        Bundle onbundle = new Bundle();
                        onbundle.putString("title", list.get(Position).rvnm);
                        onbundle.putString("hdmc", list.get(Position).name);
                        onbundle.putString("rvcode", "" + StringUtil.setNulltonullstr(list.get(Position).rvcd));
                        onbundle.putString("rvxzcj", "" + StringUtil.setNulltonullstr(list.get(Position).rea_level));
                        onbundle.putString("hdbm", "" + StringUtil.setNulltonullstr(list.get(Position).hdbm));
                        onbundle.putString("rvlength", StringUtil.setNulltonullstr(list.get(Position).length));
                        onbundle.putString("rvnm", StringUtil.setNulltonullstr(TextUtils.isEmpty(Const.rvReachCode) ? list.get(Position).rvnm : list.get(Position).name));
                        onbundle.putString("cityid", StringUtil.setNulltonullstr(list.get(Position).city_id));
                        onbundle.putString("areaid", StringUtil.setNulltonullstr(list.get(Position).area_id));
                        onbundle.putString("townid", StringUtil.setNulltonullstr(list.get(Position).town_id));
                        onbundle.putString("villid", StringUtil.setNulltonullstr(list.get(Position).vill_id));
                        onbundle.putString("riverlx", StringUtil.setNulltonullstr(list.get(Position).flag));
                        onintent.putExtras(onbundle);
                        mContext.startActivity(onintent);
                        break;
                    // Same stored-reach check as the 204 case, but it opens
                    // RiverwayInspectionDcActivity and adds pagetype 排查 to both bundles.
                    case "203":
                        if (!TextUtils.isEmpty(Const.rvReachCode)) {
                            if (!Const.rvReachCode.equals(list.get(position).id)) {
                                //跳转到之前的
                                Intent intentsrc = new Intent(mContext, RiverwayInspectionDcActivity.class);
                                Bundle bundlesrc = new Bundle();
                                bundlesrc.putString("title", Const.rvName);
                                bundlesrc.putString("hdmc", Const.rvReachName);
                                bundlesrc.putString("rvcode", Const.rvCode);
                                bundlesrc.putString("rvxzcj", Const.rvXzcj);
                                bundlesrc.putString("hdbm", Const.rvReachCode);
                                bundlesrc.putString("rvlength", Const.rvLength);
                                bundlesrc.putString("cityid", Const.CITYID);
                                bundlesrc.putString("areaid", Const.AREAID);
                                bundlesrc.putString("townid", Const.TOWNID);
                                bundlesrc.putString("villid", Const.VILLID);
                                bundlesrc.putString("riverlx", Const.RVLX);
                                bundlesrc.putString("pagetype", "排查");
                                intentsrc.putExtras(bundlesrc);
                                mContext.startActivity(intentsrc);
                                break;
                            }
                        }
                        // Bundle built from the clicked item, with the same keys as the 204 case
                        // plus pagetype.
                        Intent onintent4 = new Intent(mContext, RiverwayInspectionDcActivity.class);
                        Bundle onbundle4 = new Bundle();
                        onbundle4.putString("title", list.get(Position).rvnm);
                        onbundle4.putString("hdmc", list.get(Position).name);
                        onbundle4.putString("rvcode", "" + StringUtil.setNulltonullstr(list.get(Position).rvcd));
                        onbundle4.putString("rvxzcj", "" + StringUtil.setNulltonullstr(list.get(Position).rea_level));
                        onbundle4.putString("hdbm", "" + StringUtil.setNulltonullstr(list.get(Position).hdbm));
                        onbundle4.putString("rvlength", StringUtil.setNulltonullstr(list.get(Position).length));
                        onbundle4.putString("rvnm", StringUtil.setNulltonullstr(TextUtils.isEmpty(Const.rvReachCode) ? list.get(Position).rvnm : list.get(Position).name));
                        onbundle4.putString("cityid", StringUtil.setNulltonullstr(list.get(Position).city_id));
                        onbundle4.putString("areaid", StringUtil.setNulltonullstr(list.get(Position).area_id));
                        onbundle4.putString("townid", StringUtil.setNulltonullstr(list.get(Position).town_id));
                        onbundle4.putString("villid", StringUtil.setNulltonullstr(list.get(Position).vill_id));
                        onbundle4.putString("riverlx", StringUtil.setNulltonullstr(list.get(Position).flag));
                        onbundle4.putString("pagetype", "排查");
                        onintent4.putExtras(onbundle4);
                        mContext.startActivity(onintent4);
                        break;
                    // Same flow and target screen as 203, but without the pagetype extra.
                    case "202":
                        if (!TextUtils.isEmpty(Const.rvReachCode)) {
                            if (!Const.rvReachCode.equals(list.get(position).id)) {
                                //跳转到之前的
                                Intent intentsrc = new Intent(mContext, RiverwayInspectionDcActivity.class);
                                Bundle bundlesrc = new Bundle();
                                bundlesrc.putString("title", Const.rvName);
                                bundlesrc.putString("hdmc", Const.rvReachName);
                                bundlesrc.putString("rvcode", Const.rvCode);
                                bundlesrc.putString("rvxzcj", Const.rvXzcj);
                                bundlesrc.putString("hdbm", Const.rvReachCode);
                                bundlesrc.putString("rvlength", Const.rvLength);
                                bundlesrc.putString("cityid", Const.CITYID);
                                bundlesrc.putString("areaid", Const.AREAID);
                                bundlesrc.putString("townid", Const.TOWNID);
                                bundlesrc.putString("villid", Const.VILLID);
                                bundlesrc.putString("riverlx", Const.RVLX);
                                intentsrc.putExtras(bundlesrc);
                                mContext.startActivity(intentsrc);
                                break;
                            }
                        }

                        Intent onintent2 = new Intent(mContext, RiverwayInspectionDcActivity.class);
                        Bundle onbundle2 = new Bundle();
                        onbundle2.putString("title", list.get(Position).rvnm);
                        onbundle2.putString("hdmc", list.get(Position).name);
                        onbundle2.putString("rvcode", "" + StringUtil.setNulltonullstr(list.get(Position).rvcd));
                        onbundle2.putString("rvxzcj", "" + StringUtil.setNulltonullstr(list.get(Position).rea_level));
                        onbundle2.putString("hdbm", "" + StringUtil.setNulltonullstr(list.get(Position).hdbm));
                        onbundle2.putString("rvlength", StringUtil.setNulltonullstr(list.get(Position).length));
                        onbundle2.putString("rvnm", StringUtil.setNulltonullstr(TextUtils.isEmpty(Const.rvReachCode) ? list.get(Position).rvnm : list.get(Position).name));
                        onbundle2.putString("cityid", StringUtil.setNulltonullstr(list.get(Position).city_id));
                        onbundle2.putString("areaid", StringUtil.setNulltonullstr(list.get(Position).area_id));
                        onbundle2.putString("townid", StringUtil.setNulltonullstr(list.get(Position).town_id));
                        onbundle2.putString("villid", StringUtil.setNulltonullstr(list.get(Position).vill_id));
                        onbundle2.putString("riverlx", StringUtil.setNulltonullstr(list.get(Position).flag));
                        onintent2.putExtras(onbundle2);
                        mContext.startActivity(onintent2);
                        break;
                    case "201":
                        // The shared flag is set before either branch, so it is true whichever
                        // reach gets opened.
                        Const.isRefreshInspState = true;
                        if (!TextUtils.isEmpty(Const.rvReachCode)) {
                            // For river patrol, the stored-reach bundle carries only title, reach
                            // name, river code, reach code and length, with no region, level or
                            // river-type fields.
                            if (!Const.rvReachCode.equals(list.get(position).id)) {
                                //跳转到之前的
                                Intent intentsrc = new Intent(mContext, RiverwayInspectionActivity.class);
                                Bundle bundlesrc = new Bundle();
                                bundlesrc.putString("title", Const.rvName);
                                bundlesrc.putString("hdmc", Const.rvReachName);
                                bundlesrc.putString("rvcode", Const.rvCode);
                                bundlesrc.putString("hdbm", Const.rvReachCode);
                                bundlesrc.putString("rvlength", Const.rvLength);
                                intentsrc.putExtras(bundlesrc);

                                mContext.startActivity(intentsrc);
                                break;
                            }
                        }
                        /**
                         * 拼装数据，携带
                         */
                        Intent intent = new Intent(mContext, RiverwayInspectionActivity.class);
                        Bundle bundle = new Bundle();
                        // Same five keys as the stored-reach branch, taken from the clicked item.
                        bundle.putString("title", list.get(Position).rvnm);
                        bundle.putString("hdmc", list.get(Position).name);
                        bundle.putString("rvcode", "" + StringUtil.setNulltonullstr(list.get(Position).rvcd));
                        bundle.putString("hdbm", "" + StringUtil.setNulltonullstr(list.get(Position).hdbm));
                        bundle.putString("rvlength", StringUtil.setNulltonullstr(list.get(Position).length));
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                        break;
                    case "216":
                        // 216 opens the detail screen by the item's id with isShow set to true.
                        // 217 below does the same on another screen and also passes the item's
                        // type.
                        Intent yjIntent = new Intent(mContext, AhpcDetailForAfActivity.class);
                        yjIntent.putExtra("id", list.get(Position).id);
                        yjIntent.putExtra("isShow", true);
                        mContext.startActivity(yjIntent);
                        break;
                    case "217":
                        Intent yjIntentXx = new Intent(mContext, LhgcDetailActivity.class);
                        yjIntentXx.putExtra("id", list.get(Position).id);
                        yjIntentXx.putExtra("type", list.get(Position).type);
                        yjIntentXx.putExtra("isShow", true);
                        mContext.startActivity(yjIntentXx);
                        break;
                    case "218":
                        // 218 passes the id and the menu code itself as MenuTag inside a Bundle,
                        // rather than as direct extras.
                        Intent intent218 = new Intent(mContext, YgfhDetailActivity.class);
                        Bundle bundle218 = new Bundle();
                        bundle218.putString("id", list.get(Position).id);
                        bundle218.putString("MenuTag", tag);
                        intent218.putExtras(bundle218);
                        mContext.startActivity(intent218);
                        break;
                }
            }
        });
        // The same view is returned whether it was inflated or recycled.
        return convertView;
    }

    /**
     * Changes only the stored code. Rows already on screen keep their texts and click targets
     * until bindView runs for them again.
     */
    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Holds the row's subviews. ButterKnife fills them from the ids in the annotations when the
     * holder is created.
     */
    static class ViewHolder {
        @BindView(R.id.tv_detail_name)
        TextView tvDetailName;
        @BindView(R.id.tv_detail_type)
        TextView tvDetailType;
        @BindView(R.id.tv_detail_dis)
        TextView tvDetailDis;
        @BindView(R.id.tv_detail_wz)
        TextView tvDetailWz;
        @BindView(R.id.tv_detail_dh)
        TextView tvDetailDh;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_xh_tab)
        TextView tvXhtab;
        @BindView(R.id.lin_xh)
        LinearLayout linXh;
        @BindView(R.id.lin_content)
        LinearLayout linContent;
        @BindView(R.id.tv_desc)
        TextView tvDesc;

        /**
         * Binding happens once per inflated row. Recycled rows reuse this holder through the view
         * tag.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
