package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A propagator for a trace, made of a network attribute, a propagator function type, a comparison operator and a
 * value.
 */
public class CoreUtilityPropagator {

	/**
	 * Guards dispose so the native propagator is destroyed at most once.
	 */
	private final AtomicBoolean mDisposed = new AtomicBoolean(false);
	protected long nativeHandle;

	static {
		ArcGISRuntimeEnvironment.initialize();
	}

	protected CoreUtilityPropagator() {
	}

	/**
	 * Takes ownership of a native propagator pointer; 0 gives null.
	 */
	public static CoreUtilityPropagator fromPointer(long ptr) {
		if (ptr == 0) {
			return null;
		}
		CoreUtilityPropagator result = new CoreUtilityPropagator();
		// A fresh instance has handle 0, so nothing is destroyed here in practice.
		if (result.nativeHandle != 0) {
			nativeDestroy(result.nativeHandle);
		}
		result.nativeHandle = ptr;
		return result;
	}

	/**
	 * Gets the comparison operator that is used to test the propagated value.
	 */
	public ComparisonOperator getComparisonOperator() {
		return ComparisonOperator.fromValue(nativeGetComparisonOperator(getHandle()));
	}

	private static native int nativeGetComparisonOperator(long nativeHandle);

	public long getHandle() {
		return nativeHandle;
	}

	/**
	 * Gets the network attribute to propagate.
	 */
	public CoreUtilityNetworkAttribute getNetworkAttribute() {
		return CoreUtilityNetworkAttribute.fromHandle(nativeGetNetworkAttribute(getHandle()));
	}

	private static native long nativeGetNetworkAttribute(long nativeHandle);

	/**
	 * Gets the type of  propagation to use.
	 */
	public CoreUtilityPropagatorFunctionType getPropagatorFunctionType() {
		return CoreUtilityPropagatorFunctionType.fromValue(nativeGetPropagatorFunctionType(getHandle()));
	}

	private static native int nativeGetPropagatorFunctionType(long nativeHandle);

	/**
	 * Gets a second network attribute that can be used in the propagator function.
	 */
	public CoreUtilityNetworkAttribute getSubstitutionNetworkAttribute() {
		// Each call returns a fresh wrapper; a propagator built without a substitution attribute
		// leaves native code to return its own value for it.
		return CoreUtilityNetworkAttribute.fromHandle(nativeGetSubstitutionNetworkAttribute(getHandle()));
	}

	private static native long nativeGetSubstitutionNetworkAttribute(long nativeHandle);

	@Override
	protected void finalize() throws Throwable {
		try {
			dispose();
		} catch (Exception e) {
			System.err.println("Error - exception thrown in finalizer of CoreUtilityPropagator.\n" + e.getMessage());
			e.printStackTrace();
		} finally {
			super.finalize();
		}
	}

	/**
	 * Gets the value with which to compare the propagated value using the comparison operator.
	 */
	public CoreElement getValue() {
		return CoreElement.fromHandle(nativeGetValue(getHandle()));
	}

	private static native long nativeGetValue(long nativeHandle);

	/**
	 * Creates a propagator without a substitution attribute.
	 */
	public CoreUtilityPropagator(CoreUtilityNetworkAttribute networkAttribute, CoreUtilityPropagatorFunctionType propagatorFunctionType, ComparisonOperator comparison, CoreElement value) {
		nativeHandle = nativeCreateWithAttribute(networkAttribute != null ? networkAttribute.getHandle() : 0, propagatorFunctionType.getValue(), comparison.getValue(), value != null ? value.getHandle() : 0);
	}

	private static native long nativeCreateWithAttribute(long networkAttribute, int propagatorFunction, int comparison, long value);

	/**
	 * The flag makes nativeDestroy run once at most; the handle is zeroed afterwards.
	 */
	private void dispose() {
		if (mDisposed.compareAndSet(false, true)) {
			if(getHandle() != 0) {
				nativeDestroy(getHandle());
			}
			nativeHandle = 0;
		}
	}

	/**
	 * Creates a propagator with a substitution attribute.
	 */
	public CoreUtilityPropagator(CoreUtilityNetworkAttribute networkAttribute, CoreUtilityPropagatorFunctionType propagatorFunctionType, ComparisonOperator comparison, CoreElement value, CoreUtilityNetworkAttribute substitutionAttribute) {
		nativeHandle = nativeCreateWithAttributeAndSubstitutionAttribute(networkAttribute != null ? networkAttribute.getHandle() : 0, propagatorFunctionType.getValue(), comparison.getValue(), value != null ? value.getHandle() : 0, substitutionAttribute != null ? substitutionAttribute.getHandle() : 0);
	}

	private static native long nativeCreateWithAttributeAndSubstitutionAttribute(long networkAttribute, int propagatorFunction, int comparison, long value, long substitutionAttribute);

	protected static native void nativeDestroy(long handle);

}
