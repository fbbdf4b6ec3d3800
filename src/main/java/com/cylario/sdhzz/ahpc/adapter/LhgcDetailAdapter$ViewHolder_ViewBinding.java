/*
 * Binds each view field of the adapter's row holder by looking up its id in the inflated row, and
 * nulls those fields again on unbind. The constructor needs a row that contains every listed id,
 * because a required lookup of a missing or wrongly typed view fails at bind time. After the first
 * unbind the target reference is gone, so a second unbind throws.
 */
package com.cylario.sdhzz.ahpc.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

public class LhgcDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled in; set to null by unbind, which is how a repeated unbind
   * is detected.
   */
  private LhgcDetailAdapter.ViewHolder target;

  public LhgcDetailAdapter$ViewHolder_ViewBinding(LhgcDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // viewTop and viewBottom are fetched as plain View, so no class check is done for them, unlike
    // the typed lookups that follow.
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
    LhgcDetailAdapter.ViewHolder target = this.target;
    // Guards against clearing twice: the first call nulls target, so any later call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared so the binding no longer refers to the holder.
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
