package com.esri.arcgisruntime.internal.jni;

/**
 * Wrapper for a native fields popup element. The handle is owned through CorePopupElement.
 */
public class CoreFieldsPopupElement extends CorePopupElement {
	private CoreFieldsPopupElement(){}
	/**
	 * Wraps a native handle as a Core object
	 * @param handle
	 *   the native handle to wrap
	 * @return
	 *   the object from the handle
	 * @note this method destroys any previous wrapped object to prevent leaks
	 */
	public static CoreFieldsPopupElement wrapHandle(long handle) {
		// Returns null for a zero handle. The destroy branch is a leak guard only.
		CoreFieldsPopupElement instance = null;
		if (handle != 0) {
			instance = new CoreFieldsPopupElement();
			if (instance.handle != 0) {
				com.esri.arcgisruntime.internal.jni.CorePopupElement.nativeDestroy(instance.handle);
			}
			instance.handle = handle;
		}
		return instance;
	}

	//--------------------------------------------------------------------------
	// constructor
	//--------------------------------------------------------------------------
	/**
	 * @param fieldInfos    
        *   The array of popup fields
	 *  */
	public CoreFieldsPopupElement(CoreArray fieldInfos){
		// A null array becomes handle 0. Whether that is accepted is decided natively.
		handle = nativeCreateWithPopupFields(fieldInfos != null ? fieldInfos.getHandle() : 0);
	}
	//--------------------------------------------------------------------------
	// Public methods
	//--------------------------------------------------------------------------

	/**
	 * Returns the title of the popup element.
	 * @return the string with the title of the popup elements
	 */
	public String getTitle() {
		// The title arrives as UTF-8 bytes. A null array gives a null title.
		byte[] bytes = nativeGetTitle(getHandle());
		String value = null;
		try {
			if (bytes != null)
				value = new String(bytes,"UTF-8");
		}
		catch (java.io.UnsupportedEncodingException e) {
			com.esri.arcgisruntime.ArcGISRuntimeException ex = new com.esri.arcgisruntime.ArcGISRuntimeException(com.esri.arcgisruntime.internal.jni.CoreErrorCode.COMMONUSERDEFINEDFAILURE.getValue(), com.esri.arcgisruntime.ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
			throw ex;
		}
		return value;
	}

	/**
	 * Returns the description of the popup element.
	 * @return the string with the description of the popup elements
	 */
	public String getDescription() {
		// The description arrives as UTF-8 bytes. A null array gives a null description.
		byte[] bytes = nativeGetDescription(getHandle());
		String value = null;
		try {
			if (bytes != null)
				value = new String(bytes,"UTF-8");
		}
		catch (java.io.UnsupportedEncodingException e) {
			com.esri.arcgisruntime.ArcGISRuntimeException ex = new com.esri.arcgisruntime.ArcGISRuntimeException(com.esri.arcgisruntime.internal.jni.CoreErrorCode.COMMONUSERDEFINEDFAILURE.getValue(), com.esri.arcgisruntime.ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
			throw ex;
		}
		return value;
	}

	/**
	 * Returns the fields of the popup element.
	 * @return the vector of field instances
	 */
	public CoreVector getFields() {
		// This returns a CoreVector, while the constructor takes a CoreArray.
		return CoreVector.fromHandle(nativeGetFields(getHandle()));
	}

	/**
	 * Sets the title of the popup element.
	 * @param value 
	 *		the string to use as the title.
	 */
	public void setTitle(String value) {
		nativeSetTitle(getHandle(), value);
	}

	/**
	 * Sets the description of the popup element.
	 * @param value 	
          *   	the string to use as the description
	 */
	public void setDescription(String value) {
		nativeSetDescription(getHandle(), value);
	}

	//--------------------------------------------------------------------------
	// JNI functions
	//--------------------------------------------------------------------------
	private static native long nativeCreateWithPopupFields(long fieldInfos);
	private static native void nativeSetTitle(long handle, String value); 
	private static native byte[] nativeGetTitle(long handle);
	private static native long nativeGetFields(long handle);
	private static native void nativeSetDescription(long handle,String value);
	private static native byte[] nativeGetDescription(long handle); 
	
}
