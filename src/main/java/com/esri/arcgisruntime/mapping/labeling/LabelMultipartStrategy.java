package com.esri.arcgisruntime.mapping.labeling;

/**
 * When labeling complex features configures how labels are placed depending on the number of parts.
 */
public enum LabelMultipartStrategy {

  /**
   * The system chooses the best strategy automatically.
   */
  AUTOMATIC,

  /** Only the largest part of the geometry is labeled. */
  LABEL_LARGEST,

  /** The label is generated from multipart geometry. No new parts are created or modified. */
  LABEL_PER_FEATURE,

  /** For multipart geometries, labeling is performed per part. */
  LABEL_PER_PART,

  /** For polylines, labeling is performed per segment. */
  LABEL_PER_SEGMENT
}
