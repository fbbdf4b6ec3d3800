/*
 * Binds the header, tab strip, pager and root layout of a ClearViolationListSumVpActivity by id
 * from a source view, defaulting to the window's decor view. unbind nulls the four fields again. A
 * lookup fails at bind time if its id is missing or the view has the wrong type. unbind can run
 * only once, because it drops the target first.
 */
package com.cylario.sdhzz.works.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class ClearViolationListSumVpActivity_ViewBinding implements Unbinder {
  private ClearViolationListSumVpActivity target;

  @UiThread
  public ClearViolationListSumVpActivity_ViewBinding(ClearViolationListSumVpActivity target) {
    // Requires the activity's content view to be set already, as its onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClearViolationListSumVpActivity_ViewBinding(ClearViolationListSumVpActivity target,
      View source) {
    this.target = target;

    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.viewpagertab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'viewpagertab'", SmartTabLayout.class);
    // The tab strip and pager must both exist for the activity's initSmartTab to link them.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClearViolationListSumVpActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.viewpagertab = null;
    target.viewpager = null;
    target.main = null;
  }
}
