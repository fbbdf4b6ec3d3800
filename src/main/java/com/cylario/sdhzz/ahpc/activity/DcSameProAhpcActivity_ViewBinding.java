/*
 * Binds the views of DcSameProAhpcActivity's layout into that activity's fields and wires four of
 * them to its click handlers. The two-argument constructor looks up each view by resource id under
 * a root view and assigns it to the matching target field. For addView, update, lx_txt and btn_dz
 * it also keeps the view in a private field and installs a debouncing listener. unbind() may be
 * called only once: it nulls every target field, then removes the four listeners through the kept
 * views.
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

public class DcSameProAhpcActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(), which uses that as the sign that the bindings were already cleared.
     */
    private DcSameProAhpcActivity target;

    /**
     * Views that received click listeners, held here so unbind() can detach those listeners after
     * the target's fields have been nulled.
     */
    private View addViewView;
    private View updateView;
    private View lxTxtView;
    private View btnDzView;

    /**
     * Uses the activity window's decor view as the search root, so every id must exist in the
     * activity's current content view; call it after setContentView.
     */
    public DcSameProAhpcActivity_ViewBinding(DcSameProAhpcActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DcSameProAhpcActivity_ViewBinding(final DcSameProAhpcActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent under source or the view is not of the
        // requested class; the quoted text names the field in that error.
        target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
        target.updateTxt = Utils.findRequiredViewAsType(source, R.id.update_txt, "field 'updateTxt'", EditText.class);
        target.photoTips = Utils.findRequiredViewAsType(source, R.id.photo_tips, "field 'photoTips'", TextView.class);
        target.imgContinter = Utils.findRequiredViewAsType(source, R.id.img_continter, "field 'imgContinter'", LinearLayout.class);
        // Looked up as a plain View first so the same object can be cast into the field and also
        // be given the click listener.
        view = Utils.findRequiredView(source, R.id.addView, "field 'addView' and method 'onClick'");
        target.addView = Utils.castView(view, R.id.addView, "field 'addView'", ImageView.class);
        addViewView = view;
        // The debouncing listener drops further clicks until the first one has been dispatched, so
        // a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
        view = Utils.findRequiredView(source, R.id.update, "field 'update' and method 'onClick'");
        target.update = Utils.castView(view, R.id.update, "field 'update'", TextView.class);
        updateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
        // lx_txt and btn_dz forward to onViewClicked, whereas addView and update forward to
        // onClick; the target must provide both methods.
        view = Utils.findRequiredView(source, R.id.lx_txt, "field 'lxTxt' and method 'onViewClicked'");
        target.lxTxt = Utils.castView(view, R.id.lx_txt, "field 'lxTxt'", TextView.class);
        lxTxtView = view;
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
        btnDzView = view;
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
        DcSameProAhpcActivity target = this.target;
        // A second unbind() call fails here instead of passing silently.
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

        // Listeners are removed through the kept view references because the target's fields were
        // nulled above.
        addViewView.setOnClickListener(null);
        addViewView = null;
        updateView.setOnClickListener(null);
        updateView = null;
        lxTxtView.setOnClickListener(null);
        lxTxtView = null;
        btnDzView.setOnClickListener(null);
        btnDzView = null;
    }
}
