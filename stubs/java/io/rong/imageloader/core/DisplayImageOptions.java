package io.rong.imageloader.core;

import io.rong.imageloader.core.display.FadeInBitmapDisplayer;

/**
 * Plain stand-in for the image loader bundled in RongCloud IMKit 2.x (io.rong.imageloader, not
 * served): how the IM screens show avatars (placeholders for empty, failed and loading images, a
 * fade-in, memory and disk caching). There are no IM screens here to use them.
 */
public class DisplayImageOptions {

    /**
     * No getters read these back here, unlike Universal Image Loader's DisplayImageOptions, whose
     * loader uses each of them.
     */
    private final int imageResForEmptyUri;
    private final int imageResOnFail;
    private final int imageResOnLoading;
    private final FadeInBitmapDisplayer displayer;
    private final boolean cacheInMemory;
    private final boolean cacheOnDisk;

    private DisplayImageOptions(Builder builder) {
        imageResForEmptyUri = builder.imageResForEmptyUri;
        imageResOnFail = builder.imageResOnFail;
        imageResOnLoading = builder.imageResOnLoading;
        displayer = builder.displayer;
        cacheInMemory = builder.cacheInMemory;
        cacheOnDisk = builder.cacheOnDisk;
    }

    public static class Builder {
        private int imageResForEmptyUri;
        private int imageResOnFail;
        private int imageResOnLoading;
        private FadeInBitmapDisplayer displayer;
        private boolean cacheInMemory;
        private boolean cacheOnDisk;

        public Builder showImageForEmptyUri(int imageRes) {
            imageResForEmptyUri = imageRes;
            return this;
        }

        public Builder showImageOnFail(int imageRes) {
            imageResOnFail = imageRes;
            return this;
        }

        public Builder showImageOnLoading(int imageRes) {
            imageResOnLoading = imageRes;
            return this;
        }

        public Builder displayer(FadeInBitmapDisplayer displayer) {
            this.displayer = displayer;
            return this;
        }

        public Builder cacheInMemory(boolean cacheInMemory) {
            this.cacheInMemory = cacheInMemory;
            return this;
        }

        public Builder cacheOnDisk(boolean cacheOnDisk) {
            this.cacheOnDisk = cacheOnDisk;
            return this;
        }

        public DisplayImageOptions build() {
            return new DisplayImageOptions(this);
        }
    }
}
