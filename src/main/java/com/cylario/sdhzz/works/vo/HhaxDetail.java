package com.cylario.sdhzz.works.vo;

/**
 * Detail of a Yellow River shoreline project; the screen reads it through other requests, no member is
 * read.
 */
public class HhaxDetail {
}
