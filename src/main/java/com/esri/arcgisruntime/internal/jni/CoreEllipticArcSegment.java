/*
 * Wraps a native elliptic arc segment, a subtype of CoreSegment, by pointer handle. There are four
 * ways to build one: two static factories make circular arcs (from a center, radius and angles, or
 * from start, end and interior points), and two constructors make general arcs (from a center with
 * axes and angles, or from two endpoints with shape flags and axis values). Each route forwards
 * its arguments to native code and sends null points or spatial references as handle 0. The
 * getters read the segment's center, axes, angles and orientation straight from native code.
 */
package com.esri.arcgisruntime.internal.jni;

public class CoreEllipticArcSegment extends com.esri.arcgisruntime.internal.jni.CoreSegment {
	/**
	 * Used only by wrap, which assigns the adopted pointer afterwards.
	 */
	private CoreEllipticArcSegment () {
		super();
	}

	private static native long nativeCreateCircularEllipticArcWithCenterRadiusAndAngles (long centerHandle, double radius, double excentricityAngle, double arcAngle, long spatialReferenceHandle);

	private static native long nativeCreateCircularEllipticArcWithStartEndAndInterior (long startHandle, long endHandle, long interiorHandle, long spatialReferenceHandle);

	private static native long nativeCreateWithCenter (long centerHandle, double semimajorAxis, double semiminorAxis, double rotationAngle, double startDirection, double sweepAngle, long spatialReferenceHandle);

	private static native long nativeCreateWithStartAndEndpoints (long startHandle, long endHandle, double semiminorAxisRatio, boolean arcIsCounterClockwise, boolean arcIsCircular, double semimajorAxis, double arcRotation, long spatialReferenceHandle);

	private static native long nativeGetCenterPoint (long pointerHandle);

	private static native double nativeGetCentralAngle (long pointerHandle);

	private static native double nativeGetEndAngle (long pointerHandle);

	private static native boolean nativeGetIsCircular (long pointerHandle);

	private static native boolean nativeGetIsCounterClockwise (long pointerHandle);

	private static native double nativeGetMinorMajorRatio (long pointerHandle);

	private static native double nativeGetRotationAngle (long pointerHandle);

	private static native double nativeGetSemiMajorAxis (long pointerHandle);

	private static native double nativeGetSemiMinorAxis (long pointerHandle);

	private static native double nativeGetStartAngle (long pointerHandle);

	/**
	 * wrap maps a 0 handle from native creation to null, so this factory returns null instead of
	 * throwing when native code returns no segment. radius and the angles are passed unchecked.
	 */
	public static com.esri.arcgisruntime.internal.jni.CoreEllipticArcSegment fromCenterRadiusAndAngles (com.esri.arcgisruntime.internal.jni.CorePoint center, double radius, double excentricityAngle, double arcAngle, com.esri.arcgisruntime.internal.jni.CoreSpatialReference spatialReference) {
		com.esri.arcgisruntime.internal.jni.CoreEllipticArcSegment retVal = com.esri.arcgisruntime.internal.jni.CoreEllipticArcSegment.wrap(nativeCreateCircularEllipticArcWithCenterRadiusAndAngles(((center != null) ? center.getHandle() : 0), radius, excentricityAngle, arcAngle, ((spatialReference != null) ? spatialReference.getHandle() : 0)));
		return retVal;
	}

	/**
	 * Each of the three points and the spatial reference is sent as handle 0 when null, and a 0
	 * result comes back as null.
	 */
	public static com.esri.arcgisruntime.internal.jni.CoreEllipticArcSegment fromStartEndAndInterior (com.esri.arcgisruntime.internal.jni.CorePoint start, com.esri.arcgisruntime.internal.jni.CorePoint end, com.esri.arcgisruntime.internal.jni.CorePoint interior, com.esri.arcgisruntime.internal.jni.CoreSpatialReference spatialReference) {
		com.esri.arcgisruntime.internal.jni.CoreEllipticArcSegment retVal = com.esri.arcgisruntime.internal.jni.CoreEllipticArcSegment.wrap(nativeCreateCircularEllipticArcWithStartEndAndInterior(((start != null) ? start.getHandle() : 0), ((end != null) ? end.getHandle() : 0), ((interior != null) ? interior.getHandle() : 0), ((spatialReference != null) ? spatialReference.getHandle() : 0)));
		return retVal;
	}

	/**
	 * Returns null for handle 0. Any handle left by the superclass constructor is released with
	 * CoreSegment.nativeDestroy, because this class declares no destroy method of its own.
	 */
	public static com.esri.arcgisruntime.internal.jni.CoreEllipticArcSegment wrap (long pointerHandle) {
		com.esri.arcgisruntime.internal.jni.CoreEllipticArcSegment instance = null;

		if (pointerHandle != 0) {
			instance = new com.esri.arcgisruntime.internal.jni.CoreEllipticArcSegment();

			if (instance.handle != 0) {
				com.esri.arcgisruntime.internal.jni.CoreSegment.nativeDestroy(instance.handle);
			}

			instance.handle = pointerHandle;
		}

		return instance;
	}

	/**
	 * The returned handle goes through CorePoint.fromHandle, which decides what wrapper to return.
	 */
	public com.esri.arcgisruntime.internal.jni.CorePoint getCenterPoint () {
		com.esri.arcgisruntime.internal.jni.CorePoint retVal = com.esri.arcgisruntime.internal.jni.CorePoint.fromHandle(nativeGetCenterPoint(this.getHandle()));
		return retVal;
	}

	/**
	 * Each angle getter returns the native double unchanged, with no unit conversion in Java.
	 */
	public double getCentralAngle () {
		double retVal = nativeGetCentralAngle(this.getHandle());
		return retVal;
	}

	public double getEndAngle () {
		double retVal = nativeGetEndAngle(this.getHandle());
		return retVal;
	}

	public boolean isCircular () {
		boolean retVal = nativeGetIsCircular(this.getHandle());
		return retVal;
	}

	public boolean isCounterClockwise () {
		boolean retVal = nativeGetIsCounterClockwise(this.getHandle());
		return retVal;
	}

	/**
	 * This ratio is read from native code, not computed here from getSemiMinorAxis and
	 * getSemiMajorAxis.
	 */
	public double getMinorMajorRatio () {
		double retVal = nativeGetMinorMajorRatio(this.getHandle());
		return retVal;
	}

	public double getRotationAngle () {
		double retVal = nativeGetRotationAngle(this.getHandle());
		return retVal;
	}

	public double getSemiMajorAxis () {
		double retVal = nativeGetSemiMajorAxis(this.getHandle());
		return retVal;
	}

	public double getSemiMinorAxis () {
		double retVal = nativeGetSemiMinorAxis(this.getHandle());
		return retVal;
	}

	public double getStartAngle () {
		double retVal = nativeGetStartAngle(this.getHandle());
		return retVal;
	}

	/**
	 * Four adjacent double parameters follow the center, so passing them in the wrong order still
	 * compiles and gives a different arc.
	 */
	public CoreEllipticArcSegment (com.esri.arcgisruntime.internal.jni.CorePoint center, double semimajorAxis, double semiminorAxis, double rotationAngle, double startDirection, double sweepAngle, com.esri.arcgisruntime.internal.jni.CoreSpatialReference spatialReference) {
		this.handle = nativeCreateWithCenter(((center != null) ? center.getHandle() : 0), semimajorAxis, semiminorAxis, rotationAngle, startDirection, sweepAngle, ((spatialReference != null) ? spatialReference.getHandle() : 0));
	}

	/**
	 * Five adjacent double and boolean parameters make the argument order easy to swap without a
	 * compile error. The order here must match the native signature exactly.
	 */
	public CoreEllipticArcSegment (com.esri.arcgisruntime.internal.jni.CorePoint startPoint, com.esri.arcgisruntime.internal.jni.CorePoint endPoint, double semiminorAxisRatio, boolean arcIsCounterClockwise, boolean arcIsCircular, double semimajorAxis, double arcRotation, com.esri.arcgisruntime.internal.jni.CoreSpatialReference spatialReference) {
		this.handle = nativeCreateWithStartAndEndpoints(((startPoint != null) ? startPoint.getHandle() : 0), ((endPoint != null) ? endPoint.getHandle() : 0), semiminorAxisRatio, arcIsCounterClockwise, arcIsCircular, semimajorAxis, arcRotation, ((spatialReference != null) ? spatialReference.getHandle() : 0));
	}

}
