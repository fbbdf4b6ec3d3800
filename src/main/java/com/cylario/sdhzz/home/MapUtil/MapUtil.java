/*
 * Static helpers shared by the map pages. The tile builder turns a layer type into a service
 * address and WMTS layer name, then builds a WebTiledLayer on one fixed grid of levels 7 to 18.
 * The SQL helpers build filter strings from a division code, and the layout helpers switch panel
 * contents and start the slide animations. One shared ValueAnimator flashes whichever overlay
 * lists were passed last, until desAnm releases it. The click checks keep their last times in
 * static fields, and the attachment helpers render image thumbnails and file rows into a
 * LinearLayout; all of this state is shared by every page.
 */
package com.cylario.sdhzz.home.MapUtil;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.util.DipPixUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.works.activity.OfficePreviewActivity;
import com.cylario.sdhzz.works.activity.ViewPagerActivityforPreview;
import com.esri.arcgisruntime.arcgisservices.LevelOfDetail;
import com.esri.arcgisruntime.arcgisservices.TileInfo;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.layers.WebTiledLayer;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.squareup.picasso.Picasso;
import com.yinglan.scrolllayout.ScrollLayout;
import com.yinglan.scrolllayout.content.ContentListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图页公用方法：山东天地图 7~18 级切片图层、按行政区划过滤图层的查询条件、底部弹出布局的显示隐藏、
 * 高亮线闪烁、防快速点击、拨号、附件显示、上报权限
 */
public class MapUtil {

    /**
     * 山东天地图 7~18 级切片
     */
    public enum LayerType {
        /**
         * 影像 7~18 级
         */
        TIANDITU_IMG_7_18,
        /**
         * 影像注记 7~18 级
         */
        URL_IMG_7_18_CHINA,
        /**
         * 矢量 7~18 级
         */
        TIANDITU_VECTOR_7_18
    }

    //山东天地图切片服务
    private static final String URL_VECTOR_7_18 = "http://www.sdmap.gov.cn/tileservice/SDPubMap";
    private static final String URL_IMG_7_18 = "http://service.sdmap.gov.cn/tileservice/sdrasterpubmap";
    private static final String URL_IMG_7_18_CHINA = "http://service.sdmap.gov.cn/tileservice/sdrasterpubmapdj";

    /**
     * Tile grid settings given to TileInfo for every layer built here, so all three layer types
     * share one grid.
     */
    private static final int DPI = 96;
    private static final int tileWidth = 256;
    private static final int tileHeight = 256;
    private static final int minZoomLevel = 7;
    private static final int maxZoomLevel = 18;
    private static final SpatialReference SRID_2000 = SpatialReference.create(4490);
    /**
     * Tile rows and columns are counted from this top-left corner at longitude -180, latitude 90,
     * in the same spatial reference as the extent.
     */
    private static final Point ORIGIN_2000 = new Point(-180, 90, SRID_2000);
    //山东省范围
    private static final Envelope ENVELOPE_2000 = new Envelope(112.8, 34.0, 124.5, 38.9, SRID_2000);
    /**
     * 7~18 级的比例尺和分辨率，第 i 级取下标 i - 7
     */
    private static final double[] SCALES = {4.61714989154375E6, 2.30857494577187E6, 1.15428747288594E6, 577143.736442969, 288571.868221484, 144285.934110742, 72223.96, 36071.4835276855,
            18035.7417638428, 9017.87088192139, 4508.93544096069, 2254.46772048035};
    /**
     * Each resolution is half the one before it (0.0109863… at level 7, 0.0054931… at level 8).
     * Both arrays need exactly maxZoomLevel - minZoomLevel + 1 = 12 entries, or the level loop in
     * CreateTianDiTuTiledLayer reads past their end.
     */
    private static final double[] RESOLUTIONS_2000 = {0.0109863281250019, 0.00549316406250093, 0.00274658203125046, 0.00137329101562523, 6.86645507812616E-4, 3.43322753906308E-4, 1.71661376953154E-4,
            8.5830688476577E-5, 4.29153442382885E-5, 2.14576721191443E-5, 1.07288360595721E-5, 5.36441802978606E-6};

    /**
     * 普查图层菜单（普查内河流），选项编码 001~005，默认打开排查图层
     */
    public static final String PCNMENUJSON = "[{\"name\":\"普查图层\",\"children\":["
            + "{\"name\":\"排查\",\"id\":\"001\",\"issel\":true},"
            + "{\"name\":\"河湖中心线\",\"id\":\"002\",\"issel\":false},"
            + "{\"name\":\"管理范围\",\"id\":\"003\",\"issel\":false},"
            + "{\"name\":\"全域河道\",\"id\":\"004\",\"issel\":false},"
            + "{\"name\":\"上传河流\",\"id\":\"005\",\"issel\":false}]}]";
    /**
     * 普查图层菜单（普查外河流），选项编码 006~010，默认打开河湖中心线
     */
    public static final String PCWJSON = "[{\"name\":\"普查图层\",\"children\":["
            + "{\"name\":\"河湖中心线\",\"id\":\"006\",\"issel\":true},"
            + "{\"name\":\"管理范围\",\"id\":\"007\",\"issel\":false},"
            + "{\"name\":\"全域河道\",\"id\":\"008\",\"issel\":false},"
            + "{\"name\":\"排查河流\",\"id\":\"009\",\"issel\":false},"
            + "{\"name\":\"需改河流\",\"id\":\"010\",\"issel\":false}]}]";

    /**
     * 两次点击（抬起）间隔小于此值算快速
     */
    private static final int FAST_DELAY_TIME = 500;
    /**
     * Shared by every caller of isFastClick and isFastUp; starting at 0 makes the first call
     * return false.
     */
    private static long lastClickTime = 0;
    private static long lastUpTime = 0;

    /**
     * 高亮线闪烁动画及正在闪烁的河流线、湖库面图层
     */
    private static ValueAnimator lineAnimator;
    private static List<GraphicsOverlay> animRiverLines;
    private static List<GraphicsOverlay> animSkLines;
    /**
     * Current flash state, flipped on each animator repeat and reset to true by desAnm.
     */
    private static boolean linesVisible = true;

    /**
     * TIANDITU_IMG_7_18 has no case of its own and falls to the default, URL_IMG_7_18.
     */
    public static WebTiledLayer CreateTianDiTuTiledLayer(LayerType layerType) {
        switch (layerType) {
            case TIANDITU_VECTOR_7_18:
                return CreateTianDiTuTiledLayer(URL_VECTOR_7_18, layerType);
            case URL_IMG_7_18_CHINA:
                return CreateTianDiTuTiledLayer(URL_IMG_7_18_CHINA, layerType);
            default:
                return CreateTianDiTuTiledLayer(URL_IMG_7_18, layerType);
        }
    }

    /**
     * 按切片服务地址建 7~18 级切片图层（历史影像换地址用同一个切片方案）
     *
     * @param url       切片服务地址
     * @param layerType 图层类型，决定 WMTS 图层名
     */
    public static WebTiledLayer CreateTianDiTuTiledLayer(String url, LayerType layerType) {
        String layerName;
        // The same switch shape chooses the WMTS LAYER value, with the default again covering the
        // image type.
        switch (layerType) {
            case TIANDITU_VECTOR_7_18:
                layerName = "sdvec";
                break;
            case URL_IMG_7_18_CHINA:
                layerName = "sdimgcva";
                break;
            default:
                layerName = "sdimg";
                break;
        }
        List<LevelOfDetail> levels = new ArrayList<>();
        // One LevelOfDetail per zoom level, taking entry i - 7 of both arrays; level 10, for
        // example, gets resolution 0.00137329101562523 and scale 577143.736442969.
        for (int i = minZoomLevel; i <= maxZoomLevel; i++) {
            levels.add(new LevelOfDetail(i, RESOLUTIONS_2000[i - minZoomLevel], SCALES[i - minZoomLevel]));
        }
        TileInfo tileInfo = new TileInfo(DPI, TileInfo.ImageFormat.PNG24, levels, ORIGIN_2000,
                ORIGIN_2000.getSpatialReference(), tileHeight, tileWidth);
        // WebTiledLayer fills in {level}, {row} and {col} for every tile. TILEMATRIX receives the
        // level number itself, so matrices 7 to 18 of set c are requested.
        String template = url + "?SERVICE=WMTS&VERSION=1.0.0&REQUEST=GetTile&LAYER=" + layerName
                + "&STYLE=default&FORMAT=image/png&TILEMATRIXSET=c&TILEMATRIX={level}&TILEROW={row}&TILECOL={col}";
        // ENVELOPE_2000 is the layer's full extent, and the layer is named after its WMTS layer
        // name.
        WebTiledLayer layer = new WebTiledLayer(template, tileInfo, ENVELOPE_2000);
        layer.setName(layerName);
        return layer;
    }

    /**
     * 省级数据：本省的要素（省代码取行政区划前两位）
     */
    public static String getProveSQL(String xzqh) {
        // A code longer than two characters keeps its first two and gets 0000 appended, so
        // "123456" becomes "120000". A code of two characters or fewer is used as it is.
        String prove = xzqh.length() > 2 ? xzqh.substring(0, 2) + "0000" : xzqh;
        return " PROVE_ID = '" + prove + "'";
    }

    /**
     * 市级数据：属于该行政区划的市级要素
     */
    public static String getCitySQL(String xzqh) {
        return " CITY_ID = '" + xzqh + "'";
    }

    /**
     * 县级数据：市、县代码任一为该行政区划
     */
    public static String getAreaSQL(String xzqh) {
        // These filter strings begin with a space so they can follow another word directly. The OR
        // clauses are not wrapped, so a caller that adds an AND condition must put them in
        // parentheses, as getHkSQL and getMLhhSQL do.
        return " CITY_ID = '" + xzqh + "' or AREA_ID = '" + xzqh + "'";
    }

    /**
     * 乡镇级数据：市、县、乡镇代码任一为该行政区划
     */
    public static String getTownSQL(String xzqh) {
        return " CITY_ID = '" + xzqh + "' or AREA_ID = '" + xzqh + "' or TOWN_ID = '" + xzqh + "'";
    }

    /**
     * 湖库：行政区划条件加湖泊（FLAG 2）、水库（FLAG 3）的类型条件；两类都查时不限类型
     */
    public static String getHkSQL(String xzqh, boolean canSearchHp, boolean canSearchSk) {
        // Both flags true or both false add no FLAG condition. With xzqh "X" and only hp allowed,
        // the result is "( CITY_ID = 'X' or AREA_ID = 'X' or TOWN_ID = 'X') and FLAG = '2'".
        String sql = "(" + getTownSQL(xzqh) + ")";
        if (canSearchHp && !canSearchSk) {
            sql += " and FLAG = '2'";
        } else if (!canSearchHp && canSearchSk) {
            sql += " and FLAG = '3'";
        }
        return sql;
    }

    /**
     * 普查河流：按河流编码
     */
    public static String getPcRiverSQL(String rvcd) {
        return " RVCD = '" + rvcd + "'";
    }

    /**
     * 美丽河湖：本河流在该行政区划内的河段
     */
    public static String getMLhhSQL(String rvcd, String xzqh) {
        return " RVCD = '" + rvcd + "' and (" + getTownSQL(xzqh) + ")";
    }

    /**
     * 显示底部弹出布局
     *
     * @param showView        要显示的内容
     * @param hideView1       其余三块内容隐藏
     * @param linCaozuo       操作栏，只在详情（type 为 null）时显示
     * @param listViewContent 详情内容列表，列表模式（"list"）时隐藏
     * @param type            "list" 列表、"error" 无数据提示、null 详情
     */
    public static void setScollLayoutShow(ScrollLayout scrollLayout, Animation inAnimation, Animation outAnimation,
                                          View showView, View hideView1, View hideView2, View hideView3,
                                          LinearLayout linCaozuo, ContentListView listViewContent, String type) {
        // The content is switched before the layout animates. With type "error" the content list
        // shows but the action bar is hidden; with "list" both are hidden; with null both show.
        showView.setVisibility(View.VISIBLE);
        hideView1.setVisibility(View.GONE);
        hideView2.setVisibility(View.GONE);
        hideView3.setVisibility(View.GONE);
        linCaozuo.setVisibility(type == null ? View.VISIBLE : View.GONE);
        listViewContent.setVisibility(TextUtils.equals("list", type) ? View.GONE : View.VISIBLE);
        // 隐藏着或正在滑出时滑入；滑入动画替换掉滑出动画，滑出不会再结束，布局也就不会被置为 EXIT
        if (scrollLayout.getVisibility() != View.VISIBLE || scrollLayout.getCurrentStatus() == ScrollLayout.Status.EXIT
                || scrollLayout.getAnimation() == outAnimation) {
            scrollLayout.setVisibility(View.VISIBLE);
            scrollLayout.startAnimation(inAnimation);
        }
        // Called every time, even when the layout was already showing, so a collapsed panel is
        // opened again.
        scrollLayout.setToOpen();
    }

    /**
     * 隐藏底部弹出布局：操作栏先隐藏，滑出动画结束后页面把布局置为 EXIT
     */
    public static void setScollLayoutHide(ScrollLayout scrollLayout, Animation outAnimation, LinearLayout linCaozuo) {
        // The layout's own visibility is not changed here; setScollLayoutShow detects this state
        // through getAnimation() == outAnimation.
        linCaozuo.setVisibility(View.GONE);
        scrollLayout.startAnimation(outAnimation);
    }

    /**
     * 高亮线闪烁：isInit 为 true 时只建好动画；否则让传入的河流线、湖库面闪烁三次后常亮
     */
    public static void createLineAnm(List<GraphicsOverlay> riverLines, List<GraphicsOverlay> skLines, boolean isInit) {
        // Built once and reused. At 300 ms per run, 5 repeats give 6 runs, about 1.8 s. Each
        // repeat flips visibility starting from visible (hidden, shown, hidden, shown, hidden),
        // and onAnimationEnd then leaves the lines shown.
        if (lineAnimator == null) {
            lineAnimator = ValueAnimator.ofFloat(0f, 1f);
            lineAnimator.setDuration(300);
            lineAnimator.setRepeatCount(5);
            lineAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationRepeat(Animator animation) {
                    setLinesVisible(!linesVisible);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    setLinesVisible(true);
                }
            });
        }
        // An init call only prepares the animator; the overlay lists and their visibility stay as
        // they were.
        if (isInit) {
            return;
        }
        // Cancelling first ends any flash still running. ValueAnimator.cancel also calls
        // onAnimationEnd, so the previous overlays are made visible before the lists are replaced,
        // and the new flash starts from visible.
        lineAnimator.cancel();
        animRiverLines = riverLines;
        animSkLines = skLines;
        lineAnimator.start();
    }

    /**
     * Either list may be null. linesVisible is kept in step so the next repeat flips from the
     * current state.
     */
    private static void setLinesVisible(boolean visible) {
        linesVisible = visible;
        if (animRiverLines != null) {
            for (GraphicsOverlay overlay : animRiverLines) {
                overlay.setVisible(visible);
            }
        }
        if (animSkLines != null) {
            for (GraphicsOverlay overlay : animSkLines) {
                overlay.setVisible(visible);
            }
        }
    }

    /**
     * 页面销毁时停掉闪烁动画
     */
    public static void desAnm() {
        // Listeners are removed before cancel so the end callback does not touch the overlays
        // again. Nulling the animator makes the next createLineAnm build a fresh one.
        if (lineAnimator != null) {
            lineAnimator.removeAllListeners();
            lineAnimator.cancel();
            lineAnimator = null;
        }
        animRiverLines = null;
        animSkLines = null;
        linesVisible = true;
    }

    /**
     * 是否快速点击（距上次点击不到 500ms）
     */
    public static boolean isFastClick() {
        // The time is stored on every call, fast or not, so steady tapping stays fast. Calls at
        // 1000, 1300, 1700 and 2300 ms return false, true, true and false.
        long time = System.currentTimeMillis();
        boolean isFast = time - lastClickTime < FAST_DELAY_TIME;
        lastClickTime = time;
        return isFast;
    }

    /**
     * 是否快速抬起（距上次抬起不到 500ms，即双击）
     */
    public static boolean isFastUp() {
        long time = System.currentTimeMillis();
        boolean isFast = time - lastUpTime < FAST_DELAY_TIME;
        lastUpTime = time;
        return isFast;
    }

    /**
     * 打开拨号界面
     */
    public static void JumpToTel(Context context, String tel) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + tel));
        context.startActivity(intent);
    }

    /**
     * 显示附件（逗号分隔的地址），文件名取地址最后一段
     */
    public static void showFjContent(Context context, String urls, LinearLayout layout) {
        List<String> urlList = new ArrayList<>();
        // Empty or null input gives an empty list, which only clears the layout. The split pieces
        // are used as they are, so "a.jpg,b.pdf" gives one thumbnail and one file row.
        if (!TextUtils.isEmpty(urls)) {
            for (String url : urls.split(",")) {
                urlList.add(url);
            }
        }
        showFjContent(context, urlList, layout);
    }

    /**
     * 显示附件，文件名取地址最后一段
     */
    public static void showFjContent(Context context, List<String> urlList, LinearLayout layout) {
        List<String> nameList = new ArrayList<>();
        for (String url : urlList) {
            // The name is everything after the last slash, so "docs/plan.pdf" becomes "plan.pdf".
            // With no slash, lastIndexOf gives -1 and the whole string is kept.
            nameList.add(StringUtil.setNulltonullstr(url).substring(StringUtil.setNulltonullstr(url).lastIndexOf("/") + 1));
        }
        showFj(context, urlList, nameList, layout, true);
    }

    /**
     * 显示附件：图片为缩略图（点开大图），其它文件显示图标和文件名（点开文档预览）
     */
    public static void showFjContent(Context context, List<String> urlList, List<String> nameList, LinearLayout layout) {
        showFj(context, urlList, nameList, layout, true);
    }

    /**
     * 显示附件，文件不显示文件名，只有图标
     */
    public static void showFjContentNotName(Context context, List<String> urlList, List<String> nameList, LinearLayout layout) {
        showFj(context, urlList, nameList, layout, false);
    }

    private static void showFj(final Context context, List<String> urlList, List<String> nameList, LinearLayout layout, boolean showName) {
        // Clearing first means a repeated call replaces the attachments instead of adding to them.
        layout.removeAllViews();
        // 图片一起预览，点哪张从哪张开始
        final ArrayList<String> photos = new ArrayList<>();
        for (String url : urlList) {
            if (isImg(url)) {
                photos.add(url);
            }
        }
        int size = DipPixUtil.dip2px(context, 80);
        for (int i = 0; i < urlList.size(); i++) {
            final String url = StringUtil.setNulltonullstr(urlList.get(i));
            // If the name list is shorter than the address list, the remaining files get an empty
            // name.
            final String name = i < nameList.size() ? StringUtil.setNulltonullstr(nameList.get(i)) : "";
            if (isImg(url)) {
                // The index counts images only. For a.pdf, b.jpg and c.png the photos list is
                // b.jpg, c.png, so tapping c.png opens the preview at 1. A repeated image address
                // opens at its first occurrence.
                final int index = photos.indexOf(url);
                ImageView imageView = new ImageView(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                params.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
                imageView.setLayoutParams(params);
                imageView.setBackgroundResource(R.drawable.noimage_square);
                // A failed load shows the same placeholder that is used as the background.
                Picasso.get().load(StringUtil.setNulltoErrorUrlstr(url)).resize(size, size).centerCrop().error(R.drawable.noimage_square).into(imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                        intent.putStringArrayListExtra("photos", photos);
                        intent.putExtra("child", index);
                        context.startActivity(intent);
                    }
                });
                layout.addView(imageView);
            } else {
                View view = LayoutInflater.from(context).inflate(R.layout.item_event_fj, null);
                TextView tvDoc = (TextView) view.findViewById(R.id.tv_doc);
                ImageView ivFj = (ImageView) view.findViewById(R.id.iv_fj);
                ivFj.setBackgroundResource(Const.getFileTypeImg(getFileType(url)));
                if (showName) {
                    tvDoc.setText(name);
                } else {
                    tvDoc.setVisibility(View.GONE);
                }
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, OfficePreviewActivity.class);
                        // An empty name falls back to the last path segment of the address.
                        intent.putExtra("docName", TextUtils.isEmpty(name) ? url.substring(url.lastIndexOf("/") + 1) : name);
                        intent.putExtra("docUrl", url);
                        context.startActivity(intent);
                    }
                });
                layout.addView(view);
            }
        }
    }

    /**
     * 文件扩展名（不含点），没有扩展名时为空串
     */
    private static String getFileType(String url) {
        // Only the text after the last dot counts: "a.tar.gz" gives "gz", "file" gives "", and a
        // dot in a folder name, as in "v1.2/file", gives "2/file".
        int index = url.lastIndexOf(".");
        return index < 0 ? "" : url.substring(index + 1);
    }

    private static boolean isImg(String url) {
        // The match ignores case, so "IMG.JPG" counts as an image. Anything else, including a
        // missing extension, is shown as a file row.
        String type = getFileType(StringUtil.setNulltonullstr(url)).toLowerCase();
        return type.equals("jpg") || type.equals("jpeg") || type.equals("png") || type.equals("bmp") || type.equals("gif");
    }

    /**
     * 上报弹窗按用户权限显示按钮：督查上报只给有督查角色（50）的用户；日常问题上报给巡河用户（标识不为 50），
     * 返回日常问题上报的事件类别（省级单位为日常排查问题 36，其余为自查问题 51）
     *
     * @param xzcj 用户行政层级
     * @param role 用户角色（多个角色编码拼接）
     * @param flag 用户标识
     * @param tvDc 督查上报按钮
     * @param tvRc 日常问题上报按钮
     */
    public static String setUserReportPremisson(String xzcj, String role, String flag, TextView tvDc, TextView tvRc) {
        // Both buttons are decided without looking at xzcj, and role is matched as a substring of
        // the joined codes.
        tvDc.setVisibility(StringUtil.setNulltonullstr(role).contains("50") ? View.VISIBLE : View.GONE);
        tvRc.setVisibility(TextUtils.equals("50", flag) ? View.GONE : View.VISIBLE);
        // Any xzcj other than "1", null included, takes the second branch.
        if (TextUtils.equals("1", xzcj)) {
            tvRc.setText("日常问题");
            return "36";
        }
        tvRc.setText("自查问题");
        return "51";
    }
}
