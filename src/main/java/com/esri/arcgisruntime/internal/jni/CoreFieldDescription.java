package com.esri.arcgisruntime.internal.jni;

import java.util.concurrent.atomic.AtomicBoolean;

/** Wraps internal JNI (Java Native Interface) methods. */
public class CoreFieldDescription {
	
	static {
		com.esri.arcgisruntime.ArcGISRuntimeEnvironment.initialize();
	}
	
	
	/** Flag for tracking destruction state */
	private final AtomicBoolean mDisposed = new AtomicBoolean(false);
	
	/** Handle of native object. */
	protected long handle;

	/** 
	 * Default constructor is protected to prevent un-handled instances of this class being created.
	 */
	protected CoreFieldDescription() {}
	
	/**
	 * Creates an instance of this class from a native handle and takes ownership of the handle data object.
	 * <p>Note: a created object will take ownership of the data object handle if successful.</p>
	 * @param handleValue The handle to create an instance from.
	 * @return Returns an instance of this class.
	 */
	public static CoreFieldDescription fromHandle(long handleValue) {
		CoreFieldDescription instance = null;
		if (handleValue != 0) {
			// The new instance has handle 0, so this destroy branch is a guard only.
			instance = new CoreFieldDescription();
			if (instance.handle != 0)
				nativeDestroy(instance.handle);
			instance.handle = handleValue;
		}
		return instance;
	}

	/**
	 * creates a CoreFieldDescription from the field name and field type
	 * @param name the field name
	 * @param type the field type
	 */
   public CoreFieldDescription(String name, FieldType type ){
	   super();
	   // The type must not be null because of type.getValue(). The name is passed to native code
	   // as a Java String.
	   this.handle = nativeCreateWithNameAndType(name,type.getValue()); 
   }

	/**
     * Returns the field type.
     * @return the field type
	 */
	public FieldType getFieldType() {
		// Maps the native int back to the enum through fromValue.
		return FieldType.fromValue(nativeGetFieldType(getHandle()));
	}
	
	/**
	 * Returns the field alias.
	 * @return the field alias
	 */
	public String getAlias() {
		// The alias arrives as UTF-8 bytes. A null array gives a null alias.
		byte[] bytes = nativeGetAlias(getHandle());
		String value = null;
		try {
			if (bytes != null)
				value = new String(bytes,"UTF-8");
		}
		catch (java.io.UnsupportedEncodingException e) {
			// UTF-8 is always available in the JVM, so this path is not expected to run.
			com.esri.arcgisruntime.ArcGISRuntimeException ex = new com.esri.arcgisruntime.ArcGISRuntimeException(com.esri.arcgisruntime.internal.jni.CoreErrorCode.COMMONUSERDEFINEDFAILURE.getValue(), com.esri.arcgisruntime.ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
			throw ex;
		}
		return value;
	}

	/**
     * Returns the domain name.
     * @return the domain name
	 */
	public String getDomainName() {
		// A null array gives a null domain name, not an empty string.
		byte[] bytes = nativeGetDomainName(getHandle());
		String value = null;
		try {
			if (bytes != null)
				value = new String(bytes,"UTF-8");
		}
		catch (java.io.UnsupportedEncodingException e) {
			com.esri.arcgisruntime.ArcGISRuntimeException ex = new com.esri.arcgisruntime.ArcGISRuntimeException(com.esri.arcgisruntime.internal.jni.CoreErrorCode.COMMONUSERDEFINEDFAILURE.getValue(), com.esri.arcgisruntime.ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
			throw ex;
		}
		return value;
	}

	/**
	 * Returns whether the field is editable.
	 * @return whether the field is editable 
	 */
	public boolean isEditable() {
		return nativeGetEditable(getHandle());
	}

	/**
	 * Returns the field length.
	 *@return the field length
	 */
	public int getLength() {
		return nativeGetLength(getHandle());
	}

	/**
	 * Returns the field name.
     * @return the field name
	 */
	public String getName() {
		// The name arrives as UTF-8 bytes. A null array gives a null name.
		byte[] bytes = nativeGetName(getHandle());
		String value = null;
		try {
			if (bytes != null)
				value = new String(bytes,"UTF-8");
		}
		catch (java.io.UnsupportedEncodingException e) {
			com.esri.arcgisruntime.ArcGISRuntimeException ex = new com.esri.arcgisruntime.ArcGISRuntimeException(com.esri.arcgisruntime.internal.jni.CoreErrorCode.COMMONUSERDEFINEDFAILURE.getValue(), com.esri.arcgisruntime.ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
			throw ex;
		}
		return value;
	}

	/**
	 * Returns whether the field allows null values.
	 * @return whether the field allows null values
	 */ 
	public boolean isNullable() {
		return nativeGetNullable(getHandle());
	}
	
	/**
     * Sets the domain name.
     * @param value 
     *	the domain name
	 */
	public void setDomainName(String value) {
		nativeSetDomainName(getHandle(),value);
	}
	
	/**
     * Sets the field type.
     * @param value 
     *	the field type
	 */

	public void setFieldType(FieldType value) {
		// A null type throws NullPointerException before the native call.
		nativeSetFieldType(getHandle(),value.getValue());
	}


	/**
     * Sets the field name.
     * @param value 
     *	the field name
	 */

	public void setName(String value) {
		nativeSetName(getHandle(),value);
	}
	

	/**
     * Sets the field alias.
     * @param value 
     *	the field alias
	 */
	public void setAlias(String value) {
		nativeSetAlias(getHandle(),value);
	}	
	
	/**
     * Sets whether the field allows null values.
     * @param value 
     *	whether the field allows null values
	 */
	public void setNullable(boolean value) {
		nativeSetNullable(getHandle(),value);
	}
	
   /**
    * Sets whether the field is editable.
    * @param value  
    * 	whether the field is editable.
    */
	public void setEditable(boolean value) {
		nativeSetEditable(getHandle(),value);
	}
	
	/**
	 * Sets the field length.
     * @param bytes the field length
	 */
	public void setLength(int bytes){
		 // Native code stores the value as given; Java does not check the range.
		 nativeSetLength(getHandle(),bytes);
	}
	
	/**
	 * Returns the object as a native handle.
	 * @return the property's handle.
	 */
	public long getHandle() { 
		return handle;
	}
	
	/*
	 * Calls {@link #dispose} and then calls finalize on parent class.
	 */
	@Override
	protected void finalize() throws Throwable {
		try {
			// Release resources held by this object
			dispose();
	    } catch (Exception e) {
	    	System.err.println("Error - exception thrown in finalizer of " +
	    	  	"CoreFieldDescription.\n" + e.getMessage());
	    	e.printStackTrace();
	    }
		finally {
		   super.finalize();
		}
	}
	
	/**
	 * Destroys the underlying native resource and sets [handle] to 0.
	 * <p>
	 * Note: the dispose method is safe to call multiple times.
	 */
	private void dispose() {
		// Note: guarantee one disposal execution in threaded environment
		if (mDisposed.compareAndSet(false, true)) {
			// Runs once only, because mDisposed is set before the handle is released.
			if (getHandle() != 0) 
				nativeDestroy(getHandle());
		  handle = 0;
		}
	}
		
	//--------------------------------------------------------------------------
	// JNI functions
	//--------------------------------------------------------------------------
	
	protected native static void nativeDestroy(long handle);
	private native static byte[] nativeGetAlias(long handle);
	private native static byte[] nativeGetDomainName(long handle);
	private native static boolean nativeGetEditable(long handle);
	private native static byte[] nativeGetName(long handle);
	private native static boolean nativeGetNullable(long handle);
	private native static int nativeGetFieldType(long handle);
	private native static long nativeCreateWithNameAndType(String name,int fieldtype );
	private native static void nativeSetDomainName(long handle, String value);
	private native static void nativeSetName(long handle, String value);
	private native static void nativeSetFieldType(long handle, int value);
	private native static void nativeSetAlias(long handle, String value);
	private native static void nativeSetNullable(long handle, boolean value);
	private native static void nativeSetEditable(long handle, boolean value);
	private native static void nativeSetLength(long handle, int value);
	private native static int nativeGetLength(long handle);
}
