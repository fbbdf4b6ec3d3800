/*
 * Ties YhydSzActivity's annotated view fields to the actual views: construction finds each by id
 * below a root view and stores it in the activity, and unbind nulls the same fields. The order of
 * the assignments carries no meaning, since each lookup is independent. The set of fields assigned
 * here and the set cleared in unbind must stay the same and must match the fields the activity
 * declares.
 */
package com.cylario.sdhzz.rivers.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;

public class YhydSzActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between construction and unbind; null afterwards.
   */
  private YhydSzActivity target;

  public YhydSzActivity_ViewBinding(YhydSzActivity target) {
    // With only the activity given, the decor view is the root; ButterKnife.bind(this) in the
    // activity's onCreate reaches this after setContentView has inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  public YhydSzActivity_ViewBinding(YhydSzActivity target, View source) {
    this.target = target;

    // Any id missing from the layout, or bound to a view of another class, makes this throw with
    // the field's name, so construction stops at the first bad view.
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.szmc = Utils.findRequiredViewAsType(source, R.id.szmc, "field 'szmc'", TextView.class);
    target.szlx = Utils.findRequiredViewAsType(source, R.id.szlx, "field 'szlx'", TextView.class);
    target.gcjsqk = Utils.findRequiredViewAsType(source, R.id.gcjsqk, "field 'gcjsqk'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.szgldw = Utils.findRequiredViewAsType(source, R.id.szgldw, "field 'szgldw'", TextView.class);
    target.glbm = Utils.findRequiredViewAsType(source, R.id.glbm, "field 'glbm'", TextView.class);
    target.gcdb = Utils.findRequiredViewAsType(source, R.id.gcdb, "field 'gcdb'", TextView.class);
    target.gzll = Utils.findRequiredViewAsType(source, R.id.gzll, "field 'gzll'", TextView.class);
    target.sfwcqq = Utils.findRequiredViewAsType(source, R.id.sfwcqq, "field 'sfwcqq'", TextView.class);
    target.sfwchj = Utils.findRequiredViewAsType(source, R.id.sfwchj, "field 'sfwchj'", TextView.class);
    target.sfzz = Utils.findRequiredViewAsType(source, R.id.sfzz, "field 'sfzz'", TextView.class);
    target.sftzz = Utils.findRequiredViewAsType(source, R.id.sftzz, "field 'sftzz'", TextView.class);
    target.sjhsbz = Utils.findRequiredViewAsType(source, R.id.sjhsbz, "field 'sjhsbz'", TextView.class);
    target.jhhsbz = Utils.findRequiredViewAsType(source, R.id.jhhsbz, "field 'jhhsbz'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.hlmc = Utils.findRequiredViewAsType(source, R.id.hlmc, "field 'hlmc'", TextView.class);
    target.czjd = Utils.findRequiredViewAsType(source, R.id.czjd, "field 'czjd'", TextView.class);
    target.czwd = Utils.findRequiredViewAsType(source, R.id.czwd, "field 'czwd'", TextView.class);
  }

  @Override
  public void unbind() {
    YhydSzActivity target = this.target;
    // Guards against a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, anything reading the activity's view fields gets null, so view updates must stop
    // once the activity is destroyed.
    target.xheader = null;
    target.szmc = null;
    target.szlx = null;
    target.gcjsqk = null;
    target.date = null;
    target.szgldw = null;
    target.glbm = null;
    target.gcdb = null;
    target.gzll = null;
    target.sfwcqq = null;
    target.sfwchj = null;
    target.sfzz = null;
    target.sftzz = null;
    target.sjhsbz = null;
    target.jhhsbz = null;
    target.content = null;
    target.hlmc = null;
    target.czjd = null;
    target.czwd = null;
  }
}
