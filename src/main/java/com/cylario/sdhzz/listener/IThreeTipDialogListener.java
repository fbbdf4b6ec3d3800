/*
 * Dialog callback with three button actions, each given the clicked view.
 */
package com.cylario.sdhzz.listener;

import android.view.View;

public interface IThreeTipDialogListener {

    void confirm(View view);

    void delete(View view);

    void cancle(View view);

}
