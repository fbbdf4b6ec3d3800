/*
 * Binds the views of a WorkMenuAdapter.ViewHolder. The constructor looks up five required children
 * of the row view by resource id and stores them in the holder's fields, and unbind clears them
 * again. Utils.findRequiredViewAsType throws if a view is missing or has another type, and names
 * the quoted field in its message.
 */
package com.cylario.sdhzz.works.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

public class WorkMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WorkMenuAdapter.ViewHolder target;

  public WorkMenuAdapter$ViewHolder_ViewBinding(WorkMenuAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitleItem = Utils.findRequiredViewAsType(source, R.id.tv_title_item, "field 'tvTitleItem'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
    target.tvTaskNum = Utils.findRequiredViewAsType(source, R.id.tv_task_num, "field 'tvTaskNum'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.linContent = Utils.findRequiredViewAsType(source, R.id.lin_content, "field 'linContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    WorkMenuAdapter.ViewHolder target = this.target;
    // unbind works once per binding. A second call finds target already null and throws, rather
    // than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleItem = null;
    target.tvSubtitle = null;
    target.tvTaskNum = null;
    target.ivIcon = null;
    target.linContent = null;
  }
}
