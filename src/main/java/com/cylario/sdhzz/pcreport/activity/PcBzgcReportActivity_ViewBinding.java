/*
 * Looks up the activity's form views by resource id, stores each in a field of the activity, and
 * sends clicks from twelve of them to the activity's single onClick(View). The constructor must
 * run after the activity's layout is in place, because every lookup is required and fails when the
 * id is absent. Each of the twelve clickable views is also kept in a private field here, so that
 * unbind can later detach its listener. unbind clears the activity's fields and those listeners,
 * and it may be called only once per binding.
 */
package com.cylario.sdhzz.pcreport.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;

public class PcBzgcReportActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, and that null is the sign that the
   * bindings were already cleared.
   */
  private PcBzgcReportActivity target;

  /**
   * This field and the eleven like it below each hold one clickable view. unbind can then reach
   * that view to remove its listener after the matching activity field has already been set to
   * null.
   */
  private View view7f090a31;

  private View view7f090b49;

  private View view7f0900d7;

  private View view7f090a0c;

  private View view7f090a4d;

  private View view7f09039e;

  private View view7f090b0f;

  private View view7f090081;

  private View view7f090a8d;

  private View view7f090b13;

  private View view7f090080;

  private View view7f090c83;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public PcBzgcReportActivity_ViewBinding(PcBzgcReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds the fields in layout-lookup order. If any id is missing, or its view has the wrong type,
   * the library throws partway through, and the fields bound before that point stay set.
   */
  public PcBzgcReportActivity_ViewBinding(final PcBzgcReportActivity target, View source) {
    this.target = target;

    // Reusable holder for each clickable view, needed both for its cast into the activity field
    // and for attaching its listener.
    View view;
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    // The message string names both the field and the onClick method, so a missing view reports
    // where it was needed.
    view = Utils.findRequiredView(source, R.id.tv_hlmc, "field 'tvHlmc' and method 'onClick'");
    target.tvHlmc = Utils.castView(view, R.id.tv_hlmc, "field 'tvHlmc'", TextView.class);
    view7f090a31 = view;
    // The debouncing listener ignores further clicks from these views until the main thread
    // re-enables them, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view lands in the same onClick, so the activity must tell them apart by
        // the id of v.
        target.onClick(v);
      }
    });
    // Plain lookups like this get no listener, so they need no private field and unbind only
    // clears them on the activity.
    target.hlType = Utils.findRequiredViewAsType(source, R.id.hl_type, "field 'hlType'", LinearLayout.class);
    target.tvType1 = Utils.findRequiredViewAsType(source, R.id.tv_type1, "field 'tvType1'", TextView.class);
    target.eventType = Utils.findRequiredViewAsType(source, R.id.event_type, "field 'eventType'", LinearLayout.class);
    target.rtMc = Utils.findRequiredViewAsType(source, R.id.rt_mc, "field 'rtMc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_xzqh, "field 'tvXzqh' and method 'onClick'");
    // The cast succeeds only if the view with this id is a TextView or a subclass of it.
    target.tvXzqh = Utils.castView(view, R.id.tv_xzqh, "field 'tvXzqh'", TextView.class);
    view7f090b49 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etDz = Utils.findRequiredViewAsType(source, R.id.et_dz, "field 'etDz'", EditText.class);
    target.etDzLgtd = Utils.findRequiredViewAsType(source, R.id.et_dz_lgtd, "field 'etDzLgtd'", EditText.class);
    target.etDzLttd = Utils.findRequiredViewAsType(source, R.id.et_dz_lttd, "field 'etDzLttd'", EditText.class);
    target.linAddressJwd = Utils.findRequiredViewAsType(source, R.id.lin_address_jwd, "field 'linAddressJwd'", LinearLayout.class);
    target.linAddress = Utils.findRequiredViewAsType(source, R.id.lin_address, "field 'linAddress'", LinearLayout.class);
    target.tvDz = Utils.findRequiredViewAsType(source, R.id.tv_dz, "field 'tvDz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_dz, "field 'btnDz' and method 'onClick'");
    // btnDz is cast to TextView, not Button. A Button still passes, since Button extends TextView.
    target.btnDz = Utils.castView(view, R.id.btn_dz, "field 'btnDz'", TextView.class);
    view7f0900d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.eventDz = Utils.findRequiredViewAsType(source, R.id.event_dz, "field 'eventDz'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_gcdb, "field 'tvGcdb' and method 'onClick'");
    target.tvGcdb = Utils.castView(view, R.id.tv_gcdb, "field 'tvGcdb'", TextView.class);
    view7f090a0c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jzwjb, "field 'tvJzwjb' and method 'onClick'");
    target.tvJzwjb = Utils.castView(view, R.id.tv_jzwjb, "field 'tvJzwjb'", TextView.class);
    view7f090a4d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.zkzjk = Utils.findRequiredViewAsType(source, R.id.zkzjk, "field 'zkzjk'", EditText.class);
    target.gzll = Utils.findRequiredViewAsType(source, R.id.gzll, "field 'gzll'", EditText.class);
    // jsqk1 and jsqk2 are only bound here, with no listener. Any checked-state handling is left to
    // the activity. jsqk3 is bound at the very end of the constructor.
    target.jsqk1 = Utils.findRequiredViewAsType(source, R.id.jsqk1, "field 'jsqk1'", CheckBox.class);
    target.jsqk2 = Utils.findRequiredViewAsType(source, R.id.jsqk2, "field 'jsqk2'", CheckBox.class);
    // jssj is a clickable TextView rather than an EditText, so its value can only change through
    // the activity's onClick handling.
    view = Utils.findRequiredView(source, R.id.jssj, "field 'jssj' and method 'onClick'");
    target.jssj = Utils.castView(view, R.id.jssj, "field 'jssj'", TextView.class);
    view7f09039e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.gldw = Utils.findRequiredViewAsType(source, R.id.gldw, "field 'gldw'", EditText.class);
    // sfhj1 and sfhj2 are bound the same way as the jsqk boxes. Nothing here links their checked
    // states.
    target.sfhj1 = Utils.findRequiredViewAsType(source, R.id.sfhj1, "field 'sfhj1'", CheckBox.class);
    target.sfhj2 = Utils.findRequiredViewAsType(source, R.id.sfhj2, "field 'sfhj2'", CheckBox.class);
    target.aqjdqk = Utils.findRequiredViewAsType(source, R.id.aqjdqk, "field 'aqjdqk'", EditText.class);
    target.czwt = Utils.findRequiredViewAsType(source, R.id.czwt, "field 'czwt'", EditText.class);
    target.tvPicTab = Utils.findRequiredViewAsType(source, R.id.tv_pic_tab, "field 'tvPicTab'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tip, "field 'tvTip' and method 'onClick'");
    target.tvTip = Utils.castView(view, R.id.tv_tip, "field 'tvTip'", TextView.class);
    view7f090b0f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgContinter = Utils.findRequiredViewAsType(source, R.id.img_continter, "field 'imgContinter'", LinearLayout.class);
    // addView and addVideo, below, are ImageViews. Their clicks go to the same onClick as the text
    // views.
    view = Utils.findRequiredView(source, R.id.addView, "field 'addView' and method 'onClick'");
    target.addView = Utils.castView(view, R.id.addView, "field 'addView'", ImageView.class);
    view7f090081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The two horizontal scroll views and their containers are bound separately, so the activity
    // can add children to a container and scroll its parent.
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
    target.linBhf = Utils.findRequiredViewAsType(source, R.id.lin_bhf, "field 'linBhf'", LinearLayout.class);
    target.etBz = Utils.findRequiredViewAsType(source, R.id.et_bz, "field 'etBz'", EditText.class);
    target.linContain = Utils.findRequiredViewAsType(source, R.id.lin_contain, "field 'linContain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_optional, "field 'tvOptional' and method 'onClick'");
    target.tvOptional = Utils.castView(view, R.id.tv_optional, "field 'tvOptional'", TextView.class);
    view7f090a8d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.linXtx = Utils.findRequiredViewAsType(source, R.id.lin_xtx, "field 'linXtx'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_tip_video, "field 'tvTipVideo' and method 'onClick'");
    target.tvTipVideo = Utils.castView(view, R.id.tv_tip_video, "field 'tvTipVideo'", TextView.class);
    view7f090b13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.videoContinter = Utils.findRequiredViewAsType(source, R.id.video_continter, "field 'videoContinter'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.addVideo, "field 'addVideo' and method 'onClick'");
    target.addVideo = Utils.castView(view, R.id.addVideo, "field 'addVideo'", ImageView.class);
    view7f090080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.horizontalScrollViewVideo = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView_video, "field 'horizontalScrollViewVideo'", HorizontalScrollView.class);
    target.linOptional = Utils.findRequiredViewAsType(source, R.id.lin_optional, "field 'linOptional'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // vwCover is bound without a cast, so any view type under this id is accepted.
    target.vwCover = Utils.findRequiredView(source, R.id.vw_cover, "field 'vwCover'");
    view = Utils.findRequiredView(source, R.id.zxcl, "field 'zxcl' and method 'onClick'");
    target.zxcl = Utils.castView(view, R.id.zxcl, "field 'zxcl'", TextView.class);
    view7f090c83 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound after the last listener. A failure in any earlier lookup stops the constructor before
    // this field is set.
    target.jsqk3 = Utils.findRequiredViewAsType(source, R.id.jsqk3, "field 'jsqk3'", CheckBox.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local so the field can be cleared before the activity's view
    // fields are reset.
    PcBzgcReportActivity target = this.target;
    // A second unbind, or an unbind on a binding whose target was already cleared, throws instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a repeated call is still detected if a later line throws.
    this.target = null;

    // After these assignments the activity holds no views from this layout. Any later activity
    // code that reads these fields gets null.
    target.xheader = null;
    target.tvHlmc = null;
    target.hlType = null;
    target.tvType1 = null;
    target.eventType = null;
    target.rtMc = null;
    target.tvXzqh = null;
    target.etDz = null;
    target.etDzLgtd = null;
    target.etDzLttd = null;
    target.linAddressJwd = null;
    target.linAddress = null;
    target.tvDz = null;
    target.btnDz = null;
    target.eventDz = null;
    target.tvGcdb = null;
    target.tvJzwjb = null;
    target.zkzjk = null;
    target.gzll = null;
    target.jsqk1 = null;
    target.jsqk2 = null;
    target.jssj = null;
    target.gldw = null;
    target.sfhj1 = null;
    target.sfhj2 = null;
    target.aqjdqk = null;
    target.czwt = null;
    target.tvPicTab = null;
    target.tvTip = null;
    target.imgContinter = null;
    target.addView = null;
    target.horizontalScrollView = null;
    target.linBhf = null;
    target.etBz = null;
    target.linContain = null;
    target.tvOptional = null;
    target.linXtx = null;
    target.tvTipVideo = null;
    target.videoContinter = null;
    target.addVideo = null;
    target.horizontalScrollViewVideo = null;
    target.linOptional = null;
    target.scrollView = null;
    target.vwCover = null;
    target.zxcl = null;
    target.jsqk3 = null;

    // Each anonymous listener captures the activity through the final constructor parameter.
    // Removing the listeners breaks that view-to-activity reference as well.
    view7f090a31.setOnClickListener(null);
    // Each field is nulled right after its listener is removed, so this binding keeps no view once
    // unbind finishes.
    view7f090a31 = null;
    view7f090b49.setOnClickListener(null);
    view7f090b49 = null;
    view7f0900d7.setOnClickListener(null);
    view7f0900d7 = null;
    view7f090a0c.setOnClickListener(null);
    view7f090a0c = null;
    view7f090a4d.setOnClickListener(null);
    view7f090a4d = null;
    view7f09039e.setOnClickListener(null);
    view7f09039e = null;
    view7f090b0f.setOnClickListener(null);
    view7f090b0f = null;
    view7f090081.setOnClickListener(null);
    view7f090081 = null;
    view7f090a8d.setOnClickListener(null);
    view7f090a8d = null;
    view7f090b13.setOnClickListener(null);
    view7f090b13 = null;
    view7f090080.setOnClickListener(null);
    view7f090080 = null;
    view7f090c83.setOnClickListener(null);
    // The last clickable view is released here. The binding is now empty and cannot be bound
    // again.
    view7f090c83 = null;
  }
}
