/*
 * Wraps a native trace filter that holds barriers (a trace condition), function barriers (a
 * vector), a bitset network attribute, a nearest-neighbor setting and a traversability scope.
 * Getters wrap the native handle each call returns, or map an enum integer, and give null for a 0
 * handle. Object setters send the argument's handle, or 0 for null. Objects come from the public
 * constructor or from fromHandle, and disposal is guarded so that the native object is destroyed
 * once.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

public class CoreUtilityTraceFilter {
	static {
		ArcGISRuntimeEnvironment.initialize();
	}

	private final AtomicBoolean mDisposed = new AtomicBoolean(false);

	protected long handle;

	public static CoreUtilityTraceFilter fromHandle(long handle) {
		CoreUtilityTraceFilter obj;
		if (handle != 0) {
			// The public constructor runs nativeCreate, so the new instance already holds a native
			// filter at this point.
			obj = new CoreUtilityTraceFilter();
			// That freshly created native filter is destroyed here before the given handle
			// replaces it; without this step it would never be released.
			if (obj.handle != 0)
				nativeDestroy(obj.handle);
			obj.handle = handle;
		} else {
			obj = null;
		}
		return obj;
	}

	/**
	 * Wrapped through CoreUtilityTraceCondition.fromHandle, so the result's class follows the
	 * native condition type, or is null when no barriers are set.
	 */
	public CoreUtilityTraceCondition getBarriers() {
		long _result = nativeGetBarriers(getHandle());
		CoreUtilityTraceCondition returnValue = CoreUtilityTraceCondition.fromHandle(_result);
		return returnValue;
	}

	private static native long nativeGetBarriers(long handle);

	public CoreUtilityNetworkAttribute getBitsetNetworkAttribute() {
		long _result = nativeGetBitsetNetworkAttribute(getHandle());
		CoreUtilityNetworkAttribute returnValue = CoreUtilityNetworkAttribute.fromHandle(_result);
		return returnValue;
	}

	private static native long nativeGetBitsetNetworkAttribute(long handle);

	/**
	 * The function barriers come back as one native vector handle, wrapped by
	 * CoreVector.fromHandle.
	 */
	public CoreVector getFunctionBarriers() {
		long _result = nativeGetFunctionBarriers(getHandle());
		CoreVector returnValue = CoreVector.fromHandle(_result);
		return returnValue;
	}

	private static native long nativeGetFunctionBarriers(long handle);

	public long getHandle() {
		return this.handle;
	}

	public CoreUtilityNearestNeighbor getNearestNeighbor() {
		long _result = nativeGetNearestNeighbor(getHandle());
		CoreUtilityNearestNeighbor returnValue = CoreUtilityNearestNeighbor.fromHandle(_result);
		return returnValue;
	}

	private static native long nativeGetNearestNeighbor(long handle);

	/**
	 * Exceptions from dispose are logged to standard error, and super.finalize still runs in the
	 * finally block.
	 */
	@Override
	protected void finalize() throws Throwable {
		try {
			dispose();
		} catch (Exception ex) {
			// handle the exception
			System.err.println("Error - exception thrown in finalizer of CoreUtilityTraceFilter.\n" + ex.getMessage());
			ex.printStackTrace();
		} finally {
			super.finalize();
		}
	}

	/**
	 * The native integer is mapped to the enum through CoreUtilityTraversabilityScope.fromValue.
	 */
	public CoreUtilityTraversabilityScope getScope() {
		int _result = nativeGetScope(getHandle());
		CoreUtilityTraversabilityScope returnValue = CoreUtilityTraversabilityScope.fromValue(_result);
		return returnValue;
	}

	private static native int nativeGetScope(long handle);

	/**
	 * Passing null clears the barriers by sending handle 0.
	 */
	public void setBarriers(CoreUtilityTraceCondition barriers) {
		// initialize any barriers passed in
		long barriersHandle = 0;
		if (barriers != null) {
			barriersHandle = barriers.getHandle();
		}
		nativeSetBarriers(getHandle(), barriersHandle);
	}

	private static native void nativeSetBarriers(long handle, long barriers);

	public void setBitsetNetworkAttribute(CoreUtilityNetworkAttribute bitsetNetworkAttribute) {
		// initialize any bitsetNetworkAttribute passed in
		long bitsetNetworkAttributeHandle = 0;
		if (bitsetNetworkAttribute != null) {
			bitsetNetworkAttributeHandle = bitsetNetworkAttribute.getHandle();
		}
		nativeSetBitsetNetworkAttribute(getHandle(), bitsetNetworkAttributeHandle);
	}

	private static native void nativeSetBitsetNetworkAttribute(long handle, long bitsetNetworkAttribute);

	public void setNearestNeighbor(CoreUtilityNearestNeighbor nearestNeighbor) {
		// initialize any nearestNeighbor passed in
		long nearestNeighborHandle = 0;
		if (nearestNeighbor != null) {
			nearestNeighborHandle = nearestNeighbor.getHandle();
		}
		nativeSetNearestNeighbor(getHandle(), nearestNeighborHandle);
	}

	private static native void nativeSetNearestNeighbor(long handle, long nearestNeighbor);

	/**
	 * Unlike the object setters, this calls scope.getValue() directly, so a null scope throws
	 * NullPointerException before any native call.
	 */
	public void setScope(CoreUtilityTraversabilityScope scope) {
		nativeSetScope(getHandle(), scope.getValue());
	}

	private static native void nativeSetScope(long handle, int scope);

	/**
	 * The first call destroys the native filter; later calls do nothing because the flag is
	 * already set.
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
	 * Creates a new native filter with native-side defaults and takes ownership of its handle.
	 */
	public CoreUtilityTraceFilter() {
		this.handle = nativeCreate();
	}

	private static native long nativeCreate();
}
