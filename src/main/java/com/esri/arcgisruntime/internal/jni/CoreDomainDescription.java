/*
 * Holds a native domain description, made of a name and a field type, by pointer handle. It
 * decodes the name from UTF-8 bytes and converts the field type to and from its int value. It owns
 * the pointer: finalize calls dispose, which destroys it at most once and then zeroes the handle.
 * Nothing in this class assigns handle, so it stays 0 unless subclass or package code sets it.
 */
package com.esri.arcgisruntime.internal.jni;

public class CoreDomainDescription {
	static {
		com.esri.arcgisruntime.ArcGISRuntimeEnvironment.initialize();
	}

	protected CoreDomainDescription () {
		super();
	}

	protected static native void nativeDestroy (long pointerHandle);

	private static native int nativeGetFieldType (long pointerHandle);

	private static native byte[] nativeGetName (long pointerHandle);

	private static native void nativeSetFieldType (long pointerHandle, int value);

	private static native void nativeSetName (long pointerHandle, java.lang.String value);

	protected long handle;

	private final java.util.concurrent.atomic.AtomicBoolean mDisposed = new java.util.concurrent.atomic.AtomicBoolean(false);

	/**
	 * value.getValue() is evaluated first, so a null FieldType throws NullPointerException before
	 * native code is called.
	 */
	public void setFieldType (com.esri.arcgisruntime.internal.jni.FieldType value) {
		nativeSetFieldType(this.getHandle(), value.getValue());
	}

	public com.esri.arcgisruntime.internal.jni.FieldType getFieldType () {
		com.esri.arcgisruntime.internal.jni.FieldType retVal = com.esri.arcgisruntime.internal.jni.FieldType.fromValue(nativeGetFieldType(this.getHandle()));
		return retVal;
	}

	public long getHandle () {
		return this.handle;
	}

	/**
	 * Returns null when native code returns no bytes; otherwise the bytes are decoded as UTF-8,
	 * and the checked encoding exception is wrapped in ArcGISRuntimeException.
	 */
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

	@Override
	protected void finalize () throws Throwable {
		try {
			this.dispose();
		} catch (Exception e) {
			System.err.println("Error - exception thrown in finalizer of CoreDomainDescription.\n" + e.getMessage());
			e.printStackTrace();

		} finally {
			super.finalize();
		}
	}

	public void setName (java.lang.String value) {
		nativeSetName(this.getHandle(), value);
	}

	/**
	 * compareAndSet makes the destroy happen once. The handle is zeroed afterwards so no later
	 * call passes a freed pointer.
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
