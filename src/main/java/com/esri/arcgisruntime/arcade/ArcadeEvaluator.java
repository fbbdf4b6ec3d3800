package com.esri.arcgisruntime.arcade;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.data.FeatureTable;
import com.esri.arcgisruntime.internal.concurrent.ElementFuture;
import com.esri.arcgisruntime.internal.io.RequestContext;
import com.esri.arcgisruntime.internal.jni.CoreArcadeEvaluator;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.loadable.CoreLoadable;
import com.esri.arcgisruntime.internal.requestable.RequestDispatcher;
import com.esri.arcgisruntime.internal.util.ArgumentChecks;
import com.esri.arcgisruntime.internal.util.CoreArrayList;
import com.esri.arcgisruntime.internal.util.CoreEnumConverter;
import com.esri.arcgisruntime.internal.util.ElementConverter;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.loadable.LoadStatusChangedListener;
import com.esri.arcgisruntime.loadable.Loadable;
import com.esri.arcgisruntime.mapping.GeoElement;

import java.util.List;
import java.util.Map;

/**
 * Represents an expression and a profile pair. This can be a standalone evaluator or can be used to retrieve the
 * attributes used in a profile and expression pair.
 */
public class ArcadeEvaluator implements Loadable {

    /**
     * Native evaluator; loading, evaluation and attribute lookups all delegate to it.
     */
    private final CoreArcadeEvaluator mCoreArcadeEvaluator;
    /**
     * All Loadable methods forward to this. It also sends native requests raised while loading to
     * processRequest.
     */
    private final CoreLoadable mLoadableInner;
    private final RequestDispatcher mRequestHandler;

    private List<String> mProfileVariablesUsed;
    /**
     * Set by the public constructor. When the evaluator comes from createFromInternal, it stays
     * null until getExpression fills it from native state.
     */
    private ArcadeExpression mExpression;

    /**
     * Creates a new Arcade evaluator for the given Arcade 'expression' and 'profile'.
     *
     * @param arcadeExpression The Arcade expression
     * @param arcadeProfile    The Arcade profile to use
     */
    public ArcadeEvaluator(ArcadeExpression arcadeExpression, ArcadeProfile arcadeProfile) {
        // The caller's expression is kept, so getExpression returns that same instance rather than
        // a new wrapper.
        this(ArcadeEvaluator.createCoreEvaluator(arcadeExpression, arcadeProfile));
        this.mExpression = arcadeExpression;
    }

    private ArcadeEvaluator(CoreArcadeEvaluator arg) {
        // Assigned before the CoreLoadable is built, because that loadable's request callback
        // calls processRequest, which uses this dispatcher.
        mRequestHandler = new RequestDispatcher();
        mCoreArcadeEvaluator = arg;
        mLoadableInner = new CoreLoadable(this, mCoreArcadeEvaluator,
              coreRequest -> processRequest(coreRequest));
    }

    /**
     * Static so the null checks can run inside the this(...) call, ahead of native construction.
     * The error messages use the names "expression" and "profile".
     */
    private static CoreArcadeEvaluator createCoreEvaluator(ArcadeExpression arcadeExpression, ArcadeProfile arcadeProfile) {
        ArgumentChecks.checkNotNull(arcadeExpression, "expression");
        ArgumentChecks.checkNotNull(arcadeProfile, "profile");
        return new CoreArcadeEvaluator(arcadeExpression.getInternal(),
              CoreEnumConverter.toCoreArcadeProfile(arcadeProfile));
    }


    /**
     * Creates an {@link ArcadeEvaluator} object from the internal identifier, where the internal identifier is
     * obtained from a CoreArcadeEvaluator.
     *
     * @param arg the internal identifier from a CoreArcadeEvaluator
     * @return an ArcadeEvaluator object
     */
    public static ArcadeEvaluator createFromInternal(CoreArcadeEvaluator arg) {
        // A null native evaluator maps to null, not to a wrapper.
        return (arg == null) ? null : new ArcadeEvaluator(arg);
    }

    /**
     * Adds the specified runnable to the runnable queue.
     * Will be called once when on completion of the loading process.
     *
     * @param runnable the runnable to add
     */
    @Override
    public void addDoneLoadingListener(Runnable runnable) {
        mLoadableInner.addDoneLoadingListener(runnable);
    }

    /**
     * Adds the specified listener to the collection.
     * Will be notified when LoadStatus is changed.
     *
     * @param listener the listener to add
     */
    @Override
    public void addLoadStatusChangedListener(LoadStatusChangedListener listener) {
        mLoadableInner.addLoadStatusChangedListener(listener);
    }

    /**
     * Cancel loading at any stage.
     */
    @Override
    public void cancelLoad() {
        mLoadableInner.cancelLoad();
    }

    /**
     * Evaluates the expression and profile pair using 'profileVariables' as inputs and returns an evaluation result.
     *
     * @param profileVariables A Map with the Arcade profile variables, where the key represents the
     *                         variable name in the profile, and the value represents the value used to evaluate the
     *                         variable.
     * @return The evaluation result
     */
    public ListenableFuture<ArcadeEvaluationResult> evaluateAsync(Map<String, Object> profileVariables) {

        // Only a null map is rejected; an empty map is passed through to native evaluation.
        ArgumentChecks.checkNotNull(profileVariables, "profileVariables");

        // The anonymous subclass wraps the native element when the future completes. A null native
        // result becomes null through createFromInternal.
        return new ElementFuture<ArcadeEvaluationResult>(mCoreArcadeEvaluator.evaluateAsync(
              ElementConverter.toCoreDictionary(profileVariables, String.class, Object.class))) {

            @Override
            protected ArcadeEvaluationResult convertElement(CoreElement futureResult) {

                return ArcadeEvaluationResult.createFromInternal(futureResult.getArcadeEvaluationResult());
            }
        };
    }

    /**
     * Returns a list of any attributes used by the profile and expression pair for the given 'variableName'
     * variable, using a {@link GeoElement} as the attribute name source.
     *
     * @param variableName   The name of the variable (i.e., defined by the profile) to get attributes for.
     * @param geoElementType The {@link GeoElement} to extract attributes from.
     * @return A list of attributes used.
     */
    public ListenableFuture<List<String>> getAttributesAsync(String variableName, GeoElement geoElementType) {
        ArgumentChecks.checkNotNull(variableName, "variableName");
        // The error message names "attributeNameSource", the same name the FeatureTable overload
        // uses.
        ArgumentChecks.checkNotNull(geoElementType, "attributeNameSource");

        // The GeoElement is converted to a native element before the call.
        return new ElementFuture<List<String>>(mCoreArcadeEvaluator.getAttributesUsingGeoElementAsync(
              variableName, ElementConverter.toCoreElement(geoElementType))) {

            @Override
            protected List<String> convertElement(CoreElement futureResult) {

                // The returned list wraps the native array from the completed future.
                return CoreArrayList.wrapCoreArray(futureResult.getArray());
            }
        };
    }

    /**
     * Returns a list of any attributes used by the profile and expression pair for the given 'variableName'
     * variable, using a {@link FeatureTable} as the attribute name source.
     *
     * @param variableName       The name of the variable (i.e., defined by the profile) to get attributes for.
     * @param featureTableAttrSrc The {@link FeatureTable} to use as the attribute name source.
     * @return A list of attributes to be used.
     */
    public ListenableFuture<List<String>> getAttributesAsync(String variableName, FeatureTable featureTableAttrSrc) {
        ArgumentChecks.checkNotNull(variableName, "variableName");
        ArgumentChecks.checkNotNull(featureTableAttrSrc, "attributeNameSource");

        // The table's native handle is passed directly, with no element conversion.
        return new ElementFuture<List<String>>(mCoreArcadeEvaluator.getAttributesUsingFeatureTableAsync(
              variableName, featureTableAttrSrc.getInternal())) {

            @Override
            protected List<String> convertElement(CoreElement futureResult) {

                return CoreArrayList.wrapCoreArray(futureResult.getArray());
            }
        };
    }

    /**
     * Gets the expression this evaluator is based on.
     *
     * @return An expression
     */

    public ArcadeExpression getExpression() {
        // Built from native state on first call and then cached.
        if (mExpression == null) {
            mExpression = ArcadeExpression.createFromInternal(mCoreArcadeEvaluator.getExpression());
        }
        return mExpression;
    }

    /**
     * Gets an internal identifier containing state from a native object.
     *
     * @return the internal identifier
     */
    public CoreArcadeEvaluator getInternal() {
        return mCoreArcadeEvaluator;
    }

    /** Get the load error, or null if there is none.
     *
     * @return the load error
     */
    @Override
    public ArcGISRuntimeException getLoadError() {
        return mLoadableInner.getLoadError();
    }

    /** Get the load status.
     *
     * @return the load status
     */
    @Override
    public LoadStatus getLoadStatus() {
        return mLoadableInner.getLoadStatus();
    }

    /**
     * Gets the evaluator's profile.
     *
     * @return An Arcade profile
     */
    public ArcadeProfile getProfile() {
        return CoreEnumConverter.toArcadeProfile(mCoreArcadeEvaluator.getProfile());
    }

    /**
     * Gets a list of profile variables used for the current expression and profile being evaluated.
     *
     * @return a list of profile variables being used
     */
    public List<String> getProfileVariablesUsed() {
        // The first result is cached and never refreshed, so later calls return the list obtained
        // on the first call.
        if (mProfileVariablesUsed == null) {
            mProfileVariablesUsed = CoreArrayList.wrapCoreArray(mCoreArcadeEvaluator
                  .getProfileVariablesUsed());
        }
        return mProfileVariablesUsed;
    }

    /**
     * Returns whether the evaluator is stable, that is, whether its
     * {@link #getExpression Expression} and {@link #getProfile Profile} do not have to be updated for evaluation.
     *
     * @return true if the state of the evaluator is stable for the given profile and expression pair.
     */
    public boolean isStable() {
        // Read from native state on every call; not cached.
        return mCoreArcadeEvaluator.isStable();
    }

    /**
     * Loads all resources required to create the Arcade evaluator.
     * Analyzes the current profile and expression, and sets its state to LoadStatus.LOADED.
     * Once the evaluator is loaded, Profile variables are available and can be used, amongst other information.
     */
    @Override
    public void loadAsync() {
        mLoadableInner.loadAsync();
    }

    /**
     * Removes the specified listener from the collection of listeners.
     * Returns true if the listener is successfully removed, otherwise false.
     *
     * @param runnable the runnable to remove
     * @return boolean indicating whether the listener was successfully removed
     */
    @Override
    public boolean removeDoneLoadingListener(Runnable runnable) {
        return mLoadableInner.removeDoneLoadingListener(runnable);
    }

    /**
     * Removes the specified listener from the collection of listeners
     * Returns true if the listener is successfully removed, otherwise false.
     *
     * @param listener the listener to remove
     * @return boolean indicating whether the listener was successfully removed
     */
    @Override
    public boolean removeLoadStatusChangedListener(LoadStatusChangedListener listener) {
        return mLoadableInner.removeLoadStatusChangedListener(listener);
    }

    /**
     * Retry loading an ArcGISLoadable Object
     */
    @Override
    public void retryLoadAsync() {
        mLoadableInner.retryLoadAsync();
    }

    private void processRequest(CoreRequest coreRequest) {
        // Only the request URI is supplied; the other two RequestContext arguments are null.
        mRequestHandler.handleRequest(coreRequest, new RequestContext(
              coreRequest.getUri(), null, null));
    }
}
