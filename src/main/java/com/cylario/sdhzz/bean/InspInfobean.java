/*
 * Response holder that adds distance and times text fields to CommonBean.
 */
package com.cylario.sdhzz.bean;

public class InspInfobean extends CommonBean {
    public String distance;
    public String times;

}
