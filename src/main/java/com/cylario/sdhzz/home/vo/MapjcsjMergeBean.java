/*
 * Holds one decoded response as plain records nested in this class. Gson's @SerializedName is
 * imported and used, so Gson fills each field from the JSON key of the same name, or from the name
 * given in that annotation. A field stays null when its key is missing or null. There are no
 * methods, constructors or checks, so every reader must cope with null sections and null fields,
 * and every scalar arrives as text. Lists are filled only when the JSON holds an array under the
 * exact key. Several nested records implement Serializable, but the outer record does not.
 */
package com.cylario.sdhzz.home.vo;

import com.cylario.sdhzz.ygfh_sheng.vo.YgfhDetailBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * This outer record does not implement Serializable, so writing a whole instance with
 * ObjectOutputStream throws NotSerializableException, even though several nested records can be
 * written alone. Gson builds it through the implicit no-argument constructor. If a constructor
 * with parameters is added and no no-argument one is kept, Gson falls back to allocating the
 * object without running any constructor or field initializer. Every field is public and mutable,
 * with no synchronization, so an instance shared across threads needs outside locking.
 */
public class MapjcsjMergeBean {

    /**
     * Filled only from the key "dxzqh" spelled exactly this way. Gson matches keys
     * case-sensitively, so a payload sending "DXZQH" leaves this field null and raises no error.
     */
    public String dxzqh;
    /**
     * A JSON number or boolean under "message" is stored as its text, for example true becomes
     * "true" and 12 becomes "12". A JSON object or array under this key makes Gson throw
     * JsonSyntaxException, which aborts the parse of the whole response.
     */
    public String message;
    /**
     * Kept as text, so numeric use needs Double.parseDouble. That call throws NullPointerException
     * when the key was absent and NumberFormatException on non-numeric text.
     */
    public String lgtd;
    /**
     * Parsed separately from lgtd. Gson reads the two keys independently, so one can be present
     * while the other stays null, and any code that needs both must check each one.
     */
    public String lttd;
    /**
     * The key must be "isHh" with a capital H. Gson's default naming uses the field name
     * unchanged, so "ishh" fills nothing.
     */
    public String isHh;
    public String dista;
    /**
     * Gson fills this with an ArrayList holding one ArealistBean per JSON object in the array. An
     * empty array gives an empty list, while a missing key leaves the field null, so callers must
     * tell the two cases apart before iterating.
     */
    public List<ArealistBean> arealist;
    /**
     * Each element is built as a TownlistBean. A JSON array holding a bare string instead of an
     * object makes Gson throw JsonSyntaxException (expected BEGIN_OBJECT), which fails the whole
     * parse instead of skipping that element.
     */
    public List<TownlistBean> townlist;
    /**
     * Elements keep the order of the JSON array, because Gson appends them as it reads. Code that
     * pairs villlist entries by index with another list relies on the server sending both arrays
     * in matching order.
     */
    public List<VilllistBean> villlist;
    /**
     * The elements here are HzlistBean objects, while Bean2Bean and Bean3Bean declare hzlist as a
     * list of strings. An array of objects therefore parses here but throws JsonSyntaxException
     * inside those records, and an array of strings fails the other way round.
     */
    public List<HzlistBean> hzlist;
    /**
     * The element type is YgfhDetailBean.List1Bean, imported from the ygfh_sheng package. Gson
     * maps each array element by that class's fields, so changing that class changes what this
     * list accepts.
     */
    public List<YgfhDetailBean.List1Bean> list1;
    public String type;
    /**
     * Each bean field is an independent optional section. Gson fills only those whose keys appear
     * in the payload, so one instance may carry any number of them, including none, and every
     * access needs its own null check.
     */
    public Bean1Bean bean1;
    public Bean2Bean bean2;
    public Bean3Bean bean3;
    public Bean4Bean bean4;
    public Bean6Bean bean6;
    public Bean7Bean bean7;
    public Bean8Bean bean8;
    public Bean9Bean bean9;
    public Bean10Bean bean10;
    public Bean11Bean bean11;
    public Bean12Bean bean12;
    public Bean13Bean bean13;
    public Bean14Bean bean14;
    public Bean15Bean bean15;
    /**
     * The three xmys fields use three distinct record types with the same layout. A value read
     * into xmysXj cannot be assigned to xmysXh or xmysSj without copying field by field.
     */
    public XmysXjBean xmysXj;
    public XmysXhBean xmysXh;
    public XmysSjBean xmysSj;
    /**
     * Here the key "zmcl" must hold a JSON object, which becomes a ZmclBean. Inside Bean24Bean the
     * same key is a plain String, so the two places expect different JSON shapes.
     */
    public ZmclBean zmcl;
    public JzqkBean jzqk;
    /**
     * Read from the key "pcbean" into MapSearchResult.ListBean. That class resolves without an
     * import, so it belongs to this same package.
     */
    public MapSearchResult.ListBean pcbean;
    /**
     * The outer status is read straight from "status". In the three list records that key goes
     * into statusX, so the same key name lands in differently named fields depending on nesting.
     */
    public String status;
    public Bean16Bean bean16;

    /**
     * Read only from the key "bean", which is separate from the numbered bean1 to bean32 keys. A
     * payload that uses "bean" fills just this BeanBean.
     */
    public BeanBean bean;
    public Bean18Bean bean18;
    public Bean19Bean bean19;
    public Bean20Bean bean20;
    public Bean21Bean bean21;
    public Bean22Bean bean22;
    public Bean23Bean bean23;
    public Bean24Bean bean24;

    /**
     * The top-level flag and flagName sit beside fields of the same names in YgfhxxBean. Gson
     * fills each from its own level of nesting, so a top-level "flag" never reaches
     * ygfhxxBean.flag.
     */
    public String flag;
    public String flagName;

    /**
     * The JSON key must be exactly "zjxmBean". The type ZaiJianXiangMuAnFangDetailBean also
     * resolves without an import, so it comes from this package.
     */
    public ZaiJianXiangMuAnFangDetailBean zjxmBean;
    public Bean31Bean bean31;
    public Bean32Bean bean32;

    public YgfhxxBean ygfhxxBean;

    /**
     * A flat record made only of String fields, with no lists and no nested objects, and it does
     * not implement Serializable. Its keys lgtdd, lgtdf and lgtdm are all lowercase, whereas
     * Bean24Bean spells lgtdD and Bean31Bean spells lgtd_d. A single JSON object therefore cannot
     * fill the matching fields of all three records.
     */
    public static class Bean32Bean {
        public String aqjdjg;
        public String aqjdjgfj;
        public String aqjdjgname;
        public String aqjdrq;
        /**
         * The key here is "areaid" with no separator. Bean31Bean uses "area_id" and Bean24Bean
         * uses "areaId", and Gson treats the three as unrelated names.
         */
        public String areaid;
        public String areaname;
        public String atype;
        public String bak;
        public String bjgcbm;
        public String bjgcfj;
        public String bjgcis;
        public String bjgcwh;
        public String bjlx;
        public String cityid;
        public String cityname;
        public String createtime;
        public String createuserid;
        public String cxjgfj;
        public String cxjgrq;
        public String czxzcj;
        public String czxzcjname;
        public String czzt;
        public String dcxybh;
        public String dcxyfj;
        public String ddyyfa;
        public String fhbz;
        public String flag;
        public String fplxslfj;
        public String gcgm;
        public String gcgmname;
        public String gcgn;
        public String gcgnname;
        public String gclb;
        public String gclbname;
        public String gczp;
        public String gldw;
        public String hdzk;
        public String id;
        public String isaqjd;
        public String iscxjg;
        public String isdcxy;
        public String isdel;
        public String isfplxsl;
        public String isgdgc;
        public String ishlbj;
        public String issc;
        public String isszylz;
        public String istzgc;
        public String isxh;
        public String isxzhl;
        public String jgxs;
        public String jgxsname;
        public String jhcxq;
        public String jhll;
        public String jhsw;
        public String lgtd;
        public String lgtdd;
        public String lgtdf;
        public String lgtdm;
        public String lttd;
        public String lttdd;
        public String lttdf;
        public String lttdm;
        public String name;
        public String pgyj;
        public String pgyjname;
        public String rvcd;
        public String rvnm;
        public String shjsh;
        public String shxmbm;
        public String shxmfj;
        public String shxmis;
        public String shxmwh;
        public String sjcxq;
        public String sjhz;
        public String sjll;
        public String sjlxrj;
        public String sjsh;
        public String sjsj;
        public String sjsje;
        public String sjsjs;
        public String sjsw;
        public String sjxh;
        public String sjzt;
        public String status;
        public String szylzfj;
        public String townid;
        public String townname;
        /**
         * Both "type" and "types" are declared, and each is filled only from its own key. A
         * payload carrying just one of them leaves the other null.
         */
        public String type;
        public String types;
        public String tysbm;
        public String tysfj;
        public String tysis;
        public String tyswh;
        public String updatetime;
        public String updateuserid;
        public String villid;
        public String villname;
        public String xhid;
        public String xhstatus;
        public String xjhz;
        public String xjxh;
        public String xjzt;
        public String xzcj;
        public String xzlx;
        public String xzqh;
        public String zgbm;
        public String zhckd;
        public String zksl;
        public String zkzjk;
    }

    /**
     * A flat String-only record that does not implement Serializable. Gson can still construct it
     * because it is a static nested class with an implicit no-argument constructor. Making it a
     * non-static inner class would stop Gson from building it, since an inner class needs an
     * enclosing instance.
     */
    public static class Bean31Bean {
        public String ab;
        public String address;
        public String area_id;
        public String area_name;
        public String area_sxzzgbmfzr;
        public String area_wt_id;
        public String area_wt_name;
        public String area_zrrzw;
        public String audiofj;
        public String bsslx;
        public String chhzxmzw;
        public String chhzxmzwnm;
        public String city_id;
        public String city_name;
        public String city_wt_id;
        public String city_wt_name;
        public String createtime;
        public String createuser;
        public String czzt;
        public String delopinion;
        public String desc;
        /**
         * Both fj and fjlist are plain text here. Any structure inside them has to be parsed by
         * the caller, because Gson only copies the string.
         */
        public String fj;
        /**
         * Declared as a String, unlike the FjlistBean lists in XmysXjBean and its siblings. A JSON
         * array under "fjlist" makes Gson throw JsonSyntaxException here, while a string value is
         * kept as it is.
         */
        public String fjlist;
        public String glbz;
        public String hdbm;
        public String hdmc;
        public String hhlx;
        public String id;
        public String isdel;
        public String islyjg;
        public String lgtd;
        /**
         * The suffixed keys lgtd_d, lgtd_f and lgtd_m are each filled independently of lgtd.
         * Nothing in this record derives one from the others, so every one of them can be null on
         * its own.
         */
        public String lgtd_d;
        public String lgtd_f;
        public String lgtd_m;
        public String lttd;
        public String lttd_d;
        public String lttd_f;
        public String lttd_m;
        public String lyyslb;
        public String prov_sxzzgbmfzr;
        public String prov_zrrzw;
        public String px_sfss;
        public String qrsfssxzcj;
        public String rvcd;
        public String rvnm;
        public String sfgl;
        public String sflxlg;
        public String sfqrsh;
        public String sfss;
        public String sfssczzt;
        public String sfssshxzcj;
        public String sfssxzcj;
        public String sfsszt;
        public String sfys;
        public String shhzxmzw;
        public String shhzxmzwnm;
        public String shys;
        public String shyslb;
        public String sjys;
        public String sjyslb;
        public String status;
        public String sxzzgbmfzr;
        public String tj;
        public String town_id;
        public String town_name;
        public String town_wt_id;
        public String town_wt_name;
        public String updatetime;
        public String updateuser;
        public String userXzqh;
        public String userid;
        public String usertype;
        public String videofj;
        public String vill_id;
        public String vill_name;
        public String vill_wt_id;
        public String vill_wt_name;
        public String wcsx;
        public String wctimeend;
        public String wctimestart;
        public String wtlb;
        public String wtlbzt;
        public String wtlx;
        public String wtlxms;
        public String wtlxzt;
        public String wtms;
        public String wtsm;
        public String wttimeend;
        public String wttimestart;
        public String wtwz;
        public String xh;
        public String xhfj;
        public String xhhzxmzw;
        public String xhhzxmzwnm;
        public String xhinfo;
        public String xhzt;
        public String xjys;
        public String xjyslb;
        public String xpzt;
        public String xpztcx;
        public String xzqh;
        public String xzqh_wt_name;
        public String ygfh_id;
        public String ysjb;
        public String ysjssj;
        public String yskssj;
        public String yslb;
        public String yszt;
        public String yzgwxh;
        public String zgcs;
        public String zgjd;
        public String zgsx;
        public String zhhzxmzw;
        public String zhhzxmzwnm;
        public String zrrwtb;
        public String zrrzw;
        public String zysyaxcd;
        public String zysyaxmj;
    }

    /**
     * Implements Serializable without a serialVersionUID, so the JVM derives one from the class
     * shape. Adding, removing or retyping a field changes that value, and an instance written
     * before the change then fails to read back with InvalidClassException.
     */
    public static class Bean24Bean implements Serializable {
        public String addr;
        public String areaId;
        public String areaName;
        public String bak;
        public String cityId;
        public String cityName;
        public String createtime;
        public String createuserid;
        public String flag;
        public String hhlx;
        public String hqtz;
        /**
         * This record declares hzZwSj, hzZwXj and hzZwZj, while Bean6Bean declares hzZwCj, hzZwXj
         * and hzZwZj. The two records accept only partly overlapping key sets.
         */
        public String hzZwSj;
        public String hzZwXj;
        public String hzZwZj;
        public String id;
        public String isdel;
        public String lgtd;
        public String lgtdD;
        public String lgtdF;
        public String lgtdM;
        public String lttd;
        public String lttdD;
        public String lttdF;
        public String lttdM;
        public String qk1;
        public String qk2;
        public String qk3;
        public String qk4;
        public String qtqk;
        public String qtsh;
        public String rvcd;
        public String rvnm;
        /**
         * Gson's default naming maps this field to the key "sFlag" exactly. A payload that sends
         * "sflag" or "s_flag" leaves it null without any error.
         */
        public String sFlag;
        public String shlb;
        public String sjxh;
        public String sjzt;
        public String status;
        public String sxzZrrShj;
        public String sxzZrrSj;
        public String sxzZrrXj;
        public String tjlb;
        public String townId;
        public String townName;
        public String updatetime;
        public String updateuserid;
        public String xh;
        public String xjzt;
        public String xkdw;
        public String xmfl;
        public String xmflName;
        public String xmlx;
        public String xmmc;
        public String xzcj;
        public String xzqh;
        public String ywxk;
        public String zgqx;
        public String zgqxName;
        /**
         * Here zmcl is plain text, while the outer record's zmcl is a ZmclBean object. If the
         * server puts an object under "zmcl" inside bean24, Gson throws JsonSyntaxException.
         */
        public String zmcl;
        public String zxzzlb;
        public String zyzgnr;
        public String zzjzqk;
        public String zzjzqkName;
    }

    /**
     * Serializable like Bean22Bean, and it reuses Bean22Bean.ZListBean for its attachment list.
     * Writing it with Java serialization therefore succeeds only while ZListBean stays
     * Serializable and the list instance is serializable too, which holds for the ArrayList Gson
     * creates by default.
     */
    public static class Bean23Bean implements Serializable {
        public String area_flag;
        public String area_id;
        public String area_name;
        public String bak;
        public String bingm;
        public String bming;
        public String city_id;
        public String city_name;
        public String conAtta;
        public String createtime;
        public String createuser;
        public String del;
        public String fafj;
        public String fileUrl;
        public String flag;
        public String ggAtta;
        /**
         * The element type is Bean22Bean.ZListBean, not a separate type. Elements taken from a
         * Bean22Bean zList can be added here directly, while elements from its fList, bztList or
         * spwjList need copying first.
         */
        public List<Bean22Bean.ZListBean> ggfj;
        public String hdFlag;
        public String hdLevel;
        public String hdbm;
        public String hdid;
        public String hdjb;
        public String hdmc;
        public String hhdbm;
        public String hjflag;
        public String hjid;
        public String hlab;
        public String hrvcd;
        public String hrvnm;
        public String htfj;
        public String id;
        public String iswc;
        public String jznum;
        public String num;
        public String pffaAtta;
        /**
         * The keys rLevel, rLevels and rea_level are three separate fields. Gson fills each only
         * from its exact spelling, so none of them falls back to another.
         */
        public String rLevel;
        public String rLevels;
        public String rea_level;
        public String rvcd;
        public String rvnm;
        public String sfGovGg;
        public String sfSignCon;
        public String sfWchj;
        public String sfWchjFapf;
        public String sfst;
        public String shp;
        public String sjFlag;
        public String sllength;
        public String status;
        public String town_name;
        public String ttdrbsar;
        public String uXzcj;
        public String updatetime;
        public String updateuser;
        public String uploadperson;
        public String uploadpersonXzqh;
        public String uploadtime;
        public String xzcj;
        public String xzqh;
        public String xzqhName;
        public String yearFlag;
        public String yhjcd;
        public String ywchjcd;
        public String zjlsje;
    }

    /**
     * The only numbered section whose nested element types are declared inside it, and all of them
     * are Serializable. Its four list fields each use their own element class, even though every
     * one of those classes has the same five String fields.
     */
    public static class Bean22Bean implements Serializable {
        public String address;
        public String areaId;
        public String areaName;
        public String bak;
        public String bh;
        /**
         * Both bzt (text) and bztList (array) are declared under different keys. Gson fills them
         * independently, so the list can be present while the string is null, or the reverse.
         */
        public String bzt;
        /**
         * Filled from an array of objects under "bztList". Each object's filename, yt, url, type
         * and slt keys are copied as text, and any other keys in the element are ignored.
         */
        public List<BztListBean> bztList;
        public String cityId;
        public String cityName;
        public String createtime;
        public String createuserid;
        public String etime;
        /**
         * The key must be "fList" with a capital L. Gson does not fold case, so "flist" leaves
         * this list null.
         */
        public List<FListBean> fList;
        public String flag;
        public String fphoto;
        public String gcfs;
        public String gcfw;
        public String gcna;
        public String gcnr;
        public String hdbm;
        public String hdmc;
        public String id;
        public String isdel;
        public String jbdh;
        public String jzsx;
        public String lczt;
        public String lgtd;
        public String lttd;
        public String name;
        public String num;
        public String photo;
        public String provId;
        public String rvcd;
        public String rvnm;
        public String spjg;
        /**
         * spwj is a String while spwjList is a list of objects. A server that sends an array under
         * "spwj" makes Gson throw JsonSyntaxException for the whole response.
         */
        public String spwj;
        public List<SpwjListBean> spwjList;
        public String stime;
        public String townId;
        public String townName;
        public String updatetime;
        public String updateuserid;
        public String villId;
        public String villName;
        public String xzcj;
        public String xznr;
        public String xzqh;
        public String xzqhName;
        /**
         * Its element type is shared with Bean23Bean.ggfj, so it is the one list in this record
         * whose elements can move to another section without conversion.
         */
        public List<ZListBean> zList;


        /**
         * Same fields as ZListBean, FListBean and BztListBean, but a distinct class. A
         * List<SpwjListBean> cannot be assigned to zList, so shared handling has to copy fields or
         * be written once per type.
         */
        public static class SpwjListBean implements Serializable {
            public String filename;
            public String yt;
            public String url;
            public String type;
            public String slt;
        }

        /**
         * Must stay Serializable, because Bean23Bean also holds these elements. If this class
         * dropped the interface, serializing either Bean22Bean or Bean23Bean would throw
         * NotSerializableException once the list held an element.
         */
        public static class ZListBean implements Serializable {
            public String filename;
            public String yt;
            public String url;
            public String type;
            public String slt;
        }

        /**
         * Element type of fList only. Gson creates one instance per object in the "fList" array
         * and leaves any of the five fields null when that element lacks the key.
         */
        public static class FListBean implements Serializable {
            public String filename;
            public String yt;
            public String url;
            public String type;
            public String slt;
        }

        /**
         * Element type of bztList only. A JSON number under "url" or "slt" would still be stored
         * as its text, for example 3 becomes "3", because Gson's string reader accepts numbers.
         */
        public static class BztListBean implements Serializable {
            public String filename;
            public String yt;
            public String url;
            public String type;
            public String slt;
        }
    }

    /**
     * Not Serializable and richer in lists than most sections: several fields are List<String>,
     * while others with list-like names, such as hdbmList, rvcdList and eventsourceList, are plain
     * Strings. The declared type, not the name, decides which JSON shape parses.
     */
    public static class Bean21Bean {
        public String add;
        public String address;
        public String adminduty;
        public String afterImg;
        /**
         * Holds a JSON array of strings. If the server sends one string instead of an array, Gson
         * throws JsonSyntaxException (expected BEGIN_ARRAY but was STRING) and the whole parse
         * fails.
         */
        public List<String> afterImgArray;
        public String apptime;
        public String area_id;
        public String beforeImg;
        public List<String> beforeImgArray;
        public String cancel;
        public String ccount;
        public String cityOver;
        public String city_id;
        public String clfs;
        public String count;
        public String createDate;
        public String createUserCode;
        public String createUserName;
        public String deleteB;
        public String dept_code;
        public String endtime;
        public String eventProcess;
        public String eventcode;
        public String eventcontent;
        public String eventleavel;
        public String eventname;
        public String eventnamemc;
        public String eventsource;
        /**
         * Despite the List suffix this is a String. A JSON array under "eventsourceList" makes
         * Gson throw, while a string is copied as it is.
         */
        public String eventsourceList;
        public String eventsourceid;
        public String eventsourcename;
        public String eventtype;
        public String eventtypemc;
        public String fankui;
        public String fileId;
        public String fileName;
        public String fileTargetName;
        public String flagquan;
        public String flowSheet;
        public String flowto;
        public String flowtoJson;
        public String gwbm;
        public String hadminduty;
        public String handlperson;
        public String hdCdList;
        public String hdbm;
        public String hdbmList;
        public String hdmc;
        public String hisBean;
        public String hpdate;
        public String hpstatus;
        public String hzflag;
        public String id;
        /**
         * The imgNames, videoNames and voiceNames lists are filled independently of the matching
         * array fields. Their lengths need not agree, so code that walks them in parallel must
         * bound each index by both sizes.
         */
        public List<String> imgNames;
        public String instanceId;
        public String ipPort;
        public String isCityData;
        public String listShow;
        public String lxflag;
        public String module;
        public String my;
        public String paifa;
        public String pass;
        public String photoafter;
        public String photobefore;
        public String processState;
        public String prostatus;
        public String prov_id;
        public String qslid;
        public String reject;
        public String remark;
        public String reportdate;
        public String reporter;
        public String reporterid;
        public String rvcd;
        public String rvcdList;
        public String rvnm;
        public String rvnm_no;
        public String searchParam;
        public String sfnm;
        public String sfsc;
        public String sfxp;
        public String showAudit;
        public String sign;
        public String sprflag;
        public String sprid;
        public String starttime;
        public String state;
        /**
         * Numbers inside this array are turned into their text, so [1,2] becomes the strings "1"
         * and "2". A nested object inside the array makes Gson throw.
         */
        public List<String> statusList;
        public String statusname;
        public String sub;
        public String subXzqh;
        public String submit;
        public String superXzcj;
        public String superXzqh;
        public String tableName;
        public String talk_url;
        public String talklog_id;
        /**
         * taskId, task_id and taskid are three separate fields filled from three exact keys. A
         * payload using only one spelling leaves the other two null.
         */
        public String taskId;
        public String task_id;
        public String taskid;
        public String telphone;
        public String timeout;
        public String timeperiod;
        public String token;
        /**
         * Kept as text like every count here. Integer.parseInt on it throws NumberFormatException
         * both for non-numeric text and when the key was missing and the field is null.
         */
        public String totalRows;
        public String town_id;
        public String update;
        public String userRoleBean;
        public List<String> videoArray;
        public String videoId;
        public List<String> videoNames;
        public String videoPicUrl;
        public String videoUrl;
        public String vill_id;
        public List<String> voiceArray;
        public String voiceId;
        public List<String> voiceNames;
        public String voiceTime;
        public String voiceUrl;
        public String wanjie;
        public String wcl;
        public String wcount;
        public String web;
        public String workFlowTaskId;
        public String workflowId;
        public String xiapai;
        public String xzcj;
        public String xzqh;
        public String xzqhflag;
        public String xzqhname;
        public String xzqhsearch;
        public String ycount;
        public String year;
        public String zgwcyq;
        public String zxclrid;
    }

    /**
     * A small String-only record that is not Serializable. Its x and y fields are single-letter
     * keys filled like any other, and their values are never converted.
     */
    public static class Bean20Bean {
        public String datatime;
        public String dept;
        public String duty;
        public String endtime;
        public String hdmc;
        public String hzflag;
        public String id;
        /**
         * A plain String here, whereas Bean3Bean declares rvcdList as List<String>. The same JSON
         * array parses there but throws JsonSyntaxException in this record.
         */
        public String rvcdList;
        public String sql;
        public String starttime;
        public String statusname;
        public String suspend;
        public String telphone;
        public String userPositionList;
        public String userid;
        public String username;
        public String x;
        public String xzqh;
        public String xzqhname;
        public String y;
    }

    /**
     * A wide String-only record with many short keys such as f, cu and hg. Gson needs exact
     * matches, so a payload sending "F" fills nothing, and every value must be parsed by the
     * caller before any numeric comparison.
     */
    public static class Bean19Bean {
        public String admauth;
        public String area_id;
        public String ars;
        public String atcunit;
        public String bgfrym;
        public String bscd;
        public String cd;
        public String chla;
        public String city_id;
        public String codcr;
        public String codmn;
        public String cond;
        public String cr6;
        public String cu;
        public String dfrtms;
        public String dox;
        public String drna;
        public String dstrvm;
        public String dtmel;
        public String dtmnm;
        public String dtpr;
        public String edfrym;
        public String endtm;
        public String esstym;
        public String f;
        public String frgrd;
        public String fritm;
        public String hg;
        public String hncd;
        public String id;
        public String jcname;
        public String locality;
        public String mdbz;
        public String mdpr;
        public String moditime;
        public String nh3n;
        public String no2;
        public String no3;
        public String nt;
        public String pb;
        public String ph;
        public String phcd;
        public String prov_id;
        public String rvcd;
        public String rvcdList;
        public String rvnm;
        public String sb;
        public String searchParam;
        public String spt;
        public String srccd;
        public String stazt;
        public String stbk;
        public String stcd;
        public String stlc;
        public String stnm;
        public String sttp;
        public String tn;
        public String toc;
        public String tp;
        public String turb;
        public String usfl;
        public String wt;
        public String xzqh;
        public String xzqh_id;
        /**
         * The key here is "year_id", while Bean13Bean and Bean14Bean use "yearId". One response
         * cannot fill both spellings unless it sends both keys.
         */
        public String year_id;
        public String zn;
    }

    /**
     * Not Serializable and holding only Strings. It has rvnm1 and rvnm2 but no plain rvnm field,
     * so a payload key "rvnm" is dropped silently under Gson's default handling of unknown keys.
     */
    public static class Bean18Bean {
        public String bak;
        public String dflcd;
        public String dnqsl;
        public String dxszyqsyt_name;
        public String fwmd_name;
        public String fwtyp_name;
        public String gatenm;
        public String hdbm;
        public String id;
        public String instnm;
        public String ira;
        public String nzdqsl;
        public String pumpnm;
        public String qskrz;
        public String qsl;
        public String qslqdfs_name;
        public String qsxkjdgljg;
        public String qsxkl;
        public String qsxkshjg;
        public String rvcd;
        public String rvnm1;
        public String rvnm2;
        public String sdwydbssyd;
        public String sfwydsgc;
        public String srcnm;
        public String swfcd;
        public String swfnm;
        public String threelevelarea;
        public String trade;
        public String trade_name;
        public String wsup_popul;
        public String xzqh;
        public String ywqsxk;
        public String zyqsyt;
    }

    /**
     * Read from the outer key "bean". Underscored keys such as show_xh and wt_descr must arrive
     * with the underscore, because Gson's default naming does not convert between underscore and
     * camel case.
     */
    public static class BeanBean {
        public String appsfss;
        public String hdmc;
        public String id;
        public String jsdwname;
        public String lgtd;
        public String lttd;
        public String pstz;
        public String pwkCode;
        public String pwkName;
        public String rvnm;
        public String show_xh;
        public String spdjqk;
        public String spjgname;
        public String spwh;
        public String tabtype;
        public String wt_descr;
        public String wtlx_dlmc;
        public String wtlx_xlmc;
        public String wtly_dlmc;
        public String wtly_xlmc;
        public String wtxz_name;
        public String xh;
        public String xhzt;
        public String xmlx_xl;
        public String xmlxdlname;
        public String xmlxxlname;
        public String xmname;
        public String xzqh;
        public String zyzrztmc;
    }

    /**
     * jd, wd, gpsjd and gpswd are four independent text fields. Nothing in this record copies one
     * into another, so a reader must choose which key it trusts and handle each being null.
     */
    public static class Bean16Bean {
        public String area_id;
        public String area_name;
        public String bz;
        public String city_id;
        public String city_name;
        public String createdate;
        public String createuser;
        public String dqwz;
        public String gpsjd;
        public String gpswd;
        public String hdbm;
        public String hdmc;
        public String hhzya;
        public String id;
        public String jd;
        public String jy;
        public String jzbh;
        public String jzlx;
        public String jzzph;
        public String jzzpq;
        public String jzzpy;
        public String rvcd;
        public String rvnm;
        public String sfyjy;
        public String source;
        public String town_id;
        public String town_name;
        public String updateuser;
        public String vill_id;
        public String vill_name;
        public String wd;
        public String xzqh;
    }

    /**
     * Not Serializable, and every value, including port and channel, is kept as text. Callers
     * convert as needed and must handle null when a key is absent.
     */
    public static class Bean15Bean {
        public String area;
        public String area_id;
        public String bz;
        public String camindexcode;
        public String channel;
        public String city;
        public String city_id;
        public String devid;
        public String hlfzid;
        public String hlfznm;
        public String id;
        public String imgurl;
        public String ip;
        public String isgb;
        public String isqc;
        public String latit;
        public String loginHzflag;
        public String loginuserid;
        public String longit;
        public String name;
        public String parxzqh;
        public String plat;
        /**
         * Converting this to a number needs Integer.parseInt, which throws NumberFormatException
         * when the field is null and when the text is not a whole number, for example "12.0".
         */
        public String port;
        public String prov;
        public String prov_id;
        public String pwd;
        public String rescd;
        public String rvcd;
        public String rvnm;
        public String streamtype;
        public String town;
        public String town_id;
        public String username;
        public String xzcj;
        public String xzqh;
        public String xzqhcx;
        public String xzqhnm;
    }

    /**
     * Declares the same fields in the same order as Bean13Bean, but the two are distinct types. A
     * Bean13Bean value cannot be stored in bean14, and converting between them needs an explicit
     * field-by-field copy.
     */
    public static class Bean14Bean {
        public String searchParam;
        public String otq;
        public String xsmXv;
        public String rz;
        public String ifogq;
        public String wptn;
        public String favCD;
        public String xzqh;
        public String shqStcd;
        public String hdStcd;
        public String stlc;
        public String msvMt;
        public String grq;
        public String rvcd;
        public String ifoverz;
        public String skStcd;
        public String yearId;
        public String msaMt;
        public String provId;
        public String stCd;
        public String rvNm;
        public String bsCd;
        public String tm;
        public String yqStcd;
        public String begTm;
        public String rwChrcd;
        public String blrz;
        public String hnCd;
        public String ifogz;
        public String fsltdw;
        public String rwPtn;
        /**
         * ifoverz and ifoverzV are separate keys. Gson fills each only from its exact spelling, so
         * neither provides a default for the other.
         */
        public String ifoverzV;
        public String addvCd;
        public String areaId;
        public String inqdr;
        public String sttp;
        public String id;
        public String msqMt;
        public String resNm;
        public String fsltdz;
        public String cityId;
        public String endTm;
        public String ifoverw;
        public String inq;
        public String grz;
        public String w;
        public String stNm;
    }

    /**
     * Same layout as Bean14Bean and, like it, not Serializable. A change to one class's fields is
     * not reflected in the other, so both need the same edit if they must keep accepting the same
     * JSON.
     */
    public static class Bean13Bean {
        public String searchParam;
        public String otq;
        public String xsmXv;
        public String rz;
        public String ifogq;
        public String wptn;
        public String favCD;
        public String xzqh;
        public String shqStcd;
        public String hdStcd;
        public String stlc;
        public String msvMt;
        public String grq;
        public String rvcd;
        public String ifoverz;
        public String skStcd;
        public String yearId;
        public String msaMt;
        public String provId;
        public String stCd;
        public String rvNm;
        public String bsCd;
        public String tm;
        public String yqStcd;
        public String begTm;
        public String rwChrcd;
        public String blrz;
        public String hnCd;
        public String ifogz;
        public String fsltdw;
        public String rwPtn;
        public String ifoverzV;
        public String addvCd;
        public String areaId;
        public String inqdr;
        public String sttp;
        public String id;
        public String msqMt;
        public String resNm;
        public String fsltdz;
        public String cityId;
        public String endTm;
        public String ifoverw;
        public String inq;
        public String grz;
        public String w;
        public String stNm;
    }

    /**
     * Not Serializable, and all of its bounds and totals are text. minX, maxX, minY and maxY are
     * camel case here, while YgfhxxBean uses lowercase minx and maxx, so the two records read
     * different keys.
     */
    public static class Bean12Bean {
        public String searchParam;
        public String Stringv;
        public String maxY;
        public String jjyl;
        public String njyl;
        public String qnmjyl;
        public String wjyl;
        public String jylType;
        public String minX;
        public String xzqh;
        public String hdStcd;
        public String tm;
        public String rvNm;
        public String mjyl;
        public String minY;
        public String wth;
        public String dayId;
        public String drp;
        public String maxX;
        public String rjyl;
        public String stlc;
        public String bsCd;
        public String provId;
        public String dateType;
        public String stNm;
        public String pdr;
        public String begTm;
        public String rvcd;
        public String hnCd;
        public String shqStcd;
        public String id;
        public String skStcd;
        public String yearId;
        public String endTm;
        public String addvCd;
        public String areaId;
        public String favCD;
        public String stCd;
        public String cityId;
    }

    /**
     * A String-only record whose location ids come in two families, with and without the addr_
     * prefix. Gson fills each family from its own keys, so one can be present while the other is
     * null.
     */
    public static class Bean11Bean {
        public String addr_area_id;
        public String addr_city_id;
        public String addr_prov_id;
        public String addr_town_id;
        public String addr_vill_id;
        public String area_id;
        public String area_name;
        public String areachief;
        public String chiefname;
        public String city_id;
        public String city_name;
        public String citychief;
        public String code;
        public String create_date;
        public String creater;
        public String duty;
        /**
         * Matched to the key "endpoString" exactly, and startpoString to "startpoString". A
         * payload spelled differently leaves these fields null.
         */
        public String endpoString;
        public String hdbm;
        public String hdmc;
        public String hhgk;
        public String hhlx;
        public String id;
        public String ipPort;
        public String lastUpdate;
        public String lb;
        public String lbname;
        public String length;
        public String loginXzcj;
        public String lxbm;
        public String lxdh;
        public String lxdw;
        public String lxr;
        public String name;
        public String owned;
        public String photo;
        public String prochief;
        public String prov_id;
        public String prov_name;
        public String rvcd;
        public String rvcdList;
        public String rvnm;
        public String sheldate;
        public String startpoString;
        public String target;
        public String tcp;
        public String telphone;
        public String town_id;
        public String town_name;
        public String townchief;
        public String updater;
        public String updatetime;
        public String vill_id;
        public String vill_name;
        public String xzqh;
        public String year_target;
    }

    /**
     * Holds several pairs that differ only by case or separator: rlTp and rltp, rvCd and the rvcd
     * used elsewhere, yearId and year_id. Each field takes only its exact key.
     */
    public static class Bean10Bean {
        public String addvCd;
        public String addvNm;
        public String areaId;
        public String areaNm;
        public String bak;
        public String cityId;
        public String cityNm;
        public String count;
        public String createDate;
        public String createuserId;
        public String dngsl;
        public String ejbhqhc;
        public String ejldmj;
        public String ejsymj;
        public String fwtyp;
        public String fwtypNm;
        public String gsgm;
        public String gsrk;
        public String hdbm;
        public String id;
        public String ifMonitor;
        public String instCd;
        public String instNm;
        public String isHis;
        public String jcname;
        public String lgTd;
        public String ltTd;
        public String provId;
        /**
         * rlTp and rltp both exist, so a payload sending "rltp" fills only the lowercase field.
         * Reading rlTp in that case returns null.
         */
        public String rlTp;
        public String rltp;
        public String rltpCd;
        public String rltpnm;
        public String rvCd;
        public String rvNm;
        public String searchParam;
        public String sfhfsybhq;
        public String sjngsl;
        public String srcCd;
        public String srcNm;
        public String strRlTp;
        public String strSfhfsybhq;
        public String strSydszsfjc;
        public String strTrade;
        public String swfNum;
        public String sydszsfdb;
        public String sydszsfdbNm;
        public String sydszsfjc;
        public String sydxzszlb;
        public String sydxzszlbNm;
        public String szmb;
        public String szmbNm;
        /**
         * The key contains digits, "totsplwq2011", and must match exactly. Gson's default naming
         * copies the field name unchanged, digits included.
         */
        public String totsplwq2011;
        public String townId;
        public String townNm;
        public String trade;
        public String updateDate;
        public String updateuserId;
        public String wrrCd;
        public String wrrNm;
        public String wz;
        public String xzcj;
        public String xzqh;
        public String yearId;
        public String year_id;
        public String yjbhqhc;
        public String yjldmj;
        public String yjsymj;
        public String zbhqmj;
        public String zygsyt;
        public String zygsytNm;
        public String zygszNm1;
        public String zygszNm2;
        public String zygszNm3;
    }

    /**
     * A String-only record sharing keys such as sfwchj, sfwcqq and threelevelarea with Bean8Bean.
     * Values are filled per record, so the same key in both sections can carry different text in
     * one response.
     */
    public static class Bean9Bean {
        public String addvcd;
        public String area_id;
        public String bldt;
        public String bscd;
        public String bsnm;
        public String bzgkglbm;
        public String bzgldwcd;
        public String bzgldwnm;
        public String city_id;
        public String cons_cond;
        public String cons_cond_name;
        public String createdate;
        public String createuser;
        public String dslf;
        public String encl;
        public String gkglbm_name;
        public String hncd;
        public String hnnm;
        public String id;
        public String ifgate;
        public String inst_q;
        public String irrcd;
        public String irrnm;
        public String iwtp;
        public String iwtp_name;
        public String mchpwr;
        public String prov_id;
        public String pumpcd;
        public String pumpnm;
        public String pumpnum;
        public String pumptp;
        public String rltp;
        public String rltp_name;
        public String rvcd;
        public String rvnm;
        public String sfwchj;
        public String sfwcqq;
        public String sfwyqbz;
        public String sttdt;
        public String task;
        public String threelevelarea;
        public String town_id;
        public String updatedate;
        public String updateuser;
        public String vill_id;
        public String wrrcd;
        public String xzqh;
        public String year_id;
        public String zyjzwjb;
    }

    /**
     * The widest of the numbered String-only records here, and not Serializable. Any object or
     * array that the server places under one of its keys makes Gson throw for the whole response,
     * because each field only accepts a string, a number or a boolean.
     */
    public static class Bean8Bean {
        public String addvcd;
        public String area_id;
        public String bldt;
        public String bscd;
        public String bsnm;
        public String city_id;
        public String cons_cond;
        public String cons_cond_name;
        public String createdate;
        public String createuser;
        public String dhzgzll;
        public String dhzjhcsbz;
        public String dhzsjcsbz;
        public String encl;
        public String encl_name;
        public String fhzgzll;
        public String fhzjhhsbz;
        public String fhzsjhsbz;
        public String gate_hole_no;
        public String gatecd;
        public String gatenm;
        public String gatetp;
        public String gatetp_name;
        public String ghttw;
        public String gkglbm_name;
        public String gzll;
        public String hncd;
        public String hnnm;
        public String id;
        public String ifgate;
        public String irrcd;
        public String irrnm;
        public String iwtp;
        public String iwtp_name;
        public String jhhsbz;
        public String jyzgzlv;
        public String jyzjhhsbz;
        public String jyzsjhsbz;
        public String projectscale;
        public String prov_id;
        public String pszgzll;
        public String pszjhhsbz;
        public String pszsfwypsxz;
        public String pszsjhsbz;
        public String rltp;
        public String rltp_name;
        public String rvcd;
        public String rvnm;
        public String sfwchj;
        public String sfwcqq;
        public String sfwtzgc;
        public String sjhsbz;
        public String sttdt;
        public String subgate_hole_no;
        public String subghttw;
        public String szgcglbm;
        public String szgldwcd;
        public String szgldwnm;
        public String threelevelarea;
        public String town_id;
        public String updatedate;
        public String updateuser;
        public String vill_id;
        public String wrrcd;
        public String wsobj_name;
        public String xjbbc;
        public String xjbbdgc;
        public String xjbbg;
        public String xjbgcxt;
        public String xzqh;
        public String year_id;
        public String yszgzll;
        public String yszjhhsbz;
        public String yszsfwypsxz;
        public String yszsjhsbz;
        public String yszysnl;
        public String yszysyt;
        public String yszysytgqcd;
        public String zyjzwjb;
    }

    /**
     * The zypwdw1, zypwdw2 and zypwdw3 fields are three separate keys. A JSON array under "zypwdw"
     * fills none of them, since no field carries that name.
     */
    public static class Bean7Bean {
        public String area_id;
        public String city_id;
        public String createdate;
        public String createuser;
        public String id;
        public String if_wfr;
        public String lakecd;
        public String lknm;
        public String mpzfwsnpfl;
        public String pfgl;
        public String pfgl_name;
        public String prov_id;
        public String prsybm;
        public String prsylb;
        public String prsylb_name;
        public String pwsl;
        public String pzfwsnpfl;
        public String qdpwxkny;
        public String rescd;
        public String resnm;
        public String rhhfwslsjqdfs;
        public String rhhfwslsjqdfs_name;
        public String rhhpwfs;
        public String rhhpwfs_name;
        public String rvcd;
        public String rvnm;
        public String sfdcwps;
        public String smsaddress;
        public String smscd;
        public String smsnm;
        public String town_id;
        public String tpzfwsnpfl;
        public String updatedate;
        public String updateuser;
        public String vill_id;
        public String wfrcd;
        public String wfrnm;
        public String wrrcd;
        public String wrrnm;
        public String wsfl;
        public String wsfl_name;
        public String wszyly;
        public String wszyly_name;
        public String xzqh;
        public String year_id;
        public String zypwdw1;
        public String zypwdw2;
        public String zypwdw3;
    }

    /**
     * lgtdOld and lttdOld are filled only from those exact keys. This record has no plain lgtd or
     * lttd, so keys of that name are dropped here.
     */
    public static class Bean6Bean {
        public String addr;
        public String apprPro;
        public String apprProId;
        public String apprProOther;
        public String apprProOtherId;
        public String areaId;
        public String areaName;
        public String attach;
        public String bak;
        public String chiefidCj;
        public String chiefidXj;
        public String chiefidZj;
        public String cityId;
        public String cityName;
        public String createtime;
        public String createuser;
        public String dataUrl;
        public String gl_id;
        public String hdbm;
        public String hhlx;
        public String hzZwCj;
        public String hzZwXj;
        public String hzZwZj;
        public String id;
        public String isdel;
        public String isimp;
        public String lgtdOld;
        public String lttdOld;
        public String qtlb;
        public String rlItemNm;
        public String rlType;
        public String rvcd;
        public String rvnm;
        public String sfaf;
        public String shr;
        public String source;
        public String statusDc;
        public String tbr;
        public String tbrdh;
        public String tjjzDay;
        public String townId;
        public String townName;
        public String updatetime;
        public String updateuser;
        public String userXzcj;
        public String villId;
        public String villName;
        public String wtlx;
        public String wtlxLc;
        public String wtlxLj;
        public String wtlxLp;
        public String wtlxLz;
        public String wtlxName;
        public String wtlxNm;
        public String wtlxQt;
        public String wtzp;
        public String xh;
        public String xmlb;
        public String xmlbNm;
        public String xzcj;
        public String xzqh;
        public String xzqhName;
    }

    /**
     * gljg_jb and gljgjbname are distinct keys, as are gljg_xz and gljgxzname. Gson fills each
     * pair member separately, so one may be null while its partner holds text.
     */
    public static class Bean4Bean {
        public String addr;
        public String area;
        public String area_id;
        public String area_name;
        public String bak;
        public String city_id;
        public String city_name;
        public String createtime;
        public String createuser;
        public String gljb;
        public String gljg_jb;
        public String gljg_name;
        public String gljg_xz;
        public String gljgjbname;
        public String gljgxzname;
        public String hdbm;
        public String id;
        public String isdel;
        public String ljqy;
        public String pznd;
        public String rltp;
        public String rvcd;
        public String rvnm;
        public String sdgy_cd;
        public String sdgy_name;
        public String sdgyjb;
        public String sdgyjbname;
        public String sdlx;
        public String sdlxname;
        public String tjrq;
        public String town_id;
        public String town_name;
        public String updatetime;
        public String updateuser;
        public String vill_id;
        public String vill_name;
        public String xh;
        public String xzcj;
        public String xzqh;
        public String xzqhname;
    }

    /**
     * Close to Bean2Bean but not the same: this record adds addvNm, enclNm, resCd, resNm, scgldwmc
     * and skjb, while Bean2Bean adds bsnm, ljqy, lkcd, lknm, lvbslvname, wsar and zxwz. JSON meant
     * for one loses those keys when read into the other.
     */
    public static class Bean3Bean {
        public String ab;
        public String addvNm;
        public String adminduty;
        public String area_id;
        public String area_name;
        public String avgdep;
        public String baohbutton;
        public String bhgcount;
        public String bming;
        public String bscdname;
        public String bz_date;
        public String bz_dw;
        public String chehbutton;
        public String chiefid;
        public String chiefidOne;
        public String chiefname;
        public String chiefnameOne;
        public String childList;
        public String child_xzqh;
        public String city_id;
        public String city_name;
        public String cod;
        public String count;
        public String createdate;
        public String createuser;
        public String currsz;
        public String cxtime;
        public String delflag;
        public String description;
        public String dmcount;
        public String dmszlist;
        public String dutyOne;
        public String dutycount;
        public String encl;
        public String enclNm;
        public String endpos;
        public String endx;
        public String endy;
        public String etmnum;
        public String etwnum;
        public String etznum;
        public String fhbzgh;
        public String fhbzxz;
        public String fileid;
        public String flag;
        public String flagGspHd;
        public String flagList;
        public String flagOne;
        public String gsp_bh;
        public String gxmj;
        public String hdbm;
        /**
         * A real List<String>, so the key "hdbmList" must hold an array of strings or numbers. An
         * array of objects here makes Gson throw JsonSyntaxException.
         */
        public List<String> hdbmList;
        public String hdbmOne;
        public String hdbm_slb;
        public String hdmc;
        public String hdmcOne;
        public String hdmclxr;
        public String hgcount;
        public String hjflag;
        public String hldnpjjll;
        public String hldnpjksqll;
        public String hllb;
        public String hncdname;
        /**
         * The elements are strings, unlike the outer hzlist of HzlistBean objects. Numeric
         * elements are kept as their text.
         */
        public List<String> hzlist;
        public String id;
        public String ishj;
        public String jssj;
        public String jzsj;
        public String kj_type;
        public String kjflag;
        public String kssj;
        public String lczt;
        public String left_river_count;
        public String left_river_rvcd;
        public String length;
        public String length_l;
        public String length_r;
        public String lvbslv;
        public String lxdh;
        public String lxdw;
        public String maxwidth;
        public String mbsz;
        public String measurescount;
        public String minwidth;
        public String newxhtime;
        public String nh3;
        public String nt;
        public String num;
        public String order_no;
        public String phoneid;
        public String photo;
        public String photoArray;
        public String pjkd;
        public String pjss;
        public String plbzgh;
        public String plbzxz;
        public String policename;
        public String problemcount;
        public String prov_id;
        public String prov_name;
        public String q;
        public String rea_level;
        public String reason;
        public String resCd;
        public String resNm;
        public String right_river_count;
        public String riverid;
        /**
         * rvNm and rvnm are both declared and filled from their own keys. A payload sending only
         * "rvnm" leaves rvNm null.
         */
        public String rvNm;
        public String rvcd;
        public List<String> rvcdList;
        public String rvnm;
        public String sbbutton;
        public String scgldwmc;
        public String shape;
        public String shbutton;
        public String sjhd;
        public String sjlevel;
        public String sjrvcd;
        public String sjrvnm;
        public String sjxzqh;
        public String skjb;
        public String sllength;
        public String ssplancount;
        public String startpos;
        public String startx;
        public String starty;
        public String stcd;
        public String tablename;
        public String targetcount;
        public String targettaskcount;
        public String taskcount;
        public String tbrlxdh;
        public String tcp;
        public String telphone;
        public String telphoneOne;
        public String tjbutton;
        public String town_id;
        public String town_name;
        public String updatedate;
        public String updateuser;
        public String user_level;
        public String userflag;
        public String vill_count;
        public String vill_id;
        public String vill_name;
        public String waterquality;
        public String wxhnum;
        public String wzd;
        public String xts_sx;
        public String xzcj;
        public String xzcjOne;
        public String xzqh;
        public String xzqhmc;
        public String xzqyyhlwzgx;
        public String xzqyyhlwzgxlf;
        public String year_id;
        public String yhycid;
        public String yxhnum;
        public String z;
        public String zzl;
        public String zzlstr;
    }

    public static class Bean2Bean {
        public String ab;
        public String adminduty;
        public String area_id;
        public String area_name;
        public String avgdep;
        public String baohbutton;
        public String bhgcount;
        public String bming;
        public String bscdname;
        public String bsnm;
        public String bz_date;
        public String bz_dw;
        public String chehbutton;
        public String chiefid;
        public String chiefidOne;
        public String chiefname;
        public String chiefnameOne;
        public String childList;
        public String child_xzqh;
        public String city_id;
        public String city_name;
        public String cod;
        public String count;
        public String createdate;
        public String createuser;
        public String currsz;
        public String cxtime;
        public String delflag;
        public String description;
        public String dmcount;
        public String dmszlist;
        public String dutyOne;
        public String dutycount;
        public String encl;
        public String endpos;
        public String endx;
        public String endy;
        public String etmnum;
        public String etwnum;
        public String etznum;
        public String fhbzgh;
        public String fhbzxz;
        public String fileid;
        public String flag;
        public String flagGspHd;
        public String flagList;
        public String flagOne;
        public String gsp_bh;
        public String gxmj;
        public String hdbm;
        /**
         * Gson creates an ArrayList for this field when the array is present. A missing key leaves
         * null rather than an empty list, so callers must null-check before calling size().
         */
        public List<String> hdbmList;
        public String hdbmOne;
        public String hdbm_slb;
        public String hdmc;
        public String hdmcOne;
        public String hdmclxr;
        public String hgcount;
        public String hjflag;
        public String hldnpjjll;
        public String hldnpjksqll;
        public String hllb;
        public String hncdname;
        public List<String> hzlist;
        public String id;
        public String ishj;
        public String jssj;
        public String jzsj;
        public String kj_type;
        public String kjflag;
        public String kssj;
        public String lczt;
        public String left_river_count;
        public String left_river_rvcd;
        public String length;
        public String length_l;
        public String length_r;
        public String ljqy;
        public String lkcd;
        public String lknm;
        public String lvbslv;
        public String lvbslvname;
        public String lxdh;
        public String lxdw;
        public String maxwidth;
        public String mbsz;
        public String measurescount;
        public String minwidth;
        public String newxhtime;
        public String nh3;
        public String nt;
        public String num;
        public String order_no;
        public String phoneid;
        public String photo;
        public String photoArray;
        public String pjkd;
        public String pjss;
        public String plbzgh;
        public String plbzxz;
        public String policename;
        public String problemcount;
        public String prov_id;
        public String prov_name;
        public String q;
        public String rea_level;
        public String reason;
        public String right_river_count;
        public String riverid;
        public String rvcd;
        public List<String> rvcdList;
        public String rvnm;
        public String sbbutton;
        public String shape;
        public String shbutton;
        public String sjhd;
        public String sjlevel;
        public String sjrvcd;
        public String sjrvnm;
        public String sjxzqh;
        public String sllength;
        public String ssplancount;
        public String startpos;
        public String startx;
        public String starty;
        public String stcd;
        public String tablename;
        public String targetcount;
        public String targettaskcount;
        public String taskcount;
        public String tbrlxdh;
        public String tcp;
        public String telphone;
        public String telphoneOne;
        public String tjbutton;
        public String town_id;
        public String town_name;
        public String updatedate;
        public String updateuser;
        public String user_level;
        public String userflag;
        public String vill_count;
        public String vill_id;
        public String vill_name;
        public String waterquality;
        public String wsar;
        public String wxhnum;
        public String wzd;
        public String xts_sx;
        public String xzcj;
        public String xzcjOne;
        public String xzqh;
        public String xzqhmc;
        public String xzqyyhlwzgx;
        public String xzqyyhlwzgxlf;
        public String year_id;
        public String yhycid;
        public String yxhnum;
        public String z;
        public String zxwz;
        public String zzl;
        public String zzlstr;
    }

    /**
     * Compared with Bean2Bean it lacks flag, status, tablename, hdbmList, hzlist and rvcdList, so
     * those keys are dropped when they reach this record. It adds tbr and flagX.
     */
    public static class Bean1Bean {
        public String ab;
        public String adminduty;
        public String area_id;
        public String area_name;
        public String avgdep;
        public String baohbutton;
        public String bhgcount;
        public String bming;
        public String bscdname;
        public String bz_date;
        public String bz_dw;
        public String chehbutton;
        public String chiefid;
        public String chiefidOne;
        public String chiefname;
        public String chiefnameOne;
        public String childList;
        public String child_xzqh;
        public String city_id;
        public String city_name;
        public String cod;
        public String count;
        public String createdate;
        public String createuser;
        public String currsz;
        public String cxtime;
        public String delflag;
        public String description;
        public String dmcount;
        public String dmszlist;
        public String dutyOne;
        public String dutycount;
        public String encl;
        public String endpos;
        public String endx;
        public String endy;
        public String etmnum;
        public String etwnum;
        public String etznum;
        public String fhbzgh;
        public String fhbzxz;
        public String fileid;
        public String flagGspHd;
        public String flagList;
        public String flagOne;
        public String flagX;
        public String gsp_bh;
        public String gxmj;
        public String hdbm;
        public String hdbmOne;
        public String hdbm_slb;
        public String hdmc;
        public String hdmcOne;
        public String hdmclxr;
        public String hgcount;
        public String hjflag;
        public String hldnpjjll;
        public String hldnpjksqll;
        public String hllb;
        public String hncdname;
        public String id;
        public String ishj;
        public String jssj;
        public String jzsj;
        public String kj_type;
        public String kjflag;
        public String kssj;
        public String lczt;
        public String left_river_count;
        public String left_river_rvcd;
        public String length;
        public String length_l;
        public String length_r;
        public String lvbslv;
        public String lxdh;
        public String lxdw;
        public String maxwidth;
        public String mbsz;
        public String measurescount;
        public String minwidth;
        public String newxhtime;
        public String nh3;
        public String nt;
        public String num;
        public String order_no;
        public String phoneid;
        public String photo;
        public String photoArray;
        public String pjkd;
        public String pjss;
        public String plbzgh;
        public String plbzxz;
        public String policename;
        public String problemcount;
        public String prov_id;
        public String prov_name;
        public String q;
        public String rea_level;
        public String reason;
        public String right_river_count;
        public String riverid;
        public String rvcd;
        public String rvnm;
        public String sbbutton;
        public String shape;
        public String shbutton;
        public String sjhd;
        public String sjlevel;
        public String sjrvcd;
        public String sjrvnm;
        public String sjxzqh;
        public String sllength;
        public String ssplancount;
        public String startpos;
        public String startx;
        public String starty;
        public String stcd;
        public String targetcount;
        public String targettaskcount;
        public String taskcount;
        public String tbr;
        public String tbrlxdh;
        public String tcp;
        public String telphone;
        public String telphoneOne;
        public String tjbutton;
        public String town_id;
        public String town_name;
        public String updatedate;
        public String updateuser;
        public String user_level;
        public String userflag;
        public String vill_count;
        public String vill_id;
        public String vill_name;
        public String waterquality;
        public String wxhnum;
        public String wzd;
        public String xts_sx;
        public String xzcj;
        public String xzcjOne;
        public String xzqh;
        public String xzqhmc;
        public String xzqyyhlwzgx;
        public String xzqyyhlwzgxlf;
        public String year_id;
        public String yhycid;
        public String yxhnum;
        public String z;
        public String zzl;
        public String zzlstr;
    }

    /**
     * Uses the same field name dista as the outer record and the same flag and flagName. Gson
     * keeps them apart by nesting: values under "ygfhxxBean" fill this object, and top-level
     * values fill the outer fields.
     */
    public static class YgfhxxBean {
        public String ahpc;
        public String ahpcid;
        public String areaid;
        public String areaname;
        public String cityid;
        public String cityname;
        public String createtime;
        public String createuserid;
        public String dista;
        public String dwdx;
        public String fhzt;
        public String flag;
        public String flagName;
        public String id;
        public String ipPort;
        public String iscc;
        public String isdel;
        public String lgtd;
        public String lttd;
        /**
         * The bounds maxx, maxy, minx and miny are lowercase keys here. A payload written for
         * Bean12Bean's camel-case minX leaves these null.
         */
        public String maxx;
        public String maxy;
        public String minx;
        public String miny;
        public String name;
        public String rvcd;
        public String rvnm;
        public String searchname;
        public String slbbm;
        public String slid;
        public String slwt;
        public String status;
        public String updatetime;
        public String updateuserid;
        public String xtbm;
        public String xzqh;
        public String ygfhid;
        public String yxcjrq;
    }


    /**
     * Element type of the outer hzlist. Each JSON object gives one instance, and only telephone,
     * name and zw are copied, while any other keys are ignored by Gson's default handling.
     */
    public static class HzlistBean {
        public String telephone;
        public String name;
        public String zw;
    }

    public static class TownlistBean {
        public String ab;
        public String adminduty;
        public String area_id;
        public String area_name;
        public String avgdep;
        public String baohbutton;
        public String bhgcount;
        public String bming;
        public String bscdname;
        public String bz_date;
        public String bz_dw;
        public String chehbutton;
        public String chiefid;
        public String chiefidOne;
        public String chiefname;
        public String chiefnameOne;
        public String childList;
        public String child_xzqh;
        public String city_id;
        public String city_name;
        public String cod;
        public String count;
        public String createdate;
        public String createuser;
        public String currsz;
        public String cxtime;
        public String delflag;
        public String description;
        public String dmcount;
        public String dmszlist;
        public String dutyOne;
        public String dutycount;
        public String encl;
        public String endpos;
        public String endx;
        public String endy;
        public String etmnum;
        public String etwnum;
        public String etznum;
        public String fhbzgh;
        public String fhbzxz;
        public String fileid;
        public String flagGspHd;
        public String flagList;
        public String flagOne;
        /**
         * Gson reads and writes this field under the key "flag". Adding a field literally named
         * flag to this class would make Gson throw IllegalArgumentException, because two fields
         * would claim the same JSON name.
         */
        @SerializedName("flag")
        public String flagX;
        public String gsp_bh;
        public String gxmj;
        public String hdbm;
        /**
         * Declared as List<?>, so Gson decodes the elements as generic values: strings stay
         * String, numbers become Double by default, and objects become maps. Callers must check
         * and cast each element.
         */
        public List<?> hdbmList;
        public String hdbmOne;
        public String hdbm_slb;
        public String hdmc;
        public String hdmcOne;
        public String hdmclxr;
        public String hgcount;
        public String hjflag;
        public String hldnpjjll;
        public String hldnpjksqll;
        public String hllb;
        public String hncdname;
        /**
         * Maps the key "hzlist" to hzlistX. Because the element type is a wildcard, an array of
         * objects parses here into maps, whereas the outer hzlist would build HzlistBean objects
         * from the same array.
         */
        @SerializedName("hzlist")
        public List<?> hzlistX;
        public String id;
        public String ishj;
        public String jssj;
        public String jzsj;
        public String kj_type;
        public String kjflag;
        public String kssj;
        public String lczt;
        public String left_river_count;
        public String left_river_rvcd;
        public String length;
        public String length_l;
        public String length_r;
        public String lvbslv;
        public String lxdh;
        public String lxdw;
        public String maxwidth;
        public String mbsz;
        public String measurescount;
        public String minwidth;
        public String newxhtime;
        public String nh3;
        public String nt;
        public String num;
        public String order_no;
        public String phoneid;
        public String photo;
        public String photoArray;
        public String pjkd;
        public String pjss;
        public String plbzgh;
        public String plbzxz;
        public String policename;
        public String problemcount;
        public String prov_id;
        public String prov_name;
        public String q;
        public String rea_level;
        public String reason;
        public String right_river_count;
        public String riverid;
        public String rvcd;
        /**
         * A wildcard list again. The element 12 is read as the Double 12.0 under Gson's default
         * number policy, so code that expects a String element must convert it, because a direct
         * cast throws ClassCastException.
         */
        public List<?> rvcdList;
        public String rvnm;
        public String sbbutton;
        public String shape;
        public String shbutton;
        public String sjhd;
        public String sjlevel;
        public String sjrvcd;
        public String sjrvnm;
        public String sjxzqh;
        public String sllength;
        public String ssplancount;
        public String startpos;
        public String startx;
        public String starty;
        /**
         * Takes the JSON key "status", and Gson also writes the field back under that name when
         * serializing. Renaming the Java field is harmless as long as the annotation stays.
         */
        @SerializedName("status")
        public String statusX;
        public String stcd;
        public String tablename;
        public String targetcount;
        public String targettaskcount;
        public String taskcount;
        public String tbr;
        public String tbrlxdh;
        public String tcp;
        public String telphone;
        public String telphoneOne;
        public String tjbutton;
        public String town_id;
        public String town_name;
        public String updatedate;
        public String updateuser;
        public String user_level;
        public String userflag;
        public String vill_count;
        public String vill_id;
        public String vill_name;
        public String waterquality;
        public String wxhnum;
        public String wzd;
        public String xts_sx;
        public String xzcj;
        public String xzcjOne;
        public String xzqh;
        public String xzqhmc;
        public String xzqyyhlwzgx;
        public String xzqyyhlwzgxlf;
        public String year_id;
        public String yhycid;
        public String yxhnum;
        public String z;
        public String zzl;
        public String zzlstr;
    }

    /**
     * Same layout as TownlistBean. It is still a separate class, so helpers written for one list
     * must be duplicated or generalized before they can take villlist elements.
     */
    public static class VilllistBean {
        public String ab;
        public String adminduty;
        public String area_id;
        public String area_name;
        public String avgdep;
        public String baohbutton;
        public String bhgcount;
        public String bming;
        public String bscdname;
        public String bz_date;
        public String bz_dw;
        public String chehbutton;
        public String chiefid;
        public String chiefidOne;
        public String chiefname;
        public String chiefnameOne;
        public String childList;
        public String child_xzqh;
        public String city_id;
        public String city_name;
        public String cod;
        public String count;
        public String createdate;
        public String createuser;
        public String currsz;
        public String cxtime;
        public String delflag;
        public String description;
        public String dmcount;
        public String dmszlist;
        public String dutyOne;
        public String dutycount;
        public String encl;
        public String endpos;
        public String endx;
        public String endy;
        public String etmnum;
        public String etwnum;
        public String etznum;
        public String fhbzgh;
        public String fhbzxz;
        public String fileid;
        public String flagGspHd;
        public String flagList;
        public String flagOne;
        /**
         * Bound to "flag" in the same way as the other list records. A plain flag field must not
         * be added beside it, or Gson fails when building its adapter for this class.
         */
        @SerializedName("flag")
        public String flagX;
        public String gsp_bh;
        public String gxmj;
        public String hdbm;
        public List<?> hdbmList;
        public String hdbmOne;
        public String hdbm_slb;
        public String hdmc;
        public String hdmcOne;
        public String hdmclxr;
        public String hgcount;
        public String hjflag;
        public String hldnpjjll;
        public String hldnpjksqll;
        public String hllb;
        public String hncdname;
        /**
         * Reads "hzlist" as untyped values. An empty JSON array yields an empty list, while a JSON
         * null or a missing key yields null.
         */
        @SerializedName("hzlist")
        public List<?> hzlistX;
        public String id;
        public String ishj;
        public String jssj;
        public String jzsj;
        public String kj_type;
        public String kjflag;
        public String kssj;
        public String lczt;
        public String left_river_count;
        public String left_river_rvcd;
        public String length;
        public String length_l;
        public String length_r;
        public String lvbslv;
        public String lxdh;
        public String lxdw;
        public String maxwidth;
        public String mbsz;
        public String measurescount;
        public String minwidth;
        public String newxhtime;
        public String nh3;
        public String nt;
        public String num;
        public String order_no;
        public String phoneid;
        public String photo;
        public String photoArray;
        public String pjkd;
        public String pjss;
        public String plbzgh;
        public String plbzxz;
        public String policename;
        public String problemcount;
        public String prov_id;
        public String prov_name;
        public String q;
        public String rea_level;
        public String reason;
        public String right_river_count;
        public String riverid;
        public String rvcd;
        public List<?> rvcdList;
        public String rvnm;
        public String sbbutton;
        public String shape;
        public String shbutton;
        public String sjhd;
        public String sjlevel;
        public String sjrvcd;
        public String sjrvnm;
        public String sjxzqh;
        public String sllength;
        public String ssplancount;
        public String startpos;
        public String startx;
        public String starty;
        /**
         * Maps "status" to statusX. Code reading this value must use statusX, because no status
         * field exists in this class.
         */
        @SerializedName("status")
        public String statusX;
        public String stcd;
        public String tablename;
        public String targetcount;
        public String targettaskcount;
        public String taskcount;
        public String tbr;
        public String tbrlxdh;
        public String tcp;
        public String telphone;
        public String telphoneOne;
        public String tjbutton;
        public String town_id;
        public String town_name;
        public String updatedate;
        public String updateuser;
        public String user_level;
        public String userflag;
        public String vill_count;
        public String vill_id;
        public String vill_name;
        public String waterquality;
        public String wxhnum;
        public String wzd;
        public String xts_sx;
        public String xzcj;
        public String xzcjOne;
        public String xzqh;
        public String xzqhmc;
        public String xzqyyhlwzgx;
        public String xzqyyhlwzgxlf;
        public String year_id;
        public String yhycid;
        public String yxhnum;
        public String z;
        public String zzl;
        public String zzlstr;
    }

    /**
     * Element type of the outer arealist and the third copy of the list-record layout. It is not
     * Serializable, so an ArrayList of these cannot be written with ObjectOutputStream.
     */
    public static class ArealistBean {
        public String ab;
        public String adminduty;
        public String area_id;
        public String area_name;
        public String avgdep;
        public String baohbutton;
        public String bhgcount;
        public String bming;
        public String bscdname;
        public String bz_date;
        public String bz_dw;
        public String chehbutton;
        public String chiefid;
        public String chiefidOne;
        public String chiefname;
        public String chiefnameOne;
        public String childList;
        public String child_xzqh;
        public String city_id;
        public String city_name;
        public String cod;
        public String count;
        public String createdate;
        public String createuser;
        public String currsz;
        public String cxtime;
        public String delflag;
        public String description;
        public String dmcount;
        public String dmszlist;
        public String dutyOne;
        public String dutycount;
        public String encl;
        public String endpos;
        public String endx;
        public String endy;
        public String etmnum;
        public String etwnum;
        public String etznum;
        public String fhbzgh;
        public String fhbzxz;
        public String fileid;
        public String flagGspHd;
        public String flagList;
        public String flagOne;
        /**
         * The annotation binds "flag" here too. When Gson serializes an instance, the value
         * appears as "flag", and a null value is left out under Gson's default setting.
         */
        @SerializedName("flag")
        public String flagX;
        public String gsp_bh;
        public String gxmj;
        public String hdbm;
        public List<?> hdbmList;
        public String hdbmOne;
        public String hdbm_slb;
        public String hdmc;
        public String hdmcOne;
        public String hdmclxr;
        public String hgcount;
        public String hjflag;
        public String hldnpjjll;
        public String hldnpjksqll;
        public String hllb;
        public String hncdname;
        /**
         * Same "hzlist" mapping as its siblings. The elements are whatever JSON values the array
         * holds, with no conversion beyond Gson's generic decoding.
         */
        @SerializedName("hzlist")
        public List<?> hzlistX;
        public String id;
        public String ishj;
        public String jssj;
        public String jzsj;
        public String kj_type;
        public String kjflag;
        public String kssj;
        public String lczt;
        public String left_river_count;
        public String left_river_rvcd;
        public String length;
        public String length_l;
        public String length_r;
        public String lvbslv;
        public String lxdh;
        public String lxdw;
        public String maxwidth;
        public String mbsz;
        public String measurescount;
        public String minwidth;
        public String newxhtime;
        public String nh3;
        public String nt;
        public String num;
        public String order_no;
        public String phoneid;
        public String photo;
        public String photoArray;
        public String pjkd;
        public String pjss;
        public String plbzgh;
        public String plbzxz;
        public String policename;
        public String problemcount;
        public String prov_id;
        public String prov_name;
        public String q;
        public String rea_level;
        public String reason;
        public String right_river_count;
        public String riverid;
        public String rvcd;
        public List<?> rvcdList;
        public String rvnm;
        public String sbbutton;
        public String shape;
        public String shbutton;
        public String sjhd;
        public String sjlevel;
        public String sjrvcd;
        public String sjrvnm;
        public String sjxzqh;
        public String sllength;
        public String ssplancount;
        public String startpos;
        public String startx;
        public String starty;
        /**
         * The Java name statusX keeps this record's status distinct in code, while the wire key
         * stays "status".
         */
        @SerializedName("status")
        public String statusX;
        public String stcd;
        public String tablename;
        public String targetcount;
        public String targettaskcount;
        public String taskcount;
        public String tbr;
        public String tbrlxdh;
        public String tcp;
        public String telphone;
        public String telphoneOne;
        public String tjbutton;
        public String town_id;
        public String town_name;
        public String updatedate;
        public String updateuser;
        public String user_level;
        public String userflag;
        public String vill_count;
        public String vill_id;
        public String vill_name;
        public String waterquality;
        public String wxhnum;
        public String wzd;
        public String xts_sx;
        public String xzcj;
        public String xzcjOne;
        public String xzqh;
        public String xzqhmc;
        public String xzqyyhlwzgx;
        public String xzqyyhlwzgxlf;
        public String year_id;
        public String yhycid;
        public String yxhnum;
        public String z;
        public String zzl;
        public String zzlstr;
    }

    /**
     * Serializable together with its FjlistBean elements, so an instance can be written with Java
     * serialization while the list holds only those elements. Its fields match XmysXhBean and
     * XmysSjBean, but the three classes are not interchangeable.
     */
    public static class XmysXjBean implements Serializable {

        public String id;
        public String xzcj;
        public String yscl;
        public String yssj;
        public String shlb;

        public String updatetime;
        public String isxs;
        public String upuserid;
        public String glid;
        public String lxfx;
        public String createtime;
        public String bak;
        public String uxzcj;
        public String czuserid;
        public String czusername;

        /**
         * Filled from an array of objects under "fjlist". A missing key leaves null, and an empty
         * array gives an empty ArrayList.
         */
        public List<FjlistBean> fjlist;

        /**
         * Must implement Serializable, because the enclosing record is written with its list. A
         * non-serializable element would make ObjectOutputStream throw NotSerializableException.
         */
        public static class FjlistBean implements Serializable {
            public String type;
            public String url;
            public String filename;
            public String yt;
            public String slt;
        }

    }

    /**
     * Same fields as XmysXjBean, only ordered differently, and the order does not affect how Gson
     * matches keys. Its own FjlistBean type means attachment lists cannot be shared with the other
     * two records without copying.
     */
    public static class XmysXhBean implements Serializable {

        public String id;

        public String xzcj;
        public String yscl;
        public String yssj;
        public String shlb;

        public String updatetime;
        public String isxs;
        public String upuserid;
        public String glid;
        public String lxfx;
        public String createtime;
        public String bak;
        public String uxzcj;
        public String czuserid;
        public String czusername;

        /**
         * The list type is XmysXhBean.FjlistBean. Assigning XmysXjBean's list here does not
         * compile, even though the elements look the same.
         */
        public List<FjlistBean> fjlist;

        /**
         * Five String fields matching the other FjlistBean classes. A JSON number under "url"
         * would be kept as its text rather than rejected.
         */
        public static class FjlistBean implements Serializable {
            public String type;
            public String url;
            public String filename;
            public String yt;
            public String slt;
        }

    }

    /**
     * The third record of this layout and Serializable, with no serialVersionUID. Adding a field
     * changes the derived value, and previously written streams then fail with
     * InvalidClassException.
     */
    public static class XmysSjBean implements Serializable {

        public String id;
        public String xzcj;
        public String shlb;
        public String yssj;

        public String yscl;

        public String updatetime;
        public String isxs;
        public String upuserid;
        public String glid;
        public String lxfx;
        public String createtime;
        public String bak;
        public String uxzcj;
        public String czuserid;
        public String czusername;

        /**
         * Same "fjlist" key as in the other records. Each FjlistBean element gets null for any of
         * its five keys that the JSON element omits.
         */
        public List<FjlistBean> fjlist;

        /**
         * A distinct element class. Generic code over attachments must take each FjlistBean type
         * separately, because they share no common supertype other than Object.
         */
        public static class FjlistBean implements Serializable {
            public String type;
            public String url;
            public String filename;
            public String yt;
            public String slt;
        }
    }

    /**
     * Holds only a remark and an attachment list, and it is filled when the top-level "zmcl" key
     * holds an object. If that key holds a string, Gson throws JsonSyntaxException.
     */
    public static class ZmclBean implements Serializable {
        public String bak;
        /**
         * Read from "fjlist" inside the "zmcl" object. A missing list stays null even when bak is
         * present.
         */
        public List<FjlistBean> fjlist;

        /**
         * The fourth FjlistBean class with the same five fields. It is Serializable, which writing
         * ZmclBean with its list requires.
         */
        public static class FjlistBean implements Serializable {
            public String type;
            public String url;
            public String filename;
            public String yt;
            public String slt;
        }
    }

    /**
     * Serializable and flat, with no lists. Its zzjzqk and zzjzqkName keys also appear in
     * Bean24Bean, but Gson fills each record only from the object under its own key.
     */
    public static class JzqkBean implements Serializable {
        public String glid;
        /**
         * Kept as text alongside zzjzqkName. Gson fills the two independently, so either can be
         * null while the other is set.
         */
        public String zzjzqk;
        public String zzjzqkName;
        public String czuserid;
        public String id;
        public String updatetime;
        public String isxs;
        public String createtime;
        public String uxzcj;
        public String czusername;
        public String upuserid;
        public String bak;
    }

}
