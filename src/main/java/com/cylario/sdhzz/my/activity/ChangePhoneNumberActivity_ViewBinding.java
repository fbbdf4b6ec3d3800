/*
 * Connects a ChangePhoneNumberActivity to its layout: the constructor looks up the header,
 * old-phone text, submit button and new-phone input and stores them in the activity's fields, and
 * wires the submit button to the activity's no-argument onClick. unbind reverses this by nulling
 * those fields and detaching the click listener, and may run only once per binding.
 */
package com.cylario.sdhzz.my.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.ClearEditText;
import com.cylario.sdhzz.widget.XHeader;

public class ChangePhoneNumberActivity_ViewBinding implements Unbinder {
    private ChangePhoneNumberActivity target;

    private View view7f090862;

    /**
     * With no source view given, the lookups run against the activity window's decor view, so the
     * layout must already be set.
     */
    public ChangePhoneNumberActivity_ViewBinding(ChangePhoneNumberActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws if its id is missing or the view has the wrong type, so a layout
     * change that drops or retypes one of these views fails here rather than later.
     */
    public ChangePhoneNumberActivity_ViewBinding(final ChangePhoneNumberActivity target, View source) {
        this.target = target;

        View view;
        target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
        target.oldPhone = Utils.findRequiredViewAsType(source, R.id.old_phone, "field 'oldPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onClick'");
        target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
        // Kept so unbind can remove the listener, which holds a reference to the activity.
        view7f090862 = view;
        // The debouncing listener drops rapid repeat taps, so one quick double tap triggers a
        // single submit.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.newPhone = Utils.findRequiredViewAsType(source, R.id.new_phone, "field 'newPhone'", ClearEditText.class);
    }

    @Override
    public void unbind() {
        ChangePhoneNumberActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xheader = null;
        target.oldPhone = null;
        target.submit = null;
        target.newPhone = null;

        view7f090862.setOnClickListener(null);
        view7f090862 = null;
    }
}
