/*
 * Implements the Loadable2 load cycle for a popup through a volatile status field guarded by one
 * lock. load starts the cycle from NOTLOADED by reporting LOADING and issuing a PopupRequest.
 * setLoadFailure or cancelLoad then settles the status. retryLoad resets a failed load. The three
 * callback listeners must be set before any load, cancel or failure call, because the notify
 * methods call them without null checks.
 */
package com.esri.arcgisruntime.internal.mapping.popup;

import com.esri.arcgisruntime.internal.jni.CoreError;
import com.esri.arcgisruntime.internal.jni.DoneLoadingListener;
import com.esri.arcgisruntime.internal.jni.ErrorCode;
import com.esri.arcgisruntime.internal.jni.ErrorDomain;
import com.esri.arcgisruntime.internal.jni.LoadStatus2;
import com.esri.arcgisruntime.internal.jni.LoadStatusChangedListener2;
import com.esri.arcgisruntime.internal.jni.Loadable2;
import com.esri.arcgisruntime.internal.jni.RequestRequiredListener;
import com.esri.arcgisruntime.internal.util.CreatableCoreError;

public class PopupLoader implements Loadable2 {

    //member variables
    private volatile PopupRequest mPendingRequest;
    /**
     * Set to NOTLOADED only here and in retryLoad; load moves it to LOADING, and setLoadFailure or
     * cancelLoad moves it to LOADED or FAILEDTOLOAD.
     */
    private volatile LoadStatus2 mCoreLoadStatus = LoadStatus2.NOTLOADED;
    private volatile CreatableCoreError mCoreError = null;

    private DoneLoadingListener mCoreDoneLoadingCallbackListener;
    private LoadStatusChangedListener2 mCoreLoadStatusChangedCallbackListener;
    private RequestRequiredListener mCoreRequestRequiredCallbackListener;
    /**
     * Guards the status, error and failure fields; every listener callback in this class is made
     * after the lock is released.
     */
    private final Object mLock = new Object();

    //controls load failure
    private volatile Throwable mLoadUserDefinedFailure;

    /**
     * A throwable ends the load as FAILEDTOLOAD with an error built from it; null marks it LOADED
     * with no error. Both listeners are notified whatever the prior status was.
     */
    public void setLoadFailure(Throwable loadFailure) {
        synchronized (mLock) {
            mLoadUserDefinedFailure = loadFailure;
            if (mLoadUserDefinedFailure != null) {
                //set the core error from the provided exception
                mCoreError = new CreatableCoreError(loadFailure);
                mCoreLoadStatus = LoadStatus2.FAILEDTOLOAD;
            } else {
                //otherwise, turn off the failure.
                mCoreError = null;
                mCoreLoadStatus = LoadStatus2.LOADED;
            }
        }
        notifyLoadStatusChanged();
        notifyDoneLoading();
    }

    protected final void notifyLoadStatusChanged() {
        // Passes the status as read at call time, outside the lock, so a concurrent change may
        // already be visible.
        mCoreLoadStatusChangedCallbackListener.loadStatusChanged(mCoreLoadStatus);
    }

    //Start a Request with the core.
    protected final void issueRequest() {
        // Each call replaces the stored request, so cancelLoad reaches only the latest one.
        mPendingRequest = new PopupRequest();
        mCoreRequestRequiredCallbackListener.requestRequired(mPendingRequest);
    }

    @Override
    public void cancelLoad() {
        boolean canceled = false;
        synchronized (mLock) {
            // Only a load in progress can be canceled; in any other state this method does nothing
            // and fires no callbacks.
            if (mCoreLoadStatus == LoadStatus2.LOADING) {
                canceled = true;
                mCoreLoadStatus = LoadStatus2.FAILEDTOLOAD;
                mCoreError = new CreatableCoreError(ErrorCode.COMMONUSERCANCELED.getValue(), ErrorDomain.ARCGISRUNTIME);
            }
        }
        if (canceled) {
            // Read once into a local so a concurrent issueRequest cannot swap the field between
            // the null check and the cancel call.
            PopupRequest pendingRequest = mPendingRequest;
            if (pendingRequest != null) {
                pendingRequest.onCancelRequest();
            }
            notifyLoadStatusChanged();
            notifyDoneLoading();
        }
    }

    protected void startLoad() {
        // LOADING is reported to the status listener before the request goes out.
        notifyLoadStatusChanged();
        issueRequest();
    }

    // Starts loading when not yet loaded; when already loaded or failed, reports the result right away.
    @Override
    public void load() {
        // maintain state for the exit method
        boolean loadShouldStart = false;
        boolean notifyDoneLoading = false;

        synchronized (mLock) {
            switch (mCoreLoadStatus) {
                case NOTLOADED:
                    mCoreLoadStatus = LoadStatus2.LOADING;
                    loadShouldStart = true;
                    break;
                case LOADING:
                    // A second load while LOADING returns with no callback.
                    break;
                default:
                    // LOADED or FAILEDTOLOAD: the done callback is repeated with the stored error,
                    // which is null after a success.
                    notifyDoneLoading = true;
                    break;
            }
        }

        if (loadShouldStart) {
            startLoad();
        } else if (notifyDoneLoading) {
            notifyDoneLoading();
        }
    }

    @Override
    public void retryLoad() {
        synchronized (mLock) {
            // Example: after cancelLoad, FAILEDTOLOAD becomes NOTLOADED here, then load moves it
            // to LOADING and issues a fresh request; in other states load runs unchanged.
            if (mCoreLoadStatus == LoadStatus2.FAILEDTOLOAD) {
                mCoreLoadStatus = LoadStatus2.NOTLOADED;
                mCoreError = null;
                mLoadUserDefinedFailure = null;
            }
        }
        load();
    }

    @Override
    public CoreError getLoadError() {
        // Unsynchronized volatile read; a separate getLoadStatus call may see a newer state.
        return mCoreError;
    }

    @Override
    public LoadStatus2 getLoadStatus() {
        return mCoreLoadStatus;
    }

    @Override
    public void setRequestRequiredCallbackListener(RequestRequiredListener requestRequiredCallbackListener) {
        mCoreRequestRequiredCallbackListener = requestRequiredCallbackListener;
    }

    @Override
    public void setDoneLoadingCallbackListener(DoneLoadingListener doneLoadingCallbackListener) {
        mCoreDoneLoadingCallbackListener = doneLoadingCallbackListener;
    }

    @Override
    public void setLoadStatusChangedCallbackListener(LoadStatusChangedListener2 loadStatusChangedCallbackListener) {
        mCoreLoadStatusChangedCallbackListener = loadStatusChangedCallbackListener;
    }


    protected void notifyDoneLoading() {
        mCoreDoneLoadingCallbackListener.doneLoading(mCoreError);
    }

}
