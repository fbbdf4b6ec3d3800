/*
 * Connects a ChangeRklPasswordActivity to its layout. The constructor looks up the header, the
 * three password inputs, the submit button and the three eye icons and stores each in the
 * activity's matching field. Submit and all three icons share a single path: each gets a
 * debouncing listener that calls the activity's onClick with the tapped view, and onClick tells
 * them apart by id. unbind nulls the fields and detaches all four listeners, and may run only
 * once.
 */
package com.cylario.sdhzz.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.ClearEditText;
import com.cylario.sdhzz.widget.XHeader;

public class ChangeRklPasswordActivity_ViewBinding implements Unbinder {
    private ChangeRklPasswordActivity target;

    /**
     * The four clickable views are kept here only so unbind can remove their listeners.
     */
    private View view7f090862;
    private View view7f09031c;
    private View view7f09031d;
    private View view7f09031e;

    /**
     * Looks up views in the activity window's decor view, so setContentView must already have run.
     */
    public ChangeRklPasswordActivity_ViewBinding(ChangeRklPasswordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * A missing id or a view of the wrong type makes a required lookup throw at bind time, naming
     * the field in the message.
     */
    public ChangeRklPasswordActivity_ViewBinding(final ChangeRklPasswordActivity target, View source) {
        this.target = target;

        View view;
        target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
        target.nowpwd = Utils.findRequiredViewAsType(source, R.id.nowpwd, "field 'nowpwd'", ClearEditText.class);
        target.newpwd = Utils.findRequiredViewAsType(source, R.id.newpwd, "field 'newpwd'", ClearEditText.class);
        target.confirmpwd = Utils.findRequiredViewAsType(source, R.id.confirmpwd, "field 'confirmpwd'", ClearEditText.class);
        // For a clickable view the lookup and the cast are separate steps, because the untyped
        // view is also kept for unbind and given the listener.
        view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onClick'");
        target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
        view7f090862 = view;
        // The listener passes the tapped view on, and the activity's switch on its id picks
        // between submitting and toggling one of the three fields.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_eye_pwd1, "field 'ivEyePwd1' and method 'onClick'");
        target.ivEyePwd1 = Utils.castView(view, R.id.iv_eye_pwd1, "field 'ivEyePwd1'", ImageView.class);
        view7f09031c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_eye_pwd2, "field 'ivEyePwd2' and method 'onClick'");
        target.ivEyePwd2 = Utils.castView(view, R.id.iv_eye_pwd2, "field 'ivEyePwd2'", ImageView.class);
        view7f09031d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_eye_pwd3, "field 'ivEyePwd3' and method 'onClick'");
        target.ivEyePwd3 = Utils.castView(view, R.id.iv_eye_pwd3, "field 'ivEyePwd3'", ImageView.class);
        view7f09031e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Throws if called a second time, since the first call sets target to null.
     */
    @Override
    public void unbind() {
        ChangeRklPasswordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xheader = null;
        target.nowpwd = null;
        target.newpwd = null;
        target.confirmpwd = null;
        target.submit = null;
        target.ivEyePwd1 = null;
        target.ivEyePwd2 = null;
        target.ivEyePwd3 = null;

        // Removing the listeners drops their references to the activity, which they would
        // otherwise keep.
        view7f090862.setOnClickListener(null);
        view7f090862 = null;
        view7f09031c.setOnClickListener(null);
        view7f09031c = null;
        view7f09031d.setOnClickListener(null);
        view7f09031d = null;
        view7f09031e.setOnClickListener(null);
        view7f09031e = null;
    }
}
