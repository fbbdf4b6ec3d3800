/*
 * Dialog callback where confirm receives a string and cancle receives the view.
 */
package com.cylario.sdhzz.listener;

import android.view.View;

public interface ITipdelDialogListener{
    void confirm(String s);

    void cancle(View view);

}
