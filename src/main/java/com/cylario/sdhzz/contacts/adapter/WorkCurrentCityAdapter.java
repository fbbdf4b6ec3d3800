/*
 * Fills a unit's local contact list, one CurrentCityContactbean.BgsBean per row. bindView reuses a
 * recycled row through its tagged holder and shows a two-character badge, the name and the
 * administrative duty. It then registers handlers on the row and on the tel icon. The row opens
 * ContactRiverDetailActivity. The icon confirms the number, opens the dialer, and records the
 * contact in preferences and static Const fields.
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
import com.cylario.sdhzz.contacts.vo.CurrentCityContactbean;
import com.cylario.sdhzz.listener.ITipDialogListener;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.StringUtil;

import java.util.List;

/**
 * 单位本地通讯录
 */

public class WorkCurrentCityAdapter extends BaseListAdapter<CurrentCityContactbean.BgsBean> {

    public WorkCurrentCityAdapter(Context context, List<CurrentCityContactbean.BgsBean> list) {
        super(context, list);
    }

    @Override
    public View bindView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_work_contact, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The badge is the last two characters of the name, so "ABCD" becomes "CD". Shorter names
        // appear whole, and name must not be null.
        holder.backName.setText(list.get(position).name.length()>2?list.get(position).name.substring(list.get(position).name.length()-2,list.get(position).name.length()):list.get(position).name);
        holder.userName.setText(list.get(position).name);
        // Unlike the search adapter, adminduty goes to StringUtil without first being turned into
        // text.
        holder.userXzzw.setText(StringUtil.setNulltonullstr(list.get(position).adminduty));
        setOnInViewClickListener(R.id.lin_content, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                //详情界面
                Intent intent = new Intent(mContext, ContactRiverDetailActivity.class);
                intent.putExtra("name", list.get(position).name);
                // The detail screen gets phoneid under the "id" key.
                intent.putExtra("id", list.get(position).phoneid);
                mContext.startActivity(intent);
            }
        });
        // The listener's position parameter hides the outer one, so lookups use the value the base
        // adapter supplies.
        setOnInViewClickListener(R.id.tel, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                // A null telphone becomes "null" through the concatenation, so both tests together
                // pass only a real number. Otherwise a toast is shown, which needs mContext to be
                // a BasePresentActivity.
                if (!TextUtils.isEmpty(list.get(position).telphone + "") && !(list.get(position).telphone + "").equals("null")) {
                    DialogUtil.showNoticeDialog(mContext, "拨打电话:\n" + list.get(position).telphone, new ITipDialogListener() {
                        @Override
                        public void confirm(View v) {
                            // ACTION_DIAL opens the dialer with the number filled in and does not
                            // place the call.
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse("tel:" + list.get(position).telphone);
                            intent.setData(data);
                            mContext.startActivity(intent);
                            //保存拨打的电话人员姓名
                            String usree = (String) SPUtil.get(MyApplication.get(), "userid", "");
                            // Stores name, phoneid and the stored userid, joined by "/", under
                            // CYLXR; userid defaults to an empty string.
                            SPUtil.putAndApply(mContext, "CYLXR", Const.setContact(list.get(position).name + "/" + list.get(position).phoneid + "/" + usree));
                            // Static Const fields keep the last confirmed callee and number.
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
        @BindView(R.id.back_name)
        TextView backName;
        @BindView(R.id.user_name)
        TextView userName;
        @BindView(R.id.user_xzzw)
        TextView userXzzw;
        @BindView(R.id.tel)
        ImageView tel;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
