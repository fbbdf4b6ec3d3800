package com.esri.arcgisruntime.mapping.labeling;

import com.esri.arcgisruntime.arcade.ArcadeExpression;
import com.esri.arcgisruntime.internal.jni.CoreLabelAngle;
import com.esri.arcgisruntime.internal.util.ArgumentChecks;
import com.esri.arcgisruntime.internal.util.CoreDictionaryMap;
import com.esri.arcgisruntime.internal.util.CoreEnumConverter;
import com.esri.arcgisruntime.io.JsonSerializable;

import java.util.Collections;
import java.util.Map;

/**
 * The LabelAngle class defines an Arcade expression for obtaining the angle geometry
 * of the underlying vector feature for label placement. The expression dictates the 
 * angle at which the text label will be placed. It takes as its input a polygon or
 * polyline geometry and provides an angle as a number result. This angle must be within the
 * defined range supported by the API depending on the rotationType.
 */
public final class LabelAngle implements JsonSerializable {

  /**
   * All getters and setters delegate to this core object, so the wrapper holds no separate copy of
   * the rotation type.
   */
  private final CoreLabelAngle mCoreLabelAngle;
  private Map<String, Object> mUnknownJson;
  private Map<String, Object> mUnsupportedJson;
  /**
   * Cached wrapper for the angle expression, built lazily from the core object when not set
   * through a constructor or setter.
   */
  private ArcadeExpression mAngleExpression;

  private static CoreLabelAngle createCoreAngle(ArcadeExpression arcadeExpression) {
    ArgumentChecks.checkNotNull(arcadeExpression, "arcadeExpression");
    // The checkNotNull call above means the null branch of this ternary is never taken when the
    // check throws.
    return new CoreLabelAngle(arcadeExpression == null ? null : arcadeExpression.getInternal());
  }

  public static LabelAngle createFromInternal(CoreLabelAngle coreLabelAngle) {
    // A null core object maps to a null wrapper, so fromJson returns null if the core parse yields
    // nothing.
    return coreLabelAngle != null ? new LabelAngle(coreLabelAngle) : null;
  }

  private LabelAngle(CoreLabelAngle angle) {
    mCoreLabelAngle = angle;
  }

  /**
   * Creates a LabelAngle from a JSON string.
   * 
   * @param json The JSON representation of the label angle.
   * @return The label angle.
   */
  public static LabelAngle fromJson(String json) {
    // Empty strings are rejected as well as null, unlike the setters which only reject null.
    ArgumentChecks.checkNotNullOrEmpty(json, "json");
    return createFromInternal(CoreLabelAngle.fromJson(json));
  }

  /**
   * Retrieves the expression that defines how the label angle will be obtained.
   * 
   * @return the Arcade expression
   */
  public ArcadeExpression getAngleExpression() {
    // The first call wraps the core expression once; later calls return the same instance until
    // setAngleExpression replaces it.
    if (mAngleExpression == null) {
      mAngleExpression = ArcadeExpression.createFromInternal(mCoreLabelAngle.getAngleExpression());
    }
    return mAngleExpression;
  }

  public CoreLabelAngle getInternal() {
    return mCoreLabelAngle;
  }

  /**
   * Retrieves the definition of the angular rotation type of the label text.
   * 
   * @return the rotation type for the angle
   */
  public LabelAngleRotationType getRotationType() {
    return CoreEnumConverter.toLabelAngleRotationType(mCoreLabelAngle.getRotationType());
  }

  // inherited
  @Override
  public Map<String, Object> getUnknownJson() {
    // The view is built once and cached; it is read-only, so callers cannot change the JSON
    // through it.
    if (mUnknownJson == null) {
      mUnknownJson = Collections.unmodifiableMap(new CoreDictionaryMap<>(mCoreLabelAngle.getUnknownJson()));
    }
    return mUnknownJson;
  }

  // inherited
  @Override
  public Map<String, Object> getUnsupportedJson() {
    if (mUnsupportedJson == null) {
      mUnsupportedJson = Collections.unmodifiableMap(new CoreDictionaryMap<>(mCoreLabelAngle.getUnsupportedJson()));
    }
    return mUnsupportedJson;
  }

  /**
   * Sets the Arcade expression for the LabelAngle, which defines where the label text is placed.
   *
   * @param angleExpression the Arcade expression
   */
  public void setAngleExpression(ArcadeExpression angleExpression) {
    ArgumentChecks.checkNotNull(angleExpression, "angleExpression");
    // The cache and the core object are updated together so getAngleExpression returns the object
    // that was set.
    mAngleExpression = angleExpression;
    mCoreLabelAngle.setAngleExpression(angleExpression.getInternal());
  }

  /**
   * Sets the rotationType for the LabelAngle.
   *
   * @param rotationType the rotation type for the angle
   */
  public void setRotationType(LabelAngleRotationType rotationType) {
    ArgumentChecks.checkNotNull(rotationType, "rotationType");
    mCoreLabelAngle.setRotationType(CoreEnumConverter.toCoreLabelAngleRotationType(rotationType));
  }

  // inherited
  @Override
  public String toJson() {
    return mCoreLabelAngle.toJson();
  }

  /**
   * Constructs a LabelAngle using the provided Arcade expression.
   *
   * The LabelAngle expression dictates the angle at which the label text will be placed.
   *
   * @param angleExpression the Arcade expression
   */
  public LabelAngle(ArcadeExpression angleExpression) {
    this(createCoreAngle(angleExpression));
    // Stores the caller's instance so getAngleExpression returns it instead of wrapping the core
    // expression again.
    mAngleExpression = angleExpression;
  }

  private static CoreLabelAngle createCoreAngle(ArcadeExpression arcadeExpression, LabelAngleRotationType rotationType) {
    ArgumentChecks.checkNotNull(arcadeExpression, "arcadeExpression");
    ArgumentChecks.checkNotNull(rotationType, "rotationType");
    return new CoreLabelAngle(arcadeExpression.getInternal(), CoreEnumConverter.toCoreLabelAngleRotationType(rotationType));
  }

  /**
   * Constructs a LabelAngle using the provided Arcade expression and rotation type.
   *
   * The LabelAngle expression dictates the angle at which the label text will be placed.
   *
   * @param angleExpression the Arcade expression
   * @param rotationType the rotation type for the angle
   */
  public LabelAngle(ArcadeExpression angleExpression, LabelAngleRotationType rotationType) {
    this(createCoreAngle(angleExpression, rotationType));
    mAngleExpression = angleExpression;
  }

}
