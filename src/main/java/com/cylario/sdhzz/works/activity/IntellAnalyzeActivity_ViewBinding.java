/*
 * Binds IntellAnalyzeActivity's views by id and routes clicks on the back, time and four tab views
 * to the activity's onClick. Each lookup is required and fails with an exception naming the field
 * if the id is missing or the view has the wrong type. The six clickable views are also kept in
 * private fields so that unbind can detach their listeners. The other views are only assigned to
 * the activity. unbind works once: it clears the target first, so a second call throws.
 */
package com.cylario.sdhzz.works.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdhzz.R;

public class IntellAnalyzeActivity_ViewBinding implements Unbinder {
  private IntellAnalyzeActivity target;

  /**
   * Held only so unbind can remove the click listeners; the activity keeps its own references in
   * its fields.
   */
  private View tvBackView;
  private View tvTimeView;
  private View tvSjjjlView;
  private View tvHdszView;
  private View tvSjtjView;
  private View tvXhtjView;

  /**
   * Uses the window decor view as the search root, so the layout must already be set. The activity
   * binds right after setContentView.
   */
  public IntellAnalyzeActivity_ViewBinding(IntellAnalyzeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IntellAnalyzeActivity_ViewBinding(final IntellAnalyzeActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the exception message when the view is absent or cannot be
    // cast.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    // ButterKnife's debouncing listener ignores extra taps until its posted re-enable runs, so a
    // quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onClick'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step and are not kept by the
    // binding.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sjjjl, "field 'tvSjjjl' and method 'onClick'");
    target.tvSjjjl = Utils.castView(view, R.id.tv_sjjjl, "field 'tvSjjjl'", TextView.class);
    tvSjjjlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hdsz, "field 'tvHdsz' and method 'onClick'");
    target.tvHdsz = Utils.castView(view, R.id.tv_hdsz, "field 'tvHdsz'", TextView.class);
    tvHdszView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sjtj, "field 'tvSjtj' and method 'onClick'");
    target.tvSjtj = Utils.castView(view, R.id.tv_sjtj, "field 'tvSjtj'", TextView.class);
    tvSjtjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tabTop = Utils.findRequiredViewAsType(source, R.id.tab_top, "field 'tabTop'", LinearLayout.class);
    target.vpTj = Utils.findRequiredViewAsType(source, R.id.vp_tj, "field 'vpTj'", ViewPager.class);
    target.multiview = Utils.findRequiredViewAsType(source, R.id.multiview, "field 'multiview'", MultiStateView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    // Binding order doesn't matter because every lookup searches the same root view.
    view = Utils.findRequiredView(source, R.id.tv_xhtj, "field 'tvXhtj' and method 'onClick'");
    target.tvXhtj = Utils.castView(view, R.id.tv_xhtj, "field 'tvXhtj'", TextView.class);
    tvXhtjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is nulled so the views can still be cleared below.
    IntellAnalyzeActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTime = null;
    target.header = null;
    target.tvSjjjl = null;
    target.tvHdsz = null;
    target.tvSjtj = null;
    target.tabTop = null;
    target.vpTj = null;
    target.multiview = null;
    target.main = null;
    target.tvXhtj = null;

    // Each anonymous listener holds the activity. Removing it lets the activity be released even
    // while a view is still referenced.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    tvSjjjlView.setOnClickListener(null);
    tvSjjjlView = null;
    tvHdszView.setOnClickListener(null);
    tvHdszView = null;
    tvSjtjView.setOnClickListener(null);
    tvSjtjView = null;
    tvXhtjView.setOnClickListener(null);
    tvXhtjView = null;
  }
}
