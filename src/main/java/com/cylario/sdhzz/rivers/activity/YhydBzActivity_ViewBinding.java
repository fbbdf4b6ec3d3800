/*
 * Wires each @BindView field of YhydBzActivity to its view in the layout and later clears those
 * fields. A constructor looks up every id under a root view, casts it to the field's type, and
 * stores the activity so unbind can null the same fields. unbind can run only once; the cleared
 * target marks the binding as spent.
 */
package com.cylario.sdhzz.rivers.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;

public class YhydBzActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value here is what makes a repeated unbind
   * fail.
   */
  private YhydBzActivity target;

  public YhydBzActivity_ViewBinding(YhydBzActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public YhydBzActivity_ViewBinding(YhydBzActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing under source or the view has the wrong
    // type, and names the field in the message. A layout lacking any of these ids therefore fails
    // at bind time rather than later at setText.
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.bzmc = Utils.findRequiredViewAsType(source, R.id.bzmc, "field 'bzmc'", TextView.class);
    target.bzlx = Utils.findRequiredViewAsType(source, R.id.bzlx, "field 'bzlx'", TextView.class);
    target.xzqh = Utils.findRequiredViewAsType(source, R.id.xzqh, "field 'xzqh'", TextView.class);
    target.gcdb = Utils.findRequiredViewAsType(source, R.id.gcdb, "field 'gcdb'", TextView.class);
    target.gcrw = Utils.findRequiredViewAsType(source, R.id.gcrw, "field 'gcrw'", TextView.class);
    target.gcjsqk = Utils.findRequiredViewAsType(source, R.id.gcjsqk, "field 'gcjsqk'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.jzwjb = Utils.findRequiredViewAsType(source, R.id.jzwjb, "field 'jzwjb'", TextView.class);
    target.zjll = Utils.findRequiredViewAsType(source, R.id.zjll, "field 'zjll'", TextView.class);
    target.zjgl = Utils.findRequiredViewAsType(source, R.id.zjgl, "field 'zjgl'", TextView.class);
    target.sjyc = Utils.findRequiredViewAsType(source, R.id.sjyc, "field 'sjyc'", TextView.class);
    target.sbsl = Utils.findRequiredViewAsType(source, R.id.sbsl, "field 'sbsl'", TextView.class);
    target.hlmc = Utils.findRequiredViewAsType(source, R.id.hlmc, "field 'hlmc'", TextView.class);
    target.sfzz = Utils.findRequiredViewAsType(source, R.id.sfzz, "field 'sfzz'", TextView.class);
    target.sfyq = Utils.findRequiredViewAsType(source, R.id.sfyq, "field 'sfyq'", TextView.class);
    target.sfwcqq = Utils.findRequiredViewAsType(source, R.id.sfwcqq, "field 'sfwcqq'", TextView.class);
    target.sfhj = Utils.findRequiredViewAsType(source, R.id.sfhj, "field 'sfhj'", TextView.class);
    target.gldw = Utils.findRequiredViewAsType(source, R.id.gldw, "field 'gldw'", TextView.class);
    target.glbm = Utils.findRequiredViewAsType(source, R.id.glbm, "field 'glbm'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.czjd = Utils.findRequiredViewAsType(source, R.id.czjd, "field 'czjd'", TextView.class);
    target.czwd = Utils.findRequiredViewAsType(source, R.id.czwd, "field 'czwd'", TextView.class);
  }

  @Override
  public void unbind() {
    YhydBzActivity target = this.target;
    // Guards against a second call: the target is cleared before the fields, so any later unbind
    // reaches this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field drops the activity's references to the view tree; code that touches
    // these fields after onDestroy finds null.
    target.xheader = null;
    target.bzmc = null;
    target.bzlx = null;
    target.xzqh = null;
    target.gcdb = null;
    target.gcrw = null;
    target.gcjsqk = null;
    target.date = null;
    target.jzwjb = null;
    target.zjll = null;
    target.zjgl = null;
    target.sjyc = null;
    target.sbsl = null;
    target.hlmc = null;
    target.sfzz = null;
    target.sfyq = null;
    target.sfwcqq = null;
    target.sfhj = null;
    target.gldw = null;
    target.glbm = null;
    target.content = null;
    target.czjd = null;
    target.czwd = null;
  }
}
