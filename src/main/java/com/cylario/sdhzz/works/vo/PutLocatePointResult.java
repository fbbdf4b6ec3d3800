package com.cylario.sdhzz.works.vo;

import com.cylario.sdhzz.bean.CommonBean;

/**
 * Reply to uploading a track point.
 */
public class PutLocatePointResult extends CommonBean {
}
