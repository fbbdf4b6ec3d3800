/*
 * Connects RiversHistoryRecordActivity's annotated fields and its onViewClick handler to views
 * found in the layout, and undoes that on unbind. Views are looked up by id in the given source
 * view, and the one-argument constructor uses the activity window's decor view. The region label
 * and the filter confirm button each get a debouncing click listener that forwards to onViewClick.
 * References to those two views are kept so unbind can detach their listeners.
 */
package com.cylario.sdhzz.rivershj.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class RiversHistoryRecordActivity_ViewBinding implements Unbinder {
    private RiversHistoryRecordActivity target;

    private View view7f090b4b;
    private View view7f090a02;

    public RiversHistoryRecordActivity_ViewBinding(RiversHistoryRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup is required, so a missing id or a view of the wrong type fails here with the
     * quoted field name in the message.
     */
    public RiversHistoryRecordActivity_ViewBinding(final RiversHistoryRecordActivity target, View source) {
        this.target = target;

        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout_jz_history, "field 'drawerLayout'", DrawerLayout.class);
        target.etJzNumberFilter = Utils.findRequiredViewAsType(source, R.id.et_jz_number_filter, "field 'etJzNumberFilter'", EditText.class);
        target.etHdmcFilter = Utils.findRequiredViewAsType(source, R.id.et_hhmc_filter, "field 'etHdmcFilter'", EditText.class);
        target.etBaxFilter = Utils.findRequiredViewAsType(source, R.id.et_bax_filter, "field 'etBaxFilter'", EditText.class);
        view7f090b4b = Utils.findRequiredView(source, R.id.tv_xzqh_filter, "field 'tzXzqhFilter' and method 'onViewClick'");
        target.tzXzqhFilter = Utils.castView(view7f090b4b, R.id.tv_xzqh_filter, "field 'tzXzqhFilter'", TextView.class);
        // The debouncing listener drops quick repeated taps so they do not each reach onViewClick.
        view7f090b4b.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
              target.onViewClick(p0);
            }
        });
        target.xHeader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xHeader'", XHeader.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
        target.storeHousePtrFrame = Utils.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'storeHousePtrFrame'", PtrFrameLayout.class);
        target.multiview = Utils.findRequiredViewAsType(source, R.id.multiview, "field 'multiview'", MultiStateView.class);
        view7f090a02 = Utils.findRequiredView(source, R.id.tv_filter_confirm, "method 'onViewClick'");
        view7f090a02.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RiversHistoryRecordActivity target = this.target;
        // Unbinding twice throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.drawerLayout = null;
        target.etJzNumberFilter = null;
        target.etHdmcFilter = null;
        target.etBaxFilter = null;
        target.tzXzqhFilter = null;
        target.xHeader = null;
        target.listView = null;
        target.storeHousePtrFrame = null;
        target.multiview = null;

        // Listeners are removed along with the references so the views no longer call back into
        // the activity.
        view7f090b4b.setOnClickListener(null);
        view7f090b4b = null;
        view7f090a02.setOnClickListener(null);
        view7f090a02 = null;
    }
}
