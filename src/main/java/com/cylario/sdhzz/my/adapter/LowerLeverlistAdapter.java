/*
 * List adapter that renders one person per row, with a name, an optional duty and optional hd
 * text, and handles two kinds of tap. Tapping the phone icon shows a toast when no number exists.
 * Otherwise it asks for confirmation, then opens the dialer, records the contact in shared
 * preferences and stores the dialed name and number in Const. Tapping the row opens a detail
 * screen keyed by the row's phoneid.
 */
package com.cylario.sdhzz.my.adapter;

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
import com.cylario.sdhzz.contacts.activity.ContactRiverDetailActivity;
import com.cylario.sdhzz.listener.ITipDialogListener;
import com.cylario.sdhzz.my.activity.LowerleverListActivity;
import com.cylario.sdhzz.my.vo.MyxjBean;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.StringUtil;

import java.util.List;

public class LowerLeverlistAdapter extends BaseListAdapter<MyxjBean.RowsBean> {
  public LowerLeverlistAdapter(Context mcontext, List<MyxjBean.RowsBean> list) {
    super(mcontext, list);
    this.mContext = mcontext;
  }

  @Override
  public View bindView(final int position, View convertView, ViewGroup parent) {
    final ViewHolder viewHolder;
    if (convertView == null) {
      convertView = LayoutInflater.from(mContext).inflate(R.layout.item_lowerlever, null);
      viewHolder = new ViewHolder(convertView);
      convertView.setTag(viewHolder);
    } else {
      viewHolder = (ViewHolder) convertView.getTag();
    }
    // An empty value or the literal text "null" shows nothing; any other duty is wrapped in
    // parentheses, so "X" shows as "(X)".
    viewHolder.tvDuty.setText(!TextUtils.isEmpty(list.get(position).dutyOne) && !list.get(position).dutyOne.equals("null") ? "(" + list.get(position).dutyOne + ")" : "");
    viewHolder.tvName.setText(list.get(position).chiefname);
    viewHolder.tvHd.setText(!TextUtils.isEmpty(list.get(position).hdmc) && !list.get(position).hdmc.equals("null") ? list.get(position).hdmc : "");
    // The handler reads the row through the position it receives, not the outer position it
    // shadows.
    setOnInViewClickListener(R.id.im_phone, new onInternalClickListener() {
      @Override
      public void OnClickListener(View parentV, View v, final Integer position, Object values) {
        // The toast branch casts the adapter's context to LowerleverListActivity, so any other
        // context would throw ClassCastException here.
        if (TextUtils.isEmpty(list.get(position).telphone)) {
          ((LowerleverListActivity)mContext).showToast("暂无联系方式");

        } else {        //dialog
          DialogUtil.showNoticeDialog(mContext, "拨打电话:\n" + list.get(position).telphone, new ITipDialogListener() {
            @Override
            public void confirm(View dialogView) {
              // ACTION_DIAL only opens the dialer with the number filled in; the user still places
              // the call.
              Intent phoneIntent = new Intent("android.intent.action.DIAL");
              phoneIntent.setData(Uri.parse("tel:" + list.get(position).telphone));
              mContext.startActivity(phoneIntent);
              //保存通讯录
              String userid= (String) SPUtil.get(MyApplication.get(),"userid","");
              // Saves a slash-joined name/phoneid/userid string, passed through Const.setContact,
              // under the key CYLXR. userid falls back to an empty string when none is stored.
              SPUtil.putAndApply(mContext, "CYLXR",Const.setContact(
                      list.get(position).chiefname + "/" + list.get(position).phoneid + "/" + userid
              ));
              Const.curDialPerson = StringUtil.setNulltonullstr(list.get(position).chiefname);
              // Appending an empty string turns a null number into the text "null" before
              // StringUtil.setNulltonullstr receives it.
              Const.curDialNum = StringUtil.setNulltonullstr(list.get(position).telphone + "");

            }

            @Override
            public void cancle(View dialogView) {

            }
          });

        }
      }
    });

    /*****************点击条目**********************/
    setOnInViewClickListener(R.id.lincontent, new onInternalClickListener() {
      @Override
      public void OnClickListener(View parentV, View v, final Integer position, Object values) {
        //1.进入河长详情
        Intent intent = new Intent(mContext, ContactRiverDetailActivity.class);
        // The detail screen receives phoneid as id and chiefnameOne, not chiefname, as name.
        intent.putExtra("id", list.get(position).phoneid);
        intent.putExtra("name", list.get(position).chiefnameOne);
        mContext.startActivity(intent);
      }
    });


    return convertView;
  }

  static class ViewHolder {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_duty)
    TextView tvDuty;
    @BindView(R.id.tv_hd)
    TextView tvHd;
    @BindView(R.id.im_phone)
    ImageView imPhone;
    @BindView(R.id.lincontent)
    LinearLayout lincontent;

    ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
}
