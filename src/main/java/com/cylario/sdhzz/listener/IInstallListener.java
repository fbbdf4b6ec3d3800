/*
 * Single no-argument callback whose implementer runs the CheckPremission step.
 */
package com.cylario.sdhzz.listener;

public interface IInstallListener {
    void CheckPremission();
}
