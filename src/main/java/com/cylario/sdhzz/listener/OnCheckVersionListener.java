/*
 * Callback that delivers a CheckVersionBean result to its implementer.
 */
package com.cylario.sdhzz.listener;

import com.cylario.sdhzz.login.vo.CheckVersionBean;

public interface OnCheckVersionListener {
    void onCheckVersion(CheckVersionBean bean);
}
