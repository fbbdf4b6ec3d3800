package com.esri.arcgisruntime.mapping.view;

import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.Polygon;
import com.esri.arcgisruntime.internal.concurrent.ListenableFutureTask;
import com.esri.arcgisruntime.internal.concurrent.TaskExecutors;
import com.esri.arcgisruntime.internal.jni.CoreImage;
import com.esri.arcgisruntime.internal.jni.CoreImageFrame;
import com.esri.arcgisruntime.internal.mapping.view.ImageFrameImpl;
import com.esri.arcgisruntime.internal.util.ArgumentChecks;
import com.esri.arcgisruntime.internal.util.BitmapConverter;
import com.esri.arcgisruntime.io.RemoteResource;
import com.esri.arcgisruntime.io.RequestConfiguration;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.loadable.LoadStatusChangedListener;
import com.esri.arcgisruntime.loadable.Loadable;
import com.esri.arcgisruntime.security.Credential;

import java.util.concurrent.Callable;

/**
 * Thin wrapper: every Loadable and RemoteResource call is forwarded unchanged to mImageFrameImpl,
 * so load state, credential and request configuration live only in the impl, not in this class.
 */
public final class ImageFrame implements Loadable, RemoteResource {

  private final ImageFrameImpl mImageFrameImpl;
  /**
   * Lazily filled by getImage and then kept, so later calls return the same drawable even if a
   * different Resources is passed.
   */
  private BitmapDrawable mBitmapDrawable;

  // internal constructor
  private ImageFrame(ImageFrameImpl imageFrameImpl) {
    mImageFrameImpl = imageFrameImpl;
  }

  // internal constructor - used to return static object
  private ImageFrame(CoreImageFrame coreImageFrame) {
    this(new ImageFrameImpl(coreImageFrame));
  }

  /**
   * Used to facilitate off-thread creation of the CoreImage from a BitmapDrawable.
   *
   * @param image the BitmapDrawable to create a CoreImage with
   * @param extent the envelope for the top right bottom left of the ImageFrame
   * @return an ImageFrame created from the given BitmapDrawable and extent
   * @throws Exception thrown from the underlying native code
   */
  private static ImageFrame createFromImageAndExtent(BitmapDrawable image, Envelope extent) throws
      Exception {
    // The native image is built on the executor thread because converting the bitmap can be
    // costly; createAsync never does this work on the caller's thread.
    CoreImage coreImage = new CoreImage(BitmapConverter.toCoreImage(image));
    CoreImageFrame coreImageFrame = new CoreImageFrame(coreImage, extent.getInternal());
    // The frame is assumed to keep its own hold on the image once constructed, so the temporary
    // CoreImage is disposed in every case, even if wrapping throws.
    try {
      return new ImageFrame(new ImageFrameImpl(coreImageFrame));
    } finally {
      coreImage.dispose();
    }
  }

  /**
   * Asynchronously creates an image frame.
   *
   * @param image the image
   * @param extent the envelope for the top right bottom left of the ImageFrame
   * @return a future containing the image frame
   */
  public static ListenableFuture<ImageFrame> createAsync(BitmapDrawable image, Envelope extent) {
    // Null checks
    ArgumentChecks.checkNotNull(image, "image");
    ArgumentChecks.checkNotNull(extent, "extent");

    // Create exception throwing task and return their futures
    Callable<ImageFrame> callable = () -> createFromImageAndExtent(image, extent);
    // Any exception from the native conversion is captured by the task and surfaces through the
    // returned future rather than being thrown to the caller.
    ListenableFutureTask<ImageFrame> callableTask = new ListenableFutureTask<>(callable);
    TaskExecutors.getExecutor().submit(callableTask);
    return callableTask;
  }

  /**
   * Internal method
   *
   * @param coreImageFrame an existing ImageFrame
   * @return a newly instantiated ImageFrame (Java) which matches the state of the input CoreImageFrame
   */
  public static ImageFrame createFromInternal(CoreImageFrame coreImageFrame) {
    // A null native frame maps to null, so callers such as ImageOverlay.getImageFrame can return
    // null when no frame is set.
    return coreImageFrame == null ? null : new ImageFrame(coreImageFrame);
  }

  @Override public void addDoneLoadingListener(Runnable listener) {
    mImageFrameImpl.addDoneLoadingListener(listener);
  }

  @Override public void addLoadStatusChangedListener(LoadStatusChangedListener listener) {
    mImageFrameImpl.addLoadStatusChangedListener(listener);
  }

  @Override public void cancelLoad() {
    mImageFrameImpl.cancelLoad();
  }

  @Override public Credential getCredential() {
    return mImageFrameImpl.getCredential();
  }

  public Envelope getExtent() {
    return mImageFrameImpl.getExtent();
  }

  /**
   * The Resources argument is used only on the first call; after that the cached drawable is
   * returned as is.
   */
  public BitmapDrawable getImage(Resources resources) {
    if (mBitmapDrawable == null) {
      mBitmapDrawable = BitmapConverter.toBitmapDrawable(mImageFrameImpl.getImage(), resources);
    }
    return mBitmapDrawable;
  }

  /**
   * Internal method
   *
   * @return the internal native implementation object for com.esri.arcgisruntime.mapping.view.ImageFrame
   */
  public CoreImageFrame getInternal() {
    return mImageFrameImpl.getInternal();
  }

  @Override public ArcGISRuntimeException getLoadError() {
    return mImageFrameImpl.getLoadError();
  }

  @Override public LoadStatus getLoadStatus() {
    return mImageFrameImpl.getLoadStatus();
  }

  public Polygon getQuadrilateral() {
    return mImageFrameImpl.getQuadrilateral();
  }

  @Override public RequestConfiguration getRequestConfiguration() {
    return mImageFrameImpl.getRequestConfiguration();
  }

  @Override public String getUri() {
    return mImageFrameImpl.getUri();
  }

  @Override public void loadAsync() {
    mImageFrameImpl.loadAsync();
  }

  @Override public boolean removeDoneLoadingListener(Runnable listener) {
    return mImageFrameImpl.removeDoneLoadingListener(listener);
  }

  @Override public boolean removeLoadStatusChangedListener(LoadStatusChangedListener listener) {
    return mImageFrameImpl.removeLoadStatusChangedListener(listener);
  }

  @Override public void retryLoadAsync() {
    mImageFrameImpl.retryLoadAsync();
  }

  @Override public void setCredential(Credential credential) {
    mImageFrameImpl.setCredential(credential);
  }

  @Override public void setRequestConfiguration(RequestConfiguration requestConfiguration) {
    mImageFrameImpl.setRequestConfiguration(requestConfiguration);
  }

  /**
   * Creates an image frame from a URI, where the location of the image data is specified.
   *
   * @param uri the URI of an image
   */
  public ImageFrame(String uri) {
    // Null checks
    ArgumentChecks.checkNotEmpty(uri, "uri");
    // The URI must be non-empty; with no extent given, placement is left to the native frame.
    CoreImageFrame coreImageFrame = new CoreImageFrame(uri);
    mImageFrameImpl = new ImageFrameImpl(coreImageFrame);
  }

  /**
   * Creates an image frame from an image, specified by a URI. The extent specifies the top right
   * bottom left of the image.
   *
   * @param uri    the URI of an image
   * @param extent top right bottom left of the ImageFrame
   */
  public ImageFrame(String uri, Envelope extent) {
    // Null checks
    ArgumentChecks.checkNotEmpty(uri, "uri");
    ArgumentChecks.checkNotNull(extent, "extent");
    CoreImageFrame coreImageFrame = new CoreImageFrame(uri, extent.getInternal());
    mImageFrameImpl = new ImageFrameImpl(coreImageFrame);
  }

  /**
   * Used to facilitate off-thread creation of the CoreImage from a BitmapDrawable.
   *
   * @param image        the BitmapDrawable to create a CoreImage with
   * @param quadrilateral the quadrilateral polygon to display the image with
   * @return an ImageFrame created from the given BitmapDrawable and quadrilateral
   * @throws Exception thrown from the underlying native code
   */
  private static ImageFrame createFromImageAndQuadrilateral(BitmapDrawable image, Polygon quadrilateral) throws
      Exception {
    // Same pattern as createFromImageAndExtent: the temporary CoreImage is disposed after the
    // frame is wrapped, whether or not wrapping succeeds.
    CoreImage coreImage = new CoreImage(BitmapConverter.toCoreImage(image));
    CoreImageFrame coreImageFrame = new CoreImageFrame(coreImage, quadrilateral.getInternal());
    try {
      return new ImageFrame(new ImageFrameImpl(coreImageFrame));
    } finally {
      coreImage.dispose();
    }
  }

  /**
   * Creates an image frame from a URI, where the location of the image data is specified by a
   * quadrilateral Polygon.
   *
   * @param uri          the URI of an image
   * @param quadrilateral the four corner points of an image, represented by a Polygon
   */
  public ImageFrame(String uri, Polygon quadrilateral) {
    // Null checks
    ArgumentChecks.checkNotEmpty(uri, "uri");
    ArgumentChecks.checkNotNull(quadrilateral, "quadrilateral");
    CoreImageFrame coreImageFrame = new CoreImageFrame(uri, quadrilateral.getInternal());
    mImageFrameImpl = new ImageFrameImpl(coreImageFrame);
  }

  /**
   * Asynchronously creates an image frame.
   *
   * @param image       the image
   * @param quadrilateral the four corner points of an image, represented by a Polygon
   * @return a future containing the image frame
   */
  public static ListenableFuture<ImageFrame> createAsync(BitmapDrawable image, Polygon quadrilateral) {
    // Null checks
    ArgumentChecks.checkNotNull(image, "image");
    ArgumentChecks.checkNotNull(quadrilateral, "quadrilateral");

    // Create exception throwing task and return their futures
    Callable<ImageFrame> callable = () -> createFromImageAndQuadrilateral(image, quadrilateral);
    // Errors during creation reach the caller only through the future.
    ListenableFutureTask<ImageFrame> callableTask = new ListenableFutureTask<>(callable);
    TaskExecutors.getExecutor().submit(callableTask);
    return callableTask;
  }

}
