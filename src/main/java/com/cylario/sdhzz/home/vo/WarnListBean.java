/*
 * Warning list in which each row names its type, river, station and time, and holds a list of
 * key/value items.
 */
package com.cylario.sdhzz.home.vo;

import com.cylario.sdhzz.bean.CommonBean;

import java.util.List;

/**
 * 消息预警列表（WarnApp-queryWarnList.do）。
 */
public class WarnListBean extends CommonBean {
    public String message;
    public String totalRows;
    public List<RowsEntity> rows;

    public static class RowsEntity {
        public String warntype;
        public String rvnm;
        public String stnm;
        public String tm;
        public List<ItemListEntity> itemList;
    }

    /**
     * Declared beside RowsEntity rather than inside it; rows hold these items through itemList.
     */
    public static class ItemListEntity {
        public String key;
        public String value;
        public String key1;
        public String normal;
    }
}
