/*
 * Fills the five view fields of a person-select group-row holder from an inflated row and nulls
 * them in unbind; a second unbind throws because target is already null.
 */
package com.cylario.sdhzz.works.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

public class PersonSelectMoreAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PersonSelectMoreAdapter.ViewHolder target;

    public PersonSelectMoreAdapter$ViewHolder_ViewBinding(PersonSelectMoreAdapter.ViewHolder target, View source) {
        this.target = target;

        // Every id here is required, so a layout that lacks one fails when the binding is built
        // rather than leaving a null field.
        target.iconIndector = Utils.findRequiredViewAsType(source, R.id.icon_indector, "field 'iconIndector'", ImageView.class);
        target.bnName = Utils.findRequiredViewAsType(source, R.id.bn_name, "field 'bnName'", TextView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
        target.userCall = Utils.findRequiredViewAsType(source, R.id.user_call, "field 'userCall'", ImageView.class);
        target.linLay = Utils.findRequiredViewAsType(source, R.id.linLay, "field 'linLay'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PersonSelectMoreAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind hit the null check above.
        this.target = null;

        target.iconIndector = null;
        target.bnName = null;
        target.userName = null;
        target.userCall = null;
        target.linLay = null;
    }
}
