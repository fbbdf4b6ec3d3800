package com.esri.arcgisruntime.internal.jni;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Base wrapper for native fence parameters. It owns the handle and destroys it once on finalize.
 */
public class CoreFenceParameters {
	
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
	protected CoreFenceParameters() {}
	
	/**
	 * Creates an instance of this class from a native handle and takes ownership of the handle data object.
	 * <p>Note: a created object will take ownership of the data object handle if successful.</p>
	 * @param nativeHandle The handle to create an instance from.
	 * @return Returns an instance of this class.
	 */
	public static CoreFenceParameters fromHandle(long nativeHandle) {
		CoreFenceParameters instance = null;
		if (nativeHandle != 0) {
			// The native object type decides which subclass wraps the handle, and each subclass
			// then owns it.
			FenceObjectType objType = FenceObjectType.fromValue(nativeGetObjectType(nativeHandle));
			switch(objType) {
				case FEATUREFENCEPARAMETERS:
					instance = CoreFeatureFenceParameters.wrapHandle(nativeHandle);
					break;
				case GRAPHICFENCEPARAMETERS:
					instance = CoreGraphicFenceParameters.wrapHandle(nativeHandle);
					break;
				case GRAPHICSOVERLAYFENCEPARAMETERS:
					instance = CoreGraphicsOverlayFenceParameters.wrapHandle(nativeHandle);
					break;
				default:
					// This is reached for a type with no Java wrapper here. The native handle is
					// then left unwrapped and is not destroyed.
					throw new java.lang.UnsupportedOperationException("Unable to create Java wrapper for handle of type: " + objType.toString());
			}
		}
		return instance;
	}

	
	/**
	 * Creates a FenceParameters from a GeoElement and a distance. 
	 * @param geoElement the geoelement that defines the fence
	 * @param distance the value to buffer the GeoElement geometry to create the fence geometry
	 * @return fence parameters
	 */
	public static CoreFenceParameters fromGeoElement(CoreElement geoElement, double distance){
		// A null element becomes handle 0. The resulting subtype is whatever native code creates.
		return fromHandle(nativeCreateFromGeoElement(geoElement != null ? geoElement.getHandle(): 0,distance));
	}

	/**
	 * Returns the buffer distance.
	 * @return the buffer distance
	 */
	public double getBufferDistance() {
		return nativeGetBufferDistance(getHandle());
	}
	   
    /**
     * Returns the type of the fence parameters.
     * @return Returns a FenceObjectType
     */
    public FenceObjectType getObjectType(){
      return FenceObjectType.fromValue( nativeGetObjectType(getHandle()));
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
	    	  	"CoreFenceParameters.\n" + e.getMessage());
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
			// compareAndSet makes sure the native object is destroyed at most once.
			if (getHandle() != 0) 
				nativeDestroy(getHandle());
		  handle = 0;
		}
	}
	
	//--------------------------------------------------------------------------
	// Static functions 
	//--------------------------------------------------------------------------

	protected native static void nativeDestroy(long handle);
	private	native static int nativeGetObjectType(long handle);
	private native static long nativeCreateFromGeoElement(long geoElement,double distance);
	private native static double nativeGetBufferDistance(long handle);
	
}
