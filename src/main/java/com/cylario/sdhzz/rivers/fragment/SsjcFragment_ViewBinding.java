/*
 * Attaches an SsjcFragment to its inflated layout and detaches it again. The constructor looks up
 * each required view by id, stores it in the fragment's fields, and sends clicks on the five tab
 * text views to the fragment's onClick. unbind reverses all of this. The five tab views are also
 * kept in this object so their listeners can still be removed after the fragment's fields have
 * been nulled. Use one instance per inflated view, and call unbind at most once, because a second
 * call throws.
 */
package com.cylario.sdhzz.rivers.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class SsjcFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views. It becomes null in unbind, which is how a repeated unbind is
   * detected.
   */
  private SsjcFragment target;

  /**
   * Kept apart from target.tvSsjcTab1 so unbind can still reach the view to clear its listener;
   * the other four tab fields below serve the same purpose.
   */
  private View tvSsjcTab1View;

  private View tvSsjcTab2View;

  private View tvSsjcTab3View;

  private View tvSsjcTab4View;

  private View tvSsjcTab5View;

  public SsjcFragment_ViewBinding(final SsjcFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the id is missing from
    // the layout, so a layout without any one tab fails binding instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.tv_ssjc_tab1, "field 'tvSsjcTab1' and method 'onClick'");
    target.tvSsjcTab1 = Utils.castView(view, R.id.tv_ssjc_tab1, "field 'tvSsjcTab1'", TextView.class);
    tvSsjcTab1View = view;
    // All five tabs share one target.onClick, which gets the clicked view as its argument; the
    // debouncing listener drops rapid repeat clicks before they reach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ssjc_tab2, "field 'tvSsjcTab2' and method 'onClick'");
    target.tvSsjcTab2 = Utils.castView(view, R.id.tv_ssjc_tab2, "field 'tvSsjcTab2'", TextView.class);
    tvSsjcTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ssjc_tab3, "field 'tvSsjcTab3' and method 'onClick'");
    target.tvSsjcTab3 = Utils.castView(view, R.id.tv_ssjc_tab3, "field 'tvSsjcTab3'", TextView.class);
    tvSsjcTab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ssjc_tab4, "field 'tvSsjcTab4' and method 'onClick'");
    target.tvSsjcTab4 = Utils.castView(view, R.id.tv_ssjc_tab4, "field 'tvSsjcTab4'", TextView.class);
    tvSsjcTab4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ssjc_tab5, "field 'tvSsjcTab5' and method 'onClick'");
    target.tvSsjcTab5 = Utils.castView(view, R.id.tv_ssjc_tab5, "field 'tvSsjcTab5'", TextView.class);
    tvSsjcTab5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handling are looked up and cast in one step; a view whose type differs
    // from the given class fails here as well.
    target.laySq = Utils.findRequiredViewAsType(source, R.id.lay_sq, "field 'laySq'", LinearLayout.class);
    target.layYq = Utils.findRequiredViewAsType(source, R.id.lay_yq, "field 'layYq'", LinearLayout.class);
    target.layPwk = Utils.findRequiredViewAsType(source, R.id.lay_pwk, "field 'layPwk'", LinearLayout.class);
    target.laySz = Utils.findRequiredViewAsType(source, R.id.lay_sz, "field 'laySz'", LinearLayout.class);
    target.rvSsjc = Utils.findRequiredViewAsType(source, R.id.rv_ssjc, "field 'rvSsjc'", RecyclerView.class);
    target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", PtrFrameLayout.class);
    target.errorImg = Utils.findRequiredViewAsType(source, R.id.error_img, "field 'errorImg'", ImageView.class);
    target.errorTitle = Utils.findRequiredViewAsType(source, R.id.error_title, "field 'errorTitle'", TextView.class);
    target.layEmptyview = Utils.findRequiredViewAsType(source, R.id.lay_emptyview, "field 'layEmptyview'", LinearLayout.class);
    target.jjtab = Utils.findRequiredViewAsType(source, R.id.jjtab, "field 'jjtab'", TextView.class);
  }

  @Override
  public void unbind() {
    SsjcFragment target = this.target;
    // Only the first unbind finds a non-null target, so a second call throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSsjcTab1 = null;
    target.tvSsjcTab2 = null;
    target.tvSsjcTab3 = null;
    target.tvSsjcTab4 = null;
    target.tvSsjcTab5 = null;
    target.laySq = null;
    target.layYq = null;
    target.layPwk = null;
    target.laySz = null;
    target.rvSsjc = null;
    target.ptr = null;
    target.errorImg = null;
    target.errorTitle = null;
    target.layEmptyview = null;
    target.jjtab = null;

    // Listeners are removed through the saved views because the fragment's fields were nulled
    // above; clearing them drops the listeners' hold on the fragment.
    tvSsjcTab1View.setOnClickListener(null);
    tvSsjcTab1View = null;
    tvSsjcTab2View.setOnClickListener(null);
    tvSsjcTab2View = null;
    tvSsjcTab3View.setOnClickListener(null);
    tvSsjcTab3View = null;
    tvSsjcTab4View.setOnClickListener(null);
    tvSsjcTab4View = null;
    tvSsjcTab5View.setOnClickListener(null);
    tvSsjcTab5View = null;
  }
}
