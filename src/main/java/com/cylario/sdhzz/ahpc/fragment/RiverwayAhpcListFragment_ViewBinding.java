/*
 * Binds the three views RiverwayAhpcListFragment uses, the list, the pull-to-refresh frame and the
 * multi-state view, by id with a type check. Note that the listview field is bound to
 * R.id.listView. unbind nulls those fields and throws if called a second time.
 */
package com.cylario.sdhzz.ahpc.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdhzz.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class RiverwayAhpcListFragment_ViewBinding implements Unbinder {
    private RiverwayAhpcListFragment target;

    public RiverwayAhpcListFragment_ViewBinding(RiverwayAhpcListFragment target, View source) {
        this.target = target;

        target.listview = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listview'", ListView.class);
        target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", PtrFrameLayout.class);
        target.multiview = Utils.findRequiredViewAsType(source, R.id.multiview, "field 'multiview'", MultiStateView.class);
    }

    @Override
    public void unbind() {
        RiverwayAhpcListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any repeat call fail at the null check.
        this.target = null;

        target.listview = null;
        target.ptr = null;
        target.multiview = null;
    }
}
