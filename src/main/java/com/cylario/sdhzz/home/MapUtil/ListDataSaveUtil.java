/*
 * Converts a list of MapSearchResult.ListBean to a JSON string with Gson and rebuilds the list
 * from such a string, so search results can be kept as text.
 */
package com.cylario.sdhzz.home.MapUtil;

import android.text.TextUtils;

import com.cylario.sdhzz.home.vo.MapSearchResult;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 解析数据--列表数据存储工具类
 */

public class ListDataSaveUtil {

    public static String getDataListJson(List<MapSearchResult.ListBean> list){
        // A null list and an empty list both give the empty string, so they cannot be told apart
        // afterwards.
        String result = "";
        if(list!=null&&list.size()>0){
            Gson gson = new Gson();
            result = gson.toJson(list);
        }
        return result;
    }

    public static List<MapSearchResult.ListBean> getDataList(String json){
        List<MapSearchResult.ListBean> result = new ArrayList<>();
        // Empty or null text gives a fresh empty list without calling Gson.
        if(TextUtils.isEmpty(json)){
            return result;
        }
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic element type, which Gson needs in
        // order to build ListBean objects instead of generic maps.
        Type listType = new TypeToken<List<MapSearchResult.ListBean>>(){}.getType();
        result = gson.fromJson(json,listType);
        return result;
    }

}
