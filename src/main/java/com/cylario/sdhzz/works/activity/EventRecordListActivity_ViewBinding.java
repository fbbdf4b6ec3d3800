/*
 * Binds the four views of the event record list layout into EventRecordListActivity's fields,
 * finding each id under a root view and checking its class, and nulls them again on unbind. The
 * one-argument constructor searches the activity's decor view, so the content view must be set
 * first.
 */
package com.cylario.sdhzz.works.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class EventRecordListActivity_ViewBinding implements Unbinder {
    private EventRecordListActivity target;

    public EventRecordListActivity_ViewBinding(EventRecordListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EventRecordListActivity_ViewBinding(EventRecordListActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another class.
        target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
        target.viewpagertab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'viewpagertab'", SmartTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        EventRecordListActivity target = this.target;
        // A repeat call fails here, so unbind must run once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xheader = null;
        target.viewpagertab = null;
        target.viewpager = null;
        target.main = null;
    }
}
