/*
 * Describes the level layer of a floor-aware map as a layer id plus six field names, stored in a
 * core level layer definition that also handles JSON. Every getter reads the core object on each
 * call, so nothing but the two JSON maps is cached here. Callers build one with the seven-argument
 * constructor, from JSON text, or by wrapping a core object with createFromInternal.
 */
package com.esri.arcgisruntime.mapping.floor;

import com.esri.arcgisruntime.internal.jni.CoreLevelLayerDefinition;
import com.esri.arcgisruntime.internal.util.ArgumentChecks;
import com.esri.arcgisruntime.internal.util.CoreDictionaryMap;
import com.esri.arcgisruntime.io.JsonSerializable;

import java.util.Collections;
import java.util.Map;

public final class LevelLayerDefinition implements JsonSerializable {

	private final CoreLevelLayerDefinition mCoreLevelLayerDefinition;

	/**
	 * All seven arguments must be non-null; the checks sit in a static helper so they finish
	 * before the delegating this(...) call, which Java requires as the constructor's first
	 * statement.
	 */
	private static CoreLevelLayerDefinition createCoreDefinition(String layerId, String levelIdField,
			String levelNumberField, String shortNameField, String longNameField, String verticalOrderField,
			String facilityIdField) {
		ArgumentChecks.checkNotNull(layerId, "layerId");
		ArgumentChecks.checkNotNull(levelIdField, "levelIdField");
		ArgumentChecks.checkNotNull(levelNumberField, "levelNumberField");
		ArgumentChecks.checkNotNull(shortNameField, "shortNameField");
		ArgumentChecks.checkNotNull(longNameField, "longNameField");
		ArgumentChecks.checkNotNull(verticalOrderField, "verticalOrderField");
		ArgumentChecks.checkNotNull(facilityIdField, "facilityIdField");
		return new CoreLevelLayerDefinition(layerId, levelIdField, levelNumberField, shortNameField, longNameField,
				verticalOrderField, facilityIdField);
	}

	private LevelLayerDefinition(CoreLevelLayerDefinition coreDefinition) {
		mCoreLevelLayerDefinition = coreDefinition;
	}

	public static LevelLayerDefinition createFromInternal(CoreLevelLayerDefinition definition) {
		// A null core definition gives null, so callers such as GeoModelFloorDefinition can pass
		// an absent level definition straight through.
		return definition == null ? null : new LevelLayerDefinition(definition);
	}

	public static LevelLayerDefinition fromJson(String json) {
		// The text is checked by ArgumentChecks.checkString before the core parser sees it; a null
		// parse result comes back as null.
		ArgumentChecks.checkString(json, "json");
		return LevelLayerDefinition.createFromInternal(CoreLevelLayerDefinition.fromJson(json));
	}

	public String getFacilityIdField() {
		return mCoreLevelLayerDefinition.getFacilityIdField();
	}

	public CoreLevelLayerDefinition getInternal() {
		return mCoreLevelLayerDefinition;
	}

	public String getLayerId() {
		return mCoreLevelLayerDefinition.getLayerId();
	}

	public String getLevelIdField() {
		return mCoreLevelLayerDefinition.getLevelIdField();
	}

	public String getLevelNumberField() {
		return mCoreLevelLayerDefinition.getLevelNumberField();
	}

	public String getLongNameField() {
		return mCoreLevelLayerDefinition.getLongNameField();
	}

	public String getShortNameField() {
		return mCoreLevelLayerDefinition.getShortNameField();
	}

	private Map<String, Object> mUnknownJson;

	@Override
	public Map<String, Object> getUnknownJson() {
		if (mUnknownJson == null)
			mUnknownJson = Collections.unmodifiableMap(new CoreDictionaryMap<>(mCoreLevelLayerDefinition.getUnknownJson()));

		return mUnknownJson;
	}

	private Map<String, Object> mUnsupportedJson;

	@Override
	public Map<String, Object> getUnsupportedJson() {
		if (mUnsupportedJson == null)
			mUnsupportedJson = Collections.unmodifiableMap(new CoreDictionaryMap<>(mCoreLevelLayerDefinition.getUnsupportedJson()));

		return mUnsupportedJson;
	}

	
	public String getVerticalOrderField() {
		return mCoreLevelLayerDefinition.getVerticalOrderField();
	}

	public LevelLayerDefinition(String layerId, String levelIdField, String levelNumberField, String shortNameField,
			String longNameField, String verticalOrderField, String facilityIdField) {
		// The argument order must match createCoreDefinition and the core constructor, since all
		// seven are plain strings and a swapped pair would still compile.
		this(createCoreDefinition(layerId, levelIdField, levelNumberField, shortNameField, longNameField,
				verticalOrderField, facilityIdField));
	}

	@Override
	public String toJson() {
		return mCoreLevelLayerDefinition.toJson();
	}
}
