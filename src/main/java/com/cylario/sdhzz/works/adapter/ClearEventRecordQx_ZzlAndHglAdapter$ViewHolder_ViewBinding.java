/*
 * Connects the six fields of ClearEventRecordQx_ZzlAndHglAdapter.ViewHolder to views of one
 * inflated summary row, and clears them again on unbind. Each view is looked up by id and checked
 * against its class, and the lookup throws if the view is absent or of the wrong class. unbind may
 * run only once, because the cleared target makes a second call throw.
 */
package com.cylario.sdhzz.works.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

public class ClearEventRecordQx_ZzlAndHglAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ClearEventRecordQx_ZzlAndHglAdapter.ViewHolder target;

    public ClearEventRecordQx_ZzlAndHglAdapter$ViewHolder_ViewBinding(ClearEventRecordQx_ZzlAndHglAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvYxh = Utils.findRequiredViewAsType(source, R.id.tv_yxh, "field 'tvYxh'", TextView.class);
        target.tvWxh = Utils.findRequiredViewAsType(source, R.id.tv_wxh, "field 'tvWxh'", TextView.class);
        target.tvZzl = Utils.findRequiredViewAsType(source, R.id.tv_zzl, "field 'tvZzl'", TextView.class);
        target.tvZsl = Utils.findRequiredViewAsType(source, R.id.tv_zsl, "field 'tvZsl'", TextView.class);
        // loadmoreLay is the row container: the adapter recolours it by position and listens on it
        // for taps.
        target.loadmoreLay = Utils.findRequiredViewAsType(source, R.id.loadmore_lay, "field 'loadmoreLay'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ClearEventRecordQx_ZzlAndHglAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes any later unbind fail the null check above.
        this.target = null;

        target.tvName = null;
        target.tvYxh = null;
        target.tvWxh = null;
        target.tvZzl = null;
        target.tvZsl = null;
        target.loadmoreLay = null;
    }
}
