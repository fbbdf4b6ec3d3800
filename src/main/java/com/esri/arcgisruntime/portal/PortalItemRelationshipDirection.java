package com.esri.arcgisruntime.portal;

/**
 * The direction in which the relationship is determined
 */
public enum PortalItemRelationshipDirection {
  FORWARD, REVERSE;
  
  @Override
  public String toString(){
    // the lower-case form of the name
    return name().toLowerCase();
  }
}
