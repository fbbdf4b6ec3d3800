/*
 * Lists camera entries by name and, when a name is tapped, opens PreviewActivity with that entry's
 * camindexcode under the "camindexcode" extra.
 */
package com.cylario.sdhzz.rivers.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.rivers.live.PreviewActivity;
import com.cylario.sdhzz.rivers.vo.RiverSsjcVideoBean;
import com.cylario.sdhzz.util.StringUtil;

import java.util.List;

public class SsjcVideoAdpter extends BaseQuickAdapter<RiverSsjcVideoBean.VideorowsBean, BaseViewHolder> {

    public SsjcVideoAdpter(int layoutResId, List<RiverSsjcVideoBean.VideorowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RiverSsjcVideoBean.VideorowsBean item) {

        // The tv_name view is both the label and the click target. No row striping is applied
        // here, unlike the Ssjc adapters that show several columns.
        helper.setText(R.id.tv_name, StringUtil.setNulltonullstr(item.name))
                .addOnClickListener(R.id.tv_name);

        // The listener looks the entry up in mData by the tapped position, so it does not depend
        // on which convert call registered it.
        setOnItemChildClickListener(new OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                Intent intent =new Intent(mContext, PreviewActivity.class);
                intent.putExtra("camindexcode",mData.get(position).camindexcode);
                mContext.startActivity(intent);
            }
        });

    }
}
