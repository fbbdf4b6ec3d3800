/*
 * Callback invoked on confirm with a view and a text string.
 */
package com.cylario.sdhzz.listener;

import android.view.View;

public interface IEditTextDialogListener{
    void confirm(View view, String text);
}
