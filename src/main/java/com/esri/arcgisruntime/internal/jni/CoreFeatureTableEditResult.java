package com.esri.arcgisruntime.internal.jni;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Owns one native edit result handle and releases it in finalize through dispose.
 */
public class CoreFeatureTableEditResult {
	
	static {
		com.esri.arcgisruntime.ArcGISRuntimeEnvironment.initialize();
	}
	
	
	/** Handle of native object. */
	protected long handle;
	
	/** Flag for tracking destruction state */
	private final AtomicBoolean mDisposed = new AtomicBoolean(false);

	/** 
	 * Default constructor is protected to prevent un-handled instances of this class being created.
	 */
	protected CoreFeatureTableEditResult() {}
	
	/**
	 * Creates an instance of this class from a native handle and takes ownership of the handle data object.
	 * <p>Note: a created object will take ownership of the data object handle if successful.</p>
	 * @param handleValue The handle to create an instance from.
	 * @return Returns an instance of this class.
	 */
	public static CoreFeatureTableEditResult fromHandle(long handleValue) {
		CoreFeatureTableEditResult instance = null;
		if (handleValue != 0) {
			// The new instance starts with handle 0, so the destroy branch is a guard only.
			instance = new CoreFeatureTableEditResult();
			if (instance.handle != 0)
				nativeDestroy(instance.handle);
			instance.handle = handleValue;
		}
		return instance;
	}
	
	/**
	 * Returns the feature table
	 * @return the feature table
	 */
	public CoreFeatureTable getFeatureTable() {
		// Builds a new wrapper on every call. Returns null when the native handle is 0.
		return com.esri.arcgisruntime.internal.jni.CoreFeatureTable.wrapHandle(nativeGetFeatureTable(getHandle()));
	}


	/**
	 * Returns the feature edit results.
	 * @return the feature edit results
	 */
	public CoreArray getEditResults() {
		return CoreArray.fromHandle(nativeGetEditResults(getHandle()));
	}

	/**
	 * Returns the object as a native handle.
	 * @return the property's handle.
	 */
	public long getHandle() { 
		return handle;
	}
	
	/*
	 * Calls {@link #dispose} and then calls finalize on parent class.
	 */
	@Override
	protected void finalize() throws Throwable {
		// Any exception from dispose is logged instead of propagated, so super.finalize still
		// runs.
		try {
			// Release resources held by this object
			dispose();
	    } catch (Exception e) {
	    	System.err.println("Error - exception thrown in finalizer of " +
	    	  	"CoreFeatureTableEditResult.\n" + e.getMessage());
	    	e.printStackTrace();
	    }
		finally {
		   super.finalize();
		}
	}
	
	/**
	 * Destroys the underlying native resource and sets [handle] to 0.
	 * <p>
	 * Note: the dispose method is safe to call multiple times.
	 */
	private void dispose() {
		// Note: guarantee one disposal execution in threaded environment
		if (mDisposed.compareAndSet(false, true)) {
			// The compareAndSet above allows one pass only, so nativeDestroy runs at most once
			// even if finalize races a second call.
			if (getHandle() != 0) 
				nativeDestroy(getHandle());
		  handle = 0;
		}
	}
	
	protected native static void nativeDestroy(long handle);
	
	private native static long nativeGetEditResults(long handle);
	private native static long nativeGetFeatureTable(long handle);
}
