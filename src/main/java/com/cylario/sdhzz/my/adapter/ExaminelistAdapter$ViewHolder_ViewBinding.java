/*
 * Fills an assessment row's holder with its four views from the row's root view, and clears them
 * again on unbind. Each lookup throws if the id is missing or the view has a different type, so
 * the row layout must contain all four views.
 */
package com.cylario.sdhzz.my.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

/**
 * FileName: ExaminelistAdapter$ViewHolder_ViewBinding
 */

public class ExaminelistAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExaminelistAdapter.ViewHolder target;

  public ExaminelistAdapter$ViewHolder_ViewBinding(ExaminelistAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSj = Utils.findRequiredViewAsType(source, R.id.tv_sj, "field 'tvSj'", TextView.class);
    target.lincontent = Utils.findRequiredViewAsType(source, R.id.lincontent, "field 'lincontent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExaminelistAdapter.ViewHolder target = this.target;
    // Guards against unbinding twice, so the holder fields are released only on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGrade = null;
    target.tvName = null;
    target.tvSj = null;
    target.lincontent = null;
  }
}
