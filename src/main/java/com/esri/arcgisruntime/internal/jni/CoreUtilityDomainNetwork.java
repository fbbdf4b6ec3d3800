package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A domain network within a utility network. It contains a set of tiers.
 */
public class CoreUtilityDomainNetwork implements HasInstanceId{
	/**
	 * Address of the native object this wrapper owns; 0 means none or already released, and every
	 * getter passes it unchanged to native code.
	 */
	protected long nativeHandle;
	private volatile Long mInstanceId;
	private final AtomicBoolean mDisposed = new AtomicBoolean(false);

	static {
		// Runs before any native method of this class can be called, so the runtime environment is
		// initialized first.
		ArcGISRuntimeEnvironment.initialize();
	}

	protected CoreUtilityDomainNetwork() {
	}

	/**
	 * Wraps a native pointer and takes ownership of it, so the wrapper destroys it when finalized;
	 * a pointer of 0 gives null rather than an empty wrapper.
	 */
	public static CoreUtilityDomainNetwork fromPointer(long ptr) {
		if (ptr == 0) {
			return null;
		}
		CoreUtilityDomainNetwork result = new CoreUtilityDomainNetwork();
		// The protected constructor leaves the handle at 0, so this branch does nothing today; it
		// guards a subclass constructor that allocates its own handle.
		if (result.nativeHandle != 0) {
			nativeDestroy(result.nativeHandle);
		}
		result.nativeHandle = ptr;
		return result;
	}

	/**
	 * Gets the network alias for the UtilityDomainNetwork.
	 */
	public String getAlias() {
		byte[] result = nativeGetAlias(getHandle());
		try {
			// A null byte array from native code stays null instead of becoming an empty string.
			return result != null ? new String(result, "UTF-8") : null;
		} catch (UnsupportedEncodingException e) {
			// UTF-8 is always supported by the JVM, so this path is not expected; it is rethrown
			// as a runtime exception to keep the signature unchecked.
			throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(),
			                                 ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
		}
	}

	private static native byte[] nativeGetAlias(long nativeHandle);

	/**
	 * Gets the network ID for the UtilityDomainNetwork.
	 */
	public int getDomainNetworkId() {
		return nativeGetDomainNetworkId(getHandle());
	}

	private static native int nativeGetDomainNetworkId(long nativeHandle);

	/**
	 * The id is fetched from native code once and cached; two threads may both fetch it on the
	 * first call, which is harmless because each stores the same value.
	 */
	@Override
	public Long getInstanceId(){
		//initialize and return
		if(mInstanceId == null)
			mInstanceId = nativeGetInstanceId(getHandle());
		return mInstanceId;
	}

	private static native long nativeGetInstanceId(long nativeHandle);

	public long getHandle() {
		return nativeHandle;
	}

	/**
	 * Gets a Boolean value that indicates if this is a structure network.
	 */
	public boolean isStructureNetwork() {
		return nativeGetIsStructureNetwork(getHandle());
	}

	private static native boolean nativeGetIsStructureNetwork(long nativeHandle);

	protected static native void nativeDestroy(long handle);

	@Override
	protected void finalize() throws Throwable {
		try {
			dispose();
		} catch (Exception e) {
			System.err.println("Error - exception thrown in finalizer of CoreUtilityDomainNetwork.\n" + e.getMessage());
			e.printStackTrace();
		} finally {
			super.finalize();
		}
	}

	public String getName() {
		byte[] result = nativeGetName(getHandle());
		try {
			return result != null ? new String(result, "UTF-8") : null;
		} catch (UnsupportedEncodingException e) {
			throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(),
			                                 ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
		}
	}

	private static native byte[] nativeGetName(long nativeHandle);

	/**
	 * Gets the collection of network sources for the UtilityDomainNetwork.
	 */
	public CoreArray getNetworkSources() {
		// Returns a new wrapper on each call; a 0 handle from native code becomes whatever
		// CoreArray.fromHandle yields for 0.
		return CoreArray.fromHandle(nativeGetNetworkSources(getHandle()));
	}

	private static native long nativeGetNetworkSources(long nativeHandle);

	/**
	 * Gets the type of subnetwork controller that the domain network supports.
	 */
	public CoreUtilitySubnetworkControllerType getSubnetworkControllerType() {
		return CoreUtilitySubnetworkControllerType.fromValue(nativeGetSubnetworkControllerType(getHandle()));
	}

	private static native int nativeGetSubnetworkControllerType(long nativeHandle);

	/**
	 * Gets the collection of utility tier groups for the domain network.
	 */
	public CoreArray getTierGroups() {
		return CoreArray.fromHandle(nativeGetTierGroups(getHandle()));
	}

	private static native long nativeGetTierGroups(long nativeHandle);

	/**
	 * Gets the tier type of the domain network.
	 */
	public CoreUtilityTierType getTierType() {
		return CoreUtilityTierType.fromValue(nativeGetTierType(getHandle()));
	}

	private static native int nativeGetTierType(long nativeHandle);

	/**
	 * Gets the collection of tiers for the domain network.
	 */
	public CoreArray getTiers() {
		return CoreArray.fromHandle(nativeGetTiers(getHandle()));
	}

	private static native long nativeGetTiers(long nativeHandle);

	/**
	 * Gets the tier group for the specified name.
	 */
	public CoreUtilityTierGroup getTierGroup(String name) {
		// The name string is passed straight to native code; a lookup that finds nothing returns
		// whatever fromHandle gives for a 0 handle.
		return CoreUtilityTierGroup.fromHandle(nativeGetTierGroup(getHandle(), name));
	}

	private static native long nativeGetTierGroup(long nativeHandle, String jniname);

	/**
	 * Gets the tier for the specified name.
	 */
	public CoreUtilityTier getTier(String name) {
		return CoreUtilityTier.fromHandle(nativeGetTier(getHandle(), name));
	}

	private static native long nativeGetTier(long nativeHandle, String jniname);

	/**
	 * The compare-and-set makes the release happen at most once, even if dispose runs again or
	 * from more than one thread.
	 */
	private void dispose() {
		if (mDisposed.compareAndSet(false, true)) {
			if(getHandle() != 0) {
				nativeDestroy(getHandle());
			}
			// Cleared after destroying so later getters pass 0 rather than a freed pointer.
			nativeHandle = 0;
		}
	}

}
