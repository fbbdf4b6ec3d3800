/*
 * Checks which Android permissions a connectivity type needs and whether each is granted,
 * returning permission name to granted flag. Scanners pass the map through containsValue(false) to
 * decide whether to start, then turn it into an error message with describeMissingPermissions. The
 * set of permissions depends on the type and on whether the device runs API S or later.
 */
package com.esri.arcgisruntime.internal.location;

import android.Manifest;
import android.content.Context;
import android.os.Build;

import androidx.core.content.PermissionChecker;

import com.esri.arcgisruntime.internal.jni.CoreConnectivityType;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class PermissionChecks {
    /**
     * Types other than IBEACON and WIFI get an empty map; since it holds no false value, callers
     * treat such types as needing no permissions.
     */
    public static Map<String, Boolean> checkPermissions(Context context, CoreConnectivityType type) {
        if (type == CoreConnectivityType.IBEACON) {
            return checkIBeaconPermissions(context);
        } else if (type == CoreConnectivityType.WIFI) {
            return checkWifiPermissions(context);
        }

        return new HashMap<>();
    }

    private static Map<String, Boolean> checkWifiPermissions(Context context) {
        Map<String, Boolean> permissions = new HashMap<>();
        // Each entry is true only when checkSelfPermission returns PERMISSION_GRANTED; any other
        // result counts as missing.
        permissions.put(
                Manifest.permission.ACCESS_FINE_LOCATION,
                PermissionChecker.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PermissionChecker.PERMISSION_GRANTED
        );
        permissions.put(
                Manifest.permission.ACCESS_WIFI_STATE,
                PermissionChecker.checkSelfPermission(context, Manifest.permission.ACCESS_WIFI_STATE) == PermissionChecker.PERMISSION_GRANTED
        );

        // Coarse location is checked only on API S and later; earlier devices never get this
        // entry, so it cannot block them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissions.put(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    PermissionChecker.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PermissionChecker.PERMISSION_GRANTED
            );
        }

        return permissions;
    }

    private static Map<String, Boolean> checkIBeaconPermissions(Context context) {
        Map<String, Boolean> permissions = new HashMap<>();

        permissions.put(
            Manifest.permission.ACCESS_FINE_LOCATION,
            PermissionChecker.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PermissionChecker.PERMISSION_GRANTED
        );
        permissions.put(
                Manifest.permission.BLUETOOTH,
                PermissionChecker.checkSelfPermission(context, Manifest.permission.BLUETOOTH) == PermissionChecker.PERMISSION_GRANTED
        );
        permissions.put(
                Manifest.permission.BLUETOOTH_ADMIN,
                PermissionChecker.checkSelfPermission(context, Manifest.permission.BLUETOOTH_ADMIN) == PermissionChecker.PERMISSION_GRANTED
        );

        // On API S and later, iBeacon scanning also needs coarse location and BLUETOOTH_SCAN, in
        // addition to the three entries checked on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissions.put(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    PermissionChecker.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PermissionChecker.PERMISSION_GRANTED
            );
            permissions.put(
                    Manifest.permission.BLUETOOTH_SCAN,
                    PermissionChecker.checkSelfPermission(context, Manifest.permission.BLUETOOTH_SCAN) == PermissionChecker.PERMISSION_GRANTED
            );
        }

        return permissions;
    }

    /**
     * Lists only entries whose value is false. For example, {A=true, B=false, C=false} gives
     * "Missing permissions: B, C". An empty or all-granted map gives only the prefix. Names appear
     * in HashMap iteration order, which is not fixed.
     */
    public static String describeMissingPermissions(Map<String, Boolean> permissions) {
        Iterator<Map.Entry<String, Boolean>> iterator = permissions.entrySet().iterator();
        StringBuilder result = new StringBuilder("Missing permissions: ");

        // Tracks whether a name has been written yet, so the separator goes between names and
        // never before the first one.
        boolean first = true;
        while(iterator.hasNext()) {
            Map.Entry<String, Boolean> entry = iterator.next();
            if (!entry.getValue()) {
                if (!first) {
                    result.append(", ");
                } else {
                    first = false;
                }
                result.append(entry.getKey());
            }
        }
        return result.toString();
    }
}
