/*
 * Adds nothing to CommonBean; it only gives that type a distinct name here.
 */
package com.cylario.sdhzz.dc.vo;

import com.cylario.sdhzz.bean.CommonBean;

public class RiverListActiviyBean extends CommonBean {
}
