/*
 * Sets and clears the four view fields of FhListRecordActivity. The constructor looks each view up
 * by id under a root view and casts it, and unbind sets them back to null; one binding serves a
 * single bind and unbind cycle.
 */
package com.cylario.sdhzz.ygfh.activity;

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
    // Uses the window's decor view as root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public FhListRecordActivity_ViewBinding(FhListRecordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found or the view has another type.
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.viewpagertab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'viewpagertab'", SmartTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FhListRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind meets the null check above and throws.
    this.target = null;

    target.xheader = null;
    target.viewpagertab = null;
    target.viewpager = null;
    target.main = null;
  }
}
