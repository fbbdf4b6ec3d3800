/*
 * Holds a native handle to a nearest-neighbor definition built by one of three static factories
 * from a cost attribute, a count and asset types, categories or both. Each factory turns null
 * arguments into zero handles, calls native code, and passes the returned pointer through
 * fromPointer, which yields null for zero. Getters read each part back through the handle, and
 * finalization frees the native object once through dispose.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A nearest neighbor definition, made of a cost network attribute, a result count and asset types and/or categories.
 */
public class CoreUtilityNearestNeighbor {
    /**
     * Pointer to the native object; zero means none or already released, and dispose resets it to
     * zero after destroying it.
     */
    protected long nativeHandle;
    /**
     * Set by dispose so that nativeDestroy runs at most once, even if dispose is reached again.
     */
    private final AtomicBoolean mDisposed = new AtomicBoolean(false);

	static {
		ArcGISRuntimeEnvironment.initialize();
	}

    protected CoreUtilityNearestNeighbor() {
    }

	public static CoreUtilityNearestNeighbor fromPointer(long ptr) {
		if (ptr == 0) {
			return null;
		}
		CoreUtilityNearestNeighbor result = new CoreUtilityNearestNeighbor();
        if (result.nativeHandle != 0) {
            nativeDestroy(result.nativeHandle);
        }
        // The wrapper adopts the pointer, and from here on dispose is what destroys it.
        result.nativeHandle = ptr;
		return result;
	}

    /**
     * Returns the asset types.
     */
    public CoreArray getAssetTypes() {
		return CoreArray.fromHandle(nativeGetAssetTypes(getHandle()));
	}

	private static native long nativeGetAssetTypes(long nativeHandle);

    /**
     * Returns the categories.
     */
    public CoreArray getCategories() {
		return CoreArray.fromHandle(nativeGetCategories(getHandle()));
	}

	private static native long nativeGetCategories(long nativeHandle);

    /**
     * Returns the NetworkAttribute used for Cost.
     */
    public CoreUtilityNetworkAttribute getCostNetworkAttribute() {
		return CoreUtilityNetworkAttribute.fromHandle(nativeGetCostNetworkAttribute(getHandle()));
	}

	private static native long nativeGetCostNetworkAttribute(long nativeHandle);

    /**
     * Returns the number of results wanted (such as, nearest X).
     */
    public int getCount() {
		return nativeGetCount(getHandle());
	}

	private static native int nativeGetCount(long nativeHandle);

    public long getHandle() {
		return nativeHandle;
	}

	@Override
	protected void finalize() throws Throwable {
		try {
			// dispose is private and finalize is its only caller, so the native object is freed
			// when the wrapper is collected; exceptions are printed, not rethrown, so
			// super.finalize still runs.
			dispose();
		} catch (Exception e) {
			System.err.println("Error - exception thrown in finalizer of CoreUtilityNearestNeighbor.\n" + e.getMessage());
			e.printStackTrace();
		} finally {
			super.finalize();
		}
	}

    /**
     * Creates a nearest neighbor using categories.
     */
    public static CoreUtilityNearestNeighbor createWithCategories(CoreUtilityNetworkAttribute costNetworkAttribute, int count, CoreVector categories) {
		// A null costNetworkAttribute or categories is sent as a zero handle; if native code
		// returns zero, fromPointer turns it into null, so callers must check the result.
		return CoreUtilityNearestNeighbor.fromPointer(nativeCreateWithCategories((costNetworkAttribute != null ? costNetworkAttribute.getHandle() : 0), count, (categories != null ? categories.getHandle() : 0)));
	}

	private static native long nativeCreateWithCategories(long costNetworkAttribute, int count, long categories);

    /**
     * Creates a nearest neighbor using asset types.
     */
    public static CoreUtilityNearestNeighbor createWithAssetTypes(CoreUtilityNetworkAttribute costNetworkAttribute, int count, CoreVector assetTypes) {
		return CoreUtilityNearestNeighbor.fromPointer(nativeCreateWithAssetTypes((costNetworkAttribute != null ? costNetworkAttribute.getHandle() : 0), count, (assetTypes != null ? assetTypes.getHandle() : 0)));
	}

	private static native long nativeCreateWithAssetTypes(long costNetworkAttribute, int count, long assetTypes);

    /**
     * Creates a nearest neighbor using asset types and categories.
     */
    public static CoreUtilityNearestNeighbor createWithAssetTypesAndCategories(CoreUtilityNetworkAttribute costNetworkAttribute, int count, CoreVector assetTypes, CoreVector categories) {
		return CoreUtilityNearestNeighbor.fromPointer(nativeCreateWithAssetTypesAndCategories((costNetworkAttribute != null ? costNetworkAttribute.getHandle() : 0), count, (assetTypes != null ? assetTypes.getHandle() : 0), (categories != null ? categories.getHandle() : 0)));
	}

	private static native long nativeCreateWithAssetTypesAndCategories(long costNetworkAttribute, int count, long assetTypes, long categories);

    protected static native void nativeDestroy(long handle);

    private void dispose() {
        // compareAndSet flips the flag from false to true for just one caller; if two threads
        // enter, only the winner calls nativeDestroy and clears the handle.
        if (mDisposed.compareAndSet(false, true)) {
			if(getHandle() != 0) {
				nativeDestroy(getHandle());
			}
			nativeHandle = 0;
        }
    }

}
