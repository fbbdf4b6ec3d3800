/*
 * Looks up views by resource id under a given root view, stores them in the fields of a
 * DcSameProActivity, and sends taps on four of them to the activity's onClick or onViewClicked
 * methods. The constructor does all lookups and listener wiring at once, and unbind undoes it by
 * nulling every bound field and detaching the four listeners. The listener views are also kept in
 * this object's own fields, so unbind can still reach them after the activity's fields are
 * cleared. Construction must come before unbind, and unbind may succeed only once.
 */
package com.cylario.sdhzz.dc.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;

public class DcSameProActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, which sets it to null; that null is how a repeated
   * unbind is detected.
   */
  private DcSameProActivity target;

  /**
   * Views that were given a click listener, kept so unbind can remove those listeners; each one is
   * also stored in a field of the target.
   */
  private View addViewRef;
  private View updateRef;
  private View lxTxtRef;
  private View btnDzRef;

  public DcSameProActivity_ViewBinding(DcSameProActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set;
    // otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public DcSameProActivity_ViewBinding(final DcSameProActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, and the quoted
    // text names the field in that error.
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.updateTxt = Utils.findRequiredViewAsType(source, R.id.update_txt, "field 'updateTxt'", EditText.class);
    target.photoTips = Utils.findRequiredViewAsType(source, R.id.photo_tips, "field 'photoTips'", TextView.class);
    target.imgContinter = Utils.findRequiredViewAsType(source, R.id.img_continter, "field 'imgContinter'", LinearLayout.class);
    // Views with a listener are found once as a plain View and then cast, so the field, the
    // listener and the stored reference all point to the same object.
    view = Utils.findRequiredView(source, R.id.addView, "field 'addView' and method 'onClick'");
    target.addView = Utils.castView(view, R.id.addView, "field 'addView'", ImageView.class);
    addViewRef = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks before calling doClick, so
    // a double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
    view = Utils.findRequiredView(source, R.id.update, "field 'update' and method 'onClick'");
    target.update = Utils.castView(view, R.id.update, "field 'update'", TextView.class);
    updateRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    // lxTxt and btnDz go to onViewClicked, while addView and update go to onClick; each handler
    // receives the clicked view and can tell its source by id.
    view = Utils.findRequiredView(source, R.id.lx_txt, "field 'lxTxt' and method 'onViewClicked'");
    target.lxTxt = Utils.castView(view, R.id.lx_txt, "field 'lxTxt'", TextView.class);
    lxTxtRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etDz = Utils.findRequiredViewAsType(source, R.id.et_dz, "field 'etDz'", EditText.class);
    target.etDzLgtd = Utils.findRequiredViewAsType(source, R.id.et_dz_lgtd, "field 'etDzLgtd'", EditText.class);
    target.etDzLttd = Utils.findRequiredViewAsType(source, R.id.et_dz_lttd, "field 'etDzLttd'", EditText.class);
    target.linAddressJwd = Utils.findRequiredViewAsType(source, R.id.lin_address_jwd, "field 'linAddressJwd'", LinearLayout.class);
    target.linAddress = Utils.findRequiredViewAsType(source, R.id.lin_address, "field 'linAddress'", LinearLayout.class);
    target.tvDz = Utils.findRequiredViewAsType(source, R.id.tv_dz, "field 'tvDz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_dz, "field 'btnDz' and method 'onViewClicked'");
    target.btnDz = Utils.castView(view, R.id.btn_dz, "field 'btnDz'", TextView.class);
    btnDzRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.shi = Utils.findRequiredViewAsType(source, R.id.shi, "field 'shi'", CheckBox.class);
    target.fou = Utils.findRequiredViewAsType(source, R.id.fou, "field 'fou'", CheckBox.class);
    target.hecha = Utils.findRequiredViewAsType(source, R.id.hecha, "field 'hecha'", CheckBox.class);
    target.choucha = Utils.findRequiredViewAsType(source, R.id.choucha, "field 'choucha'", CheckBox.class);
    target.wtms = Utils.findRequiredViewAsType(source, R.id.wtms, "field 'wtms'", TextView.class);
  }

  @Override
  public void unbind() {
    DcSameProActivity target = this.target;
    // Clearing the target first makes a second call fail here, before any field is nulled or any
    // listener is detached again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.updateTxt = null;
    target.photoTips = null;
    target.imgContinter = null;
    target.addView = null;
    target.horizontalScrollView = null;
    target.update = null;
    target.main = null;
    target.lxTxt = null;
    target.etDz = null;
    target.etDzLgtd = null;
    target.etDzLttd = null;
    target.linAddressJwd = null;
    target.linAddress = null;
    target.tvDz = null;
    target.btnDz = null;
    target.shi = null;
    target.fou = null;
    target.hecha = null;
    target.choucha = null;
    target.wtms = null;

    // Removing the listeners drops each anonymous listener's reference to the activity, so views
    // that outlive this binding no longer keep it reachable.
    addViewRef.setOnClickListener(null);
    addViewRef = null;
    updateRef.setOnClickListener(null);
    updateRef = null;
    lxTxtRef.setOnClickListener(null);
    lxTxtRef = null;
    btnDzRef.setOnClickListener(null);
    btnDzRef = null;
  }
}
