/*
 * Wraps a native popup element whose content is a popup expression, using the pointer handle
 * inherited from CorePopupElement. It can be created around a CorePopupExpression, or adopted from
 * a native handle through wrap. The expression can be replaced or read back, and a null expression
 * is sent as handle 0.
 */
package com.esri.arcgisruntime.internal.jni;

public class CoreExpressionPopupElement extends com.esri.arcgisruntime.internal.jni.CorePopupElement {
	private CoreExpressionPopupElement () {
		super();
	}

	private static native long nativeCreateWithPopupExpression (long handle);

	private static native long nativeGetPopupExpression (long pointerHandle);

	private static native void nativeSetPopupExpression (long pointerHandle, long value);

	/**
	 * Returns null for handle 0. A handle left by the superclass constructor is released with
	 * CorePopupElement.nativeDestroy before the adopted pointer replaces it.
	 */
	public static com.esri.arcgisruntime.internal.jni.CoreExpressionPopupElement wrap (long pointerHandle) {
		com.esri.arcgisruntime.internal.jni.CoreExpressionPopupElement instance = null;

		if (pointerHandle != 0) {
			instance = new com.esri.arcgisruntime.internal.jni.CoreExpressionPopupElement();

			if (instance.handle != 0) {
				com.esri.arcgisruntime.internal.jni.CorePopupElement.nativeDestroy(instance.handle);
			}

			instance.handle = pointerHandle;
		}

		return instance;
	}

	/**
	 * A null value is passed as handle 0, with no Java-side check.
	 */
	public void setPopupExpression (com.esri.arcgisruntime.internal.jni.CorePopupExpression value) {
		nativeSetPopupExpression(this.getHandle(), ((value != null) ? value.getHandle() : 0));
	}

	/**
	 * The native handle is converted through CorePopupExpression.fromHandle.
	 */
	public com.esri.arcgisruntime.internal.jni.CorePopupExpression getPopupExpression () {
		com.esri.arcgisruntime.internal.jni.CorePopupExpression retVal = com.esri.arcgisruntime.internal.jni.CorePopupExpression.fromHandle(nativeGetPopupExpression(this.getHandle()));
		return retVal;
	}

	/**
	 * Creates a new native element from the expression's handle, or from 0 when value is null.
	 */
	public CoreExpressionPopupElement (com.esri.arcgisruntime.internal.jni.CorePopupExpression value) {
		this.handle = nativeCreateWithPopupExpression(((value != null) ? value.getHandle() : 0));
	}

}
