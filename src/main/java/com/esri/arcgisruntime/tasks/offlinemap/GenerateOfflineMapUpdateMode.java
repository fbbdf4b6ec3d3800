package com.esri.arcgisruntime.tasks.offlinemap;

/**
 * This enumeration lists the possible ways in which offline map data can be updated during generation.
 */
public enum GenerateOfflineMapUpdateMode {

	/**
	 * Sync with the underlying feature services. This allows later syncing between the mobile map package and the
	 * feature services.
	 */
	SYNC_WITH_FEATURE_SERVICES,

	/**
	 * Do not sync with the feature services, and automatically unregister the feature services from the geodatabases.
	 */
	NO_UPDATES
}
