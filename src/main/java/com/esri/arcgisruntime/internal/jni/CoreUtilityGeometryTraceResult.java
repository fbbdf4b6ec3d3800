/*
 * Wraps a native trace result and exposes its multipoint, polygon and polyline geometries, each
 * fetched from native code through the inherited handle on every call. fromPointer maps a zero
 * pointer to null and otherwise stores the pointer in the inherited handle field.
 */
package com.esri.arcgisruntime.internal.jni;

/**
 * A trace result containing multipoint, polygon and polyline geometries.
 */
public class CoreUtilityGeometryTraceResult extends CoreUtilityTraceResult {
	private CoreUtilityGeometryTraceResult() {
	}

	public static CoreUtilityGeometryTraceResult fromPointer(long ptr) {
		if (ptr == 0) {
			return null;
		}
		CoreUtilityGeometryTraceResult result = new CoreUtilityGeometryTraceResult();
		if (result.handle != 0) {
			CoreUtilityTraceResult.nativeDestroy(result.handle);
		}
		// The wrapper takes the native pointer as its handle, which each later getter passes back
		// to native code.
		result.handle = ptr;
		return result;
	}

	/**
	 * Gets the multipoint
	 */
	public CoreMultipoint getMultipoint() {
		return CoreMultipoint.fromHandle(nativeGetMultipoint(getHandle()));
	}

	private static native long nativeGetMultipoint(long nativeHandle);

	/**
	 * Gets the polygon.
	 */
	public CorePolygon getPolygon() {
		return CorePolygon.fromHandle(nativeGetPolygon(getHandle()));
	}

	private static native long nativeGetPolygon(long nativeHandle);

	/**
	 * Gets the polyline
	 */
	public CorePolyline getPolyline() {
		return CorePolyline.fromHandle(nativeGetPolyline(getHandle()));
	}

	private static native long nativeGetPolyline(long nativeHandle);

}
