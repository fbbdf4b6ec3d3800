/*
 * Looks up each view that the detail row's holder needs in an inflated row view and stores it in
 * the holder's fields, then clears those fields again on unbind. The constructor must run against
 * a row whose layout contains every listed id, and each binding can be cleared only once.
 */
package com.cylario.sdhzz.ahpc.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

public class AhpcDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AhpcDetailAdapter.ViewHolder target;

  /**
   * Each lookup throws when the id is absent from source, and the quoted description names the
   * field in that error, so a layout missing any of these ids cannot be bound. The two spacer
   * views stay plain View; the rest are cast to their widget class.
   */
  public AhpcDetailAdapter$ViewHolder_ViewBinding(AhpcDetailAdapter.ViewHolder target, View source) {
    this.target = target;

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
    AhpcDetailAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the holder reference before nulling its fields leaves this binding holding nothing
    // after the call.
    this.target = null;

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
