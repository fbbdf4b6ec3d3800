/*
 * Wraps a core layer floor definition that names the single field holding a feature's floor, and
 * hands JSON reading, writing and field lookup to that core object. The public constructor
 * validates the field name first, and fromJson parses through the core. createFromInternal wraps
 * an existing core object, or returns null when given null.
 */
package com.esri.arcgisruntime.mapping.floor;

import com.esri.arcgisruntime.internal.jni.CoreLayerFloorDefinition;
import com.esri.arcgisruntime.internal.util.ArgumentChecks;
import com.esri.arcgisruntime.internal.util.CoreDictionaryMap;
import com.esri.arcgisruntime.io.JsonSerializable;

import java.util.Collections;
import java.util.Map;

public final class LayerFloorDefinition implements JsonSerializable {

	private final CoreLayerFloorDefinition mCoreLayerFloorDefinition;

	/**
	 * Runs as a static helper because the delegating this(...) call must be the first statement; a
	 * null floorField fails here before any core object is made.
	 */
	private static CoreLayerFloorDefinition createCoreDefinition(String floorField) {
		ArgumentChecks.checkNotNull(floorField, "floorField");
		return new CoreLayerFloorDefinition(floorField);
	}

	private LayerFloorDefinition(CoreLayerFloorDefinition coreDefinition) {
		mCoreLayerFloorDefinition = coreDefinition;
	}

	public static LayerFloorDefinition createFromInternal(CoreLayerFloorDefinition definition) {
		return definition == null ? null : new LayerFloorDefinition(definition);
	}

	public static LayerFloorDefinition fromJson(String json) {
		ArgumentChecks.checkString(json, "json");
		return LayerFloorDefinition.createFromInternal(CoreLayerFloorDefinition.fromJson(json));
	}

	public String getFloorField() {
		return mCoreLayerFloorDefinition.getFloorField();
	}

	public CoreLayerFloorDefinition getInternal() {
		return mCoreLayerFloorDefinition;
	}

	private Map<String, Object> mUnknownJson;

	@Override
	public Map<String, Object> getUnknownJson() {
		if (mUnknownJson == null)
			mUnknownJson = Collections.unmodifiableMap(new CoreDictionaryMap<>(mCoreLayerFloorDefinition.getUnknownJson()));

		return mUnknownJson;
	}

	private Map<String, Object> mUnsupportedJson;

	@Override
	public Map<String, Object> getUnsupportedJson() {
		if (mUnsupportedJson == null)
			mUnsupportedJson = Collections.unmodifiableMap(new CoreDictionaryMap<>(mCoreLayerFloorDefinition.getUnsupportedJson()));

		return mUnsupportedJson;
	}

	public LayerFloorDefinition(String floorField) {
		this(createCoreDefinition(floorField));
	}

	@Override
	public String toJson() {
		return mCoreLayerFloorDefinition.toJson();
	}
}
