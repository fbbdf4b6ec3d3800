/*
 * Runs a background thread that asks WifiManager for a scan every SCAN_INTERVAL milliseconds, and
 * receives the scan-results broadcast as a BroadcastReceiver. start checks permissions, that WiFi
 * is on and that scan throttling is off, throwing IllegalStateException at the first failure, then
 * registers the receiver and starts the thread. onReceive turns each result's BSSID into a 48-bit
 * number and reports it with the signal level to the listener; stop unregisters the receiver and
 * waits for the thread to end.
 */
package com.esri.arcgisruntime.internal.location.indoors;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.esri.arcgisruntime.internal.jni.CoreConnectivityType;
import com.esri.arcgisruntime.internal.location.PermissionChecks;
import com.esri.arcgisruntime.internal.util.ArgumentChecks;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WifiScanReceiver extends BroadcastReceiver {

    /**
     * Receives WiFi scan results.
     */
    public interface WifiScanListener {

        /**
         * Notifies the listener that new WiFi scan results are available.
         *
         * @param scanTimestamp timestamp of the execution of the scan
         * @param wifiReadings  list of the scanned WiFi networks
         */
        void onWifiScanResults(Calendar scanTimestamp, List<WifiReadingHolder> wifiReadings);
    }

    /**
     * Turns a colon-separated six-part hex MAC string into a long, first part in the highest byte.
     */
    private static final class MacAddressParser {

        /**
         * Example: "00:00:00:00:01:0A" gives (1 << 8) + 10 = 266. A null BSSID gives 0, which
         * onReceive rejects.
         */
        public static long parseBssid(String bssid) {
            long result = 0;

            if (bssid == null) {
                return 0;
            }

            String[] addressData = bssid.split(":");

            // Any count of parts other than six is rejected; a part that is not hex makes
            // parseLong throw NumberFormatException.
            if (addressData.length != 6) {
                throw new IllegalArgumentException("Invalid mac address " + bssid);
            }

            for (int macSection = 0; macSection < 6; macSection++) {
                // Part i is shifted left by 8 * (5 - i) bits: 40 bits for the first part, 0 bits
                // for the last.
                result += (Long.parseLong(addressData[macSection], 16) << 8 * (6 - macSection - 1));
            }

            return result;
        }
    }

    private static final String TAG = "com.esri.arcgisruntime.internal.location.indoors.d";
    private WifiManager mWifiManager;
    private WifiScanThread mWifiScanThread;
    private final WifiScanListener mWifiProviderListener;
    private Map<String, Boolean> mPermissions = new HashMap<>();
    /**
     * Milliseconds the scan thread sleeps between startScan requests.
     */
    private static final int SCAN_INTERVAL = 500;

    private static final String WIFI_THROTTLING_EXCEPTION_MESSAGE = "WiFi throttling is enabled. IndoorsLocationDataSource WiFi positioning is not activated.";

    private final Context mContext;

    public WifiScanReceiver(Context context, WifiScanListener wifiProviderListener) {
        ArgumentChecks.checkNotNull(wifiProviderListener, "wifiProviderListener");
        ArgumentChecks.checkNotNull(context, "context");

        mContext = context.getApplicationContext();
        mWifiProviderListener = wifiProviderListener;
    }

    private boolean hasPermissions() {
        mPermissions = PermissionChecks.checkPermissions(mContext, CoreConnectivityType.WIFI);
        return !mPermissions.containsValue(false);
    }

    /**
     * Must run after start sets mWifiManager, which the API-above-Q branch uses. API P always
     * fails; API Q reads the global setting and treats a missing setting as throttling enabled;
     * below P nothing is checked.
     */
    private void checkWifiThrottling() {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            throw new IllegalStateException(WIFI_THROTTLING_EXCEPTION_MESSAGE);
        }

        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            // Starts at 1 (throttled), so only an explicit 0 from the setting passes.
            int isThrottlingEnabled = 1;
            try {
                isThrottlingEnabled = Settings.Global.getInt(mContext.getContentResolver(), "wifi_scan_throttle_enabled");

            } catch (Settings.SettingNotFoundException e) {
                throw new IllegalStateException(WIFI_THROTTLING_EXCEPTION_MESSAGE);
            }

            if (isThrottlingEnabled != 0) {
                throw new IllegalStateException(WIFI_THROTTLING_EXCEPTION_MESSAGE);
            }
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            if (mWifiManager.isScanThrottleEnabled()) {
                throw new IllegalStateException(WIFI_THROTTLING_EXCEPTION_MESSAGE);
            }
        }
    }

    public void start() {
        if (!hasPermissions()) {
            throw new IllegalStateException(PermissionChecks.describeMissingPermissions(mPermissions));
        }

        mWifiManager = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        if (!mWifiManager.isWifiEnabled()) {
            throw new IllegalStateException("WiFi is deactivated.");
        }

        // Checked after the WiFi-enabled test and before the receiver or thread exist, so a
        // failure here leaves nothing to clean up.
        checkWifiThrottling();

        mWifiScanThread = new WifiScanThread();

        IntentFilter resultsAvailableIntentFilter = new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        // The receiver is registered before the thread starts, so the broadcast from the first
        // scan request is not missed.
        mContext.registerReceiver(this, resultsAvailableIntentFilter);
        mWifiScanThread.start();
    }

    public void stop() {
        // Tied to the thread being alive, so a second stop, or a stop before start, does not
        // unregister a receiver that is not registered.
        if (mWifiScanThread != null && mWifiScanThread.isAlive()) {
            mContext.unregisterReceiver(this);
            mWifiScanThread.stopRunning();
            try {
                // Waits for the thread to leave its loop, so no startScan call follows the return
                // of stop.
                mWifiScanThread.join();
            } catch (InterruptedException e) {
                // no-op
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Taken when the broadcast arrives, not when the scan ran.
        Calendar timestamp = Calendar.getInstance();

        List<WifiReadingHolder> wifiReadingsList = new ArrayList<>();
        List<ScanResult> scanResults = mWifiManager.getScanResults();

        // If results were not updated, the listener is still called, with an empty list.
        if (intent.getBooleanExtra(WifiManager.EXTRA_RESULTS_UPDATED, false) && scanResults != null) {
            for (ScanResult scanResult : scanResults) {
                try {
                    long macAddress = MacAddressParser.parseBssid(scanResult.BSSID);

                    // A zero address, whether from a null BSSID or all-zero parts, is rejected
                    // like an unparseable one.
                    if (macAddress == 0) {
                        throw new IllegalArgumentException("BSSID is equals to 0");
                    }

                    wifiReadingsList.add(new WifiReadingHolder(macAddress, scanResult.level));

                } catch (IllegalArgumentException e) {
                    // NumberFormatException from parseLong is a subclass of
                    // IllegalArgumentException, so bad hex is also logged and skipped here.
                    Log.e(TAG, e.getMessage());
                }
            }
        }
        mWifiProviderListener.onWifiScanResults(timestamp, wifiReadingsList);
    }

    private final class WifiScanThread extends Thread {

        /**
         * Volatile so the loop sees the false written by stopRunning from another thread.
         */
        private volatile boolean mIsRunning = false;

        /**
         * Stop the thread to the next sleep. Sets <code>mIsRunning</code> and forces
         * <code>interrupt</code> on the thread.
         */
        public void stopRunning() {
            mIsRunning = false;
            // Interrupting wakes the thread from sleep at once instead of waiting up to
            // SCAN_INTERVAL.
            interrupt();
        }

        @Override
        public void run() {
            mIsRunning = true;
            while (mIsRunning && !isInterrupted()) {
                // A refused request is only logged; the loop keeps trying at the same interval.
                boolean isInitialized = mWifiManager.startScan();

                if (!isInitialized) {
                    Log.e(TAG, "Start WiFi scanning failed");
                }

                try {
                    sleep(SCAN_INTERVAL);
                } catch (InterruptedException e) {
                    // An interrupt during sleep ends the loop immediately, without another scan
                    // request.
                    break;
                }
            }
        }
    }
}
