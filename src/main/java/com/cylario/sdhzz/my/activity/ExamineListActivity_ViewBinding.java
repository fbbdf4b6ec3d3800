/*
 * Connects an ExamineListActivity to its layout: the constructor looks up the header, list view,
 * pull-to-refresh frame and empty-state text and assigns them to the activity's fields, with no
 * click listeners to attach. unbind nulls those four fields. Each lookup throws if its id is
 * missing or the view has a different type, so layout changes surface when the binding is created.
 */
package com.cylario.sdhzz.my.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class ExamineListActivity_ViewBinding implements Unbinder {
    private ExamineListActivity target;

    /**
     * Uses the window's decor view as the lookup root, so the layout must be set first.
     */
    public ExamineListActivity_ViewBinding(ExamineListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ExamineListActivity_ViewBinding(ExamineListActivity target, View source) {
        this.target = target;

        target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
        target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", PtrFrameLayout.class);
        target.noTaskImage = Utils.findRequiredViewAsType(source, R.id.noTask_image, "field 'noTaskImage'", TextView.class);
    }

    /**
     * Can run only once; a second call finds target null and throws IllegalStateException.
     */
    @Override
    public void unbind() {
        ExamineListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xheader = null;
        target.listView = null;
        target.ptr = null;
        target.noTaskImage = null;
    }
}
