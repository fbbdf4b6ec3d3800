/*
 * Reads the bytes an image core request asks for and answers the request with them on a worker
 * thread.
 */
package com.esri.arcgisruntime.internal.picture;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.concurrent.ExceptionUtils;
import com.esri.arcgisruntime.internal.concurrent.ListenableTask;
import com.esri.arcgisruntime.internal.concurrent.WorkerPool;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.util.FileUtils;

import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * Reads the image bytes for a core request, either from the requested URI or, for a raw URI, from the raw byte
 * converter.
 *
 */
public final class ImageBytesLoader {
	
	private CoreRequest mCoreRequest;
	private RawByteConverter mImageToRawByteConverter;
	
	ImageBytesLoader(CoreRequest coreRequest, RawByteConverter imageToRawByteConverter) {
		this.mCoreRequest = coreRequest;
		this.mImageToRawByteConverter = imageToRawByteConverter;
	}
	
	public byte[] readBytes() throws IOException {
		// A URI that begins with "raw", such as the "raw12345" a marker symbol builds from a
		// converter's hash code, is served by the converter; any other URI is read through
		// FileUtils.
		return mCoreRequest.getUri().startsWith("raw") ? mImageToRawByteConverter.toRawBytes() : FileUtils
				.readBytes(mCoreRequest.getUri());
	}
	
	public ListenableFuture<byte[]> startAsync() {
		@SuppressWarnings("unchecked")
		ListenableTask<byte[]> future = new ListenableTask<byte[]>(new Callable() {
			@Override
			public Object call() throws Exception {
				return loadBytes();
			}
			
			public byte[] loadBytes() {
				byte[] bits = null;
				Throwable thrown = null;
				try {
					bits = readBytes();
				} catch (Exception ex) {
					thrown = ExceptionUtils.convert(ex);
				}
				
				// A canceled request gets no response. A failed read answers the request with the
				// converted error and completes the future with null.
				if (!mCoreRequest.isCanceled()) {
					mCoreRequest.respond(bits, thrown);
				}
				return bits;
			}
		});
		
		// Runs on the shared worker pool; the returned task is also the future that callers listen
		// on.
		WorkerPool.getExecutor().execute(future);
		return future;
	}
}
