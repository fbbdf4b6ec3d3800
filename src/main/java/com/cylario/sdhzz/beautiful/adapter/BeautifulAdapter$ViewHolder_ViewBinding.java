/*
 * Generated ButterKnife binding for BeautifulAdapter.ViewHolder. It is reached through the
 * ButterKnife.bind call in the holder's constructor, which looks up each of the nine row views by
 * id. unbind() clears them again. No click listeners are attached here; row clicks go through the
 * adapter's setOnInViewClickListener instead.
 */
package com.cylario.sdhzz.beautiful.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

public class BeautifulAdapter$ViewHolder_ViewBinding implements Unbinder {
    private BeautifulAdapter.ViewHolder target;

    /**
     * source is the inflated item_beautiful row; every lookup is required, so a row layout missing
     * one of these ids or using another view type fails here.
     */
    public BeautifulAdapter$ViewHolder_ViewBinding(BeautifulAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvDetailName = Utils.findRequiredViewAsType(source, R.id.tv_detail_name, "field 'tvDetailName'", TextView.class);
        target.tvXzqhName = Utils.findRequiredViewAsType(source, R.id.tv_xzqh_name, "field 'tvXzqhName'", TextView.class);
        target.tvDetailType = Utils.findRequiredViewAsType(source, R.id.tv_detail_type, "field 'tvDetailType'", TextView.class);
        target.tvStatusType = Utils.findRequiredViewAsType(source, R.id.tv_status_type, "field 'tvStatusType'", TextView.class);
        target.tvDetailDis = Utils.findRequiredViewAsType(source, R.id.tv_detail_dis, "field 'tvDetailDis'", TextView.class);
        target.tvDetailWz = Utils.findRequiredViewAsType(source, R.id.tv_detail_wz, "field 'tvDetailWz'", TextView.class);
        target.tvDetailDh = Utils.findRequiredViewAsType(source, R.id.tv_detail_dh, "field 'tvDetailDh'", TextView.class);
        target.linDh = Utils.findRequiredViewAsType(source, R.id.lin_dh, "field 'linDh'", LinearLayout.class);
        target.linContent = Utils.findRequiredViewAsType(source, R.id.lin_content, "field 'linContent'", LinearLayout.class);
    }

    /**
     * Throws if called twice, since the first call sets this.target to null; afterwards each
     * holder field is null and must not be used.
     */
    @Override
    public void unbind() {
        BeautifulAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDetailName = null;
        target.tvXzqhName = null;
        target.tvDetailType = null;
        target.tvStatusType = null;
        target.tvDetailDis = null;
        target.tvDetailWz = null;
        target.tvDetailDh = null;
        target.linDh = null;
        target.linContent = null;
    }
}
