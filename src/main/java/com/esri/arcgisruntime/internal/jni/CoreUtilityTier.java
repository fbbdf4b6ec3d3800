/*
 * Wraps a native tier object and reads its name, rank, topology type, trace configurations and a
 * cached instance id through static native calls keyed by the handle. Handles become wrappers
 * through fromHandle, which returns null for 0. String data arrives as UTF-8 bytes and is decoded
 * in Java. The instance id is fetched once and then reused. The finalizer destroys the native
 * object exactly once.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.atomic.AtomicBoolean;

public class CoreUtilityTier implements HasInstanceId {
	static {
		// Runs when the class loads, before any static native method here can be used.
		ArcGISRuntimeEnvironment.initialize();
	}

	protected CoreUtilityTier() {
	}

	private final AtomicBoolean mDisposed = new AtomicBoolean(false);

	protected long handle;

	/**
	 * Cache for getInstanceId. It is volatile so that a value stored by one thread is seen by the
	 * others, and null means it has not been fetched yet.
	 */
	private volatile Long mInstanceId;

	public static CoreUtilityTier fromHandle(long handle) {
		CoreUtilityTier obj;
		if (handle != 0) {
			// This constructor leaves handle at 0, so the destroy check below does not fire; the
			// wrapper simply takes ownership of the passed handle.
			obj = new CoreUtilityTier();
			if (obj.handle != 0)
				nativeDestroy(obj.handle);
			obj.handle = handle;
		} else {
			obj = null;
		}
		return obj;
	}

	/**
	 * Each call asks the native side again and returns a new wrapper, or null when the native side
	 * returns 0.
	 */
	public CoreUtilityTraceConfiguration getDefaultTraceConfiguration() {
		long _result = nativeGetDefaultTraceConfiguration(getHandle());
		CoreUtilityTraceConfiguration returnValue = CoreUtilityTraceConfiguration.fromHandle(_result);
		return returnValue;
	}

	private static native long nativeGetDefaultTraceConfiguration(long handle);

	public long getHandle() {
		return this.handle;
	}

	/**
	 * Lazy fetch: the first call that finds the cache null asks the native side and boxes the id
	 * into mInstanceId. Later calls return the same Long without a native call.
	 */
	@Override
	public Long getInstanceId() {
		if (mInstanceId == null)
			mInstanceId = nativeGetInstanceId(getHandle());

		return mInstanceId;
	}

	private static native long nativeGetInstanceId(long handle);

	/**
	 * The native side returns raw bytes, decoded here as UTF-8. A null array gives a null name. An
	 * UnsupportedEncodingException is rethrown as an ArcGISRuntimeException with the user-defined
	 * failure code and the original exception as cause.
	 */
	public String getName() {
		byte[] _result = nativeGetName(getHandle());
		String returnValue;
		if (_result != null) {
			try {
				returnValue = new String(_result, "UTF-8");
			} catch (UnsupportedEncodingException ex) {
				throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(),
						ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, ex);
			}
		} else {
			returnValue = null;
		}
		return returnValue;
	}

	private static native byte[] nativeGetName(long handle);

	/**
	 * Passes the native integer through unchanged, with no range check.
	 */
	public int getRank() {
		int _result = nativeGetRank(getHandle());
		 return _result;
	}

	private static native int nativeGetRank(long handle);

	@Override
	protected void finalize() throws Throwable {
		try {
			dispose();
		} catch (Exception ex) {
			// handle the exception
			System.err.println("Error - exception thrown in finalizer of CoreUtilityTier.\n" + ex.getMessage());
			ex.printStackTrace();
		} finally {
			super.finalize();
		}
	}

	/**
	 * The atomic flag makes nativeDestroy run at most once; the handle is zeroed afterwards.
	 */
	private void dispose() {
		if (mDisposed.compareAndSet(false, true)) {
			if (getHandle() != 0) {
				nativeDestroy(getHandle());
			}

			this.handle = 0;
		}
	}

	protected static native void nativeDestroy(long handle);

	/**
	 * The native integer is mapped to an enum through CoreUtilityTierTopologyType.fromValue.
	 */
	public CoreUtilityTierTopologyType getTopologyType() {
		int _result = nativeGetTopologyType(getHandle());
		CoreUtilityTierTopologyType returnValue = CoreUtilityTierTopologyType.fromValue(_result);
		return returnValue;
	}

	private static native int nativeGetTopologyType(long handle);

	public CoreUtilityTraceConfiguration getTraceConfiguration() {
		long _result = nativeGetTraceConfiguration(getHandle());
		CoreUtilityTraceConfiguration returnValue = CoreUtilityTraceConfiguration.fromHandle(_result);
		return returnValue;
	}

	private static native long nativeGetTraceConfiguration(long handle);
}
