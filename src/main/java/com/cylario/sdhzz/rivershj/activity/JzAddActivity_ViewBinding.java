/*
 * Binds the views of the JzAddActivity layout to the activity's fields and sends clicks from
 * thirteen of them to the activity's single onViewClicked method, then undoes all of it in unbind.
 * The constructor finds each id under a root view with ButterKnife's Utils, which throw an
 * IllegalStateException naming the field when an id is missing or the view has the wrong type.
 * Every view that gets a listener is also kept in a private field of this binding, so unbind can
 * detach it after the activity's own fields are nulled. The constructor must run once the layout
 * exists, and unbind may run only once.
 */
package com.cylario.sdhzz.rivershj.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;

public class JzAddActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value marks the bindings as cleared, which is how a
   * second unbind call is detected.
   */
  private JzAddActivity target;

  /**
   * Each view... field below keeps a view that got a click listener, so unbind can remove that
   * listener without going through the activity's fields.
   */
  private View viewJzXz;

  private View viewJzYm;

  private View viewRvLeft;

  private View viewRvRight;

  private View viewTvHlmc;

  private View viewTvXzqh;

  private View viewIvZ;

  private View viewIvF;

  private View viewIvFar;

  private View viewBmjyYes;

  private View viewBmjyNo;

  private View viewZxcl;

  private View viewTvAddressChange;

  /**
   * Uses the window's decor view as the search root, so call it after setContentView; before that,
   * no id is found and the first required lookup throws.
   */
  public JzAddActivity_ViewBinding(JzAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JzAddActivity_ViewBinding(final JzAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the cast in one step, and the quoted text only
    // labels the error if either fails.
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    // Clickable views are looked up as plain View first, so the same object can be cast into the
    // activity's field and also given the listener below.
    view = Utils.findRequiredView(source, R.id.jz_xz, "field 'jzXz' and method 'onViewClicked'");
    target.jzXz = Utils.castView(view, R.id.jz_xz, "field 'jzXz'", CheckBox.class);
    viewJzXz = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the re-enable posted
    // by the previous click has run, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener calls the same method with the clicked view, so onViewClicked must tell
        // the views apart by id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.jz_ym, "field 'jzYm' and method 'onViewClicked'");
    target.jzYm = Utils.castView(view, R.id.jz_ym, "field 'jzYm'", CheckBox.class);
    viewJzYm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound as a plain View with no cast and no listener.
    target.vwSfaf = Utils.findRequiredView(source, R.id.vw_sfaf, "field 'vwSfaf'");
    view = Utils.findRequiredView(source, R.id.rv_left, "field 'rvLeft' and method 'onViewClicked'");
    target.rvLeft = Utils.castView(view, R.id.rv_left, "field 'rvLeft'", CheckBox.class);
    viewRvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_right, "field 'rvRight' and method 'onViewClicked'");
    target.rvRight = Utils.castView(view, R.id.rv_right, "field 'rvRight'", CheckBox.class);
    viewRvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hlmc, "field 'tvHlmc' and method 'onViewClicked'");
    target.tvHlmc = Utils.castView(view, R.id.tv_hlmc, "field 'tvHlmc'", TextView.class);
    viewTvHlmc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xzqh, "field 'tvXzqh' and method 'onViewClicked'");
    target.tvXzqh = Utils.castView(view, R.id.tv_xzqh, "field 'tvXzqh'", TextView.class);
    viewTvXzqh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These views get a field only, so unbind just nulls them and does not need to detach
    // anything.
    target.eventType = Utils.findRequiredViewAsType(source, R.id.event_type, "field 'eventType'", LinearLayout.class);
    target.etBm = Utils.findRequiredViewAsType(source, R.id.et_bm, "field 'etBm'", EditText.class);
    target.etBmOld = Utils.findRequiredViewAsType(source, R.id.et_bm_old, "field 'etBmOld'", EditText.class);
    target.etDz = Utils.findRequiredViewAsType(source, R.id.et_dz, "field 'etDz'", EditText.class);
    target.etDzLgtd = Utils.findRequiredViewAsType(source, R.id.et_dz_lgtd, "field 'etDzLgtd'", EditText.class);
    target.etDzLttd = Utils.findRequiredViewAsType(source, R.id.et_dz_lttd, "field 'etDzLttd'", EditText.class);
    target.linAddressJwd = Utils.findRequiredViewAsType(source, R.id.lin_address_jwd, "field 'linAddressJwd'", LinearLayout.class);
    target.linAddress = Utils.findRequiredViewAsType(source, R.id.lin_address, "field 'linAddress'", LinearLayout.class);
    target.tvDz = Utils.findRequiredViewAsType(source, R.id.tv_dz, "field 'tvDz'", TextView.class);
    target.eventDz = Utils.findRequiredViewAsType(source, R.id.event_dz, "field 'eventDz'", LinearLayout.class);
    target.tvPicTab = Utils.findRequiredViewAsType(source, R.id.tv_pic_tab, "field 'tvPicTab'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_z, "field 'ivZ' and method 'onViewClicked'");
    target.ivZ = Utils.castView(view, R.id.iv_z, "field 'ivZ'", ImageView.class);
    viewIvZ = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_f, "field 'ivF' and method 'onViewClicked'");
    target.ivF = Utils.castView(view, R.id.iv_f, "field 'ivF'", ImageView.class);
    viewIvF = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_far, "field 'ivFar' and method 'onViewClicked'");
    target.ivFar = Utils.castView(view, R.id.iv_far, "field 'ivFar'", ImageView.class);
    viewIvFar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imgContinter = Utils.findRequiredViewAsType(source, R.id.img_continter, "field 'imgContinter'", LinearLayout.class);
    target.linContain = Utils.findRequiredViewAsType(source, R.id.lin_contain, "field 'linContain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bmjy_yes, "field 'bmjyYes' and method 'onViewClicked'");
    target.bmjyYes = Utils.castView(view, R.id.bmjy_yes, "field 'bmjyYes'", CheckBox.class);
    viewBmjyYes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bmjy_no, "field 'bmjyNo' and method 'onViewClicked'");
    target.bmjyNo = Utils.castView(view, R.id.bmjy_no, "field 'bmjyNo'", CheckBox.class);
    viewBmjyNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etBmjy = Utils.findRequiredViewAsType(source, R.id.et_bmjy, "field 'etBmjy'", EditText.class);
    target.etBz = Utils.findRequiredViewAsType(source, R.id.et_bz, "field 'etBz'", EditText.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.vwCover = Utils.findRequiredView(source, R.id.vw_cover, "field 'vwCover'");
    view = Utils.findRequiredView(source, R.id.zxcl, "field 'zxcl' and method 'onViewClicked'");
    target.zxcl = Utils.castView(view, R.id.zxcl, "field 'zxcl'", TextView.class);
    viewZxcl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llJzbhJz = Utils.findRequiredViewAsType(source, R.id.ll_jzbh_jy, "field 'llJzbhJz'", LinearLayout.class);
    target.llJzbhNew = Utils.findRequiredViewAsType(source, R.id.ll_jz_bh_new, "field 'llJzbhNew'", LinearLayout.class);
    target.tvJzAutoNumber = Utils.findRequiredViewAsType(source, R.id.tv_jz_auto_number, "field 'tvJzAutoNumber'", TextView.class);
    // This view gets a listener but no field on the activity, so viewTvAddressChange is the only
    // reference that unbind can use to detach it.
    view = Utils.findRequiredView(source, R.id.tv_address_change, "method 'onViewClicked'");
    viewTvAddressChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local and nulled before any other work, so a repeated call finds
    // null and throws instead of clearing twice.
    JzAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields keeps the destroyed activity from holding on to its view tree.
    target.xheader = null;
    target.jzXz = null;
    target.jzYm = null;
    target.vwSfaf = null;
    target.rvLeft = null;
    target.rvRight = null;
    target.tvHlmc = null;
    target.tvXzqh = null;
    target.eventType = null;
    target.etBm = null;
    target.etBmOld = null;
    target.etDz = null;
    target.etDzLgtd = null;
    target.etDzLttd = null;
    target.linAddressJwd = null;
    target.linAddress = null;
    target.tvDz = null;
    target.eventDz = null;
    target.tvPicTab = null;
    target.tvTip = null;
    target.ivZ = null;
    target.ivF = null;
    target.ivFar = null;
    target.imgContinter = null;
    target.linContain = null;
    target.bmjyYes = null;
    target.bmjyNo = null;
    target.etBmjy = null;
    target.etBz = null;
    target.scrollView = null;
    target.vwCover = null;
    target.zxcl = null;
    target.llJzbhJz = null;
    target.llJzbhNew = null;
    target.tvJzAutoNumber = null;

    // Each anonymous listener captures the activity, so removing it stops the view from keeping
    // the activity reachable.
    viewJzXz.setOnClickListener(null);
    viewJzXz = null;
    viewJzYm.setOnClickListener(null);
    viewJzYm = null;
    viewRvLeft.setOnClickListener(null);
    viewRvLeft = null;
    viewRvRight.setOnClickListener(null);
    viewRvRight = null;
    viewTvHlmc.setOnClickListener(null);
    viewTvHlmc = null;
    viewTvXzqh.setOnClickListener(null);
    viewTvXzqh = null;
    viewIvZ.setOnClickListener(null);
    viewIvZ = null;
    viewIvF.setOnClickListener(null);
    viewIvF = null;
    viewIvFar.setOnClickListener(null);
    viewIvFar = null;
    viewBmjyYes.setOnClickListener(null);
    viewBmjyYes = null;
    viewBmjyNo.setOnClickListener(null);
    viewBmjyNo = null;
    viewZxcl.setOnClickListener(null);
    viewZxcl = null;
    viewTvAddressChange.setOnClickListener(null);
    viewTvAddressChange = null;
  }
}
