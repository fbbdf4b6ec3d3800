/*
 * Connects the row holder's view fields to the views with matching ids inside one inflated row,
 * and later sets those fields back to null. The constructor must run before any holder field is
 * read, and unbind may run only once per binding.
 */
package com.cylario.sdhzz.ygfh.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

/**
 * Binds the record row fields by id and clears them on unbind.
 */
public class YgfhAfccListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private YgfhAfccListAdapter.ViewHolder target;

  public YgfhAfccListAdapter$ViewHolder_ViewBinding(YgfhAfccListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or its view has another type, with the
    // field name in the message, so a mismatched row layout fails when the first row is bound.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.dwdx = Utils.findRequiredViewAsType(source, R.id.dwdx, "field 'dwdx'", TextView.class);
    target.hdmc = Utils.findRequiredViewAsType(source, R.id.hdmc, "field 'hdmc'", TextView.class);
    target.reporttime = Utils.findRequiredViewAsType(source, R.id.reporttime, "field 'reporttime'", TextView.class);
    target.tvFhStatus = Utils.findRequiredViewAsType(source, R.id.tv_fh_status, "field 'tvFhStatus'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.linecontent = Utils.findRequiredViewAsType(source, R.id.linecontent, "field 'linecontent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    YgfhAfccListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.dwdx = null;
    target.hdmc = null;
    target.reporttime = null;
    target.tvFhStatus = null;
    target.tvDes = null;
    target.linecontent = null;
  }
}
