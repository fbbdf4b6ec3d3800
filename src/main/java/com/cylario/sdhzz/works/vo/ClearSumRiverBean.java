package com.cylario.sdhzz.works.vo;

/**
 * Clearance rates of the rivers of a region; no screen reads a member of it.
 */
public class ClearSumRiverBean {
}
