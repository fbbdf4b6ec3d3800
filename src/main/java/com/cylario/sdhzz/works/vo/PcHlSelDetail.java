package com.cylario.sdhzz.works.vo;

/**
 * River choice list of the river survey; no member is read.
 */
public class PcHlSelDetail {
}
