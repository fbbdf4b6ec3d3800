/*
 * Binds every annotated view field of YhycTargetActivity from a root view and releases them on
 * unbind. The header resolves to an XHeader, the container to a LinearLayout, and the remaining
 * fields to TextViews. The activity reference is held only until unbind.
 */
package com.cylario.sdhzz.rivers.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;

public class YhycTargetActivity_ViewBinding implements Unbinder {
  private YhycTargetActivity target;

  /**
   * Activity entry point: it searches from the decor view, which holds widgets only after
   * setContentView has run.
   */
  public YhycTargetActivity_ViewBinding(YhycTargetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YhycTargetActivity_ViewBinding(YhycTargetActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, using the quoted field name in its
    // message, when an id is absent or its view has another class.
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.zbx = Utils.findRequiredViewAsType(source, R.id.zbx, "field 'zbx'", TextView.class);
    target.xzqh = Utils.findRequiredViewAsType(source, R.id.xzqh, "field 'xzqh'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.hdmc = Utils.findRequiredViewAsType(source, R.id.hdmc, "field 'hdmc'", TextView.class);
    target.xzzbz = Utils.findRequiredViewAsType(source, R.id.xzzbz, "field 'xzzbz'", TextView.class);
    target.yqzbz = Utils.findRequiredViewAsType(source, R.id.yqzbz, "field 'yqzbz'", TextView.class);
    // These ids are looked up exactly as the activity declares them, md1 followed by nd2 to nd5.
    // Renaming one in the layout breaks only that lookup.
    target.md1 = Utils.findRequiredViewAsType(source, R.id.md1, "field 'md1'", TextView.class);
    target.nd2 = Utils.findRequiredViewAsType(source, R.id.nd2, "field 'nd2'", TextView.class);
    target.nd3 = Utils.findRequiredViewAsType(source, R.id.nd3, "field 'nd3'", TextView.class);
    target.nd4 = Utils.findRequiredViewAsType(source, R.id.nd4, "field 'nd4'", TextView.class);
    target.nd5 = Utils.findRequiredViewAsType(source, R.id.nd5, "field 'nd5'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    YhycTargetActivity target = this.target;
    // target is set to null just below, so any later unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.zbx = null;
    target.xzqh = null;
    target.textView3 = null;
    target.hdmc = null;
    target.xzzbz = null;
    target.yqzbz = null;
    target.md1 = null;
    target.nd2 = null;
    target.nd3 = null;
    target.nd4 = null;
    target.nd5 = null;
    target.remark = null;
    target.content = null;
  }
}
