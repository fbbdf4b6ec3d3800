/*
 * Models the sharing part of an item reply: an access level and a list of group strings, wrapped
 * in a Sharing object.
 */
package com.esri.arcgisruntime.internal.io.handler.request.portal;

import com.esri.arcgisruntime.portal.PortalItem;

import java.util.List;

public final class PortalItemSharingResponse {

  /**
   * Not static, so each Sharing instance belongs to an enclosing response.
   */
  public final class Sharing {

    private PortalItem.Access mAccess;
    private List<String> mGroups;

    public PortalItem.Access getAccess() {
      return mAccess;
    }

    public List<String> getGroups() {
      return mGroups;
    }
  }

  private Sharing mSharing;

  public Sharing getSharing() {
    return mSharing;
  }
}
