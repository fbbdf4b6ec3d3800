/*
 * Base wrapper for a native display filter definition. It exposes only its type and owns the
 * native pointer, which finalize releases at most once through dispose. There is no public
 * constructor or wrap here: fromHandle reads the native type and hands construction to the scale
 * or manual subclass.
 */
package com.esri.arcgisruntime.internal.jni;

public class CoreDisplayFilterDefinition {
	static {
		com.esri.arcgisruntime.ArcGISRuntimeEnvironment.initialize();
	}

	protected CoreDisplayFilterDefinition () {
		super();
	}

	protected static native void nativeDestroy (long pointerHandle);

	private static native int nativeGetObjectType (long pointerHandle);

	/**
	 * Returns null for handle 0. SCALEDISPLAYFILTERDEFINITION and MANUALDISPLAYFILTERDEFINITION
	 * each go to their subclass factory, and any other type throws UnsupportedOperationException
	 * with the type name.
	 */
	public static com.esri.arcgisruntime.internal.jni.CoreDisplayFilterDefinition fromHandle (long pointerHandle) {
		com.esri.arcgisruntime.internal.jni.CoreDisplayFilterDefinition result = null;

		if (pointerHandle != 0) {
			com.esri.arcgisruntime.internal.jni.DisplayFilterDefinitionType objType = com.esri.arcgisruntime.internal.jni.DisplayFilterDefinitionType.fromValue(nativeGetObjectType(pointerHandle));

			switch (objType) {
				case SCALEDISPLAYFILTERDEFINITION: {
					result = com.esri.arcgisruntime.internal.jni.CoreScaleDisplayFilterDefinition.wrapScaleDisplayFilterDefinition(pointerHandle);
					break;
				}
				case MANUALDISPLAYFILTERDEFINITION: {
					result = com.esri.arcgisruntime.internal.jni.CoreManualDisplayFilterDefinition.fromPointer(pointerHandle);
					break;
				}
				default: {
					throw new java.lang.UnsupportedOperationException("Unable to create Java wrapper for handle of type: " + objType.toString());
				}
			}
		}

		return result;
	}

	protected long handle;

	/**
	 * Ensures that dispose destroys the native pointer only once, whatever the number of calls.
	 */
	private final java.util.concurrent.atomic.AtomicBoolean mDisposed = new java.util.concurrent.atomic.AtomicBoolean(false);

	public long getHandle () {
		return this.handle;
	}

	public com.esri.arcgisruntime.internal.jni.DisplayFilterDefinitionType getObjectType () {
		com.esri.arcgisruntime.internal.jni.DisplayFilterDefinitionType retVal = com.esri.arcgisruntime.internal.jni.DisplayFilterDefinitionType.fromValue(nativeGetObjectType(this.getHandle()));
		return retVal;
	}

	@Override
	protected void finalize () throws Throwable {
		try {
			this.dispose();
		} catch (Exception e) {
			System.err.println("Error - exception thrown in finalizer of CoreDisplayFilterDefinition.\n" + e.getMessage());
			e.printStackTrace();

		} finally {
			super.finalize();
		}
	}

	/**
	 * A handle of 0 skips nativeDestroy, yet the disposed flag is still set, so later calls do
	 * nothing.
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
