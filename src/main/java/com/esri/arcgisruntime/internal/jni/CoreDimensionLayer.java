/*
 * Wraps a native dimension layer in a Java object that holds only its pointer handle, and forwards
 * each operation to a static native method that takes that handle first. An instance comes from
 * one of three public constructors (feature table, item plus layer id, or URI), or from wrap,
 * which adopts a handle already made on the native side. Strings come back as UTF-8 byte arrays
 * and are decoded here, enums cross as their int values, and the two asynchronous selection calls
 * return CoreTask wrappers. A null wrapper argument (feature, array, table, item, query
 * parameters) is sent to native code as handle 0.
 */
package com.esri.arcgisruntime.internal.jni;

public class CoreDimensionLayer extends com.esri.arcgisruntime.internal.jni.CoreLayer {
	/**
	 * Only wrap calls this constructor in this class, and wrap then replaces whatever handle the
	 * superclass constructor left with the adopted pointer.
	 */
	private CoreDimensionLayer () {
		super();
	}

	private static native void nativeClearSelection (long pointerHandle);

	private static native long nativeCreateWithFeatureTable (long pointerHandle);

	private static native long nativeCreateWithItem (long pointerHandle, long layerId);

	private static native long nativeCreateWithURI (java.lang.String uri);

	private static native int nativeGetBarrierWeight (long pointerHandle);

	private static native byte[] nativeGetDefinitionExpression (long pointerHandle);

	private static native long nativeGetFeatureTable (long pointerHandle);

	private static native long nativeGetLayerId (long pointerHandle);

	private static native double nativeGetReferenceScale (long pointerHandle);

	private static native long nativeGetSelectedFeaturesAsync (long pointerHandle);

	private static native byte[] nativeGetURI (long pointerHandle);

	private static native void nativeResetFeaturesVisible (long pointerHandle);

	private static native void nativeSelectFeature (long pointerHandle, long featureHandle);

	private static native void nativeSelectFeatures (long pointerHandle, long arrayHandle);

	private static native long nativeSelectFeaturesAsync (long pointerHandle, long parametersHandle, int value);

	private static native void nativeSetBarrierWeight (long pointerHandle, int value);

	private static native void nativeSetDefinitionExpression (long pointerHandle, java.lang.String value);

	private static native void nativeSetFeatureVisible (long pointerHandle, long featureHandle, boolean visible);

	private static native void nativeSetFeaturesVisible (long pointerHandle, long arrayHandle, boolean visible);

	private static native void nativeUnselectFeature (long pointerHandle, long featureHandle);

	private static native void nativeUnselectFeatures (long pointerHandle, long arrayHandle);

	/**
	 * Returns null for handle 0 and otherwise a new instance that takes over the given pointer. If
	 * the fresh instance already has a nonzero handle from superclass construction, that handle is
	 * destroyed first so it is not lost when the field is overwritten.
	 */
	public static com.esri.arcgisruntime.internal.jni.CoreDimensionLayer wrap (long pointerHandle) {
		com.esri.arcgisruntime.internal.jni.CoreDimensionLayer instance = null;

		if (pointerHandle != 0) {
			instance = new com.esri.arcgisruntime.internal.jni.CoreDimensionLayer();

			if (instance.handle != 0) {
				nativeDestroy(instance.handle);
			}

			instance.handle = pointerHandle;
		}

		return instance;
	}

	public void clearSelection () {
		nativeClearSelection(getHandle());
	}

	/**
	 * The native int is mapped back to the enum through BarrierWeight.fromValue, the reverse of
	 * the getValue call in setBarrierWeight.
	 */
	public com.esri.arcgisruntime.internal.jni.BarrierWeight getBarrierWeight () {
		com.esri.arcgisruntime.internal.jni.BarrierWeight retVal = com.esri.arcgisruntime.internal.jni.BarrierWeight.fromValue(nativeGetBarrierWeight(getHandle()));
		return retVal;
	}

	/**
	 * Returns null when native code returns no bytes; otherwise the bytes are decoded as UTF-8.
	 * Every Java platform must support UTF-8, so the catch only satisfies the checked exception
	 * that String(byte[], String) declares; if it ever fired, it would be rethrown as an
	 * ArcGISRuntimeException with the user-defined failure code.
	 */
	public java.lang.String getDefinitionExpression () {
		byte[] data = nativeGetDefinitionExpression(getHandle());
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
	 * CoreFeatureTable.fromHandle picks the Java wrapper type. The cast then throws
	 * ClassCastException if the native table maps to some other subtype, while a null result
	 * passes through the cast unchanged.
	 */
	public com.esri.arcgisruntime.internal.jni.CoreArcGISFeatureTable getFeatureTable () {
		com.esri.arcgisruntime.internal.jni.CoreArcGISFeatureTable retVal = ((com.esri.arcgisruntime.internal.jni.CoreArcGISFeatureTable)com.esri.arcgisruntime.internal.jni.CoreFeatureTable.fromHandle(nativeGetFeatureTable(getHandle())));
		return retVal;
	}

	public long getLayerId () {
		long retVal = nativeGetLayerId(getHandle());
		return retVal;
	}

	public double getReferenceScale () {
		double retVal = nativeGetReferenceScale(getHandle());
		return retVal;
	}

	/**
	 * Returns a CoreTask wrapping the task handle from native code, not the selected features
	 * themselves.
	 */
	public com.esri.arcgisruntime.internal.jni.CoreTask getSelectedFeaturesAsync () {
		com.esri.arcgisruntime.internal.jni.CoreTask retVal = com.esri.arcgisruntime.internal.jni.CoreTask.fromHandle(nativeGetSelectedFeaturesAsync(getHandle()));
		return retVal;
	}

	/**
	 * Decoded the same way as getDefinitionExpression, and null when native code returns no bytes.
	 */
	public java.lang.String getURI () {
		byte[] data = nativeGetURI(getHandle());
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

	public void resetFeaturesVisible () {
		nativeResetFeaturesVisible(getHandle());
	}

	/**
	 * value.getValue() is read before the native call, so a null value throws NullPointerException
	 * and nothing is sent.
	 */
	public void setBarrierWeight (com.esri.arcgisruntime.internal.jni.BarrierWeight value) {
		nativeSetBarrierWeight(getHandle(), value.getValue());
	}

	/**
	 * The Java String is passed directly, while the matching getter receives UTF-8 bytes and
	 * decodes them itself.
	 */
	public void setDefinitionExpression (java.lang.String value) {
		nativeSetDefinitionExpression(getHandle(), value);
	}

	/**
	 * Creates a new native layer over the given table. A null table is sent as handle 0, so no
	 * Java-side check stops it.
	 */
	public CoreDimensionLayer (com.esri.arcgisruntime.internal.jni.CoreArcGISFeatureTable dimensionTable) {
		this.handle = nativeCreateWithFeatureTable(((dimensionTable != null) ? dimensionTable.getHandle() : 0));
	}

	public void selectFeature (com.esri.arcgisruntime.internal.jni.CoreFeature feature) {
		nativeSelectFeature(getHandle(), ((feature != null) ? feature.getHandle() : 0));
	}

	public void selectFeatures (com.esri.arcgisruntime.internal.jni.CoreArray features) {
		nativeSelectFeatures(getHandle(), ((features != null) ? features.getHandle() : 0));
	}

	/**
	 * The item handle, or 0 for a null item, and dimensionLayerId are forwarded unchanged to
	 * native creation.
	 */
	public CoreDimensionLayer (com.esri.arcgisruntime.internal.jni.CoreItem item, long dimensionLayerId) {
		this.handle = nativeCreateWithItem(((item != null) ? item.getHandle() : 0), dimensionLayerId);
	}

	/**
	 * A null parameters object is sent as handle 0, but selectionMode must be non-null because its
	 * int value is read before the call. The result is a CoreTask wrapper, not the selection.
	 */
	public com.esri.arcgisruntime.internal.jni.CoreTask selectFeaturesAsync (com.esri.arcgisruntime.internal.jni.CoreQueryParameters parameters, com.esri.arcgisruntime.internal.jni.SelectionMode selectionMode) {
		com.esri.arcgisruntime.internal.jni.CoreTask retVal = com.esri.arcgisruntime.internal.jni.CoreTask.fromHandle(nativeSelectFeaturesAsync(getHandle(), ((parameters != null) ? parameters.getHandle() : 0), selectionMode.getValue()));
		return retVal;
	}

	/**
	 * visible is passed through unchanged. A null feature becomes handle 0, as it does in the
	 * select and unselect methods.
	 */
	public void setFeatureVisible (com.esri.arcgisruntime.internal.jni.CoreFeature feature, boolean visible) {
		nativeSetFeatureVisible(getHandle(), ((feature != null) ? feature.getHandle() : 0), visible);
	}

	/**
	 * The URI string goes to native creation as is, with no parsing or null check in Java.
	 */
	public CoreDimensionLayer (java.lang.String URI) {
		this.handle = nativeCreateWithURI(URI);
	}

	public void setFeaturesVisible (com.esri.arcgisruntime.internal.jni.CoreArray features, boolean visible) {
		nativeSetFeaturesVisible(getHandle(), ((features != null) ? features.getHandle() : 0), visible);
	}

	public void unselectFeature (com.esri.arcgisruntime.internal.jni.CoreFeature feature) {
		nativeUnselectFeature(getHandle(), ((feature != null) ? feature.getHandle() : 0));
	}

	public void unselectFeatures (com.esri.arcgisruntime.internal.jni.CoreArray features) {
		nativeUnselectFeatures(getHandle(), ((features != null) ? features.getHandle() : 0));
	}

}
