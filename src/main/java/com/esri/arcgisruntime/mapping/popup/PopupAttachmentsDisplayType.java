package com.esri.arcgisruntime.mapping.popup;

/**
 * Specifies the display type of popup attachments.
 */
public enum PopupAttachmentsDisplayType {
  /**
   * Specifies that the display type of popup attachments will be list of items.
   */
  LIST,

  /**
   * Specifies that the display type of popup attachments will be preview of image.
   */
  PREVIEW,

  /**
   * Specifies that the display type of popup attachments will be automatic.
   */
  AUTO
}
