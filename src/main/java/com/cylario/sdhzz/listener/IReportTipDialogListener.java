/*
 * Dialog callback with three actions, and only rcsj also receives a string id.
 */
package com.cylario.sdhzz.listener;

import android.view.View;

public interface IReportTipDialogListener {
    void rcsj(View view, String DataModelId);

    void dc(View view);

    void xh(View view);
}
