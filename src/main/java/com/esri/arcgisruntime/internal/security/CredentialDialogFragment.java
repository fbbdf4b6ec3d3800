/*
 * Builds a username-and-password dialog for an authentication challenge and stores the entered
 * pair as a UserCredential result. setupDialog must run first, because it finds the two text
 * fields that onButtonClicked and bindValidation then use. bindValidation keeps the confirm button
 * disabled until both fields hold text. Either button ends the dialog through finish.
 */
package com.esri.arcgisruntime.internal.security;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.esri.arcgisruntime.R;
import com.esri.arcgisruntime.security.UserCredential;

public class CredentialDialogFragment extends AuthenticationDialogFragment {
    private EditText mPassword;
    private EditText mUserName;

    @Override
    public void setupDialog(AlertDialog.Builder builder, View contents) {
        Bundle args = getArguments();
        TextView textView = (TextView) contents.findViewById(R.id.auth_title);
        textView.setTextColor(mTitleColor);
        // Set when earlier credentials for this challenge were rejected; 0 is View.VISIBLE, so the
        // error line is shown.
        if (args.getBoolean("invalid_challenge_creds")) {
            TextView error = (TextView) contents.findViewById(R.id.auth_error);
            error.setVisibility(0);
        }
        this.mUserName = (EditText) contents.findViewById(R.id.auth_username);
        this.mUserName.setTextColor(mTextColor);
        this.mPassword = (EditText) contents.findViewById(R.id.auth_password);
        this.mPassword.setTextColor(mTextColor);
        DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                CredentialDialogFragment.this.onButtonClicked(dialogInterface, i);
            }
        };
        builder.setPositiveButton(R.string.arcgisruntime_http_auth_request_dialog_button_positive, clickListener).setNegativeButton(R.string.arcgisruntime_http_auth_request_dialog_button_negative, clickListener).setView(contents);
    }

    private void onButtonClicked(DialogInterface dialog, int which) {
        // -1 is DialogInterface.BUTTON_POSITIVE; the negative button leaves mResult as it was and
        // still finishes.
        if (which == -1) {
            String user = this.mUserName.getText().toString();
            String pass = this.mPassword.getText().toString();
            this.mResult = new UserCredential(user, pass);
        }
        finish(getActivity(), null);
    }

    @Override
    public void bindValidation(final AlertDialog dialog) {
        // Disabled at first because both fields start empty; one watcher shared by both fields
        // re-checks after every edit, needing at least one character in each.
        dialog.getButton(-1).setEnabled(false);
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                dialog.getButton(-1).setEnabled(CredentialDialogFragment.this.mUserName.getText().length() > 0 && CredentialDialogFragment.this.mPassword.getText().length() > 0);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        };
        this.mUserName.addTextChangedListener(textWatcher);
        this.mPassword.addTextChangedListener(textWatcher);
    }
}
