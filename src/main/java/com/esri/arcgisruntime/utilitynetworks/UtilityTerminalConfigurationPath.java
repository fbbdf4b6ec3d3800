package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityTerminalConfigurationPath;
import com.esri.arcgisruntime.internal.util.CoreArrayList;

import java.util.List;

/**
 * Represents a named path in a terminal configuration, made up of terminal paths.
 */
public final class UtilityTerminalConfigurationPath {

  private final CoreUtilityTerminalConfigurationPath mCoreUtilityTerminalConfigurationPath;

  /**
   * Filled on first call and then reused, so later calls return the same list instance.
   */
  private List<UtilityTerminalPath> mTerminalPaths;

  /**
   * Creates a java UtilityTerminalConfigurationPath using the provided CoreUtilityTerminalConfigurationPath.
   */
  private UtilityTerminalConfigurationPath(CoreUtilityTerminalConfigurationPath coreUtilityTerminalConfigurationPath) {
    mCoreUtilityTerminalConfigurationPath = coreUtilityTerminalConfigurationPath;
  }

  /**
   * Creates a Java UtilityTerminalConfigurationPath from the Core UtilityTerminalConfigurationPath provided.
   * If the CoreUtilityTerminalConfigurationPath is <code>null</code>, will return <code>null</code>.
   */
  public static UtilityTerminalConfigurationPath createFromInternal(CoreUtilityTerminalConfigurationPath internal) {
    // A new wrapper is made on each call, so repeated calls give separate list caches.
    return internal != null ? new UtilityTerminalConfigurationPath(internal) : null;
  }

  /**
   * Returns the description of the UtilityTerminalConfigurationPath.
   */
  public String getDescription() {
    return mCoreUtilityTerminalConfigurationPath.getDescription();
  }

  /**
   * The name of the UtilityTerminalConfigurationPath.
   */
  public String getName() {
    return mCoreUtilityTerminalConfigurationPath.getName();
  }

  /**
   * The list of terminal paths for the UtilityTerminalConfigurationPath.
   */
  public List<UtilityTerminalPath> getTerminalPaths() {
    if (mTerminalPaths == null) {
      // The list wraps the core array rather than copying it at this point.
      mTerminalPaths = CoreArrayList.wrapCoreArray(mCoreUtilityTerminalConfigurationPath.getTerminalPaths());
    }
    return mTerminalPaths;
  }
}
