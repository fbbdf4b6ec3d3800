/*
 * Holds a native facility layer definition, made of a layer id and the names of its facility id,
 * name and site id fields, by pointer handle. It owns the pointer and releases it at most once
 * through finalize and dispose. An instance is built from the four strings, parsed from JSON
 * through fromJSON, or adopted from a native handle through wrap, and toJSON serializes it back to
 * a string. Two getters return CoreDictionary wrappers for unknown and unsupported JSON, and every
 * string getter decodes UTF-8 bytes and returns null when native code returns none.
 */
package com.esri.arcgisruntime.internal.jni;

public class CoreFacilityLayerDefinition {
	static {
		com.esri.arcgisruntime.ArcGISRuntimeEnvironment.initialize();
	}

	protected CoreFacilityLayerDefinition () {
		super();
	}

	private static native long nativeCreateWithProperties (java.lang.String facilityIdField, java.lang.String layerId, java.lang.String nameField, java.lang.String siteIdField);

	protected static native void nativeDestroy (long pointerHandle);

	private static native long nativeFromJSON (java.lang.String json);

	private static native byte[] nativeGetFacilityIdField (long pointerHandle);

	private static native byte[] nativeGetLayerId (long pointerHandle);

	private static native byte[] nativeGetNameField (long pointerHandle);

	private static native byte[] nativeGetSiteIdField (long pointerHandle);

	private static native long nativeGetUnknownJSON (long pointerHandle);

	private static native long nativeGetUnsupportedJSON (long pointerHandle);

	private static native byte[] nativeToJSON (long pointerHandle);

	/**
	 * Returns null for handle 0 and otherwise a new instance that owns the pointer, after
	 * releasing any nonzero handle the fresh object had.
	 */
	public static com.esri.arcgisruntime.internal.jni.CoreFacilityLayerDefinition wrap (long pointerHandle) {
		com.esri.arcgisruntime.internal.jni.CoreFacilityLayerDefinition instance = null;

		if (pointerHandle != 0) {
			instance = new com.esri.arcgisruntime.internal.jni.CoreFacilityLayerDefinition();

			if (instance.handle != 0) {
				nativeDestroy(instance.handle);
			}

			instance.handle = pointerHandle;
		}

		return instance;
	}

	/**
	 * Lets only the first dispose call reach nativeDestroy.
	 */
	private final java.util.concurrent.atomic.AtomicBoolean mDisposed = new java.util.concurrent.atomic.AtomicBoolean(false);

	/**
	 * Native pointer. It is 0 before adoption and after dispose.
	 */
	protected long handle;

	/**
	 * Null when native code returns no bytes, otherwise decoded as UTF-8. The encoding exception
	 * is wrapped in ArcGISRuntimeException, and the same applies to the other string getters here.
	 */
	public java.lang.String getFacilityIdField () {
		byte[] data = nativeGetFacilityIdField(this.getHandle());
		java.lang.String retVal = null;

		if (data != null) {
			try {
				retVal = new String(data, "UTF-8");
			} catch (java.io.UnsupportedEncodingException e) {
				throw new com.esri.arcgisruntime.ArcGISRuntimeException(com.esri.arcgisruntime.internal.jni.CoreErrorCode.COMMONUSERDEFINEDFAILURE.getValue(), com.esri.arcgisruntime.ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
			}
		}

		return retVal;
	}

	public long getHandle () {
		return this.handle;
	}

	/**
	 * Here the layer id is a String, unlike CoreDimensionLayer.getLayerId, which returns a long.
	 */
	public java.lang.String getLayerId () {
		byte[] data = nativeGetLayerId(this.getHandle());
		java.lang.String retVal = null;

		if (data != null) {
			try {
				retVal = new String(data, "UTF-8");
			} catch (java.io.UnsupportedEncodingException e) {
				throw new com.esri.arcgisruntime.ArcGISRuntimeException(com.esri.arcgisruntime.internal.jni.CoreErrorCode.COMMONUSERDEFINEDFAILURE.getValue(), com.esri.arcgisruntime.ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
			}
		}

		return retVal;
	}

	public java.lang.String getNameField () {
		byte[] data = nativeGetNameField(this.getHandle());
		java.lang.String retVal = null;

		if (data != null) {
			try {
				retVal = new String(data, "UTF-8");
			} catch (java.io.UnsupportedEncodingException e) {
				throw new com.esri.arcgisruntime.ArcGISRuntimeException(com.esri.arcgisruntime.internal.jni.CoreErrorCode.COMMONUSERDEFINEDFAILURE.getValue(), com.esri.arcgisruntime.ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
			}
		}

		return retVal;
	}

	public java.lang.String getSiteIdField () {
		byte[] data = nativeGetSiteIdField(this.getHandle());
		java.lang.String retVal = null;

		if (data != null) {
			try {
				retVal = new String(data, "UTF-8");
			} catch (java.io.UnsupportedEncodingException e) {
				throw new com.esri.arcgisruntime.ArcGISRuntimeException(com.esri.arcgisruntime.internal.jni.CoreErrorCode.COMMONUSERDEFINEDFAILURE.getValue(), com.esri.arcgisruntime.ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
			}
		}

		return retVal;
	}

	@Override
	protected void finalize () throws Throwable {
		try {
			this.dispose();
		} catch (Exception e) {
			System.err.println("Error - exception thrown in finalizer of CoreFacilityLayerDefinition.\n" + e.getMessage());
			e.printStackTrace();

		} finally {
			super.finalize();
		}
	}

	/**
	 * The dictionary handle goes through CoreDictionary.fromHandle, and the unsupported-JSON
	 * getter below works the same way.
	 */
	public com.esri.arcgisruntime.internal.jni.CoreDictionary getUnknownJSON () {
		com.esri.arcgisruntime.internal.jni.CoreDictionary retVal = com.esri.arcgisruntime.internal.jni.CoreDictionary.fromHandle(nativeGetUnknownJSON(this.getHandle()));
		return retVal;
	}

	public com.esri.arcgisruntime.internal.jni.CoreDictionary getUnsupportedJSON () {
		com.esri.arcgisruntime.internal.jni.CoreDictionary retVal = com.esri.arcgisruntime.internal.jni.CoreDictionary.fromHandle(nativeGetUnsupportedJSON(this.getHandle()));
		return retVal;
	}

	/**
	 * Returns null when native code produces no bytes, otherwise the UTF-8 decoded JSON text.
	 */
	public java.lang.String toJSON () {
		byte[] data = nativeToJSON(this.getHandle());
		java.lang.String retVal = null;

		if (data != null) {
			try {
				retVal = new String(data, "UTF-8");
			} catch (java.io.UnsupportedEncodingException e) {
				throw new com.esri.arcgisruntime.ArcGISRuntimeException(com.esri.arcgisruntime.internal.jni.CoreErrorCode.COMMONUSERDEFINEDFAILURE.getValue(), com.esri.arcgisruntime.ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
			}
		}

		return retVal;
	}

	/**
	 * All four parameters are Strings in the order facility id field, layer id, name field, site
	 * id field, so swapping two of them compiles without warning.
	 */
	public CoreFacilityLayerDefinition (java.lang.String facilityIdField, java.lang.String layerId, java.lang.String nameField, java.lang.String siteIdField) {
		this.handle = nativeCreateWithProperties(facilityIdField, layerId, nameField, siteIdField);
	}

	/**
	 * The JSON text goes to native code unchanged. If native code returns handle 0, wrap turns it
	 * into null, so callers must check the result.
	 */
	public static com.esri.arcgisruntime.internal.jni.CoreFacilityLayerDefinition fromJSON (java.lang.String json) {
		com.esri.arcgisruntime.internal.jni.CoreFacilityLayerDefinition retVal = com.esri.arcgisruntime.internal.jni.CoreFacilityLayerDefinition.wrap(nativeFromJSON(json));
		return retVal;
	}

	/**
	 * Sets the disposed flag before destroying, then zeroes the handle, so repeated or concurrent
	 * calls destroy the pointer only once.
	 */
	private void dispose () {

		if (this.mDisposed.compareAndSet(false, true)) {
			if (this.getHandle() != 0) {
				nativeDestroy(this.getHandle());
			}

			this.handle = 0;

		}
	}

}
