/*
 * Plain stand-in for the ArcGIS Runtime SDK for Android (com.esri.arcgisruntime, not served by the registry):
 * only the classes and members the app calls. There is no map engine: nothing is drawn or downloaded.
 */
package com.esri.arcgisruntime;

/** 运行环境：保存许可字符串。 */
public final class ArcGISRuntimeEnvironment {

    private static String sLicense;

    private ArcGISRuntimeEnvironment() {
    }

    public static void setLicense(String license) {
        sLicense = license;
    }
}
