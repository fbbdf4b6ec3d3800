/*
 * No-argument callback whose implementer reacts when getMessage is called.
 */
package com.cylario.sdhzz.listener;

public interface IRongYunMessageListener {
    void getMessage();
}
