package com.esri.arcgisruntime.mapping.labeling;

/**
 * The amount of weight for this barrier.
 * <p>
 * A barrier with a higher weight will be more likely to be avoided by a label than a barrier with a lower weight.
 */
public enum LabelBarrierWeight {

  /**
   * The barrier is ignored when labels are being placed.
   */
  NONE,

  /**
   * The barrier will only be avoided if there are no other
   * positions for the label that avoid the barrier.
   */
  LOW,

  /**
   * The barrier will be avoided if possible.
   */
  MEDIUM,

  /**
   * The barrier must never be crossed by the label.
   */
  HIGH
}
