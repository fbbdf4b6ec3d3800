/*
 * Finds each view the update screen needs under a root view and assigns it to the matching
 * activity field, failing if a required view is missing or of the wrong type. The add-photo and
 * update views also get debounced click listeners that forward to the activity's onClick, and they
 * are kept in two fields so unbind can detach them. unbind nulls every field and listener and may
 * run only once.
 */
package com.cylario.sdhzz.works.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;

public class QwzzUpdateActivity_ViewBinding implements Unbinder {
  private QwzzUpdateActivity target;

  /**
   * Holds the addView view so its click listener can be removed in unbind.
   */
  private View view7f090081;

  /**
   * Holds the update view so its click listener can be removed in unbind.
   */
  private View view7f090b9a;

  public QwzzUpdateActivity_ViewBinding(QwzzUpdateActivity target) {
    // Defaults the search root to the window's decor view, which requires setContentView to have
    // run first.
    this(target, target.getWindow().getDecorView());
  }

  public QwzzUpdateActivity_ViewBinding(final QwzzUpdateActivity target, View source) {
    this.target = target;

    View view;
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.updateTxt = Utils.findRequiredViewAsType(source, R.id.update_txt, "field 'updateTxt'", EditText.class);
    target.photoTips = Utils.findRequiredViewAsType(source, R.id.photo_tips, "field 'photoTips'", TextView.class);
    target.imgContinter = Utils.findRequiredViewAsType(source, R.id.img_continter, "field 'imgContinter'", LinearLayout.class);
    // This view is found untyped first because it serves both the field and the click handler; the
    // description string names both in any lookup error.
    view = Utils.findRequiredView(source, R.id.addView, "field 'addView' and method 'onClick'");
    target.addView = Utils.castView(view, R.id.addView, "field 'addView'", ImageView.class);
    view7f090081 = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after the previous one, limiting
    // repeated picker launches or submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
    target.deliverTip = Utils.findRequiredViewAsType(source, R.id.deliver_tip, "field 'deliverTip'", TextView.class);
    target.personContain = Utils.findRequiredViewAsType(source, R.id.person_contain, "field 'personContain'", LinearLayout.class);
    target.spr = Utils.findRequiredViewAsType(source, R.id.spr, "field 'spr'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.linSqr = Utils.findRequiredViewAsType(source, R.id.lin_sqr, "field 'linSqr'", LinearLayout.class);
    target.persionDeliver = Utils.findRequiredViewAsType(source, R.id.persion_deliver, "field 'persionDeliver'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.update, "field 'update' and method 'onClick'");
    target.update = Utils.castView(view, R.id.update, "field 'update'", TextView.class);
    view7f090b9a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.etTbrdh = Utils.findRequiredViewAsType(source, R.id.et_tbrdh, "field 'etTbrdh'", EditText.class);
    target.linTbrdh = Utils.findRequiredViewAsType(source, R.id.lin_tbrdh, "field 'linTbrdh'", LinearLayout.class);
    target.linPhoto = Utils.findRequiredViewAsType(source, R.id.lin_photo, "field 'linPhoto'", LinearLayout.class);
    target.tvBz = Utils.findRequiredViewAsType(source, R.id.tv_bz, "field 'tvBz'", TextView.class);
  }

  @Override
  public void unbind() {
    QwzzUpdateActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.updateTxt = null;
    target.photoTips = null;
    target.imgContinter = null;
    target.addView = null;
    target.horizontalScrollView = null;
    target.deliverTip = null;
    target.personContain = null;
    target.spr = null;
    target.tvAll = null;
    target.linSqr = null;
    target.persionDeliver = null;
    target.update = null;
    target.main = null;
    target.etTbrdh = null;
    target.linTbrdh = null;
    target.linPhoto = null;
    target.tvBz = null;

    // Clearing the listeners drops their references to the activity, which they capture through
    // target.
    view7f090081.setOnClickListener(null);
    view7f090081 = null;
    view7f090b9a.setOnClickListener(null);
    view7f090b9a = null;
  }
}
