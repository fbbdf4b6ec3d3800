/*
 * Carries a reply made of message and status text plus one nested record in bean. The record keeps
 * every scalar value as a String, so times, counts and flags reach callers as text and need
 * parsing before any arithmetic or comparison. Beside the scalars it holds eight attachment lists,
 * and each list has a String field with the same prefix, such as bjgcfile next to bjgcfilelist.
 * Every attachment entry type has the same three fields: name, type and url. All fields are public
 * with no defaults, so unset ones stay null and readers must check before use.
 */
package com.cylario.sdhzz.works.vo;

import java.util.List;

public class ShxmDetailBean {

    public String message;
    public String status;
    /**
     * The single nested record; it is null until set, so code reading its fields needs a null
     * check first.
     */
    public BeanBean bean;

    public static class BeanBean {

        public String gsdjm;
        public String spjg_xydm;
        public String updatetime;
        public String userid;
        public String yxq;
        public String isdel;
        public String sptime;
        public String bjgcfile;
        public String rvnm;
        public String jsdw_xydm;
        public String ipport;
        //开工时间
        public String kgtime;
        public String qtbak;
        public String jsdwname;
        public String jsstatus;
        public String lxr;
        public String idcard;
        public String fhpjfile;
        public String createtime;
        //完工时间
        public String wgtime;
        //行政区划
        public String xzqh;
        public String createuser;
        //项目名称
        public String xmname;
        //项目id
        public String id;
        //项目性质
        public String xmxz;
        public String updateuser;
        public String telephone;
        public String zzjgdm;
        public String jsdwaddress;
        public String spfile;
        public String userxzqh;
        public String swdjh;
        public String userxzcj;
        public String xkcontent;
        public String frdb;
        public String xmbh;
        public String gcjsfile;
        public String sqxkfile;
        public String hfssfile;
        public String xmztz;
        public String fhjsfile;

        /**
         * Each element type is a separate class with identical name, type and url fields, so a
         * list of one kind cannot be passed where another kind is expected without conversion.
         */
        public List<BjgcfilelistBean> bjgcfilelist;
        public List<FhjsfilelistBean> fhjsfilelist;
        public List<FhpjfilelistBean> fhpjfilelist;
        public List<GcjsfilelistBean> gcjsfilelist;
        public List<HfssfilelistBean> hfssfilelist;
        public List<SpfilelistBean> spfilelist;
        public List<SqxkfilelistBean> sqxkfilelist;
        public List<XmyjfilelistBean> xmyjfilelist;

        public String xmlxxlname;
        public String xmlxdlname;
        /**
         * Like xmxzname and jsdwxzname, this shares its prefix with a code field above (xzqh), and
         * the two are kept as separate strings.
         */
        public String xzqhname;
        public String xmxzname;
        public String spwh;

        public String editflag;
        public String jsdwxz;
        public String jsdwxzname;
        public String spjgnamemc;
        public String xmlx_count;
        public String xmlx_dl;
        public String xmlx_xl;
        public String xmyjfile;

        public static class SqxkfilelistBean {
            public String name;
            public String type;
            public String url;
        }

        public static class HfssfilelistBean {
            public String name;
            public String type;
            public String url;
        }

        public static class XmyjfilelistBean {
            public String name;
            public String type;
            public String url;
        }

        public static class SpfilelistBean {
            public String name;
            public String type;
            public String url;
        }

        public static class GcjsfilelistBean {
            public String name;
            public String type;
            public String url;
        }

        public static class FhpjfilelistBean {
            public String name;
            public String type;
            public String url;
        }

        public static class FhjsfilelistBean {
            public String name;
            public String type;
            public String url;
        }

        public static class BjgcfilelistBean {
            public String name;
            public String type;
            public String url;
        }
    }
}
