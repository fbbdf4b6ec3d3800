/*
 * Fills the list screen's eight view fields from its layout and later clears them. Each lookup
 * fails at once with the quoted field name if the layout lacks the id or holds a view of another
 * type. Creating the binding fills the fields and unbind empties them, and unbind may run only
 * once per binding.
 */
package com.cylario.sdhzz.ygfh_sheng.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Looks up the list screen's bound views; the activity wires its own listeners in initView.
 */
public class YgfhAfccListActivity_ViewBinding implements Unbinder {
  /**
   * The screen whose fields are filled; unbind sets it to null, and that is how a second unbind is
   * caught.
   */
  private YgfhAfccListActivity target;

  public YgfhAfccListActivity_ViewBinding(YgfhAfccListActivity target) {
    // Without a view to search, the lookups use the window's decor view, which holds the whole
    // activity layout, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public YgfhAfccListActivity_ViewBinding(YgfhAfccListActivity target, View source) {
    this.target = target;

    // Each lookup throws instead of leaving a field null, so a missing id or a wrong view class
    // fails at binding rather than at first use.
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.storeHousePtrFrame = Utils.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'storeHousePtrFrame'", PtrFrameLayout.class);
    target.multiview = Utils.findRequiredViewAsType(source, R.id.multiview, "field 'multiview'", MultiStateView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.linWz = Utils.findRequiredViewAsType(source, R.id.lin_wz, "field 'linWz'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.layTosearch = Utils.findRequiredViewAsType(source, R.id.lay_tosearch, "field 'layTosearch'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    YgfhAfccListActivity target = this.target;
    // A binding can be cleared only once: the second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops this screen's hold on its views; code using them after unbind gets
    // null.
    target.xheader = null;
    target.listview = null;
    target.storeHousePtrFrame = null;
    target.multiview = null;
    target.tvAdd = null;
    target.linWz = null;
    target.etSearch = null;
    target.layTosearch = null;
  }
}
