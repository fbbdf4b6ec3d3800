package com.esri.arcgisruntime.utilitynetworks;

/**
 * Represents the directionality for a path between two UtilityTerminal objects.
 */
public enum UtilityTerminalDirectionality {

  /**
   * The directionality is unidirectional
   */
  UNIDIRECTIONAL,

  /**
   * The directionality is bidirectional
   */
  BIDIRECTIONAL
}
