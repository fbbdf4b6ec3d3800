/*
 * Two no-argument callbacks, one for the update click and one for the cancel click.
 */
package com.cylario.sdhzz.listener;

public interface IUpdateListener {
    public void onUpdateClick();

    public void onCancleClick();
}
