/*
 * Exposes a native picture fill symbol as a loadable fill symbol that can fetch its image. Setters
 * validate their input through Preconditions and forward it to the native symbol, getters read
 * back from it, and load calls go to a LoadableProxy. When the native side needs the image, the
 * proxy's callback builds a future with createRequestFuture and registers it as a PendingRequest
 * tracked in a shared list. Web URLs are fetched through RemoteRequests and anything else through
 * an ImageBytesLoader. Credential and request configuration are kept for the RemoteResource
 * getters, and the symbol passes itself to RemoteRequests.fetchBytes as that resource.
 */
package com.esri.arcgisruntime.internal.picture;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.jni.CoreImage;
import com.esri.arcgisruntime.internal.jni.CoreImageRequest;
import com.esri.arcgisruntime.internal.jni.CorePictureFillSymbol;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.jni.RequestRequiredCallback;
import com.esri.arcgisruntime.internal.loadable.LoadableProxy;
import com.esri.arcgisruntime.internal.request.PendingRequest;
import com.esri.arcgisruntime.internal.requests.RemoteRequests;
import com.esri.arcgisruntime.internal.util.Preconditions;
import com.esri.arcgisruntime.internal.util.UrlUtils;
import com.esri.arcgisruntime.io.RemoteResource;
import com.esri.arcgisruntime.io.RequestConfiguration;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.loadable.LoadStatusChangedListener;
import com.esri.arcgisruntime.loadable.Loadable;
import com.esri.arcgisruntime.security.Credential;
import com.esri.arcgisruntime.symbology.FillSymbol;

import java.util.ArrayList;
import java.util.List;

public final class PictureFillSymbolImpl extends FillSymbol implements RemoteResource, Loadable {
	
	private final CorePictureFillSymbol mCorePictureFillSymbol;
	private final LoadableProxy mLoadableInner;
	private RequestConfiguration mRequestConfiguration;
	private Credential mCredential;
	private RawByteConverter mImageToRawByteConverter;
	/**
	 * Requests still in flight; each PendingRequest receives this list when it is registered.
	 */
	private final List<PendingRequest> mPendingRequests = new ArrayList<>();
	
	public PictureFillSymbolImpl(CorePictureFillSymbol core) {
		super(core);
		
		mCorePictureFillSymbol = core;
		
		// The callback runs each time the native symbol asks for data, creating and registering
		// one pending request per call.
		mLoadableInner = new LoadableProxy(this, mCorePictureFillSymbol, new RequestRequiredCallback() {
			@Override
			public void requestRequired(CoreRequest coreRequest) {
				ListenableFuture future = createRequestFuture(coreRequest);
				PendingRequest pending = new PendingRequest(coreRequest, future, mPendingRequests);
				pending.register();
			}
		});
	}
	
	public static PictureFillSymbolImpl wrap(CorePictureFillSymbol picMarkerSym) {
		// A null native symbol yields null rather than a wrapper.
		PictureFillSymbolImpl impl = picMarkerSym != null ? new PictureFillSymbolImpl(picMarkerSym) : null;
		return impl;
	}
	
	public PictureFillSymbolImpl(String uri) {
		this(createNativeSymbol(uri));
	}
	
	/**
	 * Validates the URI before the native symbol is built; it runs inside the this(...) call
	 * because nothing may precede that call in the constructor.
	 */
	private static CorePictureFillSymbol createNativeSymbol(String uri) {
		Preconditions.validate(uri, "url");
		return new CorePictureFillSymbol(uri);
	}
	
	public void setCredential(Credential credential) {
		mCredential = credential;
	}
	
	public Credential getCredential() {
		return mCredential;
	}
	
	public void setRequestConfiguration(RequestConfiguration requestConfiguration) {
		mRequestConfiguration = requestConfiguration;
	}
	
	public RequestConfiguration getRequestConfiguration() {
		return mRequestConfiguration;
	}
	
	public CoreImage getImage() {
		return mCorePictureFillSymbol.getImage();
	}
	
	public void setHeight(float h) {
		Preconditions.validate(h, "height");
		mCorePictureFillSymbol.setHeight(h);
	}
	
	public float getWidth() {
		return mCorePictureFillSymbol.getWidth();
	}
	
	public void setWidth(float w) {
		Preconditions.validate(w, "width");
		mCorePictureFillSymbol.setWidth(w);
	}
	
	public float getOutlineWidth() {
		return mCorePictureFillSymbol.getOutlineWidth();
	}
	
	public String getUri() {
		return mCorePictureFillSymbol.getUri();
	}
	
	public float getOpacity() {
		return mCorePictureFillSymbol.getOpacity();
	}
	
	public void setOpacity(float a) {
		// Opacity must lie between 0.0 and 1.0 before it reaches the native symbol.
		Preconditions.validateRange(a, "opacity", 0.0D, 1.0D);
		mCorePictureFillSymbol.setOpacity(a);
	}
	
	/**
	 * The angle is passed on unchecked, unlike the size and scale values.
	 */
	public void setAngle(double angle) {
		mCorePictureFillSymbol.setAngle(angle);
	}
	
	public double getAngle() {
		return mCorePictureFillSymbol.getAngle();
	}
	
	public void setScaleX(double scaleX) {
		Preconditions.validate(scaleX, "scaleX");
		mCorePictureFillSymbol.setScaleX(scaleX);
	}
	
	public double getScaleX() {
		return mCorePictureFillSymbol.getScaleX();
	}
	
	public void setScaleY(double scaleY) {
		Preconditions.validate(scaleY, "scaleY");
		mCorePictureFillSymbol.setScaleY(scaleY);
	}
	
	public double getScaleY() {
		return mCorePictureFillSymbol.getScaleY();
	}
	
	public LoadStatus getLoadStatus() {
		return this.mLoadableInner.getLoadStatus();
	}
	
	public ArcGISRuntimeException getLoadError() {
		return this.mLoadableInner.getLoadError();
	}
	
	public void cancelLoad() {
		this.mLoadableInner.cancelLoad();
	}
	
	public void loadAsync() {
		this.mLoadableInner.loadAsync();
	}
	
	public void retryLoadAsync() {
		this.mLoadableInner.retryLoadAsync();
	}
	
	public void addDoneLoadingListener(Runnable listener) {
		this.mLoadableInner.addDoneLoadingListener(listener);
	}
	
	public boolean removeDoneLoadingListener(Runnable listener) {
		return this.mLoadableInner.removeDoneLoadingListener(listener);
	}
	
	public void addLoadStatusChangedListener(LoadStatusChangedListener listener) {
		this.mLoadableInner.addLoadStatusChangedListener(listener);
	}
	
	public boolean removeLoadStatusChangedListener(LoadStatusChangedListener listener) {
		return this.mLoadableInner.removeLoadStatusChangedListener(listener);
	}
	
	private ListenableFuture<?> createRequestFuture(CoreRequest coreRequest) {
		// Only image requests are served; any other request type throws
		// UnsupportedOperationException out of the request callback.
		if (!(coreRequest instanceof CoreImageRequest)) {
			throw new UnsupportedOperationException("Not implemented");
		} else {
			// Web URLs are fetched remotely with this symbol as the remote resource; a file path
			// or raw URI is read locally by ImageBytesLoader using the converter field.
			if (UrlUtils.isWebUrl(coreRequest.getUri())) {
				return RemoteRequests.fetchBytes(coreRequest, this, coreRequest.getUri(), false);
			} else {
				return (new ImageBytesLoader(coreRequest, mImageToRawByteConverter)).startAsync();
			}
		}
	}
}
