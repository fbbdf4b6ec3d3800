/*
 * Binds YhycProblemActivity's eight view fields by resource id from a view tree and nulls the same
 * eight on unbind. The one-argument constructor uses the activity window's decor view as that
 * tree.
 */
package com.cylario.sdhzz.rivers.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;

public class YhycProblemActivity_ViewBinding implements Unbinder {
  private YhycProblemActivity target;

  public YhycProblemActivity_ViewBinding(YhycProblemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YhycProblemActivity_ViewBinding(YhycProblemActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the quoted field when the id is
    // missing or the view has the wrong class. The layout must therefore contain all eight ids,
    // including textView3 and content, which the activity never sets.
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.wtmc = Utils.findRequiredViewAsType(source, R.id.wtmc, "field 'wtmc'", TextView.class);
    target.wtlx = Utils.findRequiredViewAsType(source, R.id.wtlx, "field 'wtlx'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.xzqh = Utils.findRequiredViewAsType(source, R.id.xzqh, "field 'xzqh'", TextView.class);
    target.ab = Utils.findRequiredViewAsType(source, R.id.ab, "field 'ab'", TextView.class);
    target.szhdbw = Utils.findRequiredViewAsType(source, R.id.szhdbw, "field 'szhdbw'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    YhycProblemActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.wtmc = null;
    target.wtlx = null;
    target.textView3 = null;
    target.xzqh = null;
    target.ab = null;
    target.szhdbw = null;
    target.content = null;
  }
}
