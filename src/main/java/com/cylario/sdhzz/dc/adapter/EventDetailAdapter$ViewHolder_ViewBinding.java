/*
 * Connects each field of EventDetailAdapter.ViewHolder to its view in an event detail row, then
 * releases those references on unbind. The constructor looks up every id in the row and assigns
 * the result to the holder. unbind may run only once: it takes the holder, clears its own
 * reference, and nulls each field.
 */
package com.cylario.sdhzz.dc.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

public class EventDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private EventDetailAdapter.ViewHolder target;

  public EventDetailAdapter$ViewHolder_ViewBinding(EventDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The top and bottom spacers are plain View fields, so they are fetched without a type check;
    // the other lookups also verify the widget class and throw if the class differs or the id is
    // missing.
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
    EventDetailAdapter.ViewHolder target = this.target;
    // Calling unbind again finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the holder from keeping the row's views reachable.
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
