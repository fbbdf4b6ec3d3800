/*
 * Response holder that carries an integer count beside CommonBean's inherited status fields.
 */
package com.cylario.sdhzz.bean;

public class MsgCountbean extends CommonBean {
    public int count;

}
