/*
 * Connects the activity's view fields to views found under a root view and routes clicks on five
 * buttons to the activity's onClick; unbind undoes both. The one-argument constructor uses the
 * window's decor view as that root. Each lookup throws if the layout lacks the id or the view has
 * another type, and the message names the field. Each clickable view is also kept in its own field
 * so unbind can remove its listener after the activity's fields are cleared.
 */
package com.cylario.sdhzz.ahpc.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.MyListView;
import com.cylario.sdhzz.widget.XHeader;

public class AhpcQueRenDetail2Activity_ViewBinding implements Unbinder {
    private AhpcQueRenDetail2Activity target;

    /**
     * These fields hold the clickable views so their listeners can be removed in unbind.
     */
    private View view7f0904dd;
    private View view7f0904d8;
    private View view7f0904de;
    private View view7f0904db;
    private View view7f0904e0;

    public AhpcQueRenDetail2Activity_ViewBinding(AhpcQueRenDetail2Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AhpcQueRenDetail2Activity_ViewBinding(final AhpcQueRenDetail2Activity target, View source) {
        this.target = target;

        View view;
        target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
        target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
        target.listViewContent = Utils.findRequiredViewAsType(source, R.id.list_view_content, "field 'listViewContent'", MyListView.class);
        target.listViewLct = Utils.findRequiredViewAsType(source, R.id.list_view_lct, "field 'listViewLct'", MyListView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.pro_txt, "field 'proTxt' and method 'onClick'");
        target.proTxt = Utils.castView(view, R.id.pro_txt, "field 'proTxt'", TextView.class);
        view7f0904dd = view;
        // The debouncing listener ignores further clicks until the main thread re-enables it, so a
        // rapid double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.linZc = Utils.findRequiredViewAsType(source, R.id.lin_zc, "field 'linZc'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.pro_ckwq2, "field 'proCkwq2' and method 'onClick'");
        target.proCkwq2 = Utils.castView(view, R.id.pro_ckwq2, "field 'proCkwq2'", TextView.class);
        view7f0904d8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.pro_xg, "field 'proXg' and method 'onClick'");
        target.proXg = Utils.castView(view, R.id.pro_xg, "field 'proXg'", TextView.class);
        view7f0904de = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.pro_hc, "field 'proHc' and method 'onClick'");
        target.proHc = Utils.castView(view, R.id.pro_hc, "field 'proHc'", TextView.class);
        view7f0904db = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.pro_ys, "field 'proYs' and method 'onClick'");
        target.proYs = Utils.castView(view, R.id.pro_ys, "field 'proYs'", TextView.class);
        view7f0904e0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.linCc = Utils.findRequiredViewAsType(source, R.id.lin_cc, "field 'linCc'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AhpcQueRenDetail2Activity target = this.target;
        // Calling unbind twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xheader = null;
        target.mapView = null;
        target.listViewContent = null;
        target.listViewLct = null;
        target.content = null;
        target.proTxt = null;
        target.linZc = null;
        target.proCkwq2 = null;
        target.proXg = null;
        target.proHc = null;
        target.proYs = null;
        target.linCc = null;

        // Removing the listeners drops the views' references back to the activity through the
        // click callbacks.
        view7f0904dd.setOnClickListener(null);
        view7f0904dd = null;
        view7f0904d8.setOnClickListener(null);
        view7f0904d8 = null;
        view7f0904de.setOnClickListener(null);
        view7f0904de = null;
        view7f0904db.setOnClickListener(null);
        view7f0904db = null;
        view7f0904e0.setOnClickListener(null);
        view7f0904e0 = null;
    }
}
