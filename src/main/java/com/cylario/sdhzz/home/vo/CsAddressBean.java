/*
 * Describes a query response that lists several sites with totals, and keeps a full sample of that
 * response as a JSON string. The types nest the same way the JSON does: the top object holds data,
 * message and status; data holds three totals and the site list; each site holds one block of
 * counts in cslInfo. Several keys in each sample site, such as shipInfo, videoInfo, zrrInfo and
 * qydlwzInfo, have no field here, so a field-by-name mapping has nowhere to put them.
 */
package com.cylario.sdhzz.home.vo;

import java.util.List;

/**
 * There is no constructor and no logic. Every field is public and mutable and starts at null for
 * objects and Strings and at 0 for ints, so readers of a filled instance must check for null at
 * every level.
 */
public class CsAddressBean {

    /**
     * A sample response with five entries in cscInfoList, which agrees with totalProjects 5.
     * Quotes are escaped twice where JSON sits inside JSON: the qydlwzInfo text is written in the
     * source as backslash, backslash, backslash, quote. That becomes backslash-quote in the JSON
     * and a plain quote only after the JSON string is read, which leaves a GeoJSON
     * FeatureCollection as text that needs a parse of its own. The HTML in one introduction
     * likewise writes slashes as backslash-slash and line breaks as backslash-r backslash-n, which
     * become real characters only after parsing.
     */
    public static String json = "{\n" +
            "    \"data\": {\n" +
            "        \"totalProjects\": 5,\n" +
            "        \"cscInfoList\": [\n" +
            "            {\n" +
            "                \"cscName\": \"第三采砂场\",\n" +
            "                \"cslInfo\": {\n" +
            "                    \"bycsl\": null,\n" +
            "                    \"csxkl\": 100,\n" +
            "                    \"jrcsl\": null,\n" +
            "                    \"ycsl\": null,\n" +
            "                    \"yxDays\": -25\n" +
            "                },\n" +
            "                \"zrrInfo\": [],\n" +
            "                \"shipInfo\": [],\n" +
            "                \"qydlwzInfo\": null,\n" +
            "                \"cscId\": \"0d577361-a50c-48a1-a6db-b36028d36027\",\n" +
            "                \"videoInfo\": [],\n" +
            "                \"lgtd\": 116.52469268068671,\n" +
            "                \"lttd\": 36.107556112110615,\n" +
            "                \"cscAddr\": \"山东省济南市平阴县11\",\n" +
            "                \"introduction\": null\n" +
            "            },\n" +
            "            {\n" +
            "                \"cscName\": \"第二采砂场\",\n" +
            "                \"cslInfo\": {\n" +
            "                    \"bycsl\": null,\n" +
            "                    \"csxkl\": 1000,\n" +
            "                    \"jrcsl\": null,\n" +
            "                    \"ycsl\": null,\n" +
            "                    \"yxDays\": 76\n" +
            "                },\n" +
            "                \"zrrInfo\": [],\n" +
            "                \"shipInfo\": [\n" +
            "                    {\n" +
            "                        \"bh\": \"02\",\n" +
            "                        \"cbz\": \"b2de4e81-3522-4ebc-98b3-3eb6ab8429af\",\n" +
            "                        \"cscId\": \"657dfcd3-b34a-4a46-9105-23c25ec06321\",\n" +
            "                        \"csnl\": \"10\",\n" +
            "                        \"isOnline\": \"0\",\n" +
            "                        \"lgtd\": null,\n" +
            "                        \"lttd\": null,\n" +
            "                        \"name\": \"采砂船舶二号\"\n" +
            "                    }\n" +
            "                ],\n" +
            "                \"qydlwzInfo\": null,\n" +
            "                \"cscId\": \"657dfcd3-b34a-4a46-9105-23c25ec06321\",\n" +
            "                \"videoInfo\": [],\n" +
            "                \"lgtd\": 117.04105010256171,\n" +
            "                \"lttd\": 36.579968221485615,\n" +
            "                \"cscAddr\": \"山东济南\",\n" +
            "                \"introduction\": null\n" +
            "            },\n" +
            "            {\n" +
            "                \"cscName\": \"第四采砂场\",\n" +
            "                \"cslInfo\": {\n" +
            "                    \"bycsl\": null,\n" +
            "                    \"csxkl\": 100,\n" +
            "                    \"jrcsl\": null,\n" +
            "                    \"ycsl\": null,\n" +
            "                    \"yxDays\": -8\n" +
            "                },\n" +
            "                \"zrrInfo\": [],\n" +
            "                \"shipInfo\": [],\n" +
            "                \"qydlwzInfo\": null,\n" +
            "                \"cscId\": \"7d8b7dd8-def8-45bc-bce9-c44c7fd6974b\",\n" +
            "                \"videoInfo\": [],\n" +
            "                \"lgtd\": 116.30496611818671,\n" +
            "                \"lttd\": 36.195446737110615,\n" +
            "                \"cscAddr\": \"山东省济南市平阴县\",\n" +
            "                \"introduction\": null\n" +
            "            },\n" +
            "            {\n" +
            "                \"cscName\": \"费县浚河河道东蒙镇段清淤整治二期工程\",\n" +
            "                \"cslInfo\": {\n" +
            "                    \"bycsl\": 64,\n" +
            "                    \"csxkl\": 1000,\n" +
            "                    \"jrcsl\": null,\n" +
            "                    \"ycsl\": 64,\n" +
            "                    \"yxDays\": 76\n" +
            "                },\n" +
            "                \"zrrInfo\": [],\n" +
            "                \"shipInfo\": [\n" +
            "                    {\n" +
            "                        \"bh\": \"121212\",\n" +
            "                        \"cbz\": \"7bdae521-5bef-43e0-8960-8518f76e6251\",\n" +
            "                        \"cscId\": \"8e0e9227-a941-420d-9cba-a4181db0f140\",\n" +
            "                        \"csnl\": \"20\",\n" +
            "                        \"isOnline\": \"1\",\n" +
            "                        \"lgtd\": 118.017325,\n" +
            "                        \"lttd\": 35.316921,\n" +
            "                        \"name\": \"采砂船舶\"\n" +
            "                    }\n" +
            "                ],\n" +
            "                \"qydlwzInfo\": \"{\\\"type\\\":\\\"FeatureCollection\\\",\\\"crs\\\":{\\\"type\\\":\\\"name\\\",\\\"properties\\\":{\\\"name\\\":\\\"EPSG:4490\\\"}},\\\"features\\\":[{\\\"type\\\":\\\"Feature\\\",\\\"id\\\":1,\\\"geometry\\\":{\\\"type\\\":\\\"Polygon\\\",\\\"coordinates\\\":[[[118.0059630720001,35.317702459000031],[118.01619578500004,35.315151145000073],[118.02068306600006,35.313164810000046],[118.02283702500006,35.312193010000044],[118.02427656500004,35.313879898000039],[118.02070510700003,35.316175531000056],[118.01623327300001,35.319194029000073],[118.0131860250001,35.319815770000048],[118.01264643400009,35.317376009000043],[118.00992687700011,35.318024730000047],[118.01034950700011,35.319839506000051],[118.00638934300002,35.320170618000077],[118.0059630720001,35.317702459000031]]]},\\\"properties\\\":{\\\"OBJECTID\\\":1,\\\"SHAPE_Length\\\":0.046421380917430456,\\\"SHAPE_Area\\\":5.1958075457169829e-05,\\\"RVNM\\\":\\\"祊河\\\",\\\"RVCD\\\":\\\"RCCD0000000R\\\",\\\"XMMC\\\":\\\"费县浚河河道东蒙镇段清淤整治二期工程\\\"}}]}\",\n" +
            "                \"cscId\": \"8e0e9227-a941-420d-9cba-a4181db0f140\",\n" +
            "                \"videoInfo\": [\n" +
            "                    {\n" +
            "                        \"addr\": \"位置点1\",\n" +
            "                        \"cscId\": \"8e0e9227-a941-420d-9cba-a4181db0f140\",\n" +
            "                        \"id\": \"1\",\n" +
            "                        \"isOnline\": \"1\",\n" +
            "                        \"lgtd\": 118.0059630720001,\n" +
            "                        \"lttd\": \"35.317702459000031\",\n" +
            "                        \"name\": \"视频1\"\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"addr\": \"位置点2\",\n" +
            "                        \"cscId\": \"8e0e9227-a941-420d-9cba-a4181db0f140\",\n" +
            "                        \"id\": \"2\",\n" +
            "                        \"isOnline\": \"1\",\n" +
            "                        \"lgtd\": 118.01619578500004,\n" +
            "                        \"lttd\": \"35.315151145000073\",\n" +
            "                        \"name\": \"视频2\"\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"addr\": \"位置点3\",\n" +
            "                        \"cscId\": \"8e0e9227-a941-420d-9cba-a4181db0f140\",\n" +
            "                        \"id\": \"3\",\n" +
            "                        \"isOnline\": \"1\",\n" +
            "                        \"lgtd\": 118.02068306600006,\n" +
            "                        \"lttd\": \"35.313164810000046\",\n" +
            "                        \"name\": \"视频3\"\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"addr\": \"位置点4\",\n" +
            "                        \"cscId\": \"8e0e9227-a941-420d-9cba-a4181db0f140\",\n" +
            "                        \"id\": \"4\",\n" +
            "                        \"isOnline\": \"1\",\n" +
            "                        \"lgtd\": 118.02283702500006,\n" +
            "                        \"lttd\": \"35.312193010000044\",\n" +
            "                        \"name\": \"视频4\"\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"addr\": \"位置点5\",\n" +
            "                        \"cscId\": \"8e0e9227-a941-420d-9cba-a4181db0f140\",\n" +
            "                        \"id\": \"5\",\n" +
            "                        \"isOnline\": \"1\",\n" +
            "                        \"lgtd\": 118.02427656500004,\n" +
            "                        \"lttd\": \"35.313879898000039\",\n" +
            "                        \"name\": \"视频5\"\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"addr\": \"位置点6\",\n" +
            "                        \"cscId\": \"8e0e9227-a941-420d-9cba-a4181db0f140\",\n" +
            "                        \"id\": \"6\",\n" +
            "                        \"isOnline\": \"1\",\n" +
            "                        \"lgtd\": 118.019454,\n" +
            "                        \"lttd\": \"35.318159\",\n" +
            "                        \"name\": \"视频6\"\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"addr\": \"位置点7\",\n" +
            "                        \"cscId\": \"8e0e9227-a941-420d-9cba-a4181db0f140\",\n" +
            "                        \"id\": \"7\",\n" +
            "                        \"isOnline\": \"1\",\n" +
            "                        \"lgtd\": 118.02070510700003,\n" +
            "                        \"lttd\": \"35.316175531000056\",\n" +
            "                        \"name\": \"视频7\"\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"addr\": \"位置点8\",\n" +
            "                        \"cscId\": \"8e0e9227-a941-420d-9cba-a4181db0f140\",\n" +
            "                        \"id\": \"8\",\n" +
            "                        \"isOnline\": \"1\",\n" +
            "                        \"lgtd\": 118.0131860250001,\n" +
            "                        \"lttd\": \"35.319815770000048\",\n" +
            "                        \"name\": \"视频8\"\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"addr\": \"位置点9\",\n" +
            "                        \"cscId\": \"8e0e9227-a941-420d-9cba-a4181db0f140\",\n" +
            "                        \"id\": \"9\",\n" +
            "                        \"isOnline\": \"1\",\n" +
            "                        \"lgtd\": 118.01034950700011,\n" +
            "                        \"lttd\": \"35.319839506000051\",\n" +
            "                        \"name\": \"视频9\"\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"addr\": \"位置点10\",\n" +
            "                        \"cscId\": \"8e0e9227-a941-420d-9cba-a4181db0f140\",\n" +
            "                        \"id\": \"10\",\n" +
            "                        \"isOnline\": \"1\",\n" +
            "                        \"lgtd\": 118.00638934300002,\n" +
            "                        \"lttd\": \"35.320170618000077\",\n" +
            "                        \"name\": \"视频10\"\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"addr\": \"位置点11\",\n" +
            "                        \"cscId\": \"8e0e9227-a941-420d-9cba-a4181db0f140\",\n" +
            "                        \"id\": \"11\",\n" +
            "                        \"isOnline\": \"1\",\n" +
            "                        \"lgtd\": 118.0059630720001,\n" +
            "                        \"lttd\": \"35.317702459000031\",\n" +
            "                        \"name\": \"视频11\"\n" +
            "                    }\n" +
            "                ],\n" +
            "                \"lgtd\": 118.01950279252196,\n" +
            "                \"lttd\": 35.31897854369672,\n" +
            "                \"cscAddr\": \"浚河河道东蒙镇段清淤点\",\n" +
            "                \"introduction\": \"<h2><span style=\\\"color:#ffffff\\\"><span style=\\\"font-size:10px\\\">为进一步扩大没河河道东蒙镇段行洪断面，恢复河道过流能力，练护该地区工农业正常生产，实监了费县浪河河道东蒙销段清关整治工程。<\\/span><\\/span><\\/h2>\\r\\n\\r\\n<h2><span style=\\\"color:#ffffff\\\"><span style=\\\"font-size:10px\\\">2021年11月2日，赛县行政审批图务局以费审批投资[20211 68号文印发《关于春县渔河同道东象质段清整治二期工程核准的批复》，核定度算投资2267.02万元。主要建设内容为河道消紧动通，项目清紧镇漫长度动挖没河长约1.93km，清素方量106.64万立方米(约170万吨)，工期为2021年12月-2025年9月，共计1360天。<\\/span><\\/span><\\/h2>\\r\\n\\r\\n<h2><span style=\\\"color:#ffffff\\\"><span style=\\\"font-size:10px\\\">建设单位：山东新沂蒙矿业有限公司<\\/span><\\/span><\\/h2>\\r\\n\\r\\n<h2><span style=\\\"color:#ffffff\\\"><span style=\\\"font-size:10px\\\">设计单位：山东华睿水利环境工程设计有限公司<\\/span><\\/span><\\/h2>\\r\\n\\r\\n<h2><span style=\\\"color:#ffffff\\\"><span style=\\\"font-size:10px\\\">施工单位：四川国调建设有双公司<\\/span><\\/span><\\/h2>\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"cscName\": \"测试采砂场\",\n" +
            "                \"cslInfo\": {\n" +
            "                    \"bycsl\": null,\n" +
            "                    \"csxkl\": 100,\n" +
            "                    \"jrcsl\": null,\n" +
            "                    \"ycsl\": null,\n" +
            "                    \"yxDays\": -7\n" +
            "                },\n" +
            "                \"zrrInfo\": [],\n" +
            "                \"shipInfo\": [],\n" +
            "                \"qydlwzInfo\": null,\n" +
            "                \"cscId\": \"b91ad97c-9dfb-4d24-bbb1-f0aebe900ea7\",\n" +
            "                \"videoInfo\": [],\n" +
            "                \"lgtd\": 116.52284438721836,\n" +
            "                \"lttd\": 36.28833616152406,\n" +
            "                \"cscAddr\": \"山东省济南市平阴县\",\n" +
            "                \"introduction\": \"1111111111\"\n" +
            "            }\n" +
            "        ],\n" +
            "        \"totalJrcsl\": 0,\n" +
            "        \"totalYcsl\": 64\n" +
            "    },\n" +
            "    \"message\": \"查询成功！\",\n" +
            "    \"status\": \"1\"\n" +
            "}";

    /**
     * Stays null unless filled; in the sample it holds the three totals and the five sites.
     */
    public DataDTO data;
    /**
     * Text for display alongside status.
     */
    public String message;
    /**
     * Kept as a String, so the sample's "1" must be compared with equals rather than with == or as
     * a number.
     */
    public String status;

    /**
     * Its totals are ints, so when they are never filled they read as 0, and a missing total
     * cannot be told apart from a real zero.
     */
    public static class DataDTO {
        /**
         * In the sample this is 5 and cscInfoList has five entries, but nothing here ties the two
         * together, so iterate by the list size rather than by this count.
         */
        public int totalProjects;
        /**
         * In the sample this is 0 while every site's jrcsl is null, so a null value per site and a
         * zero total appear together.
         */
        public int totalJrcsl;
        /**
         * In the sample this is 64. Only one site has a non-null ycsl, also 64, and the other four
         * are null, so the sum of the set values is 64 plus nothing, which equals 64.
         */
        public int totalYcsl;
        /**
         * Null until filled, so callers must check both the list and each element before reading a
         * site.
         */
        public List<CscInfoListDTO> cscInfoList;

        /**
         * One site. Every value that looks numeric is a String, and introduction may be null,
         * markup or plain text, so each field needs its own handling.
         */
        public static class CscInfoListDTO {
            /**
             * In the sample, the nested ship and video objects repeat this site's cscId.
             */
            public String cscId;
            public String cscName;
            /**
             * Three sample sites have null here, one has HTML markup with inline styles, and one
             * has a run of digits, so a viewer must handle null, markup and plain text alike.
             */
            public String introduction;
            /**
             * The sample gives lgtd and lttd as JSON numbers with fourteen or fifteen decimal
             * places. Stored as Strings, they must be parsed before any arithmetic, and
             * Double.parseDouble on null throws.
             */
            public String lgtd;
            public String lttd;
            /**
             * Free text; it is never null in the sample.
             */
            public String cscAddr;
            /**
             * Null until filled; every sample site has this block, but its inner values may be
             * null.
             */
            public CslInfoDTO cslInfo;

            /**
             * Every count is a String, yet the sample sends csxkl, bycsl, ycsl and yxDays as JSON
             * numbers and some as null. Whatever fills these must accept numbers into String
             * fields, and readers must null-check and parse each value.
             */
            public static class CslInfoDTO {
                /**
                 * In the sample, csxkl is 100 or 1000 and is never null.
                 */
                public String csxkl;
                /**
                 * In the sample, bycsl equals ycsl at 64 on the one site where either is set, and
                 * both are null elsewhere.
                 */
                public String bycsl;
                public String jrcsl;
                public String ycsl;
                /**
                 * Can be negative: the sample has -25, -8 and -7 beside 76, so code must not
                 * assume this value is positive.
                 */
                public String yxDays;
            }
        }
    }
}
