/*
 * Resolves each @BindView field of YhycTaskActivity from a root view and clears all of them on
 * unbind. The header is looked up as an XHeader, the container as a LinearLayout, and every other
 * field as a TextView. The activity reference is held until unbind, after which the binding cannot
 * be reused.
 */
package com.cylario.sdhzz.rivers.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;

public class YhycTaskActivity_ViewBinding implements Unbinder {
  private YhycTaskActivity target;

  /**
   * Starts the search at the window's decor view, so the activity must have called setContentView
   * beforehand.
   */
  public YhycTaskActivity_ViewBinding(YhycTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YhycTaskActivity_ViewBinding(YhycTaskActivity target, View source) {
    this.target = target;

    // Any id missing from the tree, or bound to a view of another class, makes
    // findRequiredViewAsType throw IllegalStateException naming the quoted field.
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.rwmc = Utils.findRequiredViewAsType(source, R.id.rwmc, "field 'rwmc'", TextView.class);
    target.hdmc = Utils.findRequiredViewAsType(source, R.id.hdmc, "field 'hdmc'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.xzqh = Utils.findRequiredViewAsType(source, R.id.xzqh, "field 'xzqh'", TextView.class);
    target.rwlx = Utils.findRequiredViewAsType(source, R.id.rwlx, "field 'rwlx'", TextView.class);
    target.fw = Utils.findRequiredViewAsType(source, R.id.fw, "field 'fw'", TextView.class);
    target.nr = Utils.findRequiredViewAsType(source, R.id.nr, "field 'nr'", TextView.class);
    // The ids md1 and nd2 to nd5 must match the activity's field names exactly; changing one in
    // the layout breaks only that lookup.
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
    YhycTaskActivity target = this.target;
    // Because target is nulled immediately afterwards, a repeated unbind always reaches this check
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.rwmc = null;
    target.hdmc = null;
    target.textView3 = null;
    target.xzqh = null;
    target.rwlx = null;
    target.fw = null;
    target.nr = null;
    target.md1 = null;
    target.nd2 = null;
    target.nd3 = null;
    target.nd4 = null;
    target.nd5 = null;
    target.remark = null;
    target.content = null;
  }
}
