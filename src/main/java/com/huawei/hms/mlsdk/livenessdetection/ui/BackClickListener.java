/*
 * Routes a tap on the detection screen's back button to the activity's back handling, which
 * reports failure and closes.
 */
package com.huawei.hms.mlsdk.livenessdetection.ui;

import android.view.View;

  class BackClickListener implements View.OnClickListener {
    final LivenessDetectActivity activity;

    BackClickListener(LivenessDetectActivity livenessDetectActivity) {
      this.activity = livenessDetectActivity;
    }

    @Override
    public void onClick(View view) {
      this.activity.onBackPressed();
    }
  }
