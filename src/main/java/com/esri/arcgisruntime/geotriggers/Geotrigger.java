package com.esri.arcgisruntime.geotriggers;

import com.esri.arcgisruntime.arcade.ArcadeExpression;
import com.esri.arcgisruntime.internal.jni.CoreGeotrigger;
import com.esri.arcgisruntime.internal.util.f;
import com.esri.arcgisruntime.internal.util.j;
import com.esri.arcgisruntime.internal.util.v;

import java.util.List;

/**
 * Geotriggers notify you of changes to a geotrigger feed.
 */
public class Geotrigger {

  private final CoreGeotrigger mCoreGeotrigger;

  /**
   * These are protected so subclass constructors can seed them with the caller's instances before
   * a getter builds a wrapper from the core object.
   */
  protected GeotriggerFeed mFeed;
  protected ArcadeExpression mMessageExpression;
  private List<String> mRequestedActions;

  protected Geotrigger(CoreGeotrigger coreGeotrigger) {

    mCoreGeotrigger = coreGeotrigger;
  }

  /**
   * Gets the feed for the geotrigger.
   *
   * @return geotrigger feed
   */
  public GeotriggerFeed getFeed() {
    if (mFeed == null) {
      mFeed = j.a(
          mCoreGeotrigger.b());
    }

    return mFeed;
  }

  /**
   * Gets the ID of the geotrigger.
   *
   * @return geotrigger ID
   */
  public String getGeotriggerId() {
    return mCoreGeotrigger.c();
  }

  public CoreGeotrigger getInternal() {
    return mCoreGeotrigger;
  }

  /**
   * Gets the Arcade expression that defines the message of the geotrigger's notifications.
   *
   * @return the message expression
   */
  public ArcadeExpression getMessageExpression() {
    // A null expression is not remembered. After setMessageExpression(null), the next call reads
    // from the core object again.
    if (mMessageExpression == null) {
      mMessageExpression = ArcadeExpression.createFromInternal(mCoreGeotrigger.f());
    }

    return mMessageExpression;
  }

  /**
   * Gets the name of the geotrigger.
   *
   * @return the name
   */
  public String getName(){
    return mCoreGeotrigger.g();
  }

  /**
   * Gets the list of requested actions of the geotrigger.
   *
   * @return requested actions
   */
  public List<String> getRequestedActions() {
    if (mRequestedActions == null) {
      // The list wrapper is built once, so every call returns the same List object.
      mRequestedActions = new v<>(mCoreGeotrigger.i());
    }

    return mRequestedActions;
  }

  /**
   * Sets the Arcade expression that defines the message of the geotrigger's notifications.
   *
   * @param messageExpression the new message expression, can be null
   */
  public void setMessageExpression(ArcadeExpression messageExpression) {
    mMessageExpression = messageExpression;

    // The cache and the core object are updated together, keeping the getter and the core in step.
    mCoreGeotrigger.a(messageExpression == null ? null : messageExpression.getInternal());
  }

  /**
   * Sets the name of the geotrigger.
   *
   * @param name the new name
   */
  public void setName(String name) {

    f.b(name, "name");

    // The name is not cached, so getName always reads the core object.
    mCoreGeotrigger.a(name);
  }

  /**
   * This always builds a plain Geotrigger, never a subclass, whatever the core object is.
   */
  public static Geotrigger createFromInternal(CoreGeotrigger coreGeotrigger) {

    if (coreGeotrigger == null) {
      return null;
    }

    return new Geotrigger(coreGeotrigger);
  }
}
