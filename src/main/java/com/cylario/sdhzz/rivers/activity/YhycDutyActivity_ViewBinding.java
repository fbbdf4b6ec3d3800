/*
 * Connects YhycDutyActivity's @BindView fields to views in a view tree and later clears them. The
 * one-argument constructor uses the activity window's decor view as that tree, and the
 * two-argument one accepts any root view. The constructor looks up each field by resource id, and
 * unbind nulls the same fourteen fields, so both lists must name the same set.
 */
package com.cylario.sdhzz.rivers.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;

public class YhycDutyActivity_ViewBinding implements Unbinder {
  private YhycDutyActivity target;

  public YhycDutyActivity_ViewBinding(YhycDutyActivity target) {
    // The decor view is the root of the whole window, so every view inflated by setContentView
    // lies below it. This constructor therefore only succeeds after the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public YhycDutyActivity_ViewBinding(YhycDutyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, with the quoted field text in its
    // message, when the id is missing or the view has another class. Binding stops at the first
    // failure. Every id must exist in the layout, including textView3 and content, which the
    // activity never writes to.
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.zrmc = Utils.findRequiredViewAsType(source, R.id.zrmc, "field 'zrmc'", TextView.class);
    target.hdmc = Utils.findRequiredViewAsType(source, R.id.hdmc, "field 'hdmc'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.qtbm = Utils.findRequiredViewAsType(source, R.id.qtbm, "field 'qtbm'", TextView.class);
    target.zrrqtbm = Utils.findRequiredViewAsType(source, R.id.zrrqtbm, "field 'zrrqtbm'", TextView.class);
    target.zrsxqtbm = Utils.findRequiredViewAsType(source, R.id.zrsxqtbm, "field 'zrsxqtbm'", TextView.class);
    target.csnr = Utils.findRequiredViewAsType(source, R.id.csnr, "field 'csnr'", TextView.class);
    target.zrrhebm = Utils.findRequiredViewAsType(source, R.id.zrrhebm, "field 'zrrhebm'", TextView.class);
    target.zesxphbm = Utils.findRequiredViewAsType(source, R.id.zesxphbm, "field 'zesxphbm'", TextView.class);
    target.jdzrr = Utils.findRequiredViewAsType(source, R.id.jdzrr, "field 'jdzrr'", TextView.class);
    target.jdzr = Utils.findRequiredViewAsType(source, R.id.jdzr, "field 'jdzr'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    YhycDutyActivity target = this.target;
    // The target doubles as the bound flag: null means unbind already ran, so a second call fails
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.zrmc = null;
    target.hdmc = null;
    target.textView3 = null;
    target.qtbm = null;
    target.zrrqtbm = null;
    target.zrsxqtbm = null;
    target.csnr = null;
    target.zrrhebm = null;
    target.zesxphbm = null;
    target.jdzrr = null;
    target.jdzr = null;
    target.remark = null;
    target.content = null;
  }
}
