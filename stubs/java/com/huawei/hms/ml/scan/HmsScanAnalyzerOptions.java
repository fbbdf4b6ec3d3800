/*
 * Plain stand-in for HmsScanAnalyzerOptions of Huawei Scan Kit (com.huawei.hms:scan, not served by the registry): only
 * the members the app calls. The scan options handed to ScanUtil.startScan; the stand-in scanner has no decoder, so
 * they carry nothing.
 */
package com.huawei.hms.ml.scan;

/** 扫码选项 */
public class HmsScanAnalyzerOptions {

    private HmsScanAnalyzerOptions() {
    }

    public static class Creator {
        /**
         * Nothing can be set; Scan Kit's Creator takes the code formats to scan.
         */
        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions();
        }
    }
}
