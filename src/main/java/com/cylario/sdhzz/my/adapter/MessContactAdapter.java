/*
 * List adapter for the call log. Each row is a map from which the name, time and number are read.
 * Rows reuse their ViewHolder through the convert view's tag, and the phone icon's tap handler is
 * registered through the base adapter's setOnInViewClickListener. A tap asks for confirmation,
 * then opens the dialer with the number filled in and stores the contact's name and number in
 * static fields of Const.
 */
package com.cylario.sdhzz.my.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.mylibrary.base.BaseListAdapter;
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.listener.ITipDialogListener;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.StringUtil;

import java.util.List;
import java.util.Map;

/**
 * description：通话记录，每条是 “name”（姓名）、“id”（拨打的号码）、“time”（通话时间）
 */
public class MessContactAdapter extends BaseListAdapter<Map<String, String>> {

    public MessContactAdapter(Context context, List<Map<String, String>> list) {
        super(context, list);
    }

    @Override
    public View bindView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates and binds a holder only for a new row. A recycled row brings its holder back
        // through its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_mess_contact, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String name = StringUtil.setNulltostr(list.get(position).get("name"));
        //头像显示姓名后两个字
        holder.iconUser.setText(name.length() > 2 ? name.substring(name.length() - 2) : name);
        holder.contactPersonName.setText(name);
        holder.tvTime.setText(StringUtil.setNulltostr(list.get(position).get("time")));

        //再次拨打
        setOnInViewClickListener(R.id.im_phone, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, final Integer position, Object values) {
                final String name = StringUtil.setNulltostr(list.get(position).get("name"));
                final String phone = StringUtil.setNulltostr(list.get(position).get("id"));
                DialogUtil.showNoticeDialog(mContext, "拨打电话:\n" + phone, new ITipDialogListener() {
                    @Override
                    public void confirm(View view) {
                        // ACTION_DIAL only opens the dialer with the number filled in; the user
                        // still has to press call.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + phone));
                        mContext.startActivity(intent);
                        // Stored only after the dialer has been started, so Const describes the
                        // last number the user chose to dial.
                        Const.curDialPerson = name;
                        Const.curDialNum = phone;
                    }

                    @Override
                    public void cancle(View view) {

                    }
                });
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.icon_user)
        TextView iconUser;
        @BindView(R.id.contact_person_name)
        TextView contactPersonName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.im_phone)
        ImageView imPhone;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
