/*
 * Supplies the native network analysis resources with localized content through four callbacks
 * registered in the constructor. One returns directions JSON text read from the app assets, and
 * three return readable messages for route, closest facility and service area solve conditions.
 * Each solve callback builds its text from the solve condition and, when parameters are present,
 * their travel mode. It then sets that text on the CoreLocalizedResource it was given and disposes
 * the native arguments it received. The wrapped CoreNetworkAnalystResources is handed to tasks
 * such as the closest facility wrapper, which passes it into the native task it creates.
 */
package com.esri.arcgisruntime.internal.networkanalysis;

import com.esri.arcgisruntime.internal.jni.CoreArray;
import com.esri.arcgisruntime.internal.jni.CoreClosestFacilityParameters;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreLocalizedResource;
import com.esri.arcgisruntime.internal.jni.CoreNetworkAnalystResources;
import com.esri.arcgisruntime.internal.jni.CoreRouteParameters;
import com.esri.arcgisruntime.internal.jni.CoreServiceAreaParameters;
import com.esri.arcgisruntime.internal.jni.CoreSolveCondition;
import com.esri.arcgisruntime.internal.jni.CoreTravelMode;
import com.esri.arcgisruntime.internal.jni.DirectionsJSONContentListener;
import com.esri.arcgisruntime.internal.jni.ResultType;
import com.esri.arcgisruntime.internal.jni.SolveClosestFacilityMessageListener;
import com.esri.arcgisruntime.internal.jni.SolveMessageListener;
import com.esri.arcgisruntime.internal.jni.SolveServiceAreaMessageListener;

/**
 * Network resource localisation class
 */
public final class NetworkAnalystResourcesImpl {

  private final CoreNetworkAnalystResources mCoreNetworkAnalystResources;
  /**
   * Source of the directions JSON files; it also supplies the CoreLocalizedResources that the
   * native resources object is built on.
   */
  private final DirectionsAssets mLocalizedResources;

  public NetworkAnalystResourcesImpl(final DirectionsAssets localizedResources) {
    mLocalizedResources = localizedResources;
    // Built on the CoreLocalizedResources from DirectionsAssets, which already answers the
    // language and decimal separator queries.
    mCoreNetworkAnalystResources = new CoreNetworkAnalystResources(localizedResources.getLocalizedResources());
    // The listener fields are declared below the constructor, but Java runs field initializers
    // before the constructor body, so none of them is null here.
    mCoreNetworkAnalystResources.setDirectionsJSONContentListener(this.mLoadDirectionsJSONContentCallbackListener);
    mCoreNetworkAnalystResources.setSolveMessageListener(this.mLoadSolveMessageCallbackListener);
    mCoreNetworkAnalystResources
        .setSolveClosestFacilityMessageListener(this.mLoadSolveClosestFacilityMessageCallbackListener);
    mCoreNetworkAnalystResources
        .setSolveServiceAreaMessageListener(this.mLoadSolveServiceAreaMessageCallbackListener);
  }

  /**
   * Listener for loading a solve message callback
   */
  private final SolveMessageListener mLoadSolveMessageCallbackListener = new SolveMessageListener() {

    @Override
    public void loadSolveMessage(final String resourceName, final CoreSolveCondition condition,
        final CoreRouteParameters parameters, final CoreArray stops, final CoreArray polygonBarriers,
        final CoreArray polylineBarriers, final CoreArray time, final CoreLocalizedResource coreLocalizedResource) {

      // The travel mode is read only when parameters are supplied; otherwise a null mode goes to
      // the message lookup alongside the condition.
      CoreTravelMode attribute = (parameters != null) ? parameters.getTravelMode() : null;
      CoreElement coreElement = CoreElement.fromString(SolveConditionMessages.getMessage(condition, attribute));
      // The text is attached first. Only after that are the fetched travel mode, the element and
      // the received native arguments disposed, with the resource disposed last.
      coreLocalizedResource.setElement(coreElement);
      if (attribute != null) {
        attribute.dispose();
      }
      if (coreElement != null) {
        coreElement.dispose();
      }
      condition.dispose();
      if (parameters != null) {
        parameters.dispose();
      }
      if (polygonBarriers != null) {
        polygonBarriers.dispose();
      }
      if (polylineBarriers != null) {
        polylineBarriers.dispose();
      }
      if (time != null) {
        time.dispose();
      }
      coreLocalizedResource.dispose();
    }
  };

  /**
   * Listener for loading a solve closest facility message callback
   */
  private final SolveClosestFacilityMessageListener mLoadSolveClosestFacilityMessageCallbackListener = new SolveClosestFacilityMessageListener() {

    @Override
    public void loadSolveClosestFacilityMessage(final String resourceName, final CoreSolveCondition condition,
        final CoreClosestFacilityParameters parameters, final CoreArray incidents,
        final CoreArray facilities, final CoreArray polygonBarriers, final CoreArray polylineBarriers,
        final CoreArray time, final CoreLocalizedResource coreLocalizedResource) {

      // Same flow as the route callback, but with incidents and facilities in place of stops; each
      // argument is null-checked before disposal.
      CoreTravelMode attribute = (parameters != null) ? parameters.getTravelMode() : null;
      CoreElement coreElement = CoreElement.fromString(SolveConditionMessages.getMessage(condition, attribute));
      coreLocalizedResource.setElement(coreElement);
      if (attribute != null) {
        attribute.dispose();
      }
      if (coreElement != null) {
        coreElement.dispose();
      }
      if (condition != null) {
        condition.dispose();
      }
      if (parameters != null) {
        parameters.dispose();
      }
      if (incidents != null) {
        incidents.dispose();
      }
      if (facilities != null) {
        facilities.dispose();
      }
      if (polygonBarriers != null) {
        polygonBarriers.dispose();
      }
      if (polylineBarriers != null) {
        polylineBarriers.dispose();
      }
      if (time != null) {
        time.dispose();
      }
      if (coreLocalizedResource != null) {
        coreLocalizedResource.dispose();
      }
    }
  };

  /**
   * Listener for loading a solve service area message callback
   */
  private final SolveServiceAreaMessageListener mLoadSolveServiceAreaMessageCallbackListener = new SolveServiceAreaMessageListener() {

    @Override
    public void loadSolveServiceAreaMessage(final String resourceName, final CoreSolveCondition condition,
        final CoreServiceAreaParameters parameters, final CoreArray facilities,
        final CoreArray polygonBarriers, final CoreArray polylineBarriers, final CoreArray time,
        final CoreLocalizedResource coreLocalizedResource) {
      // Same flow again for service areas, with facilities as the only point input.
      CoreTravelMode attribute = (parameters != null) ? parameters.getTravelMode() : null;
      CoreElement coreElement = CoreElement.fromString(SolveConditionMessages.getMessage(condition, attribute));
      coreLocalizedResource.setElement(coreElement);
      if (attribute != null) {
        attribute.dispose();
      }
      if (coreElement != null) {
        coreElement.dispose();
      }
      if (condition != null) {
        condition.dispose();
      }
      if (parameters != null) {
        parameters.dispose();
      }
      if (facilities != null) {
        facilities.dispose();
      }
      if (polygonBarriers != null) {
        polygonBarriers.dispose();
      }
      if (polylineBarriers != null) {
        polylineBarriers.dispose();
      }
      if (time != null) {
        time.dispose();
      }
      if (coreLocalizedResource != null) {
        coreLocalizedResource.dispose();
      }
    }
  };

  /**
   * Listener for loading a direction JSON content callback
   */
  private final DirectionsJSONContentListener mLoadDirectionsJSONContentCallbackListener = new DirectionsJSONContentListener() {

    @Override
    public void loadDirectionsJSONContent(final String name, final ResultType resultType,
        final CoreLocalizedResource coreLocalizedResource) {

      CoreElement coreElement = null;

      try {
        // Reads na/directions/<result type in lower case>/<name>.json. For instance, a result type
        // named DESKTOP with the name es resolves to na/directions/desktop/es.json. A read failure
        // surfaces as a RuntimeException thrown from DirectionsAssets.
        coreElement = CoreElement
            .fromString(NetworkAnalystResourcesImpl.this.mLocalizedResources.loadDirectionsJson(resultType, name));
        coreLocalizedResource.setElement(coreElement);
      } finally {
        // coreElement stays null if reading or converting throws, so it is disposed only when it
        // was created. The resource is disposed in either case, and the exception still
        // propagates.
        if (coreElement != null) {
          coreElement.dispose();
        }
        coreLocalizedResource.dispose();
      }
    }
  };

  /**
   * Gets the core network analysis resources
   *
   * @return core net analyst resources
   */
  public CoreNetworkAnalystResources getCoreNetworkAnalystResources() {
    // Returns the same instance on every call, and the four listeners registered in the
    // constructor remain attached to it.
    return mCoreNetworkAnalystResources;
  }
}
