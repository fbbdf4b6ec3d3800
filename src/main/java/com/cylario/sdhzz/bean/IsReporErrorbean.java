/*
 * Response holder that adds a single error string to CommonBean's shared fields.
 */
package com.cylario.sdhzz.bean;

public class IsReporErrorbean extends CommonBean{

    public String error;
}
