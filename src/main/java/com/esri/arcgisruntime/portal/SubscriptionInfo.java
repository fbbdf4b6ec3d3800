package com.esri.arcgisruntime.portal;

import com.esri.arcgisruntime.internal.portal.GsonFactory;
import com.google.gson.annotations.SerializedName;

import java.util.Calendar;

/**
 * Contains information about a portal's subscription details. Note,
 * these details are not for licensing; they are specific to the subscription
 * associated with this portal.
 */
public final class SubscriptionInfo {

  /**
   * Long.MIN_VALUE marks an expiry date that was never set; the fields are filled only through
   * deserialization, since the constructor is private.
   */
  private long mExpDate = Long.MIN_VALUE;

  /**
   * Stays UNKNOWN when no state was given.
   */
  private State mState = State.UNKNOWN;

  private SubscriptionInfo() {
  }

  /**
   * Gets the expiry date of the subscription.
   * 
   * @return the expiry date
   */
  public Calendar getExpiryDate() {

    return GsonFactory.toCalendar(mExpDate);

  }

  /**
   * Gets the state of the subscription. The state can be one of ACTIVE, CANCELED, DELETED, EXPIRED, RESTRICTED,
   * SUSPENDED, or UNKNOWN.
   * 
   * @return the state of the subscription
   */
  public State getSubscriptionState() {

    return mState;
  }

  /**
   * Enum for the State property on {@link SubscriptionInfo}.
   */
  public enum State {

    /**
     * Active.
     */
    @SerializedName("active") ACTIVE("active"),

    /**
     * Canceled.
     */
    @SerializedName("cancelled") CANCELED("cancelled"),

    /**
     * Deleted.
     */
    @SerializedName("deleted") DELETED("deleted"),

    /**
     * Expired.
     */
    @SerializedName("expired") EXPIRED("expired"),

    /**
     * Restricted.
     */
    @SerializedName("restricted") RESTRICTED("restricted"),

    /**
     * Suspended.
     */
    @SerializedName("suspended") SUSPENDED("suspended"),

    /**
     * Unknown.
     */
    @SerializedName("unknown") UNKNOWN("unknown");

    private final String mStringValue;

    State(String stringValue) {

      mStringValue = stringValue;
    }

    @Override
    public String toString() {

      return mStringValue;
    }
  }

}
