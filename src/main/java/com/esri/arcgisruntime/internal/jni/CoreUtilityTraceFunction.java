/*
 * Wraps a native trace function defined by a function type, a network attribute and an optional
 * condition. Native creation goes through one of two constructors, with or without a condition.
 * The condition can also be read and replaced later. Object arguments travel as handles, with 0
 * for null, and the type travels as its integer value. fromHandle adopts existing handles, and the
 * finalizer frees the native object at most once.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

public class CoreUtilityTraceFunction {
	static {
		ArcGISRuntimeEnvironment.initialize();
	}

	protected CoreUtilityTraceFunction() {
	}

	private final AtomicBoolean mDisposed = new AtomicBoolean(false);

	protected long handle;

	/**
	 * The protected constructor leaves handle at 0, so the destroy check is skipped and the
	 * wrapper just adopts the handle, or returns null for 0.
	 */
	public static CoreUtilityTraceFunction fromHandle(long handle) {
		CoreUtilityTraceFunction obj;
		if (handle != 0) {
			obj = new CoreUtilityTraceFunction();
			if (obj.handle != 0)
				nativeDestroy(obj.handle);
			obj.handle = handle;
		} else {
			obj = null;
		}
		return obj;
	}

	/**
	 * Wrapped through CoreUtilityTraceCondition.fromHandle, so the returned class follows the
	 * native condition type; handle 0 gives null.
	 */
	public CoreUtilityTraceCondition getCondition() {
		long _result = nativeGetCondition(getHandle());
		CoreUtilityTraceCondition returnValue = CoreUtilityTraceCondition.fromHandle(_result);
		return returnValue;
	}

	private static native long nativeGetCondition(long handle);

	/**
	 * The native integer is converted with CoreUtilityTraceFunctionType.fromValue.
	 */
	public CoreUtilityTraceFunctionType getFunctionType() {
		int _result = nativeGetFunctionType(getHandle());
		CoreUtilityTraceFunctionType returnValue = CoreUtilityTraceFunctionType.fromValue(_result);
		return returnValue;
	}

	private static native int nativeGetFunctionType(long handle);

	public long getHandle() {
		return this.handle;
	}

	public CoreUtilityNetworkAttribute getNetworkAttribute() {
		long _result = nativeGetNetworkAttribute(getHandle());
		CoreUtilityNetworkAttribute returnValue = CoreUtilityNetworkAttribute.fromHandle(_result);
		return returnValue;
	}

	private static native long nativeGetNetworkAttribute(long handle);

	/**
	 * Exceptions from dispose are printed rather than thrown, and super.finalize always runs from
	 * the finally block.
	 */
	@Override
	protected void finalize() throws Throwable {
		try {
			dispose();
		} catch (Exception ex) {
			// handle the exception
			System.err.println("Error - exception thrown in finalizer of CoreUtilityTraceFunction.\n" + ex.getMessage());
			ex.printStackTrace();
		} finally {
			super.finalize();
		}
	}

	/**
	 * Sends handle 0 when condition is null, which passes an empty handle to the native setter.
	 */
	public void setCondition(CoreUtilityTraceCondition condition) {
		// initialize any condition passed in
		long conditionHandle = 0;
		if (condition != null) {
			conditionHandle = condition.getHandle();
		}
		nativeSetCondition(getHandle(), conditionHandle);
	}

	private static native void nativeSetCondition(long handle, long condition);

	/**
	 * compareAndSet guards nativeDestroy so that it runs at most once; handle is then reset to 0.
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
	 * functionType.getValue() is called without a null check, so a null type throws
	 * NullPointerException. A null attribute or condition is sent as 0.
	 */
	public CoreUtilityTraceFunction(CoreUtilityTraceFunctionType functionType, CoreUtilityNetworkAttribute networkAttribute,
			CoreUtilityTraceCondition condition) {
		// initialize any networkAttribute passed in
		long networkAttributeHandle = 0;
		if (networkAttribute != null) {
			networkAttributeHandle = networkAttribute.getHandle();
		}
		// initialize any condition passed in
		long conditionHandle = 0;
		if (condition != null) {
			conditionHandle = condition.getHandle();
		}
		// create the object
		this.handle = nativeCreateWithAttributeAndCondition(functionType.getValue(), networkAttributeHandle,
				conditionHandle);
	}

	private static native long nativeCreateWithAttributeAndCondition(int functionType, long networkAttribute,
			long condition);

	/**
	 * Same as the three-argument form but creates the function through nativeCreateWithAttribute
	 * with no condition handle. A null attribute is sent as 0, and a null functionType throws
	 * NullPointerException.
	 */
	public CoreUtilityTraceFunction(CoreUtilityTraceFunctionType functionType, CoreUtilityNetworkAttribute networkAttribute) {
		// initialize any networkAttribute passed in
		long networkAttributeHandle = 0;
		if (networkAttribute != null) {
			networkAttributeHandle = networkAttribute.getHandle();
		}
		// create the object
		this.handle = nativeCreateWithAttribute(functionType.getValue(), networkAttributeHandle);
	}

	private static native long nativeCreateWithAttribute(int functionType, long networkAttribute);
}
