/*
 * Links each view field of DailyManageProgressListAdapter.ViewHolder to the view with the matching
 * id in a row layout, and clears those links on unbind. All nine fields are filled in the
 * constructor, so the holder is ready once it returns. unbind nulls the same nine fields and the
 * stored target, so a second unbind throws IllegalStateException.
 */
package com.cylario.sdhzz.works.cadpter;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.MyListView;

public class DailyManageProgressListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder receiving the views; it becomes null after unbind.
   */
  private DailyManageProgressListAdapter.ViewHolder target;

  public DailyManageProgressListAdapter$ViewHolder_ViewBinding(DailyManageProgressListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Lookups throw when the id is missing from source or the view has another class, and the
    // quoted field name appears in that message.
    target.circle = Utils.findRequiredViewAsType(source, R.id.circle, "field 'circle'", ImageView.class);
    // bottomline is needed only as a plain View, so it is looked up without a type check.
    target.bottomline = Utils.findRequiredView(source, R.id.bottomline, "field 'bottomline'");
    target.eventstatus = Utils.findRequiredViewAsType(source, R.id.eventstatus, "field 'eventstatus'", TextView.class);
    target.eventdate = Utils.findRequiredViewAsType(source, R.id.eventdate, "field 'eventdate'", TextView.class);
    target.eventprogress = Utils.findRequiredViewAsType(source, R.id.eventprogress, "field 'eventprogress'", TextView.class);
    target.eventdes = Utils.findRequiredViewAsType(source, R.id.eventdes, "field 'eventdes'", TextView.class);
    target.imgContinter = Utils.findRequiredViewAsType(source, R.id.img_continter, "field 'imgContinter'", LinearLayout.class);
    target.mylistview = Utils.findRequiredViewAsType(source, R.id.mylistview, "field 'mylistview'", MyListView.class);
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
  }

  @Override
  public void unbind() {
    DailyManageProgressListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind is caught by the guard above.
    this.target = null;

    target.circle = null;
    target.bottomline = null;
    target.eventstatus = null;
    target.eventdate = null;
    target.eventprogress = null;
    target.eventdes = null;
    target.imgContinter = null;
    target.mylistview = null;
    target.horizontalScrollView = null;
  }
}
