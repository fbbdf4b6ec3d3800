/*
 * Binds the three views of one InspecitonAnalyzeAdapter row to its ViewHolder fields and clears
 * them on unbind. unbind throws if called a second time.
 */
package com.cylario.sdhzz.works.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

public class InspecitonAnalyzeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InspecitonAnalyzeAdapter.ViewHolder target;

  public InspecitonAnalyzeAdapter$ViewHolder_ViewBinding(InspecitonAnalyzeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another class, so the row layout
    // must hold all three ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.linContent = Utils.findRequiredViewAsType(source, R.id.lin_content, "field 'linContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InspecitonAnalyzeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the null check.
    this.target = null;

    target.tvTitle = null;
    target.tvCount = null;
    target.linContent = null;
  }
}
