/*
 * Shows a list of policy news rows with title, source and time, and opens a detail screen when a
 * row's policy_2 area is tapped. The detail screen gets the type given to the constructor and a
 * URL built from the row's content plus device and user query parameters.
 */
package com.cylario.sdhzz.works.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.mylibrary.base.BaseListAdapter;
import com.android.mylibrary.utils.SPUtil;
import com.cylario.sdhzz.MyApplication;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.util.FileUtils;
import com.cylario.sdhzz.works.activity.PolicyDetailNewActivity;
import com.cylario.sdhzz.works.vo.NewsBean;

import java.util.List;

public class PolicyAdapter extends BaseListAdapter<NewsBean.RowsBean> {

    /**
     * Passed unchanged to the detail screen as the "type" extra.
     */
    private int type;

    public PolicyAdapter(Context context, List<NewsBean.RowsBean> list, int type) {
        super(context, list);
        this.type = type;
    }

    @Override
    public View bindView(int position, View contentView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (contentView == null) {
            contentView = LayoutInflater.from(mContext).inflate(R.layout.item_policy, null);
            viewHolder = new ViewHolder(contentView);
            contentView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) contentView.getTag();
        }
        viewHolder.policyTitle.setText(list.get(position).title);
        viewHolder.policySource.setText(list.get(position).source);
        viewHolder.policyTime.setText(list.get(position).newstime);
        // The click handler is registered through BaseListAdapter for the policy_2 view; the
        // position it uses is the one the callback receives, which shadows bindView's own.
        setOnInViewClickListener(R.id.policy_2, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                Intent intent = new Intent(mContext, PolicyDetailNewActivity.class);
                intent.putExtra("type", type);
                // Example: content "p?id=5", device id D and stored userid U give
                // "p?id=5&userDevBean.deviceid=D&userDevBean.telphone=U"; with no stored userid
                // the last value is empty.
                intent.putExtra("url", list.get(position).content + "&userDevBean.deviceid=" +
                        FileUtils.getPhoneDeviceID(mContext) + "&userDevBean.telphone="+ (String) SPUtil.get(MyApplication.get(), "userid", "")
                );
                mContext.startActivity(intent);
            }
        });
        return contentView;
    }

    static class ViewHolder {
        @BindView(R.id.policy_title)
        TextView policyTitle;
        @BindView(R.id.policy_source)
        TextView policySource;
        @BindView(R.id.policy_time)
        TextView policyTime;
        @BindView(R.id.policy_2)
        LinearLayout policy2;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
