/*
 * Connects the detail activity's seven view fields to views found by resource id, and clears them
 * again. The one-argument constructor searches under the window's decor view. The two-argument
 * form accepts any root view. unbind sets the same seven fields back to null and works only once
 * per binding object.
 */
package com.cylario.sdhzz.works.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.MyListView;
import com.cylario.sdhzz.widget.XHeader;

public class ShxmBirdgeDetailActivity_ViewBinding implements Unbinder {
    private ShxmBirdgeDetailActivity target;

    public ShxmBirdgeDetailActivity_ViewBinding(ShxmBirdgeDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShxmBirdgeDetailActivity_ViewBinding(ShxmBirdgeDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception naming the field when the id is missing
        // from the layout or the view has a different type. A layout change therefore breaks the
        // binding at startup rather than later.
        target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
        target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
        target.mylistview = Utils.findRequiredViewAsType(source, R.id.mylistview, "field 'mylistview'", MyListView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
        target.errorImg = Utils.findRequiredViewAsType(source, R.id.error_img, "field 'errorImg'", ImageView.class);
        target.errorTitle = Utils.findRequiredViewAsType(source, R.id.error_title, "field 'errorTitle'", TextView.class);
        target.linNodata = Utils.findRequiredViewAsType(source, R.id.lin_nodata, "field 'linNodata'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ShxmBirdgeDetailActivity target = this.target;
        // target is cleared before the fields are nulled, so a second unbind call throws instead
        // of silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xheader = null;
        target.mapView = null;
        target.mylistview = null;
        target.content = null;
        target.errorImg = null;
        target.errorTitle = null;
        target.linNodata = null;
    }
}
