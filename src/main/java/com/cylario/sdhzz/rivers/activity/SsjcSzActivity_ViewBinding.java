/*
 * Looks up each view of the SsjcSzActivity layout under a given root view and stores it in the
 * matching activity field. Seven of these text views also get a listener, so a click on any of
 * them calls the activity's onClick with the clicked view. The constructor does every lookup at
 * once. A lookup fails right away with an exception that names the field if its id is missing or
 * the view has the wrong type, so the layout and the activity fields must agree. unbind later
 * clears every field and detaches the seven listeners, and it may run only once per binding.
 */
package com.cylario.sdhzz.rivers.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Holds the activity until unbind. It also keeps the seven clickable views in fields of its own,
 * because unbind nulls the activity's matching fields before it removes their listeners.
 */
public class SsjcSzActivity_ViewBinding implements Unbinder {
    private SsjcSzActivity target;

    private View viewSzHxxyl;

    private View viewSzAd;

    private View viewSzDdl;

    private View viewSzRjy;

    private View viewSzPh;

    private View viewSzZd;

    private View viewSzWd;

    public SsjcSzActivity_ViewBinding(SsjcSzActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set when this runs, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public SsjcSzActivity_ViewBinding(final SsjcSzActivity target, View source) {
        this.target = target;

        View view;
        target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
        target.szCzname = Utils.findRequiredViewAsType(source, R.id.sz_czname, "field 'szCzname'", TextView.class);
        target.szWz = Utils.findRequiredViewAsType(source, R.id.sz_wz, "field 'szWz'", TextView.class);
        // Each clickable view is first fetched as a plain View. That one reference is then cast
        // into the field, kept for unbind and given a listener. The description string names both
        // the field and onClick so a failed lookup reports both.
        view = Utils.findRequiredView(source, R.id.sz_hxxyl, "field 'szHxxyl' and method 'onClick'");
        target.szHxxyl = Utils.castView(view, R.id.sz_hxxyl, "field 'szHxxyl'", TextView.class);
        viewSzHxxyl = view;
        // DebouncingOnClickListener drops further clicks on any debounced view until the main
        // thread runs its next posted task, so a fast double tap reaches onClick once. All seven
        // listeners pass the tapped view itself, leaving the activity to tell them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sz_ad, "field 'szAd' and method 'onClick'");
        target.szAd = Utils.castView(view, R.id.sz_ad, "field 'szAd'", TextView.class);
        viewSzAd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sz_ddl, "field 'szDdl' and method 'onClick'");
        target.szDdl = Utils.castView(view, R.id.sz_ddl, "field 'szDdl'", TextView.class);
        viewSzDdl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sz_rjy, "field 'szRjy' and method 'onClick'");
        target.szRjy = Utils.castView(view, R.id.sz_rjy, "field 'szRjy'", TextView.class);
        viewSzRjy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sz_ph, "field 'szPh' and method 'onClick'");
        target.szPh = Utils.castView(view, R.id.sz_ph, "field 'szPh'", TextView.class);
        viewSzPh = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sz_zd, "field 'szZd' and method 'onClick'");
        target.szZd = Utils.castView(view, R.id.sz_zd, "field 'szZd'", TextView.class);
        viewSzZd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sz_wd, "field 'szWd' and method 'onClick'");
        target.szWd = Utils.castView(view, R.id.sz_wd, "field 'szWd'", TextView.class);
        viewSzWd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The remaining views only show data, so they are bound by type with no listener. Each
        // lookup is independent, so their order does not matter.
        target.szHxxylTxt = Utils.findRequiredViewAsType(source, R.id.sz_hxxyl_txt, "field 'szHxxylTxt'", TextView.class);
        target.szAdTxt = Utils.findRequiredViewAsType(source, R.id.sz_ad_txt, "field 'szAdTxt'", TextView.class);
        target.szDdlTxt = Utils.findRequiredViewAsType(source, R.id.sz_ddl_txt, "field 'szDdlTxt'", TextView.class);
        target.szRjyTxt = Utils.findRequiredViewAsType(source, R.id.sz_rjy_txt, "field 'szRjyTxt'", TextView.class);
        target.szPhTxt = Utils.findRequiredViewAsType(source, R.id.sz_ph_txt, "field 'szPhTxt'", TextView.class);
        target.szZdTxt = Utils.findRequiredViewAsType(source, R.id.sz_zd_txt, "field 'szZdTxt'", TextView.class);
        target.szChart = Utils.findRequiredViewAsType(source, R.id.sz_chart, "field 'szChart'", LineChart.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
        target.dmszLay = Utils.findRequiredViewAsType(source, R.id.dmsz_lay, "field 'dmszLay'", LinearLayout.class);
        target.szJcsj = Utils.findRequiredViewAsType(source, R.id.sz_jcsj, "field 'szJcsj'", TextView.class);
        target.szWdTxt = Utils.findRequiredViewAsType(source, R.id.sz_wd_txt, "field 'szWdTxt'", TextView.class);
    }

    @Override
    public void unbind() {
        SsjcSzActivity target = this.target;
        // A second unbind is rejected. target is nulled before anything else, so the binding drops
        // the activity even if a later step throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xheader = null;
        target.szCzname = null;
        target.szWz = null;
        target.szHxxyl = null;
        target.szAd = null;
        target.szDdl = null;
        target.szRjy = null;
        target.szPh = null;
        target.szZd = null;
        target.szWd = null;
        target.szHxxylTxt = null;
        target.szAdTxt = null;
        target.szDdlTxt = null;
        target.szRjyTxt = null;
        target.szPhTxt = null;
        target.szZdTxt = null;
        target.szChart = null;
        target.content = null;
        target.dmszLay = null;
        target.szJcsj = null;
        target.szWdTxt = null;

        // Listeners are removed through the kept views because the activity's fields for them were
        // just set to null. Clearing a listener also drops the anonymous listener's captured
        // reference to the activity.
        viewSzHxxyl.setOnClickListener(null);
        viewSzHxxyl = null;
        viewSzAd.setOnClickListener(null);
        viewSzAd = null;
        viewSzDdl.setOnClickListener(null);
        viewSzDdl = null;
        viewSzRjy.setOnClickListener(null);
        viewSzRjy = null;
        viewSzPh.setOnClickListener(null);
        viewSzPh = null;
        viewSzZd.setOnClickListener(null);
        viewSzZd = null;
        viewSzWd.setOnClickListener(null);
        viewSzWd = null;
    }
}
