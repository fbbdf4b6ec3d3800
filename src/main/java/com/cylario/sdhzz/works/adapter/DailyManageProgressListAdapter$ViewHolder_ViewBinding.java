/*
 * Connects the row views of DailyManageProgressListAdapter.ViewHolder to the views in a row
 * layout, and later clears them. The constructor looks up each view by id in the source view and
 * stores it in the holder's field. unbind nulls those fields and can run only once.
 */
package com.cylario.sdhzz.works.adapter;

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
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private DailyManageProgressListAdapter.ViewHolder target;

  public DailyManageProgressListAdapter$ViewHolder_ViewBinding(
      DailyManageProgressListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: if the layout lacks the id or the view has another type,
    // ButterKnife throws IllegalStateException naming the field in the quoted description.
    target.circle = Utils.findRequiredViewAsType(source, R.id.circle, "field 'circle'", ImageView.class);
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
    // A second call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views.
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
