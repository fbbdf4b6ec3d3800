/*
 * Fills a list of contact search results, one SearchContactBean.RowsBean per row. bindView reuses
 * a recycled row through the holder kept in its tag. It writes the name, administrative duty, a
 * one-character badge and river name, then registers two in-row click handlers. Tapping the row
 * opens ContactRiverDetailActivity with the contact's name and id. Tapping the call icon confirms
 * the number in a dialog, opens the dialer, and records the contact in preferences and in static
 * Const fields.
 */
package com.cylario.sdhzz.contacts.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.mylibrary.base.BaseListAdapter;
import com.android.mylibrary.utils.SPUtil;
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.MyApplication;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.contacts.activity.ContactRiverDetailActivity;
import com.cylario.sdhzz.contacts.vo.SearchContactBean;
import com.cylario.sdhzz.listener.ITipDialogListener;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.DrawableUtil;
import com.cylario.sdhzz.util.StringUtil;

import java.util.List;

/**
 * 搜索结果
 */

public class ContactSearchlistAdapter extends BaseListAdapter<SearchContactBean.RowsBean> {

    public ContactSearchlistAdapter(Context context, List<SearchContactBean.RowsBean> list) {
        super(context, list);
    }

    @Override
    public View bindView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // A null convertView means no recycled row; the new holder is stored as the tag so
            // later calls skip the view lookups.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_currentcity_contact, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.userName.setText(list.get(position).name);
        // Appending an empty string turns a null adminduty into the text "null" before StringUtil
        // receives it.
        holder.userXzzw.setText(StringUtil.setNulltonullstr(list.get(position).adminduty + ""));
        // The badge shows only the first character, so "Zhang" gives "Z". Names of zero or one
        // character are shown whole, and name must not be null.
        holder.userLevele.setText(list.get(position).name.length() > 1 ? list.get(position).name.substring(0, 1) : list.get(position).name);
        // The badge colour is picked by row position rather than by contact, so a person's colour
        // changes when the list order does.
        holder.userLevele.setBackgroundResource(DrawableUtil.getSqurColor(position));
        holder.userRiver.setText(StringUtil.setNulltostr(list.get(position).hdmc + ""));
        // The callback's own position parameter hides the outer one, so list lookups use the
        // position the base adapter passes in.
        setOnInViewClickListener(R.id.lin_content, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                //详情界面
                Intent intent = new Intent(mContext, ContactRiverDetailActivity.class);
                intent.putExtra("name", list.get(position).name);
                intent.putExtra("id", list.get(position).id);
                mContext.startActivity(intent);
            }
        });
        setOnInViewClickListener(R.id.user_call, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                // 拨打电话
                if (!TextUtils.isEmpty(list.get(position).telphone + "") && !(list.get(position).telphone + "").equals("null")) {
                    // This is reached only when telphone, as text, is neither empty nor "null". A
                    // null number becomes "null" through the concatenation and ends in the
                    // no-contact toast, which requires mContext to be a BasePresentActivity.
                    DialogUtil.showNoticeDialog(mContext, "拨打电话:\n" + list.get(position).telphone, new ITipDialogListener() {
                        @Override
                        public void confirm(View v) {
                            // ACTION_DIAL only opens the dialer with the number filled in; the
                            // user still places the call.
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse("tel:" + list.get(position).telphone);
                            intent.setData(data);
                            mContext.startActivity(intent);
                            //保存拨打的电话人员姓名
                            String usree = (String) SPUtil.get(MyApplication.get(), "userid", "");
                            // Saves name, phoneid and the stored userid joined by "/" under the
                            // CYLXR key; userid is an empty string when none is stored.
                            SPUtil.putAndApply(mContext, "CYLXR", Const.setContact(list.get(position).name + "/" + list.get(position).phoneid + "/" + usree));
                            // The static Const fields hold the last confirmed callee and number.
                            Const.curDialPerson = StringUtil.setNulltonullstr(list.get(position).name);
                            Const.curDialNum = StringUtil.setNulltonullstr(list.get(position).telphone + "");
                        }

                        @Override
                        public void cancle(View v) {

                        }
                    });
                } else {
                    ((BasePresentActivity) mContext).showToast("暂无联系方式");
                }

            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.user_levele)
        TextView userLevele;
        @BindView(R.id.user_name)
        TextView userName;
        @BindView(R.id.user_xzzw)
        TextView userXzzw;
        @BindView(R.id.user_river)
        TextView userRiver;
        @BindView(R.id.user_call)
        ImageView userCall;
        @BindView(R.id.lin_content)
        LinearLayout linContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
