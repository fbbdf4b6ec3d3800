/*
 * Assigns each @BindView field of YhydQskActivity from the inflated layout and clears those fields
 * again later. ButterKnife.bind creates this object during onCreate, and the activity keeps it as
 * its Unbinder. The constructor looks up every id in the root view it is given. unbind sets the
 * same fields back to null and drops the target, after which the object cannot be used again.
 */
package com.cylario.sdhzz.rivers.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;

public class YhydQskActivity_ViewBinding implements Unbinder {
  private YhydQskActivity target;

  /**
   * This constructor is used when the target is the activity itself. The root is the window's
   * decor view, so setContentView must already have run.
   */
  public YhydQskActivity_ViewBinding(YhydQskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below must succeed, or construction stops with an exception and the remaining
   * fields stay unassigned.
   */
  public YhydQskActivity_ViewBinding(YhydQskActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given class. The quoted field name goes into that exception's message.
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.qskmc = Utils.findRequiredViewAsType(source, R.id.qskmc, "field 'qskmc'", TextView.class);
    target.sylx = Utils.findRequiredViewAsType(source, R.id.sylx, "field 'sylx'", TextView.class);
    target.qsfs = Utils.findRequiredViewAsType(source, R.id.qsfs, "field 'qsfs'", TextView.class);
    target.xkqsl = Utils.findRequiredViewAsType(source, R.id.xkqsl, "field 'xkqsl'", TextView.class);
    target.qsll = Utils.findRequiredViewAsType(source, R.id.qsll, "field 'qsll'", TextView.class);
    target.nzdqsl = Utils.findRequiredViewAsType(source, R.id.nzdqsl, "field 'nzdqsl'", TextView.class);
    target.qsxkz = Utils.findRequiredViewAsType(source, R.id.qsxkz, "field 'qsxkz'", TextView.class);
    target.sfdbs = Utils.findRequiredViewAsType(source, R.id.sfdbs, "field 'sfdbs'", TextView.class);
    target.sfysgc = Utils.findRequiredViewAsType(source, R.id.sfysgc, "field 'sfysgc'", TextView.class);
    target.gljg = Utils.findRequiredViewAsType(source, R.id.gljg, "field 'gljg'", TextView.class);
    target.spjg = Utils.findRequiredViewAsType(source, R.id.spjg, "field 'spjg'", TextView.class);
    target.wz = Utils.findRequiredViewAsType(source, R.id.wz, "field 'wz'", TextView.class);
    target.hlmc = Utils.findRequiredViewAsType(source, R.id.hlmc, "field 'hlmc'", TextView.class);
    target.dwmc = Utils.findRequiredViewAsType(source, R.id.dwmc, "field 'dwmc'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.czjd = Utils.findRequiredViewAsType(source, R.id.czjd, "field 'czjd'", TextView.class);
    target.czwd = Utils.findRequiredViewAsType(source, R.id.czwd, "field 'czwd'", TextView.class);
  }

  /**
   * Clearing target first makes a second call fail with IllegalStateException instead of silently
   * clearing twice. Nulling the fields drops the activity's references to its views.
   */
  @Override
  public void unbind() {
    YhydQskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.qskmc = null;
    target.sylx = null;
    target.qsfs = null;
    target.xkqsl = null;
    target.qsll = null;
    target.nzdqsl = null;
    target.qsxkz = null;
    target.sfdbs = null;
    target.sfysgc = null;
    target.gljg = null;
    target.spjg = null;
    target.wz = null;
    target.hlmc = null;
    target.dwmc = null;
    target.content = null;
    target.czjd = null;
    target.czwd = null;
  }
}
