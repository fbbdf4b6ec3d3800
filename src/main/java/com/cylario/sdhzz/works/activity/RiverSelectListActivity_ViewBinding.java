/*
 * Binds each view field of RiverSelectListActivity from a source view, using ButterKnife's lookup
 * helpers. Each helper casts to the field's type and fails with the given field description if the
 * view is missing. The search view also receives a debouncing click listener that forwards to the
 * activity's onClick, and the view is kept so unbind can detach it. unbind nulls every bound field
 * and throws if it is called a second time.
 */
package com.cylario.sdhzz.works.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class RiverSelectListActivity_ViewBinding implements Unbinder {
    private RiverSelectListActivity target;

    /**
     * Holds the search view so unbind can remove its click listener.
     */
    private View view2131298195;

    public RiverSelectListActivity_ViewBinding(RiverSelectListActivity target) {
        // The window's decor view contains the whole content layout, so every id can be found from
        // it.
        this(target, target.getWindow().getDecorView());
    }

    public RiverSelectListActivity_ViewBinding(final RiverSelectListActivity target, View source) {
        this.target = target;

        View view;
        target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
        target.storeHousePtrFrame = Utils.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'storeHousePtrFrame'", PtrFrameLayout.class);
        target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
        target.multiview = Utils.findRequiredViewAsType(source, R.id.multiview, "field 'multiview'", MultiStateView.class);
        // Looked up without a cast first because the same view also gets the click listener below.
        view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onClick'");
        target.search = Utils.castView(view, R.id.search, "field 'search'", EditText.class);
        view2131298195 = view;
        // ButterKnife's debouncing listener drops a click that follows another too closely, then
        // calls doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick();
            }
        });
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    }

    @Override
    public void unbind() {
        RiverSelectListActivity target = this.target;
        // target is nulled right after this check, so a second unbind fails here instead of
        // clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xheader = null;
        target.listview = null;
        target.storeHousePtrFrame = null;
        target.main = null;
        target.multiview = null;
        target.search = null;
        target.tvNum = null;

        view2131298195.setOnClickListener(null);
        view2131298195 = null;
    }
}
