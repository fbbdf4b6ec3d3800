package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A named network trace configuration.
 */
public class CoreUtilityNamedTraceConfiguration {
	/**
	 * Native pointer owned by this wrapper; 0 after dispose or when nothing was wrapped.
	 */
	protected long nativeHandle;
	private final AtomicBoolean mDisposed = new AtomicBoolean(false);

	static {
		// Makes sure the runtime is initialized before any native method of this class runs.
		ArcGISRuntimeEnvironment.initialize();
	}

	protected CoreUtilityNamedTraceConfiguration() {
	}

	/**
	 * Takes ownership of a native named trace configuration, which is destroyed when this wrapper
	 * is finalized; a pointer of 0 gives null.
	 */
	public static CoreUtilityNamedTraceConfiguration fromPointer(long ptr) {
		if (ptr == 0) {
			return null;
		}
		CoreUtilityNamedTraceConfiguration result = new CoreUtilityNamedTraceConfiguration();
		if (result.nativeHandle != 0) {
			nativeDestroy(result.nativeHandle);
		}
		result.nativeHandle = ptr;
		return result;
	}

	/**
	 * Gets the name of the person who created the named trace configuration.
	 */
	public String getCreator() {
		byte[] result = nativeGetCreator(getHandle());
		try {
			// A null array from native code gives null, not an empty string; bytes are decoded as
			// UTF-8.
			return result != null ? new String(result, "UTF-8") : null;
		} catch (UnsupportedEncodingException e) {
			// Unreachable in practice because every JVM supports UTF-8; it is wrapped as an
			// unchecked runtime exception.
			throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(),
			                                 ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
		}
	}

	private static native byte[] nativeGetCreator(long nativeHandle);

	/**
	 * Gets the default trace configuration.
	 */
	public CoreUtilityTraceConfiguration getDefaultTraceConfiguration() {
		// Returns a fresh wrapper on every call, so callers should not compare results by
		// identity.
		return CoreUtilityTraceConfiguration.fromHandle(nativeGetDefaultTraceConfiguration(getHandle()));
	}

	private static native long nativeGetDefaultTraceConfiguration(long nativeHandle);

	/**
	 * Gets the description of the trace configuration.
	 */
	public String getDescription() {
		byte[] result = nativeGetDescription(getHandle());
		try {
			return result != null ? new String(result, "UTF-8") : null;
		} catch (UnsupportedEncodingException e) {
			throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(),
			                                 ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
		}
	}

	private static native byte[] nativeGetDescription(long nativeHandle);

	/**
	 * Gets the globally unique identifier for the named trace configuration.
	 */
	public CoreGUID getGlobalId() {
		return CoreGUID.fromHandle(nativeGetGlobalId(getHandle()));
	}

	private static native long nativeGetGlobalId(long nativeHandle);

	public long getHandle() {
		return nativeHandle;
	}

	@Override
	protected void finalize() throws Throwable {
		try {
			dispose();
		} catch (Exception e) {
			System.err.println("Error - exception thrown in finalizer of CoreUtilityNamedTraceConfiguration.\n" + e.getMessage());
			e.printStackTrace();
		} finally {
			super.finalize();
		}
	}

	/**
	 * Gets the minimum number of starting locations that must be included within a trace.
	 */
	public CoreUtilityMinimumStartingLocations getMinimumStartingLocations() {
		// The native int is mapped to the enum through fromValue, so both sides must agree on the
		// numbering.
		return CoreUtilityMinimumStartingLocations.fromValue(nativeGetMinimumStartingLocations(getHandle()));
	}

	private static native int nativeGetMinimumStartingLocations(long nativeHandle);

	/**
	 * Gets the name of the named trace configuration.
	 */
	public String getName() {
		byte[] result = nativeGetName(getHandle());
		try {
			return result != null ? new String(result, "UTF-8") : null;
		} catch (UnsupportedEncodingException e) {
			throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(),
			                                 ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
		}
	}

	private static native byte[] nativeGetName(long nativeHandle);

	/**
	 * Gets the result types as an array.
	 */
	public CoreArray getResultTypes() {
		return CoreArray.fromHandle(nativeGetResultTypes(getHandle()));
	}

	private static native long nativeGetResultTypes(long nativeHandle);

	/**
	 * Gets the tags on the named trace configuration as an array.
	 */
	public CoreArray getTags() {
		return CoreArray.fromHandle(nativeGetTags(getHandle()));
	}

	private static native long nativeGetTags(long nativeHandle);

	/**
	 * Gets the trace configuration.
	 */
	public CoreUtilityTraceConfiguration getTraceConfiguration() {
		return CoreUtilityTraceConfiguration.fromHandle(nativeGetTraceConfiguration(getHandle()));
	}

	private static native long nativeGetTraceConfiguration(long nativeHandle);

	/**
	 * Gets the TraceType of the named trace configuration.
	 */
	public CoreUtilityTraceType getTraceType() {
		return CoreUtilityTraceType.fromValue(nativeGetTraceType(getHandle()));
	}

	private static native int nativeGetTraceType(long nativeHandle);

	/**
	 * At most one release: the flag flips once, and the handle is zeroed so later calls do not
	 * reach a freed object.
	 */
	private void dispose() {
		if (mDisposed.compareAndSet(false, true)) {
			if(getHandle() != 0) {
				nativeDestroy(getHandle());
			}
			nativeHandle = 0;
		}
	}

	protected static native void nativeDestroy(long nativeHandle);
}
