/*
 * Connects CsxkDetailActivity's bound fields and click handler to its layout. The constructor
 * finds each required view by id under the source view, casts it to the field's type and assigns
 * it. For the four LinearLayout rows it also installs a click listener that forwards to
 * onViewClicked. It keeps those rows in its own fields so unbind() can detach the listeners.
 * unbind() nulls every activity field, removes the listeners and drops the target, so a second
 * call throws IllegalStateException.
 */
package com.cylario.sdhzz.works.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;

public class CsxkDetailActivity_ViewBinding implements Unbinder {
  private CsxkDetailActivity target;

  /**
   * Held separately from the activity's fields so unbind() can still reach the rows after those
   * fields are nulled.
   */
  private View csxkzView;
  private View csgspView;
  private View pmsytView;
  private View qtfjView;

  public CsxkDetailActivity_ViewBinding(CsxkDetailActivity target) {
    // Delegates using the window's decor view as the search root, which requires the content view
    // to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public CsxkDetailActivity_ViewBinding(final CsxkDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing or the view has the wrong type; the description string names
    // the field in that failure.
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.tvKcqmc = Utils.findRequiredViewAsType(source, R.id.tv_kcqmc, "field 'tvKcqmc'", TextView.class);
    target.tvCsr = Utils.findRequiredViewAsType(source, R.id.tv_csr, "field 'tvCsr'", TextView.class);
    target.tvFddbr = Utils.findRequiredViewAsType(source, R.id.tv_fddbr, "field 'tvFddbr'", TextView.class);
    target.tvFw = Utils.findRequiredViewAsType(source, R.id.tv_fw, "field 'tvFw'", TextView.class);
    target.tvCssl = Utils.findRequiredViewAsType(source, R.id.tv_cssl, "field 'tvCssl'", TextView.class);
    target.tvCsqx = Utils.findRequiredViewAsType(source, R.id.tv_csqx, "field 'tvCsqx'", TextView.class);
    target.tvJtsj = Utils.findRequiredViewAsType(source, R.id.tv_jtsj, "field 'tvJtsj'", TextView.class);
    target.tvGj = Utils.findRequiredViewAsType(source, R.id.tv_gj, "field 'tvGj'", TextView.class);
    target.tvXsdd = Utils.findRequiredViewAsType(source, R.id.tv_xsdd, "field 'tvXsdd'", TextView.class);
    // Clickable rows are looked up as plain View first, because the same object is cast for the
    // field, stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.lin_csxkz, "field 'linCsxkz' and method 'onViewClicked'");
    target.linCsxkz = Utils.castView(view, R.id.lin_csxkz, "field 'linCsxkz'", LinearLayout.class);
    csxkzView = view;
    // The debouncing listener filters repeat clicks that arrive in quick succession, so a rapid
    // double tap does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed on so onViewClicked can switch on its id to pick the row's
        // image list.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_csgsp, "field 'linCsgsp' and method 'onViewClicked'");
    target.linCsgsp = Utils.castView(view, R.id.lin_csgsp, "field 'linCsgsp'", LinearLayout.class);
    csgspView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvXzqh = Utils.findRequiredViewAsType(source, R.id.tv_xzqh, "field 'tvXzqh'", TextView.class);
    target.tvHdmc = Utils.findRequiredViewAsType(source, R.id.tv_hdmc, "field 'tvHdmc'", TextView.class);
    target.tvAb = Utils.findRequiredViewAsType(source, R.id.tv_ab, "field 'tvAb'", TextView.class);
    target.tvJcsj = Utils.findRequiredViewAsType(source, R.id.tv_jcsj, "field 'tvJcsj'", TextView.class);
    target.tvKczyfs = Utils.findRequiredViewAsType(source, R.id.tv_kczyfs, "field 'tvKczyfs'", TextView.class);
    target.tvFzjg = Utils.findRequiredViewAsType(source, R.id.tv_fzjg, "field 'tvFzjg'", TextView.class);
    target.tvFzrq = Utils.findRequiredViewAsType(source, R.id.tv_fzrq, "field 'tvFzrq'", TextView.class);
    target.tvQt = Utils.findRequiredViewAsType(source, R.id.tv_qt, "field 'tvQt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_pmsyt, "field 'linPmsyt' and method 'onViewClicked'");
    target.linPmsyt = Utils.castView(view, R.id.lin_pmsyt, "field 'linPmsyt'", LinearLayout.class);
    pmsytView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_qtfj, "field 'linQtfj' and method 'onViewClicked'");
    target.linQtfj = Utils.castView(view, R.id.lin_qtfj, "field 'linQtfj'", LinearLayout.class);
    qtfjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CsxkDetailActivity target = this.target;
    // A null target means unbind() already ran; failing here stops listeners from being removed
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.tvKcqmc = null;
    target.tvCsr = null;
    target.tvFddbr = null;
    target.tvFw = null;
    target.tvCssl = null;
    target.tvCsqx = null;
    target.tvJtsj = null;
    target.tvGj = null;
    target.tvXsdd = null;
    target.linCsxkz = null;
    target.linCsgsp = null;
    target.tvTitle = null;
    target.tvXzqh = null;
    target.tvHdmc = null;
    target.tvAb = null;
    target.tvJcsj = null;
    target.tvKczyfs = null;
    target.tvFzjg = null;
    target.tvFzrq = null;
    target.tvQt = null;
    target.linPmsyt = null;
    target.linQtfj = null;

    // Each anonymous listener captures the activity, so removing it stops the row views from
    // keeping the activity reachable.
    csxkzView.setOnClickListener(null);
    csxkzView = null;
    csgspView.setOnClickListener(null);
    csgspView = null;
    pmsytView.setOnClickListener(null);
    pmsytView = null;
    qtfjView.setOnClickListener(null);
    qtfjView = null;
  }
}
