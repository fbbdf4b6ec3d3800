/*
 * Connects the view fields of YhycSsjhActivity to the widgets of its layout and releases them
 * again. The two-argument constructor looks up each id under a root view and stores the result in
 * the matching activity field. unbind later clears those fields and drops the stored activity. The
 * binding holds the activity only from construction until its single allowed unbind call.
 */
package com.cylario.sdhzz.rivers.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;

public class YhycSsjhActivity_ViewBinding implements Unbinder {
  private YhycSsjhActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set; otherwise every required lookup below fails.
   */
  public YhycSsjhActivity_ViewBinding(YhycSsjhActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YhycSsjhActivity_ViewBinding(YhycSsjhActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, when the id is absent
    // from the source tree or the view is not of the given class. A layout edit that drops or
    // retypes one of these ids therefore fails here, at bind time.
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.csmc = Utils.findRequiredViewAsType(source, R.id.csmc, "field 'csmc'", TextView.class);
    target.xzqh = Utils.findRequiredViewAsType(source, R.id.xzqh, "field 'xzqh'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.hlmc = Utils.findRequiredViewAsType(source, R.id.hlmc, "field 'hlmc'", TextView.class);
    target.qtmb = Utils.findRequiredViewAsType(source, R.id.qtmb, "field 'qtmb'", TextView.class);
    target.phbm = Utils.findRequiredViewAsType(source, R.id.phbm, "field 'phbm'", TextView.class);
    target.kssj = Utils.findRequiredViewAsType(source, R.id.kssj, "field 'kssj'", TextView.class);
    target.jssj = Utils.findRequiredViewAsType(source, R.id.jssj, "field 'jssj'", TextView.class);
    target.nr = Utils.findRequiredViewAsType(source, R.id.nr, "field 'nr'", TextView.class);
    target.yqcx = Utils.findRequiredViewAsType(source, R.id.yqcx, "field 'yqcx'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    YhycSsjhActivity target = this.target;
    // Clearing this.target first makes a second unbind find null and throw, instead of quietly
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.csmc = null;
    target.xzqh = null;
    target.textView3 = null;
    target.hlmc = null;
    target.qtmb = null;
    target.phbm = null;
    target.kssj = null;
    target.jssj = null;
    target.nr = null;
    target.yqcx = null;
    target.remark = null;
    target.content = null;
  }
}
