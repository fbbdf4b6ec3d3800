/*
 * Describes the site layer of a floor-aware map by its layer id and the fields holding a site's
 * name and id, kept in a core site layer definition that also reads and writes JSON.
 * GeoModelFloorDefinition takes it as its optional third part. It is built from three strings,
 * from JSON, or by wrapping a core object.
 */
package com.esri.arcgisruntime.mapping.floor;

import com.esri.arcgisruntime.internal.jni.CoreSiteLayerDefinition;
import com.esri.arcgisruntime.internal.util.ArgumentChecks;
import com.esri.arcgisruntime.internal.util.CoreDictionaryMap;
import com.esri.arcgisruntime.io.JsonSerializable;

import java.util.Collections;
import java.util.Map;

public final class SiteLayerDefinition implements JsonSerializable {

	private final CoreSiteLayerDefinition mCoreSiteLayerDefinition;

	/**
	 * The three names must be non-null, checked in a static helper so validation ends before the
	 * delegating this(...) call in the public constructor.
	 */
	private static CoreSiteLayerDefinition createCoreDefinition(String layerId, String nameField, String siteIdField) {
		ArgumentChecks.checkNotNull(layerId, "layerId");
		ArgumentChecks.checkNotNull(nameField, "nameField");
		ArgumentChecks.checkNotNull(siteIdField, "siteIdField");
		return new CoreSiteLayerDefinition(layerId, nameField, siteIdField);
	}

	private SiteLayerDefinition(CoreSiteLayerDefinition coreDefinition) {
		mCoreSiteLayerDefinition = coreDefinition;
	}

	public static SiteLayerDefinition createFromInternal(CoreSiteLayerDefinition definition) {
		return definition == null ? null : new SiteLayerDefinition(definition);
	}

	public static SiteLayerDefinition fromJson(String json) {
		ArgumentChecks.checkString(json, "json");
		// Checked by ArgumentChecks.checkString first; a null core result from the parser comes
		// back as null.
		return SiteLayerDefinition.createFromInternal(CoreSiteLayerDefinition.fromJson(json));
	}

	public CoreSiteLayerDefinition getInternal() {
		return mCoreSiteLayerDefinition;
	}

	public String getLayerId() {
		return mCoreSiteLayerDefinition.getLayerId();
	}

	public String getNameField() {
		return mCoreSiteLayerDefinition.getNameField();
	}

	public String getSiteIdField() {
		return mCoreSiteLayerDefinition.getSiteIdField();
	}

	private Map<String, Object> mUnknownJson;

	@Override
	public Map<String, Object> getUnknownJson() {
		if (mUnknownJson == null)
			mUnknownJson = Collections.unmodifiableMap(new CoreDictionaryMap<>(mCoreSiteLayerDefinition.getUnknownJson()));

		return mUnknownJson;
	}

	private Map<String, Object> mUnsupportedJson;

	@Override
	public Map<String, Object> getUnsupportedJson() {
		if (mUnsupportedJson == null)
			mUnsupportedJson = Collections.unmodifiableMap(new CoreDictionaryMap<>(mCoreSiteLayerDefinition.getUnsupportedJson()));

		return mUnsupportedJson;
	}

	public SiteLayerDefinition(String layerId, String nameField, String siteIdField) {
		this(createCoreDefinition(layerId, nameField, siteIdField));
	}

	@Override
	public String toJson() {
		return mCoreSiteLayerDefinition.toJson();
	}
}
