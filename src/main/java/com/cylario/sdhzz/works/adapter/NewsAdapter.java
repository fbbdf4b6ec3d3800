/*
 * Shows news items as list rows with title, source and time, and opens PolicyDetailNewActivity
 * when a row's policy_2 area is tapped. Row views are inflated once and reused through the
 * ViewHolder kept in the view tag. The tap passes the adapter's type and the item's content URL,
 * extended with device and user parameters, to the detail screen.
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
import com.cylario.sdhzz.works.vo.NewsListBean;

import java.util.List;

public class NewsAdapter extends BaseListAdapter<NewsListBean.NewsBean> {
    /**
     * Passed unchanged to the detail screen as the "type" extra.
     */
    private int type;

    public NewsAdapter(Context context, List<NewsListBean.NewsBean> list, int type) {
        super(context, list);
        this.type = type;
    }

    @Override
    public View bindView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no reusable row yet, so a new one is inflated and its
        // holder kept as the tag; a recycled row gives that holder back.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_policy, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.policyTitle.setText(list.get(position).title);
        holder.policySource.setText(list.get(position).source);
        holder.policyTime.setText(list.get(position).newstime);
        // The callback looks up the item by the position it is handed, not by the position bound
        // here.
        setOnInViewClickListener(R.id.policy_2, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                Intent intent = new Intent(mContext, PolicyDetailNewActivity.class);
                intent.putExtra("type", type);
                // Both parameters are joined with "&", so they extend a query the content URL
                // already carries; with no stored "userid" the telphone value is the empty
                // default.
                intent.putExtra("url", list.get(position).content
                        + "&userDevBean.deviceid=" + FileUtils.getPhoneDeviceID(mContext)
                        + "&userDevBean.telphone="+ SPUtil.get(MyApplication.get(),"userid",""));
                mContext.startActivity(intent);
            }
        });
        return convertView;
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
