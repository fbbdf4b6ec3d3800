/*
 * Connects a ComplaintAdapter.ViewHolder to the views of one inflated row. The constructor looks
 * up each field's view by resource id inside the given source view and stores it on the holder,
 * and unbind later clears the same fields. The shared state is the holder's fields plus this
 * object's target reference. Construction must come first, and unbind may run only once, because a
 * second call finds target already null and throws.
 */
package com.cylario.sdhzz.works.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

public class ComplaintAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ComplaintAdapter.ViewHolder target;

  /**
   * Every lookup is required. If the id is absent from source, ButterKnife's Utils throws
   * IllegalStateException naming the quoted field. findRequiredViewAsType also fails when the view
   * found is not of the requested class.
   */
  public ComplaintAdapter$ViewHolder_ViewBinding(ComplaintAdapter.ViewHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img_, "field 'img'", ImageView.class);
    target.eventSrc = Utils.findRequiredViewAsType(source, R.id.eventSrc, "field 'eventSrc'", ImageView.class);
    target.eventTitle = Utils.findRequiredViewAsType(source, R.id.event_title, "field 'eventTitle'", TextView.class);
    target.eventTime = Utils.findRequiredViewAsType(source, R.id.event_time, "field 'eventTime'", TextView.class);
    target.eventRiver = Utils.findRequiredViewAsType(source, R.id.event_river, "field 'eventRiver'", TextView.class);
    target.eventReporter = Utils.findRequiredViewAsType(source, R.id.event_reporter, "field 'eventReporter'", TextView.class);
    target.eventStatus = Utils.findRequiredViewAsType(source, R.id.event_status, "field 'eventStatus'", TextView.class);
    target.eventLay = Utils.findRequiredViewAsType(source, R.id.event_lay, "field 'eventLay'", LinearLayout.class);
    // operatLine and dividerLine are plain View fields, so they use findRequiredView with no type
    // check or cast.
    target.operatLine = Utils.findRequiredView(source, R.id.operat_line, "field 'operatLine'");
    target.eventProcessEdit = Utils.findRequiredViewAsType(source, R.id.event_process_edit, "field 'eventProcessEdit'", TextView.class);
    target.eventProcessDel = Utils.findRequiredViewAsType(source, R.id.event_process_del, "field 'eventProcessDel'", TextView.class);
    target.eventProcessTxt = Utils.findRequiredViewAsType(source, R.id.event_process_txt, "field 'eventProcessTxt'", TextView.class);
    target.operatrLay = Utils.findRequiredViewAsType(source, R.id.operatr_lay, "field 'operatrLay'", LinearLayout.class);
    target.dividerLine = Utils.findRequiredView(source, R.id.divider_line, "field 'dividerLine'");
  }

  @Override
  public void unbind() {
    // Target is copied to a local and this.target is nulled before the fields are cleared, so the
    // null check is what rejects a repeated unbind.
    ComplaintAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.eventSrc = null;
    target.eventTitle = null;
    target.eventTime = null;
    target.eventRiver = null;
    target.eventReporter = null;
    target.eventStatus = null;
    target.eventLay = null;
    target.operatLine = null;
    target.eventProcessEdit = null;
    target.eventProcessDel = null;
    target.eventProcessTxt = null;
    target.operatrLay = null;
    target.dividerLine = null;
  }
}
