/*
 * Generated ButterKnife binding for BeautifulHisAdapter.ViewHolder. It is created through
 * ButterKnife.bind in the holder's constructor and fills the six row fields from the inflated
 * item_beautiful_his view. unbind() later clears them.
 */
package com.cylario.sdhzz.beautiful.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

public class BeautifulHisAdapter$ViewHolder_ViewBinding implements Unbinder {
    private BeautifulHisAdapter.ViewHolder target;

    /**
     * Each lookup is required, so a missing id or a view of another type in the row layout throws
     * at bind time.
     */
    public BeautifulHisAdapter$ViewHolder_ViewBinding(BeautifulHisAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvDetailName = Utils.findRequiredViewAsType(source, R.id.tv_detail_name, "field 'tvDetailName'", TextView.class);
        target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
        target.tvXzqhName = Utils.findRequiredViewAsType(source, R.id.tv_xzqh_name, "field 'tvXzqhName'", TextView.class);
        target.tvDetailType = Utils.findRequiredViewAsType(source, R.id.tv_detail_type, "field 'tvDetailType'", TextView.class);
        target.tvDetailWz = Utils.findRequiredViewAsType(source, R.id.tv_detail_wz, "field 'tvDetailWz'", TextView.class);
        target.linContent = Utils.findRequiredViewAsType(source, R.id.lin_content, "field 'linContent'", LinearLayout.class);
    }

    /**
     * The first call nulls this.target, so calling unbind again throws; afterwards each holder
     * field is null.
     */
    @Override
    public void unbind() {
        BeautifulHisAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDetailName = null;
        target.tvDes = null;
        target.tvXzqhName = null;
        target.tvDetailType = null;
        target.tvDetailWz = null;
        target.linContent = null;
    }
}
