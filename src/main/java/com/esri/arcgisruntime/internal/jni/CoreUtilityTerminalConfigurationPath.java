/*
 * Wraps a native terminal configuration path, reading its name and description as UTF-8 text and
 * its terminal paths as an array through the stored handle. Instances come only from fromPointer,
 * which turns a zero pointer into null and otherwise adopts the pointer. Finalization calls
 * dispose, which destroys the native object once and clears the handle.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A path through a terminal configuration.
 */
public class CoreUtilityTerminalConfigurationPath {
    protected long nativeHandle;
    private final AtomicBoolean mDisposed = new AtomicBoolean(false);

	static {
		ArcGISRuntimeEnvironment.initialize();
	}

    protected CoreUtilityTerminalConfigurationPath() {
    }

	public static CoreUtilityTerminalConfigurationPath fromPointer(long ptr) {
		if (ptr == 0) {
			return null;
		}
		CoreUtilityTerminalConfigurationPath result = new CoreUtilityTerminalConfigurationPath();
        if (result.nativeHandle != 0) {
            nativeDestroy(result.nativeHandle);
        }
        result.nativeHandle = ptr;
		return result;
	}

    /**
     * Returns a description of a terminal configuration path.
     */
    public String getDescription() {
		// Native code returns raw bytes; a null array yields a null string, and any other array is
		// decoded as UTF-8, so the two bytes 0xC3 0xA9 become the single character é.
		byte[] result = nativeGetDescription(getHandle());
		try {
			return result != null ? new String(result, "UTF-8") : null;
		} catch (UnsupportedEncodingException e) {
			// A decoding failure is rethrown as an ArcGISRuntimeException carrying the
			// COMMONUSERDEFINEDFAILURE code, with the caught exception as its cause.
			throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(),
			                                 ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
		}
	}

	private static native byte[] nativeGetDescription(long nativeHandle);

    public long getHandle() {
		return nativeHandle;
	}

    /**
     * Returns the name of a terminal configuration path.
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
     * Returns the terminal paths.
     */
    public CoreArray getTerminalPaths() {
		return CoreArray.fromHandle(nativeGetTerminalPaths(getHandle()));
	}

	private static native long nativeGetTerminalPaths(long nativeHandle);

	@Override
	protected void finalize() throws Throwable {
		try {
			// Errors from dispose are printed to standard error instead of propagating, and
			// super.finalize runs in every case.
			dispose();
		} catch (Exception e) {
			System.err.println("Error - exception thrown in finalizer of CoreUtilityTerminalConfigurationPath.\n" + e.getMessage());
			e.printStackTrace();
		} finally {
			super.finalize();
        }
    }

    protected static native void nativeDestroy(long handle);

    private void dispose() {
        if (mDisposed.compareAndSet(false, true)) {
            if(getHandle() != 0) {
                nativeDestroy(getHandle());
            }
            // Clearing the handle makes later getter calls pass zero to native code instead of a
            // freed pointer.
            nativeHandle = 0;
        }
    }

}
