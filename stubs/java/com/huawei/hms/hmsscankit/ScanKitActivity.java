/*
 * Plain stand-in for ScanKitActivity of Huawei Scan Kit (com.huawei.hms:scan, not served by the registry), the
 * camera scanning screen that ScanUtil.startScan opens. There is no camera decoder here, so it closes at once as
 * cancelled (no "SCAN_RESULT"); the caller then gets its cancelled branch.
 */
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.os.Bundle;

/** 扫码界面 */
public class ScanKitActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Never opens a camera and never returns SCAN_RESULT, unlike Scan Kit's scanning screen.
        setResult(RESULT_CANCELED);
        finish();
    }
}
