package com.esri.arcgisruntime.arcgisservices;

/**
 * Specifies the permissions with relation to a geodatabase version, such as Public, Protected, Private.
 */
public enum VersionAccess {
  /**
   * Permits all users to read, modify, and delete versions.
   */
  PUBLIC,

  /**
   * Permits all users to read versions but restricts modification and deletion.
   */
  PROTECTED,

  /**
   * Permits only owners to read, modify, and delete the version.
   */
  PRIVATE
}
