package com.esri.arcgisruntime.internal.jni;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Owns a native floor facility handle. It exposes a native instance ID that is cached on first
 * use.
 */
public class CoreFloorFacility implements HasInstanceId {
	
	static {
		com.esri.arcgisruntime.ArcGISRuntimeEnvironment.initialize();
	}
	
	
	/** Handle of native object. */
	protected long handle;

	/** Cached instance id of the native object. **/
	private volatile Long mInstanceId;

	
	/** Flag for tracking destruction state */
	private final AtomicBoolean mDisposed = new AtomicBoolean(false);

	/** 
	 * Default constructor is protected to prevent un-handled instances of this class being created.
	 */
	protected CoreFloorFacility() {}
	
	/**
	 * Creates an instance of this class from a native handle and takes ownership of the handle data object.
	 * <p>Note: a created object will take ownership of the data object handle if successful.</p>
	 * @param nativeHandle The handle to create an instance from.
	 * @return Returns an instance of this class.
	 */
	public static CoreFloorFacility fromHandle(long nativeHandle) {
		CoreFloorFacility instance = null;
		if (nativeHandle != 0) {
			// The new instance has handle 0, so this destroy branch is a guard only.
			instance = new CoreFloorFacility();
			if (instance.handle != 0)
				nativeDestroy(instance.handle);
			instance.handle = nativeHandle;
		}
		return instance;
	}
	   /**
     * Returns the FacilityID
     * @return the facility ID
    */
 
	public String getFacilityId(){
		 // The ID arrives as UTF-8 bytes. A null array gives a null ID.
		 byte[] bytes = nativeGetFacilityId(getHandle());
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
     * Returns the facility name
     * @return the name
    */
	public String getName(){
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
     * Returns the list of levels 
     * @return the level list
     */
	public CoreArray  getLevels(){ 
		// Returns a new array wrapper on every call, or null when the native handle is 0.
		return CoreArray.fromHandle(nativeGetLevels(getHandle()));}
	
	   /**
     * Returns the geometry
     * @return the geometry
     */
	public CoreGeometry getGeometry(){
		return CoreGeometry.fromHandle(nativeGetGeometry(getHandle()));
	}
	   /**
     * Returns the site
     * @return the site
     */
	public CoreFloorSite getSite(){
		// Wraps the site in a new object on every call.
		return CoreFloorSite.fromHandle(nativeGetSite(getHandle()));
	}

	@Override
	public Long getInstanceId() {
		// The cache check is not atomic, so two threads may each call native code. Both store the
		// same ID, so the race does no harm.
		if (mInstanceId == null) {
			mInstanceId = nativeGetInstanceId(getHandle());
		}
		return mInstanceId;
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
	    	  	"CoreFloorFacility.\n" + e.getMessage());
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
	// JNI functions
	//--------------------------------------------------------------------------
	protected native static void nativeDestroy(long handle);
	private native static long nativeGetInstanceId(long handle);
	private native static byte[] nativeGetFacilityId(long handle);
	private native static long nativeGetGeometry(long handle);
	private native static byte[] nativeGetName(long handle);
	private native static long nativeGetLevels(long handle);	
	private native static long nativeGetSite(long handle);

}
