/*
 * Connects the record detail activity's fields to views by id, searching the window's decor view
 * when only the activity is given. Every lookup is required and throws on a missing id or a type
 * mismatch. unbind clears the fields and rejects a second call; the activity calls it from
 * onDestroy through the Unbinder it keeps.
 */
package com.cylario.sdhzz.works.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;

public class DaiylRecordDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; the null check turns a repeated unbind into an IllegalStateException.
   */
  private DaiylRecordDetailActivity target;

  public DaiylRecordDetailActivity_ViewBinding(DaiylRecordDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DaiylRecordDetailActivity_ViewBinding(DaiylRecordDetailActivity target, View source) {
    this.target = target;

    // Each description string appears only in the exception message when its lookup fails.
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.linInspectionPhoto = Utils.findRequiredViewAsType(source, R.id.lin_inspection_photo, "field 'linInspectionPhoto'", LinearLayout.class);
    target.linInspection = Utils.findRequiredViewAsType(source, R.id.lin_inspection, "field 'linInspection'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DaiylRecordDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.username = null;
    target.date = null;
    target.content = null;
    target.xheader = null;
    target.title = null;
    target.linInspectionPhoto = null;
    target.linInspection = null;
  }
}
