package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityTerminalPath;

/**
 * Represents a path between two UtilityTerminal objects.
 *
 * Objects of this type are returned by the method getTerminalPaths() on UtilityTerminalConfigurationPath.
 */
public final class UtilityTerminalPath {

  /**
   * Lazily built from the core path; a null terminal from the core is not cached and is re-read on
   * each call.
   */
  private UtilityTerminal mFromTerminal;
  private UtilityTerminal mToTerminal;

  /**
   * Set only in the constructor and never reassigned afterwards.
   */
  private CoreUtilityTerminalPath mCoreUtilityTerminalPath;

  /**
   * Creates a java UtilityTerminalPath using the provided CoreUtilityTerminalPath.
   */
  private UtilityTerminalPath(CoreUtilityTerminalPath coreUtilityTerminalPath) {
    mCoreUtilityTerminalPath = coreUtilityTerminalPath;
  }

  /**
   * Creates a java UtilityTerminalPath using the provided CoreUtilityTerminalPath.
   * If the CoreUtilityTerminalPath is <code>null</code>, will return <code>null</code>.
   */
  public static UtilityTerminalPath createFromInternal(CoreUtilityTerminalPath internal) {
    // Null in gives null out, so callers must check the result.
    return internal != null ? new UtilityTerminalPath(internal) : null;
  }

  /**
   * Returns the starting terminal of the traversal.
   */
  public UtilityTerminal getFromTerminal() {

    if (mFromTerminal == null) {
      // Built from the core terminal on first access and returned unchanged afterwards.
      mFromTerminal = UtilityTerminal.createFromInternal(mCoreUtilityTerminalPath.getFromTerminal());
    }
    return mFromTerminal;
  }

  /**
   * Retrieves the core UtilityTerminalPath object.
   */
  public CoreUtilityTerminalPath getInternal() {
    return mCoreUtilityTerminalPath;
  }

  /**
   * Returns the finishing terminal of the traversal.
   */
  public UtilityTerminal getToTerminal() {
    if (mToTerminal == null) {
      mToTerminal = UtilityTerminal.createFromInternal(mCoreUtilityTerminalPath.getToTerminal());
    }
    return mToTerminal;
  }
}
