package com.esri.arcgisruntime.internal.util;

import com.esri.arcgisruntime.internal.jni.CoreError;
import com.esri.arcgisruntime.internal.jni.ErrorCode;
import com.esri.arcgisruntime.internal.jni.ErrorDomain;

/**
 * Concrete implementation of a {@link CoreError}, enabling the Java side to create a CoreError and pass it into Core.
 */
public final class CreatableCoreError extends CoreError {
  /**
   * Set only by the Throwable constructor; null for errors made from a code and domain.
   */
  private final Throwable mUserDefinedFailure;
  private final int mErrorCode;
  private final ErrorDomain mErrorDomain;

  /**
   * Holds no native resource, so there is nothing to release.
   */
  @Override
  public void dispose() {
    // this method is intentionally empty
  }

  /**
   * Creates a user defined CoreError from a failure Throwable. The error code and domain are predefined.
   */
  public CreatableCoreError(Throwable userDefinedFailure) {
    mUserDefinedFailure = userDefinedFailure;
    // The Throwable constructor always carries the user-defined failure code in the ARCGISRUNTIME
    // domain.
    mErrorCode = ErrorCode.COMMONUSERDEFINEDFAILURE.getValue();
    mErrorDomain = ErrorDomain.ARCGISRUNTIME;
  }

  @Override public int getCode() {
    return mErrorCode;
  }

  @Override
  public ErrorDomain getDomain() {
    return mErrorDomain;
  }

  /**
   * Creates a CoreError from a specific error code and domain, if the code is not a user defined failure code. For
   * UserDefinedFailure code please use {@link #CreatableCoreError(Throwable)}.
   */
  public CreatableCoreError(int errorCode, ErrorDomain domain) {
    // This code is reserved for the Throwable constructor, which keeps a failure object alongside
    // it.
    if (errorCode == ErrorCode.COMMONUSERDEFINEDFAILURE.getValue()) {
      throw new IllegalArgumentException("Illegal error code value - use CreatableCoreError(Throwable userDefinedFailure) instead");
    }
    mUserDefinedFailure = null;
    mErrorCode = errorCode;
    mErrorDomain = domain;
  }

  @Override
  public Object getUserDefinedFailure() {
    return mUserDefinedFailure;
  }

  @Override
  public String getAdditionalMessage() {
    return null;
  }

  @Override
  public String getMessage() {
    return null;
  }

  /**
   * Empty so finalization releases nothing for this Java-created error.
   */
  @Override
  protected void finalize() throws Throwable {
    // This method is intentionally empty.
  }
}
