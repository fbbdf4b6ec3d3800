/*
 * Click callback that hands a single string, sf, to its implementer.
 */
package com.cylario.sdhzz.listener;

public interface ISelectSfListener {
    void onClick(String sf);
}
