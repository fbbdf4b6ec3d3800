/*
 * Fills the four view fields of FhListRecordActivity from a view tree and clears them again later.
 * The one-argument constructor uses the window's decor view as the source, so it only works after
 * the content view is set. A lookup fails if its id is missing or the view has the wrong type, and
 * the field name in the message identifies which lookup failed.
 */
package com.cylario.sdhzz.ygfh_sheng.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class FhListRecordActivity_ViewBinding implements Unbinder {
  private FhListRecordActivity target;

  public FhListRecordActivity_ViewBinding(FhListRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FhListRecordActivity_ViewBinding(FhListRecordActivity target, View source) {
    this.target = target;

    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.viewpagertab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'viewpagertab'", SmartTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FhListRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields means unbind works only once; a second call
    // throws.
    this.target = null;

    target.xheader = null;
    target.viewpagertab = null;
    target.viewpager = null;
    target.main = null;
  }
}
