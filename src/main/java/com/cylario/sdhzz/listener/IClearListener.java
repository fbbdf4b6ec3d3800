/*
 * Single-method callback that hands one string, lj, to its implementer.
 */
package com.cylario.sdhzz.listener;

public interface IClearListener {
    public abstract void getTjdata(String lj);

}
