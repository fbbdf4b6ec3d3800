/*
 * Fills the four view fields of a policy-list row holder from the row view and nulls them in
 * unbind, which throws if called a second time.
 */
package com.cylario.sdhzz.works.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

public class PolicyAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PolicyAdapter.ViewHolder target;

    public PolicyAdapter$ViewHolder_ViewBinding(PolicyAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup casts the found view to the given class and reports the quoted field name if
        // the id is missing from the row.
        target.policyTitle = Utils.findRequiredViewAsType(source, R.id.policy_title, "field 'policyTitle'", TextView.class);
        target.policySource = Utils.findRequiredViewAsType(source, R.id.policy_source, "field 'policySource'", TextView.class);
        target.policyTime = Utils.findRequiredViewAsType(source, R.id.policy_time, "field 'policyTime'", TextView.class);
        target.policy2 = Utils.findRequiredViewAsType(source, R.id.policy_2, "field 'policy2'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PolicyAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first means a repeat unbind fails the check above.
        this.target = null;

        target.policyTitle = null;
        target.policySource = null;
        target.policyTime = null;
        target.policy2 = null;
    }
}
