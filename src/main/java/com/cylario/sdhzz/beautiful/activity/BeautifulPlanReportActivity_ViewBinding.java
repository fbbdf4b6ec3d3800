/*
 * Generated ButterKnife binding that, when constructed, finds each required view of
 * BeautifulPlanReportActivity by id and stores it in the activity's fields. Seven views also get
 * click listeners. All seven forward to the single target.onViewClicked, so that method has to
 * tell them apart by the clicked view it receives. unbind() reverses the work: it nulls the
 * activity's view fields, detaches every listener and forgets the activity. A second call fails.
 */
package com.cylario.sdhzz.beautiful.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.esri.arcgisruntime.mapping.view.MapView;
import com.cylario.sdhzz.R;

public class BeautifulPlanReportActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; set to null by unbind(), which is how a repeated unbind is detected.
     */
    private BeautifulPlanReportActivity target;

    /**
     * Views that received click listeners, kept only so unbind() can detach them; they are
     * non-null between construction and unbind().
     */
    private View tvSubView;
    private View tvQdzbView;
    private View linZbwhView;
    private View ivQuanlanView;
    private View linBackView;
    private View linCxdwView;
    private View ivBackView;

    /**
     * Uses the window's decor view as the search root, so any view in the activity's window can be
     * found by id.
     */
    public BeautifulPlanReportActivity_ViewBinding(BeautifulPlanReportActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BeautifulPlanReportActivity_ViewBinding(final BeautifulPlanReportActivity target, View source) {
        this.target = target;

        // Utils.findRequiredViewAsType fails with an exception naming the field if the id is
        // absent from source or the view has another type, so a layout change shows up at bind
        // time rather than as a later null.
        target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
        target.linContent = Utils.findRequiredViewAsType(source, R.id.lin_content, "field 'linContent'", LinearLayout.class);
        target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", LinearLayout.class);
        // The returned view is kept in the local view variable because it is needed three times:
        // cast into the field, remembered for unbind(), and given a listener.
        View view = Utils.findRequiredView(source, R.id.tv_sub, "field 'tvSub' and method 'onViewClicked'");
        target.tvSub = Utils.castView(view, R.id.tv_sub, "field 'tvSub'", TextView.class);
        tvSubView = view;
        // DebouncingOnClickListener drops a repeated click that arrives before the previous one
        // has been processed, so a double tap on submit reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvWd = Utils.findRequiredViewAsType(source, R.id.tv_wd, "field 'tvWd'", EditText.class);
        target.tvJd = Utils.findRequiredViewAsType(source, R.id.tv_jd, "field 'tvJd'", EditText.class);
        target.tvCxdw = Utils.findRequiredViewAsType(source, R.id.tv_cxdw, "field 'tvCxdw'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_qdzb, "field 'tvQdzb' and method 'onViewClicked'");
        target.tvQdzb = Utils.castView(view, R.id.tv_qdzb, "field 'tvQdzb'", TextView.class);
        tvQdzbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_zbwh, "field 'linZbwh' and method 'onViewClicked'");
        target.linZbwh = Utils.castView(view, R.id.lin_zbwh, "field 'linZbwh'", LinearLayout.class);
        linZbwhView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_quanlan, "field 'ivQuanlan' and method 'onViewClicked'");
        target.ivQuanlan = Utils.castView(view, R.id.iv_quanlan, "field 'ivQuanlan'", ImageView.class);
        ivQuanlanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_back, "field 'linBack' and method 'onViewClicked'");
        target.linBack = Utils.castView(view, R.id.lin_back, "field 'linBack'", LinearLayout.class);
        linBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.lin_cxdw, "field 'linCxdw' and method 'onViewClicked'");
        target.linCxdw = Utils.castView(view, R.id.lin_cxdw, "field 'linCxdw'", LinearLayout.class);
        linCxdwView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // iv_back is looked up only for its click, with no field on the activity, so unbind()
        // detaches its listener but has no field to clear.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        BeautifulPlanReportActivity target = this.target;
        // Guards against a double unbind: the first call nulls this.target, so a second call
        // throws here instead of touching an already cleared activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mapView = null;
        target.linContent = null;
        target.activityMain = null;
        target.tvSub = null;
        target.tvWd = null;
        target.tvJd = null;
        target.tvCxdw = null;
        target.tvQdzb = null;
        target.linZbwh = null;
        target.ivQuanlan = null;
        target.linBack = null;
        target.progressBar = null;
        target.linCxdw = null;

        // Removing the listeners matters because each anonymous listener captures target; without
        // this, views that outlive the binding would keep the activity reachable.
        tvSubView.setOnClickListener(null);
        tvSubView = null;
        tvQdzbView.setOnClickListener(null);
        tvQdzbView = null;
        linZbwhView.setOnClickListener(null);
        linZbwhView = null;
        ivQuanlanView.setOnClickListener(null);
        ivQuanlanView = null;
        linBackView.setOnClickListener(null);
        linBackView = null;
        linCxdwView.setOnClickListener(null);
        linCxdwView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
