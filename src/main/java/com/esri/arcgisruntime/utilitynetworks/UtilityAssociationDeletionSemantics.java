package com.esri.arcgisruntime.utilitynetworks;

/**
 * Constants that determine how utility associations are deleted as a result of an edit operation on elements of that
 * association.
 */
public enum UtilityAssociationDeletionSemantics {

  /**
   * The association will not be automatically deleted when either of the two associated elements are deleted.
   */
  NONE,

  /**
   * Causes an association to be automatically deleted from the data store when either of the two associated elements are
   * deleted.
   */
  CASCADE,

  /**
   * The two associated elements cannot be deleted while an association is in place.
   */
  RESTRICTED

}
