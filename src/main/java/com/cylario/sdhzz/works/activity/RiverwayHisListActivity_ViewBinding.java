/*
 * Connects a RiverwayHisListActivity to its layout. The constructor looks up ten required views by
 * id through ButterKnife's Utils and stores them in the activity's fields. Clicks on tv_start,
 * tv_end and tv_ok go to the activity's onViewClicked through debouncing listeners. Those three
 * clicked views are also held here so that unbind can detach their listeners. unbind can run only
 * once, and afterwards the activity's view fields are null.
 */
package com.cylario.sdhzz.works.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class RiverwayHisListActivity_ViewBinding implements Unbinder {
  private RiverwayHisListActivity target;

  /**
   * Held so unbind can remove the tv_start click listener; view7f0908ff and view7f090989 do the
   * same for tv_end and tv_ok.
   */
  private View view7f0909e1;

  private View view7f0908ff;

  private View view7f090989;

  /**
   * Searches from the window's decor view, so the activity's content view must be set before this
   * runs or the required lookups throw.
   */
  public RiverwayHisListActivity_ViewBinding(RiverwayHisListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RiverwayHisListActivity_ViewBinding(final RiverwayHisListActivity target, View source) {
    this.target = target;

    View view;
    target.listview = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listview'", ListView.class);
    target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", PtrFrameLayout.class);
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.textView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
    target.textView8 = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'textView8'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.multiview = Utils.findRequiredViewAsType(source, R.id.multiview, "field 'multiview'", MultiStateView.class);
    // findRequiredView plus castView is used here instead of findRequiredViewAsType because the
    // uncast view is needed again for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onViewClicked'");
    target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
    view7f0909e1 = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end, "field 'tvEnd' and method 'onViewClicked'");
    target.tvEnd = Utils.castView(view, R.id.tv_end, "field 'tvEnd'", TextView.class);
    view7f0908ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    view7f090989 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RiverwayHisListActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.ptr = null;
    target.xheader = null;
    target.textView7 = null;
    target.textView8 = null;
    target.etSearch = null;
    target.multiview = null;
    target.tvStart = null;
    target.tvEnd = null;
    target.tvOk = null;

    // Detaching the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    view7f0909e1.setOnClickListener(null);
    view7f0909e1 = null;
    view7f0908ff.setOnClickListener(null);
    view7f0908ff = null;
    view7f090989.setOnClickListener(null);
    view7f090989 = null;
  }
}
