/*
 * Wraps a native trace condition that compares a network attribute, through a comparison operator,
 * either with a second network attribute or with a fixed element value, depending on which public
 * constructor builds it. fromPointer adopts an existing native pointer instead, and the getters
 * read the attribute, the other attribute, the operator and the value back through the inherited
 * handle.
 */
package com.esri.arcgisruntime.internal.jni;

public class CoreUtilityNetworkAttributeComparison extends TraceExpression {
	private CoreUtilityNetworkAttributeComparison() {
	}

	public static CoreUtilityNetworkAttributeComparison fromPointer(long ptr) {
		if (ptr == 0) {
			return null;
		}
		CoreUtilityNetworkAttributeComparison result = new CoreUtilityNetworkAttributeComparison();
		if (result.handle != 0) {
			// The adopted handle is freed through CoreUtilityTraceCondition's native destroy, not
			// one declared in this class.
			CoreUtilityTraceCondition.nativeDestroy(result.handle);
		}
		result.handle = ptr;
		return result;
	}

	/**
	 * The type of comparison to use
	 */
	public ComparisonOperator getComparisonOperator() {
		return ComparisonOperator.fromValue(nativeGetComparisonOperator(getHandle()));
	}

	private static native int nativeGetComparisonOperator(long nativeHandle);

	/**
	 * The network attribute being compared with the other attribute.
	 */
	public CoreUtilityNetworkAttribute getNetworkAttribute() {
		return CoreUtilityNetworkAttribute.fromHandle(nativeGetNetworkAttribute(getHandle()));
	}

	private static native long nativeGetNetworkAttribute(long nativeHandle);

	/**
	 * The other network attribute being compared with the network attribute.
	 */
	public CoreUtilityNetworkAttribute getOtherNetworkAttribute() {
		return CoreUtilityNetworkAttribute.fromHandle(nativeGetOtherNetworkAttribute(getHandle()));
	}

	private static native long nativeGetOtherNetworkAttribute(long nativeHandle);

	/**
	 * The condition value
	 */
	public CoreElement getValue() {
		return CoreElement.fromHandle(nativeGetValue(getHandle()));
	}

	private static native long nativeGetValue(long nativeHandle);

	public CoreUtilityNetworkAttributeComparison(CoreUtilityNetworkAttribute networkAttribute, ComparisonOperator comparisonOperator, CoreUtilityNetworkAttribute otherNetworkAttribute) {
		// Null attributes are sent as zero handles, but comparisonOperator is dereferenced, so a
		// null operator throws NullPointerException before any native call.
		handle = nativeCreateWithAttribute((networkAttribute != null ? networkAttribute.getHandle() : 0), comparisonOperator.getValue(), (otherNetworkAttribute != null ? otherNetworkAttribute.getHandle() : 0));
	}

	private static native long nativeCreateWithAttribute(long networkAttribute, int comparisonOperatorOrdinal, long otherNetworkAttribute);

	public CoreUtilityNetworkAttributeComparison(CoreUtilityNetworkAttribute networkAttribute, ComparisonOperator comparisonOperator, CoreElement value) {
		// Same as the attribute form except the right side is an element value; a null value is
		// sent as a zero handle.
		handle = nativeCreateWithValue((networkAttribute != null ? networkAttribute.getHandle() : 0), comparisonOperator.getValue(), (value != null ? value.getHandle() : 0));
	}

	private static native long nativeCreateWithValue(long networkAttribute, int comparisonOperatorOrdinal, long value);

}
