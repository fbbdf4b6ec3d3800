/*
 * Raw response whose rows come under data but use MapSearchResult's own row type.
 */
package com.cylario.sdhzz.home.vo;

import com.cylario.sdhzz.bean.CommonBean;

import java.util.List;

/**
 * 普查河流查询（HlfhApp-getNearRiverList.do）的原始返回，ApiService 再转成 MapSearchResult。
 */
public class MapSearchPcResult extends CommonBean {
    public String message;
    public List<MapSearchResult.ListBean> data;
}
