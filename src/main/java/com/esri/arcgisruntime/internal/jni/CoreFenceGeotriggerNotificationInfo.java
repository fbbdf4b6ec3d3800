package com.esri.arcgisruntime.internal.jni;

/**
 * Read-only wrapper for a fence notification. All values come from native code.
 */
public class CoreFenceGeotriggerNotificationInfo extends CoreGeotriggerNotificationInfo {
	private CoreFenceGeotriggerNotificationInfo(){}
	/**
	 * Wraps a native handle as a Core object
	 * @param handle
	 *   the native handle to wrap
	 * @return
	 *   the object from the handle
	 * @note this method destroys any previous wrapped object to prevent leaks
	 */
	public static CoreFenceGeotriggerNotificationInfo wrapHandle(long handle) {
		// Returns null for a zero handle. The destroy branch is a leak guard that never runs on a
		// fresh instance.
		CoreFenceGeotriggerNotificationInfo instance = null;
		if (handle != 0) {
			instance = new CoreFenceGeotriggerNotificationInfo();
			if (instance.handle != 0) {
				com.esri.arcgisruntime.internal.jni.CoreGeotriggerNotificationInfo.nativeDestroy(instance.handle);
			}
			instance.handle = handle;
		}
		return instance;
	}

	/**
	 * Returns the fence geometry.
	 * @return The Fence Geometry
	 */
	public CoreGeometry getFenceGeometry() {
		// Returns null when native code returns handle 0.
		return CoreGeometry.fromHandle(nativeGetFenceGeometry(getHandle()));
	}

	/**
	 * Returns the fence notification type.
	 * @return The fence notification type
	 */
	public NotificationType getFenceNotificationType() {
		return NotificationType.fromValue(nativeGetFenceNotificationType(getHandle()));
	}

	/**
	 * Returns the fence geoelement.
	 * @return The Fence Geoelement
	 */
	public CoreElement getFenceGeoElement() {
		return CoreElement.fromHandle(nativeGetFenceGeoElement(getHandle()));
	}

	/**
	 * Returns the ID of the fence.
	 * @return the ID of the fence that caused the trigger
	 */
	public String getFenceId() {
		// The ID arrives as UTF-8 bytes. A null array gives a null ID.
		byte[] bytes = nativeGetFenceId(getHandle());
		String value = null;
		try {
			if (bytes != null)
				value = new String(bytes,"UTF-8");
		}
		catch (java.io.UnsupportedEncodingException e) {
			// UTF-8 always exists in the JVM, so this path is not expected to run.
			com.esri.arcgisruntime.ArcGISRuntimeException ex = new com.esri.arcgisruntime.ArcGISRuntimeException(com.esri.arcgisruntime.internal.jni.CoreErrorCode.COMMONUSERDEFINEDFAILURE.getValue(), com.esri.arcgisruntime.ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
			throw ex;
		}
		return value;
	}

	//--------------------------------------------------------------------------
	// JNI functions
	//--------------------------------------------------------------------------
	private static native long nativeGetFenceGeometry(long handle);
	private static native int nativeGetFenceNotificationType(long handle);
	private static native long nativeGetFenceGeoElement(long handle);
	private static native byte[] nativeGetFenceId(long handle);
	
}
