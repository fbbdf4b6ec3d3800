/*
 * Binds the views of one riverway history row into a ViewHolder's fields when constructed, and
 * clears them on unbind. The constructor looks up each required view in the given row and casts it
 * to its field's type, failing if any id is absent. unbind nulls the same six fields.
 */
package com.cylario.sdhzz.dc.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

public class RiverwayDcHislistAdapter$ViewHolder_ViewBinding implements Unbinder {
    private RiverwayDcHislistAdapter.ViewHolder target;

    public RiverwayDcHislistAdapter$ViewHolder_ViewBinding(RiverwayDcHislistAdapter.ViewHolder target, View source) {
        this.target = target;

        target.rName = Utils.findRequiredViewAsType(source, R.id.r_name, "field 'rName'", TextView.class);
        target.rUserName = Utils.findRequiredViewAsType(source, R.id.r_user_name, "field 'rUserName'", TextView.class);
        target.rData = Utils.findRequiredViewAsType(source, R.id.r_data, "field 'rData'", TextView.class);
        target.rDistance = Utils.findRequiredViewAsType(source, R.id.r_distance, "field 'rDistance'", TextView.class);
        target.riverItem = Utils.findRequiredViewAsType(source, R.id.river_item, "field 'riverItem'", LinearLayout.class);
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    }

    @Override
    public void unbind() {
        RiverwayDcHislistAdapter.ViewHolder target = this.target;
        // A second unbind call finds target already null and throws, so each binding can be
        // released only once. Target is cleared before the fields so that the guard trips on any
        // repeat call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rName = null;
        target.rUserName = null;
        target.rData = null;
        target.rDistance = null;
        target.riverItem = null;
        target.line = null;
    }
}
