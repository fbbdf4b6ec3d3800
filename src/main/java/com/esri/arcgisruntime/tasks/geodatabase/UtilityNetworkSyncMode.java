package com.esri.arcgisruntime.tasks.geodatabase;

/**
 * A mode indicating what type of sync will occur when synchronizing a utility network.
 */
public enum UtilityNetworkSyncMode {

  /**
   * Specifies that only the user tables will sync, which is similar to a normal sync.
   */
  NONE,

  /**
   * Specifies that the system tables will sync along with the user tables.
   */
  SYNC_SYSTEM_TABLES

}
