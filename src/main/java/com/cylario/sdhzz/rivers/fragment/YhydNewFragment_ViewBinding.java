/*
 * Links YhydNewFragment's eight annotated view fields to views in the inflated layout, and sets
 * them back to null on unbind.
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

public class YhydNewFragment_ViewBinding implements Unbinder {
  private YhydNewFragment target;

  /**
   * Each lookup finds the view by id and casts it to the field's type; ButterKnife throws, naming
   * the quoted field, if a required view is missing.
   */
  public YhydNewFragment_ViewBinding(YhydNewFragment target, View source) {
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
    YhydNewFragment target = this.target;
    // target is cleared right after this check, so a second unbind throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
