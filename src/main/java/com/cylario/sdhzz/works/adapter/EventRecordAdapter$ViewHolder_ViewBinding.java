/*
 * Connects each annotated view field of an EventRecordAdapter row holder to its view inside the
 * inflated row, and later clears those references. The constructor looks up every id under source
 * and assigns the typed view. findRequiredViewAsType fails at bind time when a view is missing or
 * has another type, so the row layout and the holder's fields must stay in step. unbind may run
 * only once; it nulls each field so the holder stops referencing the row's views.
 */
package com.cylario.sdhzz.works.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.RoundAngleImageView;

public class EventRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; it is set to null by unbind, which is how a second unbind is
   * detected.
   */
  private EventRecordAdapter.ViewHolder target;

  /**
   * source is the inflated row (item_eventrecord); each lookup searches its subtree by id, and the
   * quoted field name only labels the error raised when the id is absent.
   */
  public EventRecordAdapter$ViewHolder_ViewBinding(EventRecordAdapter.ViewHolder target, View source) {
    this.target = target;

    target.eventimg = Utils.findRequiredViewAsType(source, R.id.eventimg, "field 'eventimg'", RoundAngleImageView.class);
    target.eventSrc = Utils.findRequiredViewAsType(source, R.id.eventSrc, "field 'eventSrc'", ImageView.class);
    target.eventitle = Utils.findRequiredViewAsType(source, R.id.eventitle, "field 'eventitle'", TextView.class);
    target.hdmc = Utils.findRequiredViewAsType(source, R.id.hdmc, "field 'hdmc'", TextView.class);
    target.reportname = Utils.findRequiredViewAsType(source, R.id.reportname, "field 'reportname'", TextView.class);
    target.reporttime = Utils.findRequiredViewAsType(source, R.id.reporttime, "field 'reporttime'", TextView.class);
    target.ingEventstatus = Utils.findRequiredViewAsType(source, R.id.ing_eventstatus, "field 'ingEventstatus'", ImageView.class);
    target.jdtab = Utils.findRequiredViewAsType(source, R.id.jdtab, "field 'jdtab'", TextView.class);
    target.tvEventstatus = Utils.findRequiredViewAsType(source, R.id.tv_eventstatus, "field 'tvEventstatus'", TextView.class);
    target.clrtab = Utils.findRequiredViewAsType(source, R.id.clrtab, "field 'clrtab'", TextView.class);
    target.tvClr = Utils.findRequiredViewAsType(source, R.id.tv_clr, "field 'tvClr'", TextView.class);
    target.cltime = Utils.findRequiredViewAsType(source, R.id.cltime, "field 'cltime'", TextView.class);
    // operatLine is declared as a plain View, so it is looked up without a type check or cast.
    target.operatLine = Utils.findRequiredView(source, R.id.operat_line, "field 'operatLine'");
    target.eventProcessEdit = Utils.findRequiredViewAsType(source, R.id.event_process_edit, "field 'eventProcessEdit'", TextView.class);
    target.eventProcessDel = Utils.findRequiredViewAsType(source, R.id.event_process_del, "field 'eventProcessDel'", TextView.class);
    target.eventProcessTxt = Utils.findRequiredViewAsType(source, R.id.event_process_txt, "field 'eventProcessTxt'", TextView.class);
    target.operatrLay = Utils.findRequiredViewAsType(source, R.id.operatr_lay, "field 'operatrLay'", LinearLayout.class);
    target.linecontent = Utils.findRequiredViewAsType(source, R.id.linecontent, "field 'linecontent'", LinearLayout.class);
    target.finish = Utils.findRequiredViewAsType(source, R.id.finish, "field 'finish'", ImageView.class);
    target.reporterPersonTag = Utils.findRequiredViewAsType(source, R.id.reporter_person_tag, "field 'reporterPersonTag'", TextView.class);
    target.reporterTimeTag = Utils.findRequiredViewAsType(source, R.id.reporter_time_tag, "field 'reporterTimeTag'", TextView.class);
  }

  @Override
  public void unbind() {
    // A local copy lets the field be cleared before the holder's views are released.
    EventRecordAdapter.ViewHolder target = this.target;
    // A second unbind on the same binding throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call fails at the check above.
    this.target = null;

    target.eventimg = null;
    target.eventSrc = null;
    target.eventitle = null;
    target.hdmc = null;
    target.reportname = null;
    target.reporttime = null;
    target.ingEventstatus = null;
    target.jdtab = null;
    target.tvEventstatus = null;
    target.clrtab = null;
    target.tvClr = null;
    target.cltime = null;
    target.operatLine = null;
    target.eventProcessEdit = null;
    target.eventProcessDel = null;
    target.eventProcessTxt = null;
    target.operatrLay = null;
    target.linecontent = null;
    target.finish = null;
    target.reporterPersonTag = null;
    target.reporterTimeTag = null;
  }
}
