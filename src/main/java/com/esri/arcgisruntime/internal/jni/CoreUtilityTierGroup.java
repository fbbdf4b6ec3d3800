/*
 * Wraps a native tier-group object, giving its name, the tiers it holds as a CoreArray, a single
 * tier looked up by name, and a cached instance id. Each query is a static native call keyed by
 * the handle, and each object handle it returns is wrapped through that type's fromHandle. Names
 * are decoded from UTF-8 bytes. The finalizer releases the native object through a once-only
 * dispose.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Implements HasInstanceId through a lazily cached id fetched from the native side.
 */
public class CoreUtilityTierGroup implements HasInstanceId {
	static {
		ArcGISRuntimeEnvironment.initialize();
	}

	protected CoreUtilityTierGroup() {
	}

	private final AtomicBoolean mDisposed = new AtomicBoolean(false);

	protected long handle;

	private volatile Long mInstanceId;

	public static CoreUtilityTierGroup fromHandle(long handle) {
		CoreUtilityTierGroup obj;
		if (handle != 0) {
			// The protected constructor leaves handle at 0, so the following destroy branch is
			// skipped and the wrapper adopts the given handle.
			obj = new CoreUtilityTierGroup();
			if (obj.handle != 0)
				nativeDestroy(obj.handle);
			obj.handle = handle;
		} else {
			obj = null;
		}
		return obj;
	}

	public long getHandle() {
		return this.handle;
	}

	/**
	 * A null byte array from the native side becomes a null String. Any other array is decoded as
	 * UTF-8, and an encoding failure is rethrown as ArcGISRuntimeException.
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
	 * Only the first call that sees a null cache goes to the native side; after that the stored
	 * Long is returned.
	 */
	@Override
	public Long getInstanceId() {
		if (mInstanceId == null)
			mInstanceId = nativeGetInstanceId(getHandle());

		return mInstanceId;
	}

	private static native long nativeGetInstanceId(long handle);

	/**
	 * The tiers come back as a single native array handle wrapped by CoreArray.fromHandle, which
	 * yields null for 0.
	 */
	public CoreArray getTiers() {
		long _result = nativeGetTiers(getHandle());
		CoreArray returnValue = CoreArray.fromHandle(_result);
		return returnValue;
	}

	private static native long nativeGetTiers(long handle);

	@Override
	protected void finalize() throws Throwable {
		try {
			dispose();
		} catch (Exception ex) {
			// handle the exception
			System.err.println("Error - exception thrown in finalizer of CoreUtilityTierGroup.\n" + ex.getMessage());
			ex.printStackTrace();
		} finally {
			super.finalize();
		}
	}

	/**
	 * The name goes to the native call as a Java String. A result of 0, for example when no tier
	 * has that name, becomes null through CoreUtilityTier.fromHandle.
	 */
	public CoreUtilityTier getTier(String tierName) {
		long _result = nativeGetTier(getHandle(), tierName);
		CoreUtilityTier returnValue = CoreUtilityTier.fromHandle(_result);
		return returnValue;
	}

	private static native long nativeGetTier(long handle, String tierName);

	/**
	 * Guarded by compareAndSet so that the native destroy runs once; handle is reset to 0
	 * afterwards.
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
}
