/*
 * Binds the views of EventUpdateMulActivity's layout into the activity's fields and wires the
 * addView and update views to the activity's single onClick handler. Unbinding later clears those
 * fields and listeners. The constructor does every lookup up front under one root view, and unbind
 * may run only once per binding.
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

public class EventUpdateMulActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Its null value afterwards marks the binding as cleared, which is how a
   * second unbind call is detected.
   */
  private EventUpdateMulActivity target;

  /**
   * Kept, like updateClickView, only so unbind can remove the click listener installed on this
   * view.
   */
  private View addViewClickView;

  private View updateClickView;

  /**
   * Searches from the window's decor view, so it must run after the activity's content view is
   * set, or the required lookups below fail.
   */
  public EventUpdateMulActivity_ViewBinding(EventUpdateMulActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EventUpdateMulActivity_ViewBinding(final EventUpdateMulActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is absent under the root or the
    // view has another type. The description string only feeds that message.
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.updateTxt = Utils.findRequiredViewAsType(source, R.id.update_txt, "field 'updateTxt'", EditText.class);
    target.photoTips = Utils.findRequiredViewAsType(source, R.id.photo_tips, "field 'photoTips'", TextView.class);
    target.imgContinter = Utils.findRequiredViewAsType(source, R.id.img_continter, "field 'imgContinter'", LinearLayout.class);
    // Fetched as a plain View first so the same instance can be cast into the field and also
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.addView, "field 'addView' and method 'onClick'");
    target.addView = Utils.castView(view, R.id.addView, "field 'addView'", ImageView.class);
    addViewClickView = view;
    // The debouncing listener drops rapid repeat clicks. It passes the clicked view on so onClick
    // can tell addView from update by id.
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
    updateClickView = view;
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
    EventUpdateMulActivity target = this.target;
    // A second call finds target null and throws instead of silently succeeding.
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

    // Detaching the listeners drops the anonymous classes' references to the activity.
    addViewClickView.setOnClickListener(null);
    addViewClickView = null;
    updateClickView.setOnClickListener(null);
    updateClickView = null;
  }
}
