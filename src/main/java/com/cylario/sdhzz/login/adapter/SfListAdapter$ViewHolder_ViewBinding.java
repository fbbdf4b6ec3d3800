/*
 * Fills a list row holder's three view fields from the row's root view. unbind only nulls those
 * fields again, because no listeners are attached here.
 */
package com.cylario.sdhzz.login.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

public class SfListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SfListAdapter.ViewHolder target;

  public SfListAdapter$ViewHolder_ViewBinding(SfListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ivSfImg = Utils.findRequiredViewAsType(source, R.id.iv_sf_img, "field 'ivSfImg'", ImageView.class);
    // The field name differs from the id it reads: linContent is taken from ll_item.
    target.linContent = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'linContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SfListAdapter.ViewHolder target = this.target;
    // Prevents a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.ivSfImg = null;
    target.linContent = null;
  }
}
