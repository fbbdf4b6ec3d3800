/*
 * Binds the view fields of AhpcListFragment from an inflated layout and later releases them. The
 * constructor looks up each id in the source view tree and checks its type. unbind then nulls the
 * same fields, so the fragment stops holding views. The constructor must be given a tree that
 * contains every listed id. unbind may be called only once after binding.
 */
package com.cylario.sdhzz.ahpc.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class AhpcListFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment between binding and unbinding. A null value marks the binding as cleared,
     * which is how unbind detects a second call.
     */
    private AhpcListFragment target;

    public AhpcListFragment_ViewBinding(AhpcListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class,
        // and the quoted field name goes into that error message. A layout change that drops or
        // retypes any of these ids therefore fails at bind time rather than later when the field
        // is used.
        target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
        target.storeHousePtrFrame = Utils.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'storeHousePtrFrame'", PtrFrameLayout.class);
        target.multiview = Utils.findRequiredViewAsType(source, R.id.multiview, "field 'multiview'", MultiStateView.class);
        target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
        target.tvWz = Utils.findRequiredViewAsType(source, R.id.tv_wz, "field 'tvWz'", TextView.class);
        target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
        target.linWz = Utils.findRequiredViewAsType(source, R.id.lin_wz, "field 'linWz'", LinearLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.layTosearch = Utils.findRequiredViewAsType(source, R.id.lay_tosearch, "field 'layTosearch'", LinearLayout.class);
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
        target.linSx = Utils.findRequiredViewAsType(source, R.id.lin_sx, "field 'linSx'", LinearLayout.class);
        target.viewpagertab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'viewpagertab'", SmartTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", GridView.class);
        target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
        target.linG = Utils.findRequiredViewAsType(source, R.id.lin_g, "field 'linG'", LinearLayout.class);
        target.linCity = Utils.findRequiredViewAsType(source, R.id.lin_city, "field 'linCity'", LinearLayout.class);
        target.linDs = Utils.findRequiredViewAsType(source, R.id.lin_ds, "field 'linDs'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The reference is copied to a local and this.target is nulled before the fields are
        // cleared. Any second call then hits the null check and throws instead of running again.
        AhpcListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled here in the same order, so the fragment
        // keeps no view references after unbind. A field added to the constructor needs a matching
        // line here.
        target.xheader = null;
        target.listview = null;
        target.storeHousePtrFrame = null;
        target.multiview = null;
        target.main = null;
        target.tvWz = null;
        target.tvAdd = null;
        target.linWz = null;
        target.etSearch = null;
        target.layTosearch = null;
        target.tvCity = null;
        target.linSx = null;
        target.viewpagertab = null;
        target.viewpager = null;
        target.gridview = null;
        target.tvOk = null;
        target.linG = null;
        target.linCity = null;
        target.linDs = null;
    }
}
