package io.rong.imageloader.core.display;

/**
 * Plain stand-in for the image loader bundled in RongCloud IMKit 2.x (io.rong.imageloader, not
 * served): the fade-in (in milliseconds) of an image shown by the IM screens.
 */
public class FadeInBitmapDisplayer {

    /**
     * The duration is only kept here; the library's displayer also implements display() and runs
     * the fade.
     */
    private final int durationMillis;

    public FadeInBitmapDisplayer(int durationMillis) {
        this.durationMillis = durationMillis;
    }
}
