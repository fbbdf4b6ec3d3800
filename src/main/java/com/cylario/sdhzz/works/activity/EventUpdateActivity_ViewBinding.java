/*
 * Binds EventUpdateActivity's layout views into its fields and routes clicks on the add-image and
 * submit views to its onClick. unbind reverses all of it. The one-argument constructor uses the
 * window's decor view as the root, so it needs setContentView to have run first. The two click
 * views are kept in their own fields so unbind can detach their listeners after the target's
 * fields are nulled.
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

public class EventUpdateActivity_ViewBinding implements Unbinder {
  private EventUpdateActivity target;

  private View addViewView;

  private View updateView;

  public EventUpdateActivity_ViewBinding(EventUpdateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EventUpdateActivity_ViewBinding(final EventUpdateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has a
    // different type, so a layout change surfaces at bind time.
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.updateTxt = Utils.findRequiredViewAsType(source, R.id.update_txt, "field 'updateTxt'", EditText.class);
    target.photoTips = Utils.findRequiredViewAsType(source, R.id.photo_tips, "field 'photoTips'", TextView.class);
    target.imgContinter = Utils.findRequiredViewAsType(source, R.id.img_continter, "field 'imgContinter'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.addView, "field 'addView' and method 'onClick'");
    target.addView = Utils.castView(view, R.id.addView, "field 'addView'", ImageView.class);
    addViewView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before forwarding them to the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
    target.linOpera = Utils.findRequiredViewAsType(source, R.id.lin_opera, "field 'linOpera'", LinearLayout.class);
    target.deliverTip = Utils.findRequiredViewAsType(source, R.id.deliver_tip, "field 'deliverTip'", TextView.class);
    target.personContain = Utils.findRequiredViewAsType(source, R.id.person_contain, "field 'personContain'", LinearLayout.class);
    target.spr = Utils.findRequiredViewAsType(source, R.id.spr, "field 'spr'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.linSqr = Utils.findRequiredViewAsType(source, R.id.lin_sqr, "field 'linSqr'", LinearLayout.class);
    target.persionDeliver = Utils.findRequiredViewAsType(source, R.id.persion_deliver, "field 'persionDeliver'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.update, "field 'update' and method 'onClick'");
    target.update = Utils.castView(view, R.id.update, "field 'update'", TextView.class);
    updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.tvClfs = Utils.findRequiredViewAsType(source, R.id.tv_clfs, "field 'tvClfs'", TextView.class);
  }

  @Override
  public void unbind() {
    EventUpdateActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.updateTxt = null;
    target.photoTips = null;
    target.imgContinter = null;
    target.addView = null;
    target.horizontalScrollView = null;
    target.linOpera = null;
    target.deliverTip = null;
    target.personContain = null;
    target.spr = null;
    target.tvAll = null;
    target.linSqr = null;
    target.persionDeliver = null;
    target.update = null;
    target.main = null;
    target.tvClfs = null;

    // Clearing the listeners drops the anonymous classes that hold the activity, and nulling the
    // fields releases the views.
    addViewView.setOnClickListener(null);
    addViewView = null;
    updateView.setOnClickListener(null);
    updateView = null;
  }
}
