/*
 * Binds the four views of a notice row to the holder's fields and clears them again on unbind. The
 * constructor looks up each view by id in the source view and casts it to the field's type. unbind
 * nulls the same four fields and may be called only once.
 */
package com.cylario.sdhzz.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

public class TaskNoticelistAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TaskNoticelistAdapter.ViewHolder target;

  public TaskNoticelistAdapter$ViewHolder_ViewBinding(TaskNoticelistAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.inspCount = Utils.findRequiredViewAsType(source, R.id.insp_count, "field 'inspCount'", TextView.class);
    target.inspNotice = Utils.findRequiredViewAsType(source, R.id.insp_notice, "field 'inspNotice'", TextView.class);
    target.inspTitle = Utils.findRequiredViewAsType(source, R.id.insp_title, "field 'inspTitle'", TextView.class);
    target.inspNoticeLay = Utils.findRequiredViewAsType(source, R.id.insp_notice_lay, "field 'inspNoticeLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TaskNoticelistAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be cleared at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inspCount = null;
    target.inspNotice = null;
    target.inspTitle = null;
    target.inspNoticeLay = null;
  }
}
