/*
 * Attaches a YhycFragment to its inflated layout and detaches it again. The constructor finds each
 * required view by id and writes it into the fragment. It also sends clicks on the eight tab text
 * views to the fragment's single onClick. unbind nulls those fields and clears the tab listeners
 * through copies of the tab views held here. The fragment's fields are gone by the time listeners
 * are cleared, which is why the copies exist. Build one instance per inflated layout and call
 * unbind exactly once; a second call throws.
 */
package com.cylario.sdhzz.rivers.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class YhycFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. It is set to null by unbind, and that null is what marks the bindings as
   * cleared.
   */
  private YhycFragment target;

  /**
   * Private copy of the first tab view, needed only so unbind can remove its click listener after
   * target.tvYhycTab1 is nulled; tabs 2 to 8 below follow the same pattern.
   */
  private View tvYhycTab1View;

  private View tvYhycTab2View;

  private View tvYhycTab3View;

  private View tvYhycTab4View;

  private View tvYhycTab5View;

  private View tvYhycTab6View;

  private View tvYhycTab7View;

  private View tvYhycTab8View;

  public YhycFragment_ViewBinding(final YhycFragment target, View source) {
    this.target = target;

    View view;
    // Each tab goes through the same three steps: find the view, which throws with this
    // description if the id is absent, cast and store it on the fragment, then keep the copy here.
    view = Utils.findRequiredView(source, R.id.tv_yhyc_tab1, "field 'tvYhycTab1' and method 'onClick'");
    target.tvYhycTab1 = Utils.castView(view, R.id.tv_yhyc_tab1, "field 'tvYhycTab1'", TextView.class);
    tvYhycTab1View = view;
    // Every tab listener calls the same target.onClick with the clicked view, so the fragment sees
    // which of the eight tabs was pressed only through that argument; the debouncing listener
    // filters rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yhyc_tab2, "field 'tvYhycTab2' and method 'onClick'");
    target.tvYhycTab2 = Utils.castView(view, R.id.tv_yhyc_tab2, "field 'tvYhycTab2'", TextView.class);
    tvYhycTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yhyc_tab3, "field 'tvYhycTab3' and method 'onClick'");
    target.tvYhycTab3 = Utils.castView(view, R.id.tv_yhyc_tab3, "field 'tvYhycTab3'", TextView.class);
    tvYhycTab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yhyc_tab4, "field 'tvYhycTab4' and method 'onClick'");
    target.tvYhycTab4 = Utils.castView(view, R.id.tv_yhyc_tab4, "field 'tvYhycTab4'", TextView.class);
    tvYhycTab4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yhyc_tab5, "field 'tvYhycTab5' and method 'onClick'");
    target.tvYhycTab5 = Utils.castView(view, R.id.tv_yhyc_tab5, "field 'tvYhycTab5'", TextView.class);
    tvYhycTab5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yhyc_tab6, "field 'tvYhycTab6' and method 'onClick'");
    target.tvYhycTab6 = Utils.castView(view, R.id.tv_yhyc_tab6, "field 'tvYhycTab6'", TextView.class);
    tvYhycTab6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yhyc_tab7, "field 'tvYhycTab7' and method 'onClick'");
    target.tvYhycTab7 = Utils.castView(view, R.id.tv_yhyc_tab7, "field 'tvYhycTab7'", TextView.class);
    tvYhycTab7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yhyc_tab8, "field 'tvYhycTab8' and method 'onClick'");
    target.tvYhycTab8 = Utils.castView(view, R.id.tv_yhyc_tab8, "field 'tvYhycTab8'", TextView.class);
    tvYhycTab8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Non-clickable views are found and cast in one call. If the layout lacks the RecyclerView,
    // WebView, pull-to-refresh frame or empty-view parts, binding fails here, not later when the
    // fragment uses them.
    target.rvYhyc = Utils.findRequiredViewAsType(source, R.id.rv_yhyc, "field 'rvYhyc'", RecyclerView.class);
    target.wvPifu = Utils.findRequiredViewAsType(source, R.id.wv_pifu, "field 'wvPifu'", WebView.class);
    target.layPifu = Utils.findRequiredViewAsType(source, R.id.lay_pifu, "field 'layPifu'", LinearLayout.class);
    target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", PtrFrameLayout.class);
    target.errorImg = Utils.findRequiredViewAsType(source, R.id.error_img, "field 'errorImg'", ImageView.class);
    target.errorTitle = Utils.findRequiredViewAsType(source, R.id.error_title, "field 'errorTitle'", TextView.class);
    target.layEmptyview = Utils.findRequiredViewAsType(source, R.id.lay_emptyview, "field 'layEmptyview'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    YhycFragment target = this.target;
    // Because the first unbind nulls target, this check turns a repeated unbind into an
    // IllegalStateException instead of a second pass over null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment fields are cleared first so the fragment stops holding views from a destroyed
    // layout.
    target.tvYhycTab1 = null;
    target.tvYhycTab2 = null;
    target.tvYhycTab3 = null;
    target.tvYhycTab4 = null;
    target.tvYhycTab5 = null;
    target.tvYhycTab6 = null;
    target.tvYhycTab7 = null;
    target.tvYhycTab8 = null;
    target.rvYhyc = null;
    target.wvPifu = null;
    target.layPifu = null;
    target.ptr = null;
    target.errorImg = null;
    target.errorTitle = null;
    target.layEmptyview = null;

    // The listeners are cleared through the copies held in this object, since the fragment's
    // fields are already null; this also drops each listener's reference to the fragment.
    tvYhycTab1View.setOnClickListener(null);
    tvYhycTab1View = null;
    tvYhycTab2View.setOnClickListener(null);
    tvYhycTab2View = null;
    tvYhycTab3View.setOnClickListener(null);
    tvYhycTab3View = null;
    tvYhycTab4View.setOnClickListener(null);
    tvYhycTab4View = null;
    tvYhycTab5View.setOnClickListener(null);
    tvYhycTab5View = null;
    tvYhycTab6View.setOnClickListener(null);
    tvYhycTab6View = null;
    tvYhycTab7View.setOnClickListener(null);
    tvYhycTab7View = null;
    tvYhycTab8View.setOnClickListener(null);
    tvYhycTab8View = null;
  }
}
