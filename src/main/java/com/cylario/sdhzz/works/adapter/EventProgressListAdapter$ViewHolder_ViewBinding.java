/*
 * Binds each view field of an EventProgressListAdapter.ViewHolder to the view with the matching id
 * inside one row, and clears those fields again. The constructor looks up all nine views under the
 * given source view. unbind must come after it and may run only once.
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

public class EventProgressListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null here means the bindings were already cleared.
   */
  private EventProgressListAdapter.ViewHolder target;

  public EventProgressListAdapter$ViewHolder_ViewBinding(EventProgressListAdapter.ViewHolder target, View source) {
    this.target = target;

    // The lookup throws if the row has no view with this id or it has a different type; the
    // message string names the field at fault.
    target.circle = Utils.findRequiredViewAsType(source, R.id.circle, "field 'circle'", ImageView.class);
    // bottomline is only shown or hidden, so it stays a plain View with no type check.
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
    EventProgressListAdapter.ViewHolder target = this.target;
    // A second unbind ends here with an exception instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so any later unbind hits the check above.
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
