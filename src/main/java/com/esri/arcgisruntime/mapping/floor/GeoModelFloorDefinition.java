/*
 * Holds a floor definition made of facility, level and optional site layer definitions, backed by
 * a core definition that does the JSON work. Instances come from the public constructor, from
 * fromJson, or from createFromInternal. The constructor keeps the caller's sub-definitions, while
 * the other two paths wrap the core ones lazily in the getters. Each wrapper is reused after it is
 * first created.
 */
package com.esri.arcgisruntime.mapping.floor;

import com.esri.arcgisruntime.internal.jni.CoreGeoModelFloorDefinition;
import com.esri.arcgisruntime.internal.util.ArgumentChecks;
import com.esri.arcgisruntime.internal.util.CoreDictionaryMap;
import com.esri.arcgisruntime.io.JsonSerializable;

import java.util.Collections;
import java.util.Map;

public final class GeoModelFloorDefinition implements JsonSerializable {

	private final CoreGeoModelFloorDefinition mCoreGeoModelFloorDefinition;

	/**
	 * Static so the checks can run before the delegating this(...) call, which must come first in
	 * the constructor; facility and level must be non-null, while a null site passes through as a
	 * null core site definition.
	 */
	private static CoreGeoModelFloorDefinition createCoreDefinition(FacilityLayerDefinition facilityLayerDefinition,
			LevelLayerDefinition levelLayerDefinition, SiteLayerDefinition siteLayerDefinition) {
		ArgumentChecks.checkNotNull(facilityLayerDefinition, "facilityLayerDefinition");
		ArgumentChecks.checkNotNull(levelLayerDefinition, "levelLayerDefinition");
		return new CoreGeoModelFloorDefinition(facilityLayerDefinition.getInternal(), levelLayerDefinition.getInternal(),
				siteLayerDefinition == null ? null : siteLayerDefinition.getInternal());
	}

	private GeoModelFloorDefinition(CoreGeoModelFloorDefinition coreDefinition) {
		mCoreGeoModelFloorDefinition = coreDefinition;
	}

	public static GeoModelFloorDefinition createFromInternal(CoreGeoModelFloorDefinition definition) {
		// A null core definition yields null rather than a wrapper.
		return definition == null ? null : new GeoModelFloorDefinition(definition);
	}

	public static GeoModelFloorDefinition fromJson(String json) {
		ArgumentChecks.checkString(json, "json");
		return GeoModelFloorDefinition.createFromInternal(CoreGeoModelFloorDefinition.fromJson(json));
	}

	private FacilityLayerDefinition mFacilityLayerDefinition;

	public FacilityLayerDefinition getFacilityLayerDefinition () {
		// The public constructor fills this field, so this branch only wraps the core definition
		// for instances built from a core object or from JSON.
		if (mFacilityLayerDefinition == null)
			mFacilityLayerDefinition = FacilityLayerDefinition.createFromInternal(mCoreGeoModelFloorDefinition.getFacilityLayerDefinition());

		return mFacilityLayerDefinition;
	}

	public CoreGeoModelFloorDefinition getInternal() {
		return mCoreGeoModelFloorDefinition;
	}

	private LevelLayerDefinition mLevelLayerDefinition;

	public LevelLayerDefinition getLevelLayerDefinition() {
		if (mLevelLayerDefinition == null)
			mLevelLayerDefinition = LevelLayerDefinition.createFromInternal(mCoreGeoModelFloorDefinition.getLevelLayerDefinition());

		return mLevelLayerDefinition;
	}

	private SiteLayerDefinition mSiteLayerDefinition;

	public SiteLayerDefinition getSiteLayerDefinition() {
		// If the core has no site definition the wrapper is null, the field stays null, and each
		// call asks the core again.
		if (mSiteLayerDefinition == null)
			mSiteLayerDefinition = SiteLayerDefinition.createFromInternal(mCoreGeoModelFloorDefinition.getSiteLayerDefinition());

		return mSiteLayerDefinition;
	}

	private Map<String, Object> mUnknownJson;

	@Override
	public Map<String, Object> getUnknownJson() {
		if (mUnknownJson == null)
			mUnknownJson = Collections.unmodifiableMap(new CoreDictionaryMap<>(mCoreGeoModelFloorDefinition.getUnknownJson()));

		return mUnknownJson;
	}

	private Map<String, Object> mUnsupportedJson;

	@Override
	public Map<String, Object> getUnsupportedJson() {
		if (mUnsupportedJson == null)
			mUnsupportedJson = Collections.unmodifiableMap(new CoreDictionaryMap<>(mCoreGeoModelFloorDefinition.getUnsupportedJson()));

		return mUnsupportedJson;
	}

	public GeoModelFloorDefinition(FacilityLayerDefinition facilityLayerDefinition,
			LevelLayerDefinition levelLayerDefinition, SiteLayerDefinition siteLayerDefinition) {
		this(createCoreDefinition(facilityLayerDefinition, levelLayerDefinition, siteLayerDefinition));
		mFacilityLayerDefinition = facilityLayerDefinition;
		mLevelLayerDefinition = levelLayerDefinition;
		mSiteLayerDefinition = siteLayerDefinition;
	}

	@Override
	public String toJson() {
		return mCoreGeoModelFloorDefinition.toJson();
	}
}
