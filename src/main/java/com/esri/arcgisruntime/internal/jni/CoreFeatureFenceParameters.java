package com.esri.arcgisruntime.internal.jni;

/**
 * Java wrapper over a native feature fence parameters object. The native handle is held in the
 * field inherited from CoreFenceParameters, which also owns its destruction.
 */
public class CoreFeatureFenceParameters extends CoreFenceParameters {
	private CoreFeatureFenceParameters(){}
	/**
	 * Wraps a native handle as a Core object
	 * @param handle
	 *   the native handle to wrap
	 * @return
	 *   the object from the handle
	 * @note this method destroys any previous wrapped object to prevent leaks
	 */
	public static CoreFeatureFenceParameters wrapHandle(long handle) {
		// Returns null for a zero handle, so callers must check the result before use.
		CoreFeatureFenceParameters instance = null;
		if (handle != 0) {
			instance = new CoreFeatureFenceParameters();
			// A freshly built instance has no handle yet, so this destroy branch does not run
			// here. It only guards against leaking a handle if the constructor ever starts
			// assigning one.
			if (instance.handle != 0) {
				com.esri.arcgisruntime.internal.jni.CoreFenceParameters.nativeDestroy(instance.handle);
			}
			// From here on the instance owns the handle and frees it when it is finalized.
			instance.handle = handle;
		}
		return instance;
	}

	/**
	 * Creates feature fence parameters from a feature table.
	 * @param areaOfInterest
	 *   the feature table that defines the fences
	 */
	public CoreFeatureFenceParameters(CoreFeatureTable areaOfInterest) {
		// A null table is passed to native code as handle 0. Whether that is accepted is decided
		// on the native side.
		handle = nativeCreateWithFeatureTable(areaOfInterest != null ? areaOfInterest.getHandle() : 0);
	}

	/**
	 * Creates feature fence parameters from a feature table and a buffer distance.
	 * @param areaOfInterest
	 *   the feature table that defines the fences
	 * @param distance
	 *   the buffer distance
	 */
	public CoreFeatureFenceParameters(CoreFeatureTable areaOfInterest, double distance) {
		// Same as the one-argument constructor, with a buffer distance added. A null table becomes
		// handle 0.
		handle = nativeCreateWithFeatureTableAndBufferDistance(areaOfInterest != null ? areaOfInterest.getHandle() : 0,distance);
	}

	//--------------------------------------------------------------------------
	// Public methods
	//--------------------------------------------------------------------------

	/**
	 * Gets the SQL WHERE clause to limit the area of interest
	 * @return
	 *   The SQL WHERE clause to limit the area of interest
	 */
	public String getWhereClause() {
		// Native strings come back as UTF-8 bytes. A null array gives a null result, not an empty
		// string.
		byte[] bytes = nativeGetWhereClause(getHandle());
		String value = null;
		try {
			if (bytes != null)
				value = new String(bytes,"UTF-8");
		}
		catch (java.io.UnsupportedEncodingException e) {
			// UTF-8 is always supported by the JVM, so this wrapper exception is not expected in
			// practice.
			com.esri.arcgisruntime.ArcGISRuntimeException ex = new com.esri.arcgisruntime.ArcGISRuntimeException(com.esri.arcgisruntime.internal.jni.CoreErrorCode.COMMONUSERDEFINEDFAILURE.getValue(), com.esri.arcgisruntime.ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
			throw ex;
		}
		return value;
	}

	/**
	 * Sets the SQL WHERE clause to limit the area of interest
	 * @param value 
	 *		The SQL WHERE clause to limit the area of interest
	 */
	public void setWhereClause(String value) {
		nativeSetWhereClause(getHandle(),value);
	}

	/**
	 * Gets the feature table that defines the fences
	 * @return
	 *   The feature table that defines the fences
	 */
	public CoreFeatureTable getFeatureTable() {
		// Gives a new wrapper each call, or null when the native handle is 0.
		return CoreFeatureTable.wrapHandle(nativeGetFeatureTable(getHandle()));
	}
 
	/**
	 * Gets the area of interest geometry that defines the fence
	 * @return
	 *   The area of interest geometry that defines the fence
	 */
	public CoreGeometry getAreaOfInterest() {
		return CoreGeometry.fromHandle(nativeGetAreaOfInterest(getHandle()));
	}   
    /**
     * Sets the area of interest geometry that defines the fence
     * @param value
     *	The new area of interest geometry that defines the fence
     */
	public void setAreaOfInterest(CoreGeometry value) {
    	// Passing null clears or resets the geometry natively by sending handle 0.
    	nativeSetAreaOfInterest(getHandle(), value != null ? value.getHandle() : 0);
    }

	//--------------------------------------------------------------------------
	// JNI functions
	//--------------------------------------------------------------------------

	private static native long nativeCreateWithFeatureTable(long handleFeatureTable);
	private static native long nativeCreateWithFeatureTableAndBufferDistance(long handleFeatureTable,double distance);
	private static native byte[] nativeGetWhereClause(long handle);
	private static native long nativeGetFeatureTable(long handle);
	private static native long nativeGetAreaOfInterest(long handle);
	private static native void nativeSetWhereClause(long handle,String value);
    private static native void nativeSetAreaOfInterest(long handle, long value);
    	
}
