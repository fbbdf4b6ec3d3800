package com.esri.arcgisruntime.internal.security;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.esri.arcgisruntime.R;
import com.esri.arcgisruntime.io.MismatchedHostnameException;
import com.esri.arcgisruntime.security.SelfSignedResponse;

/**
 * Builds the dialog for a self-signed certificate challenge and turns the user's choice into a
 * SelfSignedResponse result. The exception passed as the "exception" argument selects the wording.
 * A remember check box is toggled by hand and read when a button is pressed. Either button ends
 * the dialog through finish.
 */
public class SelfSignedDialogFragment extends AuthenticationDialogFragment {

    @Override
    public void setupDialog(AlertDialog.Builder builder, View contents) {
        Exception exception = (Exception) getArguments().getSerializable("exception");
        TextView title = (TextView) contents.findViewById(R.id.auth_title);
        TextView message = (TextView) contents.findViewById(R.id.auth_message);
        // A host-name mismatch swaps in a dedicated title and message; any other exception keeps
        // the layout's default text.
        if (exception instanceof MismatchedHostnameException) {
            title.setText(R.string.arcgisruntime_self_signed_dialog_mismatched_title);
            message.setText(R.string.arcgisruntime_self_signed_dialog_mismatched_host);
        }
        title.setTextColor(mTitleColor);
        message.setTextColor(mTextColor);
        final CheckedTextView rememberCheckBox = (CheckedTextView) contents.findViewById(R.id.auth_remember);
        rememberCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SelfSignedDialogFragment.onRememberClicked(rememberCheckBox, view);
            }
        });
        rememberCheckBox.setTextColor(mTextColor);
        DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                SelfSignedDialogFragment.this.onButtonClicked(rememberCheckBox, dialogInterface, i);
            }
        };
        builder.setPositiveButton(R.string.arcgisruntime_self_signed_dialog_button_positive, clickListener).setNegativeButton(R.string.arcgisruntime_self_signed_dialog_button_negative, clickListener).setView(contents);
    }

    /**
     * A CheckedTextView does not change its own checked state on click, so the listener flips it
     * explicitly.
     */
    private static void onRememberClicked(CheckedTextView rememberCheckBox, View view) {
        rememberCheckBox.toggle();
    }

    private void onButtonClicked(CheckedTextView rememberCheckBox, DialogInterface dialog, int which) {
        // -2 is BUTTON_NEGATIVE and -1 is BUTTON_POSITIVE: negative yields (false, remember),
        // positive yields (true, remember), and any other value leaves mResult unchanged.
        if (which != -2) {
            if (which == -1) {
                this.mResult = new SelfSignedResponse(true, rememberCheckBox.isChecked());
            }
        } else {
            this.mResult = new SelfSignedResponse(false, rememberCheckBox.isChecked());
        }
        finish(getActivity(), null);
    }
}
