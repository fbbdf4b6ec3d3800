package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Parameters controlling which named trace configurations are retrieved by a query.
 */
public class CoreUtilityNamedTraceConfigurationQueryParameters {
	private final AtomicBoolean mDisposed = new AtomicBoolean(false);
	/**
	 * Allocated by the public constructor, so each instance owns a native object from the moment
	 * it is created.
	 */
	protected long nativeHandle;

	static {
		ArcGISRuntimeEnvironment.initialize();
	}

	public CoreUtilityNamedTraceConfigurationQueryParameters() {
		// Unlike the pointer-wrapping classes, the native parameters object is created here and
		// owned by this instance.
		nativeHandle = nativeCreate();
	}

	/**
	 * The flag ensures nativeDestroy runs once at most; the handle is then set to 0 for any later
	 * getter.
	 */
	private void dispose() {
		if (mDisposed.compareAndSet(false, true)) {
			if(getHandle() != 0) {
				nativeDestroy(getHandle());
			}
			nativeHandle = 0;
		}
	}

	/**
	 * Creators of the named trace configurations to be retrieved.
	 */
	public CoreVector getCreators() {
		// The vector is obtained from the native parameters on every call, so callers may fill the
		// creators filter through the returned vector.
		return CoreVector.fromHandle(nativeGetCreators(getHandle()));
	}

	private static native long nativeGetCreators(long nativeHandle);

	/**
	 * Global IDs of the trace configurations to be retrieved.
	 */
	public CoreVector getGlobalIds() {
		return CoreVector.fromHandle(nativeGetGlobalIds(getHandle()));
	}

	private static native long nativeGetGlobalIds(long nativeHandle);

	public long getHandle() {
		return nativeHandle;
	}

	/**
	 * Names of the trace configurations to be retrieved.
	 */
	public CoreVector getNames() {
		return CoreVector.fromHandle(nativeGetNames(getHandle()));
	}

	private static native long nativeGetNames(long nativeHandle);

	/**
	 * Tags on the trace configurations to be retrieved.
	 */
	public CoreVector getTags() {
		return CoreVector.fromHandle(nativeGetTags(getHandle()));
	}

	private static native long nativeGetTags(long nativeHandle);

	private static native long nativeCreate();

	protected static native void nativeDestroy(long handle);

	@Override
	protected void finalize() throws Throwable {
		try {
			dispose();
		} catch (Exception e) {
			System.err.println("Error - exception thrown in finalizer of CoreUtilityNamedTraceConfigurationQueryParameters.\n" + e.getMessage());
			e.printStackTrace();
		} finally {
			super.finalize();
		}
	}

}
