/*
 * Callback whose onClick receives one string, LxId, from the caller.
 */
package com.cylario.sdhzz.listener;

public interface IMapEventListener {
    void onClick(String LxId);
}
