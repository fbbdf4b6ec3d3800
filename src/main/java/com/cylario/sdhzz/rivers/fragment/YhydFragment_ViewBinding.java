/*
 * Wires YhydFragment to its layout: it fills thirty-one view fields and routes clicks from twelve
 * tab views to the fragment's single onClick method. The constructor looks up each id under
 * source; for the tabs it also keeps the found view in a private field of this binding and
 * attaches a debouncing listener. unbind reverses both steps: it nulls the fragment's fields, then
 * detaches each stored listener so the views stop calling back into the fragment. The constructor
 * must succeed before unbind is called, and unbind works only once.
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

public class YhydFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses a null value to reject a second call.
   */
  private YhydFragment target;

  /**
   * These twelve fields keep the clickable tab views separately from the fragment's fields,
   * because unbind nulls the fragment's fields first and still needs these views to remove their
   * listeners.
   */
  private View tvYhydTab1View;
  private View tvYhydTab2View;
  private View tvYhydTab3View;
  private View tvYhydTab4View;
  private View tvYhydTab5View;
  private View tvYhydTab6View;
  private View tvYhydTab7View;
  private View tvYhydTab8View;
  private View tvYhydTab0View;
  private View tvYhydTabQwckView;
  private View tvYhydTabRcjgView;
  private View tvYhydTabHjjdView;

  /**
   * target is final because each anonymous listener captures it and calls its onClick when a tab
   * is tapped.
   */
  public YhydFragment_ViewBinding(final YhydFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView checks only that the id exists; castView then checks the type, so a missing
    // id and a wrong class give separate errors that both name tvYhydTab1.
    view = Utils.findRequiredView(source, R.id.tv_yhyd_tab1, "field 'tvYhydTab1' and method 'onClick'");
    target.tvYhydTab1 = Utils.castView(view, R.id.tv_yhyd_tab1, "field 'tvYhydTab1'", TextView.class);
    tvYhydTab1View = view;
    // DebouncingOnClickListener drops clicks that follow one another too quickly, and only then
    // calls doClick. All twelve tabs share target.onClick, which must tell them apart by the
    // clicked view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yhyd_tab2, "field 'tvYhydTab2' and method 'onClick'");
    target.tvYhydTab2 = Utils.castView(view, R.id.tv_yhyd_tab2, "field 'tvYhydTab2'", TextView.class);
    tvYhydTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yhyd_tab3, "field 'tvYhydTab3' and method 'onClick'");
    target.tvYhydTab3 = Utils.castView(view, R.id.tv_yhyd_tab3, "field 'tvYhydTab3'", TextView.class);
    tvYhydTab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yhyd_tab4, "field 'tvYhydTab4' and method 'onClick'");
    target.tvYhydTab4 = Utils.castView(view, R.id.tv_yhyd_tab4, "field 'tvYhydTab4'", TextView.class);
    tvYhydTab4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yhyd_tab5, "field 'tvYhydTab5' and method 'onClick'");
    target.tvYhydTab5 = Utils.castView(view, R.id.tv_yhyd_tab5, "field 'tvYhydTab5'", TextView.class);
    tvYhydTab5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yhyd_tab6, "field 'tvYhydTab6' and method 'onClick'");
    target.tvYhydTab6 = Utils.castView(view, R.id.tv_yhyd_tab6, "field 'tvYhydTab6'", TextView.class);
    tvYhydTab6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yhyd_tab7, "field 'tvYhydTab7' and method 'onClick'");
    target.tvYhydTab7 = Utils.castView(view, R.id.tv_yhyd_tab7, "field 'tvYhydTab7'", TextView.class);
    tvYhydTab7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yhyd_tab8, "field 'tvYhydTab8' and method 'onClick'");
    target.tvYhydTab8 = Utils.castView(view, R.id.tv_yhyd_tab8, "field 'tvYhydTab8'", TextView.class);
    tvYhydTab8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // These twelve views are only stored in the fragment, with no listener, so the binding keeps
    // no copy of them for unbind.
    target.tvHdmc = Utils.findRequiredViewAsType(source, R.id.tv_hdmc, "field 'tvHdmc'", TextView.class);
    target.tvHdbm = Utils.findRequiredViewAsType(source, R.id.tv_hdbm, "field 'tvHdbm'", TextView.class);
    target.tvHdcd = Utils.findRequiredViewAsType(source, R.id.tv_hdcd, "field 'tvHdcd'", TextView.class);
    target.tvLymj = Utils.findRequiredViewAsType(source, R.id.tv_lymj, "field 'tvLymj'", TextView.class);
    target.tvPjjss = Utils.findRequiredViewAsType(source, R.id.tv_pjjss, "field 'tvPjjss'", TextView.class);
    target.tvPjnjll = Utils.findRequiredViewAsType(source, R.id.tv_pjnjll, "field 'tvPjnjll'", TextView.class);
    target.layBasicinfo = Utils.findRequiredViewAsType(source, R.id.lay_basicinfo, "field 'layBasicinfo'", LinearLayout.class);
    target.rvYhyd = Utils.findRequiredViewAsType(source, R.id.rv_yhyd, "field 'rvYhyd'", RecyclerView.class);
    target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", PtrFrameLayout.class);
    target.errorImg = Utils.findRequiredViewAsType(source, R.id.error_img, "field 'errorImg'", ImageView.class);
    target.errorTitle = Utils.findRequiredViewAsType(source, R.id.error_title, "field 'errorTitle'", TextView.class);
    target.layEmptyview = Utils.findRequiredViewAsType(source, R.id.lay_emptyview, "field 'layEmptyview'", LinearLayout.class);
    // tab0 is bound after the other eight tabs, but it uses the same steps: it is stored, cast and
    // sent to onClick.
    view = Utils.findRequiredView(source, R.id.tv_yhyd_tab0, "field 'tvYhydTab0' and method 'onClick'");
    target.tvYhydTab0 = Utils.castView(view, R.id.tv_yhyd_tab0, "field 'tvYhydTab0'", TextView.class);
    tvYhydTab0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.layBasic = Utils.findRequiredViewAsType(source, R.id.lay_basic, "field 'layBasic'", LinearLayout.class);
    target.webTview = Utils.findRequiredViewAsType(source, R.id.web_tview, "field 'webTview'", TextView.class);
    // A WebView under web_main is bound like any other view; this class neither loads content into
    // it nor releases it, beyond nulling the field in unbind.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.webMain = Utils.findRequiredViewAsType(source, R.id.web_main, "field 'webMain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_yhyd_tab_qwck, "field 'tvYhydTabQwck' and method 'onClick'");
    target.tvYhydTabQwck = Utils.castView(view, R.id.tv_yhyd_tab_qwck, "field 'tvYhydTabQwck'", TextView.class);
    tvYhydTabQwckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // vwQwck, vwRcjg and vwHjjd are bound as plain View with no cast, so any view type with these
    // ids is accepted. Each follows the tab it sits beside.
    target.vwQwck = Utils.findRequiredView(source, R.id.vw_qwck, "field 'vwQwck'");
    view = Utils.findRequiredView(source, R.id.tv_yhyd_tab_rcjg, "field 'tvYhydTabRcjg' and method 'onClick'");
    target.tvYhydTabRcjg = Utils.castView(view, R.id.tv_yhyd_tab_rcjg, "field 'tvYhydTabRcjg'", TextView.class);
    tvYhydTabRcjgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.vwRcjg = Utils.findRequiredView(source, R.id.vw_rcjg, "field 'vwRcjg'");
    view = Utils.findRequiredView(source, R.id.tv_yhyd_tab_hjjd, "field 'tvYhydTabHjjd' and method 'onClick'");
    target.tvYhydTabHjjd = Utils.castView(view, R.id.tv_yhyd_tab_hjjd, "field 'tvYhydTabHjjd'", TextView.class);
    tvYhydTabHjjdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.vwHjjd = Utils.findRequiredView(source, R.id.vw_hjjd, "field 'vwHjjd'");
  }

  @Override
  public void unbind() {
    YhydFragment target = this.target;
    // This guard stops a second call from reaching the listener removal below, where the views
    // were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These thirty-one assignments match, one for one, every field the constructor set on the
    // target.
    target.tvYhydTab1 = null;
    target.tvYhydTab2 = null;
    target.tvYhydTab3 = null;
    target.tvYhydTab4 = null;
    target.tvYhydTab5 = null;
    target.tvYhydTab6 = null;
    target.tvYhydTab7 = null;
    target.tvYhydTab8 = null;
    target.tvHdmc = null;
    target.tvHdbm = null;
    target.tvHdcd = null;
    target.tvLymj = null;
    target.tvPjjss = null;
    target.tvPjnjll = null;
    target.layBasicinfo = null;
    target.rvYhyd = null;
    target.ptr = null;
    target.errorImg = null;
    target.errorTitle = null;
    target.layEmptyview = null;
    target.tvYhydTab0 = null;
    target.layBasic = null;
    target.webTview = null;
    target.webview = null;
    target.webMain = null;
    target.tvYhydTabQwck = null;
    target.vwQwck = null;
    target.tvYhydTabRcjg = null;
    target.vwRcjg = null;
    target.tvYhydTabHjjd = null;
    target.vwHjjd = null;

    // Setting the listener to null breaks the link from each view's anonymous listener back to
    // target, so a view that outlives the binding no longer holds on to the fragment.
    tvYhydTab1View.setOnClickListener(null);
    tvYhydTab1View = null;
    tvYhydTab2View.setOnClickListener(null);
    tvYhydTab2View = null;
    tvYhydTab3View.setOnClickListener(null);
    tvYhydTab3View = null;
    tvYhydTab4View.setOnClickListener(null);
    tvYhydTab4View = null;
    tvYhydTab5View.setOnClickListener(null);
    tvYhydTab5View = null;
    tvYhydTab6View.setOnClickListener(null);
    tvYhydTab6View = null;
    tvYhydTab7View.setOnClickListener(null);
    tvYhydTab7View = null;
    tvYhydTab8View.setOnClickListener(null);
    tvYhydTab8View = null;
    tvYhydTab0View.setOnClickListener(null);
    tvYhydTab0View = null;
    tvYhydTabQwckView.setOnClickListener(null);
    tvYhydTabQwckView = null;
    tvYhydTabRcjgView.setOnClickListener(null);
    tvYhydTabRcjgView = null;
    tvYhydTabHjjdView.setOnClickListener(null);
    // After this point both the fragment and this binding hold no view references, and this
    // instance is spent.
    tvYhydTabHjjdView = null;
  }
}
