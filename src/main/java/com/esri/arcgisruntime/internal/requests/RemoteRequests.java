/*
 * Passes the outcome of asynchronous byte fetches back to a CoreRequest: each public method starts
 * the work and attaches a done listener that reads the future and calls complete with the bytes or
 * the unwrapped error. fetchBytes and fetchBytesWithOptions build a ResourceRequest and go through
 * submitRequest, and runRequest runs any callable on the worker pool; all three share
 * notifyRequestDone. fetchBytesAsync has its own listener, which does not recover a response body
 * from a failure. Every listener skips complete once the request is canceled.
 */
package com.esri.arcgisruntime.internal.requests;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.concurrent.ListenableTask;
import com.esri.arcgisruntime.internal.concurrent.ThrowableUnwrapper;
import com.esri.arcgisruntime.internal.concurrent.WorkerPool;
import com.esri.arcgisruntime.internal.net.request.ByteRequest;
import com.esri.arcgisruntime.internal.net.request.ResourceRequest;
import com.esri.arcgisruntime.internal.net.request.RestRequest;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.io.HttpResponseException;
import com.esri.arcgisruntime.io.JsonEmbeddedException;
import com.esri.arcgisruntime.io.RemoteResource;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class RemoteRequests {

  public static ListenableFuture<?> fetchBytesAsync(final CoreRequest request, final RemoteResource resource,
      final String endPoint, final Map<String, String> parameters) {
    // The ByteRequest executes synchronously inside the task, so it holds a worker-pool thread
    // until execute returns.
    final ListenableTask<byte[]> task = new ListenableTask<>(new Callable<byte[]>() {
      @Override
      public byte[] call() throws Exception {
        return new ByteRequest(resource, endPoint, parameters).execute();
      }
    });
    // The listener is registered before the task is handed to the executor, so the task cannot
    // finish before the listener is in place.
    task.addDoneListener(new Runnable() {
      @Override
      public void run() {
        byte[] result = null;
        Throwable exception;
        try {
          result = task.get();
          exception = null;
        } catch (InterruptedException | ExecutionException | CancellationException e) {
          // An ExecutionException is unwrapped to its cause, and interruption or cancellation is
          // reported as the error with a null result.
          exception = ThrowableUnwrapper.unwrap(e);
        }
        if (!request.isCanceled()) {
          request.complete(result, exception);
        }
      }
    });
    WorkerPool.getExecutor().execute(task);
    // Cancelling the returned task makes get throw CancellationException, which the listener above
    // passes on as the error.
    return task;
  }

  public static ListenableFuture<?> fetchBytes(CoreRequest request, RemoteResource resource, String endPoint,
      boolean isHttpAuthenticationNecessary) {
    return submitRequest(request,
        new ResourceRequest(resource, endPoint, isHttpAuthenticationNecessary));
  }

  public static ListenableFuture<?> fetchBytesWithOptions(CoreRequest request, RemoteResource resource,
      String endPoint, Map<String, String> parameters, boolean isCancelable, boolean isHttpAuthenticationNecessary) {
    return submitRequest(request,
        new ResourceRequest(resource, endPoint, parameters, isCancelable, isHttpAuthenticationNecessary));
  }

  public static ListenableFuture<byte[]> submitRequest(CoreRequest request, RestRequest<byte[]> restRequest) {
    ListenableFuture<byte[]> future = restRequest.executeAsync();
    notifyRequestDone(future, request);
    return future;
  }

  public static ListenableTask<byte[]> runRequest(CoreRequest request, Callable<byte[]> callable) {
    ListenableTask<byte[]> task = new ListenableTask<>(callable);
    // As in fetchBytesAsync, the listener is attached before execution starts.
    notifyRequestDone(task, request);
    WorkerPool.getExecutor().execute(task);
    return task;
  }

  private static void notifyRequestDone(final ListenableFuture<byte[]> future, final CoreRequest request) {
    future.addDoneListener(new Runnable() {
      @Override
      public void run() {
        byte[] data = null;
        Throwable error = null;
        try {
          data = future.get();
        } catch (Exception ex) {
          error = ThrowableUnwrapper.unwrap(ex);
        }
        // Failed HTTP and JSON requests still pass their response body along
        if (error instanceof HttpResponseException) {
          // The error is still passed, so complete receives both the failure and the server's
          // response body.
          data = ((HttpResponseException) error).getResponseData();
        } else if (error instanceof JsonEmbeddedException) {
          data = ((JsonEmbeddedException) error).getResponseData();
        }
        // A canceled core request gets neither data nor error.
        if (!request.isCanceled()) {
          request.complete(data, error);
        }
      }
    });
  }
}
