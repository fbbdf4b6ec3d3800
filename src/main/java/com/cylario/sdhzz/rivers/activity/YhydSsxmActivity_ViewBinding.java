/*
 * Looks up each view that YhydSsxmActivity marks with @BindView and stores it in the matching
 * field. unbind later nulls those fields again. ButterKnife.bind creates this object in onCreate,
 * and onDestroy releases it.
 */
package com.cylario.sdhzz.rivers.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;

public class YhydSsxmActivity_ViewBinding implements Unbinder {
  private YhydSsxmActivity target;

  /**
   * For an activity, the search root is the decor view. The layout must therefore be set before
   * binding.
   */
  public YhydSsxmActivity_ViewBinding(YhydSsxmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YhydSsxmActivity_ViewBinding(YhydSsxmActivity target, View source) {
    this.target = target;

    // If any id is missing or has the wrong view type, this throws with the quoted field name in
    // the message, and later fields are left unset.
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.xmmc = Utils.findRequiredViewAsType(source, R.id.xmmc, "field 'xmmc'", TextView.class);
    target.jsdw = Utils.findRequiredViewAsType(source, R.id.jsdw, "field 'jsdw'", TextView.class);
    target.kgrq = Utils.findRequiredViewAsType(source, R.id.kgrq, "field 'kgrq'", TextView.class);
    target.wgrq = Utils.findRequiredViewAsType(source, R.id.wgrq, "field 'wgrq'", TextView.class);
    target.xmgq = Utils.findRequiredViewAsType(source, R.id.xmgq, "field 'xmgq'", TextView.class);
    target.xmlx = Utils.findRequiredViewAsType(source, R.id.xmlx, "field 'xmlx'", TextView.class);
    target.xmzt = Utils.findRequiredViewAsType(source, R.id.xmzt, "field 'xmzt'", TextView.class);
    target.ztz = Utils.findRequiredViewAsType(source, R.id.ztz, "field 'ztz'", TextView.class);
    target.xmgk = Utils.findRequiredViewAsType(source, R.id.xmgk, "field 'xmgk'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.czjd = Utils.findRequiredViewAsType(source, R.id.czjd, "field 'czjd'", TextView.class);
    target.czwd = Utils.findRequiredViewAsType(source, R.id.czwd, "field 'czwd'", TextView.class);
  }

  /**
   * Works only once. target is cleared before the fields, so a repeat call throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    YhydSsxmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.xmmc = null;
    target.jsdw = null;
    target.kgrq = null;
    target.wgrq = null;
    target.xmgq = null;
    target.xmlx = null;
    target.xmzt = null;
    target.ztz = null;
    target.xmgk = null;
    target.content = null;
    target.czjd = null;
    target.czwd = null;
  }
}
