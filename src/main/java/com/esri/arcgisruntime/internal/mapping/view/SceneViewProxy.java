/*
 * Forwards scene view operations to a native CoreSceneView, checking arguments for null and
 * converting between public and core types with CoreEnumConverter and the createFromInternal
 * factories. The scene, the camera controller and the overlay collections are cached on the Java
 * side: the scene is kept as last set, and the others are wrapped lazily on first request and
 * reused afterwards. Camera changes that complete later come back as futures wrapping the core
 * results.
 */
package com.esri.arcgisruntime.internal.mapping.view;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.internal.concurrent.ElementFuture;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreSceneView;
import com.esri.arcgisruntime.internal.jni.OverlayCallback;
import com.esri.arcgisruntime.internal.util.ArgumentChecks;
import com.esri.arcgisruntime.internal.util.CoreEnumConverter;
import com.esri.arcgisruntime.internal.util.ListenableListImpl;
import com.esri.arcgisruntime.internal.util.VectorWrapper;
import com.esri.arcgisruntime.mapping.ArcGISScene;
import com.esri.arcgisruntime.mapping.view.AnalysisOverlay;
import com.esri.arcgisruntime.mapping.view.AtmosphereEffect;
import com.esri.arcgisruntime.mapping.view.Camera;
import com.esri.arcgisruntime.mapping.view.CameraController;
import com.esri.arcgisruntime.mapping.view.ImageOverlay;
import com.esri.arcgisruntime.mapping.view.LightingMode;
import com.esri.arcgisruntime.mapping.view.LocationToScreenResult;
import com.esri.arcgisruntime.mapping.view.SceneView;
import com.esri.arcgisruntime.mapping.view.SpaceEffect;
import com.esri.arcgisruntime.util.ListenableList;

import java.util.Calendar;
import java.util.List;

public final class SceneViewProxy extends GeoViewDelegate {
  private final SceneView mSceneView;
  private final CoreSceneView mCoreSceneView;
  /**
   * Handed to the GeoViewDelegate constructor; this class does not use it otherwise.
   */
  private static final double ZOOM_FACTOR = 1.5;
  /**
   * Holds the public scene object last passed to setScene, so getScene and getSpatialReference
   * never read it back from the core view.
   */
  private ArcGISScene mScene = null;
  private CameraController mCameraController;
  private List<ImageOverlay> mImageOverlays;
  private ListenableListImpl<AnalysisOverlay> mAnalysisOverlays;

  public SceneViewProxy(SceneView sceneView, CoreSceneView coreSceneView) {

    super(sceneView, coreSceneView, ZOOM_FACTOR);
    // store a reference to both the public Scene View and core SceneView for use
    // when we come to call native methods.
    mSceneView = sceneView;
    mCoreSceneView = coreSceneView;
  }

  public Calendar getSunTime() {

    // The core date-time is converted to a Calendar on each call; nothing is cached.
    return CoreEnumConverter.toCalendar(mCoreSceneView.getSunTime());
  }

  public void reset() {
    mCoreSceneView.reset();
  }

  public void setScene(ArcGISScene scene) {
    mScene = scene;
    // A null scene is passed through as null, which is how dispose detaches the scene from the
    // core view.
    mCoreSceneView.setScene(scene != null ? scene.getInternal() : null);
  }

  /**
   * Sets the current camera for the scene view to look through.
   *
   * @param camera the new camera to view the scene through
   */
  public ListenableFuture<Boolean> setCameraAsync(Camera camera) {
    ArgumentChecks.checkNotNull(camera,"camera");
    // The core future is wrapped in a BooleanFuture so callers receive a ListenableFuture of
    // Boolean.
    return new BooleanFuture(mCoreSceneView.setCameraAsync(camera.getInternal()));
  }

  public Point screenToLocation(double[] screenPoint) {
    ArgumentChecks.checkNotNull(screenPoint, "screenPoint");
    return Point.createFromInternal(mCoreSceneView.screenToLocation(screenPoint));
  }

  public ListenableFuture<Point> screenToLocationAsync(double[] screenPoint) {
    ArgumentChecks.checkNotNull(screenPoint, "screenPoint");

    // The anonymous ElementFuture converts the core element's geometry into a public geometry and
    // casts it to Point when the result arrives.
    ElementFuture<Point> screenPointFuture = new ElementFuture<Point>(
        mCoreSceneView.screenToLocationAsync(screenPoint)) {
      @Override
      protected Point convert(CoreElement coreElement) {
        return (Point) CoreEnumConverter.toGeometry(coreElement.getGeometry());
      }
    };
    return screenPointFuture;
  }

  public void setOriginScreenPoint(double[] originScreenPoint) {
    ArgumentChecks.checkNotNull(originScreenPoint, "screenPoint");
    mCoreSceneView.setOriginScreenPoint(originScreenPoint);
  }

  public int getZoomLevel() {
    return mCoreSceneView.getZoomLevel();
  }

  public ListenableList<AnalysisOverlay> getAnalysisOverlays() {
    // Wrapped once and reused, so repeated calls return the same list object over the core
    // collection.
    if (mAnalysisOverlays == null) {
      mAnalysisOverlays = new ListenableListImpl<>(
          mCoreSceneView.getAnalysisOverlays(), "AnalysisOverlay");
    }
    return mAnalysisOverlays;
  }

  public AtmosphereEffect getAtmosphereEffect() {

    return CoreEnumConverter.toAtmosphereEffect(mCoreSceneView.getAtmosphereEffect());
  }

  public CameraController getCameraController() {

    // The converted controller is cached after the first call. setCameraController overwrites this
    // cache, so later gets return the object that was set.
    if (mCameraController == null) {
      mCameraController = CoreEnumConverter.toPublicCameraController(
          mCoreSceneView.getCameraController());
    }
    return mCameraController;
  }

  public Camera getCamera() {

    return Camera.createFromInternal(mCoreSceneView.getCamera());
  }

  /**
   * Returns the {@link ImageOverlay image overlays} contained by the scene view.
   *
   * @return image overlays
   */
  public List<ImageOverlay> getImageOverlays() {
    // Uses the same lazy wrapping as the analysis overlays, here through a VectorWrapper.
    if (mImageOverlays == null) {
      mImageOverlays = new VectorWrapper<>(mCoreSceneView.getImageOverlays());
    }
    return mImageOverlays;
  }

  public ArcGISScene getScene() {
    return mScene;
  }

  public SpaceEffect getSpaceEffect() {

    return CoreEnumConverter.fromCoreSpaceEffect(mCoreSceneView.getSpaceEffect());
  }

  public SpatialReference getSpatialReference() {
    // Null until a scene is set, and null again after dispose.
    return (mScene != null) ? mScene.getSpatialReference() : null;
  }

  public LightingMode getLightingMode() {

    return CoreEnumConverter.fromCoreLightingMode(
        mCoreSceneView.getLightingMode());
  }

  public void setCamera(Camera camera) {
    ArgumentChecks.checkNotNull(camera, "camera");
    mCoreSceneView.setCamera(camera.getInternal());
  }

  public void setScreenRotation(double screenWidth, double screenHeight) {
    mCoreSceneView.setScreenRotation(screenWidth, screenHeight);
  }

  public void setHeadingOffset(double headingOffset) {
    CoreSceneView coreSceneView = mCoreSceneView;
    coreSceneView.setHeadingOffset(headingOffset);
  }

  /**
   * Like setCameraAsync, but passes the duration in seconds through to the core view.
   */
  public ListenableFuture<Boolean> setCameraWithDuration(Camera camera, float durationInSeconds) {
    ArgumentChecks.checkNotNull(camera, "camera");
    return new BooleanFuture(mCoreSceneView.setCameraWithDuration(camera.getInternal(), durationInSeconds));
  }

  public void setFrameRateMode(int profile) {

    mCoreSceneView.setFrameRateMode(profile);
  }

  @Override
  public void dispose() {
    // Listeners are cleared first, then the scene is detached from the core view, and only then
    // does the superclass finish disposal.
    clearListeners();
    setScene(null);
    super.dispose();
  }

  public void setRotationAngles(double heading, double pitch) {
    mCoreSceneView.setRotationAngles(heading, pitch);
  }

  public void setAtmosphereEffect(AtmosphereEffect atmosphereEffect) {
    ArgumentChecks.checkNotNull(atmosphereEffect, "atmosphereEffect");
    // Null is rejected first; the public enum is then converted to its core form before being
    // passed on.
    mCoreSceneView.setAtmosphereEffect(CoreEnumConverter
        .toCoreAtmosphereEffect(atmosphereEffect));
  }

  public void setSunTime(Calendar sunTime) {

    ArgumentChecks.checkNotNull(sunTime, "sunTime");
    mCoreSceneView.setSunTime(CoreEnumConverter.toCoreDateTime(sunTime));
  }

  public void setLightingMode(LightingMode mode) {
    ArgumentChecks.checkNotNull(mode, "lightingMode");
    mCoreSceneView.setLightingMode(CoreEnumConverter.toCoreLightingMode(mode));
  }

  public LocationToScreenResult locationToScreen(Point location) {
    ArgumentChecks.checkNotNull(location, "location");
    // The core result is turned into a public LocationToScreenResult through its factory.
    return LocationToScreenResult.createFromInternal(mCoreSceneView.locationToScreen(location.getInternal()));
  }

  public void setRenderFlags(long flags) {
    mCoreSceneView.setRenderFlags(flags);
  }

  public void setOverlayCallback(OverlayCallback callback) {
    mCoreSceneView.setOverlayCallback(callback);
  }

  public void setCameraController(CameraController cameraController) {
    ArgumentChecks.checkNotNull(cameraController, "cameraController");
    // The core view is updated before the cache, so if the core call throws, the cached controller
    // is left unchanged.
    mCoreSceneView.setCameraController(cameraController.getInternal());
    mCameraController = cameraController;
  }

  public void setSpaceEffect(SpaceEffect spaceEffect) {
    ArgumentChecks.checkNotNull(spaceEffect, "spaceEffect");
    mCoreSceneView.setSpaceEffect(CoreEnumConverter
        .toCoreSpaceEffect(spaceEffect));
  }
}
