/*
 * Binds the fragment's four @BindView fields to views found in the inflated layout, then clears
 * them on unbind. The constructor looks up each id and fails if a view is missing or has the wrong
 * type. unbind may run once only.
 */
package com.cylario.sdhzz.rivershj.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdhzz.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class JztjXzqhListFragment_ViewBinding implements Unbinder {
    private JztjXzqhListFragment target;

    public JztjXzqhListFragment_ViewBinding(JztjXzqhListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view is not the
        // requested class.
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
        target.storeHousePtrFrame = Utils.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'storeHousePtrFrame'", PtrFrameLayout.class);
        target.multiview = Utils.findRequiredViewAsType(source, R.id.multiview, "field 'multiview'", MultiStateView.class);
        target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        JztjXzqhListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first lets a second unbind call be detected by the check above, so the
        // repeat call throws instead of passing silently.
        this.target = null;

        target.listview = null;
        target.storeHousePtrFrame = null;
        target.multiview = null;
        target.main = null;
    }
}
