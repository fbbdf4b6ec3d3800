/*
 * Exposes a native picture marker symbol as a loadable marker symbol whose image comes from a URL,
 * a local path, or a RawByteConverter. Constructors either wrap an existing native symbol, build
 * one from a URI with an optional request configuration, or build one with a synthetic "raw" URI
 * tied to a converter. Setters check ranges and forward to the native symbol. Load calls go to a
 * LoadableProxy whose callback turns each native data request into a registered PendingRequest.
 * Web URLs are fetched through RemoteRequests and other URIs through ImageBytesLoader.
 */
package com.esri.arcgisruntime.internal.picture;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.jni.CoreImage;
import com.esri.arcgisruntime.internal.jni.CoreImageRequest;
import com.esri.arcgisruntime.internal.jni.CorePictureMarkerSymbol;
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
import com.esri.arcgisruntime.symbology.MarkerSymbol;

import java.util.ArrayList;
import java.util.List;

public final class PictureMarkerSymbolImpl extends MarkerSymbol implements RemoteResource, Loadable {
	
	private final CorePictureMarkerSymbol mCorePictureMarkerSymbol;
	private final LoadableProxy mLoadableInner;
	private RequestConfiguration mRequestConfiguration;
	private Credential mCredential;
	private RawByteConverter mImageToRawByteConverter;
	/**
	 * Requests still in flight; the list is handed to each PendingRequest at registration.
	 */
	private final List<PendingRequest> mPendingRequests = new ArrayList<>();
	
	public PictureMarkerSymbolImpl(CorePictureMarkerSymbol corePictureMarkerSymbol) {
		super(corePictureMarkerSymbol);
		
		mCorePictureMarkerSymbol = corePictureMarkerSymbol;
		
		// One pending request is created and registered for every call the native symbol makes to
		// ask for data.
		mLoadableInner = new LoadableProxy(this, mCorePictureMarkerSymbol, new RequestRequiredCallback() {
			@Override
			public void requestRequired(CoreRequest request) {
				ListenableFuture future = createRequestFuture(request);
				PendingRequest pending = new PendingRequest(request, future, mPendingRequests);
				pending.register();
			}
		});
	}
	
	public static PictureMarkerSymbolImpl wrap(CorePictureMarkerSymbol picMarkerSym) {
		// A null native symbol yields null rather than a wrapper.
		PictureMarkerSymbolImpl impl = picMarkerSym != null ? new PictureMarkerSymbolImpl(picMarkerSym) : null;
		return impl;
	}
	
	public PictureMarkerSymbolImpl(String uri) {
		this(uri, null);
	}
	
	public PictureMarkerSymbolImpl(String uri, RequestConfiguration requestConfiguration) {
		this(createNativeSymbol(uri));
		// Assigned only after the delegated constructor returns, since this(...) must come first.
		mRequestConfiguration = requestConfiguration;
	}
	
	public PictureMarkerSymbolImpl(RawByteConverter imageToRawByteConverter) {
		this(createRawSymbol(imageToRawByteConverter));
		// The converter is kept so that createRequestFuture can pass it to ImageBytesLoader when
		// the native symbol requests its raw URI; it is read when a request arrives, not at
		// construction.
		mImageToRawByteConverter = imageToRawByteConverter;
	}
	
	private static CorePictureMarkerSymbol createNativeSymbol(String uri) {
		Preconditions.validate(uri, "url");
		return new CorePictureMarkerSymbol(uri);
	}
	
	private static CorePictureMarkerSymbol createRawSymbol(RawByteConverter imageToRawByteConverter) {
		if (imageToRawByteConverter == null) {
			throw new IllegalArgumentException(String.format("Parameter %s must not be null", "imageToByteConverter"));
		} else {
			// The URI is "raw" followed by the converter's hash code: a hash of 12345 gives
			// "raw12345" and a hash of -7 gives "raw-7". The prefix routes later reads to the
			// converter.
			return new CorePictureMarkerSymbol("raw" + imageToRawByteConverter.hashCode());
		}
	}
	
	/**
	 * Accepts 0.0 to 1.0 inclusive: 0.5 passes, while 1.01 or -0.1 throws
	 * IllegalArgumentException.
	 */
	private static void validateRange(float value, String name) {
		if (value < 0.0F || value > 1.0F) {
			throw new IllegalArgumentException(String.format("Parameter %s is out of range", name));
		}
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
		return mCorePictureMarkerSymbol.getImage();
	}
	
	public void setHeight(float height) {
		// Zero is allowed; only negative heights are rejected.
		if (height < 0.0F) {
			throw new IllegalArgumentException("Height can\'t be less than 0.");
		} else {
			mCorePictureMarkerSymbol.setHeight(height);
		}
	}
	
	public float getWidth() {
		return mCorePictureMarkerSymbol.getWidth();
	}
	
	public void setWidth(float width) {
		// Same rule as height: 0 passes, and any negative width throws.
		if (width < 0.0F) {
			throw new IllegalArgumentException("Width can\'t be less than 0.");
		} else {
			mCorePictureMarkerSymbol.setWidth(width);
		}
	}
	
	public float getOutlineWidth() {
		return mCorePictureMarkerSymbol.getOutlineWidth();
	}
	
	public String getUri() {
		return mCorePictureMarkerSymbol.getUri();
	}
	
	public float getOpacity() {
		return mCorePictureMarkerSymbol.getOpacity();
	}
	
	public void setOpacity(float opacity) {
		validateRange(opacity, "opacity");
		mCorePictureMarkerSymbol.setOpacity(opacity);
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
		// Only image requests are handled; other request types throw
		// UnsupportedOperationException.
		if (!(coreRequest instanceof CoreImageRequest)) {
			throw new UnsupportedOperationException("Not implemented");
		} else {
			// Web URLs go to RemoteRequests with this symbol as the remote resource; file paths
			// and raw URIs are read by ImageBytesLoader with the stored converter.
			if (UrlUtils.isWebUrl(coreRequest.getUri())) {
				return RemoteRequests.fetchBytes(coreRequest, this, coreRequest.getUri(), false);
			} else {
				return (new ImageBytesLoader(coreRequest, mImageToRawByteConverter)).startAsync();
			}
		}
	}
}
