/*
 * Connects HjDetailActivity's annotated fields to views found by ID under a root view, and sets
 * them back to null on unbind. The constructor fills all of them at once and remembers the
 * activity. unbind clears the same set, and it rejects a second call.
 */
package com.cylario.sdhzz.works.activity;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;

public class HjDetailActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind, which uses it both to reach the fields and to
   * detect a repeated call.
   */
  private HjDetailActivity target;

  public HjDetailActivity_ViewBinding(HjDetailActivity target) {
    // Searches the window's decor view, so the activity must call setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  public HjDetailActivity_ViewBinding(HjDetailActivity target, View source) {
    // Each typed lookup throws IllegalStateException if the ID is absent or the view has another
    // class, and the message names the field.
    this.target = target;

    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.hhjb = Utils.findRequiredViewAsType(source, R.id.hhjb, "field 'hhjb'", TextView.class);
    target.linWz = Utils.findRequiredViewAsType(source, R.id.lin_wz, "field 'linWz'", LinearLayout.class);
    // Uses the untyped lookup because the field is a plain View, so any view class under that ID
    // is accepted.
    target.vwWzLine = Utils.findRequiredView(source, R.id.vw_wz_line, "field 'vwWzLine'");
    target.hhcd = Utils.findRequiredViewAsType(source, R.id.hhcd, "field 'hhcd'", TextView.class);
    target.ab = Utils.findRequiredViewAsType(source, R.id.ab, "field 'ab'", TextView.class);
    target.yhjcd = Utils.findRequiredViewAsType(source, R.id.yhjcd, "field 'yhjcd'", TextView.class);
    target.yihjcd = Utils.findRequiredViewAsType(source, R.id.yihjcd, "field 'yihjcd'", TextView.class);
    target.imgContinter = Utils.findRequiredViewAsType(source, R.id.img_continter, "field 'imgContinter'", LinearLayout.class);
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
  }

  /**
   * Drops the activity's view references once its UI is gone, so the views are no longer reachable
   * through those fields.
   */
  @Override
  public void unbind() {
    HjDetailActivity target = this.target;
    // Throws on a second call, since target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding stops referencing the activity as soon as unbind
    // starts.
    this.target = null;

    target.xheader = null;
    target.name = null;
    target.type = null;
    target.hhjb = null;
    target.linWz = null;
    target.vwWzLine = null;
    target.hhcd = null;
    target.ab = null;
    target.yhjcd = null;
    target.yihjcd = null;
    target.imgContinter = null;
    target.horizontalScrollView = null;
    target.content = null;
  }
}
