/*
 * Binds YhydSydActivity's views: the constructor finds each view by id under a root view and
 * assigns it to the activity's field of the same name, and unbind later sets every one of those
 * fields back to null. The constructor must run after the activity's layout is in place, because
 * every lookup is required, and unbind works only once per binding.
 */
package com.cylario.sdhzz.rivers.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;

public class YhydSydActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind takes a null value here to mean it has already
   * run.
   */
  private YhydSydActivity target;

  public YhydSydActivity_ViewBinding(YhydSydActivity target) {
    // Searches from the window's decor view, so the views can sit anywhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public YhydSydActivity_ViewBinding(YhydSydActivity target, View source) {
    this.target = target;

    // A required lookup throws, with the quoted field name in its message, when source has no view
    // with that id or the view is not of the given class, so removing or retyping a view in the
    // layout fails here instead of leaving a null field.
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.sydmc = Utils.findRequiredViewAsType(source, R.id.sydmc, "field 'sydmc'", TextView.class);
    target.hllx = Utils.findRequiredViewAsType(source, R.id.hllx, "field 'hllx'", TextView.class);
    target.xzqh = Utils.findRequiredViewAsType(source, R.id.xzqh, "field 'xzqh'", TextView.class);
    target.sylx = Utils.findRequiredViewAsType(source, R.id.sylx, "field 'sylx'", TextView.class);
    target.szmc = Utils.findRequiredViewAsType(source, R.id.szmc, "field 'szmc'", TextView.class);
    target.zygsyt = Utils.findRequiredViewAsType(source, R.id.zygsyt, "field 'zygsyt'", TextView.class);
    target.sshy = Utils.findRequiredViewAsType(source, R.id.sshy, "field 'sshy'", TextView.class);
    target.szlx = Utils.findRequiredViewAsType(source, R.id.szlx, "field 'szlx'", TextView.class);
    target.gsgm = Utils.findRequiredViewAsType(source, R.id.gsgm, "field 'gsgm'", TextView.class);
    target.sfdb = Utils.findRequiredViewAsType(source, R.id.sfdb, "field 'sfdb'", TextView.class);
    target.subh = Utils.findRequiredViewAsType(source, R.id.subh, "field 'subh'", TextView.class);
    target.ngsl = Utils.findRequiredViewAsType(source, R.id.ngsl, "field 'ngsl'", TextView.class);
    target.czmc = Utils.findRequiredViewAsType(source, R.id.czmc, "field 'czmc'", TextView.class);
    target.czmc1 = Utils.findRequiredViewAsType(source, R.id.czmc1, "field 'czmc1'", TextView.class);
    target.czmc2 = Utils.findRequiredViewAsType(source, R.id.czmc2, "field 'czmc2'", TextView.class);
    target.czmc3 = Utils.findRequiredViewAsType(source, R.id.czmc3, "field 'czmc3'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    YhydSydActivity target = this.target;
    // A second unbind call ends here with an exception instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the views drops the activity's references to them; any code touching these fields
    // afterwards sees null.
    target.xheader = null;
    target.sydmc = null;
    target.hllx = null;
    target.xzqh = null;
    target.sylx = null;
    target.szmc = null;
    target.zygsyt = null;
    target.sshy = null;
    target.szlx = null;
    target.gsgm = null;
    target.sfdb = null;
    target.subh = null;
    target.ngsl = null;
    target.czmc = null;
    target.czmc1 = null;
    target.czmc2 = null;
    target.czmc3 = null;
    target.content = null;
  }
}
