/*
 * Holds a native display filter, made of a name and a where clause, by pointer handle, and owns
 * that pointer: finalize calls dispose, which destroys the native object at most once. fromHandle
 * is the entry point for handles from native code; it reads the native object type and builds
 * either this class or its scale-range subclass. String getters decode UTF-8 bytes and return null
 * when none come back, and the instance id is fetched on first use and then cached.
 */
package com.esri.arcgisruntime.internal.jni;

public class CoreDisplayFilter implements com.esri.arcgisruntime.internal.jni.HasInstanceId {
	static {
		com.esri.arcgisruntime.ArcGISRuntimeEnvironment.initialize();
	}

	/**
	 * Leaves handle at its default of 0. wrap and subclasses use it and then assign the real
	 * pointer.
	 */
	protected CoreDisplayFilter () {
		super();
	}

	private static native long nativeCreateWithWhereClause (java.lang.String name, java.lang.String whereClause);

	protected static native void nativeDestroy (long pointerHandle);

	private static native byte[] nativeGetFilterId (long pointerHandle);

	private static native long nativeGetInstanceId (long pointerHandle);

	private static native byte[] nativeGetName (long pointerHandle);

	private static native int nativeGetObjectType (long pointerHandle);

	private static native byte[] nativeGetWhereClause (long pointerHandle);

	private static native void nativeSetName (long pointerHandle, java.lang.String value);

	private static native void nativeSetWhereClause (long pointerHandle, java.lang.String value);

	/**
	 * Returns null for handle 0 and otherwise a new instance that adopts the pointer. It is used
	 * by fromHandle only when the native type is a plain display filter.
	 */
	public static com.esri.arcgisruntime.internal.jni.CoreDisplayFilter wrap (long pointerHandle) {
		com.esri.arcgisruntime.internal.jni.CoreDisplayFilter instance = null;

		if (pointerHandle != 0) {
			instance = new com.esri.arcgisruntime.internal.jni.CoreDisplayFilter();

			if (instance.handle != 0) {
				nativeDestroy(instance.handle);
			}

			instance.handle = pointerHandle;
		}

		return instance;
	}

	/**
	 * compareAndSet on this flag lets exactly one dispose call reach nativeDestroy, even if
	 * dispose is entered more than once.
	 */
	private final java.util.concurrent.atomic.AtomicBoolean mDisposed = new java.util.concurrent.atomic.AtomicBoolean(false);

	/**
	 * Raw native pointer. 0 means there is no native object, which is also the state after
	 * dispose.
	 */
	protected long handle;

	/**
	 * Filled lazily by getInstanceId. It is volatile so a value stored by one thread is seen by
	 * others, and two threads racing on the first call may both query native code.
	 */
	private volatile java.lang.Long mInstanceId;

	/**
	 * Returns null for handle 0. Otherwise it asks native code for the object type: DISPLAYFILTER
	 * builds this class, SCALERANGEDISPLAYFILTER delegates to the subclass factory, and any other
	 * type throws UnsupportedOperationException naming it.
	 */
	public static com.esri.arcgisruntime.internal.jni.CoreDisplayFilter fromHandle (long pointerHandle) {
		com.esri.arcgisruntime.internal.jni.CoreDisplayFilter result = null;

		if (pointerHandle != 0) {
			com.esri.arcgisruntime.internal.jni.ObjectType objType = com.esri.arcgisruntime.internal.jni.ObjectType.fromValue(nativeGetObjectType(pointerHandle));

			switch (objType) {
				case DISPLAYFILTER: {
					result = com.esri.arcgisruntime.internal.jni.CoreDisplayFilter.wrap(pointerHandle);
					break;
				}
				case SCALERANGEDISPLAYFILTER: {
					result = com.esri.arcgisruntime.internal.jni.CoreScaleRangeDisplayFilter.wrapScaleRangeDisplayFilter(pointerHandle);
					break;
				}
				default: {
					throw new java.lang.UnsupportedOperationException("Unable to create Java wrapper for handle of type: " + objType.toString());
				}
			}
		}

		return result;
	}

	public long getHandle () {
		return this.handle;
	}

	@Override
	public java.lang.Long getInstanceId () {
		if (this.mInstanceId == null) {
			this.mInstanceId = nativeGetInstanceId(this.getHandle());
		}

		return this.mInstanceId;
	}

	public java.lang.String getName () {
		byte[] data = nativeGetName(this.getHandle());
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

	public com.esri.arcgisruntime.internal.jni.ObjectType getObjectType () {
		com.esri.arcgisruntime.internal.jni.ObjectType retVal = com.esri.arcgisruntime.internal.jni.ObjectType.fromValue(nativeGetObjectType(this.getHandle()));
		return retVal;
	}

	@Override
	protected void finalize () throws Throwable {
		try {
			this.dispose();
		} catch (Exception e) {
			System.err.println("Error - exception thrown in finalizer of CoreDisplayFilter.\n" + e.getMessage());
			e.printStackTrace();

		} finally {
			super.finalize();
		}
	}

	public java.lang.String getWhereClause () {
		byte[] data = nativeGetWhereClause(this.getHandle());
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
	 * Creates a new native filter. Both strings are passed unchanged, with no null check in Java.
	 */
	public CoreDisplayFilter (java.lang.String name, java.lang.String whereClause) {
		this.handle = nativeCreateWithWhereClause(name, whereClause);
	}

	public void setName (java.lang.String value) {
		nativeSetName(this.getHandle(), value);
	}

	/**
	 * After the destroy, handle is set to 0, so getHandle returns 0 for this object from then on.
	 */
	private void dispose () {

		if (this.mDisposed.compareAndSet(false, true)) {
			if (this.getHandle() != 0) {
				nativeDestroy(this.getHandle());
			}

			this.handle = 0;

		}
	}

	public java.lang.String getFilterId () {
		byte[] data = nativeGetFilterId(this.getHandle());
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

	public void setWhereClause (java.lang.String value) {
		nativeSetWhereClause(this.getHandle(), value);
	}

}
