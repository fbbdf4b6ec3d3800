package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Provides access to the attributes and geometry of an individual raster cell.
 */
public class CoreRasterCell
{
	static
	{
		// Loads the runtime before native calls made through this class.
		ArcGISRuntimeEnvironment.initialize();
	}

	/**
	 * Guards the native object against being destroyed more than once, from dispose or the
	 * finalizer.
	 */
	private final AtomicBoolean mDisposed = new AtomicBoolean(false);
	// pointer to the internal C++ object
	protected long handle;

	/**
	 * This constructor should never be used until from C++
	 */
	protected CoreRasterCell()
	{

	}

	/**
	 * Wraps the given native handle in a new instance, or returns null if the handle is zero.
	 */
	public static CoreRasterCell wrapHandle(long handle)
	{
		CoreRasterCell obj = null;
		if (handle != 0)
		{
			obj = new CoreRasterCell();

			// A fresh instance has no handle yet, so this is zero and nothing is destroyed.
			long previousHandle = obj.handle;

			if (previousHandle != 0)
			{
				nativeDestroy(previousHandle);
			}
			// The instance now owns the handle and releases it in dispose.
			obj.handle = handle;
		}
		return obj;
	}

	/**
	 * Dictionary describing this instance.
	 */
	public CoreDictionary getAttributes()
	{
		return CoreDictionary.a(nativeGetAttributes(getHandle()));
	}

	private static native long nativeGetAttributes(long handle);

	/**
	 * Native Geometry representing the map location of this instance
	 */
	public CoreGeometry getGeometry()
	{
		return CoreGeometry.a(nativeGetGeometry(getHandle()));
	}

	private static native long nativeGetGeometry(long handle);

	public long getHandle()
	{
		return handle;
	}

	/**
	 * Standard finalizer that calls dispose for Java objects that need it.
	 */
	@SuppressWarnings("deprecation")
	@Override
	protected void finalize() throws Throwable
	{
		try
		{
			dispose();
		} catch (Exception e)
		{
			System.err.println("Error - exception thrown in finalizer of CoreRasterCell.\n" + e.getMessage());
			e.printStackTrace();
		} finally
		{
			super.finalize();
		}
	}

	/**
	 * Native Geometry representing the map location of this instance
	 */
	public void setGeometry(CoreGeometry geometry)
	{
		// A null geometry is passed as handle 0.
		nativeSetGeometry(getHandle(), geometry != null ? geometry.d() : 0);
	}

	private static native void nativeSetGeometry(long handle, long geometry);

	/**
	 * Computes the callout location for this cell from an anchor point in a map view.
	 */
	public CorePoint computeCalloutLocation(CorePoint anchor, CoreMapView mapView)
	{
		// Null anchor or map view become 0 handles before the native call.
		return CorePoint.b(nativeComputeCalloutLocation(getHandle(),
				anchor != null ? anchor.d() : 0,
				mapView != null ? mapView.p() : 0));
	}

	private static native long nativeComputeCalloutLocation(long handle,
															long anchor,
															long mapView);

	/**
	 * Called when this Java class wrapper object is no longer reachable
	 */
	private void dispose()
	{
		// The atomic flag makes this safe to reach from both an explicit call and the finalizer;
		// only one destroys.
		if (mDisposed.compareAndSet(false, true))
		{
			if (getHandle() != 0)
			{
				nativeDestroy(getHandle());
			}
			// Cleared so later getters pass 0 rather than a dangling pointer.
			handle = 0;
		}
	}

	protected static native void nativeDestroy(long handle);

}
