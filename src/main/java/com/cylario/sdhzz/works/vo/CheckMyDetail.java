/*
 * One flat holder for many detail responses: top-level lists and nested beans, each a separate
 * static class with public fields and no logic. Adapters read it directly. aflist feeds
 * AfProgressAdapter, bcsm feeds BcmsProgressAdapter, and yslist feeds YsProgressAdapter and
 * YsXzProgressAdapter. Any member the data did not fill stays null, so readers check lists for
 * null before looping, as the adapters do with fjlist.
 */
package com.cylario.sdhzz.works.vo;

import com.cylario.sdhzz.bean.CommonBean;

import java.io.Serializable;
import java.util.List;

/**
 * Detail of one supervision / survey record (QwHtkApp-getCcDetail.do, QwHtkApp-getDetail.do and the other
 * detail queries of the dc, pcreport and ahpc screens). Each record type fills its own member (bean, qwzzbean,
 * qslInfo, hfShxmBean, param...); the isXx flags are "0" when the matching button is shown. Travels whole
 * through Intent extras, so it and every nested class are Serializable.
 */
public class CheckMyDetail extends CommonBean implements Serializable {
    /**
     * Plain text; no method shown here reads it.
     */
    public String message;
    /**
     * Bound row by row by AfProgressAdapter.
     */
    public List<AflistBean> aflist;
    /**
     * Element type differs from bcsm below: BclistBean also carries dctype, islycc and isxf.
     */
    public List<BclistBean> bclist;
    /**
     * This list, not bclist, is what BcmsProgressAdapter binds.
     */
    public List<BcsmBean> bcsm;
    public BeanBean bean;
    /**
     * Camel-case counterpart of bclist's elements, with photos as plain URL strings instead of
     * typed attachments.
     */
    public List<CcListBean> ccList;
    public String cjHz;
    /**
     * FjBean has the same fields as Opin_imgUrlsBean, ParamBean.ClfjBean and LogBean.RzfjBean, but
     * they are distinct types and cannot be assigned to each other.
     */
    public List<FjBean> fj;
    public String glBtn;
    /**
     * Elements are untyped Object, so any reader must cast them.
     */
    public List<Object> gllist;
    public HfShxmBeanBean hfShxmBean;
    public List<String> ids;
    /**
     * Each flag is a String compared as text, not a boolean.
     */
    public String isHc;
    public String isTb;
    public String isWt;
    public String isYs;
    /**
     * ListBean rows with a status name, operator, time and remark; not to be confused with an
     * adapter's own list field.
     */
    public List<ListBean> list;
    /**
     * Three lists of plain strings with no element type of their own.
     */
    public List<String> listCDt;
    public List<String> listDt;
    public List<String> listZDt;
    /**
     * Log entries, each with its own attachment list.
     */
    public List<LogBean> log;
    public String oldId;
    public String oldType;
    public List<Opin_imgUrlsBean> opin_imgUrls;
    public ParamBean param;
    public QslInfoBean qslInfo;
    public QwhtkCcBeanBean qwhtkCcBean;
    public QwhtkXhBeanBean qwhtkXhBean;
    public QwzzbeanBean qwzzbean;
    public String xjHz;
    /**
     * Bound by YsProgressAdapter and by the YsXzProgressAdapter family.
     */
    public List<YslistBean> yslist;
    public String zjHz;
    /**
     * Image URL lists kept as plain strings rather than attachment beans.
     */
    public List<String> zlh_imgUrls;
    public List<String> zlq_imgUrls;

    /**
     * A separate FjlistBean type is declared inside each parent, so an attachment from one list
     * cannot go into another without copying its fields.
     */
    public static class BclistBean implements Serializable {
        public String bcsm;
        public String cczt_name;
        public String createdate;
        public String dctype;
        public List<FjlistBean> fjlist;
        public String islycc;
        public String isxf;

        public static class FjlistBean implements Serializable {
            public String type;
            public String url;
        }
    }

    /**
     * picBc holds URLs directly, unlike the typed fjlist of BclistBean.
     */
    public static class CcListBean implements Serializable {
        public String bcsm;
        public String ccztName;
        public String dcType;
        public String isLyCc;
        public String isXf;
        public List<String> picBc;
        public String wttime;
    }

    /**
     * Its id fields are snake_case (area_id, town_id, vill_id), while BeanBean also has camelCase
     * fields such as townId and villId.
     */
    public static class HfShxmBeanBean implements Serializable {
        public String addr;
        public String area_id;
        public String area_name;
        public String bak;
        public List<String> beforeImg;
        public String city_id;
        public String city_name;
        public String gdlgtd;
        public String gdlttd;
        public String hdbm;
        public String hdmc;
        public String hhlx;
        public String hz_zw_cj;
        public String hz_zw_xj;
        public String hz_zw_zj;
        public String id;
        public String rl_item_nm;
        public String rvcd;
        public String rvnm;
        public String tbr;
        public String tbsj;
        public String town_id;
        public String town_name;
        public String vill_id;
        public String vill_name;
        public String wtlxnm;
        public String xh;
        public String xmlbnm;
    }

    public static class ListBean implements Serializable {
        public String bak;
        public String createtime;
        public String czusername;
        public String statusNm;
    }

    /**
     * rzfj entries carry a name as well as type and url, unlike the FjlistBean types.
     */
    public static class LogBean implements Serializable {
        public String bz;
        public String createdate;
        public String createuser;
        public String cz;
        public List<RzfjBean> rzfj;

        public static class RzfjBean implements Serializable {
            public String name;
            public String type;
            public String url;
        }
    }

    /**
     * YsProgressAdapter reads ysdw, yssj, yslb, bak and fjlist of this class.
     */
    public static class YslistBean implements Serializable {
        public String bak;
        public List<FjlistBean> fjlist;
        public String ysdh;
        public String ysdw;
        public String yslb;
        public String ysr;
        public String yssj;

        /**
         * As both attachment adapters read it, type "4" marks a document and any other value, null
         * included, an image.
         */
        public static class FjlistBean implements Serializable {
            public String type;
            public String url;
        }
    }

    /**
     * Several values appear under more than one spelling (areaId and area_id; wtDescr, wt_descr
     * and wt_desc). Each is a separate field, so a reader must use the spelling the data fills.
     */
    public static class BeanBean implements Serializable {
        public String addr;
        public String apptime;
        public String areaId;
        public String area_id;
        public String axcd;
        public String axmj;
        public String bak;
        public String ccBz;
        public String ccName;
        public String cityId;
        public String cjhzmc_zw;
        public String dcType;
        /**
         * Unlike the other attachment types, these entries also have a filename.
         */
        public List<FjlistBean> fjlist;
        public String gdlgtd;
        public String gdlttd;
        public String gsphdjg;
        public String gsphdjg_name;
        public List<GsplistBean> gsplist;
        public String hdbm;
        public String hdmc;
        public String hhlx;
        public String hz_zw_cj;
        public String hz_zw_xj;
        public String hz_zw_zj;
        public String id;
        public String lgtd;
        public String lttd;
        public String rvcd;
        public String rvnm;
        public String sfhf;
        public String sfsbslb;
        public String sfzddc;
        public String tbr;
        public String tj;
        public String townId;
        public String villId;
        public String wtDescr;
        public String wt_addr;
        public String wt_desc;
        public String wt_descr;
        public String wtfxsj;
        public String wtlx_dl;
        public String wtlx_dlValue;
        public String wtlx_dlmc;
        public String wtlx_dlname;
        public String wtlx_xl;
        public String wtlx_xlValue;
        public String wtlx_xlmc;
        public String wtlx_xlname;
        public String wtly_dl;
        public String wtly_dlmc;
        public String wtly_xl;
        public String wtly_xlmc;
        public String wttime;
        public String wtxz;
        public String wtxz_name;
        public String xh;
        public String xjhzmc_zw;
        public String xzqh;
        public String yqzgwc_sx;
        public String zcBz;
        public String zcName;
        public String zczgqx;
        public String zgqx;
        public String zgyq;
        public String zjhzmc_zw;
        public String zrr;
        public String zyax_area;
        public String zyax_leg;

        public static class FjlistBean implements Serializable {
            public String filename;
            public String type;
            public String url;
        }

        /**
         * Only a URL per entry.
         */
        public static class GsplistBean implements Serializable {
            public String url;
        }
    }

    public static class FjBean implements Serializable {
        public String name;
        public String type;
        public String url;
    }

    public static class Opin_imgUrlsBean implements Serializable {
        public String name;
        public String type;
        public String url;
    }

    /**
     * clfj attachments carry name, type and url.
     */
    public static class ParamBean implements Serializable {
        public String bz;
        public List<ClfjBean> clfj;
        public String sbrdh;
        public String sfwwt;
        public String sjzt;
        public String xjzt;

        public static class ClfjBean implements Serializable {
            public String name;
            public String type;
            public String url;
        }
    }

    /**
     * Flat record with no lists; numeric-looking values such as coordinates are Strings.
     */
    public static class QslInfoBean implements Serializable {
        public String addr;
        public String area_id;
        public String axcd;
        public String axmj;
        public String bak;
        public String createuser;
        public String gdlgtd;
        public String gdlttd;
        public String hdbm;
        public String hdmc;
        public String hhlx;
        public String id;
        public String lgtd;
        public String lttd;
        public String rvcd;
        public String rvnm;
        public String sfhf;
        public String sfzddc;
        public String tj;
        public String wt_descr;
        public String wtlx_name;
        public String wtlx_xl_name;
        public String wttime;
        public String xh;
        public String yzgwxh;
        public String zzhxh;
    }

    /**
     * Same shape as QwhtkXhBeanBean, including its own nested FjlistBean, so neither can be passed
     * to code typed for the other.
     */
    public static class QwhtkCcBeanBean implements Serializable {
        public String bz;
        public List<FjlistBean> fjlist;
        public String shzt;

        public static class FjlistBean implements Serializable {
            public String type;
            public String url;
        }
    }

    public static class QwhtkXhBeanBean implements Serializable {
        public String bz;
        public List<FjlistBean> fjlist;
        public String shzt;

        public static class FjlistBean implements Serializable {
            public String type;
            public String url;
        }
    }

    /**
     * Media are split: beforeImg and afterImg are URL lists, while afterurl, videoUrl, videoPicUrl
     * and voiceUrl are single strings.
     */
    public static class QwzzbeanBean implements Serializable {
        public String addr;
        public List<String> afterImg;
        public String afterurl;
        public String area_id;
        public String axcd;
        public String axmj;
        public String bak;
        public List<String> beforeImg;
        public String city_id;
        public String createuser;
        public String gdlgtd;
        public String gdlttd;
        public String hdbm;
        public String hdmc;
        public String hhlx;
        public String id;
        public String lgtd;
        public String lttd;
        public String rvcd;
        public String rvnm;
        public String sfhf;
        public String sfzddc;
        public String tj;
        public String town_id;
        public String type;
        public String video;
        public String videoPicUrl;
        public String videoUrl;
        public String vill_id;
        public String voiceUrl;
        public String wt_descr;
        public String wtlx;
        public String wtlx_xl;
        public String wtlx_xlnm;
        public String wtlxnm;
        public String wttime;
        public String xh;
        public String yzgwxh;
        public String zzhxh;
    }

    public static class AflistBean implements Serializable {
        // 暗访记录，由 AfProgressAdapter 显示
        public String afdw;
        public String afsj;
        public String afjg;
        public String bak;
        /**
         * Null or empty makes the adapter hide the thumbnail strip; type "4" entries are documents
         * and all others images.
         */
        public List<FjlistBean> fjlist;

        /**
         * Separate from YslistBean.FjlistBean even though the fields match, because each adapter
         * is typed on its own parent's class.
         */
        public static class FjlistBean implements Serializable {
            public String type;
            public String url;
        }
    }

    public static class BcsmBean implements Serializable {
        // 补充说明，由 BcmsProgressAdapter 显示
        public String bcsm;
        public String cczt_name;
        public String createdate;
        /**
         * BcmsProgressAdapter shows only entries of type "1" and skips the rest.
         */
        public List<FjlistBean> fjlist;

        public static class FjlistBean implements Serializable {
            public String type;
            public String url;
        }
    }
}
