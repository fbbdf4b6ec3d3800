/*
 * Lists frequent contacts held as string maps, reading the keys "name" and "id". bindView reuses a
 * recycled row via its tag, shows the name and a short badge, and registers a row click. The click
 * opens ContactRiverDetailActivity with that contact's id and name.
 */
package com.cylario.sdhzz.contacts.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.mylibrary.base.BaseListAdapter;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.contacts.activity.ContactRiverDetailActivity;
import com.cylario.sdhzz.util.StringUtil;

import java.util.List;
import java.util.Map;

/**
 * description：常用联系人
 */

public class CyContactAdapter extends BaseListAdapter<Map<String, String>> {


    public CyContactAdapter(Context context, List<Map<String, String>> list) {
        super(context, list);
    }

    @Override
    public View bindView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflating with no parent leaves the row's layout params to be supplied when the list
            // attaches it.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_cylxr, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The badge holds the last two characters of the name, so "ABCD" shows "CD". Names of two
        // or fewer characters are shown whole.
        holder.iconUser.setText(StringUtil.setNulltostr(list.get(position).get("name")).length() > 2 ? StringUtil.setNulltostr(list.get(position).get("name")).substring(StringUtil.setNulltostr(list.get(position).get("name")).length()-2, StringUtil.setNulltostr(list.get(position).get("name")).length()) : StringUtil.setNulltostr(list.get(position).get("name")));
        holder.contactPersonName.setText(StringUtil.setNulltostr(list.get(position).get("name")));

        //点击事件
        setOnInViewClickListener(R.id.lin_content, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                //详情界面
                Intent intent = new Intent(mContext, ContactRiverDetailActivity.class);
                // This uses the position handed to the callback, which hides the outer position.
                // Both extras are the map's strings, and either is null if its key is absent.
                intent.putExtra("id", list.get(position).get("id"));
                intent.putExtra("name", list.get(position).get("name"));
                mContext.startActivity(intent);

            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.icon_user)
        TextView iconUser;
        @BindView(R.id.contact_person_name)
        TextView contactPersonName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
