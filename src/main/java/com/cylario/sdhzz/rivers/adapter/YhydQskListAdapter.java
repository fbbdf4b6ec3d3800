/*
 * Lists RiverYhydQskBean.QskrowsBean rows by their swfnm name. A tap on the name opens
 * YhydQskActivity, passing the tapped row's swfcd under the extra key "bm". Each convert call
 * registers tv_name as a clickable child and installs the adapter-wide child-click handler.
 */
package com.cylario.sdhzz.rivers.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.rivers.activity.YhydQskActivity;
import com.cylario.sdhzz.rivers.vo.RiverYhydQskBean;

import java.util.List;

public class YhydQskListAdapter extends BaseQuickAdapter<RiverYhydQskBean.QskrowsBean, BaseViewHolder> {
    public YhydQskListAdapter(int layoutResId, List<RiverYhydQskBean.QskrowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RiverYhydQskBean.QskrowsBean item) {
        // addOnClickListener marks tv_name as a child whose clicks reach the adapter's
        // OnItemChildClickListener. Without it, the handler below would not fire for the name.
        helper.setText(R.id.tv_name,item.swfnm).
                addOnClickListener(R.id.tv_name);

        // The handler is set again on every convert and replaces the previous one. It reads mData
        // at the clicked position, so it does not depend on the item of any one convert call.
        setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, YhydQskActivity.class);
                intent.putExtra("bm",mData.get(position).swfcd);
                mContext.startActivity(intent);
            }
        });
    }
}
