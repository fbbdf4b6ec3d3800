package com.esri.arcgisruntime.internal.jni;

/**
 * Wrapper for a native fence geotrigger. Handle lifetime is managed by CoreGeotrigger.
 */
public class CoreFenceGeotrigger extends CoreGeotrigger {
	private CoreFenceGeotrigger(){}
	/**
	 * Wraps a native handle as a Core object
	 * @param handle
	 *   the native handle to wrap
	 * @return
	 *   the object from the handle
	 * @note this method destroys any previous wrapped object to prevent leaks
	 */
	public static CoreFenceGeotrigger wrapHandle(long handle) {
		// Returns null for a zero handle.
		CoreFenceGeotrigger instance = null;
		if (handle != 0) {
			instance = new CoreFenceGeotrigger();
			// This cannot be true on a fresh instance. It is a guard against leaking a handle.
			if (instance.handle != 0) {
				com.esri.arcgisruntime.internal.jni.CoreGeotrigger.nativeDestroy(instance.handle);
			}
			instance.handle = handle;
		}
		return instance;
	}

	/**
	 * Creates a fence geotrigger from a feed, a rule type and fence parameters.
	 * @param feed
	 *     the source of entity locations
	 * @param type
	 *     the rule type
	 * @param parameters
	 *  the fence definition
	 */
	public CoreFenceGeotrigger(CoreGeotriggerFeed feed, GeotriggerRuleType type , CoreFenceParameters parameters) {
		// The type must not be null, because getValue is called on it directly. A null feed or
		// null parameters become handle 0.
		handle = nativeCreateWithFeedAndRuleAndFence(feed != null ? feed.getHandle() : 0,type.getValue(),parameters != null ? parameters.getHandle() : 0);
	}

	/**
	 * Creates a fence geotrigger from a feed, a rule type, fence parameters, a message expression and a name.
	 *@param feed
          * 		the source of entity locations
          *@param type
          *		the rule type
          *@param parameters
          *		 the fence definition
          *@param expression  
          *		 the Arcade expression for the notification message
          *@param message  
          *		 the name of the geotrigger
	 */
	public CoreFenceGeotrigger(CoreGeotriggerFeed feed, GeotriggerRuleType type , CoreFenceParameters  parameters, CoreArcadeExpression expression , String message) {
		// The expression may be null and becomes handle 0. The message string is passed as the
		// native name argument.
		handle = nativeCreateWithFeedRuleFenceMessageExpressionAndName(feed != null ? feed.getHandle() : 0,type.getValue(),parameters != null ? parameters.getHandle() : 0,expression != null ? expression.getHandle(): 0,message);
	}

	//--------------------------------------------------------------------------
	// Public methods
	//--------------------------------------------------------------------------

	/**
	 * Returns the rule type.
	 * @return value - the rule type
	 */
	public GeotriggerRuleType getRuleType() {
		// Maps the native int back to the enum through fromValue.
		return GeotriggerRuleType.fromValue(nativeGetRuleType(getHandle())); 
	}
	
	/**
	 * Sets the rule type.
	 * @param value - the rule type
	 */
	public void setRuleType(GeotriggerRuleType value) {
		// A null value throws NullPointerException before any native call is made.
		nativeSetRuleType(getHandle(),value.getValue()); 
	}
	
	/**
	 * Returns the fence parameters.
	 * @return value - the fence definition
	 */
	public CoreFenceParameters getFenceParameters() {
		// Dispatches on the native object type, so the result can be any fence parameters
		// subclass.
		return CoreFenceParameters.fromHandle(nativeGetFenceParameters(getHandle())); 
	}
	/**
	 * Returns the feed accuracy mode.
	 * @return value - the feed accuracy mode
	 */
	public FeedAccuracyMode getFeedAccuracyMode( ){
		return FeedAccuracyMode.fromValue(nativeGetFeedAccuracyMode(getHandle())); 
	}
	
	/**
	 * Sets the feed accuracy mode.
	 * @param value - the feed accuracy mode
	 */
	public void setFeedAccuracyMode( FeedAccuracyMode value) {
		// A null mode throws NullPointerException.
		nativeSetFeedAccuracyMode(getHandle(),value.getValue()); 
	}

	/**
	 * Returns the spatial relationship used for entering and exiting the fence.
	 * @return value - the enter/exit spatial relationship
	 */
	public SpatialRelationship getEnterExitSpatialRelationship() {
		return SpatialRelationship.fromValue(nativeGetEnterExitSpatialRelationship(getHandle()));
	}
	
	/**
	 * Sets the spatial relationship used for entering and exiting the fence.
	 * @param value  - the enter/exit spatial relationship
	 */
	public void setEnterExitSpatialRelationship( SpatialRelationship value) { 
		// A null relationship throws NullPointerException.
		nativeSetEnterExitSpatialRelationship(getHandle(),value.getValue());
	}


	//--------------------------------------------------------------------------
	// JNI functions
	//--------------------------------------------------------------------------
	private static native long nativeCreateWithFeedAndRuleAndFence(long feed, int geotriggerRuleType,long fence);
	private static native int nativeGetRuleType(long handle);
	private static native void nativeSetRuleType(long handle, int value);
	private static native long nativeGetFenceParameters(long handle);
	private static native int nativeGetFeedAccuracyMode(long handle);
	private static native void nativeSetFeedAccuracyMode(long handle, int value);
	private static native int nativeGetEnterExitSpatialRelationship(long handle); 
	private static native void nativeSetEnterExitSpatialRelationship(long handle,int value);
	private static native	long nativeCreateWithFeedRuleFenceMessageExpressionAndName(long feed, int geotriggerRuleType, long fence, long expression,String name);
}
