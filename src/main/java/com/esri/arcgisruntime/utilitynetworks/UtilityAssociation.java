package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.internal.jni.CoreUtilityAssociation;
import com.esri.arcgisruntime.internal.util.TypeConverter;

import java.util.UUID;

/**
 * Wraps a core association. The from element, to element and geometry are built once on first
 * request and then reused, so the same wrapper instance is returned on later calls.
 */
public final class UtilityAssociation {

  private final CoreUtilityAssociation mCoreUtilityAssociation;

  private UtilityElement mFromElement;
  private Geometry mGeometry;
  private UtilityElement mToElement;

  private UtilityAssociation(CoreUtilityAssociation coreUtilityAssociation) {
    mCoreUtilityAssociation = coreUtilityAssociation;
  }

  public static UtilityAssociation createFromInternal(CoreUtilityAssociation coreUtilityAssociation) {
    // Null maps to null, so callers must check the result before use.
    return (coreUtilityAssociation != null) ? new UtilityAssociation(coreUtilityAssociation) : null;
  }

  /**
   * Gets the type of this utility association.
   *
   * @return the association type
   */
  public UtilityAssociationType getAssociationType() {
    // Converted on every call, not cached, unlike the element and geometry getters below.
    return TypeConverter.toAssociationType(mCoreUtilityAssociation.getAssociationType());
  }

  /**
   * If the {@link #getAssociationType() association type} is {@link UtilityAssociationType#JUNCTION_EDGE_OBJECT_CONNECTIVITY_MIDSPAN},
   * this returns the fraction along the from element.
   *
   * @return The fraction along the edge element.
   */
  public double getFractionAlongEdge() {
    return mCoreUtilityAssociation.getFractionAlongEdge();
  }

  /**
   * Returns the from element i.e. the host {@link UtilityElement} for the association.
   * This value will be null for associations of type {@link UtilityAssociationType#CONNECTIVITY}.
   *
   * @return The from path element, which may be null.
   */
  public UtilityElement getFromElement() {
    // A null result is not remembered as "done": when the core returns null, each call retries the
    // conversion.
    if (mFromElement == null) {
      mFromElement = UtilityElement.createFromInternal(mCoreUtilityAssociation.getFromElement());
    }

    return mFromElement;
  }

  /**
   * Returns the geometry of the association.
   * This is a point representing the connectivity location for associations of type {@link UtilityAssociationType#CONNECTIVITY}.
   * For junction-edge object associations of type {@link UtilityAssociationType#JUNCTION_EDGE_OBJECT_CONNECTIVITY_MIDSPAN},
   * this will be a polyline representing the location of the edge element between the junction and the attached structure geometry.
   * Otherwise, it will be null.
   *
   * @return The geometry of the association
   */
  public Geometry getGeometry() {
    if (mGeometry == null) {
      // Same lazy pattern as the elements; a null geometry is converted again on every call.
      mGeometry = TypeConverter.toGeometry(mCoreUtilityAssociation.getGeometry());
    }

    return mGeometry;
  }

  /**
   * Returns the global ID for the utility association.
   *
   * @return The global ID for the utility association.
   */
  public UUID getGlobalId() {
    // A new UUID is converted on every call, so compare global IDs with equals, not identity.
    return TypeConverter.toUuid(mCoreUtilityAssociation.getGlobalId());
  }

  public CoreUtilityAssociation getInternal() {
    return mCoreUtilityAssociation;
  }

  /**
   * Returns the to element of the association.
   *
   * @return The to element, which may be null.
   */
  public UtilityElement getToElement() {
    // Cached after the first non-null conversion; see the from element for the null case.
    if (mToElement == null) {
      mToElement = UtilityElement.createFromInternal(mCoreUtilityAssociation.getToElement());
    }

    return mToElement;
  }

  /**
   * Get the containment visible value of this utility association.
   *
   * @return whether this containment association is visible
   */
  public boolean isContainmentVisible() {
    return mCoreUtilityAssociation.isContainmentVisible();
  }
}
