/*
 * Fills the activity's header and map fields from the inflated layout and clears them again on
 * unbind; findRequiredViewAsType fails when a view is missing or has the wrong type. The
 * one-argument constructor searches the window's decor view, so it must run after setContentView.
 */
package com.cylario.sdhzz.works.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;

public class RiverwayMonitorActivity_ViewBinding implements Unbinder {
    private RiverwayMonitorActivity target;

    public RiverwayMonitorActivity_ViewBinding(RiverwayMonitorActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RiverwayMonitorActivity_ViewBinding(RiverwayMonitorActivity target, View source) {
        this.target = target;
        target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
        target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    }

    @Override
    public void unbind() {
        RiverwayMonitorActivity target = this.target;
        // target is nulled below, so a second unbind throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.xheader = null;
        target.mapView = null;
    }
}
