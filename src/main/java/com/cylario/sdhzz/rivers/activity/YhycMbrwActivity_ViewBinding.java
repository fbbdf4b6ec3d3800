/*
 * Assigns each @BindView field of YhycMbrwActivity from a view tree by resource id and nulls them
 * all again on unbind. The one-argument constructor searches the activity window's decor view, and
 * the two-argument one accepts any root. The constructor and unbind cover the same twenty fields,
 * and keeping the two lists in step is what ensures no view reference survives unbind.
 */
package com.cylario.sdhzz.rivers.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;

public class YhycMbrwActivity_ViewBinding implements Unbinder {
  private YhycMbrwActivity target;

  public YhycMbrwActivity_ViewBinding(YhycMbrwActivity target) {
    // The window must already hold the inflated layout; otherwise the first required lookup
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  public YhycMbrwActivity_ViewBinding(YhycMbrwActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, carrying the quoted field text, when the id is
    // missing from the source tree or the view is not of the requested class. The exception stops
    // binding there, so fields earlier in the list are set and later ones stay unset.
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.zbx = Utils.findRequiredViewAsType(source, R.id.zbx, "field 'zbx'", TextView.class);
    target.xzqh = Utils.findRequiredViewAsType(source, R.id.xzqh, "field 'xzqh'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.hlmc = Utils.findRequiredViewAsType(source, R.id.hlmc, "field 'hlmc'", TextView.class);
    target.xzzbz = Utils.findRequiredViewAsType(source, R.id.xzzbz, "field 'xzzbz'", TextView.class);
    target.yqzbz = Utils.findRequiredViewAsType(source, R.id.yqzbz, "field 'yqzbz'", TextView.class);
    target.dqmb2017 = Utils.findRequiredViewAsType(source, R.id.dqmb2017, "field 'dqmb2017'", TextView.class);
    target.dqmb2018 = Utils.findRequiredViewAsType(source, R.id.dqmb2018, "field 'dqmb2018'", TextView.class);
    // textView10, like textView3 and textView11, is bound even though the activity never writes to
    // it. Removing any of them from the layout would still make this constructor throw.
    target.textView10 = Utils.findRequiredViewAsType(source, R.id.textView10, "field 'textView10'", TextView.class);
    target.dqmb2019 = Utils.findRequiredViewAsType(source, R.id.dqmb2019, "field 'dqmb2019'", TextView.class);
    target.dqmb2020 = Utils.findRequiredViewAsType(source, R.id.dqmb2020, "field 'dqmb2020'", TextView.class);
    target.cqmb = Utils.findRequiredViewAsType(source, R.id.cqmb, "field 'cqmb'", TextView.class);
    target.sdmjd = Utils.findRequiredViewAsType(source, R.id.sdmjd, "field 'sdmjd'", TextView.class);
    target.textView11 = Utils.findRequiredViewAsType(source, R.id.textView11, "field 'textView11'", TextView.class);
    target.sdmwd = Utils.findRequiredViewAsType(source, R.id.sdmwd, "field 'sdmwd'", TextView.class);
    target.xdmjd = Utils.findRequiredViewAsType(source, R.id.xdmjd, "field 'xdmjd'", TextView.class);
    target.xdmwd = Utils.findRequiredViewAsType(source, R.id.xdmwd, "field 'xdmwd'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    YhycMbrwActivity target = this.target;
    // Clearing target first marks this binder as used, so a repeated unbind throws rather than
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field so the activity holds no views after destruction. The order mirrors
    // the constructor but does not change the result.
    target.xheader = null;
    target.zbx = null;
    target.xzqh = null;
    target.textView3 = null;
    target.hlmc = null;
    target.xzzbz = null;
    target.yqzbz = null;
    target.dqmb2017 = null;
    target.dqmb2018 = null;
    target.textView10 = null;
    target.dqmb2019 = null;
    target.dqmb2020 = null;
    target.cqmb = null;
    target.sdmjd = null;
    target.textView11 = null;
    target.sdmwd = null;
    target.xdmjd = null;
    target.xdmwd = null;
    target.remark = null;
    target.content = null;
  }
}
