/*
 * Wraps a core floor site and exposes its name, site id, facilities and geometry, with a static
 * cache so each core site maps to one wrapper. Callers obtain instances through
 * createFromInternal. The getters read straight from the core object, except geometry, which is
 * converted once and then kept.
 */
package com.esri.arcgisruntime.mapping.floor;

import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.internal.concurrent.WrapperCache;
import com.esri.arcgisruntime.internal.jni.CoreFloorSite;
import com.esri.arcgisruntime.internal.util.CoreArrayList;
import com.esri.arcgisruntime.internal.util.CoreEnumConverter;

import java.util.List;

public class FloorSite {
	private static final WrapperCache.Callback<CoreFloorSite, FloorSite> WRAPPER_CALLBACK = site -> createWrapper(site);
	// Keeps one wrapper per core site so repeated lookups return the same instance
	private static final WrapperCache<CoreFloorSite,FloorSite> WRAPPER_CACHE = new WrapperCache<>(WRAPPER_CALLBACK);

	private final CoreFloorSite mCoreFloorSite;

	private Geometry mGeometry;

	/**
	 * When cache is true the new wrapper registers itself under its core object; the cache
	 * callback passes false, so wrappers it creates do not register themselves here.
	 */
	private FloorSite (CoreFloorSite coreFloorSite, boolean cache) {
		mCoreFloorSite = coreFloorSite;

		if (cache)
		  WRAPPER_CACHE.add(this, mCoreFloorSite);
	}

	private static FloorSite createWrapper(CoreFloorSite coreFloorSite) {
		return new FloorSite(coreFloorSite, false);
	}

	public static FloorSite createFromInternal(CoreFloorSite coreFloorSite) {
		return coreFloorSite == null ? null : WRAPPER_CACHE.get(coreFloorSite);
	}

	public List<FloorFacility> getFacilities() {
		// Not cached: a fresh wrapped list is built from the core array on each call.
		return CoreArrayList.wrapCoreArray(mCoreFloorSite.getFacilities());
	}
	
	public Geometry getGeometry() {
		if (mGeometry == null)
			mGeometry = CoreEnumConverter.toGeometry(mCoreFloorSite.getGeometry());

		return mGeometry;
	}
	
	public CoreFloorSite getInternal(){
		return mCoreFloorSite;
	}
	
	public String getName() {
		return mCoreFloorSite.getName();
	}
	
	public String getSiteId() {
		return mCoreFloorSite.getSiteId();
	}
}
