package com.esri.arcgisruntime.arcade;

/**
 * A listener that is notified when the Arcade code uses the console command to emits a message, such as
 * 'console("Hello World")'. This is useful for debugging. You can observe the 'console("My message")' and log it in
 * the application output when debugging.
 */
public interface ArcadeConsoleMessageListener {
    /**
     * Receives the message text and its context together as one event.
     */
    public void onArcadeConsoleMessage(ArcadeConsoleMessageEvent event);
}
