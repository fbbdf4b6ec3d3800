/*
 * Holds one detail reply made of a main record (bean), a param record, two review records
 * (qwhtkCcBean, qwhtkXhBean) and two lists (bclist, yslist). Almost every part nests its own
 * attachment class: FjlistBean in five places, ClfjBean in ParamBean and RzfjBean in LogBean.
 * These are distinct types even where their fields match, so code that handles attachments from
 * more than one part must copy values between them.
 */
package com.cylario.sdhzz.works.vo;

import com.cylario.sdhzz.bean.CommonBean;

import java.util.List;

/**
 * Detail of one daily supervision problem with its log, acceptance and spot checks.
 */
public class DailyManageDetailBean extends CommonBean {
    public String message;
    public List<BclistBean> bclist;
    public BeanBean bean;
    public ParamBean param;
    public QwhtkCcBeanBean qwhtkCcBean;
    public QwhtkXhBeanBean qwhtkXhBean;
    public List<YslistBean> yslist;

    public static class BclistBean {
        public String bcsm;
        public String cczt_name;
        public String createdate;
        public String dctype;
        public List<FjlistBean> fjlist;
        public String islycc;
        public String isxf;

        /**
         * Holds only type and url; unlike BeanBean.FjlistBean it has no filename, so a display
         * name has to come from somewhere else.
         */
        public static class FjlistBean {
            public String type;
            public String url;
        }
    }

    public static class LogBean {
        public String bz;
        public String createdate;
        public String createuser;
        public String cz;
        public List<RzfjBean> rzfj;

        public static class RzfjBean {
            public String name;
            public String type;
            public String url;
        }
    }

    public static class YslistBean {
        public String bak;
        public List<FjlistBean> fjlist;
        public String ysdh;
        public String ysdw;
        public String yslb;
        public String ysr;
        public String yssj;

        public static class FjlistBean {
            public String type;
            public String url;
        }
    }

    public static class BeanBean {
        public String bak;
        public String cjhzmc_zw;
        public String cl;
        public List<FjlistBean> fjlist;
        public String hhlx;
        public String id;
        public String islyjg;
        public String lgtd;
        public String lttd;
        public String rvnm;
        public String sh;
        public String tj;
        public String wt_addr;
        public String wt_desc;
        public String wtfxsj;
        public String wtlx_dl;
        public String wtlx_xl;
        public String wtly_dl;
        public String wtly_xl;
        public String wtxz;
        public String xh;
        public String xjhzmc_zw;
        public String xp;
        public String xpzt;
        public String xzqh;
        public String yqzgwc_sx;
        public String zgyq;
        public String zjhzmc_zw;
        public String zyax_area;
        public String zyax_leg;

        /**
         * The only attachment class here with filename. Its simple name repeats the other nested
         * FjlistBean classes, so code outside has to refer to it as BeanBean.FjlistBean.
         */
        public static class FjlistBean {
            public String filename;
            public String type;
            public String url;
        }
    }

    /**
     * fj is a single string while clfj is a list of attachment objects, and each is set
     * independently of the other.
     */
    public static class ParamBean {
        public String bz;
        public List<ClfjBean> clfj;
        public String fj;
        public String id;
        public String sbrdh;
        public String sfwwt;
        public String sjzt;
        public String xjzt;

        /**
         * Has the same three fields as LogBean.RzfjBean but is a separate type, so a list of one
         * cannot be assigned to a list of the other.
         */
        public static class ClfjBean {
            public String name;
            public String type;
            public String url;
        }
    }

    /**
     * Has the same fields as QwhtkXhBeanBean but is a separate type; shzt is a string, so status
     * checks use string equality.
     */
    public static class QwhtkCcBeanBean {
        public String bz;
        public List<FjlistBean> fjlist;
        public String shzt;

        public static class FjlistBean {
            public String type;
            public String url;
        }
    }

    /**
     * Mirrors QwhtkCcBeanBean field for field, yet it keeps its own nested FjlistBean type.
     */
    public static class QwhtkXhBeanBean {
        public String bz;
        public List<FjlistBean> fjlist;
        public String shzt;

        public static class FjlistBean {
            public String type;
            public String url;
        }
    }
}
