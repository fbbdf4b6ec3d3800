package com.esri.arcgisruntime.geotriggers;

import com.esri.arcgisruntime.arcade.ArcadeExpression;
import com.esri.arcgisruntime.internal.jni.CoreFenceGeotrigger;
import com.esri.arcgisruntime.internal.util.f;
import com.esri.arcgisruntime.internal.util.j;

/**
 * A geotrigger that uses fences to detect changes of a geotrigger feed.
 */
public class FenceGeotrigger extends Geotrigger {

  /**
   * Rule type, spatial relationship and accuracy mode live only in the core object. The setters
   * write there and the getters read there, with no Java copy to keep in step.
   */
  private final CoreFenceGeotrigger mCoreFenceGeotrigger;

  private FenceParameters mFenceParameters;

  /**
   * These are static because the core geotrigger must exist before this(...) runs the private
   * constructor, which calls super.
   */
  private static CoreFenceGeotrigger createCoreGeotrigger(GeotriggerFeed geotriggerFeed, FenceRuleType ruleType,
      FenceParameters fenceParameters) {

    f.b(geotriggerFeed, "feed");
    f.b(ruleType, "ruleType");
    f.b(fenceParameters, "fenceParameters");

    return new CoreFenceGeotrigger(geotriggerFeed.getInternal(), j.a(ruleType),
      fenceParameters.getInternal());
  }

  /**
   * messageExpression is the only argument not passed to f.b, and a null one is forwarded to the
   * core as null.
   */
  private static CoreFenceGeotrigger createCoreGeotrigger(GeotriggerFeed geotriggerFeed, FenceRuleType ruleType,
      FenceParameters fenceParameters, ArcadeExpression messageExpression, String name) {

    f.b(geotriggerFeed, "feed");
    f.b(ruleType, "ruleType");
    f.b(fenceParameters, "fenceParameters");
    f.b(name, "name");

    return new CoreFenceGeotrigger(geotriggerFeed.getInternal(), j.a(ruleType),
        fenceParameters.getInternal(), messageExpression == null ? null : messageExpression.getInternal(), name);
  }

  /**
   * Creates a new FenceGeotrigger with the specified parameters.
   *
   * @param feed       geotrigger feed
   * @param ruleType   rule type
   * @param fenceParameters fence parameters
   */
  public FenceGeotrigger(GeotriggerFeed feed, FenceRuleType ruleType, FenceParameters fenceParameters){
    this(createCoreGeotrigger(feed, ruleType, fenceParameters));

    // mFeed is inherited from Geotrigger. Setting it means getFeed returns the caller's feed
    // rather than a wrapper read from the core object.
    mFeed = feed;
    // This overrides anything the private constructor's getFenceParameters() call cached, so the
    // getter returns the caller's instance.
    mFenceParameters = fenceParameters;
  }

  /**
   * Creates a new FenceGeotrigger with the specified parameters, a message expression and a name.
   * 
   * @param feed         geotrigger feed
   * @param ruleType     rule type
   * @param fenceParameters   fence parameters
   * @param messageExpression message expression (can be null)
   * @param name         name of the geotrigger
   */
  public FenceGeotrigger(GeotriggerFeed feed, FenceRuleType ruleType, FenceParameters fenceParameters, ArcadeExpression messageExpression, String name){
    this(createCoreGeotrigger(feed, ruleType, fenceParameters, messageExpression, name));

    mFeed = feed;
    mFenceParameters = fenceParameters;
    // This seeds the inherited cache, so getMessageExpression returns the caller's expression. A
    // null leaves the getter to read from the core.
    mMessageExpression = messageExpression;

    // Populate the cached fence parameters from the core object
    getFenceParameters();
  }

  /**
   * createFromInternal also uses this constructor. There, the fence parameters can only come from
   * the core object.
   */
  private FenceGeotrigger(CoreFenceGeotrigger coreFenceGeotrigger) {
    super(coreFenceGeotrigger);

    mCoreFenceGeotrigger = coreFenceGeotrigger;

    // Populate the cached fence parameters from the core object
    getFenceParameters();
  }

  /**
   * Gets the spatial relationship used to determine when a feature enters and
   * exits a fence.
   * 
   * @return enter exit spatial relationship
   */
  public FenceEnterExitSpatialRelationship getEnterExitSpatialRelationship() {
    // The enum getters are not cached, so each reflects the latest setter call.
    return j.a(
        mCoreFenceGeotrigger.j());
  }

  /**
   * Gets the accuracy mode used for the feed.
   * 
   * @return the feed accuracy mode
   */
  public FenceGeotriggerFeedAccuracyMode getFeedAccuracyMode() {
    return j.a(
        mCoreFenceGeotrigger.k());
  }

  /**
   * Gets the fence parameters that define the fences.
   * 
   * @return the fence parameters
   */
  public FenceParameters getFenceParameters() {
    // Cached after the first non-null read. There is no setter, so this cache cannot fall behind a
    // Java-side change.
    if (mFenceParameters == null) {
      mFenceParameters = j.a(
          mCoreFenceGeotrigger.l());
    }

    return mFenceParameters;
  }

  /**
   * Gets the rule type that determines which fence transitions trigger notifications.
   *
   * @return rule type
   */
  public FenceRuleType getRuleType() {
    return j.a(
        mCoreFenceGeotrigger.m());
  }

  /**
   * Sets the spatial relationship used to determine when a feature enters and exits a fence.
   * 
   * @param relationship the new enter exit spatial relationship
   */
  public void setEnterExitSpatialRelationship(FenceEnterExitSpatialRelationship relationship) {
    f.b(relationship, "enterExitSpatialRelationship");

    mCoreFenceGeotrigger.a(
        j.a(relationship));
  }

  /**
   * Sets the accuracy mode used for the feed.
   *
   * @param feedAccuracyMode the feed accuracy mode
   */
  public void setFeedAccuracyMode(FenceGeotriggerFeedAccuracyMode feedAccuracyMode) {
    f.b(feedAccuracyMode, "feedAccuracyMode");

    mCoreFenceGeotrigger.a(
        j.a(feedAccuracyMode));
  }

  /**
   * Sets the rule type that determines which fence transitions trigger notifications.
   * 
   * @param ruleType fence rule type
   */
  public void setRuleType(FenceRuleType ruleType) {
    f.b(ruleType, "ruleType");

    mCoreFenceGeotrigger.a(
        j.a(ruleType));
  }

  @Override
  public CoreFenceGeotrigger getInternal() {
    return mCoreFenceGeotrigger;
  }

  public static FenceGeotrigger createFromInternal(CoreFenceGeotrigger coreFenceGeotrigger) {

    // A null core object gives null.
    if (coreFenceGeotrigger == null) {
      return null;
    }

    return new FenceGeotrigger(coreFenceGeotrigger);
  }
}
