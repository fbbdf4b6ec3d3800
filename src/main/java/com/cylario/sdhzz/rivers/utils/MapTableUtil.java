/*
 * Pairs fixed popup label layouts with value rows for map features such as rain stations, river
 * and reservoir water levels, sluices, hydropower and pumping stations, intakes, outfalls and
 * pollution sources. Each *_MAP_TABLE array lists label rows, and a row holds either one label or
 * two labels split by a comma. Each get*Value method reads one bean, or a plain map in the
 * river-chief case, and returns an array of the same length. The entry at each index holds the
 * value, or the comma-joined pair, for the label row at that index. Values pass through
 * StringUtil.setNulltostr, and some coded flags become 是/否 or 有/无 through getStatus or an inline
 * comparison with "0".
 */
package com.cylario.sdhzz.rivers.utils;

import com.cylario.sdhzz.rivers.vo.ArcgisPopBean;
import com.cylario.sdhzz.rivers.vo.MapDmszBean;
import com.cylario.sdhzz.rivers.vo.MapHdsqBean;
import com.cylario.sdhzz.rivers.vo.MapPwkBean;
import com.cylario.sdhzz.rivers.vo.MapSgnqBean;
import com.cylario.sdhzz.rivers.vo.MapSydBean;
import com.cylario.sdhzz.rivers.vo.MapWryBean;
import com.cylario.sdhzz.rivers.vo.MapYqBean;
import com.cylario.sdhzz.rivers.vo.SksqBean;
import com.cylario.sdhzz.rivers.vo.SzBean;
import com.cylario.sdhzz.util.StringUtil;

import java.util.Map;

/**
 * The label arrays are public, static and not final, so any caller that writes an element or
 * reassigns an array changes the labels seen by all later users. The value methods never read
 * these arrays, so the index alignment between a table and its getter is kept only by matching the
 * two lists by hand.
 */
public class MapTableUtil {
    //雨情
    public static  String[]YQ_MAP_TABLE={
            "站点名称,站址",
            "最近降雨时间,最近降雨量",
            "降雨时长,日降雨量",
            "周降雨量,月降雨量",
            "季降雨量,年降雨量",
            "所在河流,同期月降雨量"
    };

    //河道水情
    public static  String[]HDSQ_MAP_TABLE={
            "站点名称,站址",
            "时间",
            "水位(m)",
            "警戒水位(m),是否超警戒水位",
            "流量(m³/s),警戒流量",
            "是否超警戒流量,所在河流",
            "保证水位(m),保证流量(m³/s)",
            "库水水势"
    };

    //水库水情
    public static  String[]SKSQ_MAP_TABLE={
            "站点名称,站址",
            "时间",
            "库上水位(m)",
            "汛限水位(m),是否超汛限水位",
            "入库流量(m³/s),出库流量(m³/s)",
            "蓄水量(m³),库下水位(m)",
            "所在河流,所在水库",
            "库水水势,汛限库容(m³)"
    };

    /**
     * Label rows for the station record that getSzjczValue reads from SzBean.stbprpBean. Its five
     * rows match that method's five entries, with the single year value last.
     */
    public static  String[]SZJCZ_MAP_TABLE={
            "时间",
            "行政区划",
            "河流名称,基面名称",
            "信息管理单位,交换管理单位",
            "年份"
    };

//    水闸
    public static  String[]SZ_MAP_TABLE={
            "水闸名称",
            "工程所在地",
            "经度,纬度",
            "所在河流（湖泊）类型,所在河流（湖泊）名称",
            "所在位置",
            "所在位置名称",
            "竣工验收时间",
            "是否为枢纽工程",
            "是否为套闸工程,是否为闸站工程",
            "水闸类型,工程规模",
            "建筑物级别,设计过闸流量（m³/s）",
            "闸孔数量（个）,闸孔总净宽（m）",
            "副闸闸孔数量（个）,副闸闸孔总净宽（m）",
            "设计洪水标准（年）,校核洪水标准（年）",
            "校核过闸流量(m³/s),历史最大过闸流量(m³/s)",
            "历史最大过闸流量日期,设计地震烈度",
            "闸门型式,启闭机型式",
            "启闭机数量(台),观测项目",
            "闸室结构,消能方式",
            "自动化控制",
            "水闸归口管理部门,管理单位",
            "管理单位性质,管理单位权属",
            "管理单位责任人,管理单位责任人职务",
            "管理单位责任人电话,上级主管单位",
            "主管单位性质,主管单位责任人",
            "主管单位责任人职务,主管单位责任人电话",
            "政府防汛责任人,政府防汛责任人职务",
            "政府防汛责任人电话,最近除险加固完工情况",
            "最近除险加固完工时间",
            "管理范围划界,管理范围确权",
            "保护范围划界"

    };

//    水电站
    public static  String[]SDZ_MAP_TABLE={
            "水电站名称,水资源三级区",
            "行政区划",
            "经度,纬度",
            "流域,水系",
            "所在河流（湖泊）类型,所在河流（湖泊）名称",
            "水库名称,水电站类型",
            "是否利用水库发电,生产安置人口（万人）",
            "搬迁安置人口（万人）,建设情况",
            "开工年月,建成年月",
            "工程等别,建筑物级别",
            "装机容量(kW),保证出力(kW)",
            "额定水头(m),机组台数",
            "年平均发电(万kW·h),2011年发电量(万kW·h)",
            "水电站管理单位名称,水电站管理单位代码",
            "水电站归口管理部门",
            "是否完成划界,是否完成确权"
    };

    //    泵站
    public static  String[]BZ_MAP_TABLE={
            "泵站名称,行政区划",
            "经度,纬度",
            "所在水资源三级区名称,泵站类型",
            "流域,水系",
            "所在河流(湖泊、水库、渠道)类型,所在河流(湖泊、水库、渠道)名称",
            "所在灌区（引调水工程）类型,所在灌区（引调水工程）名称",
            "是否为闸站工程,是否为引泉工程",
            "工程建设情况,工程任务",
            "开工年月,建成年月",
            "工程等别,建筑物级别",
            "装机流量(m³/s),装机功率(kW)",
            "设计扬程(m),水泵数量台",
            "泵站管理单位名称,泵站管理单位代码",
            "泵站归口管理部门",
            "是否完成划界,是否完成确权"

    };

    //    涉河项目
    public static  String[]SHXM_MAP_TABLE={
            "项目名称",
            "项目编码",
            "建设单位,河流名称",
            "开工日期,完工日期",
            "项目工期（天）,项目类型",
            "项目状态,总投资（万元）",
            "行政区划",
            "项目概况"
    };
//    取水口
    public static  String[]QSK_MAP_TABLE={
            "取水口名称",
            "取水口位置",
            "行政区划",
            "经度,纬度",
            "所在水资源三级区",
            "泵站名称,取水许可监督管理机关",
            "取水方式,取水量取得方式",
            "是否为引(调)水工程取水口,引(调)水工程",
            "是否位于地表水水源地,所属水源地",
            "所属水闸,水源类型",
            "河流名称,湖泊（水库）名称",
            "取水流量（立方米/秒）,年最大取水量（万立方米）",
            "供水人口（万人）,灌溉面积（万亩）",
            "单位名称（个人）,所属行业",
            "许可取水量（万立方米/每年）,取水许可审批机关",
            "主要取水用途",
            "有无取水许可证,取水许可证编号"
    };
//    取水户
    public static  String[]QSH_MAP_TABLE={
            "取水户名称",
            "地址",
            "时间,取排水流量(m3/h)",
            "累计水量(万m3),本日水量(万m3)",
            "本月水量(万m³),本年水量(万m3)",
            "法人代表,行业类别",
            "经济类别,监控级别",
            "邮箱,办公室电话",
            "传真,备注"
    };

    //    违法行为兼侵占
    public static  String[]WFHD_MAP_TABLE={
            "问题事项名称/类别",
            "所在行政区划,所属河流",
            "岸别 ,所在河道部位 ",
            "所占河道长度（m）,占地面积（㎡）",
            "备注"
    };

    //    违章建筑
    public static  String[]WZJZ_MAP_TABLE={
            "问题事项名称/类别",
            "所在行政区划,所属河流",
            "岸别 ,所在河道部位 ",
            "所占河道长度（m）,占地面积（㎡）",
            "备注"
    };

    //    黑臭水体
    public static  String[]HCST_MAP_TABLE={
            "水体名称,水体类型",
            "行政区划",
            "治理状态 ,污染程度 ",
            "单位,责任人",
            "职务,联系电话",
            "上级单位,长度（km）"

    };

//    湿地
public static  String[]SD_MAP_TABLE={
        "名称",
        "位置,面积",
        "级别 ,管理单位 ",
        "地理区域 ",
        "简介",

};
/**
 * Label rows used alongside getStgcValue, which reads ArcgisPopBean.stgc. It has eight rows, and
 * each two-label row matches the two comma-joined values at the same index.
 */
public static  String[]STGC_MAP_TABLE={
        "项目名称",
        "项目编号,立项级别",
        "所属行业,项目类型 ",
        "项目性质,流域管理机构 ",
        "涉及省区,涉及地市",
        "涉及县,总投资(万元)",
        "土建投资(万元),计划开工时间",
        "计划完工时间,项目规模",
};
//    堤防
public static  String[]DF_MAP_TABLE={
        "所在河湖",
        "起点位置,终点位置",
        "河湖岸别,堤防类型 ",
        "堤防型式,堤防跨界情况 ",
        "工程建设情况",
};
//    水功能区
public static  String[]SGNQ_MAP_TABLE={
        "水功能区名称",
        "水功能区起始断面,水功能区终止断面",
        "水功能区面积（km²）,水功能区长度（km） ",
        "水功能区水质现状,水功能区水质目标 ",
        "是否监测,管理单位代码",
        "是否考核,开始考核日期",
};
//    断面监测信息
public static  String[]DMSZ_MAP_TABLE={
        "断面名称",
        "年月,水质类别",
        "流域名称,河流名称",
        "控制区域,是否适合鱼类稳定生长 ",
};

//    排污口
public static  String[]PWK_MAP_TABLE={
        "排污口名称",
        "行政区划",
        "经度,纬度",
        "排污口位置",
        "排入水域类别,河流名称",
        "所在水资源三级区,排入水域是否划定水功能区",
        "水功能区名称",
        "批准（或登记）的废污水年排放量（万吨）,取得入河湖排污许可(或登记)年月",
        "2011年入河湖废污水量（万吨）,入河湖废污水量数据取得方式",
        "污水主要来源,污水分类",
        "是否为电厂温排水,排放规律",
        "入河湖排污方式",
        "主要排污单位名称1",
        "主要排污单位名称2",
        "主要排污单位名称3",
};
//    污染源
public static  String[]WRY_MAP_TABLE={
        "名称",
        "行政区划",
        "类型名称,河流名称",
        "经度,纬度",
        "企业法人,组织机构代码",
        "污染源类型,所属行业",
        "生产周期,联系人",
        "电 话,邮 编",
        "标准号,标准名称",
        "地 址",
        "备 注",
};

    //水源地
    public static  String[]SYD_MAP_TABLE={
            "水源地名称",
            "行政区划,所在水资源三级区",
            "所在河流（湖泊、水库）类型,河湖（水库）",
            "取水水源类型,水质目标",
            "主要供水用途,所属行业",
            "单位名称,单位编码",
            "水源地现状水质类别,水源地水质是否监测",
            "水源地水质是否达标,是否划分水源保护区",
            "经度,纬度",
            "取水口个数（个）,供水人口（万人）",
            "供水规模（万立方米）,2011年供水量（万立方米）",
            "一级保护区水域面积（平方千米）,一级保护区陆域面积（平方千米）",
            "一级保护区河长（千米）,二级保护区河长（千米）",
            "二级保护区水域面积（平方千米）,二级保护区陆域面积（平方千米）",
            "准保护区（平方千米）,主要供水城镇名称1",
            "主要供水城镇名称2,主要供水城镇名称3"

    };

    /**
     * Labels for the rows built by getSyaxValue from a key/value map rather than a bean. The final
     * label 更多信息 is paired with a fixed prompt text instead of data.
     */
    public static  String[]SYAX_MAP_TABLE={
            "河流名称",
            "河长,职务",
            "起点 ",
            "讫点",
            "长度（公里）",
            "更多信息",
    };
    /**
     * Builds rain-station values from bean.yqBean in YQ_MAP_TABLE order. Both bean and bean.yqBean
     * must be non-null, because every element dereferences them and a null throws
     * NullPointerException.
     */
    public  static  String[] getYqValue(MapYqBean bean){
        // Each element joins two fields with a single comma, so it splits into the same two cells
        // as its label row. For example, stNm "A" and stlc "B" give "A,B" under 站点名称,站址.
        return new String[]{
                StringUtil.setNulltostr(bean.yqBean.stNm)+","+StringUtil.setNulltostr(bean.yqBean.stlc),
                StringUtil.setNulltostr(bean.yqBean.tm)+","+StringUtil.setNulltostr(bean.yqBean.drp),
                StringUtil.setNulltostr(bean.yqBean.intv)+","+StringUtil.setNulltostr(bean.yqBean.rjyl),
                StringUtil.setNulltostr(bean.yqBean.wjyl)+","+StringUtil.setNulltostr(bean.yqBean.mjyl),
                StringUtil.setNulltostr(bean.yqBean.jjyl)+","+StringUtil.setNulltostr(bean.yqBean.njyl),
                StringUtil.setNulltostr(bean.yqBean.rvNm)+","+StringUtil.setNulltostr(bean.yqBean.qnmjyl),
        };
    }
    /**
     * Builds river water-level values from bean.sqBean in HDSQ_MAP_TABLE order. Single-label rows
     * such as time and level get a lone value with no comma, so the comma count per entry mirrors
     * the label row.
     */
    public  static  String[] getHdsqValue(MapHdsqBean bean){
        // The flag fields ifoverz and ifoverw go through setNulltostr only, not getStatus, so they
        // show whatever text the bean holds. Row 5 puts inq before fsltdw, and row 6 starts with
        // ifoverw.
        return new String[]{
                StringUtil.setNulltostr(bean.sqBean.stNm)+","+StringUtil.setNulltostr(bean.sqBean.stlc),
                StringUtil.setNulltostr(bean.sqBean.tm),
                StringUtil.setNulltostr(bean.sqBean.rz),
                StringUtil.setNulltostr(bean.sqBean.fsltdz)+","+StringUtil.setNulltostr(bean.sqBean.ifoverz),
                StringUtil.setNulltostr(bean.sqBean.inq)+","+StringUtil.setNulltostr(bean.sqBean.fsltdw),
                StringUtil.setNulltostr(bean.sqBean.ifoverw)+","+StringUtil.setNulltostr(bean.sqBean.rvNm),
                StringUtil.setNulltostr(bean.sqBean.grz)+","+StringUtil.setNulltostr(bean.sqBean.grq),
                StringUtil.setNulltostr(bean.sqBean.rwPtn),
        };
    }
    /**
     * Same layout as getHdsqValue, but for SksqBean's reservoir record, following SKSQ_MAP_TABLE.
     * Its pair rows add outflow otq, storage w, downstream level blrz and reservoir name resNm.
     */
    public  static  String[] getSksqValue(SksqBean bean){
        // The last row joins rwPtn with fsltdw against the label pair 库水水势,汛限库容(m³). The pairing
        // is purely positional, so reordering either array shifts every later row.
        return new String[]{
                StringUtil.setNulltostr(bean.sqBean.stNm)+","+StringUtil.setNulltostr(bean.sqBean.stlc),
                StringUtil.setNulltostr(bean.sqBean.tm),
                StringUtil.setNulltostr(bean.sqBean.rz),
                StringUtil.setNulltostr(bean.sqBean.fsltdz)+","+StringUtil.setNulltostr(bean.sqBean.ifoverz),
                StringUtil.setNulltostr(bean.sqBean.inq)+","+StringUtil.setNulltostr(bean.sqBean.otq),
                StringUtil.setNulltostr(bean.sqBean.w)+","+StringUtil.setNulltostr(bean.sqBean.blrz),
                StringUtil.setNulltostr(bean.sqBean.rvNm)+","+StringUtil.setNulltostr(bean.sqBean.resNm),
                StringUtil.setNulltostr(bean.sqBean.rwPtn)+","+StringUtil.setNulltostr(bean.sqBean.fsltdw),
        };
    }

    /**
     * Reads SzBean.stbprpBean and returns five entries aligned with SZJCZ_MAP_TABLE, starting with
     * spt and ending with year_id.
     */
    public  static  String[] getSzjczValue(SzBean bean){
        // Rows 3 and 4 are comma pairs: rvnm with dtmnm, and admauth with locality. The other
        // three are single values that match one-label rows.
        return new String[]{
                StringUtil.setNulltostr(bean.stbprpBean.spt),
                StringUtil.setNulltostr(bean.stbprpBean.xzqh),
                StringUtil.setNulltostr(bean.stbprpBean.rvnm)+","+StringUtil.setNulltostr(bean.stbprpBean.dtmnm),
                StringUtil.setNulltostr(bean.stbprpBean.admauth)+","+StringUtil.setNulltostr(bean.stbprpBean.locality),
                StringUtil.setNulltostr(bean.stbprpBean.year_id),
        };
    }

    /**
     * Sluice popup built from ArcgisPopBean.sz, with one entry for each of the 31 rows of
     * SZ_MAP_TABLE. bean.sz is dereferenced without a check, so it must be set.
     */
    public  static  String[] getSzValue(ArcgisPopBean bean){
        // Flag fields go through getStatus: "0" shows 否, "1" shows 是, and any other text falls
        // back to setNulltostr. Descriptive fields use setNulltostr directly, and each trailing
        // comment names the label row its entry lines up with.
        return new String[]{
                StringUtil.setNulltostr(bean.sz.gatenm),//水闸名称
                StringUtil.setNulltostr(bean.sz.xzqh),//行政区划
                StringUtil.setNulltostr(bean.sz.lgtd)+","+StringUtil.setNulltostr(bean.sz.lttd),//经度，纬度
                StringUtil.setNulltostr(bean.sz.rltp_name)+","+StringUtil.setNulltostr(bean.sz.rvnm),//所在河流（湖泊）类型,所在河流（湖泊）名称
                StringUtil.setNulltostr(bean.sz.szwz),//所在位置
                StringUtil.setNulltostr(bean.sz.szwzmc),//所在位置名称
                StringUtil.setNulltostr(bean.sz.bldt),//竣工验收时间
                getStatus(bean.sz.sfsngc),//是否为枢纽工程
                getStatus(bean.sz.sfwtzgc)+","+getStatus(bean.sz.ifgate),//是否为套闸工程,是否为闸站工程
                StringUtil.setNulltostr(bean.sz.gatetp_name)+","+StringUtil.setNulltostr(bean.sz.encl_name),//水闸类型,工程规模
                StringUtil.setNulltostr(bean.sz.zyjzwjb)+","+StringUtil.setNulltostr(bean.sz.gzll),//建筑物级别,设计过闸流量（m³/s）
                StringUtil.setNulltostr(bean.sz.gate_hole_no)+","+StringUtil.setNulltostr(bean.sz.ghttw),//闸孔数量（个）,闸孔总净宽（m）
                StringUtil.setNulltostr(bean.sz.subgate_hole_no)+","+StringUtil.setNulltostr(bean.sz.subghttw),//副闸闸孔数量（个）,副闸闸孔总净宽（m）
                StringUtil.setNulltostr(bean.sz.sjhsbz)+","+StringUtil.setNulltostr(bean.sz.jhhsbz),//设计洪水标准（年）,校核洪水标准（年）
                StringUtil.setNulltostr(bean.sz.jhgzll)+","+StringUtil.setNulltostr(bean.sz.lszdgzll),//校核过闸流量(m³/s),历史最大过闸流量(m³/s)
                StringUtil.setNulltostr(bean.sz.lszdgzllrq)+","+StringUtil.setNulltostr(bean.sz.sjdzld),//历史最大过闸流量日期,设计地震烈度
                StringUtil.setNulltostr(bean.sz.zmxs)+","+StringUtil.setNulltostr(bean.sz.qbjxs),//闸门型式,启闭机型式
                StringUtil.setNulltostr(bean.sz.qbjsl)+","+StringUtil.setNulltostr(bean.sz.gcxm),//启闭机数量(台),观测项目
                StringUtil.setNulltostr(bean.sz.zsjg)+","+StringUtil.setNulltostr(bean.sz.xnfs),//闸室结构,消能方式
                StringUtil.setNulltostr(bean.sz.zdhkz),//自动化控制
                StringUtil.setNulltostr(bean.sz.gkglbm_name)+","+StringUtil.setNulltostr(bean.sz.szgldwnm),//水闸归口管理部门,管理单位
                StringUtil.setNulltostr(bean.sz.gldwxz)+","+StringUtil.setNulltostr(bean.sz.gldwqs),//管理单位性质,管理单位权属
                StringUtil.setNulltostr(bean.sz.gldwzrr)+","+StringUtil.setNulltostr(bean.sz.gldwzrrzw),//管理单位责任人,管理单位责任人职务
                StringUtil.setNulltostr(bean.sz.gldwzrrdh)+","+StringUtil.setNulltostr(bean.sz.sjzgdw),//管理单位责任人电话,上级主管单位
                StringUtil.setNulltostr(bean.sz.zgdwxz)+","+StringUtil.setNulltostr(bean.sz.zgdwzrr),//主管单位性质,主管单位责任人
                StringUtil.setNulltostr(bean.sz.zgdwzrrzw)+","+StringUtil.setNulltostr(bean.sz.zgdwzrrdh),//主管单位责任人职务,主管单位责任人电话
                StringUtil.setNulltostr(bean.sz.zffxzrr)+","+StringUtil.setNulltostr(bean.sz.zffxzrrzw),//政府防汛责任人,政府防汛责任人职务
                StringUtil.setNulltostr(bean.sz.zffxzrrdh)+","+StringUtil.setNulltostr(bean.sz.zjcxjgwgqk),//政府防汛责任人电话,最近除险加固完工情况
                StringUtil.setNulltostr(bean.sz.zjcxjgwgsj),//最近除险加固完工时间
                getStatus(bean.sz.sfwchj)+","+getStatus(bean.sz.sfwcqq),//管理范围划界,管理范围确权
                StringUtil.setNulltostr(bean.sz.bhfwhj),//保护范围划界
        };
    }

    /**
     * Hydropower-station popup from ArcgisPopBean.sdz, giving sixteen entries in SDZ_MAP_TABLE
     * order.
     */
    public  static  String[] getSdzValue(ArcgisPopBean bean){
        // Yes/no fields here use an inline test rather than getStatus. Only the exact text "0"
        // becomes 否, and everything else, including empty text or "2", becomes 是. For example,
        // sfwchj "0" and sfwcqq "1" give "否,是".
        return new String[]{
                StringUtil.setNulltostr(bean.sdz.hpnm)+","+StringUtil.setNulltostr(bean.sdz.threelevelarea),//水电站名称，水电站三级区
                StringUtil.setNulltostr(bean.sdz.xzqh),//行政区划
                StringUtil.setNulltostr(bean.sdz.lgtd)+","+StringUtil.setNulltostr(bean.sdz.lttd),//经度，纬度
                StringUtil.setNulltostr(bean.sdz.bsnm)+","+StringUtil.setNulltostr(bean.sdz.hnnm),//流域，水系
                StringUtil.setNulltostr(bean.sdz.rltp)+","+StringUtil.setNulltostr(bean.sdz.rvnm),//所在河流（湖泊）类型,所在河流（湖泊）名称
                StringUtil.setNulltostr(bean.sdz.resnm)+","+StringUtil.setNulltostr(bean.sdz.hptp_name),//水库名称,水电站类型
                (StringUtil.setNulltostr(bean.sdz.sflyskfd).equals("0")?"否":"是")+","+StringUtil.setNulltostr(bean.sdz.scazrk),//是否利用水库发电,生产安置人口（万人）
                StringUtil.setNulltostr(bean.sdz.bqazrk)+","+StringUtil.setNulltostr(bean.sdz.cons_cond_name),//搬迁安置人口（万人）,建设情况
                StringUtil.setNulltostr(bean.sdz.sttdt)+","+StringUtil.setNulltostr(bean.sdz.bldt),//开工年月,建成年月
                StringUtil.setNulltostr(bean.sdz.encl_name)+","+StringUtil.setNulltostr(bean.sdz.zyjzwjb),//工程等别,建筑物级别
                StringUtil.setNulltostr(bean.sdz.ins_capa)+","+StringUtil.setNulltostr(bean.sdz.bzcl),//装机容量(kW),保证出力(kW)
                StringUtil.setNulltostr(bean.sdz.edst)+","+StringUtil.setNulltostr(bean.sdz.mchgrpnum),//额定水头(m),机组台数
                StringUtil.setNulltostr(bean.sdz.mul_aver_en_out)+","+StringUtil.setNulltostr(bean.sdz.powercp2011),//年平均发电(万kW·h),2011年发电量(万kW·h)
                StringUtil.setNulltostr(bean.sdz.sdzgldwnm)+","+StringUtil.setNulltostr(bean.sdz.sdzgldwcd),//水电站管理单位名称,水电站管理单位代码
                StringUtil.setNulltostr(bean.sdz.gkglbm_name),//水电站归口管理部门
                (StringUtil.setNulltostr(bean.sdz.sfwchj).equals("0")?"否":"是")+","+(StringUtil.setNulltostr(bean.sdz.sfwcqq).equals("0")?"否":"是"),//是否完成划界//是否完成确权
        };
    }

    /**
     * Pumping-station popup from ArcgisPopBean.bz, aligned with the fifteen rows of BZ_MAP_TABLE.
     */
    public  static  String[] getBzValue(ArcgisPopBean bean){
        // Rows 7 and 15 convert flags with the same "0"-versus-anything-else rule as getSdzValue,
        // so a flag that is neither 0 nor 1 still shows 是. getStatus would instead give that text
        // to setNulltostr rather than 是.
        return new String[]{
                StringUtil.setNulltostr(bean.bz.pumpnm)+","+StringUtil.setNulltostr(bean.bz.xzqh),//泵站名称,行政区划
                StringUtil.setNulltostr(bean.bz.lgtd)+","+StringUtil.setNulltostr(bean.bz.lttd),//经度，纬度
                StringUtil.setNulltostr(bean.bz.threelevelarea)+","+StringUtil.setNulltostr(bean.bz.pumptp),//所在水资源三级区名称,泵站类型
                StringUtil.setNulltostr(bean.bz.bsnm)+","+StringUtil.setNulltostr(bean.bz.hnnm),//流域，水系
                StringUtil.setNulltostr(bean.bz.rltp_name)+","+StringUtil.setNulltostr(bean.bz.rvnm),//所在河流(湖泊、水库、渠道)类型,所在河流(湖泊、水库、渠道)名称
                StringUtil.setNulltostr(bean.bz.iwtp_name)+","+StringUtil.setNulltostr(bean.bz.irrnm),//所在灌区（引调水工程）类型,所在灌区（引调水工程）名称
                (StringUtil.setNulltostr(bean.bz.ifgate).equals("0")?"否":"是")+","+(StringUtil.setNulltostr(bean.bz.sfwyqbz).equals("0")?"否":"是"),//是否为闸站工程,是否为引泉工程
                StringUtil.setNulltostr(bean.bz.cons_cond_name)+","+StringUtil.setNulltostr(bean.bz.task),//工程建设情况,工程任务
                StringUtil.setNulltostr(bean.bz.sttdt)+","+StringUtil.setNulltostr(bean.bz.bldt),//开工年月,建成年月
                StringUtil.setNulltostr(bean.bz.encl)+","+StringUtil.setNulltostr(bean.bz.zyjzwjb),//工程等别,建筑物级别
                StringUtil.setNulltostr(bean.bz.inst_q)+","+StringUtil.setNulltostr(bean.bz.mchpwr),//装机流量(m³/s),装机功率(kW)
                StringUtil.setNulltostr(bean.bz.dslf)+","+StringUtil.setNulltostr(bean.bz.pumpnum),//设计扬程(m),水泵数量台
                StringUtil.setNulltostr(bean.bz.bzgldwnm)+","+StringUtil.setNulltostr(bean.bz.bzgldwcd),//泵站管理单位名称,泵站管理单位代码
                StringUtil.setNulltostr(bean.bz.gkglbm_name),//泵站归口管理部门
                (StringUtil.setNulltostr(bean.bz.sfwchj).equals("0")?"否":"是")+","+(StringUtil.setNulltostr(bean.bz.sfwcqq).equals("0")?"否":"是"),//是否完成划界//是否完成确权

        };
    }
    /**
     * River-related project popup from ArcgisPopBean.shxm, giving eight entries that match
     * SHXM_MAP_TABLE.
     */
    public  static  String[] getShxmValue(ArcgisPopBean bean){
        // Pairs the duration xmgq with xmgm under the duration/type labels. It ends with the free
        // text nt under 项目概况, as a single value with no comma.
        return new String[]{
                StringUtil.setNulltostr(bean.shxm.xmmc),//项目名称
                StringUtil.setNulltostr(bean.shxm.xmbm),//项目编码
                StringUtil.setNulltostr(bean.shxm.jsdw)+","+StringUtil.setNulltostr(bean.shxm.rvcd),//建设单位,河流名称
                StringUtil.setNulltostr(bean.shxm.kgrq)+","+StringUtil.setNulltostr(bean.shxm.wgrq),//开工日期,完工日期
                StringUtil.setNulltostr(bean.shxm.xmgq)+","+StringUtil.setNulltostr(bean.shxm.xmgm),//项目工期（天）,项目类型
                StringUtil.setNulltostr(bean.shxm.xmzt)+","+StringUtil.setNulltostr(bean.shxm.ztz),//项目状态,总投资（万元）
                StringUtil.setNulltostr(bean.shxm.xzqh),//行政区划
                StringUtil.setNulltostr(bean.shxm.nt)//项目概况
        };
    }

    /**
     * Water-intake popup from ArcgisPopBean.qsk, following the seventeen rows of QSK_MAP_TABLE.
     */
    public  static  String[] getQskValue(ArcgisPopBean bean){
        // Three rows turn a flag into text before joining the related name. sfwydsgc and
        // sdwydbssyd map "0" to 否 and anything else to 是, while ywqsxk maps "0" to 无 and anything
        // else to 有. So ywqsxk "1" with dflcd "X" yields "有,X".
        return new String[]{
                StringUtil.setNulltostr(bean.qsk.swfnm),//取水口名称
                StringUtil.setNulltostr(bean.qsk.qskrz),//取水口位置
                StringUtil.setNulltostr(bean.qsk.xzqh),//行政区划
                StringUtil.setNulltostr(bean.qsk.lgtd)+","+StringUtil.setNulltostr(bean.qsk.lttd),//经度，纬度
                StringUtil.setNulltostr(bean.qsk.threelevelarea),//所在水资源三级区

                StringUtil.setNulltostr(bean.qsk.pumpnm)+","+StringUtil.setNulltostr(bean.qsk.qsxkjdgljg),//泵站名称,取水许可监督管理机关
                StringUtil.setNulltostr(bean.qsk.fwmd_name)+","+StringUtil.setNulltostr(bean.qsk.qslqdfs_name),//取水方式,取水量取得方式
                (StringUtil.setNulltostr(bean.qsk.sfwydsgc).equals("0")?"否":"是")+","+(StringUtil.setNulltostr(bean.qsk.ydsnm)),//是否为引(调)水工程取水口,引(调)水工程
                (StringUtil.setNulltostr(bean.qsk.sdwydbssyd).equals("0")?"否":"是")+","+(StringUtil.setNulltostr(bean.qsk.srcnm)),//是否位于地表水水源地,所属水源地
                StringUtil.setNulltostr(bean.qsk.gatenm)+","+StringUtil.setNulltostr(bean.qsk.fwtyp_name),//所属水闸,水源类型
                StringUtil.setNulltostr(bean.qsk.rvnm1)+","+StringUtil.setNulltostr(bean.qsk.rvnm2),//河流名称,湖泊（水库）名称
                StringUtil.setNulltostr(bean.qsk.qsl)+","+StringUtil.setNulltostr(bean.qsk.nzdqsl),//取水流量,年最大取水量（万立方米）
                StringUtil.setNulltostr(bean.qsk.wsup_popul)+","+StringUtil.setNulltostr(bean.qsk.ira),//供水人口（万人）,灌溉面积（万亩）
                StringUtil.setNulltostr(bean.qsk.instnm)+","+StringUtil.setNulltostr(bean.qsk.trade_name),//单位名称,所属行业
                StringUtil.setNulltostr(bean.qsk.qsxkl)+","+StringUtil.setNulltostr(bean.qsk.qsxkshjg),//许可取水量（万立方米/每年）,取水许可审批机关
                StringUtil.setNulltostr(bean.qsk.dxszyqsyt_name),//主要取水用途
                (StringUtil.setNulltostr(bean.qsk.ywqsxk).equals("0")?"无":"有")+","+(StringUtil.setNulltostr(bean.qsk.dflcd)),//有无取水许可证,取水许可证编号
        };
    }

    /**
     * Water-user popup from ArcgisPopBean.qsh with nine entries matching QSH_MAP_TABLE. The name
     * and the address are single values, and each later entry is a comma pair.
     */
    public  static  String[] getQshValue(ArcgisPopBean bean){
        // No flag conversion happens here. All fields, including the volume figures accw, brw, byw
        // and bnw, are shown as the text setNulltostr returns.
        return new String[]{
                StringUtil.setNulltostr(bean.qsh.qshmc),//取水户名称
                StringUtil.setNulltostr(bean.qsh.addr),//地址
                StringUtil.setNulltostr(bean.qsh.tm)+","+StringUtil.setNulltostr(bean.qsh.mpq),//时间,取排水流量(m3/h)
                StringUtil.setNulltostr(bean.qsh.accw)+","+StringUtil.setNulltostr(bean.qsh.brw),//累计水量(万m3),本日水量(万m3)
                StringUtil.setNulltostr(bean.qsh.byw)+","+StringUtil.setNulltostr(bean.qsh.bnw),//本月水量(万m³),本年水量(万m3)
                StringUtil.setNulltostr(bean.qsh.lrnm)+","+StringUtil.setNulltostr(bean.qsh.tradTp),//法人代表,行业类别
                StringUtil.setNulltostr(bean.qsh.ecoTp)+","+StringUtil.setNulltostr(bean.qsh.monG),//经济类别,监控级别
                StringUtil.setNulltostr(bean.qsh.email)+","+StringUtil.setNulltostr(bean.qsh.tel),//邮箱,办公室电话
                StringUtil.setNulltostr(bean.qsh.fax)+","+StringUtil.setNulltostr(bean.qsh.nt),//传真,备注
        };
    }

    /**
     * Violation and encroachment popup from ArcgisPopBean.wfhd, aligned with WFHD_MAP_TABLE.
     */
    public  static  String[] getWfhdValue(ArcgisPopBean bean){
        // Labels in the matching table carry trailing spaces, as in "岸别 ", while values are joined
        // with a bare comma. Only order, not spacing, links a value to its label.
        return new String[]{
                StringUtil.setNulltostr(bean.wfhd.flnm),//问题事项名称/类别
                StringUtil.setNulltostr(bean.wfhd.xzqhmc)+","+StringUtil.setNulltostr(bean.wfhd.rvnm),//所在行政区划,所属河流
                StringUtil.setNulltostr(bean.wfhd.ab)+","+StringUtil.setNulltostr(bean.wfhd.szhdbw),//岸别 ,所在河道部位
                StringUtil.setNulltostr(bean.wfhd.hd_length)+","+StringUtil.setNulltostr(bean.wfhd.zdmj),//所占河道长度（m）,占地面积（㎡）
                StringUtil.setNulltostr(bean.wfhd.bak)//备注
        };
    }

    /**
     * Reads the same bean.wfhd fields as getWfhdValue, so for one bean both methods return equal
     * arrays. It pairs with WZJZ_MAP_TABLE, whose rows are identical to those of WFHD_MAP_TABLE.
     */
    public  static  String[] getWzjzValue(ArcgisPopBean bean){
        // Because the fields come from wfhd, a bean meant for this popup must carry its data in
        // wfhd for anything but setNulltostr's handling of missing fields to appear.
        return new String[]{
                StringUtil.setNulltostr(bean.wfhd.flnm),//问题事项名称/类别
                StringUtil.setNulltostr(bean.wfhd.xzqhmc)+","+StringUtil.setNulltostr(bean.wfhd.rvnm),//所在行政区划,所属河流
                StringUtil.setNulltostr(bean.wfhd.ab)+","+StringUtil.setNulltostr(bean.wfhd.szhdbw),//岸别 ,所在河道部位
                StringUtil.setNulltostr(bean.wfhd.hd_length)+","+StringUtil.setNulltostr(bean.wfhd.zdmj),//所占河道长度（m）,占地面积（㎡）
                StringUtil.setNulltostr(bean.wfhd.bak)//备注
        };
    }

    /**
     * Black-and-odorous water-body popup from ArcgisPopBean.hcs, giving six entries in
     * HCST_MAP_TABLE order.
     */
    public  static  String[] getHcstValue(ArcgisPopBean bean){
        // Rows pair name with type, state with pollution rank, company with contact person, and
        // duty with phone, so each two-label row gets two comma-joined values.
        return new String[]{
                StringUtil.setNulltostr(bean.hcs.watername)+","+StringUtil.setNulltostr(bean.hcs.watertype),//水体名称,水体类型
                StringUtil.setNulltostr(bean.hcs.xzqh),//行政区划
                StringUtil.setNulltostr(bean.hcs.state)+","+StringUtil.setNulltostr(bean.hcs.pollrank),//治理状态,污染程度
                StringUtil.setNulltostr(bean.hcs.company)+","+StringUtil.setNulltostr(bean.hcs.pname),//单位,责任人
                StringUtil.setNulltostr(bean.hcs.duty)+","+StringUtil.setNulltostr(bean.hcs.phone),//职务,联系电话
                StringUtil.setNulltostr(bean.hcs.company)+","+StringUtil.setNulltostr(bean.hcs.len)
        };
    }

    /**
     * Wetland popup from ArcgisPopBean.sd, giving five entries aligned with SD_MAP_TABLE.
     */
    public  static  String[] getSdValue(ArcgisPopBean bean){
        // Only the second and third entries are pairs: location with mianji, and jibie with gldw.
        // The rest are single values matching one-label rows.
        return new String[]{
                StringUtil.setNulltostr(bean.sd.name),//名称
                StringUtil.setNulltostr(bean.sd.location)+","+StringUtil.setNulltostr(bean.sd.mianji),//位置,面积
                StringUtil.setNulltostr(bean.sd.jibie)+","+StringUtil.setNulltostr(bean.sd.gldw),//级别,管理单位
                StringUtil.setNulltostr(bean.sd.dlqy),//地理区域
                StringUtil.setNulltostr(bean.sd.jianjie)//简介

        };
    }

    /**
     * Project popup from ArcgisPopBean.stgc with eight entries for STGC_MAP_TABLE. Every entry
     * except the first is a comma pair.
     */
    public  static  String[] getStgcValue(ArcgisPopBean bean){
        // The planned start plan_kgrq and the completion wgrq sit in adjacent rows. The start date
        // is the second half of row 7 and the completion date is the first half of row 8.
        return new String[]{
                StringUtil.setNulltostr(bean.stgc.xm_name),//项目名称
                StringUtil.setNulltostr(bean.stgc.xm_code)+","+StringUtil.setNulltostr(bean.stgc.lxjb),//项目编号,立项级别
                StringUtil.setNulltostr(bean.stgc.sshy)+","+StringUtil.setNulltostr(bean.stgc.xmlx),//所属行业,项目类型
                StringUtil.setNulltostr(bean.stgc.xmxz)+","+StringUtil.setNulltostr(bean.stgc.lygljg),//项目性质,流域管理机构
                StringUtil.setNulltostr(bean.stgc.sjsq)+","+StringUtil.setNulltostr(bean.stgc.sjds),//涉及省区,涉及地市
                StringUtil.setNulltostr(bean.stgc.sjqx)+","+StringUtil.setNulltostr(bean.stgc.ztz),//涉及县,总投资(万元)
                StringUtil.setNulltostr(bean.stgc.tjtz)+","+StringUtil.setNulltostr(bean.stgc.plan_kgrq),//土建投资(万元),计划开工时间
                StringUtil.setNulltostr(bean.stgc.wgrq)+","+StringUtil.setNulltostr(bean.stgc.xmgm),//计划完工时间,项目规模
        };
    }

    /**
     * Embankment popup from ArcgisPopBean.df with five entries for DF_MAP_TABLE. rvnm alone fills
     * the first row.
     */
    public  static  String[] getDfValue(ArcgisPopBean bean){
        // Uses the *_name fields for bank side, crossing situation and construction status, but
        // the plain dflx and levee_type fields, which appear as the bean holds them.
        return new String[]{
                StringUtil.setNulltostr(bean.df.rvnm),//所在河湖
                StringUtil.setNulltostr(bean.df.qswz)+","+StringUtil.setNulltostr(bean.df.zdwz),//起点位置,终点位置
                StringUtil.setNulltostr(bean.df.rvbk_name)+","+StringUtil.setNulltostr(bean.df.dflx),//河湖岸别,堤防类型
                StringUtil.setNulltostr(bean.df.levee_type)+","+StringUtil.setNulltostr(bean.df.dfkjqk_name),//堤防型式,堤防跨界情况
                StringUtil.setNulltostr(bean.df.cons_cond_name)//工程建设情况

        };
    }


    /**
     * Water-function-zone popup from MapSgnqBean.sgnq with six entries for SGNQ_MAP_TABLE.
     */
    public  static  String[] getSgnqValue(MapSgnqBean bean){
        // The monitoring and assessment flags mon_g and is_exam are shown through setNulltostr
        // only, not converted to 是/否. Each is paired with a code or a date.
        return new String[]{
                StringUtil.setNulltostr(bean.sgnq.wfz_nm),//水功能区名称
                StringUtil.setNulltostr(bean.sgnq.wfz_star)+","+StringUtil.setNulltostr(bean.sgnq.wfz_end),//水功能区起始断面,水功能区终止断面
                StringUtil.setNulltostr(bean.sgnq.wfz_a)+","+StringUtil.setNulltostr(bean.sgnq.wfz_len),//水功能区面积（km²）,水功能区长度（km）
                StringUtil.setNulltostr(bean.sgnq.wfz_wqsq)+","+StringUtil.setNulltostr(bean.sgnq.wqg_name),//水功能区水质现状,水功能区水质目标
                StringUtil.setNulltostr(bean.sgnq.mon_g)+","+StringUtil.setNulltostr(bean.sgnq.eng_man_cd),//是否监测,管理单位代码
                StringUtil.setNulltostr(bean.sgnq.is_exam)+","+StringUtil.setNulltostr(bean.sgnq.beg_exam)//是否考核,开始考核日期
        };
    }

    /**
     * Section water-quality popup from MapDmszBean.dmsz with four entries aligned with
     * DMSZ_MAP_TABLE.
     */
    public  static  String[] getDmszValue(MapDmszBean bean){
        // The last row pairs controlcity with hfylname, which sits under the fish-suitability
        // label as the bean's own text rather than a converted flag.
        return new String[]{
                StringUtil.setNulltostr(bean.dmsz.section),//断面名称
                StringUtil.setNulltostr(bean.dmsz.yrmon)+","+StringUtil.setNulltostr(bean.dmsz.waterquality),//年月,水质类别
                StringUtil.setNulltostr(bean.dmsz.basin)+","+StringUtil.setNulltostr(bean.dmsz.rvnm),//流域名称,河流名称
                StringUtil.setNulltostr(bean.dmsz.controlcity)+","+StringUtil.setNulltostr(bean.dmsz.hfylname),//控制区域,是否适合鱼类稳定生长

        };
    }

    /**
     * Outfall popup from MapPwkBean.pwk with fifteen entries for PWK_MAP_TABLE. The three main
     * polluter names each take a row of their own at the end.
     */
    public  static  String[] getPwkValue(MapPwkBean bean){
        // if_wfr and sfdcwps go through setNulltostr without any yes/no conversion, unlike the
        // flags in the sluice and intake popups.
        return new String[]{
                StringUtil.setNulltostr(bean.pwk.smsnm),//排污口名称
                StringUtil.setNulltostr(bean.pwk.xzqh),//行政区划
                StringUtil.setNulltostr(bean.pwk.lgtd)+","+StringUtil.setNulltostr(bean.pwk.lttd),//经度,纬度
                StringUtil.setNulltostr(bean.pwk.smsaddress),//排污口位置
                StringUtil.setNulltostr(bean.pwk.prsylb_name)+","+StringUtil.setNulltostr(bean.pwk.rvnm),//排入水域类别,河流名称
                StringUtil.setNulltostr(bean.pwk.wrrnm)+","+StringUtil.setNulltostr(bean.pwk.if_wfr),//所在水资源三级区,排入水域是否划定水功能区
                StringUtil.setNulltostr(bean.pwk.wfrnm),//水功能区名称
                StringUtil.setNulltostr(bean.pwk.pzfwsnpfl)+","+StringUtil.setNulltostr(bean.pwk.qdpwxkny),//批准（或登记）的废污水年排放量（万吨）,取得入河湖排污许可(或登记)年月
                StringUtil.setNulltostr(bean.pwk.pwsl)+","+StringUtil.setNulltostr(bean.pwk.rhhfwslsjqdfs_name),//2011年入河湖废污水量（万吨）,入河湖废污水量数据取得方式
                StringUtil.setNulltostr(bean.pwk.wszyly_name)+","+StringUtil.setNulltostr(bean.pwk.wsfl_name),//污水主要来源,污水分类
                StringUtil.setNulltostr(bean.pwk.sfdcwps)+","+StringUtil.setNulltostr(bean.pwk.pfgl_name),//是否为电厂温排水,排放规律
                StringUtil.setNulltostr(bean.pwk.rhhpwfs_name),//入河湖排污方式

                StringUtil.setNulltostr(bean.pwk.zypwdw1),//主要排污单位名称1
                StringUtil.setNulltostr(bean.pwk.zypwdw2),//主要排污单位名称2
                StringUtil.setNulltostr(bean.pwk.zypwdw3),//主要排污单位名称3
        };
    }

    /**
     * Pollution-source popup from MapWryBean.gywr with eleven entries aligned with WRY_MAP_TABLE.
     */
    public  static  String[] getWryValue(MapWryBean bean){
        // Longitude lgtd comes before latitude lttd in one row, matching the 经度,纬度 label order.
        // Contact fields follow as pairs, and address and remark each stand alone.
        return new String[]{
                StringUtil.setNulltostr(bean.gywr.name),//名称
                StringUtil.setNulltostr(bean.gywr.xzqh),//行政区划
                StringUtil.setNulltostr(bean.gywr.typename)+","+StringUtil.setNulltostr(bean.gywr.rvnm),//类型名称,河流名称
                StringUtil.setNulltostr(bean.gywr.lgtd)+","+StringUtil.setNulltostr(bean.gywr.lttd),//经度,纬度
                StringUtil.setNulltostr(bean.gywr.legal)+","+StringUtil.setNulltostr(bean.gywr.agencycode),//企业法人,组织机构代码
                StringUtil.setNulltostr(bean.gywr.enttype)+","+StringUtil.setNulltostr(bean.gywr.indtype),//污染源类型,所属行业
                StringUtil.setNulltostr(bean.gywr.produce)+","+StringUtil.setNulltostr(bean.gywr.contacts),//生产周期,联系人

                StringUtil.setNulltostr(bean.gywr.phone)+","+StringUtil.setNulltostr(bean.gywr.zipcode),//电话,邮编
                StringUtil.setNulltostr(bean.gywr.standardcode)+","+StringUtil.setNulltostr(bean.gywr.standardname),//标准号,标准名称
                StringUtil.setNulltostr(bean.gywr.address),//地址
                StringUtil.setNulltostr(bean.gywr.remark),//备注
        };
    }
    /**
     * Water-source popup from MapSydBean.syd with sixteen entries for SYD_MAP_TABLE. It has no
     * per-row comments, so position is the only link between a value and its label.
     */
    public  static  String[] getSydValue(MapSydBean bean){
        // Every row after the first is a comma pair. The str-prefixed fields are shown as held,
        // and the last two rows spread the three town names over the protection-zone-area pair and
        // the final pair.
        return new String[]{
                StringUtil.setNulltostr(bean.syd.srcNm),
                StringUtil.setNulltostr(bean.syd.addvNm)+","+StringUtil.setNulltostr(bean.syd.wrrNm),
                StringUtil.setNulltostr(bean.syd.rltpnm)+","+StringUtil.setNulltostr(bean.syd.rvNm),
                StringUtil.setNulltostr(bean.syd.fwtypNm)+","+StringUtil.setNulltostr(bean.syd.szmbNm),
                StringUtil.setNulltostr(bean.syd.zygsytNm)+","+StringUtil.setNulltostr(bean.syd.strTrade),
                StringUtil.setNulltostr(bean.syd.instNm)+","+StringUtil.setNulltostr(bean.syd.instCd),
                StringUtil.setNulltostr(bean.syd.sydxzszlbNm)+","+StringUtil.setNulltostr(bean.syd.strSydszsfjc),
                StringUtil.setNulltostr(bean.syd.sydszsfdbNm)+","+StringUtil.setNulltostr(bean.syd.strSfhfsybhq),
                StringUtil.setNulltostr(bean.syd.lgTd)+","+StringUtil.setNulltostr(bean.syd.ltTd),
                StringUtil.setNulltostr(bean.syd.swfNum)+","+StringUtil.setNulltostr(bean.syd.gsrk),
                StringUtil.setNulltostr(bean.syd.gsgm)+","+StringUtil.setNulltostr(bean.syd.totsplwq2011),
                StringUtil.setNulltostr(bean.syd.yjsymj)+","+StringUtil.setNulltostr(bean.syd.yjldmj),
                StringUtil.setNulltostr(bean.syd.yjbhqhc)+","+StringUtil.setNulltostr(bean.syd.ejbhqhc),
                StringUtil.setNulltostr(bean.syd.ejsymj)+","+StringUtil.setNulltostr(bean.syd.ejldmj),
                StringUtil.setNulltostr(bean.syd.zbhqmj)+","+StringUtil.setNulltostr(bean.syd.zygszNm1),
                StringUtil.setNulltostr(bean.syd.zygszNm2)+","+StringUtil.setNulltostr(bean.syd.zygszNm3),
        };
    }

    /**
     * River-chief popup built from a plain map instead of a bean. The keys HDMC, HZname, HZzw, QD,
     * QiD and Length are looked up exactly as written and are case-sensitive, so QD and QiD are
     * separate entries.
     */
    public  static  String[] getSyaxValue(Map<String,Object> map){
        // Appending an empty string turns each looked-up object into text, so a missing key or
        // null value becomes the text "null" before setNulltostr sees it. The last entry is a
        // fixed prompt, not map data.
        return new String[]{
                StringUtil.setNulltostr(map.get("HDMC")+""),//河流名称
                StringUtil.setNulltostr(map.get("HZname")+"")+","+StringUtil.setNulltostr(map.get("HZzw")+""),//河长,职务
                StringUtil.setNulltostr(map.get("QD")+""),//起点
                StringUtil.setNulltostr(map.get("QiD")+""),//讫点
                StringUtil.setNulltostr(map.get("Length")+""),//长度（公里）
                StringUtil.setNulltostr("点击查看更多信息"),//更多信息

        };
    }

    /**
     * Turns a stored flag into display text: exactly "0" gives 否 and exactly "1" gives 是. Any
     * other input is handed to setNulltostr, so for example "Y" is not mapped to 是.
     */
    public static String getStatus(String s){
        // The switch tests the setNulltonullstr form of s, while the fallback uses setNulltostr. A
        // Java switch on a null String throws NullPointerException, so strs must be non-null here.
        String strs=StringUtil.setNulltonullstr(s);
        // Matching is exact and case-sensitive. " 1" with a space or "01" does not match and drops
        // through to the fallback.
        switch (strs){
            case "0":
                return "否";
            case "1":
                return "是";
        }
        // Reached for every value other than "0" and "1", including text that already reads 是 or
        // 否, which then goes to setNulltostr.
        return StringUtil.setNulltostr(s);
    }
}
