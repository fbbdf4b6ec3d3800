/*
 * Scans Bluetooth LE advertisements and reports iBeacon frames to a BeaconListener. startScan
 * checks permissions, the adapter, Bluetooth state and the LE scanner in that order and throws
 * IllegalStateException at the first failure; this object then receives the scan callbacks. Each
 * scan record is parsed by IBeaconParser, and records that are not iBeacons are dropped. Each
 * accepted beacon is reported with a key built from UUID, major and minor, the current time and
 * the RSSI of that single result. A failed scan triggers one restart attempt unless the scan is
 * already running or the feature is unsupported.
 */
package com.esri.arcgisruntime.internal.location.indoors;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Build;

import com.esri.arcgisruntime.internal.jni.CoreConnectivityType;
import com.esri.arcgisruntime.internal.location.PermissionChecks;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public final class BluetoothBeaconScanner extends ScanCallback {

    /**
     * Low-latency mode is passed to the scan settings built in startScan.
     */
    private static final int SCAN_MODE = ScanSettings.SCAN_MODE_LOW_LATENCY;

    public interface BeaconListener {
        /**
         * The averageRssi argument receives the RSSI of one scan result, not an average computed
         * here.
         */
        void onBeaconScanned(Calendar scanTimeStamp, String uuid, int averageRssi);
    }

    public static class IBeaconParser {
        /**
         * Compared with the four bytes at BYTE_START_POSITION; a record qualifies as an iBeacon
         * only if they match exactly.
         */
        private static final byte[] IBEACON_PATTERN = new byte[]{0x4c, 0x00, 0x02, 0x15};
        /**
         * Offset in the scan record where the compared bytes begin; wrapBytes adds it to every
         * relative index.
         */
        private static final int BYTE_START_POSITION = 5;
        /**
         * Added to a negative signed 16-bit value to turn it into its unsigned value in 0..65535.
         */
        private static final int MAX_NUMBER_OF_MINOR_MAJOR = 65536;
        /**
         * Absolute index of the signed transmit power byte, and the highest index the parser
         * reads.
         */
        private static final int TX_POWER_POSITION = 29;

        public static class IBeacon {
            private int mMinor;
            private int mMajor;
            private String mUuid;
            private int mTxPower;

            public int getMinor() {
                return mMinor;
            }

            public String getUuid() {
                return mUuid;
            }

            public int getMajor() {
                return mMajor;
            }
        }

        public static IBeacon parse(byte[] scanData) {
            // The record must be longer than 29 bytes so that index 29 exists; the major and minor
            // fields end at index 28.
            if (scanData == null || scanData.length <= TX_POWER_POSITION) {
                return null;
            }

            byte[] companyIdAndIBeaconPattern = Arrays.copyOfRange(scanData, BYTE_START_POSITION, BYTE_START_POSITION + 4);

            if (!Arrays.equals(companyIdAndIBeaconPattern, IBEACON_PATTERN)) {
                return null;
            }

            // Relative ranges 4..12 and 12..20 are absolute bytes 9..16 and 17..24, the 16 UUID
            // bytes, read as two big-endian longs in ByteBuffer's default order.
            ByteBuffer uuidMostSignificantBitsByteBuffer = wrapBytes(scanData, 4, 12);
            long uuidMostSignificantBits = uuidMostSignificantBitsByteBuffer.getLong();

            ByteBuffer uuidLeastSignificantBitsByteBuffer = wrapBytes(scanData, 12, 20);
            long uuidLeastSignificantBits = uuidLeastSignificantBitsByteBuffer.getLong();

            ByteBuffer majorByteBuffer = wrapBytes(scanData, 20, 22);
            // getShort reads the two bytes as a signed value, so values above 32767 come out
            // negative and are corrected below.
            int major = majorByteBuffer.getShort();

            ByteBuffer minorByteBuffer = wrapBytes(scanData, 22, 24);
            int minor = minorByteBuffer.getShort();

            // Example: bytes 0xFF 0xFE read as -2, and -2 + 65536 = 65534.
            if (major < 0) {
                major = major + MAX_NUMBER_OF_MINOR_MAJOR;
            }

            if (minor < 0) {
                minor = minor + MAX_NUMBER_OF_MINOR_MAJOR;
            }

            IBeacon iBeacon = new IBeacon();
            iBeacon.mUuid = new UUID(uuidMostSignificantBits, uuidLeastSignificantBits).toString();
            iBeacon.mMajor = major;
            iBeacon.mMinor = minor;
            iBeacon.mTxPower = scanData[TX_POWER_POSITION];

            return iBeacon;
        }

        private static ByteBuffer wrapBytes(byte[] scanData, int startIndex, int endIndex) {
            // The buffer is sized to the whole record but only endIndex - startIndex bytes are
            // written; flip limits reads to those bytes.
            ByteBuffer byteBuffer = ByteBuffer.allocate(scanData.length);
            byteBuffer.put(scanData, startIndex + BYTE_START_POSITION, endIndex - startIndex);
            byteBuffer.flip();
            return byteBuffer;
        }
    }

    private final Context mContext;
    private final BluetoothManager mBluetoothManager;
    private BluetoothAdapter mBluetoothAdapter;
    private BluetoothLeScanner mBluetoothLeScanner;
    private final BeaconListener mRadioProviderListener;
    /**
     * Replaced on each permission check so that startScan can describe the entries of the most
     * recent check.
     */
    private Map<String, Boolean> mPermissions = new HashMap<>();

    public BluetoothBeaconScanner(Context context, BeaconListener radioProviderListener) {
        mContext = context.getApplicationContext();
        mRadioProviderListener = radioProviderListener;
        mBluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
    }

    private boolean hasPermissions() {
        mPermissions = PermissionChecks.checkPermissions(mContext, CoreConnectivityType.IBEACON);
        return !mPermissions.containsValue(false);
    }

    public void startScan() {
        if (!hasPermissions()) {
            throw new IllegalStateException(PermissionChecks.describeMissingPermissions(mPermissions));
        }

        // The adapter and LE scanner are fetched on each start, so a restart after onScanFailed
        // uses current Bluetooth state.
        mBluetoothAdapter = mBluetoothManager.getAdapter();
        if (mBluetoothAdapter == null) {
            throw new IllegalStateException("BluetoothAdapter is not available.");
        }

        if (!mBluetoothAdapter.isEnabled()) {
            // Above API R, Bluetooth must already be on. Up to R, the adapter is asked to enable
            // itself; the scan can start only once the adapter reports a scanner.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                throw new IllegalStateException("Bluetooth is not enabled.");
            } else {
                mBluetoothAdapter.enable();
            }
        }

        mBluetoothLeScanner = mBluetoothAdapter.getBluetoothLeScanner();
        if (mBluetoothLeScanner == null) {
            throw new IllegalStateException("Bluetooth is not enabled.");
        }

        ScanSettings.Builder builder = new ScanSettings.Builder();
        builder.setScanMode(SCAN_MODE);
        // A report delay of zero delivers each advertisement to onScanResult at once instead of
        // batching it.
        builder.setReportDelay(0);

        ScanSettings scanSettings = builder.build();

        // No filters are passed, so every advertisement arrives and IBeaconParser decides which
        // ones to keep.
        mBluetoothLeScanner.startScan(null, scanSettings, this);
    }

    public void stopScan() {
        // Does nothing if startScan never got as far as obtaining a scanner.
        if (mBluetoothAdapter == null || mBluetoothLeScanner == null) {
            return;
        }

        mBluetoothLeScanner.stopScan(this);
    }

    @Override
    public void onBatchScanResults(List<ScanResult> results) {
        super.onBatchScanResults(results);
    }

    @Override
    public void onScanFailed(int errorCode) {
        super.onScanFailed(errorCode);
        // These two codes are not retried: the scan is already running, or the device cannot scan
        // this way at all.
        if (errorCode == SCAN_FAILED_ALREADY_STARTED || errorCode == SCAN_FAILED_FEATURE_UNSUPPORTED) {
            return;
        }
        // Restarting reruns the permission, adapter and Bluetooth checks; a failed check is not
        // thrown from inside this callback.
        try {
            startScan();
        } catch (IllegalStateException e) {
            // The scan stays stopped until startScan is called again.
        }
    }

    @Override
    public void onScanResult(int callbackType, ScanResult result) {
        super.onScanResult(callbackType, result);

        if (result == null || result.getScanRecord() == null) {
            return;
        }

        IBeaconParser.IBeacon iBeacon = IBeaconParser.parse(result.getScanRecord().getBytes());

        if (iBeacon == null) {
            return;
        }

        // Example: UUID "ab-cd…", major 1 and minor 2 give "AB-CD….1.2"; English locale keeps the
        // upper-casing independent of the device language.
        String uuid = (iBeacon.getUuid() + "." + iBeacon.getMajor() + "." + iBeacon.getMinor()).toUpperCase(Locale.ENGLISH);
        // The timestamp is the time the callback ran, not a time taken from the scan result.
        Calendar timeStamp = Calendar.getInstance();
        int rssi = result.getRssi();

        mRadioProviderListener.onBeaconScanned(timeStamp, uuid, rssi);
    }
}
