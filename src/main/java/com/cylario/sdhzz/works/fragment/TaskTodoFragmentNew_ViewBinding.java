/*
 * Finds the list, pull-to-refresh frame and state view by id in the inflated layout and stores
 * them in the fragment's fields, failing if any is missing. unbind nulls those fields and drops
 * its own reference to the fragment.
 */
package com.cylario.sdhzz.works.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdhzz.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class TaskTodoFragmentNew_ViewBinding implements Unbinder {
    private TaskTodoFragmentNew target;

    public TaskTodoFragmentNew_ViewBinding(TaskTodoFragmentNew target, View source) {
        this.target = target;

        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
        target.storeHousePtrFrame = Utils.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'storeHousePtrFrame'", PtrFrameLayout.class);
        target.multiview = Utils.findRequiredViewAsType(source, R.id.multiview, "field 'multiview'", MultiStateView.class);
    }

    @Override
    public void unbind() {
        TaskTodoFragmentNew target = this.target;
        // A second unbind throws, since target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;
        target.storeHousePtrFrame = null;
        target.multiview = null;
    }
}
