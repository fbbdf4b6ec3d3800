/*
 * Binds ExperienceExchangeActivity's ten view fields from its layout and routes clicks on style_1,
 * style_2, style_3 and wtsb to the activity's one onClick method, which tells them apart by id.
 * The constructor does every lookup and listener install up front. Unbind reverses both and can
 * run just once.
 */
package com.cylario.sdhzz.works.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class ExperienceExchangeActivity_ViewBinding implements Unbinder {
  private ExperienceExchangeActivity target;

  /**
   * Each of the four click-view fields holds a view that got a listener, so unbind can detach
   * exactly those.
   */
  private View style1ClickView;

  private View style2ClickView;

  private View style3ClickView;

  private View wtsbClickView;

  public ExperienceExchangeActivity_ViewBinding(ExperienceExchangeActivity target) {
    // Searches from the decor view, so the content view must already be set; the activity's
    // onCreate binds after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ExperienceExchangeActivity_ViewBinding(final ExperienceExchangeActivity target,
      View source) {
    this.target = target;

    View view;
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.policy1 = Utils.findRequiredViewAsType(source, R.id.policy_1, "field 'policy1'", LinearLayout.class);
    // The pull-to-refresh frame is bound like any other field. A layout lacking
    // store_house_ptr_frame, or with a different view type there, fails the whole bind.
    target.storeHousePtrFrame = Utils.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'storeHousePtrFrame'", PtrFrameLayout.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    // Click targets are found as plain views, cast into the typed field, then given a debouncing
    // listener that collapses rapid repeat taps into one onClick.
    view = Utils.findRequiredView(source, R.id.style_1, "field 'style1' and method 'onClick'");
    target.style1 = Utils.castView(view, R.id.style_1, "field 'style1'", TextView.class);
    style1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.style_2, "field 'style2' and method 'onClick'");
    target.style2 = Utils.castView(view, R.id.style_2, "field 'style2'", TextView.class);
    style2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.style_3, "field 'style3' and method 'onClick'");
    target.style3 = Utils.castView(view, R.id.style_3, "field 'style3'", TextView.class);
    style3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wtsb, "field 'wtsb' and method 'onClick'");
    target.wtsb = Utils.castView(view, R.id.wtsb, "field 'wtsb'", TextView.class);
    wtsbClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The activity reads title and content only when wtsb is tapped.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", EditText.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
  }

  @Override
  public void unbind() {
    ExperienceExchangeActivity target = this.target;
    // Throws on a repeat call, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.policy1 = null;
    target.storeHousePtrFrame = null;
    target.main = null;
    target.style1 = null;
    target.style2 = null;
    target.style3 = null;
    target.wtsb = null;
    target.title = null;
    target.content = null;

    // Detaching the listeners drops the anonymous listeners' references to the activity.
    style1ClickView.setOnClickListener(null);
    style1ClickView = null;
    style2ClickView.setOnClickListener(null);
    style2ClickView = null;
    style3ClickView.setOnClickListener(null);
    style3ClickView = null;
    wtsbClickView.setOnClickListener(null);
    wtsbClickView = null;
  }
}
