/*
 * Static helpers fill a reusable info card for a tapped map marker and wire the card's buttons.
 * Each setter receives the same set of views and sets which action buttons are visible. It hands
 * tvSecond to onDhClick for navigation, and hands tvFirst plus the whole card layout to
 * onMoreClick with a fixed kind string. It then writes the title, the flag and five info lines. On
 * a tap, onMoreClick switches on that kind string to open a detail activity, and onDhClick defers
 * to showAction, which converts WGS84 coordinates to GCJ-02 and offers three navigation routes;
 * setHzZwTel separately fills a list of chief names with dialable phone numbers.
 */
package com.cylario.sdhzz.home.MapUtil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.navi.model.NaviLatLng;
import com.android.mylibrary.utils.SPUtil;
import com.cylario.sdhzz.MyApplication;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.ahpc.activity.AhpcDetailForAfActivity;
import com.cylario.sdhzz.ahpc.activity.LhgcDetailActivity;
import com.cylario.sdhzz.dc.activity.EventMergeDetailActivity;
import com.cylario.sdhzz.home.activity.MapDetailActivity;
import com.cylario.sdhzz.home.activity.ZaiJianXiangMuAnFangDetailActivity;
import com.cylario.sdhzz.home.vo.MapSearchResult;
import com.cylario.sdhzz.home.vo.MapjcsjMergeBean;
import com.cylario.sdhzz.home.vo.pcInfoPop;
import com.cylario.sdhzz.rivers.live.PreviewActivity;
import com.cylario.sdhzz.rivershj.activity.RiverHistoryRecordDetailActivity;
import com.cylario.sdhzz.util.CoordinateConverter;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.ActionSheet;
import com.cylario.sdhzz.works.activity.CheckHfDetailActivity;
import com.cylario.sdhzz.works.activity.EventDetailActivity;
import com.cylario.sdhzz.works.activity.HhaxDetailActivity;
import com.cylario.sdhzz.works.activity.HjDetailActivity;
import com.cylario.sdhzz.works.activity.PcRiverDetailActivity;
import com.cylario.sdhzz.works.activity.RiverwayMapListActivity;
import com.cylario.sdhzz.works.activity.RouteNaviActivity;
import com.cylario.sdhzz.works.activity.SslGspDetailActivity;
import com.cylario.sdhzz.ygfh_sheng.activity.YgfhDetailActivity;

/**
 * All members are static and the class keeps no state: everything a later click needs is captured
 * from the arguments when a card is filled. setOnClickListener replaces any earlier listener, so
 * calling a setter again on the same views rewires the card for the new marker. This is why the
 * views can be reused from one marker to the next.
 */
public class MapLayerDataUtil {

    /**
     * 内容的数据添加
     */
    public static void setYqData(Context context, double lon, double lat, LinearLayout layout, TextView tvTop, TextView tvFirst, TextView tvSecond, TextView tvThird, TextView tvFourth, TextView tvName, TextView tvFlag, TextView tvInfo1, TextView tvInfo2, TextView tvInfo3, TextView tvInfo4, TextView tvInfo5, MapjcsjMergeBean bean) {
        // Rain cards take the name, code and rainfall totals from bean.bean12, and take the flag
        // and destination coordinates from the merged bean itself. On a tap, the station code stCd
        // becomes the id that MapDetailActivity receives, together with the kind string.
        tvFirst.setVisibility(View.VISIBLE);
        tvSecond.setVisibility(View.VISIBLE);
        tvThird.setVisibility(View.GONE);
        tvFourth.setVisibility(View.GONE);
        tvTop.setVisibility(View.GONE);
        // The destination is passed on as the strings lgtd and lttd. They are parsed to numbers
        // only when a navigation choice is tapped in showAction, not here.
        onDhClick(context, lon, lat, StringUtil.setNulltoIntstr(bean.lgtd), StringUtil.setNulltoIntstr(bean.lttd), tvSecond);
        onMoreClick(context, tvFirst, "雨情", StringUtil.setNulltonullstr(bean.bean12.stCd), bean, null);
        // Registering the card layout as well makes the whole card a tap target for the same
        // detail page as tvFirst.
        onMoreClick(context, layout, "雨情", StringUtil.setNulltonullstr(bean.bean12.stCd), bean, null);
        tvName.setText(StringUtil.setNulltonullstr(bean.bean12.stNm));
        tvFlag.setText(StringUtil.setNulltonullstr(bean.flagName));
        // Two values share the first info line, joined by a newline, so tvInfo1 spans two rows
        // while the other lines hold one figure each.
        tvInfo1.setText("所在河流：" + StringUtil.setNulltonullstr(bean.bean12.rvNm) + "\n" + "日降雨量(mm)：" + StringUtil.setNulltonullstr(bean.bean12.rjyl));
        tvInfo2.setText("周降雨量(mm)：" + StringUtil.setNulltonullstr(bean.bean12.wjyl));
        tvInfo3.setText("月降雨量(mm)：" + StringUtil.setNulltonullstr(bean.bean12.mjyl));
        tvInfo4.setText("季降雨量(mm)：" + StringUtil.setNulltonullstr(bean.bean12.jjyl));
        tvInfo5.setText("年降雨量(mm)：" + StringUtil.setNulltonullstr(bean.bean12.njyl));
    }

    /**
     * River stage cards follow the same layout as rain cards but read bean.bean13. The station
     * code goes to MapDetailActivity under the kind 河道水情.
     */
    public static void setHdsqData(Context context, double lon, double lat, LinearLayout layout, TextView tvTop, TextView tvFirst, TextView tvSecond, TextView tvThird, TextView tvFourth, TextView tvName, TextView tvFlag, TextView tvInfo1, TextView tvInfo2, TextView tvInfo3, TextView tvInfo4, TextView tvInfo5, MapjcsjMergeBean bean) {
        tvFirst.setVisibility(View.VISIBLE);
        tvSecond.setVisibility(View.VISIBLE);
        tvThird.setVisibility(View.GONE);
        tvFourth.setVisibility(View.GONE);
        tvTop.setVisibility(View.GONE);
        onDhClick(context, lon, lat, StringUtil.setNulltoIntstr(bean.lgtd), StringUtil.setNulltoIntstr(bean.lttd), tvSecond);
        onMoreClick(context, tvFirst, "河道水情", StringUtil.setNulltonullstr(bean.bean13.stCd), bean, null);
        onMoreClick(context, layout, "河道水情", StringUtil.setNulltonullstr(bean.bean13.stCd), bean, null);
        tvName.setText(StringUtil.setNulltonullstr(bean.bean13.stNm));
        tvFlag.setText(StringUtil.setNulltonullstr(bean.flagName));
        // The station location stlc is shown with no label, unlike the labelled lines below it.
        tvInfo1.setText("" + StringUtil.setNulltonullstr(bean.bean13.stlc));
        // Time and water level are packed into one line, separated by a newline.
        tvInfo2.setText("时间：" + StringUtil.setNulltonullstr(bean.bean13.tm) + "\n" + "水位(m)：" + StringUtil.setNulltonullstr(bean.bean13.rz));
        tvInfo3.setText("警戒水位(m)：" + StringUtil.setNulltonullstr(bean.bean13.fsltdz));
        tvInfo4.setText("流量(m³/s)：" + StringUtil.setNulltonullstr(bean.bean13.inq));
        tvInfo5.setText("警戒流量(m³/s)：" + StringUtil.setNulltonullstr(bean.bean13.fsltdw));
    }

    /**
     * Reservoir cards read bean.bean14. Unlike the river version, they show outflow otq in the
     * last line instead of a warning discharge.
     */
    public static void setSksqData(Context context, double lon, double lat, LinearLayout layout, TextView tvTop, TextView tvFirst, TextView tvSecond, TextView tvThird, TextView tvFourth, TextView tvName, TextView tvFlag, TextView tvInfo1, TextView tvInfo2, TextView tvInfo3, TextView tvInfo4, TextView tvInfo5, MapjcsjMergeBean bean) {
        tvFirst.setVisibility(View.VISIBLE);
        tvSecond.setVisibility(View.VISIBLE);
        tvThird.setVisibility(View.GONE);
        tvTop.setVisibility(View.GONE);
        tvFourth.setVisibility(View.GONE);
        onDhClick(context, lon, lat, StringUtil.setNulltoIntstr(bean.lgtd), StringUtil.setNulltoIntstr(bean.lttd), tvSecond);
        onMoreClick(context, tvFirst, "水库水情", StringUtil.setNulltonullstr(bean.bean14.stCd), bean, null);
        onMoreClick(context, layout, "水库水情", StringUtil.setNulltonullstr(bean.bean14.stCd), bean, null);
        tvName.setText(StringUtil.setNulltonullstr(bean.bean14.stNm));
        tvFlag.setText(StringUtil.setNulltonullstr(bean.flagName));
        tvInfo1.setText("" + StringUtil.setNulltonullstr(bean.bean14.stlc));
        tvInfo2.setText("时间：" + StringUtil.setNulltonullstr(bean.bean14.tm) + "\n" + "库上水位(m)：" + StringUtil.setNulltonullstr(bean.bean14.rz));
        tvInfo3.setText("汛期水位(m)：" + StringUtil.setNulltonullstr(bean.bean14.fsltdz));
        tvInfo4.setText("入库流量(m³/s)：" + StringUtil.setNulltonullstr(bean.bean14.inq));
        tvInfo5.setText("出库流量(m³/s)：" + StringUtil.setNulltonullstr(bean.bean14.otq));
    }

    /**
     * Notice board cards hide tvFirst, so only a tap on the card body reaches onMoreClick. The
     * kind 公示牌 has no case in that switch, so the tap opens nothing, but wiring it still replaces
     * the listener a previous marker left. The second info line combines three levels of chief
     * assignment with contact details.
     */
    public static void setGspData(Context context, double lon, double lat, LinearLayout layout, TextView tvTop, TextView tvFirst, TextView tvSecond, TextView tvThird, TextView tvFourth, TextView tvName, TextView tvFlag, TextView tvInfo1, TextView tvInfo2, TextView tvInfo3, TextView tvInfo4, TextView tvInfo5, MapjcsjMergeBean bean) {
        tvFirst.setVisibility(View.GONE);
        tvSecond.setVisibility(View.VISIBLE);
        tvThird.setVisibility(View.GONE);
        tvTop.setVisibility(View.GONE);
        tvFourth.setVisibility(View.GONE);
        onDhClick(context, lon, lat, StringUtil.setNulltoIntstr(bean.lgtd), StringUtil.setNulltoIntstr(bean.lttd), tvSecond);
        onMoreClick(context, tvFirst, "公示牌", StringUtil.setNulltonullstr(bean.bean11.id), bean, null);
        onMoreClick(context, layout, "公示牌", StringUtil.setNulltonullstr(bean.bean11.id), bean, null);

        // Each level's head and duty start empty and stay empty only when that level's list is
        // null or has no elements. Only the first element of each list is read.
        String countyRiverHead = "";
        String countyRiverDuty = "";
        String townRiverHead = "";
        String townRiverDuty = "";
        String villRiverHead = "";
        String villRiverDuty = "";
        if (bean.arealist != null && bean.arealist.size() > 0) {
            countyRiverHead = StringUtil.setNulltonullstr(bean.arealist.get(0).chiefname);
            // Because the duty text always carries the literal labels, it is never empty once a
            // list element exists. Example: hdmc X, startpos A, endpos B and length 3.2 give
            // X,起点：A,讫点：B,总长：3.2km.
            countyRiverDuty = StringUtil.setNulltonullstr(bean.arealist.get(0).hdmc) +
                    ",起点：" + StringUtil.setNulltonullstr(bean.arealist.get(0).startpos) +
                    ",讫点：" + StringUtil.setNulltonullstr(bean.arealist.get(0).endpos)
                    + ",总长：" + StringUtil.setNulltonullstr(bean.arealist.get(0).length) + "km";
        }
        if (bean.townlist != null && bean.townlist.size() > 0) {
            townRiverHead = StringUtil.setNulltonullstr(bean.townlist.get(0).chiefname);
            townRiverDuty = StringUtil.setNulltonullstr(bean.townlist.get(0).hdmc) +
                    ",起点：" + StringUtil.setNulltonullstr(bean.townlist.get(0).startpos) +
                    ",讫点：" + StringUtil.setNulltonullstr(bean.townlist.get(0).endpos)
                    + ",总长：" + StringUtil.setNulltonullstr(bean.townlist.get(0).length) + "km";

        }
        if (bean.villlist != null && bean.villlist.size() > 0) {
            villRiverHead = StringUtil.setNulltonullstr(bean.villlist.get(0).chiefname);
            villRiverDuty = StringUtil.setNulltonullstr(bean.villlist.get(0).hdmc) +
                    ",起点：" + StringUtil.setNulltonullstr(bean.villlist.get(0).startpos) +
                    ",讫点：" + StringUtil.setNulltonullstr(bean.villlist.get(0).endpos)
                    + ",总长：" + StringUtil.setNulltonullstr(bean.villlist.get(0).length) + "km";
        }
        tvName.setText(StringUtil.setNulltonullstr(bean.bean11.name));
        tvFlag.setText(StringUtil.setNulltonullstr(bean.flagName));
        tvInfo1.setText("" + StringUtil.setNulltonullstr(bean.bean11.code));
        String info2 = "";
        // The county block is written with no leading break. The town and village blocks get a
        // single newline when nothing precedes them and two newlines otherwise. Example: county
        // and village present, town missing, gives the county block, a blank line, then the
        // village block.
        if (!TextUtils.isEmpty(countyRiverHead) || !TextUtils.isEmpty(countyRiverDuty)) {
            info2 += "县级河长：" + countyRiverHead + "\n" +
                    "负责河道：" + countyRiverDuty;
        }
        if (!TextUtils.isEmpty(townRiverHead) || !TextUtils.isEmpty(townRiverDuty)) {
            if (TextUtils.isEmpty(info2)) {
                info2 += "\n";
            } else {
                info2 += "\n" + "\n";
            }
            info2 += "乡级河长：" + townRiverHead + "\n" +
                    "负责河道：" + townRiverDuty;
        }
        if (!TextUtils.isEmpty(villRiverHead) || !TextUtils.isEmpty(villRiverDuty)) {
            if (TextUtils.isEmpty(info2)) {
                info2 += "\n";
            } else {
                info2 += "\n" + "\n";
            }
            // The village block joins chief and duty with no newline between them, unlike the
            // county and town blocks.
            info2 += "村级河长：" + villRiverHead + "负责河道：" + villRiverDuty;
        }
        // The contact block is always appended: after one newline when no chief data was written,
        // after two otherwise. So info2 is never empty when it is set.
        if (TextUtils.isEmpty(info2)) {
            info2 += "\n";
        } else {
            info2 += "\n" + "\n";
        }
        info2 += "联系部门：" + StringUtil.setNulltonullstr(bean.bean11.lxbm) + "\n" + "\n" +
                "联系人：" + StringUtil.setNulltonullstr(bean.bean11.lxr) + "     " + "联系电话：" + StringUtil.setNulltonullstr(bean.bean11.lxdh) + "\n" + "\n" +
                "河长职责：" + StringUtil.setNulltonullstr(bean.bean11.duty);
        tvInfo2.setText(info2);
        // Leading newlines put a blank row above the overall and annual targets.
        tvInfo3.setText("\n" + "总体目标：" + StringUtil.setNulltonullstr(bean.bean11.target));
        tvInfo4.setText("\n" + "年度目标：" + StringUtil.setNulltonullstr(bean.bean11.year_target));
        tvInfo5.setText("监督电话：" + StringUtil.setNulltonullstr(bean.bean11.telphone));
    }

    /**
     * Outfall cards read both coordinates and fields from bean.bean, not from the merged bean's
     * own lgtd and lttd. Only the card body is wired to onMoreClick, and the kind 排污口 matches no
     * case there, so tapping it opens no page. The flag is a fixed label instead of bean.flagName.
     */
    public static void setPwkData(Context context, double lon, double lat, LinearLayout layout, TextView tvTop, TextView tvFirst, TextView tvSecond, TextView tvThird, TextView tvFourth, TextView tvName, TextView tvFlag, TextView tvInfo1, TextView tvInfo2, TextView tvInfo3, TextView tvInfo4, TextView tvInfo5, MapjcsjMergeBean bean) {
        tvFirst.setVisibility(View.GONE);
        tvSecond.setVisibility(View.VISIBLE);
        tvThird.setVisibility(View.GONE);
        tvTop.setVisibility(View.GONE);
        tvFourth.setVisibility(View.GONE);
        onDhClick(context, lon, lat, StringUtil.setNulltoIntstr(bean.bean.lgtd), StringUtil.setNulltoIntstr(bean.bean.lttd), tvSecond);
        onMoreClick(context, layout, "排污口", StringUtil.setNulltonullstr(bean.bean.pwkCode), bean, null);
        tvName.setText(StringUtil.setNulltonullstr(bean.bean.pwkName));
        tvFlag.setText("排污口");
        tvInfo1.setText("编码" + StringUtil.setNulltonullstr(bean.bean.pwkCode));
        tvInfo2.setText("责任主体：" + StringUtil.setNulltonullstr(bean.bean.zyzrztmc));
        tvInfo3.setText("所在河湖：" + StringUtil.setNulltonullstr(bean.bean.rvnm));
        tvInfo4.setText("行政区划：" + StringUtil.setNulltonullstr(bean.bean.xzqh));
        tvInfo5.setText("排水特征：" + StringUtil.setNulltonullstr(bean.bean.pstz) + "\n" + "审批情况：" + StringUtil.setNulltonullstr(bean.bean.spdjqk));
    }

    /**
     * Sluice cards read bean.bean8. The gate code gatecd is the id passed to MapDetailActivity
     * along with the kind 水闸.
     */
    public static void setShuiZhaData(Context context, double lon, double lat, LinearLayout layout, TextView tvTop, TextView tvFirst, TextView tvSecond, TextView tvThird, TextView tvFourth, TextView tvName, TextView tvFlag, TextView tvInfo1, TextView tvInfo2, TextView tvInfo3, TextView tvInfo4, TextView tvInfo5, MapjcsjMergeBean bean) {
        tvFirst.setVisibility(View.VISIBLE);
        tvSecond.setVisibility(View.VISIBLE);
        tvThird.setVisibility(View.GONE);
        tvTop.setVisibility(View.GONE);
        tvFourth.setVisibility(View.GONE);
        onDhClick(context, lon, lat, StringUtil.setNulltoIntstr(bean.lgtd), StringUtil.setNulltoIntstr(bean.lttd), tvSecond);
        onMoreClick(context, tvFirst, "水闸", StringUtil.setNulltonullstr(bean.bean8.gatecd), bean, null);
        onMoreClick(context, layout, "水闸", StringUtil.setNulltonullstr(bean.bean8.gatecd), bean, null);
        tvName.setText(StringUtil.setNulltonullstr(bean.bean8.gatenm));
        tvFlag.setText(StringUtil.setNulltonullstr(bean.flagName));
        tvInfo1.setText("" + StringUtil.setNulltonullstr(bean.bean8.xzqh));
        tvInfo2.setText("所在河湖：" + StringUtil.setNulltonullstr(bean.bean8.rvnm));
        tvInfo3.setText("工程等别：" + StringUtil.setNulltonullstr(bean.bean8.projectscale));
        tvInfo4.setText("水闸类型：" + StringUtil.setNulltonullstr(bean.bean8.gatetp_name));
        tvInfo5.setText("过闸流量（m³/s）：" + StringUtil.setNulltonullstr(bean.bean8.gzll));
    }

    /**
     * Pump station cards read bean.bean9 and pass pumpcd as the id for MapDetailActivity.
     */
    public static void setBzData(Context context, double lon, double lat, LinearLayout layout, TextView tvTop, TextView tvFirst, TextView tvSecond, TextView tvThird, TextView tvFourth, TextView tvName, TextView tvFlag, TextView tvInfo1, TextView tvInfo2, TextView tvInfo3, TextView tvInfo4, TextView tvInfo5, MapjcsjMergeBean bean) {
        tvFirst.setVisibility(View.VISIBLE);
        tvSecond.setVisibility(View.VISIBLE);
        tvThird.setVisibility(View.GONE);
        tvTop.setVisibility(View.GONE);
        tvFourth.setVisibility(View.GONE);
        onDhClick(context, lon, lat, StringUtil.setNulltoIntstr(bean.lgtd), StringUtil.setNulltoIntstr(bean.lttd), tvSecond);
        onMoreClick(context, tvFirst, "泵站", StringUtil.setNulltonullstr(bean.bean9.pumpcd), bean, null);
        onMoreClick(context, layout, "泵站", StringUtil.setNulltonullstr(bean.bean9.pumpcd), bean, null);
        tvName.setText(StringUtil.setNulltonullstr(bean.bean9.pumpnm));
        tvFlag.setText(StringUtil.setNulltonullstr(bean.flagName));
        tvInfo1.setText("" + StringUtil.setNulltonullstr(bean.bean9.xzqh));
        tvInfo2.setText("所在河湖：" + StringUtil.setNulltonullstr(bean.bean9.rvnm));
        tvInfo3.setText("所在水资源三级区：" + StringUtil.setNulltonullstr(bean.bean9.threelevelarea));
        tvInfo4.setText("装机功率(kW)：" + StringUtil.setNulltonullstr(bean.bean9.mchpwr));
        tvInfo5.setText("装机流量(m³/s)：" + StringUtil.setNulltonullstr(bean.bean9.inst_q));
    }

    /**
     * Water intake cards read bean.bean18. swfcd becomes the detail id, and the first info line
     * shows qskrz with no label.
     */
    public static void setQskData(Context context, double lon, double lat, LinearLayout layout, TextView tvTop, TextView tvFirst, TextView tvSecond, TextView tvThird, TextView tvFourth, TextView tvName, TextView tvFlag, TextView tvInfo1, TextView tvInfo2, TextView tvInfo3, TextView tvInfo4, TextView tvInfo5, MapjcsjMergeBean bean) {
        tvFirst.setVisibility(View.VISIBLE);
        tvSecond.setVisibility(View.VISIBLE);
        tvThird.setVisibility(View.GONE);
        tvTop.setVisibility(View.GONE);
        tvFourth.setVisibility(View.GONE);
        onDhClick(context, lon, lat, StringUtil.setNulltoIntstr(bean.lgtd), StringUtil.setNulltoIntstr(bean.lttd), tvSecond);
        onMoreClick(context, tvFirst, "取水口", StringUtil.setNulltonullstr(bean.bean18.swfcd), bean, null);
        onMoreClick(context, layout, "取水口", StringUtil.setNulltonullstr(bean.bean18.swfcd), bean, null);
        tvName.setText(StringUtil.setNulltonullstr(bean.bean18.swfnm));
        tvFlag.setText(StringUtil.setNulltonullstr(bean.flagName));
        tvInfo1.setText("" + StringUtil.setNulltonullstr(bean.bean18.qskrz));
        tvInfo2.setText("行政区划：" + StringUtil.setNulltonullstr(bean.bean18.xzqh));
        tvInfo3.setText("所在河湖：" + StringUtil.setNulltonullstr(bean.bean18.rvnm1));
        tvInfo4.setText("取水流量（m³/s）：" + StringUtil.setNulltonullstr(bean.bean18.qsl));
        tvInfo5.setText("年最大取水量（万m³）：" + StringUtil.setNulltonullstr(bean.bean18.nzdqsl));
    }

    /**
     * Project cards read bean.bean6. The kind 合法项目 sends the id to CheckHfDetailActivity with a
     * fixed type of 4 and an empty checkType. tvInfo5 is blanked so text from a previous marker
     * does not stay on the reused card.
     */
    public static void setHfxmData(Context context, double lon, double lat, LinearLayout layout, TextView tvTop, TextView tvFirst, TextView tvSecond, TextView tvThird, TextView tvFourth, TextView tvName, TextView tvFlag, TextView tvInfo1, TextView tvInfo2, TextView tvInfo3, TextView tvInfo4, TextView tvInfo5, MapjcsjMergeBean bean) {
        tvFirst.setVisibility(View.VISIBLE);
        tvSecond.setVisibility(View.VISIBLE);
        tvThird.setVisibility(View.GONE);
        tvTop.setVisibility(View.GONE);
        tvFourth.setVisibility(View.GONE);
        onDhClick(context, lon, lat, StringUtil.setNulltoIntstr(bean.lgtd), StringUtil.setNulltoIntstr(bean.lttd), tvSecond);
        onMoreClick(context, tvFirst, "合法项目", StringUtil.setNulltonullstr(bean.bean6.id), bean, null);
        onMoreClick(context, layout, "合法项目", StringUtil.setNulltonullstr(bean.bean6.id), bean, null);
        tvName.setText(StringUtil.setNulltonullstr(bean.bean6.rlItemNm));
        tvFlag.setText(StringUtil.setNulltonullstr(bean.flagName));
        tvInfo1.setText("" + StringUtil.setNulltonullstr(bean.bean6.addr));
        tvInfo2.setText("问题类型：" + StringUtil.setNulltonullstr(bean.bean6.wtlxNm));
        tvInfo3.setText("所在河流：" + StringUtil.setNulltonullstr(bean.bean6.rvnm));
        tvInfo4.setText("项目类别：" + StringUtil.setNulltonullstr(bean.bean6.xmlbNm));
        tvInfo5.setText("");
    }

    /**
     * Water source cards read bean.bean10 and open MapDetailActivity by id under the kind 水源地.
     */
    public static void setSydData(Context context, double lon, double lat, LinearLayout layout, TextView tvTop, TextView tvFirst, TextView tvSecond, TextView tvThird, TextView tvFourth, TextView tvName, TextView tvFlag, TextView tvInfo1, TextView tvInfo2, TextView tvInfo3, TextView tvInfo4, TextView tvInfo5, MapjcsjMergeBean bean) {
        tvFirst.setVisibility(View.VISIBLE);
        tvSecond.setVisibility(View.VISIBLE);
        tvThird.setVisibility(View.GONE);
        tvTop.setVisibility(View.GONE);
        tvFourth.setVisibility(View.GONE);
        onDhClick(context, lon, lat, StringUtil.setNulltoIntstr(bean.lgtd), StringUtil.setNulltoIntstr(bean.lttd), tvSecond);
        onMoreClick(context, tvFirst, "水源地", StringUtil.setNulltonullstr(bean.bean10.id), bean, null);
        onMoreClick(context, layout, "水源地", StringUtil.setNulltonullstr(bean.bean10.id), bean, null);
        tvName.setText(StringUtil.setNulltonullstr(bean.bean10.srcNm));
        tvFlag.setText(StringUtil.setNulltonullstr(bean.flagName));
        tvInfo1.setText("" + StringUtil.setNulltonullstr(bean.bean10.addvNm));
        tvInfo2.setText("所在河湖：" + StringUtil.setNulltonullstr(bean.bean10.rvNm));
        tvInfo3.setText("所在河湖类型：" + StringUtil.setNulltonullstr(bean.bean10.fwtypNm));
        tvInfo4.setText("水质目标：" + StringUtil.setNulltonullstr(bean.bean10.szmbNm));
        tvInfo5.setText("水源地现状水质类别：" + StringUtil.setNulltonullstr(bean.bean10.sydxzszlbNm));
    }

    /**
     * Camera cards show the top button, which opens PreviewActivity with the camera's
     * camindexcode. Those bean fields are read when the button is tapped, not when the card is
     * filled. The kind 视频监测 matches no case in onMoreClick, so tapping the card body does nothing.
     */
    public static void setVideoData(Context context, double lon, double lat, LinearLayout layout, TextView tvTop, TextView tvFirst, TextView tvSecond, TextView tvThird, TextView tvFourth, TextView tvName, TextView tvFlag, TextView tvInfo1, TextView tvInfo2, TextView tvInfo3, TextView tvInfo4, TextView tvInfo5, MapjcsjMergeBean data) {
        tvTop.setVisibility(View.VISIBLE);
        tvFirst.setVisibility(View.GONE);
        tvSecond.setVisibility(View.VISIBLE);
        tvThird.setVisibility(View.GONE);
        tvFourth.setVisibility(View.GONE);
        onDhClick(context, lon, lat, StringUtil.setNulltoIntstr(data.lgtd), StringUtil.setNulltoIntstr(data.lttd), tvSecond);
        onMoreClick(context, tvFirst, "视频监测", StringUtil.setNulltonullstr(data.bean15.id), data, null);
        onMoreClick(context, layout, "视频监测", StringUtil.setNulltonullstr(data.bean15.id), data, null);
        tvName.setText(StringUtil.setNulltonullstr(data.bean15.name));
        tvFlag.setText(StringUtil.setNulltonullstr(data.flagName));
        tvInfo1.setText(StringUtil.setNulltonullstr(data.bean15.city) + StringUtil.setNulltonullstr(data.bean15.area));
        tvInfo2.setText("所在河湖：" + StringUtil.setNulltonullstr(data.bean15.rvnm));
        // The unused info lines are cleared so a previously shown marker's text does not linger on
        // the reused card.
        tvInfo3.setText("");
        tvInfo4.setText("");
        tvInfo5.setText("");
        tvTop.setText("视频预览");
        tvTop.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PreviewActivity.class);
                intent.putExtra("camindexcode", StringUtil.setNulltonullstr(data.bean15.camindexcode));
                context.startActivity(intent);
            }
        });
    }

    /**
     * Water quality station cards read bean.bean19. The last info line holds two readings on
     * separate rows.
     */
    public static void setSzczData(Context context, double lon, double lat, LinearLayout layout, TextView tvTop, TextView tvFirst, TextView tvSecond, TextView tvThird, TextView tvFourth, TextView tvName, TextView tvFlag, TextView tvInfo1, TextView tvInfo2, TextView tvInfo3, TextView tvInfo4, TextView tvInfo5, MapjcsjMergeBean bean) {
        tvFirst.setVisibility(View.VISIBLE);
        tvSecond.setVisibility(View.VISIBLE);
        tvThird.setVisibility(View.GONE);
        tvTop.setVisibility(View.GONE);
        tvFourth.setVisibility(View.GONE);
        onDhClick(context, lon, lat, StringUtil.setNulltoIntstr(bean.lgtd), StringUtil.setNulltoIntstr(bean.lttd), tvSecond);
        onMoreClick(context, tvFirst, "水质测站", StringUtil.setNulltonullstr(bean.bean19.stcd), bean, null);
        onMoreClick(context, layout, "水质测站", StringUtil.setNulltonullstr(bean.bean19.stcd), bean, null);
        tvName.setText(StringUtil.setNulltonullstr(bean.bean19.stnm));
        tvFlag.setText(StringUtil.setNulltonullstr(bean.flagName));
        tvInfo1.setText("站址：" + StringUtil.setNulltonullstr(bean.bean19.stlc));
        tvInfo2.setText("行政区划：" + StringUtil.setNulltonullstr(bean.bean19.xzqh));
        tvInfo3.setText("PH值：" + StringUtil.setNulltonullstr(bean.bean19.ph));
        tvInfo4.setText("氨氮（mg/L）：" + StringUtil.setNulltonullstr(bean.bean19.nh3n));
        tvInfo5.setText("高锰酸盐指数（mg/L）：" + StringUtil.setNulltonullstr(bean.bean19.codmn) + "\n" + "溶解氧（mg/L）：" + StringUtil.setNulltonullstr(bean.bean19.dox));
    }

    /**
     * Patrol staff cards read bean.bean20 and also show the top button, whose handler only shows a
     * toast. On a tap of the card, the staff id is sent as userid to RiverwayMapListActivity
     * together with ismy set to my.
     */
    public static void setXhryData(Context context, double lon, double lat, LinearLayout layout, TextView tvTop, TextView tvFirst, TextView tvSecond, TextView tvThird, TextView tvFourth, TextView tvName, TextView tvFlag, TextView tvInfo1, TextView tvInfo2, TextView tvInfo3, TextView tvInfo4, TextView tvInfo5, MapjcsjMergeBean bean) {
        tvFirst.setVisibility(View.VISIBLE);
        tvSecond.setVisibility(View.VISIBLE);
        tvThird.setVisibility(View.GONE);
        tvTop.setVisibility(View.VISIBLE);
        tvFourth.setVisibility(View.GONE);
        onDhClick(context, lon, lat, StringUtil.setNulltoIntstr(bean.lgtd), StringUtil.setNulltoIntstr(bean.lttd), tvSecond);
        onMoreClick(context, tvFirst, "巡河人员", StringUtil.setNulltonullstr(bean.bean20.id), bean, null);
        onMoreClick(context, layout, "巡河人员", StringUtil.setNulltonullstr(bean.bean20.id), bean, null);
        tvName.setText(StringUtil.setNulltonullstr(bean.bean20.username));
        tvFlag.setText(StringUtil.setNulltonullstr(bean.flagName));
        tvInfo1.setText(StringUtil.setNulltonullstr(bean.bean20.datatime));
        tvInfo2.setText("巡查河段:" + StringUtil.setNulltonullstr(bean.bean20.hdmc));
        tvInfo3.setText("职务：" + StringUtil.setNulltonullstr(bean.bean20.duty));
        tvInfo4.setText("行政区划：" + StringUtil.setNulltonullstr(bean.bean20.xzqhname));
        tvInfo5.setText("当前状态：" + StringUtil.setNulltonullstr(bean.bean20.statusname));
        tvTop.setText("发起会话");
        tvTop.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Toast.makeText(context, "此版本暂不支持", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Event cards read bean.bean21, and the title joins event type and name with a hyphen. On a
     * tap, onMoreClick also reads bean21.clfs, so bean21 must still be set on the merged bean when
     * the user taps.
     */
    public static void setXhsjData(Context context, double lon, double lat, LinearLayout layout, TextView tvTop, TextView tvFirst, TextView tvSecond, TextView tvThird, TextView tvFourth, TextView tvName, TextView tvFlag, TextView tvInfo1, TextView tvInfo2, TextView tvInfo3, TextView tvInfo4, TextView tvInfo5, MapjcsjMergeBean bean) {
        tvFirst.setVisibility(View.VISIBLE);
        tvSecond.setVisibility(View.VISIBLE);
        tvThird.setVisibility(View.GONE);
        tvTop.setVisibility(View.GONE);
        tvFourth.setVisibility(View.GONE);
        onDhClick(context, lon, lat, StringUtil.setNulltoIntstr(bean.lgtd), StringUtil.setNulltoIntstr(bean.lttd), tvSecond);
        onMoreClick(context, tvFirst, "巡河事件", StringUtil.setNulltonullstr(bean.bean21.id), bean, null);
        onMoreClick(context, layout, "巡河事件", StringUtil.setNulltonullstr(bean.bean21.id), bean, null);
        tvName.setText(StringUtil.setNulltonullstr(bean.bean21.eventtype) + "-" + StringUtil.setNulltonullstr(bean.bean21.eventname));
        tvFlag.setText(StringUtil.setNulltonullstr(bean.flagName));
        tvInfo1.setText("紧急程度：" + StringUtil.setNulltonullstr(bean.bean21.eventleavel));
        tvInfo2.setText("问题描述：" + StringUtil.setNulltonullstr(bean.bean21.eventcontent));
        tvInfo3.setText("河段名称：" + StringUtil.setNulltonullstr(bean.bean21.hdmc));
        tvInfo4.setText("行政区划：" + StringUtil.setNulltonullstr(bean.bean21.xzqhname));
        tvInfo5.setText("当前状态：" + StringUtil.setNulltonullstr(bean.bean21.statusname));
    }

    /**
     * Sand-related notice board cards read bean.bean22. The detail page receives the whole bean22
     * object rather than only the id.
     */
    public static void setSslGspData(Context context, double lon, double lat, LinearLayout layout, TextView tvTop, TextView tvFirst, TextView tvSecond, TextView tvThird, TextView tvFourth, TextView tvName, TextView tvFlag, TextView tvInfo1, TextView tvInfo2, TextView tvInfo3, TextView tvInfo4, TextView tvInfo5, MapjcsjMergeBean bean) {
        tvFirst.setVisibility(View.VISIBLE);
        tvSecond.setVisibility(View.VISIBLE);
        tvThird.setVisibility(View.GONE);
        tvTop.setVisibility(View.GONE);
        tvFourth.setVisibility(View.GONE);
        onDhClick(context, lon, lat, StringUtil.setNulltoIntstr(bean.lgtd), StringUtil.setNulltoIntstr(bean.lttd), tvSecond);
        onMoreClick(context, tvFirst, "涉砂类工程公示牌", StringUtil.setNulltonullstr(bean.bean22.id), bean, null);
        onMoreClick(context, layout, "涉砂类工程公示牌", StringUtil.setNulltonullstr(bean.bean22.id), bean, null);
        tvName.setText(StringUtil.setNulltonullstr(bean.bean22.gcna));
        tvFlag.setText(StringUtil.setNulltonullstr(bean.flagName));
        tvInfo1.setText("公示牌编号：" + StringUtil.setNulltonullstr(bean.bean22.bh));
        tvInfo2.setText("所在河流：" + StringUtil.setNulltonullstr(bean.bean22.rvnm));
        // The mining period is shown as start~end.
        tvInfo3.setText("采砂时限：" + StringUtil.setNulltonullstr(bean.bean22.stime) + "~" + StringUtil.setNulltonullstr(bean.bean22.etime));
        tvInfo4.setText("行政区划：" + StringUtil.setNulltonullstr(bean.bean22.xzqhName));
        tvInfo5.setText("监督举报电话：" + StringUtil.setNulltonullstr(bean.bean22.jbdh));
    }

    /**
     * Shoreline project cards read bean.bean24. The detail page receives bean24 plus the jzqk,
     * zmcl and xmys fields of the merged bean, so those fields must be filled before the tap.
     */
    public static void setHhaxData(Context context, double lon, double lat, LinearLayout layout, TextView tvTop, TextView tvFirst, TextView tvSecond, TextView tvThird, TextView tvFourth, TextView tvName, TextView tvFlag, TextView tvInfo1, TextView tvInfo2, TextView tvInfo3, TextView tvInfo4, TextView tvInfo5, MapjcsjMergeBean bean) {
        tvFirst.setVisibility(View.VISIBLE);
        tvSecond.setVisibility(View.VISIBLE);
        tvThird.setVisibility(View.GONE);
        tvTop.setVisibility(View.GONE);
        tvFourth.setVisibility(View.GONE);
        onDhClick(context, lon, lat, StringUtil.setNulltoIntstr(bean.lgtd), StringUtil.setNulltoIntstr(bean.lttd), tvSecond);
        onMoreClick(context, tvFirst, "黄河岸线项目", StringUtil.setNulltonullstr(bean.bean24.id), bean, null);
        onMoreClick(context, layout, "黄河岸线项目", StringUtil.setNulltonullstr(bean.bean24.id), bean, null);
        tvName.setText(StringUtil.setNulltonullstr(bean.bean24.xmmc));
        tvFlag.setText(StringUtil.setNulltonullstr(bean.flagName));
        tvInfo1.setText("项目分类：" + StringUtil.setNulltonullstr(bean.bean24.xmflName));
        tvInfo2.setText("项目类型：" + StringUtil.setNulltonullstr(bean.bean24.xmlx));
        tvInfo3.setText("所在河流：" + StringUtil.setNulltonullstr(bean.bean24.rvnm));
        tvInfo4.setText("行政区划：" + StringUtil.setNulltonullstr(bean.bean24.cityName) + StringUtil.setNulltonullstr(bean.bean24.areaName));
        tvInfo5.setText("进展情况：" + StringUtil.setNulltonullstr(bean.bean24.zzjzqkName));
    }

    /**
     * Remote sensing check cards read position and text from bean.ygfhxxBean and forward the tag
     * to the detail page as MenuTag. The flag normally shows ygfhxxBean.flagName, but switches to
     * a checked or unchecked label under the role and menu condition below.
     */
    public static void setYgfhData(Context context, double lon, double lat, LinearLayout layout, TextView tvTop, TextView tvFirst, TextView tvSecond, TextView tvThird, TextView tvFourth, TextView tvName, TextView tvFlag, TextView tvInfo1, TextView tvInfo2, TextView tvInfo3, TextView tvInfo4, TextView tvInfo5, MapjcsjMergeBean bean, String tag) {
        tvFirst.setVisibility(View.VISIBLE);
        tvSecond.setVisibility(View.VISIBLE);
        tvThird.setVisibility(View.GONE);
        tvTop.setVisibility(View.GONE);
        tvFourth.setVisibility(View.GONE);
        onDhClick(context, lon, lat, StringUtil.setNulltoIntstr(bean.ygfhxxBean.lgtd), StringUtil.setNulltoIntstr(bean.ygfhxxBean.lttd), tvSecond);
        onMoreClick(context, tvFirst, "遥感复核", StringUtil.setNulltonullstr(bean.ygfhxxBean.id), bean, tag);
        onMoreClick(context, layout, "遥感复核", StringUtil.setNulltonullstr(bean.ygfhxxBean.id), bean, tag);
        tvName.setText(StringUtil.setNulltonullstr(bean.ygfhxxBean.dwdx));
        //角色包含94且菜单为218时 根据iscc显示
        if (((String) SPUtil.get(MyApplication.get(), "userrole", "")).contains("94") && TextUtils.equals("218", tag)) {
            tvFlag.setText(TextUtils.equals("1", bean.ygfhxxBean.iscc) ? "已抽查" : "未抽查");
        } else {
            tvFlag.setText(StringUtil.setNulltonullstr(bean.ygfhxxBean.flagName));
        }
        tvInfo1.setText("序号：" + StringUtil.setNulltonullstr(bean.ygfhxxBean.xtbm));
        tvInfo2.setText("所在河湖：" + StringUtil.setNulltonullstr(bean.ygfhxxBean.rvnm));
        tvInfo3.setText("行政区划：" + StringUtil.setNulltonullstr(bean.ygfhxxBean.cityname) + StringUtil.setNulltonullstr(bean.ygfhxxBean.areaname));
        tvInfo4.setText("");
        tvInfo5.setText("");
    }

    /**
     * The layout matches setYgfhData; only the kind string differs. That string makes onMoreClick
     * open the YgfhDetailActivity imported from the ygfh_sheng package rather than the one in the
     * ygfh package.
     */
    public static void setShengYgfhData(Context context, double lon, double lat, LinearLayout layout, TextView tvTop, TextView tvFirst, TextView tvSecond, TextView tvThird, TextView tvFourth, TextView tvName, TextView tvFlag, TextView tvInfo1, TextView tvInfo2, TextView tvInfo3, TextView tvInfo4, TextView tvInfo5, MapjcsjMergeBean bean, String tag) {
        tvFirst.setVisibility(View.VISIBLE);
        tvSecond.setVisibility(View.VISIBLE);
        tvThird.setVisibility(View.GONE);
        tvTop.setVisibility(View.GONE);
        tvFourth.setVisibility(View.GONE);
        onDhClick(context, lon, lat, StringUtil.setNulltoIntstr(bean.ygfhxxBean.lgtd), StringUtil.setNulltoIntstr(bean.ygfhxxBean.lttd), tvSecond);
        onMoreClick(context, tvFirst, "省遥感复核", StringUtil.setNulltonullstr(bean.ygfhxxBean.id), bean, tag);
        onMoreClick(context, layout, "省遥感复核", StringUtil.setNulltonullstr(bean.ygfhxxBean.id), bean, tag);
        tvName.setText(StringUtil.setNulltonullstr(bean.ygfhxxBean.dwdx));
        //角色包含94且菜单为218时 根据iscc显示
        if (((String) SPUtil.get(MyApplication.get(), "userrole", "")).contains("94") && TextUtils.equals("218", tag)) {
            tvFlag.setText(TextUtils.equals("1", bean.ygfhxxBean.iscc) ? "已抽查" : "未抽查");
        } else {
            tvFlag.setText(StringUtil.setNulltonullstr(bean.ygfhxxBean.flagName));
        }
        tvInfo1.setText("序号：" + StringUtil.setNulltonullstr(bean.ygfhxxBean.xtbm));
        tvInfo2.setText("所在河湖：" + StringUtil.setNulltonullstr(bean.ygfhxxBean.rvnm));
        tvInfo3.setText("行政区划：" + StringUtil.setNulltonullstr(bean.ygfhxxBean.cityname) + StringUtil.setNulltonullstr(bean.ygfhxxBean.areaname));
        tvInfo4.setText("");
        tvInfo5.setText("");
    }

    /**
     * Inspection cards read both coordinates and text from bean.bean31, and the title is the xh
     * value.
     */
    public static void setAhafData(Context context, double lon, double lat, LinearLayout layout, TextView tvTop, TextView tvFirst, TextView tvSecond, TextView tvThird, TextView tvFourth, TextView tvName, TextView tvFlag, TextView tvInfo1, TextView tvInfo2, TextView tvInfo3, TextView tvInfo4, TextView tvInfo5, MapjcsjMergeBean bean) {
        tvFirst.setVisibility(View.VISIBLE);
        tvSecond.setVisibility(View.VISIBLE);
        tvThird.setVisibility(View.GONE);
        tvTop.setVisibility(View.GONE);
        tvFourth.setVisibility(View.GONE);
        onDhClick(context, lon, lat, StringUtil.setNulltoIntstr(bean.bean31.lgtd), StringUtil.setNulltoIntstr(bean.bean31.lttd), tvSecond);
        onMoreClick(context, tvFirst, "碍洪暗访", StringUtil.setNulltonullstr(bean.bean31.id), bean, null);
        onMoreClick(context, layout, "碍洪暗访", StringUtil.setNulltonullstr(bean.bean31.id), bean, null);
        tvName.setText(StringUtil.setNulltonullstr(bean.bean31.xh));
        tvFlag.setText(StringUtil.setNulltonullstr(bean.flagName));
        tvInfo1.setText("问题类型：" + StringUtil.setNulltonullstr(bean.bean31.wtlx));
        tvInfo2.setText("问题描述：" + StringUtil.setNulltonullstr(bean.bean31.wtms));
        tvInfo3.setText("河湖名称：" + StringUtil.setNulltonullstr(bean.bean31.hdmc));
        tvInfo4.setText("位置：" + StringUtil.setNulltonullstr(bean.bean31.address));
        tvInfo5.setText("");
    }

    /**
     * River barrier works read bean.bean32. getProjectTypeName turns the type code into a readable
     * name for display, while the raw code is passed as type to LhgcDetailActivity.
     */
    public static void setLhgcData(Context context, double lon, double lat, LinearLayout layout, TextView tvTop, TextView tvFirst, TextView tvSecond, TextView tvThird, TextView tvFourth, TextView tvName, TextView tvFlag, TextView tvInfo1, TextView tvInfo2, TextView tvInfo3, TextView tvInfo4, TextView tvInfo5, MapjcsjMergeBean bean) {
        tvFirst.setVisibility(View.VISIBLE);
        tvSecond.setVisibility(View.VISIBLE);
        tvThird.setVisibility(View.GONE);
        tvTop.setVisibility(View.GONE);
        tvFourth.setVisibility(View.GONE);
        onDhClick(context, lon, lat, StringUtil.setNulltoIntstr(bean.bean32.lgtd), StringUtil.setNulltoIntstr(bean.bean32.lttd), tvSecond);
        onMoreClick(context, tvFirst, "拦河工程", StringUtil.setNulltonullstr(bean.bean32.id), bean, null);
        onMoreClick(context, layout, "拦河工程", StringUtil.setNulltonullstr(bean.bean32.id), bean, null);
        tvName.setText(StringUtil.setNulltonullstr(bean.bean32.name));
        tvFlag.setText(StringUtil.setNulltonullstr(bean.flagName));
        tvInfo1.setText("工程类型：" + getProjectTypeName(StringUtil.setNulltonullstr(bean.bean32.type)));
        tvInfo2.setText("评估意见：" + StringUtil.setNulltonullstr(bean.bean32.pgyjname));
        tvInfo3.setText("河湖名称：" + StringUtil.setNulltonullstr(bean.bean32.rvnm));
        // Four administrative levels are concatenated with no separators between them.
        tvInfo4.setText("行政区划：" + StringUtil.setNulltonullstr(bean.bean32.cityname) + StringUtil.setNulltonullstr(bean.bean32.areaname) + StringUtil.setNulltonullstr(bean.bean32.townname) + StringUtil.setNulltonullstr(bean.bean32.villname));
        tvInfo5.setText("");
    }

    /**
     * Codes 1 to 6 map to fixed names; for example 3 yields 橡胶坝. Any other string yields 其他.
     */
    private static String getProjectTypeName(String typeCode) {
        switch (typeCode) {
            case "1":
                return "水闸";
            case "2":
                return "拦河坝";
            case "3":
                return "橡胶坝";
            case "4":
                return "水库";
            case "5":
                return "桥梁";
            case "6":
                return "管线";
            default:
                return "其他";
        }
    }

    /**
     * Boundary line cards read bean.bean23 and hide tvSecond, so no navigation button appears for
     * this kind even though onDhClick attaches a listener to it. The detail page receives the
     * whole bean23 object.
     */
    public static void setHjData(Context context, double lon, double lat, LinearLayout layout, TextView tvTop, TextView tvFirst, TextView tvSecond, TextView tvThird, TextView tvFourth, TextView tvName, TextView tvFlag, TextView tvInfo1, TextView tvInfo2, TextView tvInfo3, TextView tvInfo4, TextView tvInfo5, MapjcsjMergeBean bean) {
        tvFirst.setVisibility(View.VISIBLE);
        tvSecond.setVisibility(View.GONE);
        tvThird.setVisibility(View.GONE);
        tvTop.setVisibility(View.GONE);
        tvFourth.setVisibility(View.GONE);
        onDhClick(context, lon, lat, StringUtil.setNulltoIntstr(bean.lgtd), StringUtil.setNulltoIntstr(bean.lttd), tvSecond);
        onMoreClick(context, tvFirst, "管理范围线", StringUtil.setNulltonullstr(bean.bean23.id), bean, null);
        onMoreClick(context, layout, "管理范围线", StringUtil.setNulltonullstr(bean.bean23.id), bean, null);
        // The title joins the river name and the segment name with a hyphen.
        tvName.setText(StringUtil.setNulltonullstr(bean.bean23.hrvnm) + "-" + StringUtil.setNulltonullstr(bean.bean23.hdmc));
        tvFlag.setText(StringUtil.setNulltonullstr(bean.flagName));
        tvInfo1.setText("河湖级别：" + StringUtil.setNulltonullstr(bean.bean23.rea_level));
        tvInfo2.setText("河段长度（公里）：" + StringUtil.setNulltonullstr(bean.bean23.sllength));
        tvInfo3.setText("岸别：" + StringUtil.setNulltonullstr(bean.bean23.hlab));
        tvInfo4.setText("应划界长度（公里）：" + StringUtil.setNulltonullstr(bean.bean23.yhjcd));
        tvInfo5.setText("已划界长度（公里）：" + StringUtil.setNulltonullstr(bean.bean23.ywchjcd));
    }

    /**
     * Boundary marker cards read bean.bean16. On a tap, the id goes to
     * RiverHistoryRecordDetailActivity as jzid.
     */
    public static void setJzData(Context context, double lon, double lat, LinearLayout layout, TextView tvTop, TextView tvFirst, TextView tvSecond, TextView tvThird, TextView tvFourth, TextView tvName, TextView tvFlag, TextView tvInfo1, TextView tvInfo2, TextView tvInfo3, TextView tvInfo4, TextView tvInfo5, MapjcsjMergeBean bean) {
        tvFirst.setVisibility(View.VISIBLE);
        tvSecond.setVisibility(View.VISIBLE);
        tvThird.setVisibility(View.GONE);
        tvTop.setVisibility(View.GONE);
        tvFourth.setVisibility(View.GONE);
        onDhClick(context, lon, lat, StringUtil.setNulltoIntstr(bean.lgtd), StringUtil.setNulltoIntstr(bean.lttd), tvSecond);
        onMoreClick(context, tvFirst, "界桩", StringUtil.setNulltonullstr(bean.bean16.id), bean, null);
        onMoreClick(context, layout, "界桩", StringUtil.setNulltonullstr(bean.bean16.id), bean, null);
        tvName.setText(StringUtil.setNulltonullstr(bean.bean16.jzbh));
        tvFlag.setText(StringUtil.setNulltonullstr(bean.flagName));
        tvInfo1.setText(StringUtil.setNulltonullstr(bean.bean16.dqwz));
        tvInfo2.setText("所在河流：" + StringUtil.setNulltonullstr(bean.bean16.rvnm));
        tvInfo3.setText("行政区划：" + StringUtil.setNulltonullstr(bean.bean16.city_name) + StringUtil.setNulltonullstr(bean.bean16.area_name) + StringUtil.setNulltonullstr(bean.bean16.town_name) + StringUtil.setNulltonullstr(bean.bean16.vill_name));
        tvInfo4.setText("河湖左右岸：" + StringUtil.setNulltonullstr(bean.bean16.hhzya));
        tvInfo5.setText("");
    }

    /**
     * Wetland cards read bean.bean4 and show tvThird and tvFourth, but this method gives those two
     * buttons no listener. The kind 湿地 has no case in onMoreClick, so tapping the card body opens
     * nothing.
     */
    public static void setSdData(Context context, double lon, double lat, LinearLayout layout, TextView tvTop, TextView tvFirst, TextView tvSecond, TextView tvThird, TextView tvFourth, TextView tvName, TextView tvFlag, TextView tvInfo1, TextView tvInfo2, TextView tvInfo3, TextView tvInfo4, TextView tvInfo5, MapjcsjMergeBean bean) {
        tvFirst.setVisibility(View.GONE);
        tvSecond.setVisibility(View.VISIBLE);
        tvThird.setVisibility(View.VISIBLE);
        tvTop.setVisibility(View.GONE);
        tvFourth.setVisibility(View.VISIBLE);
        //角色包含50时才显示第四个按钮
        if (((String) SPUtil.get(MyApplication.get(), "role", "")).contains("50")) {
            tvFourth.setVisibility(View.VISIBLE);
        } else {
            tvFourth.setVisibility(View.GONE);
        }
        onDhClick(context, lon, lat, StringUtil.setNulltoIntstr(bean.lgtd), StringUtil.setNulltoIntstr(bean.lttd), tvSecond);
        onMoreClick(context, tvFirst, "湿地", StringUtil.setNulltonullstr(bean.bean4.id), bean, null);
        onMoreClick(context, layout, "湿地", StringUtil.setNulltonullstr(bean.bean4.id), bean, null);
        tvName.setText(StringUtil.setNulltonullstr(bean.bean4.sdgy_name));
        tvFlag.setText(StringUtil.setNulltonullstr(bean.flagName));
        tvInfo1.setText(StringUtil.setNulltonullstr(bean.bean4.addr));
        tvInfo2.setText("面积：" + StringUtil.setNulltonullstr(bean.bean4.area));
        tvInfo3.setText("行政区划：" + StringUtil.setNulltonullstr(bean.bean4.xzqhname));
        tvInfo4.setText("管理机构名称：" + StringUtil.setNulltonullstr(bean.bean4.gljg_name));
        tvInfo5.setText("湿地类型：" + StringUtil.setNulltonullstr(bean.bean4.sdlxname));
    }

    /**
     * River and lake problem cards read everything from bean.bean, and the flag is a fixed label.
     * The tabtype field of the same object becomes the type extra on the detail page.
     */
    public static void setHhwtData(Context context, double lon, double lat, LinearLayout layout, TextView tvTop, TextView tvFirst, TextView tvSecond, TextView tvThird, TextView tvFourth, TextView tvName, TextView tvFlag, TextView tvInfo1, TextView tvInfo2, TextView tvInfo3, TextView tvInfo4, TextView tvInfo5, MapjcsjMergeBean bean) {
        tvFirst.setVisibility(View.VISIBLE);
        tvSecond.setVisibility(View.VISIBLE);
        tvThird.setVisibility(View.GONE);
        tvTop.setVisibility(View.GONE);
        tvFourth.setVisibility(View.GONE);
        onDhClick(context, lon, lat, StringUtil.setNulltoIntstr(bean.bean.lgtd), StringUtil.setNulltoIntstr(bean.bean.lttd), tvSecond);
        onMoreClick(context, tvFirst, "河湖问题", StringUtil.setNulltonullstr(bean.bean.id), bean, null);
        onMoreClick(context, layout, "河湖问题", StringUtil.setNulltonullstr(bean.bean.id), bean, null);
        tvName.setText(StringUtil.setNulltonullstr(bean.bean.wt_descr));
        tvFlag.setText(StringUtil.setNulltonullstr("河湖问题"));
        tvInfo1.setText("问题序号：" + StringUtil.setNulltonullstr(bean.bean.show_xh) +
                "\n问题类型：" + StringUtil.setNulltonullstr(bean.bean.wtlx_dlmc) + StringUtil.setNulltonullstr(bean.bean.wtlx_xlmc));
        tvInfo2.setText("所在河湖：" + StringUtil.setNulltonullstr(bean.bean.hdmc));
        tvInfo3.setText("问题来源：" + StringUtil.setNulltonullstr(bean.bean.wtly_dlmc) + StringUtil.setNulltonullstr(bean.bean.wtly_xlmc));
        tvInfo4.setText("行政区划：" + StringUtil.setNulltonullstr(bean.bean.xzqh));
        // Only problems not marked 不属实 or 未确认 show a cancellation state. Example: appsfss 属实 with
        // xhzt 1 shows 是否属实：属实, then 销号状态：已销号 on the next row. An xhzt other than 0 or 1 shows --,
        // and 不属实 or 未确认 is shown alone.
        if (TextUtils.equals("不属实", StringUtil.setNulltonullstr(bean.bean.appsfss))) {
            tvInfo5.setText("是否属实：不属实");
        } else if (TextUtils.equals("未确认", StringUtil.setNulltonullstr(bean.bean.appsfss))) {
            tvInfo5.setText("是否属实：未确认");
        } else {
            if (TextUtils.equals("0", StringUtil.setNulltonullstr(bean.bean.xhzt))) {
                tvInfo5.setText("是否属实：" + StringUtil.setNulltonullstr(bean.bean.appsfss) + "\n" + "销号状态：未销号");
            } else if (TextUtils.equals("1", StringUtil.setNulltonullstr(bean.bean.xhzt))) {
                tvInfo5.setText("是否属实：" + StringUtil.setNulltonullstr(bean.bean.appsfss) + "\n" + "销号状态：已销号");
            } else {
                tvInfo5.setText("是否属实：" + StringUtil.setNulltonullstr(bean.bean.appsfss) + "\n" + "销号状态：--");
            }
        }


    }

    /**
     * Related project cards read bean.bean. The kind 涉河项目 shares the MapDetailActivity route with
     * the monitoring stations and passes bean.bean.id.
     */
    public static void setShxmData(Context context, double lon, double lat, LinearLayout layout, TextView tvTop, TextView tvFirst, TextView tvSecond, TextView tvThird, TextView tvFourth, TextView tvName, TextView tvFlag, TextView tvInfo1, TextView tvInfo2, TextView tvInfo3, TextView tvInfo4, TextView tvInfo5, MapjcsjMergeBean bean) {
        tvFirst.setVisibility(View.VISIBLE);
        tvSecond.setVisibility(View.VISIBLE);
        tvThird.setVisibility(View.GONE);
        tvTop.setVisibility(View.GONE);
        tvFourth.setVisibility(View.GONE);
        onDhClick(context, lon, lat, StringUtil.setNulltoIntstr(bean.bean.lgtd), StringUtil.setNulltoIntstr(bean.bean.lttd), tvSecond);
        onMoreClick(context, tvFirst, "涉河项目", StringUtil.setNulltonullstr(bean.bean.id), bean, null);
        onMoreClick(context, layout, "涉河项目", StringUtil.setNulltonullstr(bean.bean.id), bean, null);
        tvName.setText(StringUtil.setNulltonullstr(bean.bean.xmname));
        tvFlag.setText(StringUtil.setNulltonullstr("涉河项目"));
        tvInfo1.setText(StringUtil.setNulltonullstr(bean.bean.spwh));
        tvInfo2.setText("项目类型：" + StringUtil.setNulltonullstr(bean.bean.xmlxdlname) + StringUtil.setNulltonullstr(bean.bean.xmlxxlname));
        tvInfo3.setText(StringUtil.setNulltonullstr(bean.bean.jsdwname));
        tvInfo4.setText(StringUtil.setNulltonullstr(bean.bean.spjgname));
    }

    /**
     * 天地图类型
     */
    public static void setTdtData(Context context, double lon, double lat, LinearLayout layout, TextView tvTop, TextView tvFirst, TextView tvSecond, TextView tvThird, TextView tvFourth, TextView tvName, TextView tvFlag, TextView tvInfo1, TextView tvInfo2, TextView tvInfo3, TextView tvInfo4, TextView tvInfo5, MapSearchResult.ListBean bean) {
        // Place search results arrive as MapSearchResult.ListBean rather than a merged bean.
        // onMoreClick gets a null bean and an empty id, which are never read because 天地图 matches
        // no case there; the two calls only clear listeners left by an earlier marker.
        tvTop.setVisibility(View.GONE);
        tvFirst.setVisibility(View.GONE);
        tvSecond.setVisibility(View.VISIBLE);
        tvThird.setVisibility(View.GONE);
        tvFourth.setVisibility(View.GONE);
        onDhClick(context, lon, lat, StringUtil.setNulltoIntstr(bean.lgtd), StringUtil.setNulltoIntstr(bean.lttd), tvSecond);
        onMoreClick(context, tvFirst, "天地图", "", null, null);
        onMoreClick(context, layout, "天地图", "", null, null);
        tvName.setText(StringUtil.setNulltonullstr(bean.name));
        tvFlag.setText(StringUtil.setNulltonullstr(bean.flagName));
        // dista is shown as a distance in kilometres.
        tvInfo1.setText("距离：" + StringUtil.setNulltonullstr(bean.dista) + "km");
        tvInfo2.setText("具体位置：" + StringUtil.setNulltonullstr(bean.name));
        tvInfo3.setText("");
        tvInfo4.setText("");
        tvInfo5.setText("");
    }


    /**
     * Census river records arrive as pcInfoPop.DataDTO. A new merged bean is built holding only
     * flag, rvcd and rvnm in pcbean, because the 普查河流 case in onMoreClick reads those three from
     * data.pcbean. The river start point hy_lgtd and hy_lttd is set as the navigation target,
     * though tvSecond is hidden.
     */
    public static void setPchlData(Context context, double lon, double lat, LinearLayout layout, TextView tvTop, TextView tvFirst, TextView tvSecond, TextView tvThird, TextView tvFourth, TextView tvName, TextView tvFlag, TextView tvInfo1, TextView tvInfo2, TextView tvInfo3, TextView tvInfo4, TextView tvInfo5, pcInfoPop.DataDTO dto) {
        tvTop.setVisibility(View.GONE);
        tvFirst.setVisibility(View.VISIBLE);
        tvSecond.setVisibility(View.GONE);
        tvThird.setVisibility(View.GONE);
        tvFourth.setVisibility(View.GONE);
        MapjcsjMergeBean bean = new MapjcsjMergeBean();
        bean.pcbean = new MapSearchResult.ListBean();
        bean.pcbean.flag = dto.flag;
        bean.pcbean.rvcd = dto.rvcd;
        bean.pcbean.rvnm = dto.rvnm;

        onDhClick(context, lon, lat, StringUtil.setNulltoIntstr(dto.hy_lgtd), StringUtil.setNulltoIntstr(dto.hy_lttd), tvSecond);
        onMoreClick(context, tvFirst, "普查河流", dto.id, bean, "");
        onMoreClick(context, layout, "普查河流", dto.id, bean, "");
        tvName.setText(StringUtil.setNulltonullstr(dto.rvnm));
        tvFlag.setText(StringUtil.setNulltonullstr("河流"));
        // A value counts as present when it is non-empty and is neither 0 nor 0.0. Example: dista
        // 3.5 and hlcd_hd 12 give 距您：3.5km and 总长度：12km on two rows. Only dista present gives the
        // distance line, only hlcd_hd gives the length line, and neither leaves the line empty. A
        // value such as 0.00 still counts as present.
        tvInfo1.setText((!TextUtils.isEmpty(StringUtil.setNulltonullstr(dto.dista)) && !TextUtils.equals("0.0", StringUtil.setNulltonullstr(dto.dista)) && !TextUtils.equals("0", StringUtil.setNulltonullstr(dto.dista))) || (!TextUtils.isEmpty(StringUtil.setNulltonullstr(dto.hlcd_hd)) && !TextUtils.equals("0.0", StringUtil.setNulltonullstr(dto.hlcd_hd)) && !TextUtils.equals("0", StringUtil.setNulltonullstr(dto.hlcd_hd)))
                ? (!TextUtils.isEmpty(StringUtil.setNulltonullstr(dto.dista)) && !TextUtils.equals("0.0", StringUtil.setNulltonullstr(dto.dista)) && !TextUtils.equals("0", StringUtil.setNulltonullstr(dto.dista)))
                ? (!TextUtils.isEmpty(StringUtil.setNulltonullstr(dto.hlcd_hd)) && !TextUtils.equals("0.0", StringUtil.setNulltonullstr(dto.hlcd_hd)) && !TextUtils.equals("0", StringUtil.setNulltonullstr(dto.hlcd_hd)))
                ? "距您：" + StringUtil.setNulltonullstr(dto.dista) + "km" + "\n" + "总长度：" + StringUtil.setNulltonullstr(dto.hlcd_hd) + "km"
                : "距您：" + StringUtil.setNulltonullstr(dto.dista) + "km"
                : "总长度：" + StringUtil.setNulltonullstr(dto.hlcd_hd) + "km" : "");
        tvInfo2.setText("起点：" + StringUtil.setNulltonullstr(dto.hy_address));
        tvInfo3.setText("讫点：" + StringUtil.setNulltonullstr(dto.hk_address));
        tvInfo4.setText("行政区划名称：" + StringUtil.setNulltonullstr(dto.xzqhName));
        tvInfo5.setText("");
    }

    /**
     * 导航按钮的点击事件
     *
     * @param context    环境
     * @param x          经度
     * @param y          纬度
     * @param lgtd       目的地经度
     * @param lttd       目的地纬度
     * @param view       控件
     */
    private static void onDhClick(Context context, double x, double y, String lgtd, String lttd, TextView view) {
        // The user position x and y is captured when the card is filled and converted only on a
        // tap. wgs2GCJ takes y first, and index 1 of its result becomes jd while index 0 becomes
        // wd. showAction then receives wd as its y and jd as its x. The destination stays as
        // unconverted strings for showAction to handle.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //WGS84转GCJ02后的经纬度
                double jd = CoordinateConverter.wgs2GCJ(y, x)[1];
                double wd = CoordinateConverter.wgs2GCJ(y, x)[0];
                showAction(context, wd, jd, lgtd, lttd, "目的地");
            }
        });
    }

    /**
     * 点击查看详情的跳转
     *
     * @param context  环境
     * @param view     控件
     * @param type     类型
     * @param id       id
     * @param data     实体
     * @param MenuTag  菜单标识
     */
    private static void onMoreClick(Context context, View view, String type, String id, MapjcsjMergeBean data, String MenuTag) {
        // The listener captures type, id, data and MenuTag, and picks the target activity only
        // when tapped. A kind string must match a case label exactly; a kind with no case, such as
        // 天地图, 排污口, 公示牌, 视频监测 or 湿地, does nothing. Cases that read fields of data, not just id,
        // need a non-null data with that sub-bean set.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (type) {
                    // These kinds all open MapDetailActivity, with the kind string itself
                    // forwarded as the type extra alongside the id.
                    case "雨情":
                    case "河道水情":
                    case "水库水情":
                    case "水闸":
                    case "泵站":
                    case "取水口":
                    case "水源地":
                    case "水质测站":
                    case "涉河项目":
                        Intent intent = new Intent(context, MapDetailActivity.class);
                        intent.putExtra("id", id);
                        intent.putExtra("type", type);
                        context.startActivity(intent);
                        break;
                    case "涉砂类工程公示牌": {
                        // The bean22 object itself is put into the Intent. Its class must
                        // therefore match one of the putExtra overloads, such as Serializable or
                        // Parcelable.
                        Intent intent5 = new Intent(context, SslGspDetailActivity.class);
                        intent5.putExtra("data", data.bean22);
                        context.startActivity(intent5);
                        break;
                    }
                    case "界桩":
                        Intent intent1 = new Intent(context, RiverHistoryRecordDetailActivity.class);
                        intent1.putExtra("jzid", id);
                        context.startActivity(intent1);
                        break;
                    case "管理范围线":
                        Intent intent2 = new Intent(context, HjDetailActivity.class);
                        intent2.putExtra("data", data.bean23);
                        context.startActivity(intent2);
                        break;
                    case "黄河岸线项目":
                        Intent intent3 = new Intent(context, HhaxDetailActivity.class);
                        // The detail page receives the basic bean24 record plus the progress,
                        // proof and acceptance fields of the merged bean, each under its own key.
                        intent3.putExtra("basicdata", data.bean24);
                        intent3.putExtra("zzjzqk", data.jzqk);
                        intent3.putExtra("zmcl", data.zmcl);
                        intent3.putExtra("sjxh", data.xmysXh);
                        intent3.putExtra("sjsh", data.xmysSj);
                        intent3.putExtra("xjys", data.xmysXj);
                        context.startActivity(intent3);
                        break;
                    case "合法项目":
                        Intent intent11 = new Intent(context, CheckHfDetailActivity.class);
                        intent11.putExtra("id", id);
                        intent11.putExtra("type", "4");
                        intent11.putExtra("checkType", "");
                        context.startActivity(intent11);
                        break;
                    case "巡河事件":
                        Intent intent4 = new Intent(context, EventDetailActivity.class);
                        // The Bundle marks the page as an event record with operations hidden, and
                        // passes the handling method clfs taken from bean21.
                        Bundle bundle = new Bundle();
                        bundle.putString("id", id);
                        bundle.putString("flag", "eventrecord");
                        bundle.putBoolean("showOperate", false);
                        bundle.putCharSequence("clfs", StringUtil.setNulltonullstr(data.bean21.clfs));
                        intent4.putExtras(bundle);
                        context.startActivity(intent4);
                        break;
                    case "巡河人员":
                        Intent intent6 = new Intent(context, RiverwayMapListActivity.class);
                        // userid carries the id given to this method, which setXhryData takes from
                        // bean20.id.
                        intent6.putExtra("ismy", "my");
                        intent6.putExtra("userid", id);
                        context.startActivity(intent6);
                        break;
                    case "拦河工程":
                        Intent intent7 = new Intent(context, LhgcDetailActivity.class);
                        Bundle bundles = new Bundle();
                        bundles.putString("id", id);
                        // The project type is passed as the raw bean32 code, not the display name
                        // built by getProjectTypeName.
                        bundles.putString("type", StringUtil.setNulltonullstr(data.bean32.type));
                        bundles.putBoolean("isShow", true);
                        intent7.putExtras(bundles);
                        context.startActivity(intent7);
                        break;
                    case "普查河流": {
                        Intent intent12 = new Intent(context, PcRiverDetailActivity.class);
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("id", id);
                        bundle1.putString("rvnm", data.pcbean.rvnm);
                        bundle1.putString("rvcd", data.pcbean.rvcd);
                        bundle1.putString("flag", data.pcbean.flag);
                        intent12.putExtras(bundle1);
                        context.startActivity(intent12);
                        break;
                    }

                    case "河湖问题": {
                        // Role and administrative level are read from preferences at tap time, so
                        // they reflect the current login rather than the moment the card was
                        // filled.
                        String role = (String) SPUtil.get(MyApplication.get(), "role", "");
                        String xzcj = (String) SPUtil.get(MyApplication.get(), "xzcj", "");
                        //厅级单位显示抽查按钮
                        Intent intent8 = new Intent(context, EventMergeDetailActivity.class);
                        intent8.putExtra("id", id);
                        intent8.putExtra("type", StringUtil.setNulltonullstr(data.bean.tabtype));
                        //如果是厅级右下角显示抽查按钮
                        if (TextUtils.equals("1", xzcj) && (role.contains("92") || role.contains("94"))) {
                            intent8.putExtra("checkType", "2");
                        } else {
                            intent8.putExtra("checkType", "");
                        }
                        context.startActivity(intent8);
                    }
                    break;
                    case "遥感复核": {
                        // The fully qualified name selects the ygfh package's YgfhDetailActivity.
                        // The simple name in the 省遥感复核 case resolves to the ygfh_sheng import
                        // instead.
                        Intent intent8 = new Intent(context, com.cylario.sdhzz.ygfh.activity.YgfhDetailActivity.class);
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("id", id);
                        // MenuTag is the tag that setYgfhData or setShengYgfhData received, passed
                        // on unchanged.
                        bundle1.putString("MenuTag", MenuTag);
                        intent8.putExtras(bundle1);
                        context.startActivity(intent8);
                        break;

                    }
                    case "省遥感复核": {
                        Intent intent10 = new Intent(context, YgfhDetailActivity.class);
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("id", id);
                        bundle2.putString("MenuTag", MenuTag);
                        intent10.putExtras(bundle2);
                        context.startActivity(intent10);
                        break;
                    }
                    case "碍洪暗访": {
                        //碍洪暗访详情
                        Intent intent9 = new Intent(context, AhpcDetailForAfActivity.class);
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("id", id);
                        // isShow is sent as a boolean true, the same way the 拦河工程 case sends it.
                        bundle1.putBoolean("isShow",true);
                        intent9.putExtras(bundle1);
                        context.startActivity(intent9);
                        break;

                    }
                    case "在建项目暗访": {
                        //在建项目暗访详情
                        Intent intent9 = new Intent(context, ZaiJianXiangMuAnFangDetailActivity.class);
                        // This case is reached from setZaiJianXiangMuAnFangDetail, and only the id
                        // is passed.
                        intent9.putExtra("id", id);
                        context.startActivity(intent9);
                        break;
                    }
                }
            }
        });
    }

    /**
     * Shows a three-choice sheet for navigating from y and x, already converted by onDhClick, to
     * lgtd and lttd, which are converted from WGS84 only when a choice is tapped. Double.valueOf
     * throws NumberFormatException when either string is not a number, and NullPointerException
     * when it is null.
     */
    public static void showAction(Context context, double y, double x, String lgtd, String lttd, String endstr) {
        // The theme is set on the context before the sheet is constructed, so views inflated from
        // this context afterwards use the ActionSheetStyleIOS7 style.
        context.setTheme(R.style.ActionSheetStyleIOS7);
        ActionSheet actionSheet = new ActionSheet(context);
        actionSheet.setCancelButtonTitle("取消");// before add items
        // Item positions follow this order: 0 for the Amap app, 1 for the Baidu app and 2 for
        // in-app navigation, matching the switch below.
        actionSheet.addItems("高德地图导航", "百度地图导航", "应用内导航");
        actionSheet.setCancelableOnTouchMenuOutside(true);
        actionSheet.showMenu();
        actionSheet.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                switch (itemPosition) {
                    case 0:
                        if (com.cylario.sdhzz.util.MapUtil.isGdMapInstalled()) {
                            // The destination is converted from lttd and lgtd; index 0 and index 1
                            // are passed in the same order as the start arguments y and x. When
                            // the app is missing, only a toast is shown.
                            com.cylario.sdhzz.util.MapUtil.openGaoDeNavi(context, y, x, "我的位置", CoordinateConverter.wgs2GCJ(Double.valueOf(lttd), Double.valueOf(lgtd))[0], CoordinateConverter.wgs2GCJ(Double.valueOf(lttd), Double.valueOf(lgtd))[1], endstr);
                        } else {
                            Toast.makeText(context, "尚未安装高德地图", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 1:
                        if (com.cylario.sdhzz.util.MapUtil.isBaiduMapInstalled()) {
                            // The Baidu route receives the same converted coordinates as the Amap
                            // route, in the same argument order.
                            com.cylario.sdhzz.util.MapUtil.openBaiDuNavi(context, y, x, "我的位置", CoordinateConverter.wgs2GCJ(Double.valueOf(lttd), Double.valueOf(lgtd))[0], CoordinateConverter.wgs2GCJ(Double.valueOf(lttd), Double.valueOf(lgtd))[1], endstr);
                        } else {
                            Toast.makeText(context, "尚未安装百度地图", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 2:
                        Intent intent = new Intent(context, RouteNaviActivity.class);
                        // The in-app route screen gets start and end as NaviLatLng objects built
                        // in the same y-then-x order as the external routes.
                        intent.putExtra("start", new NaviLatLng(y, x));
                        intent.putExtra("end", new NaviLatLng(CoordinateConverter.wgs2GCJ(Double.valueOf(lttd), Double.valueOf(lgtd))[0], CoordinateConverter.wgs2GCJ(Double.valueOf(lttd), Double.valueOf(lgtd))[1]));
                        context.startActivity(intent);
                        break;
                }
            }
        });
    }

    /**
     * 设置河长制河长及电话
     *
     * @param activity 环境
     * @param data     实体
     * @param layout   装显示数据的布局
     */
    public static void setHzZwTel(Context activity, MapjcsjMergeBean data, LinearLayout layout) {
        // Rows are cleared first, so repeated calls replace the list rather than append to it.
        // Each hzlist entry yields one row, showing name(zw) and the telephone; for example, name
        // A with zw B shows A(B). hzlist must not be null, and an empty list leaves the layout
        // empty.
        layout.removeAllViews();
        for (int i = 0; i < data.hzlist.size(); i++) {
            View v = LayoutInflater.from(activity).inflate(R.layout.item_map_river, null);
            ((TextView) v.findViewById(R.id.tv_detail_hz))
                    .setText(StringUtil.setNulltostr(data.hzlist.get(i).name) + "(" + StringUtil.setNulltostr(data.hzlist.get(i).zw) + ")");
            ((TextView) v.findViewById(R.id.tv_detail_tel))
                    .setText(
                            StringUtil.setNulltonullstr(data.hzlist.get(i).telephone));
            // The loop index is copied into an effectively final local so the anonymous listener
            // can capture it. The phone number is read again from hzlist when the row is tapped.
            int finalI = i;
            ((TextView) v.findViewById(R.id.tv_detail_tel)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MapUtil.JumpToTel(activity, StringUtil.setNulltonullstr(data.hzlist.get(finalI).telephone));
                }
            });
            layout.addView(v);
        }
    }

    /**
     * Cards for projects under construction read bean.zjxmBean through getters, and the flag is a
     * fixed label. The kind string 在建项目暗访 is the one that leads to the
     * ZaiJianXiangMuAnFangDetailActivity case in onMoreClick.
     */
    public static void setZaiJianXiangMuAnFangDetail(Context context, double lon, double lat, LinearLayout layout, TextView tvTop, TextView tvFirst, TextView tvSecond, TextView tvThird, TextView tvFourth, TextView tvName, TextView tvFlag, TextView tvInfo1, TextView tvInfo2, TextView tvInfo3, TextView tvInfo4, TextView tvInfo5, MapjcsjMergeBean bean, String tag) {
        tvFirst.setVisibility(View.VISIBLE);
        tvSecond.setVisibility(View.VISIBLE);
        tvThird.setVisibility(View.GONE);
        tvTop.setVisibility(View.GONE);
        tvFourth.setVisibility(View.GONE);
        tvFlag.setText("在建项目点位");
        onDhClick(context, lon, lat, StringUtil.setNulltoIntstr(bean.zjxmBean.getLgtd()), StringUtil.setNulltoIntstr(bean.zjxmBean.getLttd()), tvSecond);
        tvName.setText(StringUtil.setNulltonullstr(bean.zjxmBean.getName()));
        // Both tvFirst and the layout open the detail page for this kind.
        onMoreClick(context, tvFirst, "在建项目暗访", StringUtil.setNulltonullstr(bean.zjxmBean.getId()), bean, null);
        onMoreClick(context, layout, "在建项目暗访", StringUtil.setNulltonullstr(bean.zjxmBean.getId()), bean, null);
        tvInfo1.setText("项目名称：" + StringUtil.setNulltonullstr(bean.zjxmBean.getXmmc()));
        tvInfo2.setText("所在河湖：" + StringUtil.setNulltonullstr(bean.zjxmBean.getHhmc()));
        tvInfo3.setText("涉河方式：" + StringUtil.setNulltonullstr(bean.zjxmBean.getXmlx_dl_name()));
        tvInfo4.setText("行政区划：" + StringUtil.setNulltonullstr(bean.zjxmBean.getXzqh_name()));
        tvInfo5.setText("地址：" + StringUtil.setNulltonullstr(bean.zjxmBean.getDz()));
    }
}
