package com.esri.arcgisruntime.internal.jni;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Owns one native field group handle and frees it once on finalize.
 */
public class CoreFieldGroup {
	
	static {
		com.esri.arcgisruntime.ArcGISRuntimeEnvironment.initialize();
	}
	
	
	/** Handle of native object. */
	protected long handle;
	
	/** Flag for tracking destruction state */
	private final AtomicBoolean mDisposed = new AtomicBoolean(false);

	/** 
	 * Default constructor is protected to prevent un-handled instances of this class being created.
	 */
	protected CoreFieldGroup() {}
	
	/**
	 * Creates an instance of this class from a native handle and takes ownership of the handle data object.
	 * <p>Note: a created object will take ownership of the data object handle if successful.</p>
	 * @param nativeHandle The handle to create an instance from.
	 * @return Returns an instance of this class.
	 */
	public static CoreFieldGroup fromHandle(long nativeHandle) {
		CoreFieldGroup instance = null;
		if (nativeHandle != 0) {
			// The new instance has handle 0, so this destroy branch never runs here.
			instance = new CoreFieldGroup();
			if (instance.handle != 0)
				nativeDestroy(instance.handle);
			instance.handle = nativeHandle;
		}
		return instance;
	}


	
	 /**
	  * The name arrives as UTF-8 bytes. A null array gives a null name.
	  */
	 public String getName(){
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
	  * Reads the native restriction flag for editing this group.
	  */
	 public boolean isEditingRestricted(){return nativeGetIsEditingRestrictive(getHandle());}
	
	/**
	 * Returns a new array wrapper, or null when the native handle is 0.
	 */
	public CoreArray getFields(){ 
		return CoreArray.fromHandle(nativeGetFields(getHandle()));
		}
    
    /**
     * Returns a new array wrapper, or null when the native handle is 0.
     */
    public CoreArray getContingencies(){
    	return CoreArray.fromHandle(nativeGetContingencies(getHandle()));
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
			// Errors from dispose are logged so that super.finalize always runs.
			try {
				// Release resources held by this object
				dispose();
			} catch (Exception e) {
				System.err.println("Error - exception thrown in finalizer of " +
						"CoreFieldGroup.\n" + e.getMessage());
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
				// The atomic flag ensures the native object is destroyed at most once.
				if (getHandle() != 0) 
					nativeDestroy(getHandle());
			  handle = 0;
			}
		}
		
		//--------------------------------------------------------------------------
		// Static functions 
		//--------------------------------------------------------------------------

		protected native static void nativeDestroy(long handle);
		private native static byte[] nativeGetName(long handle) ; 
		private native static boolean nativeGetIsEditingRestrictive(long handle);
		private static native long nativeGetFields(long handle);
		private static native long nativeGetContingencies(long handle);
		

}
