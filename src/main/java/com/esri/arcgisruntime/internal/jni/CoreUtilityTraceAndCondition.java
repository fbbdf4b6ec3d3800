/*
 * Represents a logical AND of two trace expressions backed by one native object. The public
 * constructor passes the handles of the two operands to a native create call, with 0 for a null
 * operand. fromHandle adopts an existing handle. The two getters return the operands, wrapped
 * through CoreUtilityTraceCondition.fromHandle, which picks the wrapper class from the native
 * object type.
 */
package com.esri.arcgisruntime.internal.jni;

public class CoreUtilityTraceAndCondition extends TraceExpression {
	private CoreUtilityTraceAndCondition() {
	}

	/**
	 * Returns null for 0. Otherwise it adopts the handle, and if the new instance already held
	 * one, that handle is released first through CoreUtilityTraceCondition.nativeDestroy.
	 */
	public static CoreUtilityTraceAndCondition fromHandle(long handle) {
		CoreUtilityTraceAndCondition obj;
		if (handle != 0) {
			obj = new CoreUtilityTraceAndCondition();
			if (obj.handle != 0)
				CoreUtilityTraceCondition.nativeDestroy(obj.handle);
			obj.handle = handle;
		} else {
			obj = null;
		}
		return obj;
	}

	/**
	 * Wrapping goes through CoreUtilityTraceCondition.fromHandle, so the returned object can be a
	 * nested AND, OR or comparison, chosen from the native object type.
	 */
	public TraceExpression getLeftExpression() {
		long __result = nativeGetLeftExpression(getHandle());
		TraceExpression returnValue = (TraceExpression) CoreUtilityTraceCondition.fromHandle(__result);
		return returnValue;
	}

	private static native long nativeGetLeftExpression(long handle);

	public TraceExpression getRightExpression() {
		long __result = nativeGetRightExpression(getHandle());
		TraceExpression returnValue = (TraceExpression) CoreUtilityTraceCondition.fromHandle(__result);
		return returnValue;
	}

	private static native long nativeGetRightExpression(long handle);

	/**
	 * A null operand is passed to native creation as handle 0; the resulting native handle is
	 * stored on this wrapper.
	 */
	public CoreUtilityTraceAndCondition(TraceExpression leftExpression, TraceExpression rightExpression) {
		// initialize any conditions passed in
		long leftExpressionHandle = 0;
		if (leftExpression != null) {
			leftExpressionHandle = leftExpression.getHandle();
		}
		long rightExpressionHandle = 0;
		if (rightExpression != null) {
			rightExpressionHandle = rightExpression.getHandle();
		}
		// create the object
		this.handle = nativeCreateWithTraceConditions(leftExpressionHandle, rightExpressionHandle);
	}

	private static native long nativeCreateWithTraceConditions(long leftExpression, long rightExpression);
}
