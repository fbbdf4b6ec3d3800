/*
 * Binds views in RiverwayDetailActivity's layout to the activity's fields by id, and sends clicks
 * on six of them to the activity's single onClick method. The constructor looks up each view under
 * a source view, casts it and stores it on the activity. Each clickable view is also kept in a
 * field of its own and given a debouncing listener. unbind undoes all of this exactly once: it
 * nulls every activity field and detaches each stored listener, so it must follow construction and
 * cannot be repeated.
 */
package com.cylario.sdhzz.works.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;

public class RiverwayDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; unbind treats a null value as a sign that it
     * has already run.
     */
    private RiverwayDetailActivity target;

    /**
     * Each of these six fields holds one clickable view, so unbind can remove that view's click
     * listener after the activity fields are cleared.
     */
    private View view7f090c25;
    private View view7f090c23;
    private View view7f0902ad;
    private View view7f090c22;
    private View view7f0901af;
    private View view7f090a92;

    /**
     * Uses the activity window's decor view as the root for every lookup. setContentView must
     * already have installed the layout, or the required lookups throw.
     */
    public RiverwayDetailActivity_ViewBinding(RiverwayDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: a missing id or a view of the wrong type throws
     * IllegalStateException, and the quoted description names the field in the message.
     */
    public RiverwayDetailActivity_ViewBinding(final RiverwayDetailActivity target, View source) {
        this.target = target;

        View view;
        target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
        target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
        // A view that also has a click handler is fetched untyped first, so the same instance can
        // be cast into the field, kept for unbinding and given a listener.
        view = Utils.findRequiredView(source, R.id.xh_username, "field 'xhUsername' and method 'onClick'");
        target.xhUsername = Utils.castView(view, R.id.xh_username, "field 'xhUsername'", TextView.class);
        view7f090c25 = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has finished with
        // the current one, so a double tap reaches onClick once. p0 is the tapped view, which lets
        // onClick tell the six sources apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.xh_eventnumber, "field 'xhEventnumber' and method 'onClick'");
        target.xhEventnumber = Utils.castView(view, R.id.xh_eventnumber, "field 'xhEventnumber'", TextView.class);
        view7f090c23 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These TextViews only display data and get no listener.
        target.xhXdmc = Utils.findRequiredViewAsType(source, R.id.xh_xdmc, "field 'xhXdmc'", TextView.class);
        target.xhXcsj = Utils.findRequiredViewAsType(source, R.id.xh_xcsj, "field 'xhXcsj'", TextView.class);
        target.xhXcys = Utils.findRequiredViewAsType(source, R.id.xh_xcys, "field 'xhXcys'", TextView.class);
        target.xhXclc = Utils.findRequiredViewAsType(source, R.id.xh_xclc, "field 'xhXclc'", TextView.class);
        target.xhTqzk = Utils.findRequiredViewAsType(source, R.id.xh_tqzk, "field 'xhTqzk'", TextView.class);
        view = Utils.findRequiredView(source, R.id.icon_phone, "field 'iconPhone' and method 'onClick'");
        target.iconPhone = Utils.castView(view, R.id.icon_phone, "field 'iconPhone'", ImageView.class);
        view7f0902ad = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.xhXdcd = Utils.findRequiredViewAsType(source, R.id.xh_xdcd, "field 'xhXdcd'", TextView.class);
        view = Utils.findRequiredView(source, R.id.xh_dailyRecord, "field 'xhDailyRecord' and method 'onClick'");
        target.xhDailyRecord = Utils.castView(view, R.id.xh_dailyRecord, "field 'xhDailyRecord'", TextView.class);
        view7f090c22 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.xhBz = Utils.findRequiredViewAsType(source, R.id.xh_bz, "field 'xhBz'", TextView.class);
        view = Utils.findRequiredView(source, R.id.edit_bz, "field 'editBz' and method 'onClick'");
        target.editBz = Utils.castView(view, R.id.edit_bz, "field 'editBz'", TextView.class);
        view7f0901af = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.xhYxcd = Utils.findRequiredViewAsType(source, R.id.xh_yxcd, "field 'xhYxcd'", TextView.class);
        target.linInspectionPhoto = Utils.findRequiredViewAsType(source, R.id.lin_inspection_photo, "field 'linInspectionPhoto'", LinearLayout.class);
        target.linInspection = Utils.findRequiredViewAsType(source, R.id.lin_inspection, "field 'linInspection'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_photo_opera, "field 'tvPhotoOpera' and method 'onClick'");
        target.tvPhotoOpera = Utils.castView(view, R.id.tv_photo_opera, "field 'tvPhotoOpera'", TextView.class);
        view7f090a92 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local before this.target is cleared, so the field nulling
        // below still has the activity.
        RiverwayDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.xheader = null;
        target.content = null;
        target.mapView = null;
        target.xhUsername = null;
        target.xhEventnumber = null;
        target.xhXdmc = null;
        target.xhXcsj = null;
        target.xhXcys = null;
        target.xhXclc = null;
        target.xhTqzk = null;
        target.iconPhone = null;
        target.xhXdcd = null;
        target.xhDailyRecord = null;
        target.xhBz = null;
        target.editBz = null;
        target.xhYxcd = null;
        target.linInspectionPhoto = null;
        target.linInspection = null;
        target.tvPhotoOpera = null;

        // Each anonymous listener captures target, so leaving a listener set would keep the
        // activity reachable from its view.
        view7f090c25.setOnClickListener(null);
        view7f090c25 = null;
        view7f090c23.setOnClickListener(null);
        view7f090c23 = null;
        view7f0902ad.setOnClickListener(null);
        view7f0902ad = null;
        view7f090c22.setOnClickListener(null);
        view7f090c22 = null;
        view7f0901af.setOnClickListener(null);
        view7f0901af = null;
        view7f090a92.setOnClickListener(null);
        view7f090a92 = null;
    }
}
