/*
 * Wires each view field of the task list row holder to its view in an inflated row, and later
 * releases those references. The constructor looks up every required view by resource id inside
 * the given root and assigns it to the holder. unbind clears the same fields and may be called
 * only once.
 */
package com.cylario.sdhzz.works.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

public class TasklistAdapterNew$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, which marks the bindings as cleared.
   */
  private TasklistAdapterNew.ViewHolder target;

  public TasklistAdapterNew$ViewHolder_ViewBinding(TasklistAdapterNew.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the row layout lacks the id or the view
    // has another type, so the layout must contain all fourteen ids.
    target.img = Utils.findRequiredViewAsType(source, R.id.img_, "field 'img'", ImageView.class);
    target.eventTitle = Utils.findRequiredViewAsType(source, R.id.event_title, "field 'eventTitle'", TextView.class);
    target.eventTime = Utils.findRequiredViewAsType(source, R.id.event_time, "field 'eventTime'", TextView.class);
    target.eventRiver = Utils.findRequiredViewAsType(source, R.id.event_river, "field 'eventRiver'", TextView.class);
    target.eventReporter = Utils.findRequiredViewAsType(source, R.id.event_reporter, "field 'eventReporter'", TextView.class);
    target.eventStatus = Utils.findRequiredViewAsType(source, R.id.event_status, "field 'eventStatus'", TextView.class);
    target.eventLay = Utils.findRequiredViewAsType(source, R.id.event_lay, "field 'eventLay'", LinearLayout.class);
    // Plain View fields need no cast, so only the view's presence is checked.
    target.operatLine = Utils.findRequiredView(source, R.id.operat_line, "field 'operatLine'");
    target.eventSrc = Utils.findRequiredViewAsType(source, R.id.eventSrc, "field 'eventSrc'", ImageView.class);
    target.eventProcessDel = Utils.findRequiredViewAsType(source, R.id.event_process_del, "field 'eventProcessDel'", TextView.class);
    target.eventProcessEdit = Utils.findRequiredViewAsType(source, R.id.event_process_edit, "field 'eventProcessEdit'", TextView.class);
    target.eventProcessTxt = Utils.findRequiredViewAsType(source, R.id.event_process_txt, "field 'eventProcessTxt'", TextView.class);
    target.operatrLay = Utils.findRequiredViewAsType(source, R.id.operatr_lay, "field 'operatrLay'", LinearLayout.class);
    target.dividerLine = Utils.findRequiredView(source, R.id.divider_line, "field 'dividerLine'");
  }

  @Override
  public void unbind() {
    TasklistAdapterNew.ViewHolder target = this.target;
    // A second unbind call fails here because the first call nulled the field below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the row views be collected even while the holder object
    // is still alive.
    target.img = null;
    target.eventTitle = null;
    target.eventTime = null;
    target.eventRiver = null;
    target.eventReporter = null;
    target.eventStatus = null;
    target.eventLay = null;
    target.operatLine = null;
    target.eventSrc = null;
    target.eventProcessDel = null;
    target.eventProcessEdit = null;
    target.eventProcessTxt = null;
    target.operatrLay = null;
    target.dividerLine = null;
  }
}
