/*
 * Wraps a native terminal-path object held as a long handle, giving its from and to terminals as
 * wrapped objects. fromHandle adopts a handle and returns null for 0. Each getter passes the
 * handle to a native call and wraps the terminal handle it returns. The finalizer releases the
 * native object exactly once through dispose, which then clears the handle to 0.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

public class CoreUtilityTerminalPath {
	static {
		// Runs once when the class is loaded, so environment setup is done before any native
		// method of this class can be called.
		ArcGISRuntimeEnvironment.initialize();
	}

	protected CoreUtilityTerminalPath() {
	}

	private final AtomicBoolean mDisposed = new AtomicBoolean(false);

	protected long handle;

	/**
	 * A handle of 0 yields null rather than an empty wrapper; any other handle is owned by the new
	 * wrapper and is later destroyed by dispose.
	 */
	public static CoreUtilityTerminalPath fromHandle(long handle) {
		CoreUtilityTerminalPath obj;
		if (handle != 0) {
			obj = new CoreUtilityTerminalPath();
			// The protected constructor never assigns handle, so it is still 0 here and this
			// destroy branch does not fire for this class.
			if (obj.handle != 0)
				nativeDestroy(obj.handle);
			obj.handle = handle;
		} else {
			obj = null;
		}
		return obj;
	}

	/**
	 * Returns null when the native side reports no from terminal (handle 0), because
	 * CoreUtilityTerminal.fromHandle maps 0 to null.
	 */
	public CoreUtilityTerminal getFromTerminal() {
		long _result = nativeGetFromTerminal(getHandle());
		CoreUtilityTerminal returnValue = CoreUtilityTerminal.fromHandle(_result);
		return returnValue;
	}

	private static native long nativeGetFromTerminal(long handle);

	public long getHandle() {
		return this.handle;
	}

	public CoreUtilityTerminal getToTerminal() {
		long _result = nativeGetToTerminal(getHandle());
		CoreUtilityTerminal returnValue = CoreUtilityTerminal.fromHandle(_result);
		return returnValue;
	}

	private static native long nativeGetToTerminal(long handle);

	/**
	 * Exceptions from dispose are printed to standard error instead of being thrown, and
	 * super.finalize runs in every case through the finally block.
	 */
	@Override
	protected void finalize() throws Throwable {
		try {
			dispose();
		} catch (Exception ex) {
			// handle the exception
			System.err.println("Error - exception thrown in finalizer of CoreUtilityTerminalPath.\n" + ex.getMessage());
			ex.printStackTrace();
		} finally {
			super.finalize();
		}
	}

	/**
	 * compareAndSet lets only the first call reach nativeDestroy, so a second call cannot free the
	 * same native object twice; setting handle to 0 afterwards makes later getHandle calls return
	 * 0.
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
