package com.esri.arcgisruntime.internal.picture;

import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.internal.jni.CoreSymbol;
import com.esri.arcgisruntime.internal.jni.CoreTask;
import com.esri.arcgisruntime.internal.util.CoreValues;
import com.esri.arcgisruntime.internal.util.DictionaryMap;
import com.esri.arcgisruntime.internal.util.Preconditions;

import java.util.Collections;
import java.util.Map;

/**
 * Java wrapper of a CoreSymbol object.
 */
public final class SymbolWrapper {
  private final CoreSymbol mCoreSymbol;
  private Map<String, Object> mUnknownJson;
  private Map<String, Object> mUnsupportedJson;

  /**
   * Constructs a SymbolWrapper around the provided CoreSymbol.
   *
   * @param coreSymbol symbol
   */
  public SymbolWrapper(CoreSymbol coreSymbol) {
    mCoreSymbol = coreSymbol;
  }

  /**
   * Returns a CoreSymbol created from the provided symbol name.
   *
   * @param symbolName name of the symbol
   * @return the CoreSymbol
   */
  public static CoreSymbol fromName(String symbolName) {
    return CoreSymbol.createFromName(symbolName);
  }

  /**
   * Returns the name of the symbol.
   *
   * @return the name
   */
  public String getName() {
    return mCoreSymbol.getName();
  }

  /**
   * Returns the unknown JSON properties of the symbol. The map is created on first access and cannot be modified.
   *
   * @return the unknown JSON properties
   */
  public Map<String, Object> getUnknownJson() {
    // Built once and cached, so later changes in the core symbol's unknown JSON are not seen by
    // this wrapper; the check is unsynchronized, so two threads may each build a map on first
    // access.
    if (mUnknownJson == null) {
      // Wrapping in an unmodifiable view means callers get UnsupportedOperationException on any
      // put or remove.
      mUnknownJson = Collections.unmodifiableMap(new DictionaryMap<Object>(mCoreSymbol.getUnknownJson()));
    }
    return mUnknownJson;
  }

  /**
   * Returns the unsupported JSON properties of the symbol. The map is created on first access and cannot be
   * modified.
   *
   * @return the unsupported JSON properties
   */
  public Map<String, Object> getUnsupportedJson() {
    // Same lazy, cached, unsynchronized pattern as the unknown JSON map.
    if (mUnsupportedJson == null) {
      mUnsupportedJson = Collections.unmodifiableMap(new DictionaryMap<Object>(mCoreSymbol.getUnsupportedJson()));
    }
    return mUnsupportedJson;
  }

  /**
   * Returns a CoreTask that creates a swatch image of the symbol.
   *
   * @param width      the width, at least 1
   * @param height     the height, at least 1
   * @param scale      the scale
   * @param densityDpi value passed on to the core after conversion
   * @param geometry   the geometry, must not be null
   * @return A CoreTask that creates the swatch image.
   */
  public CoreTask createImageTask(int width, int height, float scale, int densityDpi, Geometry geometry) {
    // Width and height must be at least 1; 0 or a negative value throws IllegalArgumentException
    // before any core work starts.
    checkParameterPositive(width, "width");
    checkParameterPositive(height, "height");
    Preconditions.checkNotNull(geometry, "geometry");

    // The task is only created here; the swatch is produced when the returned task runs.
    return mCoreSymbol
        .createSwatch(width, height, scale, CoreValues.fromInt(densityDpi), geometry.getInternal());
  }

  /**
   * Returns a CoreTask that creates a sized swatch image of the symbol.
   *
   * @param requestedSize value passed on to the core after conversion
   * @param padding       the padding
   * @return A CoreTask that creates the sized swatch image.
   */
  public CoreTask createSizedTask(int requestedSize, float padding) {
    return mCoreSymbol.createSizedSwatch(CoreValues.fromInt(requestedSize), padding);
  }

  /**
   * Verifies that the provided parameter is greater than 0. Throws an IllegalArgumentException exception if the
   * parameter is less than 1.
   *
   * @param value     the parameter value
   * @param paramName the name of the parameter. For example "width"
   */
  public static void checkParameterPositive(int value, String paramName) {
    // Zero counts as invalid, so the rule is value >= 1, not value >= 0.
    if (value < 1) {
      throw new IllegalArgumentException(String.format("Parameter %s can't be less than 1.", paramName));
    }
  }

  /**
   * Exposes the wrapped instance itself, so callers share it with this wrapper.
   */
  public CoreSymbol getCoreSymbol() {
    return mCoreSymbol;
  }
}
