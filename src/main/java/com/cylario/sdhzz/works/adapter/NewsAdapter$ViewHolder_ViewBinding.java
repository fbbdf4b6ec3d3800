/*
 * Wires the four views of a news row to the NewsAdapter.ViewHolder fields through ButterKnife and
 * clears them again on unbind; the constructor fills the holder, and unbind may run only once
 * after it.
 */
package com.cylario.sdhzz.works.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

public class NewsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewsAdapter.ViewHolder target;

  public NewsAdapter$ViewHolder_ViewBinding(NewsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has another type, so the
    // holder does not end up with a null field.
    target.policyTitle = Utils.findRequiredViewAsType(source, R.id.policy_title, "field 'policyTitle'", TextView.class);
    target.policySource = Utils.findRequiredViewAsType(source, R.id.policy_source, "field 'policySource'", TextView.class);
    target.policyTime = Utils.findRequiredViewAsType(source, R.id.policy_time, "field 'policyTime'", TextView.class);
    target.policy2 = Utils.findRequiredViewAsType(source, R.id.policy_2, "field 'policy2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewsAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.policyTitle = null;
    target.policySource = null;
    target.policyTime = null;
    target.policy2 = null;
  }
}
