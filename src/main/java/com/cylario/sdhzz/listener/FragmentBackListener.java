/*
 * Single-method callback interface whose implementer handles a back action.
 */
package com.cylario.sdhzz.listener;

public interface FragmentBackListener {
    public abstract void onbackForward();//处理页面回退
}
