/*
 * Fills every @BindView field of YhycStepActivity from a root view and empties them again on
 * unbind. The header becomes an XHeader, the container becomes a LinearLayout, and the rest become
 * TextViews. The binding keeps a reference to the activity until unbind is called.
 */
package com.cylario.sdhzz.rivers.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;

public class YhycStepActivity_ViewBinding implements Unbinder {
  private YhycStepActivity target;

  /**
   * Single-argument form used for activities: the search starts at the window's decor view, so
   * setContentView must already have run.
   */
  public YhycStepActivity_ViewBinding(YhycStepActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YhycStepActivity_ViewBinding(YhycStepActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class makes findRequiredViewAsType throw
    // IllegalStateException, with the quoted field name in the message.
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.zbx = Utils.findRequiredViewAsType(source, R.id.zbx, "field 'zbx'", TextView.class);
    target.hdmc = Utils.findRequiredViewAsType(source, R.id.hdmc, "field 'hdmc'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.cslx = Utils.findRequiredViewAsType(source, R.id.cslx, "field 'cslx'", TextView.class);
    target.csfw = Utils.findRequiredViewAsType(source, R.id.csfw, "field 'csfw'", TextView.class);
    target.zdwt = Utils.findRequiredViewAsType(source, R.id.zdwt, "field 'zdwt'", TextView.class);
    target.csnr = Utils.findRequiredViewAsType(source, R.id.csnr, "field 'csnr'", TextView.class);
    target.yqxg = Utils.findRequiredViewAsType(source, R.id.yqxg, "field 'yqxg'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    YhycStepActivity target = this.target;
    // Guards against a repeated unbind: target is nulled below, so a second call lands here and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.zbx = null;
    target.hdmc = null;
    target.textView3 = null;
    target.cslx = null;
    target.csfw = null;
    target.zdwt = null;
    target.csnr = null;
    target.yqxg = null;
    target.remark = null;
    target.content = null;
  }
}
