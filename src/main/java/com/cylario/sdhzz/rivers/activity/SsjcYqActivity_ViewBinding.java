/*
 * Binds the SsjcYqActivity layout by looking up each view under the given root, checking it
 * against its field type and storing it in the activity. The rain_level view also gets a debounced
 * listener that calls the activity's no-argument onClick. A missing id or a wrong view type throws
 * at once with the field's name. unbind reverses this exactly once, nulling every field and
 * detaching that single listener.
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
import com.github.mikephil.charting.charts.BarChart;

/**
 * Holds the activity until unbind and keeps rain_level in a field of its own, because the activity
 * field pointing at it is nulled before its listener is removed.
 */
public class SsjcYqActivity_ViewBinding implements Unbinder {
    private SsjcYqActivity target;

    private View viewRainLevel;

    public SsjcYqActivity_ViewBinding(SsjcYqActivity target) {
        // Searches from the window's decor view, so the activity must have set its content view
        // before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public SsjcYqActivity_ViewBinding(final SsjcYqActivity target, View source) {
        this.target = target;

        View view;
        target.yqCzname = Utils.findRequiredViewAsType(source, R.id.yq_czname, "field 'yqCzname'", TextView.class);
        target.yqCzdz = Utils.findRequiredViewAsType(source, R.id.yq_czdz, "field 'yqCzdz'", TextView.class);
        target.ycHlmc = Utils.findRequiredViewAsType(source, R.id.yc_hlmc, "field 'ycHlmc'", TextView.class);
        target.czjd = Utils.findRequiredViewAsType(source, R.id.czjd, "field 'czjd'", TextView.class);
        target.czwd = Utils.findRequiredViewAsType(source, R.id.czwd, "field 'czwd'", TextView.class);
        target.sdjyl = Utils.findRequiredViewAsType(source, R.id.sdjyl, "field 'sdjyl'", TextView.class);
        target.sdc = Utils.findRequiredViewAsType(source, R.id.sdc, "field 'sdc'", TextView.class);
        target.rjyl = Utils.findRequiredViewAsType(source, R.id.rjyl, "field 'rjyl'", TextView.class);
        target.bzjyl = Utils.findRequiredViewAsType(source, R.id.bzjyl, "field 'bzjyl'", TextView.class);
        target.byjyl = Utils.findRequiredViewAsType(source, R.id.byjyl, "field 'byjyl'", TextView.class);
        target.bjjyl = Utils.findRequiredViewAsType(source, R.id.bjjyl, "field 'bjjyl'", TextView.class);
        target.bnjyl = Utils.findRequiredViewAsType(source, R.id.bnjyl, "field 'bnjyl'", TextView.class);
        target.tqjyl = Utils.findRequiredViewAsType(source, R.id.tqjyl, "field 'tqjyl'", TextView.class);
        // rain_level is fetched as a plain View so one reference can be cast into the field, kept
        // for unbind and given the listener. The description string names both the field and
        // onClick for any error message.
        view = Utils.findRequiredView(source, R.id.rain_level, "field 'rainLevel' and method 'onClick'");
        target.rainLevel = Utils.castView(view, R.id.rain_level, "field 'rainLevel'", TextView.class);
        viewRainLevel = view;
        // Debouncing drops further clicks on any debounced view until the main thread runs its
        // next posted task, so a quick double tap sends one chart request. The clicked view is not
        // passed on, because the activity's onClick takes no argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.yqJyl = Utils.findRequiredViewAsType(source, R.id.yq_jyl, "field 'yqJyl'", TextView.class);
        target.chartRain = Utils.findRequiredViewAsType(source, R.id.chart_rain, "field 'chartRain'", BarChart.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
        target.yqLay = Utils.findRequiredViewAsType(source, R.id.yq_lay, "field 'yqLay'", LinearLayout.class);
        target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
        target.rainJcsj = Utils.findRequiredViewAsType(source, R.id.rain_jcsj, "field 'rainJcsj'", TextView.class);
    }

    @Override
    public void unbind() {
        SsjcYqActivity target = this.target;
        // A second unbind is rejected. target is nulled first, so the binding drops the activity
        // even if a later step throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.yqCzname = null;
        target.yqCzdz = null;
        target.ycHlmc = null;
        target.czjd = null;
        target.czwd = null;
        target.sdjyl = null;
        target.sdc = null;
        target.rjyl = null;
        target.bzjyl = null;
        target.byjyl = null;
        target.bjjyl = null;
        target.bnjyl = null;
        target.tqjyl = null;
        target.rainLevel = null;
        target.yqJyl = null;
        target.chartRain = null;
        target.content = null;
        target.yqLay = null;
        target.xheader = null;
        target.rainJcsj = null;

        // The listener is removed through the kept view, since target.rainLevel is already null.
        // This also drops the listener's captured reference to the activity.
        viewRainLevel.setOnClickListener(null);
        viewRainLevel = null;
    }
}
