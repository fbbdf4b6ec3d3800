/*
 * Binds the views of a DcSameProLhgcActivity layout to the activity's fields, sends clicks on four
 * of them to the activity's handlers, and undoes both on unbind. The constructor finds each
 * required view by resource id under the source view, casts it to the field's type and stores it
 * on target. Four views (addView, update, lxTxt, btnDz) also get a click listener, and this object
 * keeps them in its own fields so unbind can detach it. unbind can run once: it nulls the target's
 * fields and removes the listeners, and a second call throws.
 */
package com.cylario.sdhzz.ahpc.activity;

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

public class DcSameProLhgcActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the activity's fields; it is set to null on unbind, and that null
   * marks the bindings as cleared.
   */
  private DcSameProLhgcActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view; the three fields below do the
   * same for update, lxTxt and btnDz.
   */
  private View addViewClickView;

  private View updateClickView;

  private View lxTxtClickView;

  private View btnDzClickView;

  public DcSameProLhgcActivity_ViewBinding(DcSameProLhgcActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // window; a required view that is not found makes the lookup fail.
    this(target, target.getWindow().getDecorView());
  }

  public DcSameProLhgcActivity_ViewBinding(final DcSameProLhgcActivity target, View source) {
    this.target = target;

    // Temporary holder for views that need both a field and a listener: the raw view is found
    // first, then cast for the field, and the same instance gets the listener.
    View view;
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.updateTxt = Utils.findRequiredViewAsType(source, R.id.update_txt, "field 'updateTxt'", EditText.class);
    target.photoTips = Utils.findRequiredViewAsType(source, R.id.photo_tips, "field 'photoTips'", TextView.class);
    target.imgContinter = Utils.findRequiredViewAsType(source, R.id.img_continter, "field 'imgContinter'", LinearLayout.class);
    // The description names both the field and the method, so an error for a missing view reports
    // both uses.
    view = Utils.findRequiredView(source, R.id.addView, "field 'addView' and method 'onClick'");
    target.addView = Utils.castView(view, R.id.addView, "field 'addView'", ImageView.class);
    addViewClickView = view;
    // The debouncing listener ignores repeated clicks until the current one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // addView and update both call the same onClick, which has to tell them apart by the id of
        // p0.
        target.onClick(p0);
      }
    });
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
    view = Utils.findRequiredView(source, R.id.update, "field 'update' and method 'onClick'");
    target.update = Utils.castView(view, R.id.update, "field 'update'", TextView.class);
    updateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lx_txt, "field 'lxTxt' and method 'onViewClicked'");
    target.lxTxt = Utils.castView(view, R.id.lx_txt, "field 'lxTxt'", TextView.class);
    lxTxtClickView = view;
    // lxTxt and btnDz share onViewClicked(View) in the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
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
    btnDzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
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
    DcSameProLhgcActivity target = this.target;
    // A second unbind fails loudly instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later call hits the check above.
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

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable.
    addViewClickView.setOnClickListener(null);
    addViewClickView = null;
    updateClickView.setOnClickListener(null);
    updateClickView = null;
    lxTxtClickView.setOnClickListener(null);
    lxTxtClickView = null;
    btnDzClickView.setOnClickListener(null);
    btnDzClickView = null;
  }
}
