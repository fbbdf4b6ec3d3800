/*
 * Fills the four view fields of JztjListSumVpActivity (header, tab strip, pager and root layout)
 * by id and sets them back to null on unbind. Every lookup is required, so a layout missing one of
 * these ids fails at bind time.
 */
package com.cylario.sdhzz.rivershj.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class JztjListSumVpActivity_ViewBinding implements Unbinder {
  private JztjListSumVpActivity target;

  public JztjListSumVpActivity_ViewBinding(JztjListSumVpActivity target) {
    // Searches from the window's decor view, which holds the content view set in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public JztjListSumVpActivity_ViewBinding(JztjListSumVpActivity target, View source) {
    this.target = target;

    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.viewpagertab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'viewpagertab'", SmartTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    JztjListSumVpActivity target = this.target;
    // Guards against a second unbind, which would otherwise clear fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.viewpagertab = null;
    target.viewpager = null;
    target.main = null;
  }
}
