/*
 * Answers an authentication challenge by showing a themed dialog and blocking the calling thread
 * until the user decides. promptForResponse posts dialog creation to the UI thread, inflates the
 * layout and fills the shared host line and separator. It then picks one of three builders by
 * layout id: user name and password, acceptance of a self-signed or mismatched-host certificate,
 * or a client certificate chosen from the Android key chain. Each builder gets the same one-slot
 * response array and one-count latch. The listener that fires stores an answer (or none) and
 * counts the latch down, and the caller then returns the slot's content.
 */
package com.esri.arcgisruntime.internal.auth;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.security.KeyChain;
import android.security.KeyChainAliasCallback;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.R;
import com.esri.arcgisruntime.io.MismatchedHostnameException;
import com.esri.arcgisruntime.security.AuthenticationChallenge;
import com.esri.arcgisruntime.security.AuthenticationChallengeResponse;
import com.esri.arcgisruntime.security.AuthenticationManager;
import com.esri.arcgisruntime.security.SelfSignedResponse;
import com.esri.arcgisruntime.security.UserCredential;

import java.io.IOException;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.concurrent.CountDownLatch;

/**
 * Shows the dialogs that answer authentication challenges: user credentials, self-signed certificates and client
 * certificates.
 */
public final class AuthChallengeDialog {
	
	private final Activity mContext;
	/**
	 * Wraps the activity in the auth dialog style; dialogs are built on this wrapper and the text
	 * colors are read from its theme.
	 */
	private final ContextThemeWrapper mCTW;
	private final int mPrimaryColor;
	private final int mSecondaryColor;
	
	public AuthChallengeDialog(Activity context) {
		mContext = context;
		mCTW = new ContextThemeWrapper(context, R.style.arcgisruntime_theme_auth_dialog);
		
		// Reads the theme's primary and secondary text colors, falling back to white when an
		// attribute is missing; the TypedArray is recycled once both values are read.
		TypedArray theme = mCTW.getTheme().obtainStyledAttributes(new int[] { android.R.attr.textColorPrimary,
				android.R.attr.textColorSecondary });
		mPrimaryColor = theme.getColor(0, Color.WHITE);
		mSecondaryColor = theme.getColor(1, Color.WHITE);
		theme.recycle();
	}
	
	protected Context getContext() {
		return mContext;
	}
	
	/**
	 * Blocks until an answer exists, so it must run off the UI thread: the dialog and all its
	 * listeners run there, and waiting on the latch on that thread would stop them from ever
	 * firing. Returns a UserCredential, a SelfSignedResponse, an
	 * AuthenticationChallengeResponse.Action, or null when the user declines or cancels the
	 * credential dialog.
	 */
	public Object promptForResponse(final AuthenticationChallenge challenge, final int layoutId) {
		final CountDownLatch latch = new CountDownLatch(1);
		// A one-element array lets the anonymous listeners store the answer in a slot that the
		// waiting thread reads after the latch opens.
		final Object[] responses = new Object[1];
		
		mContext.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(mCTW);
				
				// inflate the common components and pass them on to the layout-specific builders
				View content = mContext.getLayoutInflater().inflate(layoutId, null);
				
				TextView hostView = (TextView) content.findViewById(R.id.auth_hostname);
				hostView.setText(challenge.getRemoteResource().getUri());
				hostView.setTextColor(mPrimaryColor);
				
				content.findViewById(R.id.auth_separator).setBackgroundColor(mSecondaryColor);
				
				Dialog dialog = null;
				// The layout id selects the builder. The client-certificate builder returns null,
				// so no cancel listener is attached here for it, and its latch is released only by
				// the key chain callback.
				if (layoutId == R.layout.cred_dialog) {
					dialog = buildCredentialDialog(builder, content, challenge, responses, latch);
				} else if (layoutId == R.layout.selfsigned_dialog) {
					dialog = buildSelfSignedDialog(builder, content, challenge, responses, latch);
				} else if (layoutId == R.layout.cert_dialog) {
					dialog = buildClientCertDialog(builder, content, challenge, responses, latch);
				}
				
				if (dialog != null) {
					// Cancelling leaves the slot unset, so the caller receives null.
					dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
						@Override
						public void onCancel(DialogInterface dialog) {
							latch.countDown();
						}
					});
				}
			}
		});
		
		// wait for the latch to close
		try {
			// If the wait is interrupted, the slot is returned as it stands, which may still be
			// null.
			latch.await();
		} catch (InterruptedException ignore) {
		}
		return responses[0];
	}
	
	private Dialog buildCredentialDialog(AlertDialog.Builder builder, final View content,
			final AuthenticationChallenge challenge, final Object[] responses, final CountDownLatch latch) {
		// text views for credentials
		TextView title = (TextView) content.findViewById(R.id.auth_title);
		title.setTextColor(mPrimaryColor);
		final EditText text1 = (EditText) content.findViewById(R.id.auth_username);
		text1.setTextColor(mSecondaryColor);
		final EditText text2 = (EditText) content.findViewById(R.id.auth_password);
		text2.setTextColor(mSecondaryColor);
		
		DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Only the positive button builds a credential, from the two fields and the
				// runtime user agent; the negative button releases the latch with the slot still
				// null.
				if (which == DialogInterface.BUTTON_POSITIVE) {
					responses[0] = new UserCredential(text1.getText().toString(), text2.getText().toString(),
							ArcGISRuntimeEnvironment.getUserAgent());
				}
				latch.countDown();
			}
		};
		
		final AlertDialog dialog = builder
				.setPositiveButton(R.string.arcgisruntime_http_auth_request_dialog_button_positive, clickListener)
				.setNegativeButton(R.string.arcgisruntime_http_auth_request_dialog_button_negative, clickListener)
				.setView(content).show();
		// The button exists only after show(), so it is disabled here rather than on the builder;
		// it stays off until both fields hold text.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
		
		// turn on the ok button when the textviews have an input
		TextWatcher textWatcher = new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
			}
			
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
			}
			
			@Override
			public void afterTextChanged(Editable editable) {
				// Re-evaluated after every edit of either field: with user name "a" and an empty
				// password the button is off, and typing one password character turns it on.
				dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(
						text1.getText().length() > 0 && text2.getText().length() > 0);
			}
		};
		text1.addTextChangedListener(textWatcher);
		text2.addTextChangedListener(textWatcher);
		
		return dialog;
	}
	
	private Dialog buildSelfSignedDialog(AlertDialog.Builder builder, final View content,
			final AuthenticationChallenge challenge, final Object[] responses, final CountDownLatch latch) {
		// text views for certificate
		IOException thrown = challenge.getException();
		
		TextView title = (TextView) content.findViewById(R.id.auth_title);
		TextView message = (TextView) content.findViewById(R.id.auth_message);
		// Only a mismatched-host failure replaces the title and message; any other exception keeps
		// the layout's own texts.
		if (thrown instanceof MismatchedHostnameException) {
			title.setText(R.string.arcgisruntime_self_signed_dialog_mismatched_title);
			message.setText(R.string.arcgisruntime_self_signed_dialog_mismatched_host);
		}
		
		title.setTextColor(mPrimaryColor);
		message.setTextColor(mSecondaryColor);
		
		// toggle for remembering the user's decision
		final CheckedTextView rememberCheckBox = (CheckedTextView) content.findViewById(R.id.auth_remember);
		// A CheckedTextView does not flip its checked state on click by itself, so this listener
		// toggles it.
		rememberCheckBox.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				rememberCheckBox.toggle();
			}
		});
		rememberCheckBox.setTextColor(mSecondaryColor);
		
		// listener for when a button is pushed
		DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Both buttons report the checkbox state along with accept or reject; any other
				// button value leaves the slot null, but the latch is still released.
				switch (which) {
				case DialogInterface.BUTTON_POSITIVE:
					responses[0] = new SelfSignedResponse(true, rememberCheckBox.isChecked());
					break;
				case DialogInterface.BUTTON_NEGATIVE:
					responses[0] = new SelfSignedResponse(false, rememberCheckBox.isChecked());
					break;
				}
				latch.countDown();
			}
		};
		
		// build from our configuration
		AlertDialog dialog = builder
				.setPositiveButton(R.string.arcgisruntime_self_signed_dialog_button_positive, clickListener)
				.setNegativeButton(R.string.arcgisruntime_self_signed_dialog_button_negative, clickListener)
				.setView(content).show();
		
		return dialog;
	}
	
	private Dialog buildClientCertDialog(AlertDialog.Builder builder, final View content,
			final AuthenticationChallenge challenge, final Object[] responses, final CountDownLatch latch) {
		
		// check if device screen lock is secured
		KeyguardManager keyguard = (KeyguardManager) mContext.getSystemService(Context.KEYGUARD_SERVICE);
		// Without a secure lock screen, an information dialog comes first, and both its button and
		// a cancel lead to the same certificate chooser; with a secure lock, the chooser opens at
		// once.
		if (!keyguard.isKeyguardSecure()) {
			// inform user that we need a secure lock first
			TextView title = (TextView) content.findViewById(R.id.auth_title);
			title.setTextColor(mPrimaryColor);
			TextView message = (TextView) content.findViewById(R.id.auth_message);
			message.setTextColor(mSecondaryColor);
			
			DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					chooseClientCertificate(responses, challenge.getRemoteResource().getUri(), latch);
				}
			};
			
			AlertDialog dialog = builder
					.setPositiveButton(R.string.arcgisruntime_client_cert_dialog_button_positive, clickListener)
					.setView(content).show();
			
			// on cancel will have user pick a certificate, user is in control at this point
			dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface dialog) {
					chooseClientCertificate(responses, challenge.getRemoteResource().getUri(), latch);
				}
			});
		} else {
			chooseClientCertificate(responses, challenge.getRemoteResource().getUri(), latch);
		}
		// Null tells promptForResponse to attach no cancel listener; the latch is counted down by
		// the key chain callback instead.
		return null;
	}
	
	/**
	 * Opens the system key chain alias chooser. When an alias comes back, it copies that alias's
	 * certificate chain and private key into a fresh in-memory PKCS12 store handed to
	 * AuthenticationManager.
	 */
	private void chooseClientCertificate(final Object[] responses, String uri, final CountDownLatch latch) {
		KeyChainAliasCallback keyCallback = new KeyChainAliasCallback() {
			@Override
			public void alias(String s) {
				try {
					// get the certificate and key
					X509Certificate[] chain = KeyChain.getCertificateChain(mContext, s);
					PrivateKey key = KeyChain.getPrivateKey(mContext, s);
					
					// save local keystore as PKCS12 with null password
					KeyStore pkcs12 = KeyStore.getInstance("PKCS12");
					// Loading with a null stream initializes an empty store, which the keystore
					// requires before setKeyEntry.
					pkcs12.load(null, null);
					pkcs12.setKeyEntry(s, key, null, chain);
					
					AuthenticationManager.setKeyStores(pkcs12, null, null);
					responses[0] = AuthenticationChallengeResponse.Action.CONTINUE_AFTER_APPLYING_CLIENT_CERT;
				} catch (Exception ex) {
					responses[0] = AuthenticationChallengeResponse.Action.CANCEL;
				} finally {
					// Counts down in every outcome, so the caller of promptForResponse is released
					// once the chooser answers.
					latch.countDown();
				}
			}
		};
		
		// No key-type filter, no issuer filter and no preselected alias; the resource URI goes in
		// the host argument and the port is given as -1.
		KeyChain.choosePrivateKeyAlias(mContext, keyCallback, null, null, uri, -1, null);
	}
}
