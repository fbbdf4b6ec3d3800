package com.esri.arcgisruntime.utilitynetworks;

/**
 * The order of constants matters to anything that relies on ordinal values; append new constants
 * rather than reordering.
 */
public enum UtilityAssociationType {

  /**
   * The element is topologically connected to the associated point or edge feature.
   */
  CONNECTIVITY,

  /**
   * The element is physically contained within the associated point or edge feature.
   */
  CONTAINMENT,

  /**
   * The element is attached to the associated point or edge feature.
   */
  ATTACHMENT,

  /**
   * The "from side" is the side of the junction edge geometry with the smallest fraction along. The edge is connected
   * at its edge geometry to an object along the edge is connected at its junction to the junction element of this
   * association.
   */
  JUNCTION_EDGE_OBJECT_CONNECTIVITY_FROM_SIDE,

  /**
   * The edge is connected between its junction and to an object at a fractional distance along the edge which may, or
   * may not, be a floating association.
   */
  JUNCTION_EDGE_OBJECT_CONNECTIVITY_MIDSPAN,

  /**
   * The "to side" is the side of the junction edge geometry with the largest fraction along. The edge is connected at its
   * edge geometry to an object along the edge is connected at its junction to the junction element of this association.
   */
  JUNCTION_EDGE_OBJECT_CONNECTIVITY_TO_SIDE

}
