/*
 * Fills the event-record row holder's view fields from an inflated row and clears them again.
 * ButterKnife.bind, called in the holder's constructor, finds this class by the holder's class
 * name and runs its constructor, which looks up every field by resource id within source. unbind
 * releases those references and may run only once for a given binding.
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

public class RiverWayHisEventRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which is how a second unbind is detected.
   */
  private RiverWayHisEventRecordAdapter.ViewHolder target;

  public RiverWayHisEventRecordAdapter$ViewHolder_ViewBinding(
      RiverWayHisEventRecordAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source for the id and throws if it is absent or not of the given class;
    // the quoted field name only labels that error.
    target.eventimg = Utils.findRequiredViewAsType(source, R.id.eventimg, "field 'eventimg'", RoundAngleImageView.class);
    target.eventitle = Utils.findRequiredViewAsType(source, R.id.eventitle, "field 'eventitle'", TextView.class);
    target.hdmc = Utils.findRequiredViewAsType(source, R.id.hdmc, "field 'hdmc'", TextView.class);
    target.reportname = Utils.findRequiredViewAsType(source, R.id.reportname, "field 'reportname'", TextView.class);
    target.reporttime = Utils.findRequiredViewAsType(source, R.id.reporttime, "field 'reporttime'", TextView.class);
    target.linecontent = Utils.findRequiredViewAsType(source, R.id.linecontent, "field 'linecontent'", LinearLayout.class);
    target.ingEventstatus = Utils.findRequiredViewAsType(source, R.id.ing_eventstatus, "field 'ingEventstatus'", ImageView.class);
    target.finish = Utils.findRequiredViewAsType(source, R.id.finish, "field 'finish'", ImageView.class);
    target.tvEventstatus = Utils.findRequiredViewAsType(source, R.id.tv_eventstatus, "field 'tvEventstatus'", TextView.class);
    target.tvClr = Utils.findRequiredViewAsType(source, R.id.tv_clr, "field 'tvClr'", TextView.class);
    target.cltime = Utils.findRequiredViewAsType(source, R.id.cltime, "field 'cltime'", TextView.class);
    target.eventProcessTxt = Utils.findRequiredViewAsType(source, R.id.event_process_txt, "field 'eventProcessTxt'", TextView.class);
    target.clrtab = Utils.findRequiredViewAsType(source, R.id.clrtab, "field 'clrtab'", TextView.class);
    target.jdtab = Utils.findRequiredViewAsType(source, R.id.jdtab, "field 'jdtab'", TextView.class);
    // Plain View field, so only the view's presence is checked, with no type cast.
    target.operatLine = Utils.findRequiredView(source, R.id.operat_line, "field 'operatLine'");
    target.operatrLay = Utils.findRequiredViewAsType(source, R.id.operatr_lay, "field 'operatrLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RiverWayHisEventRecordAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.eventimg = null;
    target.eventitle = null;
    target.hdmc = null;
    target.reportname = null;
    target.reporttime = null;
    target.linecontent = null;
    target.ingEventstatus = null;
    target.finish = null;
    target.tvEventstatus = null;
    target.tvClr = null;
    target.cltime = null;
    target.eventProcessTxt = null;
    target.clrtab = null;
    target.jdtab = null;
    target.operatLine = null;
    target.operatrLay = null;
  }
}
