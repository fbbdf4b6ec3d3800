/*
 * Fills the fragment's four bound view fields from the inflated layout and clears them again on
 * unbind; ButterKnife.bind in onCreateView creates this object and the fragment keeps it as its
 * Unbinder.
 */
package com.cylario.sdhzz.works.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdhzz.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class EventRecordNoDealFragment_ViewBinding implements Unbinder {
    private EventRecordNoDealFragment target;

    public EventRecordNoDealFragment_ViewBinding(EventRecordNoDealFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is absent or the view has a different type, and
        // the quoted field name goes into that error message.
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
        target.storeHousePtrFrame = Utils.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'storeHousePtrFrame'", PtrFrameLayout.class);
        target.multiview = Utils.findRequiredViewAsType(source, R.id.multiview, "field 'multiview'", MultiStateView.class);
        target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        EventRecordNoDealFragment target = this.target;
        // target is nulled on the first unbind, so a second unbind throws instead of clearing
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listview = null;
        target.storeHousePtrFrame = null;
        target.multiview = null;
        target.main = null;
    }
}
