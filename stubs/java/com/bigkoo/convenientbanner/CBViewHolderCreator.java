package com.bigkoo.convenientbanner;

/**
 * Stand-in for ConvenientBanner's CBViewHolderCreator: makes the holder of one banner page.
 */
public interface CBViewHolderCreator<Holder> {
    Holder createHolder();
}
