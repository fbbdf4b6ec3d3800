/*
 * Plain holder for the details of one map point: an outer bean carrying message plus one slot for
 * each point kind, each slot a public static nested class. Every field is a public String with no
 * accessors or logic, so numbers, coordinates and dates arrive as text and any parsing is left to
 * the code that reads them. A slot that is not filled, or a key absent from the data, stays null.
 * That means a reader has to null-check the slot for its point kind before touching its fields.
 * The nested holders do not reference one another or the outer bean.
 */
package com.cylario.sdhzz.rivers.vo;

import com.cylario.sdhzz.bean.CommonBean;

/**
 * arcgis 地图点位详情，按点位类型只填其中一个对象。
 */
public class ArcgisPopBean extends CommonBean {
    /**
     * Kept on the outer bean, next to the slots rather than inside any of them, so it can be read
     * whichever slot is filled.
     */
    public String message;
    /**
     * The eleven slot fields below each hold a different nested type; code that picks the one to
     * show must test which of them is non-null.
     */
    public BzBean bz;
    public ShxmBean shxm;
    public QskBean qsk;
    public SzBean sz;
    public SdzBean sdz;
    public QshBean qsh;
    public WfhdBean wfhd;
    public HcsBean hcs;
    public SdBean sd;
    public StgcBean stgc;
    public DfBean df;

    /**
     * Holder for one point kind; like its siblings it shares names such as xzqh, lgtd and lttd
     * with other holders, but each is a separate field on a separate class with no common parent.
     */
    public static class BzBean {
        public String pumpnm;
        public String xzqh;
        public String lgtd;
        public String lttd;
        public String threelevelarea;
        public String pumptp;
        public String bsnm;
        public String hnnm;
        public String rltp_name;
        public String rvnm;
        public String iwtp_name;
        public String irrnm;
        public String ifgate;
        /**
         * Its name repeats one held in SzBean, but it is an independent field; setting one never
         * affects the other.
         */
        public String sfwyqbz;
        public String cons_cond_name;
        public String task;
        public String sttdt;
        public String bldt;
        public String encl;
        public String zyjzwjb;
        public String inst_q;
        public String mchpwr;
        public String dslf;
        public String pumpnum;
        public String bzgldwnm;
        public String bzgldwcd;
        public String gkglbm_name;
        public String sfwchj;
        public String sfwcqq;
    }

    /**
     * Unlike BzBean, SzBean and QskBean, this holder has no lgtd or lttd pair, so no position can
     * be read from it directly.
     */
    public static class ShxmBean {
        public String xmmc;
        public String xzqh;
        public String xmbm;
        public String jsdw;
        public String rvcd;
        public String kgrq;
        public String wgrq;
        public String xmgq;
        public String xmgm;
        public String xmzt;
        public String ztz;
        public String nt;
    }

    /**
     * The only holder with two river-name fields, rvnm1 and rvnm2, where the others have a single
     * rvnm.
     */
    public static class QskBean {
        public String swfnm;
        public String xzqh;
        public String qskrz;
        public String lgtd;
        public String lttd;
        public String threelevelarea;
        public String pumpnm;
        public String qsxkjdgljg;
        public String fwmd_name;
        public String qslqdfs_name;
        public String sfwydsgc;
        public String ydsnm;
        public String sdwydbssyd;
        public String srcnm;
        public String gatenm;
        public String fwtyp_name;
        /**
         * Any binding that matches keys by name needs these exact spellings, including the
         * trailing digit.
         */
        public String rvnm1;
        public String rvnm2;
        public String qsl;
        public String nzdqsl;
        public String wsup_popul;
        public String ira;
        public String instnm;
        public String trade_name;
        public String qsxkl;
        public String qsxkshjg;
        public String dxszyqsyt_name;
        public String ywqsxk;
        public String dflcd;
    }

    /**
     * The largest holder; its field names run in groups (gldw*, zgdw*, zffx*) that share a prefix,
     * and each group ends in a dh field.
     */
    public static class SzBean {
        public String gatenm;
        public String xzqh;
        public String lgtd;
        public String lttd;
        public String rltp_name;
        public String rvnm;
        public String szwz;
        public String szwzmc;
        public String bldt;
        public String sfsngc;
        public String sfwtzgc;
        public String ifgate;
        public String gatetp_name;
        public String encl_name;
        public String zyjzwjb;
        public String gzll;
        public String gate_hole_no;
        public String ghttw;
        public String subgate_hole_no;
        public String subghttw;
        public String sjhsbz;
        public String jhhsbz;
        public String jhgzll;
        public String lszdgzll;
        public String lszdgzllrq;
        public String sjdzld;
        public String zmxs;
        public String qbjxs;
        public String qbjsl;
        public String gcxm;
        public String zsjg;
        public String xnfs;
        public String zdhkz;
        public String gkglbm_name;
        public String szgldwnm;
        public String gldwxz;
        public String gldwqs;
        public String gldwzrr;
        public String gldwzrrzw;
        /**
         * All three dh fields are Strings, so any leading zeros or separators in the text are kept
         * exactly as received.
         */
        public String gldwzrrdh;
        public String sjzgdw;
        public String zgdwxz;
        public String zgdwzrr;
        public String zgdwzrrzw;
        public String zgdwzrrdh;
        public String zffxzrr;
        public String zffxzrrzw;
        public String zffxzrrdh;
        public String zjcxjgwgqk;
        public String zjcxjgwgsj;
        public String sfwchj;
        public String sfwcqq;
        public String bhfwhj;
    }

    /**
     * Shaped much like BzBean, with the same gkglbm_name, sfwchj and sfwcqq trio at the end,
     * though the two classes share no code.
     */
    public static class SdzBean {
        public String hpnm;
        public String xzqh;
        public String threelevelarea;
        public String lgtd;
        public String lttd;
        public String bsnm;
        public String hnnm;
        public String rltp;
        public String hptp_name;
        public String resnm;
        public String rvnm;
        public String sflyskfd;
        public String scazrk;
        public String bqazrk;
        public String cons_cond_name;
        public String sttdt;
        public String encl_name;
        public String bldt;
        public String zyjzwjb;
        public String ins_capa;
        public String bzcl;
        public String edst;
        public String mchgrpnum;
        public String mul_aver_en_out;
        public String powercp2011;
        public String sdzgldwnm;
        public String sdzgldwcd;
        public String gkglbm_name;
        public String sfwchj;
        public String sfwcqq;
    }

    /**
     * Mixes camel-case names (tradTp, ecoTp, monG) with lower-case ones, so a name-based binding
     * must see keys in exactly this case; it also carries contact fields email, tel and fax.
     */
    public static class QshBean {
        public String qshmc;
        public String addr;
        public String tm;
        public String mpq;
        public String accw;
        public String brw;
        public String byw;
        public String bnw;
        public String lrnm;
        public String tradTp;
        public String ecoTp;
        public String monG;
        public String email;
        public String tel;
        public String fax;
        public String nt;
    }

    /**
     * A short holder with no coordinates; hd_length keeps an underscore where the other names here
     * run together.
     */
    public static class WfhdBean {
        public String flnm;
        public String xzqhmc;
        public String rvnm;
        public String ab;
        public String szhdbw;
        public String hd_length;
        public String zdmj;
        public String bak;
    }

    /**
     * Also without coordinates; len is a String like every other field, so it must be parsed
     * before any arithmetic.
     */
    public static class HcsBean {
        public String watername;
        public String xzqh;
        public String watertype;
        public String state;
        public String pollrank;
        public String company;
        public String pname;
        public String duty;
        public String phone;
        public String len;
    }

    /**
     * The only holder written with whole-word names (name, location) next to pinyin-style ones
     * (mianji, jibie).
     */
    public static class SdBean {
        public String name;
        public String location;
        public String mianji;
        public String jibie;
        public String gldw;
        public String dlqy;
        public String jianjie;
    }

    /**
     * Shares ztz, wgrq and xmgm with ShxmBean, but its start-date field is plan_kgrq where
     * ShxmBean has kgrq.
     */
    public static class StgcBean {
        public String xm_name;
        public String lygljg;
        public String xm_code;
        public String lxjb;
        public String sshy;
        public String xmlx;
        public String xmxz;
        public String sjsq;
        public String sjds;
        public String sjqx;
        public String ztz;
        public String tjtz;
        public String plan_kgrq;
        public String wgrq;
        public String xmgm;
    }

    /**
     * The smallest kind of position data: zdwz and qswz are single Strings here, not lgtd/lttd
     * pairs.
     */
    public static class DfBean {
        public String dikenm;
        public String zdwz;
        public String rvnm;
        public String qswz;
        public String rvbk_name;
        public String dflx;
        public String levee_type;
        public String dfkjqk_name;
        public String cons_cond_name;
    }
}
