/*
 * Fills each view field of a person-select child-row holder from an inflated row, and clears them
 * again on unbind. The constructor looks up six ids in the source view and unbind nulls the same
 * six fields, so both lists must stay in step with the holder's @BindView fields.
 */
package com.cylario.sdhzz.works.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

public class PersonSelectMoreAdapter$ViewHolderChild_ViewBinding implements Unbinder {
    /**
     * Holder being filled; unbind sets this to null to mark the bindings as cleared.
     */
    private PersonSelectMoreAdapter.ViewHolderChild target;

    public PersonSelectMoreAdapter$ViewHolderChild_ViewBinding(PersonSelectMoreAdapter.ViewHolderChild target,
                                                               View source) {
        this.target = target;

        // Each lookup finds the id under source and casts the view to the given class; the quoted
        // field name goes into the error if the view is missing.
        target.backName = Utils.findRequiredViewAsType(source, R.id.back_name, "field 'backName'", TextView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
        target.userXzzw = Utils.findRequiredViewAsType(source, R.id.user_xzzw, "field 'userXzzw'", TextView.class);
        target.linContent = Utils.findRequiredViewAsType(source, R.id.lin_content, "field 'linContent'", LinearLayout.class);
        target.ckeck = Utils.findRequiredViewAsType(source, R.id.checkbox1, "field 'ckeck'", CheckBox.class);
        target.imgcheck = Utils.findRequiredViewAsType(source, R.id.image_check, "field 'imgcheck'", ImageView.class);
    }

    @Override
    public void unbind() {
        PersonSelectMoreAdapter.ViewHolderChild target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backName = null;
        target.userName = null;
        target.userXzzw = null;
        target.linContent = null;
        target.ckeck = null;
        target.imgcheck = null;
    }
}
