/*
 * Binds the four views of RiverwayEventListActivity's layout to its fields by id, and unbind
 * clears them again. Every lookup is required and typed, so a missing id or a wrong view type
 * throws IllegalStateException. unbind throws if it runs again after the target has been cleared.
 * No click listeners are attached here.
 */
package com.cylario.sdhzz.works.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class RiverwayEventListActivity_ViewBinding implements Unbinder {
    private RiverwayEventListActivity target;

    /**
     * Looks up views under the window's decor view, so the content view must already be set.
     */
    public RiverwayEventListActivity_ViewBinding(RiverwayEventListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RiverwayEventListActivity_ViewBinding(RiverwayEventListActivity target, View source) {
        this.target = target;

        target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
        target.listview = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listview'", ListView.class);
        target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", PtrFrameLayout.class);
        target.multiview = Utils.findRequiredViewAsType(source, R.id.multiview, "field 'multiview'", MultiStateView.class);
    }

    @Override
    public void unbind() {
        RiverwayEventListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.xheader = null;
        target.listview = null;
        target.ptr = null;
        target.multiview = null;
    }
}
