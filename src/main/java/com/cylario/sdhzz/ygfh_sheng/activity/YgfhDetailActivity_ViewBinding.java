/*
 * Looks up every view the YgfhDetailActivity layout needs and stores each one in the activity's
 * matching field. Clicks on five text views (proTxt, ahwt, slwt, bswt, afcc) all go to the
 * activity's single onViewClicked(View) handler. The binding keeps its own references to those
 * five clickable views, so unbind() can still detach their listeners after it has nulled the
 * activity's fields. A binding is used once: it is built against one root view, and a second
 * unbind() call throws.
 */
package com.cylario.sdhzz.ygfh_sheng.activity;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.MyListView;
import com.cylario.sdhzz.widget.XHeader;

public class YgfhDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(). A null here is how a repeated unbind() call is detected.
   */
  private YgfhDetailActivity target;

  /**
   * Kept apart from target.proTxt so unbind() can remove the listener after the activity field is
   * cleared. ahwtView, slwtView, bswtView and afccView below follow the same rule.
   */
  private View proTxtView;

  private View ahwtView;

  private View slwtView;

  private View bswtView;

  private View afccView;

  /**
   * Searches the window's decor view, so the activity's content view must already be set or every
   * required lookup fails.
   */
  public YgfhDetailActivity_ViewBinding(YgfhDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: if an id is absent from source, or the view is not of the stated
   * class, Utils throws, and the quoted field description names the failing binding. Plain fields
   * are found and cast in one step. Clickable ones are first found as a View, so the same object
   * can be cast into the field, remembered here and given a listener.
   */
  public YgfhDetailActivity_ViewBinding(final YgfhDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvSfyz = Utils.findRequiredViewAsType(source, R.id.tv_sfyz, "field 'tvSfyz'", TextView.class);
    target.tvSfwt = Utils.findRequiredViewAsType(source, R.id.tv_sfwt, "field 'tvSfwt'", TextView.class);
    target.tvYgfhafDes = Utils.findRequiredViewAsType(source, R.id.tv_ygfhaf_des, "field 'tvYgfhafDes'", TextView.class);
    target.llSfwt = Utils.findRequiredViewAsType(source, R.id.ll_sfwt, "field 'llSfwt'", LinearLayout.class);
    target.imgContinter = Utils.findRequiredViewAsType(source, R.id.img_continter, "field 'imgContinter'", LinearLayout.class);
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
    target.llAfccContent = Utils.findRequiredViewAsType(source, R.id.ll_afcc_content, "field 'llAfccContent'", LinearLayout.class);
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    target.listViewContent = Utils.findRequiredViewAsType(source, R.id.list_view_content, "field 'listViewContent'", MyListView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.linQueRen = Utils.findRequiredViewAsType(source, R.id.lin_queren, "field 'linQueRen'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.pro_txt, "field 'proTxt' and method 'onViewClicked'");
    target.proTxt = Utils.castView(view, R.id.pro_txt, "field 'proTxt'", TextView.class);
    proTxtView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled. doClick passes on the tapped view, so onViewClicked can tell the five sources apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listViewLct = Utils.findRequiredViewAsType(source, R.id.list_view_lct, "field 'listViewLct'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.ahwt, "field 'ahwt' and method 'onViewClicked'");
    target.ahwt = Utils.castView(view, R.id.ahwt, "field 'ahwt'", TextView.class);
    ahwtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.slwt, "field 'slwt' and method 'onViewClicked'");
    target.slwt = Utils.castView(view, R.id.slwt, "field 'slwt'", TextView.class);
    slwtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bswt, "field 'bswt' and method 'onViewClicked'");
    target.bswt = Utils.castView(view, R.id.bswt, "field 'bswt'", TextView.class);
    bswtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.afcc, "field 'afcc' and method 'onViewClicked'");
    target.afcc = Utils.castView(view, R.id.afcc, "field 'afcc'", TextView.class);
    afccView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and clearing this.target first means a repeated call hits the exception
    // instead of working on fields that are already cleared.
    YgfhDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSfyz = null;
    target.tvSfwt = null;
    target.tvYgfhafDes = null;
    target.llSfwt = null;
    target.imgContinter = null;
    target.horizontalScrollView = null;
    target.llAfccContent = null;
    target.xheader = null;
    target.map = null;
    target.listViewContent = null;
    target.content = null;
    target.linQueRen = null;
    target.proTxt = null;
    target.listViewLct = null;
    target.ahwt = null;
    target.slwt = null;
    target.bswt = null;
    target.afcc = null;

    // Detaching the anonymous listeners, each of which captures target, stops the views from
    // keeping a reference to the activity after unbinding.
    proTxtView.setOnClickListener(null);
    proTxtView = null;
    ahwtView.setOnClickListener(null);
    ahwtView = null;
    slwtView.setOnClickListener(null);
    slwtView = null;
    bswtView.setOnClickListener(null);
    bswtView = null;
    afccView.setOnClickListener(null);
    afccView = null;
  }
}
