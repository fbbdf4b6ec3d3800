/*
 * Holds only a reply's message and status text, both null until set.
 */
package com.cylario.sdhzz.works.vo;

public class SubmitResult {

    public String message;
    public String status;
}
