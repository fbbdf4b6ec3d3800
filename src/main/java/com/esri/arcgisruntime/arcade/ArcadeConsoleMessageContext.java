package com.esri.arcgisruntime.arcade;

import com.esri.arcgisruntime.internal.jni.CoreArcadeConsoleMessageContext;
import com.esri.arcgisruntime.internal.util.CoreDictionaryMap;
import com.esri.arcgisruntime.internal.util.CoreEnumConverter;

import java.util.Collections;
import java.util.Map;

/**
 * Contains context about an Arcade console message emitted when Arcade code is evaluated. For example, it contains
 * which Arcade profile was used when evaluating a message, ... etc.
 */
public final class ArcadeConsoleMessageContext {

    /**
     * Native context that getInformation and getProfile read from. It is never null, because
     * createFromInternal returns null instead of wrapping a null context.
     */
    private final CoreArcadeConsoleMessageContext mCoreArcadeConsoleMessageContext;

    private Map<String, String> mInformation;

    /**
     * Private, so instances come only from createFromInternal.
     */
    private ArcadeConsoleMessageContext(CoreArcadeConsoleMessageContext coreArcadeConsoleMessageContext) {
        mCoreArcadeConsoleMessageContext = coreArcadeConsoleMessageContext;
    }

    public static ArcadeConsoleMessageContext createFromInternal(CoreArcadeConsoleMessageContext arg) {
        return (arg == null) ? null : new ArcadeConsoleMessageContext(arg);
    }

    /**
     * Gets information about the Arcade console message, for example, the
     * purpose of the message, the user's context, ... etc.
     *
     * @return an unmodifiable map of information about the message
     */
    public Map<String, String> getInformation() {
        // The map is built on the first call and then cached, so later calls return the same
        // unmodifiable instance.
        if (mInformation == null) {
            mInformation = Collections.unmodifiableMap(new CoreDictionaryMap<>(
                  mCoreArcadeConsoleMessageContext.getInformation()));
        }
        return mInformation;
    }

    public CoreArcadeConsoleMessageContext getInternal() {
        return mCoreArcadeConsoleMessageContext;
    }

    /**
     * The Arcade profile being used when the console message was emitted.
     *
     * @return the Arcade profile
     */
    public ArcadeProfile getProfile() {
        // Converted from the native profile on every call; the result is not cached.
        return CoreEnumConverter.toArcadeProfile(mCoreArcadeConsoleMessageContext.getProfile());
    }
}
