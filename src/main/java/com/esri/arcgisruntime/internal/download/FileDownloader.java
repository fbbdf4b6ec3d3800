/*
 * Downloads a remote file to the local path named by a core file request, running on the shared
 * worker pool. The returned future completes once the stream is fully copied. A response callback
 * records the reported content length into shared volatile state, and the copy loop reads it when
 * reporting progress. Interruption is checked before the output file is opened and before each
 * buffer is written, so cancelling the task stops the copy.
 */
package com.esri.arcgisruntime.internal.download;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.concurrent.ListenableTask;
import com.esri.arcgisruntime.internal.concurrent.WorkerPool;
import com.esri.arcgisruntime.internal.http.HttpEntity;
import com.esri.arcgisruntime.internal.http.HttpResponse;
import com.esri.arcgisruntime.internal.net.request.common.StreamRequest;
import com.esri.arcgisruntime.internal.net.request.common.ResponseListener;
import com.esri.arcgisruntime.internal.util.Preconditions;
import com.esri.arcgisruntime.internal.util.MapConverter;
import com.esri.arcgisruntime.internal.util.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;

public final class FileDownloader {

  /**
   * Read buffer of 4096 bytes; each read copies at most this many bytes to the file.
   */
  private static final int DEFAULT_BUFFER_SIZE = 1024 * 4;
  private static final int EOF = -1;

  private String mFileName;
  /**
   * Volatile because it is written from the response callback and read during progress reporting;
   * it stays 0 until a response entity supplies a length.
   */
  private volatile long mDownloadSize;
  private com.esri.arcgisruntime.internal.jni.CoreFileRequest mCoreFileRequest;
  private com.esri.arcgisruntime.io.RemoteResource mRemoteResource;
  private ProgressListener mProgressListener; // not currently used

  public FileDownloader(com.esri.arcgisruntime.internal.jni.CoreFileRequest coreFileRequest,
      com.esri.arcgisruntime.io.RemoteResource remoteResource) {
    mCoreFileRequest = coreFileRequest;
    mRemoteResource = remoteResource;
  }

  /**
   * Wraps the download in a ListenableTask and hands it to the WorkerPool, then returns the task
   * itself as the future. Its result is null on success, and it carries the exception if the
   * download fails.
   */
  public ListenableFuture<?> downloadAsync() {
    Callable<Void> callable = new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        return downloadTask();
      }
    };
    ListenableTask<?> task = new ListenableTask<>(callable);
    WorkerPool.getInstance().execute(task);
    return task;
  }

  private Void downloadTask() throws Exception {
    download();
    return null;
  }

  /**
   * Opens the request stream, then copies it to the file in buffer-sized chunks and returns the
   * total bytes written. For example, a 10000-byte body is written as 4096 + 4096 + 1808 bytes.
   */
  private Long download() throws Exception {

    File file = new File(mCoreFileRequest.getPath());
    mFileName = file.getName();

    long byteCount = 0;
    FileOutputStream fos = null;
    InputStream in = null;

    try {
      byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
      in = new StreamRequest(mRemoteResource, mCoreFileRequest.getUrl(),
          MapConverter.toMap(mCoreFileRequest.getParameters()), false,
          new ResponseListener() {
            @Override
            public void onResponse(HttpResponse coreResponse) {
              // remember the total size reported by the response
              if (coreResponse != null) {
                HttpEntity entity = coreResponse.getEntity();
                if (entity != null) {
                  mDownloadSize = entity.getContentLength();
                }
              }
            }
          }).execute();

      // A null stream means the request produced no body, so nothing is written and the task fails
      // with an IOException.
      if (in == null) {
        throw new IOException("Failed to execute file download request.");
      }

      // Checked before opening the output so that a task cancelled during the request does not
      // create or truncate the target file.
      Preconditions.checkNotInterrupted(Thread.currentThread(), "Thread has been interrupted during file download.");

      fos = FileUtils.openOutputStream(file);

      int n;
      while (EOF != (n = in.read(buffer))) {
        Preconditions.checkNotInterrupted(Thread.currentThread(), "Thread has been interrupted during file download.");
        fos.write(buffer, 0, n);
        byteCount += n;
        reportProgress(byteCount);
      }
    } finally {
      // The output is closed before the input, and both are closed even when the copy fails or is
      // interrupted. A partly written file is left on disk.
      if (fos != null) {
        fos.close();
      }
      if (in != null) {
        in.close();
      }
    }

    return byteCount;
  }

  private void reportProgress(long progress) {
    ProgressListener listener = mProgressListener;
    if (listener != null) {
      listener.onProgress(progress, mDownloadSize);
    }
  }

  /**
   * Interface that callback implementers can use to be notified about progress updates while
   * downloading a file. This is called during the download process.
   * Currently not used.
   */
  public static interface ProgressListener {
    /**
     * Called periodically during the download process.
     * 
     * @param bytesDownloaded the number of bytes that have been downloaded so far, given in
     *          bytes (B).
     * @param totalByteCount the total number of bytes in the file being downloaded, given in
     *          bytes (B).
     */
    public void onProgress(long bytesDownloaded, long totalByteCount);
  }
}
