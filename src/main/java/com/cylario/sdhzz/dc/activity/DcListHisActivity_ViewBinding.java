/*
 * Binds a DcListHisActivity to its layout by looking up four required views by id and storing them
 * in the activity's fields. unbind clears those fields again and can run only once per instance.
 */
package com.cylario.sdhzz.dc.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class DcListHisActivity_ViewBinding implements Unbinder {
  private DcListHisActivity target;

  public DcListHisActivity_ViewBinding(DcListHisActivity target) {
    // Uses the decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException when the id is missing or the view has another type;
   * no listeners are attached.
   */
  public DcListHisActivity_ViewBinding(DcListHisActivity target, View source) {
    this.target = target;

    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.viewpagertab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'viewpagertab'", SmartTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
  }

  /**
   * Nulls this.target first so a repeated call throws, then clears the four view fields.
   */
  @Override
  public void unbind() {
    DcListHisActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.viewpagertab = null;
    target.viewpager = null;
    target.main = null;
  }
}
