package com.esri.arcgisruntime.arcgisservices;

import com.esri.arcgisruntime.internal.jni.CoreLabelDefinition;
import com.esri.arcgisruntime.internal.util.ArgumentChecks;
import com.esri.arcgisruntime.internal.util.CoreDictionaryMap;
import com.esri.arcgisruntime.internal.util.CoreEnumConverter;
import com.esri.arcgisruntime.internal.util.VectorWrapper;
import com.esri.arcgisruntime.io.JsonSerializable;
import com.esri.arcgisruntime.mapping.labeling.LabelAngle;
import com.esri.arcgisruntime.mapping.labeling.LabelDeconflictionStrategy;
import com.esri.arcgisruntime.mapping.labeling.LabelExpression;
import com.esri.arcgisruntime.mapping.labeling.LabelLineConnection;
import com.esri.arcgisruntime.mapping.labeling.LabelMultipartStrategy;
import com.esri.arcgisruntime.mapping.labeling.LabelOverlapStrategy;
import com.esri.arcgisruntime.mapping.labeling.LabelOverrunStrategy;
import com.esri.arcgisruntime.mapping.labeling.LabelRemoveDuplicatesStrategy;
import com.esri.arcgisruntime.mapping.labeling.LabelRepeatStrategy;
import com.esri.arcgisruntime.mapping.labeling.LabelStackAlignment;
import com.esri.arcgisruntime.mapping.labeling.LabelStackBreakPosition;
import com.esri.arcgisruntime.mapping.labeling.LabelStackSeparator;
import com.esri.arcgisruntime.mapping.labeling.LabelStackStrategy;
import com.esri.arcgisruntime.mapping.labeling.LabelTextLayout;
import com.esri.arcgisruntime.mapping.labeling.LabelTextOrientation;
import com.esri.arcgisruntime.symbology.TextSymbol;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The definition of how labels are displayed for features.
 */
public final class LabelDefinition implements JsonSerializable {

  /**
   * Single native object that every getter reads and every setter writes. It is final, so one
   * LabelDefinition always wraps the same core object.
   */
  private final CoreLabelDefinition mCoreLabelDefinition;

  /**
   * The following fields cache wrapper objects built from the core object. A null field means "not
   * built yet", not "no value", so each getter re-queries the core object while its field is null.
   */
  private LabelAngle mAngle;
  private LabelExpression mExpression;
  private List<LabelStackSeparator> mStackSeparators;
  private TextSymbol mTextSymbol;
  private Map<String, Object> mUnknownJson;
  private Map<String, Object> mUnsupportedJson;

  /**
   * Only wraps the given object and builds no caches. Callers make sure it is non-null; both
   * public paths do this.
   */
  private LabelDefinition(CoreLabelDefinition coreLabelDefinition) {
    mCoreLabelDefinition = coreLabelDefinition;
  }

  /**
   * Creates a LabelDefinition from a label expression and an optional text symbol.
   */
  public LabelDefinition(LabelExpression labelExpression, TextSymbol textSymbol) {
    // The core object has to exist before the fields are set, and Java requires this(...) to come
    // first. So validation and creation happen in a static helper evaluated inside the this(...)
    // call.
    this(toCoreLabelDefinition(labelExpression, textSymbol));
    // The caller's own wrappers are cached, so getExpression and getTextSymbol return these same
    // instances rather than new wrappers.
    mExpression = labelExpression;
    mTextSymbol = textSymbol;
  }

  /**
   * Runs before any instance exists, so a null labelExpression fails here and no core object is
   * created. A null textSymbol is allowed and passed to the core object as null.
   */
  private static CoreLabelDefinition toCoreLabelDefinition(
      LabelExpression labelExpression,
      TextSymbol textSymbol
  ) {
    ArgumentChecks.checkNotNull(labelExpression, "labelExpression");
    return new CoreLabelDefinition(
        labelExpression.getInternal(),
        textSymbol == null ? null : textSymbol.getInternal()
    );
  }

  /**
   * Creates a LabelDefinition based on an internal CoreLabelDefinition.
   */
  public static LabelDefinition createFromInternal(CoreLabelDefinition coreLabelDefinition) {
    // A null input gives null rather than an exception, so callers holding an optional core value
    // can pass it straight through.
    return coreLabelDefinition != null ? new LabelDefinition(coreLabelDefinition) : null;
  }

  /**
   * Creates a LabelDefinition based on a Label Definition string in JSON format.
   */
  public static LabelDefinition fromJson(String labelDefinitionJson) {
    // Rejects null or empty JSON before the native parse. Whatever the parse returns goes through
    // createFromInternal, so a null result becomes a null LabelDefinition.
    ArgumentChecks.checkNotEmpty(labelDefinitionJson, "json");
    return createFromInternal(CoreLabelDefinition.fromJson(labelDefinitionJson));
  }

  /**
   * The angle for the labels, relative to how the text elements are displayed.
   *
   * @return the angle
   */
  public LabelAngle getAngle() {
    // Built on first call and then reused. Later calls return the same LabelAngle even if the core
    // value has since been changed by something other than setAngle.
    if (mAngle == null) {
      mAngle = LabelAngle.createFromInternal(mCoreLabelDefinition.getAngle());
    }
    return mAngle;
  }

  /**
   * Returns a prioritized deconfliction strategies enumeration to resolve label placement conflicts.
   *
   * @return the label deconfliction strategy
   */
  public LabelDeconflictionStrategy getDeconflictionStrategy() {
    return CoreEnumConverter.toLabelDeconflictionStrategy(mCoreLabelDefinition.getDeconflictionStrategy());
  }

  /**
   * An expression that returns a label to be displayed for a feature.
   *
   * @return the label expression
   */
  public LabelExpression getExpression() {
    // After construction with an expression, or after setExpression, this is already set, and the
    // caller's instance is returned.
    if (mExpression == null) {
      mExpression = CoreEnumConverter.convertLabelExpression(mCoreLabelDefinition.getExpression());
    }
    return mExpression;
  }

  /**
   * The overlap strategy enumeration to resolve label placement relative to other features' boundaries.
   *
   * @return the feature boundary overlap strategy
   */
  public LabelOverlapStrategy getFeatureBoundaryOverlapStrategy() {
    return CoreEnumConverter.toLabelOverlapStrategy(mCoreLabelDefinition.getFeatureBoundaryOverlapStrategy());
  }

  /**
   * The overlap strategy enumeration to resolve label placement over other features' interiors.
   *
   * @return the feature interior overlap strategy
   */
  public LabelOverlapStrategy getFeatureInteriorOverlapStrategy() {
    // Like the boundary and label overlap getters, this converts the core enum on every call. No
    // value is cached here.
    return CoreEnumConverter.toLabelOverlapStrategy(mCoreLabelDefinition.getFeatureInteriorOverlapStrategy());
  }

  /**
   * Returns the internal CoreLabelDefinition.
   *
   * @return the internal CoreLabelDefinition
   */
  public CoreLabelDefinition getInternal() {
    return mCoreLabelDefinition;
  }

  /**
   * The overlap strategy enumeration to resolve label placement over other label placements.
   *
   * @return the label overlap strategy
   */
  public LabelOverlapStrategy getLabelOverlapStrategy() {
    return CoreEnumConverter.toLabelOverlapStrategy(mCoreLabelDefinition.getLabelOverlapStrategy());
  }

  /**
   * The method for how lines are connected in the labeling process.
   *
   * @return the line connection
   */
  public LabelLineConnection getLineConnection() {
    return CoreEnumConverter.toLabelLineConnection(mCoreLabelDefinition.getLineConnection());
  }

  /**
   * Specifies the maximum scale at which this label will be visible.
   *
   * @return the max scale
   */
  public double getMaxScale() {
    // Returned as stored. No relation between max and min scale is enforced by this class.
    return mCoreLabelDefinition.getMaxScale();
  }

  /**
   * Specifies the minimum scale at which this label will be visible.
   *
   * @return the min scale
   */
  public double getMinScale() {
    return mCoreLabelDefinition.getMinScale();
  }

  /**
   * The method for dealing with polygon or polyline labels with multiple parts.
   *
   * @return the multipart strategy
   */
  public LabelMultipartStrategy getMultipartStrategy() {
    return CoreEnumConverter.toLabelMultipartStrategy(mCoreLabelDefinition.getMultipartStrategy());
  }

  /**
   * The name of the label definition.
   *
   * @return the name
   */
  public String getName() {
    return mCoreLabelDefinition.getName();
  }

  /**
   * The distance to offset the label from the feature's geometry.
   *
   * @return the offset distance
   */
  public double getOffsetDistance() {
    return mCoreLabelDefinition.getOffsetDistance();
  }

  /**
   * Returns the strategy enumeration for handling label text that exceeds the polyline's length.
   *
   * @return the overrun strategy
   */
  public LabelOverrunStrategy getOverrunStrategy() {
    return CoreEnumConverter.toLabelOverrunStrategy(mCoreLabelDefinition.getOverrunStrategy());
  }

  /**
   * The method to determine how the generated label will be oriented, from a set of pre-configured options.
   *
   * @return the label placement
   */
  public LabelingPlacement getPlacement() {
    // Converted on every call, so the result always tracks the core object.
    return CoreEnumConverter.fromCoreLabelingPlacement(mCoreLabelDefinition.getPlacement());
  }

  /**
   * The priority for when competing labels are displayed.
   *
   * @return the priority
   */
  public double getPriority() {
    return mCoreLabelDefinition.getPriority();
  }

  /**
   * The distance used to test if two features should be labeled with the same text.
   *
   * @return the remove duplicates distance
   */
  public double getRemoveDuplicatesDistance() {
    return mCoreLabelDefinition.getRemoveDuplicatesDistance();
  }

  /**
   * Returns the strategy enumeration for resolving duplications in the label text.
   *
   * @return the remove duplicates strategy
   */
  public LabelRemoveDuplicatesStrategy getRemoveDuplicatesStrategy() {
    return CoreEnumConverter.toLabelRemoveDuplicatesStrategy(mCoreLabelDefinition.getRemoveDuplicatesStrategy());
  }

  /** The distance between repeated labels.
   *
   * @return the repeat distance
   */
  public double getRepeatDistance() {
    return mCoreLabelDefinition.getRepeatDistance();
  }

  /**
   * Returns a {@link LabelRepeatStrategy}.
   *
   * @return the repeat strategy
   */
  public LabelRepeatStrategy getRepeatStrategy() {
    return CoreEnumConverter.toLabelRepeatStrategy(mCoreLabelDefinition.getRepeatStrategy());
  }

  /**
   * Returns a {@link LabelStackAlignment}.
   *
   * @return the stack alignment
   */
  public LabelStackAlignment getStackAlignment() {
    return CoreEnumConverter.toLabelStackAlignment(mCoreLabelDefinition.getStackAlignment());
  }

  /**
   * The conditions under which a long label should break, creating a stack.
   *
   * @return the stack break position
   */
  public LabelStackBreakPosition getStackBreakPosition() {
    return CoreEnumConverter.fromCoreLabelStackBreakPosition(mCoreLabelDefinition.getStackBreakPosition());
  }

  /**
   * The number of characters per line when stacking a label.
   *
   * @return the stack row length
   */
  public double getStackRowLength() {
    // Exposed as a double even though it counts characters per line. No rounding or range check is
    // applied here or in the setter.
    return mCoreLabelDefinition.getStackRowLength();
  }

  /**
   * The separators at which a line may break when stacking a label.
   *
   * @return the stack separators
   */
  public List<LabelStackSeparator> getStackSeparators() {
    // The list is a wrapper over the core vector, created once. Changes made through the returned
    // list therefore go to the core object, and repeated calls share the same list.
    if (mStackSeparators == null) {
      mStackSeparators = new VectorWrapper<>(mCoreLabelDefinition.getStackSeparators());
    }
    return mStackSeparators;
  }

  /**
   * The number of lines in a stack, or the line length, along with the specified stack break strategy.
   *
   * @return the stack strategy
   */
  public LabelStackStrategy getStackStrategy() {
    return CoreEnumConverter.fromCoreLabelStackStrategy(mCoreLabelDefinition.getStackStrategy());
  }

  /**
   * The text layout.
   *
   * @return the text layout
   */
  public LabelTextLayout getTextLayout() {
    return CoreEnumConverter.fromCoreLabelTextLayout(mCoreLabelDefinition.getTextLayout());
  }

  /**
   * The method to determine the orientation of the text, from a set of pre-configured options.
   *
   * @return the text orientation
   */
  public LabelTextOrientation getTextOrientation() {
    return CoreEnumConverter.fromCoreLabelTextOrientation(mCoreLabelDefinition.getTextOrientation());
  }

  /**
   * The symbol used when labeling features.
   *
   * @return the text symbol
   */
  public TextSymbol getTextSymbol() {
    // A symbol passed to the constructor or setter, including null, is cached. A null cache is
    // rebuilt from the core object on the next call.
    if (mTextSymbol == null) {
      mTextSymbol = TextSymbol.createFromInternal(mCoreLabelDefinition.getTextSymbol());
    }
    return mTextSymbol;
  }

  /**
   * {@inheritDoc}
   *
   * @return the map of unknown json
   */
  @Override
  public Map<String, Object> getUnknownJson() {
    // The map wraps the core dictionary and is made read-only. Callers can read entries but cannot
    // add, change or remove them through this view.
    if (mUnknownJson == null) {
      mUnknownJson = Collections.unmodifiableMap(
          new CoreDictionaryMap<>(mCoreLabelDefinition.getUnknownJson())
      );
    }
    return mUnknownJson;
  }

  /**
   * {@inheritDoc}
   *
   * @return the map of unsupported json
   */
  @Override
  public Map<String, Object> getUnsupportedJson() {
    // Cached the same way as the unknown JSON map, and equally read-only.
    if (mUnsupportedJson == null) {
      mUnsupportedJson = Collections.unmodifiableMap(
          new CoreDictionaryMap<>(mCoreLabelDefinition.getUnsupportedJson())
      );
    }
    return mUnsupportedJson;
  }

  /**
   * To create a partial label, a portion of the features within a layer can be labeled using a SQL WHERE clause.
   *
   * @return the where clause
   */
  public String getWhereClause() {
    return mCoreLabelDefinition.getWhereClause();
  }

  /**
   * Indicates if coded value fields should be used in a label expression.
   *
   * @return {@code true} if coded values are to be used
   */
  public boolean isUseCodedValues() {
    // Maps the core getUseCodedValues to the bean-style "is" name. Nothing else changes in the
    // value.
    return mCoreLabelDefinition.getUseCodedValues();
  }

  /**
   * The angle for the labels, relative to how the text elements are displayed.
   *
   * @param angle the angle
   */
  public void setAngle(LabelAngle angle) {
    // The cache is updated before the core object, so the next getAngle returns this exact
    // instance. A null angle clears both the cache and the core value.
    mAngle = angle;
    mCoreLabelDefinition.setAngle(angle == null ? null : angle.getInternal());
  }

  /**
   * Sets a prioritized deconfliction strategies enumeration to resolve label placement conflicts.
   *
   * @param deconflictionStrategy the label deconfliction strategy
   */
  public void setDeconflictionStrategy(LabelDeconflictionStrategy deconflictionStrategy) {
    // Every enum setter rejects null before conversion, so the converter never sees a null.
    ArgumentChecks.checkNotNull(deconflictionStrategy, "deconflictionStrategy");
    mCoreLabelDefinition.setDeconflictionStrategy(
        CoreEnumConverter.toCoreLabelDeconflictionStrategy(deconflictionStrategy)
    );
  }

  /**
   * An expression that returns a label to be displayed for a feature.
   *
   * @param expression the label expression
   */
  public void setExpression(LabelExpression expression) {
    ArgumentChecks.checkNotNull(expression, "expression");
    // The cache is replaced, not cleared, so getExpression returns the caller's instance without
    // another native call.
    mExpression = expression;
    mCoreLabelDefinition.setExpression(expression.getInternal());
  }

  /**
   * The overlap strategy enumeration to resolve label placement relative to other features' boundaries.
   *
   * @param featureBoundaryOverlapStrategy the feature boundary overlap strategy
   */
  public void setFeatureBoundaryOverlapStrategy(LabelOverlapStrategy featureBoundaryOverlapStrategy) {
    ArgumentChecks.checkNotNull(featureBoundaryOverlapStrategy, "featureBoundaryOverlapStrategy");
    mCoreLabelDefinition.setFeatureBoundaryOverlapStrategy(
        CoreEnumConverter.toCoreLabelOverlapStrategy(featureBoundaryOverlapStrategy)
    );
  }

  /**
   * The overlap strategy enumeration to resolve label placement over other features' interiors.
   *
   * @param featureInteriorOverlapStrategy the feature interior overlap strategy
   */
  public void setFeatureInteriorOverlapStrategy(LabelOverlapStrategy featureInteriorOverlapStrategy) {
    ArgumentChecks.checkNotNull(featureInteriorOverlapStrategy, "featureInteriorOverlapStrategy");
    mCoreLabelDefinition.setFeatureInteriorOverlapStrategy(
        CoreEnumConverter.toCoreLabelOverlapStrategy(featureInteriorOverlapStrategy)
    );
  }

  /**
   * The overlap strategy enumeration to resolve label placement over other label placements.
   *
   * @param labelOverlapStrategy the label overlap strategy
   */
  public void setLabelOverlapStrategy(LabelOverlapStrategy labelOverlapStrategy) {
    ArgumentChecks.checkNotNull(labelOverlapStrategy, "labelOverlapStrategy");
    mCoreLabelDefinition.setLabelOverlapStrategy(
        CoreEnumConverter.toCoreLabelOverlapStrategy(labelOverlapStrategy)
    );
  }

  /**
   * The method for how lines are connected in the labeling process.
   *
   * @param lineConnection the line connection
   */
  public void setLineConnection(LabelLineConnection lineConnection) {
    ArgumentChecks.checkNotNull(lineConnection, "lineConnection");
    mCoreLabelDefinition.setLineConnection(CoreEnumConverter.toCoreLabelLineConnection(lineConnection));
  }

  /**
   * Specifies the maximum scale at which this label will be visible.
   *
   * @param maxScale the max scale
   */
  public void setMaxScale(double maxScale) {
    // Scales go through checkValid, unlike the distance and priority setters, which pass any
    // double straight to the core object.
    ArgumentChecks.checkValid(maxScale, "maxScale");
    mCoreLabelDefinition.setMaxScale(maxScale);
  }

  /**
   * Specifies the minimum scale at which this label will be visible.
   *
   * @param minScale the min scale
   */
  public void setMinScale(double minScale) {
    ArgumentChecks.checkValid(minScale, "minScale");
    mCoreLabelDefinition.setMinScale(minScale);
  }

  /**
   * The method for dealing with polygon or polyline labels with multiple parts.
   *
   * @param multipartStrategy the multipart strategy
   */
  public void setMultipartStrategy(LabelMultipartStrategy multipartStrategy) {
    ArgumentChecks.checkNotNull(multipartStrategy, "multipartStrategy");
    mCoreLabelDefinition.setMultipartStrategy(CoreEnumConverter.toCoreLabelMultipartStrategy(multipartStrategy));
  }

  /**
   * The name of the label definition.
   *
   * @param name the name
   */
  public void setName(String name) {
    // An empty name is accepted. Only null is rejected.
    ArgumentChecks.checkNotNull(name, "name");
    mCoreLabelDefinition.setName(name);
  }

  /**
   * The distance to offset the label from the feature's geometry.
   *
   * @param offsetDistance the offset distance
   */
  public void setOffsetDistance(double offsetDistance) {
    // Written without any check. Negative, NaN or infinite values reach the core object unchanged.
    mCoreLabelDefinition.setOffsetDistance(offsetDistance);
  }

  /**
   * Specifies the strategy enumeration for handling label text that exceeds the polyline's length.
   *
   * @param overrunStrategy the overrun strategy
   */
  public void setOverrunStrategy(LabelOverrunStrategy overrunStrategy) {
    ArgumentChecks.checkNotNull(overrunStrategy, "overrunStrategy");
    mCoreLabelDefinition.setOverrunStrategy(CoreEnumConverter.toCoreLabelOverrunStrategy(overrunStrategy));
  }

  /**
   * The method to determine how the generated label will be oriented, from a set of pre-configured options.
   *
   * @param placement the label placement
   */
  public void setPlacement(LabelingPlacement placement) {
    ArgumentChecks.checkNotNull(placement, "placement");
    mCoreLabelDefinition.setPlacement(CoreEnumConverter.toCoreLabelingPlacement(placement));
  }

  /**
   * The priority for when competing labels are displayed.
   *
   * @param priority the priority
   */
  public void setPriority(double priority) {
    // Not validated here. Any double, including NaN, is stored in the core object.
    mCoreLabelDefinition.setPriority(priority);
  }

  /**
   * The distance used to test if two features should be labeled with the same text.
   *
   * @param removeDuplicatesDistance the remove duplicates distance
   */
  public void setRemoveDuplicatesDistance(double removeDuplicatesDistance) {
    // No check is made. The core object receives the value exactly as given.
    mCoreLabelDefinition.setRemoveDuplicatesDistance(removeDuplicatesDistance);
  }

  /**
   * Sets the strategy enumeration for resolving duplications in the label text.
   *
   * @param removeDuplicatesStrategy the remove duplicates strategy
   */
  public void setRemoveDuplicatesStrategy(LabelRemoveDuplicatesStrategy removeDuplicatesStrategy) {
    ArgumentChecks.checkNotNull(removeDuplicatesStrategy, "removeDuplicatesStrategy");
    mCoreLabelDefinition.setRemoveDuplicatesStrategy(
        CoreEnumConverter.toCoreLabelRemoveDuplicatesStrategy(removeDuplicatesStrategy)
    );
  }

  /** The distance between repeated labels.
   *
   * @param repeatDistance the repeat distance
   */
  public void setRepeatDistance(double repeatDistance) {
    // No check is made, in the same way as the other distance setters.
    mCoreLabelDefinition.setRepeatDistance(repeatDistance);
  }

  /**
   * Sets a {@link LabelRepeatStrategy}.
   *
   * @param repeatStrategy the repeat strategy
   */
  public void setRepeatStrategy(LabelRepeatStrategy repeatStrategy) {
    ArgumentChecks.checkNotNull(repeatStrategy, "repeatStrategy");
    mCoreLabelDefinition.setRepeatStrategy(CoreEnumConverter.toCoreLabelRepeatStrategy(repeatStrategy));
  }

  /**
   * Sets a {@link LabelStackAlignment}.
   *
   * @param stackAlignment the stack alignment
   */
  public void setStackAlignment(LabelStackAlignment stackAlignment) {
    ArgumentChecks.checkNotNull(stackAlignment, "stackAlignment");
    mCoreLabelDefinition.setStackAlignment(CoreEnumConverter.toCoreLabelStackAlignment(stackAlignment));
  }

  /**
   * The conditions under which a long label should break, creating a stack.
   *
   * @param stackBreakPosition the stack break position
   */
  public void setStackBreakPosition(LabelStackBreakPosition stackBreakPosition) {
    ArgumentChecks.checkNotNull(stackBreakPosition, "stackBreakPosition");
    mCoreLabelDefinition.setStackBreakPosition(CoreEnumConverter.toCoreLabelStackBreakPosition(stackBreakPosition));
  }

  /**
   * The number of characters per line when stacking a label.
   *
   * @param stackRowLength the stack row length
   */
  public void setStackRowLength(double stackRowLength) {
    // No range or integer check. A fractional or negative length is passed through.
    mCoreLabelDefinition.setStackRowLength(stackRowLength);
  }

  /**
   * The number of lines in a stack, or the line length, along with the specified stack break strategy.
   *
   * @param stackStrategy the stack strategy
   */
  public void setStackStrategy(LabelStackStrategy stackStrategy) {
    ArgumentChecks.checkNotNull(stackStrategy, "stackStrategy");
    mCoreLabelDefinition.setStackStrategy(CoreEnumConverter.toCoreLabelStackStrategy(stackStrategy));
  }

  /**
   * The text layout.
   *
   * @param textLayout the text layout
   */
  public void setTextLayout(LabelTextLayout textLayout) {
    ArgumentChecks.checkNotNull(textLayout, "textLayout");
    mCoreLabelDefinition.setTextLayout(CoreEnumConverter.toCoreLabelTextLayout(textLayout));
  }

  /**
   * The method to determine the orientation of the text, from a set of pre-configured options.
   *
   * @param textOrientation the text orientation
   */
  public void setTextOrientation(LabelTextOrientation textOrientation) {
    ArgumentChecks.checkNotNull(textOrientation, "textOrientation");
    mCoreLabelDefinition.setTextOrientation(CoreEnumConverter.toCoreLabelTextOrientation(textOrientation));
  }

  /**
   * The symbol used when labeling features.
   *
   * @param textSymbol the text symbol
   */
  public void setTextSymbol(TextSymbol textSymbol) {
    // Null is allowed here, unlike for the expression. It clears the cached symbol and the core
    // symbol together.
    mTextSymbol = textSymbol;
    mCoreLabelDefinition.setTextSymbol(textSymbol == null ? null : textSymbol.getInternal());
  }

  /**
   * Indicates if coded value fields should be used in a label expression.
   *
   * @param useCodedValues a flag to indicate if codedValues should be used
   */
  public void setUseCodedValues(boolean useCodedValues) {
    mCoreLabelDefinition.setUseCodedValues(useCodedValues);
  }

  /**
   * To create a partial label, a portion of the features within a layer can be labeled using a SQL WHERE clause.
   *
   * @param whereClause the where clause
   */
  public void setWhereClause(String whereClause) {
    // Null is rejected, but an empty string is stored as given.
    ArgumentChecks.checkNotNull(whereClause, "whereClause");
    mCoreLabelDefinition.setWhereClause(whereClause);
  }

  /**
   * {@inheritDoc}
   *
   * @return this object as a json string
   */
  @Override
  public String toJson() {
    // Serializes the core object, so values changed through the setters, or through the stack
    // separator list, are included.
    return mCoreLabelDefinition.toJson();
  }

}
