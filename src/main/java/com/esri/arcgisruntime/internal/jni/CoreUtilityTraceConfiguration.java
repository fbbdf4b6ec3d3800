/*
 * Wraps a native trace configuration. It is a mutable bag of settings: domain network, source and
 * target tiers, filter, traversability, output condition, shortest-path attribute, functions,
 * propagators, output asset types and several include flags. Getters read each setting fresh from
 * the native object and wrap any returned handle, giving null for 0. Setters pass the wrapped
 * object's handle, or 0 for null, to the matching native call. The object is either created empty
 * through the public constructor or adopted through fromHandle, and the finalizer destroys it
 * once.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

public class CoreUtilityTraceConfiguration {
	static {
		ArcGISRuntimeEnvironment.initialize();
	}

	/**
	 * Set by the first dispose call, so that the native object is not destroyed a second time.
	 */
	private final AtomicBoolean mDisposed = new AtomicBoolean(false);

	protected long handle;

	public static CoreUtilityTraceConfiguration fromHandle(long handle) {
		CoreUtilityTraceConfiguration obj;
		if (handle != 0) {
			// The only constructor here is the public one, and it calls nativeCreate, so this
			// instance already owns a new native configuration before the given handle is adopted.
			obj = new CoreUtilityTraceConfiguration();
			// Because of that constructor call, this branch does fire here: the freshly created
			// native object is destroyed, so that it is not leaked when its handle is overwritten.
			if (obj.handle != 0)
				nativeDestroy(obj.handle);
			obj.handle = handle;
		} else {
			obj = null;
		}
		return obj;
	}

	/**
	 * Returns a new wrapper on each call, or null when no domain network is set on the native
	 * side.
	 */
	public CoreUtilityDomainNetwork getDomainNetwork() {
		long _result = nativeGetDomainNetwork(getHandle());
		CoreUtilityDomainNetwork returnValue = CoreUtilityDomainNetwork.fromHandle(_result);
		return returnValue;
	}

	private static native long nativeGetDomainNetwork(long handle);

	public CoreUtilityTraceFilter getFilter() {
		long _result = nativeGetFilter(getHandle());
		CoreUtilityTraceFilter returnValue = CoreUtilityTraceFilter.fromHandle(_result);
		return returnValue;
	}

	private static native long nativeGetFilter(long handle);

	/**
	 * The functions come back as one native vector handle, wrapped by CoreVector.fromHandle.
	 */
	public CoreVector getFunctions() {
		long _result = nativeGetFunctions(getHandle());
		CoreVector returnValue = CoreVector.fromHandle(_result);
		return returnValue;
	}

	private static native long nativeGetFunctions(long handle);

	public long getHandle() {
		return this.handle;
	}

	/**
	 * The boolean getters such as this one pass the native value through unchanged and keep no
	 * Java-side copy.
	 */
	public boolean getIgnoreBarriersAtStartingPoints() {
		boolean _result = nativeGetIgnoreBarriersAtStartingPoints(getHandle());
		 return _result;
	}

	private static native boolean nativeGetIgnoreBarriersAtStartingPoints(long handle);

	/**
	 * Errors from dispose are printed and swallowed so that finalization continues, and
	 * super.finalize runs in the finally block whatever happens.
	 */
	@Override
	protected void finalize() throws Throwable {
		try {
			dispose();
		} catch (Exception ex) {
			// handle the exception
			System.err.println("Error - exception thrown in finalizer of CoreUtilityTraceConfiguration.\n"
					+ ex.getMessage());
			ex.printStackTrace();
		} finally {
			super.finalize();
		}
	}

	public boolean getIncludeBarriers() {
		boolean _result = nativeGetIncludeBarriers(getHandle());
		 return _result;
	}

	private static native boolean nativeGetIncludeBarriers(long handle);

	public boolean getIncludeContainers() {
		boolean _result = nativeGetIncludeContainers(getHandle());
		 return _result;
	}

	private static native boolean nativeGetIncludeContainers(long handle);

	public boolean getIncludeContent() {
		boolean _result = nativeGetIncludeContent(getHandle());
		 return _result;
	}

	private static native boolean nativeGetIncludeContent(long handle);

	public boolean getIncludeIsolatedFeatures() {
		boolean _result = nativeGetIncludeIsolatedFeatures(getHandle());
		 return _result;
	}

	private static native boolean nativeGetIncludeIsolatedFeatures(long handle);

	public boolean getIncludeStructures() {
		boolean _result = nativeGetIncludeStructures(getHandle());
		 return _result;
	}

	private static native boolean nativeGetIncludeStructures(long handle);

	/**
	 * Returned as a CoreVector wrapper over the native collection; each call wraps the handle
	 * returned by that call.
	 */
	public CoreVector getOutputAssetTypes() {
		long _result = nativeGetOutputAssetTypes(getHandle());
		CoreVector returnValue = CoreVector.fromHandle(_result);
		return returnValue;
	}

	private static native long nativeGetOutputAssetTypes(long handle);

	/**
	 * Wrapped through CoreUtilityTraceCondition.fromHandle, so the result's class matches the
	 * native condition type, or is null when none is set.
	 */
	public CoreUtilityTraceCondition getOutputCondition() {
		long _result = nativeGetOutputCondition(getHandle());
		CoreUtilityTraceCondition returnValue = CoreUtilityTraceCondition.fromHandle(_result);
		return returnValue;
	}

	private static native long nativeGetOutputCondition(long handle);

	public CoreVector getPropagators() {
		long _result = nativeGetPropagators(getHandle());
		CoreVector returnValue = CoreVector.fromHandle(_result);
		return returnValue;
	}

	private static native long nativeGetPropagators(long handle);

	/**
	 * Returns null when the native side gives handle 0 for this attribute.
	 */
	public CoreUtilityNetworkAttribute getShortestPathNetworkAttribute() {
		long _result = nativeGetShortestPathNetworkAttribute(getHandle());
		CoreUtilityNetworkAttribute returnValue = CoreUtilityNetworkAttribute.fromHandle(_result);
		return returnValue;
	}

	private static native long nativeGetShortestPathNetworkAttribute(long handle);

	/**
	 * The source and target tiers are read through separate native calls; each result is wrapped,
	 * and handle 0 gives null.
	 */
	public CoreUtilityTier getSourceTier() {
		long _result = nativeGetSourceTier(getHandle());
		CoreUtilityTier returnValue = CoreUtilityTier.fromHandle(_result);
		return returnValue;
	}

	private static native long nativeGetSourceTier(long handle);

	public CoreUtilityTier getTargetTier() {
		long _result = nativeGetTargetTier(getHandle());
		CoreUtilityTier returnValue = CoreUtilityTier.fromHandle(_result);
		return returnValue;
	}

	private static native long nativeGetTargetTier(long handle);

	/**
	 * Wrapped by CoreUtilityTraversability.fromHandle, while setTraversability reads the handle
	 * back with getNativeHandle.
	 */
	public CoreUtilityTraversability getTraversability() {
		long _result = nativeGetTraversability(getHandle());
		CoreUtilityTraversability returnValue = CoreUtilityTraversability.fromHandle(_result);
		return returnValue;
	}

	private static native long nativeGetTraversability(long handle);

	public boolean getValidateConsistency() {
		boolean _result = nativeGetValidateConsistency(getHandle());
		 return _result;
	}

	private static native boolean nativeGetValidateConsistency(long handle);

	/**
	 * The boolean setters such as this one write straight through to the native object; getters
	 * read the value back from there.
	 */
	public void setIncludeBarriers(boolean includeBarriers) {
		nativeSetIncludeBarriers(getHandle(), includeBarriers);
	}

	private static native void nativeSetIncludeBarriers(long handle, boolean includeBarriers);

	public void setIncludeContainers(boolean includeContainers) {
		nativeSetIncludeContainers(getHandle(), includeContainers);
	}

	private static native void nativeSetIncludeContainers(long handle, boolean includeContainers);

	public void setIncludeContent(boolean includeContent) {
		nativeSetIncludeContent(getHandle(), includeContent);
	}

	private static native void nativeSetIncludeContent(long handle, boolean includeContent);

	public void setIncludeIsolatedFeatures(boolean includeIsolatedFeatures) {
		nativeSetIncludeIsolatedFeatures(getHandle(), includeIsolatedFeatures);
	}

	private static native void nativeSetIncludeIsolatedFeatures(long handle, boolean includeIsolatedFeatures);

	public void setIncludeStructures(boolean includeStructures) {
		nativeSetIncludeStructures(getHandle(), includeStructures);
	}

	private static native void nativeSetIncludeStructures(long handle, boolean includeStructures);

	public void setValidateConsistency(boolean validateConsistency) {
		nativeSetValidateConsistency(getHandle(), validateConsistency);
	}

	private static native void nativeSetValidateConsistency(long handle, boolean validateConsistency);

	/**
	 * A null tier is sent as handle 0.
	 */
	public void setTargetTier(CoreUtilityTier targetTier) {
		// initialize any targetTier passed in
		long targetTierHandle = 0;
		if (targetTier != null) {
			targetTierHandle = targetTier.getHandle();
		}
		nativeSetTargetTier(getHandle(), targetTierHandle);
	}

	private static native void nativeSetTargetTier(long handle, long targetTier);

	/**
	 * The domain network is passed by handle, with 0 standing for null, the same mapping the other
	 * object setters use.
	 */
	public void setDomainNetwork(CoreUtilityDomainNetwork domainNetwork) {
		// initialize any domainNetwork passed in
		long domainNetworkHandle = 0;
		if (domainNetwork != null) {
			domainNetworkHandle = domainNetwork.getHandle();
		}
		nativeSetDomainNetwork(getHandle(), domainNetworkHandle);
	}

	private static native void nativeSetDomainNetwork(long handle, long domainNetwork);

	public void setFilter(CoreUtilityTraceFilter filter) {
		// initialize any filter passed in
		long filterHandle = 0;
		if (filter != null) {
			filterHandle = filter.getHandle();
		}
		nativeSetFilter(getHandle(), filterHandle);
	}

	private static native void nativeSetFilter(long handle, long filter);

	public void setIgnoreBarriersAtStartingPoints(boolean ignoreBarriersAtStartingPoints) {
		nativeSetIgnoreBarriersAtStartingPoints(getHandle(), ignoreBarriersAtStartingPoints);
	}

	private static native void nativeSetIgnoreBarriersAtStartingPoints(long handle, boolean ignoreBarriersAtStartingPoints);

	/**
	 * Accepts any condition wrapper, including AND/OR compositions, because only its handle is
	 * passed on.
	 */
	public void setOutputCondition(CoreUtilityTraceCondition outputCondition) {
		// initialize any outputCondition passed in
		long outputConditionHandle = 0;
		if (outputCondition != null) {
			outputConditionHandle = outputCondition.getHandle();
		}
		nativeSetOutputCondition(getHandle(), outputConditionHandle);
	}

	private static native void nativeSetOutputCondition(long handle, long outputCondition);

	public void setShortestPathNetworkAttribute(CoreUtilityNetworkAttribute shortestPathNetworkAttribute) {
		// initialize any shortestPathNetworkAttribute passed in
		long shortestPathNetworkAttributeHandle = 0;
		if (shortestPathNetworkAttribute != null) {
			shortestPathNetworkAttributeHandle = shortestPathNetworkAttribute.getHandle();
		}
		nativeSetShortestPathNetworkAttribute(getHandle(), shortestPathNetworkAttributeHandle);
	}

	private static native void nativeSetShortestPathNetworkAttribute(long handle, long shortestPathNetworkAttribute);

	public void setSourceTier(CoreUtilityTier sourceTier) {
		// initialize any sourceTier passed in
		long sourceTierHandle = 0;
		if (sourceTier != null) {
			sourceTierHandle = sourceTier.getHandle();
		}
		nativeSetSourceTier(getHandle(), sourceTierHandle);
	}

	private static native void nativeSetSourceTier(long handle, long sourceTier);

	/**
	 * Takes the handle through getNativeHandle rather than getHandle; null becomes 0.
	 */
	public void setTraversability(CoreUtilityTraversability traversability) {
		// initialize any traversability passed in
		long traversabilityHandle = 0;
		if (traversability != null) {
			traversabilityHandle = traversability.getNativeHandle();
		}
		nativeSetTraversability(getHandle(), traversabilityHandle);
	}

	private static native void nativeSetTraversability(long handle, long traversability);

	/**
	 * compareAndSet ensures that only one call reaches nativeDestroy; handle is zeroed after it.
	 */
	private void dispose() {
		if (mDisposed.compareAndSet(false, true)) {
			if (getHandle() != 0) {
				nativeDestroy(getHandle());
			}

			this.handle = 0;
		}
	}

	protected static native void nativeDestroy(long handle);

	/**
	 * Creates a new native configuration with native-side defaults and owns its handle.
	 */
	public CoreUtilityTraceConfiguration() {
		this.handle = nativeCreate();
	}

	private static native long nativeCreate();
}
