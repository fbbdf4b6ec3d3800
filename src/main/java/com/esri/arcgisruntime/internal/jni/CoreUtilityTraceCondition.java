/*
 * Serves as the common wrapper for native trace-condition objects. Its fromHandle acts as a
 * factory: it reads the native object type of a handle and delegates to the matching subclass
 * wrapper. Four types are supported: category comparison, network attribute comparison, AND, and
 * OR. Any other type raises an error. Instances keep one handle, and the finalizer frees it at
 * most once.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

public class CoreUtilityTraceCondition {
	static {
		ArcGISRuntimeEnvironment.initialize();
	}

	protected CoreUtilityTraceCondition() {
	}

	private final AtomicBoolean mDisposed = new AtomicBoolean(false);

	protected long handle;

	/**
	 * Example: a handle whose native type is UTILITYTRACEORCONDITION is passed to
	 * CoreUtilityTraceOrCondition.fromHandle and that wrapper is returned. Each supported case
	 * returns straight from the switch, so only a 0 handle reaches the final return, with null.
	 */
	public static CoreUtilityTraceCondition fromHandle(long handle) {
		CoreUtilityTraceCondition obj;
		if (handle != 0) {
			UtilityObjectType objectType = UtilityObjectType.fromValue(nativeGetObjectType(handle));
			switch (objectType) {
				case UTILITYCATEGORYCOMPARISON:
					obj = (CoreUtilityTraceCondition) CoreUtilityCategoryComparison.fromHandle(handle);
					return obj;
				case UTILITYNETWORKATTRIBUTECOMPARISON:
					// This type is wrapped through fromPointer, not fromHandle as the other cases
					// are.
					obj = (CoreUtilityTraceCondition) CoreUtilityNetworkAttributeComparison.fromPointer(handle);
					return obj;
				case UTILITYTRACEANDCONDITION:
					obj = (CoreUtilityTraceCondition) CoreUtilityTraceAndCondition.fromHandle(handle);
					return obj;
				case UTILITYTRACEORCONDITION:
					obj = (CoreUtilityTraceCondition) CoreUtilityTraceOrCondition.fromHandle(handle);
					return obj;
				// Types outside the four listed cases throw UnsupportedOperationException, and the
				// message names the type.
				default:
					throw new UnsupportedOperationException(
							"Unable to create Java wrapper for handle of type: " + objectType.toString());
			}
		} else {
			obj = null;
		}
		return obj;
	}

	public long getHandle() {
		return this.handle;
	}

	/**
	 * Reads the type from the native object each time instead of caching it.
	 */
	public UtilityObjectType getObjectType() {
		int _result = nativeGetObjectType(getHandle());
		UtilityObjectType returnValue = UtilityObjectType.fromValue(_result);
		return returnValue;
	}

	private static native int nativeGetObjectType(long handle);

	@Override
	protected void finalize() throws Throwable {
		try {
			dispose();
		} catch (Exception ex) {
			// handle the exception
			System.err.println("Error - exception thrown in finalizer of CoreUtilityTraceCondition.\n" + ex.getMessage());
			ex.printStackTrace();
		} finally {
			super.finalize();
		}
	}

	/**
	 * The atomic flag allows only one native destroy per instance; the handle then reads as 0.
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
