/*
 * Builds a dialog that cannot be canceled, around an inflated layout whose two-button container is
 * made visible and given a single click listener. The Builder's constructor creates the dialog and
 * adds the content, setClickListener stores the listener, and build wires it in. setClickListener
 * must therefore be called before build.
 */
package com.huawei.hms.mlsdk.livenessdetection.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.huawei.hms.mlsdk.livenessdetection.R;

public class TwoButtonDialog extends Dialog {
    public TwoButtonDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private TwoButtonDialog dialog;

        private View contentView;

        private View.OnClickListener clickListener;

        public Builder(Context context) {
            dialog = new TwoButtonDialog(context, R.style.Dialog);
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating with a null parent leaves the root without layout params, so explicit
            // MATCH_PARENT params are supplied when the view is added.
            contentView = layoutInflater.inflate(R.layout.dialog_layout, null);
            dialog.addContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        public Builder setClickListener(View.OnClickListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        /**
         * The listener goes on the container view itself, and is null if none was set. With both
         * cancel flags off, neither the back key nor an outside touch closes the dialog, so code
         * must dismiss it.
         */
        public TwoButtonDialog build() {
            contentView.findViewById(R.id.twoButtonLayout).setVisibility(View.VISIBLE);
            contentView.findViewById(R.id.twoButtonLayout).setOnClickListener(clickListener);
            dialog.setContentView(contentView);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }
    }
}
