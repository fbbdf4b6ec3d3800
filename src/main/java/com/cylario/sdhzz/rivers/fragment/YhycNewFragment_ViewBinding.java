/*
 * Binds eight views from a fragment's layout into fields of YhycNewFragment and releases them
 * again. The constructor looks up each id under source and assigns the matching view to the
 * target's field. unbind later nulls the same eight fields, so the fragment keeps no view
 * references once its layout is gone. Each instance supports only one unbind call.
 */
package com.cylario.sdhzz.rivers.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

public class YhycNewFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; its being null is how a repeated unbind is
   * detected.
   */
  private YhycNewFragment target;

  /**
   * Every lookup throws an IllegalStateException naming the field if the id is missing under
   * source or the view has another type, so the layout must hold all eight ids with these classes.
   */
  public YhycNewFragment_ViewBinding(YhycNewFragment target, View source) {
    this.target = target;

    target.listMenu = Utils.findRequiredViewAsType(source, R.id.list_menu, "field 'listMenu'", ListView.class);
    target.listConetent = Utils.findRequiredViewAsType(source, R.id.list_conetent, "field 'listConetent'", ListView.class);
    target.loadmoreLay = Utils.findRequiredViewAsType(source, R.id.loadmore_lay, "field 'loadmoreLay'", LinearLayout.class);
    target.linRcjg = Utils.findRequiredViewAsType(source, R.id.lin_rcjg, "field 'linRcjg'", LinearLayout.class);
    target.linHjjd = Utils.findRequiredViewAsType(source, R.id.lin_hjjd, "field 'linHjjd'", LinearLayout.class);
    target.errorImg = Utils.findRequiredViewAsType(source, R.id.error_img, "field 'errorImg'", ImageView.class);
    target.errorTitle = Utils.findRequiredViewAsType(source, R.id.error_title, "field 'errorTitle'", TextView.class);
    target.layEmptyview = Utils.findRequiredViewAsType(source, R.id.lay_emptyview, "field 'layEmptyview'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    YhycNewFragment target = this.target;
    // A second unbind fails here instead of silently nulling a fragment's fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding releases its own reference before clearing fields, so the fragment is no longer
    // reachable from this object.
    this.target = null;

    target.listMenu = null;
    target.listConetent = null;
    target.loadmoreLay = null;
    target.linRcjg = null;
    target.linHjjd = null;
    target.errorImg = null;
    target.errorTitle = null;
    target.layEmptyview = null;
  }
}
