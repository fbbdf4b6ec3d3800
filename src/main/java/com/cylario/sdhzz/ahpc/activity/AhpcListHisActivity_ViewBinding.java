/*
 * Looks up the four views of AhpcListHisActivity by id into its fields and sets them back to null
 * on unbind; no click handlers are bound. The one-argument constructor searches the window's decor
 * view.
 */
package com.cylario.sdhzz.ahpc.activity;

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

public class AhpcListHisActivity_ViewBinding implements Unbinder {
  private AhpcListHisActivity target;

  @UiThread
  public AhpcListHisActivity_ViewBinding(AhpcListHisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AhpcListHisActivity_ViewBinding(AhpcListHisActivity target, View source) {
    this.target = target;

    // Throws if an id is missing or has another view type, naming the field in the message.
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.viewpagertab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'viewpagertab'", SmartTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AhpcListHisActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.viewpagertab = null;
    target.viewpager = null;
    target.main = null;
  }
}
