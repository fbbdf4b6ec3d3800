package com.esri.arcgisruntime.internal.util;

import com.esri.arcgisruntime.internal.jni.CoreKMLListItemType;
import com.esri.arcgisruntime.internal.jni.CoreKMLRefreshMode;
import com.esri.arcgisruntime.internal.jni.CoreKMLRefreshStatus;
import com.esri.arcgisruntime.internal.jni.CoreKMLTourStatus;
import com.esri.arcgisruntime.internal.jni.CoreKMLUnitsType;
import com.esri.arcgisruntime.internal.jni.CoreKMLViewRefreshMode;
import com.esri.arcgisruntime.internal.jni.CoreKMLViewpointType;
import com.esri.arcgisruntime.internal.jni.CoreLabelAngleRotationType;
import com.esri.arcgisruntime.internal.jni.CoreLabelBarrierWeight;
import com.esri.arcgisruntime.internal.jni.CoreLabelDeconflictionStrategy;
import com.esri.arcgisruntime.internal.jni.CoreLabelLineConnection;
import com.esri.arcgisruntime.internal.jni.CoreLabelMultipartStrategy;
import com.esri.arcgisruntime.internal.jni.CoreLabelOverlapStrategy;
import com.esri.arcgisruntime.internal.jni.CoreLabelOverrunStrategy;
import com.esri.arcgisruntime.internal.jni.CoreLabelRemoveDuplicatesStrategy;
import com.esri.arcgisruntime.internal.jni.CoreLabelRepeatStrategy;
import com.esri.arcgisruntime.internal.jni.CoreLabelStackAlignment;
import com.esri.arcgisruntime.mapping.labeling.LabelAngleRotationType;
import com.esri.arcgisruntime.mapping.labeling.LabelBarrierWeight;
import com.esri.arcgisruntime.mapping.labeling.LabelDeconflictionStrategy;
import com.esri.arcgisruntime.mapping.labeling.LabelLineConnection;
import com.esri.arcgisruntime.mapping.labeling.LabelMultipartStrategy;
import com.esri.arcgisruntime.mapping.labeling.LabelOverlapStrategy;
import com.esri.arcgisruntime.mapping.labeling.LabelOverrunStrategy;
import com.esri.arcgisruntime.mapping.labeling.LabelRemoveDuplicatesStrategy;
import com.esri.arcgisruntime.mapping.labeling.LabelRepeatStrategy;
import com.esri.arcgisruntime.mapping.labeling.LabelStackAlignment;
import com.esri.arcgisruntime.ogc.kml.KmlContainer;
import com.esri.arcgisruntime.ogc.kml.KmlNode;
import com.esri.arcgisruntime.ogc.kml.KmlRefreshMode;
import com.esri.arcgisruntime.ogc.kml.KmlTourStatus;
import com.esri.arcgisruntime.ogc.kml.KmlUnitsType;
import com.esri.arcgisruntime.ogc.kml.KmlViewRefreshMode;
import com.esri.arcgisruntime.ogc.kml.KmlViewpoint;

/**
 * Each method maps one enum constant to its counterpart by name. The core constants run words
 * together (RADIOFOLDER) and the public ones separate them with underscores (RADIO_FOLDER), so
 * name-based lookup such as valueOf would fail and every pair is listed by hand.
 */
public final class CoreEnumConverter {

  /**
   * Returns an equivalent {@link KmlContainer.ListItemType KmlContainer.ListItemType} of the given {@code type}.
   *
   * @param type an {@link CoreKMLListItemType} to be converted to an
   *             {@link KmlContainer.ListItemType KmlContainer.ListItemType}
   * @return a {@link KmlContainer.ListItemType KmlContainer.ListItemType}
   * @throws UnsupportedOperationException if the {@code type} is not supported
   */
  public static KmlContainer.ListItemType toKmlListItemType(CoreKMLListItemType type) {
    KmlContainer.ListItemType enumType;
    // A null type throws NullPointerException here, because a switch on an enum reads its ordinal
    // before any case is tested. Callers must pass a non-null value.
    switch (type) {
    case CHECK:
      enumType = KmlContainer.ListItemType.CHECK;
      break;
    case RADIOFOLDER:
      enumType = KmlContainer.ListItemType.RADIO_FOLDER;
      break;
    case CHECKHIDECHILDREN:
      enumType = KmlContainer.ListItemType.CHECK_HIDE_CHILDREN;
      break;
    // UNKNOWN is mapped as a value in its own right, not treated as an error, so it round-trips
    // through toCoreListItemType unchanged.
    case UNKNOWN:
      enumType = KmlContainer.ListItemType.UNKNOWN;
      break;
    case CHECKOFFONLY:
      enumType = KmlContainer.ListItemType.CHECK_OFF_ONLY;
      break;
    // This branch is reached only by a constant with no case above, for example one added to
    // CoreKMLListItemType later. That fails loudly rather than returning a wrong mapping.
    default:
      throw new UnsupportedOperationException(
          "Conversion from CoreKMLListItemType " + type + " to KmlContainer.ListItemType not supported.");
    }
    return enumType;
  }

  /**
   * Returns an equivalent {@link CoreKMLListItemType} of the given {@code
   * type}.
   *
   * @param type a {@link KmlContainer.ListItemType KmlContainer.ListItemType} to be converted to an
   *             {@link CoreKMLListItemType}.
   * @return a {@link CoreKMLListItemType}
   * @throws UnsupportedOperationException if the {@code type} is not supported
   */
  public static CoreKMLListItemType toCoreListItemType(KmlContainer.ListItemType type) {
    CoreKMLListItemType enumType;
    // Case order differs from toKmlListItemType but has no effect, since each case is matched by
    // identity.
    switch (type) {
    case CHECK:
      enumType = CoreKMLListItemType.CHECK;
      break;
    case RADIO_FOLDER:
      enumType = CoreKMLListItemType.RADIOFOLDER;
      break;
    case CHECK_HIDE_CHILDREN:
      enumType = CoreKMLListItemType.CHECKHIDECHILDREN;
      break;
    case CHECK_OFF_ONLY:
      enumType = CoreKMLListItemType.CHECKOFFONLY;
      break;
    case UNKNOWN:
      enumType = CoreKMLListItemType.UNKNOWN;
      break;
    default:
      throw new UnsupportedOperationException(
          "Conversion from KmlContainer.ListItemType " + type + " to CoreKMLListItemType not supported.");
    }
    return enumType;
  }

  /**
   * Returns an equivalent {@link KmlRefreshMode KmlRefreshMode} of the given {@code mode}.
   *
   * @param mode an {@link CoreKMLRefreshMode} corresponding to an
   *             {@link KmlRefreshMode KmlRefreshMode}
   * @return a {@link KmlRefreshMode KmlRefreshMode}
   * @throws UnsupportedOperationException if the {@code mode} is not supported
   */
  public static KmlRefreshMode toKmlRefreshMode(CoreKMLRefreshMode mode) {
    KmlRefreshMode enumType;
    // ONCHANGE, ONINTERVAL and ONEXPIRE map one-to-one onto ON_CHANGE, ON_INTERVAL and ON_EXPIRE.
    // toCoreRefreshMode is the inverse, so a round trip returns the starting constant.
    switch (mode) {
    case ONCHANGE:
      enumType = KmlRefreshMode.ON_CHANGE;
      break;
    case ONINTERVAL:
      enumType = KmlRefreshMode.ON_INTERVAL;
      break;
    case ONEXPIRE:
      enumType = KmlRefreshMode.ON_EXPIRE;
      break;
    default:
      throw new UnsupportedOperationException(
          "Conversion from CoreKMLRefreshMode " + mode + " to KmlRefreshMode not supported.");
    }
    return enumType;
  }

  /**
   * Returns an equivalent {@link CoreKMLRefreshMode} of the given
   * {@code mode}.
   *
   * @param mode an {@link KmlRefreshMode KmlRefreshMode} to be converted to an
   *             {@link CoreKMLRefreshMode}.
   * @return a {@link CoreKMLRefreshMode}
   * @throws UnsupportedOperationException if the {@code mode} is not supported
   */
  public static CoreKMLRefreshMode toCoreRefreshMode(KmlRefreshMode mode) {
    CoreKMLRefreshMode enumType;
    // A null mode throws NullPointerException before the default branch is reached.
    switch (mode) {
    case ON_CHANGE:
      enumType = CoreKMLRefreshMode.ONCHANGE;
      break;
    case ON_EXPIRE:
      enumType = CoreKMLRefreshMode.ONEXPIRE;
      break;
    case ON_INTERVAL:
      enumType = CoreKMLRefreshMode.ONINTERVAL;
      break;
    default:
      throw new UnsupportedOperationException(
          "Conversion from KmlRefreshMode " + mode + " to CoreKMLRefreshMode not supported.");
    }
    return enumType;
  }

  /**
   * Returns an equivalent {@link KmlNode.RefreshStatus KmlNode.RefreshStatus} of the given {@code
   * status}.
   *
   * @param status an {@link CoreKMLRefreshStatus} corresponding to an
   *               {@link KmlNode.RefreshStatus KmlNode.RefreshStatus}.
   * @return a {@link KmlNode.RefreshStatus KmlNode.RefreshStatus}
   * @throws UnsupportedOperationException if the {@code status} is not supported
   */
  public static KmlNode.RefreshStatus toKmlRefreshStatus(CoreKMLRefreshStatus status) {
    KmlNode.RefreshStatus enumType;
    // This class has no reverse conversion for refresh status, so this mapping runs only from the
    // core side. A new core status needs a case here or it will throw.
    switch (status) {
    case NONE:
      enumType = KmlNode.RefreshStatus.NONE;
      break;
    case INPROGRESS:
      enumType = KmlNode.RefreshStatus.IN_PROGRESS;
      break;
    case COMPLETED:
      enumType = KmlNode.RefreshStatus.COMPLETED;
      break;
    case FAILED:
      enumType = KmlNode.RefreshStatus.FAILED;
      break;
    default:
      throw new UnsupportedOperationException(
          "Conversion from CoreKMLRefreshStatus " + status + " to KmlNode.RefreshStatus not supported.");
    }
    return enumType;
  }

  /**
   * Returns an equivalent {@link KmlTourStatus KmlTourStatus} of the given {@code tourStatus}.
   *
   * @param tourStatus an {@link CoreKMLTourStatus} corresponding to an
   *                   {@link KmlTourStatus KmlTourStatus}.
   * @return a {@link KmlTourStatus KmlTourStatus}
   * @throws UnsupportedOperationException if the {@code tourStatus} is not supported
   */
  public static KmlTourStatus toKmlTourStatus(CoreKMLTourStatus tourStatus) {
    KmlTourStatus enumType;
    // Like refresh status, tour status is converted only from core to public here, and all six
    // core states are listed.
    switch (tourStatus) {
    case NOTINITIALIZED:
      enumType = KmlTourStatus.NOT_INITIALIZED;
      break;
    case INITIALIZING:
      enumType = KmlTourStatus.INITIALIZING;
      break;
    case INITIALIZED:
      enumType = KmlTourStatus.INITIALIZED;
      break;
    case PLAYING:
      enumType = KmlTourStatus.PLAYING;
      break;
    case PAUSED:
      enumType = KmlTourStatus.PAUSED;
      break;
    case COMPLETED:
      enumType = KmlTourStatus.COMPLETED;
      break;
    default:
      throw new UnsupportedOperationException(
          "Conversion from CoreKMLTourStatus " + tourStatus + " to KmlTourStatus not supported.");
    }
    return enumType;
  }

  /**
   * Returns an equivalent {@link KmlUnitsType KmlUnitsType} of the given {@code unitsType}.
   *
   * @param unitsType an {@link CoreKMLUnitsType} corresponding to an
   *                  {@link KmlUnitsType KmlUnitsType}.
   * @return a {@link KmlUnitsType KmlUnitsType}
   * @throws UnsupportedOperationException if the {@code unitsType} is not supported
   */
  public static KmlUnitsType toKmlUnitsType(CoreKMLUnitsType unitsType) {
    KmlUnitsType enumType;
    // INSETPIXELS is the only constant whose name differs (INSET_PIXELS). FRACTION and PIXELS keep
    // the same spelling on both sides.
    switch (unitsType) {
    case FRACTION:
      enumType = KmlUnitsType.FRACTION;
      break;
    case PIXELS:
      enumType = KmlUnitsType.PIXELS;
      break;
    case INSETPIXELS:
      enumType = KmlUnitsType.INSET_PIXELS;
      break;
    default:
      throw new UnsupportedOperationException(
          "Conversion from CoreKMLUnitsType " + unitsType + " to KmlUnitsType not supported.");
    }
    return enumType;
  }

  /**
   * Returns an equivalent {@link CoreKMLUnitsType} of the given
   * {@code unitsType}.
   *
   * @param unitsType an {@link KmlUnitsType KmlUnitsType} to be converted to an
   *                  {@link CoreKMLUnitsType}
   * @return a {@link CoreKMLUnitsType}
   * @throws UnsupportedOperationException if the {@code unitsType} is not supported
   */
  public static CoreKMLUnitsType toCoreUnitsType(KmlUnitsType unitsType) {
    CoreKMLUnitsType enumType;
    // This is the inverse of toKmlUnitsType. The three cases must match that method's three cases
    // exactly.
    switch (unitsType) {
    case FRACTION:
      enumType = CoreKMLUnitsType.FRACTION;
      break;
    case PIXELS:
      enumType = CoreKMLUnitsType.PIXELS;
      break;
    case INSET_PIXELS:
      enumType = CoreKMLUnitsType.INSETPIXELS;
      break;
    default:
      throw new UnsupportedOperationException(
          "Conversion from KmlUnitsType " + unitsType + " to CoreKMLUnitsType not supported.");
    }
    return enumType;
  }

  /**
   * Returns an equivalent {@link KmlViewRefreshMode
   * KmlViewRefreshMode} of the given {@code viewRefreshMode}.
   *
   * @param viewRefreshMode an {@link CoreKMLViewRefreshMode} corresponding to an
   *                        {@link KmlViewRefreshMode KmlViewRefreshMode}.
   * @return a {@link KmlViewRefreshMode KmlViewRefreshMode}
   * @throws UnsupportedOperationException if the {@code viewRefreshMode} is not supported
   */
  public static KmlViewRefreshMode toKmlViewRefreshMode(CoreKMLViewRefreshMode viewRefreshMode) {
    KmlViewRefreshMode enumType;
    // NEVER keeps its name. The ON* constants gain an underscore (ONSTOP to ON_STOP, and likewise
    // for ONREQUEST and ONREGION).
    switch (viewRefreshMode) {
    case NEVER:
      enumType = KmlViewRefreshMode.NEVER;
      break;
    case ONSTOP:
      enumType = KmlViewRefreshMode.ON_STOP;
      break;
    case ONREQUEST:
      enumType = KmlViewRefreshMode.ON_REQUEST;
      break;
    case ONREGION:
      enumType = KmlViewRefreshMode.ON_REGION;
      break;
    default:
      throw new UnsupportedOperationException(
          "Conversion from CoreKMLViewRefreshMode " + viewRefreshMode + " to KmlViewRefreshMode not supported.");
    }
    return enumType;
  }

  /**
   * Returns an equivalent {@link CoreKMLViewRefreshMode} of the given
   * {@code viewRefreshMode}.
   *
   * @param viewRefreshMode an {@link KmlViewRefreshMode KmlViewRefreshMode} to be converted to an
   *                        {@link CoreKMLViewRefreshMode}.
   * @return a {@link CoreKMLViewRefreshMode}
   * @throws UnsupportedOperationException if the {@code viewRefreshMode} is not supported
   */
  public static CoreKMLViewRefreshMode toCoreViewRefreshMode(KmlViewRefreshMode viewRefreshMode) {
    CoreKMLViewRefreshMode enumType;
    // This is the inverse of toKmlViewRefreshMode, covering the same four constants.
    switch (viewRefreshMode) {
    case NEVER:
      enumType = CoreKMLViewRefreshMode.NEVER;
      break;
    case ON_STOP:
      enumType = CoreKMLViewRefreshMode.ONSTOP;
      break;
    case ON_REQUEST:
      enumType = CoreKMLViewRefreshMode.ONREQUEST;
      break;
    case ON_REGION:
      enumType = CoreKMLViewRefreshMode.ONREGION;
      break;
    default:
      throw new UnsupportedOperationException(
          "Conversion from KmlViewRefreshMode " + viewRefreshMode + " to CoreKMLViewRefreshMode not supported.");
    }
    return enumType;
  }

  /**
   * Returns an equivalent {@link KmlViewpoint.Type KmlViewpoint.Type} of the given {@code type}.
   *
   * @param type a {@link CoreKMLViewpointType} corresponding to the
   *             {@link KmlViewpoint.Type KmlViewpoint.Type}
   * @return a {@link KmlViewpoint.Type KmlViewpoint.Type}
   * @throws UnsupportedOperationException if the {@code type} is not supported
   */
  public static KmlViewpoint.Type toKmlViewpointType(CoreKMLViewpointType type) {
    KmlViewpoint.Type result;
    // Only the core-to-public direction exists in this class. UNKNOWN is passed through as a value
    // and is not rejected.
    switch (type) {
    case CAMERA:
      result = KmlViewpoint.Type.CAMERA;
      break;
    case LOOKAT:
      result = KmlViewpoint.Type.LOOK_AT;
      break;
    case UNKNOWN:
      result = KmlViewpoint.Type.UNKNOWN;
      break;
    default:
      throw new UnsupportedOperationException(
          "Conversion from CoreKMLViewpointType " + type + " to KmlViewpoint.Type not supported.");
    }
    return result;
  }

  /**
   * Returns an equivalent {@link LabelAngleRotationType LabelAngleRotationType} of the given {@code
   * angleRotationType}.
   *
   * @param angleRotationType a {@link CoreLabelAngleRotationType} corresponding to a
   *                          {@link LabelAngleRotationType LabelAngleRotationType}
   * @return a {@link LabelAngleRotationType LabelAngleRotationType}
   * @throws UnsupportedOperationException if the {@code angleRotationType} is not supported
   */
  public static LabelAngleRotationType toLabelAngleRotationType(CoreLabelAngleRotationType angleRotationType) {
    LabelAngleRotationType enumType;
    // All three rotation types keep identical names on both sides. They are still listed one by
    // one so that a new constant throws rather than mapping silently.
    switch (angleRotationType) {
    case ARITHMETIC:
      enumType = LabelAngleRotationType.ARITHMETIC;
      break;
    case AUTOMATIC:
      enumType = LabelAngleRotationType.AUTOMATIC;
      break;
    case GEOGRAPHIC:
      enumType = LabelAngleRotationType.GEOGRAPHIC;
      break;
    default:
      throw new UnsupportedOperationException("Conversion from CoreLabelAngleRotationType " + angleRotationType
          + " to LabelAngleRotationType not supported.");
    }
    return enumType;
  }

  /**
   * Returns an equivalent {@link CoreLabelAngleRotationType} of the given
   * {@code angleRotationType}.
   *
   * @param angleRotationType a {@link LabelAngleRotationType LabelAngleRotationType} to be converted to a
   *                          {@link CoreLabelAngleRotationType}
   * @return a {@link CoreLabelAngleRotationType}
   * @throws UnsupportedOperationException if the {@code angleRotationType} is not supported
   */
  public static CoreLabelAngleRotationType toCoreLabelAngleRotationType(LabelAngleRotationType angleRotationType) {
    CoreLabelAngleRotationType enumType;
    // This is the inverse of toLabelAngleRotationType.
    switch (angleRotationType) {
    case ARITHMETIC:
      enumType = CoreLabelAngleRotationType.ARITHMETIC;
      break;
    case AUTOMATIC:
      enumType = CoreLabelAngleRotationType.AUTOMATIC;
      break;
    case GEOGRAPHIC:
      enumType = CoreLabelAngleRotationType.GEOGRAPHIC;
      break;
    default:
      throw new UnsupportedOperationException("Conversion from LabelAngleRotationType " + angleRotationType
          + " to CoreLabelAngleRotationType not supported.");
    }
    return enumType;
  }

  /**
   * Returns an equivalent {@link LabelBarrierWeight LabelBarrierWeight} of the given {@code barrierWeight}
   * .
   *
   * @param barrierWeight a {@link CoreLabelBarrierWeight} corresponding to a
   *             {@link LabelBarrierWeight LabelBarrierWeight}
   * @return a {@link LabelBarrierWeight LabelBarrierWeight}
   * @throws UnsupportedOperationException if the {@code barrierWeight} is not supported
   */
  public static LabelBarrierWeight toLabelBarrierWeight(CoreLabelBarrierWeight barrierWeight) {
    LabelBarrierWeight enumType;
    // NONE is a real weight here, not a missing value, and maps to LabelBarrierWeight.NONE like
    // the others.
    switch (barrierWeight) {
    case HIGH:
      enumType = LabelBarrierWeight.HIGH;
      break;
    case LOW:
      enumType = LabelBarrierWeight.LOW;
      break;
    case MEDIUM:
      enumType = LabelBarrierWeight.MEDIUM;
      break;
    case NONE:
      enumType = LabelBarrierWeight.NONE;
      break;
    default:
      throw new UnsupportedOperationException(
          "Conversion from CoreLabelBarrierWeight " + barrierWeight + " to LabelBarrierWeight not supported.");
    }
    return enumType;
  }

  /**
   * Returns an equivalent {@link CoreLabelBarrierWeight}
   * of the given {@code barrierWeight}.
   *
   * @param barrierWeight a {@link LabelBarrierWeight LabelBarrierWeight} to be converted to an
   *                       {@link CoreLabelBarrierWeight}
   * @return a {@link CoreLabelBarrierWeight}
   * @throws UnsupportedOperationException if the {@code barrierWeight} is not supported
   */
  public static CoreLabelBarrierWeight toCoreLabelBarrierWeight(LabelBarrierWeight barrierWeight) {
    CoreLabelBarrierWeight enumType;
    // This is the inverse of toLabelBarrierWeight, covering the same four constants.
    switch (barrierWeight) {
    case HIGH:
      enumType = CoreLabelBarrierWeight.HIGH;
      break;
    case LOW:
      enumType = CoreLabelBarrierWeight.LOW;
      break;
    case MEDIUM:
      enumType = CoreLabelBarrierWeight.MEDIUM;
      break;
    case NONE:
      enumType = CoreLabelBarrierWeight.NONE;
      break;
    default:
      throw new UnsupportedOperationException(
          "Conversion from LabelBarrierWeight " + barrierWeight + " to CoreLabelBarrierWeight not supported.");
    }
    return enumType;
  }

  /**
   * Returns an equivalent {@link LabelDeconflictionStrategy LabelDeconflictionStrategy} of the given {@code
   * deconflictionStrategy}.
   *
   * @param deconflictionStrategy a {@link CoreLabelDeconflictionStrategy} corresponding to a {@link
   *                              LabelDeconflictionStrategy LabelDeconflictionStrategy}
   * @return a {@link LabelDeconflictionStrategy LabelDeconflictionStrategy}
   * @throws UnsupportedOperationException if the {@code deconflictionStrategy} is not supported
   */
  public static LabelDeconflictionStrategy toLabelDeconflictionStrategy(
      CoreLabelDeconflictionStrategy deconflictionStrategy) {
    LabelDeconflictionStrategy enumType;
    // DYNAMICNEVERREMOVE is the only constant that gains underscores. The other four keep their
    // names.
    switch (deconflictionStrategy) {
    case AUTOMATIC:
      enumType = LabelDeconflictionStrategy.AUTOMATIC;
      break;
    case DYNAMIC:
      enumType = LabelDeconflictionStrategy.DYNAMIC;
      break;
    case NONE:
      enumType = LabelDeconflictionStrategy.NONE;
      break;
    case STATIC:
      enumType = LabelDeconflictionStrategy.STATIC;
      break;
    case DYNAMICNEVERREMOVE:
      enumType = LabelDeconflictionStrategy.DYNAMIC_NEVER_REMOVE;
      break;
    default:
      throw new UnsupportedOperationException("Conversion from CoreLabelDeconflictionStrategy " + deconflictionStrategy
          + " to LabelDeconflictionStrategy not supported.");
    }
    return enumType;
  }

  /**
   * Returns an equivalent {@link CoreLabelDeconflictionStrategy} of the given {@code
   * deconflictionStrategy}.
   *
   * @param deconflictionStrategy a {@link LabelDeconflictionStrategy LabelDeconflictionStrategy} to be converted to a
   *                              {@link CoreLabelDeconflictionStrategy}
   * @return a {@link CoreLabelDeconflictionStrategy}
   * @throws UnsupportedOperationException if the {@code deconflictionStrategy} is not supported
   */
  public static CoreLabelDeconflictionStrategy toCoreLabelDeconflictionStrategy(
      LabelDeconflictionStrategy deconflictionStrategy) {
    CoreLabelDeconflictionStrategy enumType;
    // This is the inverse of toLabelDeconflictionStrategy. The five cases must stay in step with
    // it.
    switch (deconflictionStrategy) {
    case AUTOMATIC:
      enumType = CoreLabelDeconflictionStrategy.AUTOMATIC;
      break;
    case DYNAMIC:
      enumType = CoreLabelDeconflictionStrategy.DYNAMIC;
      break;
    case NONE:
      enumType = CoreLabelDeconflictionStrategy.NONE;
      break;
    case STATIC:
      enumType = CoreLabelDeconflictionStrategy.STATIC;
      break;
    case DYNAMIC_NEVER_REMOVE:
      enumType = CoreLabelDeconflictionStrategy.DYNAMICNEVERREMOVE;
      break;
    default:
      throw new UnsupportedOperationException("Conversion from LabelDeconflictionStrategy " + deconflictionStrategy
          + " to CoreLabelDeconflictionStrategy not supported.");
    }
    return enumType;
  }

  /**
   * Returns an equivalent {@link LabelLineConnection LabelLineConnection} of the given {@code lineConnection}.
   *
   * @param lineConnection a {@link CoreLabelLineConnection} corresponding to a
   *                       {@link LabelLineConnection LabelLineConnection}
   * @return a {@link LabelLineConnection LabelLineConnection}
   * @throws UnsupportedOperationException if the {@code lineConnection} is not supported
   */
  public static LabelLineConnection toLabelLineConnection(CoreLabelLineConnection lineConnection) {
    LabelLineConnection enumType;
    // MINIMIZELABELS and UNAMBIGUOUSLABELS gain underscores, while AUTOMATIC and NONE keep their
    // names.
    switch (lineConnection) {
    case AUTOMATIC:
      enumType = LabelLineConnection.AUTOMATIC;
      break;
    case MINIMIZELABELS:
      enumType = LabelLineConnection.MINIMIZE_LABELS;
      break;
    case NONE:
      enumType = LabelLineConnection.NONE;
      break;
    case UNAMBIGUOUSLABELS:
      enumType = LabelLineConnection.UNAMBIGUOUS_LABELS;
      break;
    default:
      throw new UnsupportedOperationException(
          "Conversion from CoreLabelLineConnection " + lineConnection + " to LabelLineConnection not supported.");
    }
    return enumType;
  }

  /**
   * Returns an equivalent {@link CoreLabelLineConnection} of the given {@code lineConnection}.
   *
   * @param lineConnection a {@link LabelLineConnection LabelLineConnection} to be converted to an
   *                       {@link CoreLabelLineConnection}
   * @return a {@link CoreLabelLineConnection}
   * @throws UnsupportedOperationException if the {@code lineConnection} is not supported
   */
  public static CoreLabelLineConnection toCoreLabelLineConnection(LabelLineConnection lineConnection) {
    CoreLabelLineConnection enumType;
    // This is the inverse of toLabelLineConnection.
    switch (lineConnection) {
    case AUTOMATIC:
      enumType = CoreLabelLineConnection.AUTOMATIC;
      break;
    case MINIMIZE_LABELS:
      enumType = CoreLabelLineConnection.MINIMIZELABELS;
      break;
    case NONE:
      enumType = CoreLabelLineConnection.NONE;
      break;
    case UNAMBIGUOUS_LABELS:
      enumType = CoreLabelLineConnection.UNAMBIGUOUSLABELS;
      break;
    default:
      throw new UnsupportedOperationException(
          "Conversion from LabelLineConnection " + lineConnection + " to CoreLabelLineConnection not supported.");
    }
    return enumType;
  }

  /**
   * Returns an equivalent {@link LabelMultipartStrategy LabelMultipartStrategy} of the given {@code multipartStrategy
   * }.
   *
   * @param multipartStrategy a {@link CoreLabelMultipartStrategy} corresponding to a {@link
   *                          LabelMultipartStrategy LabelMultipartStrategy}
   * @return a {@link LabelMultipartStrategy LabelMultipartStrategy}
   * @throws UnsupportedOperationException if the {@code multipartStrategy} is not supported
   */
  public static LabelMultipartStrategy toLabelMultipartStrategy(CoreLabelMultipartStrategy multipartStrategy) {
    LabelMultipartStrategy enumType;
    // Every LABEL* constant splits at each word (LABELPERFEATURE to LABEL_PER_FEATURE). AUTOMATIC
    // is unchanged.
    switch (multipartStrategy) {
    case AUTOMATIC:
      enumType = LabelMultipartStrategy.AUTOMATIC;
      break;
    case LABELLARGEST:
      enumType = LabelMultipartStrategy.LABEL_LARGEST;
      break;
    case LABELPERFEATURE:
      enumType = LabelMultipartStrategy.LABEL_PER_FEATURE;
      break;
    case LABELPERPART:
      enumType = LabelMultipartStrategy.LABEL_PER_PART;
      break;
    case LABELPERSEGMENT:
      enumType = LabelMultipartStrategy.LABEL_PER_SEGMENT;
      break;
    default:
      throw new UnsupportedOperationException("Conversion from CoreLabelMultipartStrategy " + multipartStrategy
          + " to LabelMultipartStrategy not supported.");
    }
    return enumType;
  }

  /**
   * Returns an equivalent {@link CoreLabelMultipartStrategy} of the given {@code multipartStrategy
   * }.
   *
   * @param multipartStrategy a {@link LabelMultipartStrategy LabelMultipartStrategy} to be converted to a
   *                          {@link CoreLabelMultipartStrategy}
   * @return a {@link CoreLabelMultipartStrategy}
   * @throws UnsupportedOperationException if the {@code multipartStrategy} is not supported
   */
  public static CoreLabelMultipartStrategy toCoreLabelMultipartStrategy(LabelMultipartStrategy multipartStrategy) {
    CoreLabelMultipartStrategy enumType;
    // This is the inverse of toLabelMultipartStrategy, covering the same five constants.
    switch (multipartStrategy) {
    case AUTOMATIC:
      enumType = CoreLabelMultipartStrategy.AUTOMATIC;
      break;
    case LABEL_LARGEST:
      enumType = CoreLabelMultipartStrategy.LABELLARGEST;
      break;
    case LABEL_PER_FEATURE:
      enumType = CoreLabelMultipartStrategy.LABELPERFEATURE;
      break;
    case LABEL_PER_PART:
      enumType = CoreLabelMultipartStrategy.LABELPERPART;
      break;
    case LABEL_PER_SEGMENT:
      enumType = CoreLabelMultipartStrategy.LABELPERSEGMENT;
      break;
    default:
      throw new UnsupportedOperationException(
          "Conversion from LabelMultipartStrategy " + multipartStrategy + " to CoreLabelMultipartStrategy not supported.");
    }
    return enumType;
  }

  /**
   * Returns an equivalent {@link LabelOverlapStrategy LabelOverlapStrategy} of the given {@code overlapStrategy}.
   *
   * @param overlapStrategy a {@link CoreLabelOverlapStrategy} corresponding to a
   *                        {@link LabelOverlapStrategy LabelOverlapStrategy}
   * @return a {@link LabelOverlapStrategy LabelOverlapStrategy}
   * @throws UnsupportedOperationException if the {@code overlapStrategy} is not supported
   */
  public static LabelOverlapStrategy toLabelOverlapStrategy(CoreLabelOverlapStrategy overlapStrategy) {
    LabelOverlapStrategy enumType;
    // All four overlap strategies keep identical names on both sides.
    switch (overlapStrategy) {
    case AUTOMATIC:
      enumType = LabelOverlapStrategy.AUTOMATIC;
      break;
    case ALLOW:
      enumType = LabelOverlapStrategy.ALLOW;
      break;
    case AVOID:
      enumType = LabelOverlapStrategy.AVOID;
      break;
    case EXCLUDE:
      enumType = LabelOverlapStrategy.EXCLUDE;
      break;
    default:
      throw new UnsupportedOperationException(
          "Conversion from CoreLabelOverlapStrategy " + overlapStrategy + " to LabelOverlapStrategy not supported.");
    }
    return enumType;
  }

  /**
   * Returns an equivalent {@link CoreLabelOverlapStrategy} of the given {@code overlapStrategy}.
   *
   * @param overlapStrategy a {@link LabelOverlapStrategy LabelOverlapStrategy} to be converted to a
   *                        {@link CoreLabelOverlapStrategy}
   * @return a {@link CoreLabelOverlapStrategy}
   * @throws UnsupportedOperationException if the {@code overlapStrategy} is not supported
   */
  public static CoreLabelOverlapStrategy toCoreLabelOverlapStrategy(LabelOverlapStrategy overlapStrategy) {
    CoreLabelOverlapStrategy enumType;
    // This is the inverse of toLabelOverlapStrategy.
    switch (overlapStrategy) {
    case AUTOMATIC:
      enumType = CoreLabelOverlapStrategy.AUTOMATIC;
      break;
    case ALLOW:
      enumType = CoreLabelOverlapStrategy.ALLOW;
      break;
    case AVOID:
      enumType = CoreLabelOverlapStrategy.AVOID;
      break;
    case EXCLUDE:
      enumType = CoreLabelOverlapStrategy.EXCLUDE;
      break;
    default:
      throw new UnsupportedOperationException(
          "Conversion from LabelOverlapStrategy " + overlapStrategy + " to CoreLabelOverlapStrategy not supported.");
    }
    return enumType;
  }

  /**
   * Returns an equivalent {@link LabelOverrunStrategy LabelOverrunStrategy} of the given {@code overrunStrategy}.
   *
   * @param overrunStrategy a {@link CoreLabelOverrunStrategy} corresponding to a
   *                        {@link LabelOverrunStrategy}
   * @return a {@link LabelOverrunStrategy LabelOverrunStrategy}
   * @throws UnsupportedOperationException if the {@code overrunStrategy} is not supported
   */
  public static LabelOverrunStrategy toLabelOverrunStrategy(CoreLabelOverrunStrategy overrunStrategy) {
    LabelOverrunStrategy enumType;
    // All three overrun strategies keep identical names on both sides.
    switch (overrunStrategy) {
    case AUTOMATIC:
      enumType = LabelOverrunStrategy.AUTOMATIC;
      break;
    case NONE:
      enumType = LabelOverrunStrategy.NONE;
      break;
    case ALLOW:
      enumType = LabelOverrunStrategy.ALLOW;
      break;
    default:
      throw new UnsupportedOperationException(
          "Conversion from CoreLabelOverrunStrategy " + overrunStrategy + " to LabelOverrunStrategy not supported.");
    }
    return enumType;
  }

  /**
   * Returns an equivalent {@link CoreLabelOverrunStrategy} of the given {@code overrunStrategy}.
   *
   * @param overrunStrategy a {@link LabelOverrunStrategy LabelOverrunStrategy} to be converted to a
   *                        {@link CoreLabelOverrunStrategy}
   * @return a {@link CoreLabelOverrunStrategy}
   * @throws UnsupportedOperationException if the {@code overrunStrategy} is not supported
   */
  public static CoreLabelOverrunStrategy toCoreLabelOverrunStrategy(LabelOverrunStrategy overrunStrategy) {
    CoreLabelOverrunStrategy enumType;
    // This is the inverse of toLabelOverrunStrategy.
    switch (overrunStrategy) {
    case AUTOMATIC:
      enumType = CoreLabelOverrunStrategy.AUTOMATIC;
      break;
    case NONE:
      enumType = CoreLabelOverrunStrategy.NONE;
      break;
    case ALLOW:
      enumType = CoreLabelOverrunStrategy.ALLOW;
      break;
    default:
      throw new UnsupportedOperationException(
          "Conversion from LabelOverrunStrategy " + overrunStrategy + " to CoreLabelOverrunStrategy not supported.");
    }
    return enumType;
  }

  /**
   * Returns an equivalent {@link LabelRemoveDuplicatesStrategy LabelRemoveDuplicatesStrategy} of the given {@code
   * duplicatesStrategy}.
   *
   * @param duplicatesStrategy a {@link CoreLabelRemoveDuplicatesStrategy} corresponding to a
   *                           {@link LabelRemoveDuplicatesStrategy LabelRemoveDuplicatesStrategy}
   * @return a {@link LabelRemoveDuplicatesStrategy LabelRemoveDuplicatesStrategy}
   * @throws UnsupportedOperationException if the {@code duplicatesStrategy} is not supported
   */
  public static LabelRemoveDuplicatesStrategy toLabelRemoveDuplicatesStrategy(
      CoreLabelRemoveDuplicatesStrategy duplicatesStrategy) {
    LabelRemoveDuplicatesStrategy enumType;
    // FEATURETYPE and LABELCLASS gain underscores. AUTOMATIC, ALL and NONE keep their names.
    switch (duplicatesStrategy) {
    case AUTOMATIC:
      enumType = LabelRemoveDuplicatesStrategy.AUTOMATIC;
      break;
    case ALL:
      enumType = LabelRemoveDuplicatesStrategy.ALL;
      break;
    case FEATURETYPE:
      enumType = LabelRemoveDuplicatesStrategy.FEATURE_TYPE;
      break;
    case LABELCLASS:
      enumType = LabelRemoveDuplicatesStrategy.LABEL_CLASS;
      break;
    case NONE:
      enumType = LabelRemoveDuplicatesStrategy.NONE;
      break;
    default:
      throw new UnsupportedOperationException("Conversion from CoreLabelRemoveDuplicatesStrategy " + duplicatesStrategy
          + " to LabelRemoveDuplicatesStrategy not supported.");
    }
    return enumType;
  }

  /**
   * Returns an equivalent {@link CoreLabelRemoveDuplicatesStrategy} of the given {@code duplicatesStrategy}
   * .
   *
   * @param duplicatesStrategy a {@link LabelRemoveDuplicatesStrategy LabelRemoveDuplicatesStrategy} to be converted to
   *                           a {@link CoreLabelRemoveDuplicatesStrategy}
   * @return a {@link CoreLabelRemoveDuplicatesStrategy}
   * @throws UnsupportedOperationException if the {@code duplicatesStrategy} is not supported
   */
  public static CoreLabelRemoveDuplicatesStrategy toCoreLabelRemoveDuplicatesStrategy(
      LabelRemoveDuplicatesStrategy duplicatesStrategy) {
    CoreLabelRemoveDuplicatesStrategy enumType;
    // This is the inverse of toLabelRemoveDuplicatesStrategy, covering the same five constants.
    switch (duplicatesStrategy) {
    case AUTOMATIC:
      enumType = CoreLabelRemoveDuplicatesStrategy.AUTOMATIC;
      break;
    case ALL:
      enumType = CoreLabelRemoveDuplicatesStrategy.ALL;
      break;
    case FEATURE_TYPE:
      enumType = CoreLabelRemoveDuplicatesStrategy.FEATURETYPE;
      break;
    case LABEL_CLASS:
      enumType = CoreLabelRemoveDuplicatesStrategy.LABELCLASS;
      break;
    case NONE:
      enumType = CoreLabelRemoveDuplicatesStrategy.NONE;
      break;
    default:
      throw new UnsupportedOperationException("Conversion from LabelRemoveDuplicatesStrategy " + duplicatesStrategy
          + " to CoreLabelRemoveDuplicatesStrategy not supported.");
    }
    return enumType;
  }

  /**
   * Returns an equivalent {@link LabelRepeatStrategy LabelRepeatStrategy} of the given {@code repeatStrategy}.
   *
   * @param repeatStrategy a {@link CoreLabelRepeatStrategy} corresponding to a {@link
   *                       LabelRepeatStrategy LabelRepeatStrategy}
   * @return a {@link LabelRepeatStrategy LabelRepeatStrategy}
   * @throws UnsupportedOperationException if the {@code repeatStrategy} is not supported
   */
  public static LabelRepeatStrategy toLabelRepeatStrategy(CoreLabelRepeatStrategy repeatStrategy) {
    LabelRepeatStrategy enumType;
    // All three repeat strategies keep identical names on both sides.
    switch (repeatStrategy) {
    case AUTOMATIC:
      enumType = LabelRepeatStrategy.AUTOMATIC;
      break;
    case NONE:
      enumType = LabelRepeatStrategy.NONE;
      break;
    case REPEAT:
      enumType = LabelRepeatStrategy.REPEAT;
      break;
    default:
      throw new UnsupportedOperationException(
          "Conversion from CoreLabelRepeatStrategy " + repeatStrategy + " to LabelRepeatStrategy not supported.");
    }
    return enumType;
  }

  /**
   * Returns an equivalent {@link CoreLabelRepeatStrategy} of the given {@code repeatStrategy}.
   *
   * @param repeatStrategy a {@link LabelRepeatStrategy LabelRepeatStrategy} to be converted to
   *                       a {@link CoreLabelRepeatStrategy}
   * @return a {@link CoreLabelRepeatStrategy}
   * @throws UnsupportedOperationException if the {@code repeatStrategy} is not supported
   */
  public static CoreLabelRepeatStrategy toCoreLabelRepeatStrategy(LabelRepeatStrategy repeatStrategy) {
    CoreLabelRepeatStrategy enumType;
    // This is the inverse of toLabelRepeatStrategy.
    switch (repeatStrategy) {
    case AUTOMATIC:
      enumType = CoreLabelRepeatStrategy.AUTOMATIC;
      break;
    case NONE:
      enumType = CoreLabelRepeatStrategy.NONE;
      break;
    case REPEAT:
      enumType = CoreLabelRepeatStrategy.REPEAT;
      break;
    default:
      throw new UnsupportedOperationException(
          "Conversion from LabelRepeatStrategy " + repeatStrategy + " to CoreLabelRepeatStrategy not supported.");
    }
    return enumType;
  }

  /**
   * Returns an equivalent {@link LabelStackAlignment LabelStackAlignment} of the given {@code stackAlignment}.
   *
   * @param stackAlignment a {@link CoreLabelStackAlignment} corresponding to a {@link
   *                       LabelStackAlignment LabelStackAlignment}
   * @return a {@link LabelStackAlignment LabelStackAlignment}
   * @throws UnsupportedOperationException if the {@code stackAlignment} is not supported
   */
  public static LabelStackAlignment toLabelStackAlignment(CoreLabelStackAlignment stackAlignment) {
    LabelStackAlignment enumType;
    // TEXTSYMBOL is the only constant renamed (TEXT_SYMBOL).
    switch (stackAlignment) {
    case AUTOMATIC:
      enumType = LabelStackAlignment.AUTOMATIC;
      break;
    case DYNAMIC:
      enumType = LabelStackAlignment.DYNAMIC;
      break;
    case TEXTSYMBOL:
      enumType = LabelStackAlignment.TEXT_SYMBOL;
      break;
    default:
      throw new UnsupportedOperationException(
          "Conversion from CoreLabelStackAlignment " + stackAlignment + " to LabelStackAlignment not supported.");
    }
    return enumType;
  }

  /**
   * Returns an equivalent {@link CoreLabelStackAlignment} of the given {@code stackAlignment}.
   *
   * @param stackAlignment a {@link LabelStackAlignment LabelStackAlignment} to be converted to a
   *                       {@link CoreLabelStackAlignment}
   * @return a {@link CoreLabelStackAlignment}
   * @throws UnsupportedOperationException if the {@code stackAlignment} is not supported
   */
  public static CoreLabelStackAlignment toCoreLabelStackAlignment(LabelStackAlignment stackAlignment) {
    CoreLabelStackAlignment enumType;
    // This is the inverse of toLabelStackAlignment, covering the same three constants.
    switch (stackAlignment) {
    case AUTOMATIC:
      enumType = CoreLabelStackAlignment.AUTOMATIC;
      break;
    case DYNAMIC:
      enumType = CoreLabelStackAlignment.DYNAMIC;
      break;
    case TEXT_SYMBOL:
      enumType = CoreLabelStackAlignment.TEXTSYMBOL;
      break;
    default:
      throw new UnsupportedOperationException(
          "Conversion from LabelStackAlignment " + stackAlignment + " to CoreLabelStackAlignment not supported.");
    }
    return enumType;
  }
}
