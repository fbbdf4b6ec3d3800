package com.esri.arcgisruntime.arcade;

/**
 * Contains the console message and its contextual information when the Arcade code uses the console command to emit
 * a message, such as 'console("Hello World")'.
 */
public final class ArcadeConsoleMessageEvent {

    private static final long serialVersionUID = 1L;

    private ArcadeConsoleMessageContext mContext;
    private String mMessage;

    /**
     * Both values are stored as given without null checks, so a null context or message is
     * returned unchanged by the getters.
     */
    public ArcadeConsoleMessageEvent(ArcadeConsoleMessageContext mCoreArcadeConsoleMessageContext,String coreMessage) {
        mContext = mCoreArcadeConsoleMessageContext;
        mMessage = coreMessage;
    }

    /**
     * Contextual information about the console message.
     *
     * @return the message context
     */
    public ArcadeConsoleMessageContext getContext() {
        return mContext;
    }

    /**
     * Gets the console's output. For example, If the Arcade code evaluated was
     * 'console("Hello World")', then the message will be 'Hello World.'
     *
     * @return the console message
     */
    public String getMessage() {
        return mMessage;
    }
}
