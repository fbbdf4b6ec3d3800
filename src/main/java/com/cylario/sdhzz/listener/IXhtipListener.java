/*
 * Single no-argument callback method, ob, for its implementer to handle.
 */
package com.cylario.sdhzz.listener;

public interface IXhtipListener {
    void ob();
}
