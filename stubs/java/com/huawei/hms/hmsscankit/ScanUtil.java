/*
 * Plain stand-in for ScanUtil of Huawei Scan Kit (com.huawei.hms:scan, not served by the registry): only the members
 * the app calls. startScan opens the scanning screen (ScanKitActivity) for a result, which comes back to the caller's
 * onActivityResult under the same request code, the code read as an HmsScan in the extra "SCAN_RESULT".
 */
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

/** 打开扫码界面 */
public class ScanUtil {

    public static int startScan(Activity activity, int requestCode, HmsScanAnalyzerOptions options) {
        // The options are ignored; Scan Kit uses them to limit which code formats are scanned.
        activity.startActivityForResult(new Intent(activity, ScanKitActivity.class), requestCode);
        return 0;
    }
}
