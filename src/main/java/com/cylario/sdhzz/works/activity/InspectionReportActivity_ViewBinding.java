/*
 * Binds the activity's annotated view fields by looking each id up in a source view, and routes
 * clicks on the add button to the activity's onClick. The one-argument constructor uses the
 * window's decor view as that source. unbind clears every bound field and the click listener, and
 * it may run only once.
 */
package com.cylario.sdhzz.works.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;

public class InspectionReportActivity_ViewBinding implements Unbinder {
  private InspectionReportActivity target;

  /**
   * Kept so unbind can remove the click listener after the target's addView field has been nulled.
   */
  private View addViewView;

  public InspectionReportActivity_ViewBinding(InspectionReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InspectionReportActivity_ViewBinding(final InspectionReportActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is missing or has the wrong type, and the message
    // names the field.
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.imgContinter = Utils.findRequiredViewAsType(source, R.id.img_continter, "field 'imgContinter'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.addView, "field 'addView' and method 'onClick'");
    target.addView = Utils.castView(view, R.id.addView, "field 'addView'", ImageView.class);
    addViewView = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so one double tap
    // opens the picker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
    target.linPhoto = Utils.findRequiredViewAsType(source, R.id.lin_photo, "field 'linPhoto'", LinearLayout.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.tvNoticce = Utils.findRequiredViewAsType(source, R.id.tv_noticce, "field 'tvNoticce'", TextView.class);
    target.linInspectionPhoto = Utils.findRequiredViewAsType(source, R.id.lin_inspection_photo, "field 'linInspectionPhoto'", LinearLayout.class);
    target.linInspection = Utils.findRequiredViewAsType(source, R.id.lin_inspection, "field 'linInspection'", LinearLayout.class);
    target.scollview = Utils.findRequiredViewAsType(source, R.id.scollview, "field 'scollview'", HorizontalScrollView.class);
    target.tvVis = Utils.findRequiredViewAsType(source, R.id.tv_vis, "field 'tvVis'", TextView.class);
    target.fraVis = Utils.findRequiredViewAsType(source, R.id.fra_vis, "field 'fraVis'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    InspectionReportActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.imgContinter = null;
    target.addView = null;
    target.horizontalScrollView = null;
    target.linPhoto = null;
    target.tvLocation = null;
    target.main = null;
    target.tvNoticce = null;
    target.linInspectionPhoto = null;
    target.linInspection = null;
    target.scollview = null;
    target.tvVis = null;
    target.fraVis = null;

    // The listener is detached so the view no longer calls back into the cleared activity.
    addViewView.setOnClickListener(null);
    addViewView = null;
  }
}
