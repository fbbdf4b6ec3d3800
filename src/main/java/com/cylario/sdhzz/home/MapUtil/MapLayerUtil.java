/*
 * Holds the base addresses and ArcGIS REST MapServer URLs used as map layer sources. Most
 * constants append a service path to BASEURL. Others spell out a full address, either on a second
 * host or on the host and port of BASEURL_PWK. A trailing /N picks one sublayer of a MapServer by
 * its index. All values are compile-time constant strings, so moving a server means editing
 * BASEURL and also every literal that does not go through it.
 */
package com.cylario.sdhzz.home.MapUtil;

/**
 * 地图图层管理类
 */

public class MapLayerUtil {
    //基础地图
    public static final String BASEURL = "http://203.0.113.10:8005";
    /**
     * PWK, JCSJ_PWK, HJ_XGH and GCFWX repeat this host and port in full instead of concatenating
     * this constant, so editing it alone leaves them unchanged.
     */
    public static final String BASEURL_PWK = "http://203.0.113.10:8019";
    /**
     * Root of the boundary service; the three constants below append sublayer indices 0, 1 and 2
     * to this same path.
     */
    public static final String MAP_Border = BASEURL + "/arcgis/rest/services/370000/hzz_xzqhApp/MapServer";
    //行政区划边界  0：镇级、1：县级、2：市级、
    public static final String MAP_Border_ZHEN = BASEURL + "/arcgis/rest/services/370000/hzz_xzqhApp/MapServer/0";
    public static final String MAP_Border_XIAN = BASEURL + "/arcgis/rest/services/370000/hzz_xzqhApp/MapServer/1";
    public static final String MAP_Border_SHI = BASEURL + "/arcgis/rest/services/370000/hzz_xzqhApp/MapServer/2";
    public static final String MAP_ZG = BASEURL + "/arcgis/rest/services/370000/hzz_zhegai/MapServer";

    /**
     * Boundary service on the second host, written in full rather than built from BASEURL.
     */
    public static final String XZQHBJ = "http://203.0.113.20:8008/arcgis/rest/services/370000/hzz_xzqhTDT/MapServer";

    //河湖图层 0：村级、1：乡镇级、2：县级、3：市级、4：省级、5：全省河湖
    public static final String RIVER = BASEURL + "/arcgis/rest/services/370000/sd_rivertzx/MapServer";
    public static final String RIVRER_ITEM_CUN = BASEURL + "/arcgis/rest/services/370000/sd_rivertzx/MapServer/0";
    public static final String RIVRER_ITEM_ZHEN = BASEURL + "/arcgis/rest/services/370000/sd_rivertzx/MapServer/1";
    public static final String RIVRER_ITEM_XIAN = BASEURL + "/arcgis/rest/services/370000/sd_rivertzx/MapServer/2";
    public static final String RIVRER_ITEM_SHI = BASEURL + "/arcgis/rest/services/370000/sd_rivertzx/MapServer/3";
    public static final String RIVRER_ITEM_SHENG = BASEURL + "/arcgis/rest/services/370000/sd_rivertzx/MapServer/4";
    public static final String RIVRER_ITEM_ALL = BASEURL + "/arcgis/rest/services/370000/sd_rivertzx/MapServer/5";

    /**
     * MLHH sits on the second host with its own service path, while MLHH_ALL and its sublayers 0
     * to 3 are built from BASEURL with a different path.
     */
    public static final String MLHH = "http://203.0.113.20:8008/arcgis/rest/services/370000/sd_mlhh/MapServer";
    public static final String MLHH_ALL = BASEURL + "/arcgis/rest/services/370000/mlhhtb/MapServer";
    public static final String MLHH_1 = BASEURL + "/arcgis/rest/services/370000/mlhhtb/MapServer/0";
    public static final String MLHH_2 = BASEURL + "/arcgis/rest/services/370000/mlhhtb/MapServer/1";
    public static final String MLHH_3 = BASEURL + "/arcgis/rest/services/370000/mlhhtb/MapServer/2";
    public static final String MLHH_4 = BASEURL + "/arcgis/rest/services/370000/mlhhtb/MapServer/3";

    public static final String HUKU = BASEURL + "/arcgis/rest/services/370000/sd_huku/MapServer";
    /**
     * Sublayer 6 of the sd_huku service; the class defines no constant for that service's lower
     * indices.
     */
    public static final String HUKU_ITEM_ALL = BASEURL + "/arcgis/rest/services/370000/sd_huku/MapServer/6";
    public static final String HUKU_GH = BASEURL + "/arcgis/rest/services/370000/axgh/MapServer";
    /**
     * HUKU_HJ0 to HUKU_HJ4 below add sublayer indices 0 to 4 to this service, matching their name
     * suffix.
     */
    public static final String HUKU_HJ = BASEURL + "/arcgis/rest/services/370000/hzz_hhhjfj/MapServer";
    public static final String HUKU_HJ0 = BASEURL + "/arcgis/rest/services/370000/hzz_hhhjfj/MapServer/0";
    public static final String HUKU_HJ1 = BASEURL + "/arcgis/rest/services/370000/hzz_hhhjfj/MapServer/1";
    public static final String HUKU_HJ2 = BASEURL + "/arcgis/rest/services/370000/hzz_hhhjfj/MapServer/2";
    public static final String HUKU_HJ3 = BASEURL + "/arcgis/rest/services/370000/hzz_hhhjfj/MapServer/3";
    public static final String HUKU_HJ4 = BASEURL + "/arcgis/rest/services/370000/hzz_hhhjfj/MapServer/4";

    /**
     * Same URL as PCW_PCHL further down.
     */
    public static final String HUKU_SLPC = "http://203.0.113.20:8008/arcgis/rest/services/370000/RIVER_PC/MapServer";

    public static final String PWK = "http://203.0.113.10:8019/arcgis/rest/services/370000/HZZ_PWK/MapServer";

    //在查询的时候在图层数据后加“/query”
    public static final String PCN_SCHL = "http://203.0.113.20:8008/arcgis/rest/services/370000/GLFWX_DSTJ/MapServer";
    public static final String PCN_PCCENTER = "http://203.0.113.20:8008/arcgis/rest/services/370000/RIVER_PC_FXQ/MapServer";
    public static final String PCN_PCCENTER_LAYER1 = "http://203.0.113.20:8008/arcgis/rest/services/370000/RIVER_PC_FXQ/MapServer/0";
    public static final String PCN_PCCENTER_LAYER2 = "http://203.0.113.20:8008/arcgis/rest/services/370000/RIVER_PC_FXQ/MapServer/1";

    /**
     * Names the same service as RIVER, with the address spelled out in full. It ends with a slash,
     * so a layer index can be appended directly.
     */
    public static final String PCN_HjCENTER = "http://203.0.113.10:8005/arcgis/rest/services/370000/sd_rivertzx/MapServer/";

    /**
     * Identical to HUKU_SLPC.
     */
    public static final String PCW_PCHL = "http://203.0.113.20:8008/arcgis/rest/services/370000/RIVER_PC/MapServer";
    public static final String PCW_PCHLXGH = "http://203.0.113.20:8008/arcgis/rest/services/370000/HZZ_RIVER_PC_XG/MapServer";

    /**
     * Also ends with a slash, so a layer index can be appended without adding a separator.
     */
    public static final String PCN_ALLRIVER = BASEURL + "/arcgis/rest/services/370000/sdhehushuiku/MapServer/"; //河湖搜索
    public static final String PCN_GLFWCENTER = BASEURL + "/arcgis/rest/services/370000/hzz_hhhj/MapServer";


    /**
     * The constants that follow each add one sublayer index to this service, and the indices are
     * not in declaration order. Indices 0 to 3 and 6 to 18 all have a constant, while 4 and 5 have
     * none.
     */
    public static final String JCSJ = BASEURL + "/arcgis/rest/services/370000/HZZ_APP/MapServer";
    public static final String JCSJ_BZ = BASEURL + "/arcgis/rest/services/370000/HZZ_APP/MapServer/1";
    public static final String JCSJ_GSP = BASEURL + "/arcgis/rest/services/370000/HZZ_APP/MapServer/0";
    public static final String JCSJ_SHUIZHA = BASEURL + "/arcgis/rest/services/370000/HZZ_APP/MapServer/2";//水闸
    public static final String JCSJ_QSK = BASEURL + "/arcgis/rest/services/370000/HZZ_APP/MapServer/3";//取水口
    public static final String JCSJ_QJ = BASEURL + "/arcgis/rest/services/370000/HZZ_APP/MapServer/11";
    public static final String JCSJ_SZ = BASEURL + "/arcgis/rest/services/370000/HZZ_APP/MapServer/10";
    public static final String JCSJ_JZ = BASEURL + "/arcgis/rest/services/370000/HZZ_APP/MapServer/12";

    public static final String JCSJ_SKSQ = BASEURL + "/arcgis/rest/services/370000/HZZ_APP/MapServer/9";
    public static final String JCSJ_HDSQ = BASEURL + "/arcgis/rest/services/370000/HZZ_APP/MapServer/8";

    /**
     * Indices 16 to 18 are grouped here, and 13 to 15 follow further down.
     */
    public static final String JCSJ_HHAX = BASEURL + "/arcgis/rest/services/370000/HZZ_APP/MapServer/18";
    public static final String JCSJ_HFXM = BASEURL + "/arcgis/rest/services/370000/HZZ_APP/MapServer/16";
    public static final String JCSJ_SSLGSP = BASEURL + "/arcgis/rest/services/370000/HZZ_APP/MapServer/17";

    //巡河人员
    public static final String JCSJ_XHRY = BASEURL + "/arcgis/rest/services/370000/HZZ_APP/MapServer/14";
    //巡河事件
    public static final String JCSJ_XHSJ = BASEURL + "/arcgis/rest/services/370000/HZZ_APP/MapServer/15";

    //河湖问题
    public static final String JCSJ_HHWT = BASEURL + "/arcgis/rest/services/370000/HZZ_APP/MapServer/13";


    /**
     * Index 6, with index 7 on the next constant; the other indices sit above.
     */
    public static final String JCSJ_VIDEO = BASEURL + "/arcgis/rest/services/370000/HZZ_APP/MapServer/6";//摄像头的地图点

    public static final String JCSJ_YQ = BASEURL + "/arcgis/rest/services/370000/HZZ_APP/MapServer/7";

    /**
     * Sublayer 0 of the same service as PWK, written in full rather than built as PWK + "/0".
     */
    public static final String JCSJ_PWK = "http://203.0.113.10:8019/arcgis/rest/services/370000/HZZ_PWK/MapServer/0";
    /**
     * HJ_XGH and GCFWX use the host and port of BASEURL_PWK, each with the full address repeated.
     */
    public static final String HJ_XGH = "http://203.0.113.10:8019/arcgis/rest/services/370000/HHHJ_TZH/MapServer";
    public static final String GCFWX = "http://203.0.113.10:8019/arcgis/rest/services/370000/YGC_RES/MapServer";

    /**
     * These three use the second host, and YGFH_DATA is YGFH with sublayer index 0 appended.
     */
    public static final String ZJXMAF = "http://203.0.113.20:8008/arcgis/rest/services/370000/shxm/MapServer";
    public static final String YGFH = "http://203.0.113.20:8008/arcgis/rest/services/370000/SLB_YGTB/MapServer";
    public static final String YGFH_DATA = "http://203.0.113.20:8008/arcgis/rest/services/370000/SLB_YGTB/MapServer/0";

}
