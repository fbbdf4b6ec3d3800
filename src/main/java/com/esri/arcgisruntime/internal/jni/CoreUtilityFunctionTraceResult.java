/*
 * Wraps a native pointer to a trace result whose function outputs are read back as an array.
 * fromPointer returns null for a zero pointer and otherwise stores the pointer in the inherited
 * handle field.
 */
package com.esri.arcgisruntime.internal.jni;

/**
 * A trace result containing function outputs.
 */
public class CoreUtilityFunctionTraceResult extends CoreUtilityTraceResult{
	private CoreUtilityFunctionTraceResult() {
	}

	public static CoreUtilityFunctionTraceResult fromPointer(long ptr) {
		if (ptr == 0) {
			return null;
		}
		CoreUtilityFunctionTraceResult result = new CoreUtilityFunctionTraceResult();
		if (result.handle != 0) {
			CoreUtilityTraceResult.nativeDestroy(result.handle);
		}
		result.handle = ptr;
		return result;
	}

	/**
	 * Returns the function outputs as an array.
	 */
	public CoreArray getFunctionOutputs() {
		return CoreArray.fromHandle(nativeGetFunctionOutputs(getHandle()));
	}

	private static native long nativeGetFunctionOutputs(long nativeHandle);

}
