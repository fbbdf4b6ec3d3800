/*
 * Connects the fields of YhydDetailAdapter.ViewHolder to the views of one inflated row and later
 * releases them. The constructor looks up each id in the source view and stores the result in the
 * holder. unbind nulls the same fields, so the holder no longer keeps the row's views. An instance
 * owns its target until unbind and cannot be used afterwards.
 */
package com.cylario.sdhzz.rivers.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

public class YhydDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private YhydDetailAdapter.ViewHolder target;

  /**
   * findRequiredView and findRequiredViewAsType throw if an id is missing from source or the view
   * has another class. The layout must therefore contain all fourteen ids with the expected types.
   */
  public YhydDetailAdapter$ViewHolder_ViewBinding(YhydDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each quoted string names the field in the error message raised when that lookup fails.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.tv1Tab = Utils.findRequiredViewAsType(source, R.id.tv1_tab, "field 'tv1Tab'", TextView.class);
    target.tv1Text = Utils.findRequiredViewAsType(source, R.id.tv1_text, "field 'tv1Text'", TextView.class);
    target.linContent1 = Utils.findRequiredViewAsType(source, R.id.lin_content1, "field 'linContent1'", LinearLayout.class);
    target.tv2Tab1 = Utils.findRequiredViewAsType(source, R.id.tv2_tab1, "field 'tv2Tab1'", TextView.class);
    target.tv2Text1 = Utils.findRequiredViewAsType(source, R.id.tv2_text1, "field 'tv2Text1'", TextView.class);
    target.tv2Tab2 = Utils.findRequiredViewAsType(source, R.id.tv2_tab2, "field 'tv2Tab2'", TextView.class);
    target.tv2Text2 = Utils.findRequiredViewAsType(source, R.id.tv2_text2, "field 'tv2Text2'", TextView.class);
    target.linContent2 = Utils.findRequiredViewAsType(source, R.id.lin_content2, "field 'linContent2'", LinearLayout.class);
    target.linContent3 = Utils.findRequiredViewAsType(source, R.id.lin_content3, "field 'linContent3'", LinearLayout.class);
    target.tv3Tab = Utils.findRequiredViewAsType(source, R.id.tv3_tab, "field 'tv3Tab'", TextView.class);
    target.linFileGcjswj = Utils.findRequiredViewAsType(source, R.id.lin_file_gcjswj, "field 'linFileGcjswj'", LinearLayout.class);
    target.tv3Text = Utils.findRequiredViewAsType(source, R.id.tv3_text, "field 'tv3Text'", TextView.class);
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
  }

  @Override
  public void unbind() {
    YhydDetailAdapter.ViewHolder target = this.target;
    // This guard makes unbind one-shot. target is cleared before the fields, so a second call
    // finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.viewTop = null;
    target.tv1Tab = null;
    target.tv1Text = null;
    target.linContent1 = null;
    target.tv2Tab1 = null;
    target.tv2Text1 = null;
    target.tv2Tab2 = null;
    target.tv2Text2 = null;
    target.linContent2 = null;
    target.linContent3 = null;
    target.tv3Tab = null;
    target.linFileGcjswj = null;
    target.tv3Text = null;
    target.viewBottom = null;
  }
}
