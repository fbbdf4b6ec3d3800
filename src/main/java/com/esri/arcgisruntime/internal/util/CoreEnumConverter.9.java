package com.esri.arcgisruntime.internal.util;

import com.esri.arcgisruntime.arcgisservices.PixelType;
import com.esri.arcgisruntime.internal.jni.CorePixelType;
import com.esri.arcgisruntime.internal.jni.CorePopupDateFormat;
import com.esri.arcgisruntime.internal.jni.CorePopupExpressionReturnType;
import com.esri.arcgisruntime.internal.jni.CorePopupMediaType;
import com.esri.arcgisruntime.internal.jni.CorePopupStringFieldOption;
import com.esri.arcgisruntime.internal.jni.CorePortalAccess;
import com.esri.arcgisruntime.internal.jni.DisplayType;
import com.esri.arcgisruntime.mapping.popup.PopupAttachmentsDisplayType;
import com.esri.arcgisruntime.mapping.popup.PopupExpression;
import com.esri.arcgisruntime.mapping.popup.PopupField;
import com.esri.arcgisruntime.mapping.popup.PopupFieldFormat;
import com.esri.arcgisruntime.mapping.popup.PopupMedia;
import com.esri.arcgisruntime.portal.PortalItem;

/**
 * A utility class to convert between the corresponding public API enums and internal core enums.
 */
public final class CoreEnumConverter {

  /**
   * Converts an underlying core enum value to its corresponding public enum value. This method must be called with a
   * valid CorePixelType.
   *
   * @param pixelType A valid enumerated value of type CorePixelType
   * @return the corresponding public API enumerated value
   * @throws UnsupportedOperationException if the pixelType is not a supported enumerated value
   */
  public static PixelType toPixelType(CorePixelType pixelType) {
    // A null argument throws NullPointerException at the switch before any case is tried; the same
    // holds for every converter in this class.
    switch (pixelType) {
      case UNKNOWN:
        return PixelType.UNKNOWN;
      case UINT1:
        return PixelType.UNSIGNED_1_BIT;
      case UINT2:
        return PixelType.UNSIGNED_2_BIT;
      case UINT4:
        return PixelType.UNSIGNED_4_BIT;
      case UINT8:
        return PixelType.UNSIGNED_8_BIT;
      case INT8:
        return PixelType.INTEGER_8_BIT;
      case UINT16:
        return PixelType.UNSIGNED_16_BIT;
      case INT16:
        return PixelType.INTEGER_16_BIT;
      case UINT32:
        return PixelType.UNSIGNED_32_BIT;
      case INT32:
        return PixelType.INTEGER_32_BIT;
      case FLOAT32:
        return PixelType.FLOAT_32_BIT;
      case FLOAT64:
        return PixelType.FLOAT_64_BIT;
      // Reached only by a CorePixelType constant added without a matching case here, so a new core
      // value fails loudly instead of mapping to UNKNOWN.
      default:
        throw new UnsupportedOperationException(
            "Conversion from CorePixelType " + pixelType + " to PixelType not supported.");
    }
  }

  /**
   * Converts an underlying core enum value to its corresponding public enum value. This method must be called with a
   * valid CorePopupAttachmentsDisplayType.
   *
   * @param displayType A valid enumerated value of type DisplayType
   * @return the corresponding public API enumerated value
   * @throws UnsupportedOperationException if the displayType is not a supported enumerated value
   */
  public static PopupAttachmentsDisplayType toPopupAttachmentsDisplayType(DisplayType displayType) {
    // The parameter type is DisplayType, while the error message below calls it
    // CorePopupAttachmentsDisplayType; keep the message text if log searches rely on it.
    switch (displayType) {
      case LIST:
        return PopupAttachmentsDisplayType.LIST;
      case PREVIEW:
        return PopupAttachmentsDisplayType.PREVIEW;
      case AUTO:
        return PopupAttachmentsDisplayType.AUTO;
      // AUTO, LIST and PREVIEW are the only mapped values, so any other DisplayType constant ends
      // here with an exception.
      default:
        throw new UnsupportedOperationException(
            "Conversion from CorePopupAttachmentsDisplayType " + displayType + " to PopupAttachmentsDisplayType not "
                + "supported.");
    }
  }

  /**
   * Converts a public enum value to its corresponding underlying core enum value. This method must be called with a
   * valid PopupAttachmentsDisplayType.
   *
   * @param attachmentsDisplayType A valid enumerated value of type PopupAttachmentsDisplayType
   * @return the corresponding core enumerated value
   * @throws UnsupportedOperationException if the attachmentsDisplayType is not a supported enumerated value
   */
  public static DisplayType toCorePopupAttachmentsDisplayType(PopupAttachmentsDisplayType attachmentsDisplayType) {
    // This must stay the exact inverse of toPopupAttachmentsDisplayType so that a value converted
    // out and back keeps its identity.
    switch (attachmentsDisplayType) {
      case LIST:
        return DisplayType.LIST;
      case PREVIEW:
        return DisplayType.PREVIEW;
      case AUTO:
        return DisplayType.AUTO;
      default:
        throw new UnsupportedOperationException(
            "Conversion from PopupAttachmentsDisplayType " + attachmentsDisplayType + " to " +
                "CorePopupAttachmentsDisplayType not supported.");
    }
  }

  /**
   * Converts an underlying core enum value to its corresponding public enum value. This method must be called with a
   * valid CorePopupDateFormat.
   *
   * @param coreDateFormat A valid enumerated value of type CorePopupDateFormat
   * @return the corresponding public API enumerated value
   * @throws UnsupportedOperationException if the coreDateFormat is not a supported enumerated value
   */
  public static PopupFieldFormat.DateFormat toPopupFieldDateFormat(CorePopupDateFormat coreDateFormat) {
    // The core names drop the underscores of the public names, so SHORTDATELELONGTIME24 maps to
    // SHORT_DATE_LE_LONG_TIME_24; pair new constants by meaning, not by spelling.
    switch (coreDateFormat) {
      case DAYSHORTMONTHYEAR:
        return PopupFieldFormat.DateFormat.DAY_SHORT_MONTH_YEAR;
      case LONGDATE:
        return PopupFieldFormat.DateFormat.LONG_DATE;
      case LONGMONTHDAYYEAR:
        return PopupFieldFormat.DateFormat.LONG_MONTH_DAY_YEAR;
      case LONGMONTHYEAR:
        return PopupFieldFormat.DateFormat.LONG_MONTH_YEAR;
      case SHORTDATE:
        return PopupFieldFormat.DateFormat.SHORT_DATE;
      case SHORTDATELE:
        return PopupFieldFormat.DateFormat.SHORT_DATE_LE;
      case SHORTDATELELONGTIME:
        return PopupFieldFormat.DateFormat.SHORT_DATE_LE_LONG_TIME;
      case SHORTDATELELONGTIME24:
        return PopupFieldFormat.DateFormat.SHORT_DATE_LE_LONG_TIME_24;
      case SHORTDATELESHORTTIME:
        return PopupFieldFormat.DateFormat.SHORT_DATE_LE_SHORT_TIME;
      case SHORTDATELESHORTTIME24:
        return PopupFieldFormat.DateFormat.SHORT_DATE_LE_SHORT_TIME_24;
      case SHORTDATELONGTIME:
        return PopupFieldFormat.DateFormat.SHORT_DATE_LONG_TIME;
      case SHORTDATELONGTIME24:
        return PopupFieldFormat.DateFormat.SHORT_DATE_LONG_TIME_24;
      case SHORTDATESHORTTIME:
        return PopupFieldFormat.DateFormat.SHORT_DATE_SHORT_TIME;
      case SHORTDATESHORTTIME24:
        return PopupFieldFormat.DateFormat.SHORT_DATE_SHORT_TIME_24;
      case SHORTMONTHYEAR:
        return PopupFieldFormat.DateFormat.SHORT_MONTH_YEAR;
      case YEAR:
        return PopupFieldFormat.DateFormat.YEAR;
      // UNKNOWN is mapped explicitly rather than used as a fallback, so an unlisted core format
      // still throws instead of quietly becoming UNKNOWN.
      case UNKNOWN:
        return PopupFieldFormat.DateFormat.UNKNOWN;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CorePopupDateFormat " + coreDateFormat + " to PopupFieldFormat.DateFormat not supported.");
    }
  }

  /**
   * Converts a public enum value to its corresponding underlying core enum value. This method must be called with a
   * valid PopupFieldFormat.DateFormat.
   *
   * @param dateFormat A valid enumerated value of type PopupFieldFormat.DateFormat
   * @return the corresponding core enumerated value
   * @throws UnsupportedOperationException if the dateFormat is not a supported enumerated value
   */
  public static CorePopupDateFormat toCorePopupDateFormat(PopupFieldFormat.DateFormat dateFormat) {
    // This is the mirror of toPopupFieldDateFormat; all 17 constants, UNKNOWN included, must
    // appear in both methods or a round trip will throw.
    switch (dateFormat) {
      case DAY_SHORT_MONTH_YEAR:
        return CorePopupDateFormat.DAYSHORTMONTHYEAR;
      case LONG_DATE:
        return CorePopupDateFormat.LONGDATE;
      case LONG_MONTH_DAY_YEAR:
        return CorePopupDateFormat.LONGMONTHDAYYEAR;
      case LONG_MONTH_YEAR:
        return CorePopupDateFormat.LONGMONTHYEAR;
      case SHORT_DATE:
        return CorePopupDateFormat.SHORTDATE;
      case SHORT_DATE_LE:
        return CorePopupDateFormat.SHORTDATELE;
      case SHORT_DATE_LE_LONG_TIME:
        return CorePopupDateFormat.SHORTDATELELONGTIME;
      case SHORT_DATE_LE_LONG_TIME_24:
        return CorePopupDateFormat.SHORTDATELELONGTIME24;
      case SHORT_DATE_LE_SHORT_TIME:
        return CorePopupDateFormat.SHORTDATELESHORTTIME;
      case SHORT_DATE_LE_SHORT_TIME_24:
        return CorePopupDateFormat.SHORTDATELESHORTTIME24;
      case SHORT_DATE_LONG_TIME:
        return CorePopupDateFormat.SHORTDATELONGTIME;
      case SHORT_DATE_LONG_TIME_24:
        return CorePopupDateFormat.SHORTDATELONGTIME24;
      case SHORT_DATE_SHORT_TIME:
        return CorePopupDateFormat.SHORTDATESHORTTIME;
      case SHORT_DATE_SHORT_TIME_24:
        return CorePopupDateFormat.SHORTDATESHORTTIME24;
      case SHORT_MONTH_YEAR:
        return CorePopupDateFormat.SHORTMONTHYEAR;
      case YEAR:
        return CorePopupDateFormat.YEAR;
      case UNKNOWN:
        return CorePopupDateFormat.UNKNOWN;
      default:
        throw new UnsupportedOperationException(
            "Conversion from PopupFieldFormat.DateFormat " + dateFormat + " to CorePopupDateFormat not supported.");
    }
  }

  /**
   * Converts an underlying core enum value to its corresponding public enum value. This method must be called with a
   * valid CorePopupExpressionReturnType.
   *
   * @param corePopupExpressionReturnType A valid enumerated value of type CorePopupExpressionReturnType
   * @return the corresponding public API enumerated value
   * @throws UnsupportedOperationException if the corePopupExpressionReturnType  is not a supported enumerated value
   */
  public static PopupExpression.ReturnType toPopupExpressionReturnType(
      CorePopupExpressionReturnType corePopupExpressionReturnType) {
    // Only STRING, NUMBER and DICTIONARY are handled here; unlike the other converters there is no
    // UNKNOWN case, so any other constant throws.
    switch (corePopupExpressionReturnType) {
      case STRING:
        return PopupExpression.ReturnType.STRING;
      case NUMBER:
        return PopupExpression.ReturnType.NUMBER;
      case DICTIONARY:
        return PopupExpression.ReturnType.DICTIONARY;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CorePopupExpressionReturnType " + corePopupExpressionReturnType
                + " to PopupExpression.ReturnType not supported.");
    }
  }

  /**
   * Converts a public enum value to its corresponding underlying core enum value. This method must be called with a
   * valid PopupExpression.ReturnType.
   *
   * @param returnType A valid enumerated value of type PopupExpression.ReturnType
   * @return the corresponding core enumerated value
   * @throws UnsupportedOperationException if the returnType is not a supported enumerated value
   */
  public static CorePopupExpressionReturnType toCorePopupExpressionReturnType(
      PopupExpression.ReturnType returnType) {
    // This must list the same three return types as toPopupExpressionReturnType so that the
    // conversion works the same in both directions.
    switch (returnType) {
      case STRING:
        return CorePopupExpressionReturnType.STRING;
      case NUMBER:
        return CorePopupExpressionReturnType.NUMBER;
      case DICTIONARY:
        return CorePopupExpressionReturnType.DICTIONARY;
      default:
        throw new UnsupportedOperationException(
            "Conversion from PopupExpression.ReturnType " + returnType  + " to CorePopupExpressionReturnType "
                + "not supported.");
    }
  }

  /**
   * Converts an underlying core enum value to its corresponding public enum value. This method must be called with a
   * valid CorePopupMediaType.
   *
   * @param mediaType A valid enumerated value of type CorePopupMediaType
   * @return the corresponding public API enumerated value
   * @throws UnsupportedOperationException if the mediaType is not a supported enumerated value
   */
  public static PopupMedia.Type toPopupMediaType(CorePopupMediaType mediaType) {
    // The core chart names are single words, so BARCHART maps to BAR_CHART; the same pairing must
    // be kept in fieldTypeToCore.
    switch (mediaType) {
      case IMAGE:
        return PopupMedia.Type.IMAGE;
      case BARCHART:
        return PopupMedia.Type.BAR_CHART;
      case COLUMNCHART:
        return PopupMedia.Type.COLUMN_CHART;
      case LINECHART:
        return PopupMedia.Type.LINE_CHART;
      case PIECHART:
        return PopupMedia.Type.PIE_CHART;
      case UNKNOWN:
        return PopupMedia.Type.UNKNOWN;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CorePopupMediaType " + mediaType + " to PopupMedia.Type not supported.");
    }
  }

  /**
   * Converts a public enum value to its corresponding underlying core enum value. This method must be called with a
   * valid PopupMedia.Type.
   *
   * @param mediaType A valid enumerated value of type PopupMedia.Type
   * @return the corresponding core enumerated value
   * @throws UnsupportedOperationException if the mediaType is not a supported enumerated value
   */
  public static CorePopupMediaType fieldTypeToCore(PopupMedia.Type mediaType) {
    // Despite its name, this converts a popup media type, not a field type, to the core value; it
    // is the inverse of toPopupMediaType.
    switch (mediaType) {
      case IMAGE:
        return CorePopupMediaType.IMAGE;
      case BAR_CHART:
        return CorePopupMediaType.BARCHART;
      case COLUMN_CHART:
        return CorePopupMediaType.COLUMNCHART;
      case LINE_CHART:
        return CorePopupMediaType.LINECHART;
      case PIE_CHART:
        return CorePopupMediaType.PIECHART;
      case UNKNOWN:
        return CorePopupMediaType.UNKNOWN;
      default:
        throw new UnsupportedOperationException(
            "Conversion from PopupMedia.Type "+ mediaType + " to CorePopupMediaType not supported.");
    }
  }


  /**
   * Converts an underlying core enum value to its corresponding public enum value. This method must be called with a
   * valid CorePopupStringFieldOption.
   *
   * @param stringFieldOption A valid enumerated value of type CorePopupStringFieldOption
   * @return the corresponding public API enumerated value
   * @throws UnsupportedOperationException if the stringFieldOption is not a supported enumerated value
   */
  public static PopupField.StringFieldOption toPopupStringFieldOption(
      CorePopupStringFieldOption stringFieldOption) {
    // RICHTEXT maps to RICH_TEXT; each public option has exactly one core counterpart, and
    // toCorePopupStringFieldOption reverses the mapping.
    switch (stringFieldOption) {
      case SINGLELINE:
        return PopupField.StringFieldOption.SINGLE_LINE;
      case MULTILINE:
        return PopupField.StringFieldOption.MULTI_LINE;
      case RICHTEXT:
        return PopupField.StringFieldOption.RICH_TEXT;
      case UNKNOWN:
        return PopupField.StringFieldOption.UNKNOWN;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CorePopupStringFieldOption " + stringFieldOption
                + " to PopupField.StringFieldOption not supported.");
    }
  }

  /**
   * Converts a public enum value to its corresponding underlying core enum value. This method must be called with a
   * valid PopupField.StringFieldOption.
   *
   * @param stringFieldOption A valid enumerated value of type PopupField.StringFieldOption
   * @return the corresponding core enumerated value
   * @throws UnsupportedOperationException if the stringFieldOption is not a supported enumerated value
   */
  public static CorePopupStringFieldOption toCorePopupStringFieldOption(
      PopupField.StringFieldOption stringFieldOption) {
    // The four cases here must match the four in toPopupStringFieldOption; adding a constant on
    // one side only makes the round trip throw.
    switch (stringFieldOption) {
      case SINGLE_LINE:
        return CorePopupStringFieldOption.SINGLELINE;
      case MULTI_LINE:
        return CorePopupStringFieldOption.MULTILINE;
      case RICH_TEXT:
        return CorePopupStringFieldOption.RICHTEXT;
      case UNKNOWN:
        return CorePopupStringFieldOption.UNKNOWN;
      default:
        throw new UnsupportedOperationException(
            "Conversion from PopupField.StringFieldOption " + stringFieldOption + " to CorePopupStringFieldOption "
                + "not supported.");
    }
  }

  /**
   * Converts an underlying core enum value to its corresponding public enum value. This method must be called with a
   * valid CorePortalAccess.
   *
   * @param access A valid enumerated value of type CorePortalAccess
   * @return the corresponding public API enumerated value
   * @throws UnsupportedOperationException if the access is not a supported enumerated value
   */
  public static PortalItem.Access toPortalAccess(CorePortalAccess access) {
    // The public and core constants share the same names, so the mapping is one to one; the cases
    // are still listed out so that a newly added core constant reaches default and throws.
    switch (access) {
      case UNKNOWN:
        return PortalItem.Access.UNKNOWN;
      case ORGANIZATION:
        return PortalItem.Access.ORGANIZATION;
      case PRIVATE:
        return PortalItem.Access.PRIVATE;
      case PUBLIC:
        return PortalItem.Access.PUBLIC;
      case SHARED:
        return PortalItem.Access.SHARED;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CorePortalAccess " + access + " to PortalItem.Access not supported.");
    }
  }

  /**
   * Converts a public enum value to its corresponding underlying core enum value. This method must be called with a
   * valid PortalItem.Access.
   *
   * @param access A valid enumerated value of type PortalItem.Access
   * @return the corresponding core enumerated value
   * @throws UnsupportedOperationException if the access is not a supported enumerated value
   */
  public static CorePortalAccess toCorePortalAccess(PortalItem.Access access) {
    // This is the inverse of toPortalAccess, and the two methods must cover the same five values.
    switch (access) {
      case UNKNOWN:
        return CorePortalAccess.UNKNOWN;
      case ORGANIZATION:
        return CorePortalAccess.ORGANIZATION;
      case PRIVATE:
        return CorePortalAccess.PRIVATE;
      case PUBLIC:
        return CorePortalAccess.PUBLIC;
      case SHARED:
        return CorePortalAccess.SHARED;
      default:
        throw new UnsupportedOperationException(
            "Conversion from PortalItem.Access " + access + " to CorePortalAccess not supported.");
    }
  }

}
