/*
 * Callback that passes one NearRiversBean.NearRivers item to its implementer.
 */
package com.cylario.sdhzz.listener;

import com.cylario.sdhzz.rivershj.vo.NearRiversBean;

public interface IJzRiverSelectListener {
    void getData(NearRiversBean.NearRivers river);
}
