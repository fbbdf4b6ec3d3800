/*
 * Holds drawable resource ids for the map menu buttons, mostly as unselected (nosel) and selected
 * (sel) pairs, plus a helper that places one of them above a TextView's text. Callers pick the
 * nosel or sel id of a pair and pass it to setDrawTop to show the button's state. The fields are
 * static and not final, so any code can reassign an id, and every later reader sees the new value.
 */
package com.cylario.sdhzz.home.MapUtil;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.cylario.sdhzz.R;

public class ResourceUtil {
    /**
     * Stands alone with no nosel/sel partner, unlike the other ids in this class.
     */
    public static int yincang = R.drawable.map_tab_more;

    /* 首页菜单 */
    public static int home_pwk_nosel = R.drawable.map_menu_nosel_pwk;
    /**
     * In each home-menu pair, the nosel field is the unselected icon and its sel twin is the
     * selected one, so both names of a pair have to be changed together.
     */
    public static int home_pwk_sel = R.drawable.map_menu_sel_pwk;
    public static int home_qsk_nosel = R.drawable.map_menu_nosel_qsk;
    public static int home_qsk_sel = R.drawable.map_menu_sel_qsk;
    /**
     * home_cs_nosel and home_cs_sel point to the same two drawables as home_gcfw_nosel and
     * home_gcfw_sel further down, so changing only one pair makes the two buttons look different.
     */
    public static int home_cs_nosel = R.drawable.map_menu_gcfw;
    public static int home_cs_sel = R.drawable.map_menu_sel_gcfw;

    public static int home_hhwt_nosel = R.drawable.ic_map_hhwt_gray;
    public static int home_hhwt_sel = R.drawable.ic_map_hhwt_p;
    public static int home_hfxm_nosel = R.drawable.map_menu_nosel_hfxm;
    /**
     * The selected state here uses the green variant, while the floating-menu hfxm_sel uses the
     * plain map_menu_sel_hfxm drawable.
     */
    public static int home_hfxm_sel = R.drawable.map_menu_sel_hfxm_green;
    public static int home_hhax_nosel = R.drawable.map_menu_nosel_hhax;
    public static int home_hhax_sel = R.drawable.map_menu_sel_hhax_green;
    /**
     * The four mlhh entries share one gray unselected icon and differ only in their selected
     * drawables, ml20 through ml23.
     */
    public static int home_mlhh20_nosel = R.drawable.ic_map_mlhh_gray;
    public static int home_mlhh20_sel = R.drawable.ml20;
    public static int home_mlhh21_nosel = R.drawable.ic_map_mlhh_gray;
    public static int home_mlhh21_sel = R.drawable.ml21;
    public static int home_mlhh22_nosel = R.drawable.ic_map_mlhh_gray;
    public static int home_mlhh22_sel = R.drawable.ml22;
    public static int home_mlhh23_nosel = R.drawable.ic_map_mlhh_gray;
    public static int home_mlhh23_sel = R.drawable.ml23;
    public static int home_hj_nosel = R.drawable.map_menu_nosel_hj;
    public static int home_hj_sel = R.drawable.map_menu_sel_hj;
    public static int home_gh_nosel = R.drawable.map_menu_nosel_gh;
    public static int home_gh_sel = R.drawable.map_menu_sel_gh;


    public static int home_hdsq_nosel = R.drawable.map_menu_nosel_hdsq;
    public static int home_hdsq_sel = R.drawable.map_menu_sel_hdsq;
    public static int home_qj_nosel = R.drawable.map_menu_nosel_qj;
    public static int home_qj_sel = R.drawable.map_menu_sel_qj;
    public static int home_bz_nosel = R.drawable.map_menu_nosel_bz;
    public static int home_bz_sel = R.drawable.map_menu_sel_bz;
    public static int home_jz_nosel = R.drawable.map_menu_nosel_jz;
    public static int home_jz_sel = R.drawable.map_menu_sel_jz;

    public static int home_sksq_nosel = R.drawable.map_menu_nosel_sksq;
    public static int home_sksq_sel = R.drawable.map_menu_sel_sksq;
    public static int home_yq_nosel = R.drawable.map_menu_nosel_yq;
    public static int home_yq_sel = R.drawable.map_menu_sel_yq;

    public static int home_shuizha_nosel = R.drawable.map_menu_nosel_shuizha;
    public static int home_shuizha_sel = R.drawable.map_menu_sel_shuizha;
    public static int home_xhsj_nosel = R.drawable.ic_map_xhsj_gray;
    public static int home_xhsj_sel = R.drawable.ic_map_xhsj_p;
    public static int home_xhry_nosel = R.drawable.ic_map_xhry_gray;
    public static int home_xhry_sel = R.drawable.ic_map_xhry_p;

    public static int home_shuizhi_nosel = R.drawable.map_menu_nosel_sz;
    public static int home_shuizhi_sel = R.drawable.map_menu_sel_sz;

    public static int home_spjc_nosel = R.drawable.map_menu_nosel_video;
    public static int home_spjc_sel = R.drawable.map_menu_sel_video;
    public static int home_gsp_nosel = R.drawable.map_menu_nosel_gsp;
    public static int home_gsp_sel = R.drawable.map_menu_sel_gsp;
    public static int home_gcfw_nosel = R.drawable.map_menu_gcfw;
    public static int home_gcfw_sel = R.drawable.map_menu_sel_gcfw;


    /* 悬浮菜单 */
    public static int yq_nosel = R.drawable.map_menu_nosel_yq;
    /**
     * Floating-menu ids often reuse a home-menu unselected drawable but take a blue selected
     * variant: yq_nosel equals home_yq_nosel, while yq_sel is map_menu_sel_yq_blue rather than
     * map_menu_sel_yq.
     */
    public static int yq_sel = R.drawable.map_menu_sel_yq_blue;
    public static int shuizha_nosel = R.drawable.map_menu_nosel_shuizha;
    public static int shuizha_sel = R.drawable.map_menu_sel_shuizha_blue;
    public static int pwk_nosel = R.drawable.map_menu_nosel_pwk;
    /**
     * The selected drawable differs from home_pwk_sel (map_menu_sel_pwk_search versus
     * map_menu_sel_pwk), although the unselected one is the same.
     */
    public static int pwk_sel = R.drawable.map_menu_sel_pwk_search;
    public static int xhsj_nosel = R.drawable.ic_map_xhsj_gray;
    public static int xhsj_sel = R.drawable.ic_map_xhsj_blue;
    public static int xhry_nosel = R.drawable.ic_map_xhry_gray;
    public static int xhry_sel = R.drawable.ic_map_xhry_blue;

    public static int hjzxx_nosel = R.drawable.hjzxxnosel;
    public static int hjzxx_sel = R.drawable.hjzxxsel;
    public static int pchl_nosel = R.drawable.pchlnosel;
    public static int pchl_sel = R.drawable.pchlsel;
    public static int pcxghhl_nosel = R.drawable.pchlxghnosel;
    public static int pcxghhl_sel = R.drawable.pchlxghsel;
    public static int pczxx_nosel = R.drawable.pczxxnosel;
    public static int pczxx_sel = R.drawable.pczxxsel;
    public static int qbhl_nosel = R.drawable.qbhlnosel;
    public static int qbhl_sel = R.drawable.qbhlsel;
    public static int schl_nosel = R.drawable.schlnosel;
    public static int schl_sel = R.drawable.schlsel;

    // 悬浮
    public static int yg_nosel = R.drawable.ic_ygtb_nosel;
    public static int yg_sel = R.drawable.ic_search_ygsel;
    public static int wz_nosel = R.drawable.ic_map_dd_g;
    public static int wz_sel = R.drawable.ic_map_dd_b;
    public static int sd_nosel = R.drawable.map_menu_nosel_sd;
    public static int sd_sel = R.drawable.map_menu_sel_sd;
    public static int spjc_nosel = R.drawable.map_menu_nosel_video;
    public static int spjc_sel = R.drawable.map_menu_sel_video_blue;
    public static int hupo_nosel = R.drawable.map_menu_nosel_hp;
    public static int hupo_sel = R.drawable.map_menu_sel_hp;
    public static int sksq_nosel = R.drawable.map_menu_nosel_sksq_gray;
    public static int sksq_sel = R.drawable.map_menu_sel_sksq_blue;


    /**
     * The upper-case ids come as a plain pair and a _MENU pair, each with its own drawables, so
     * callers choose the set that matches where the icon is shown.
     */
    public static int ZJXMAF_NOSEL = R.drawable.icon_zjxm_unselect;
    public static int ZJXMAF_SEL = R.drawable.icon_zjxm_selected;
    public static int ZJXMAF_NOSEL_MENU = R.drawable.icon_zjxm_unselect_menu;
    public static int ZJXMAF_SEL_MENU = R.drawable.icon_zjxm_selected_menu;

    public static int glfwx_nosel = R.drawable.glfwxnosel;
    public static int glfwx_sel = R.drawable.glfwxsel;
    /**
     * Here the sel field comes before its nosel partner; pairs are matched by name, not by order.
     */
    public static int hhax_sel = R.drawable.map_hhax_blue;
    public static int hhax_nosel = R.drawable.map_menu_nosel_hhax;
    public static int hhwt_sel = R.drawable.ic_map_hhwt_blue;
    public static int hhwt_nosel = R.drawable.ic_map_hhwt_gray;
    public static int gsp_nosel = R.drawable.map_menu_nosel_gsp;
    public static int gsp_sel = R.drawable.map_menu_sel_gsp_blue;
    public static int hdsq_nosel = R.drawable.map_menu_nosel_hdsq;
    public static int hdsq_sel = R.drawable.map_menu_sel_hdsq_blue;
    public static int hfxm_nosel = R.drawable.map_menu_nosel_hfxm;
    public static int hfxm_sel = R.drawable.map_menu_sel_hfxm;
    public static int bz_nosel = R.drawable.map_menu_nosel_bz;
    public static int bz_sel = R.drawable.map_menu_sel_bz_blue;
    public static int jz_nosel = R.drawable.map_menu_nosel_jz;
    public static int jz_sel = R.drawable.map_menu_sel_jz_blue;
    public static int qsk_nosel = R.drawable.map_menu_nosel_qsk;
    public static int qsk_sel = R.drawable.map_menu_sel_qsk_blue;
    public static int heliu_nosel = R.drawable.map_menu_nosel_river;
    public static int heliu_sel = R.drawable.map_menu_sel_river;
    public static int sk_nosel = R.drawable.map_menu_nosel_sk;
    public static int sk_sel = R.drawable.map_menu_sel_sk;
    public static int ah_nosel = R.drawable.ic_ahwt_nosel;
    public static int ah_sel = R.drawable.ic_ahwt_sel;
    public static int hj_nosel = R.drawable.ic_map_hj_g;
    public static int hj_sel = R.drawable.ic_map_hj_b;
    public static int shxm_nosel = R.drawable.ic_map_shxm_g;
    public static int shxm_sel = R.drawable.ic_map_shxx_b;
    public static int quanxuan_nosel = R.drawable.map_menu_nosel_quan;
    public static int quanxuan_sel = R.drawable.map_menu_sel_quan;
    public static int syd_nosel = R.drawable.map_menu_nosel_syd;
    public static int syd_sel = R.drawable.map_menu_sel_syd;
    public static int lhgc_nosel = R.drawable.ic_lhgc_nosel;
    public static int lhgc_sel = R.drawable.ic_lhgc_sel;
    public static int szcz_nosel = R.drawable.map_menu_nosel_szcz;
    public static int szcz_sel = R.drawable.map_menu_sel_szcz;


    /**
     * home_yg_nosel shares ic_ygtb_nosel with yg_nosel, but the selected icons differ (ic_ygtb_sel
     * versus ic_search_ygsel).
     */
    public static int home_yg_nosel = R.drawable.ic_ygtb_nosel;
    public static int home_yg_sel = R.drawable.ic_ygtb_sel;
    public static int home_ssgsp_nosel = R.drawable.ss_nosel;
    public static int home_ssgsp_sel = R.drawable.ss_sel;


    /* 设置文字顶部图标 */
    public static void setDrawTop(Context context, TextView textView, int drawableId){
        // Resolves the id through the context's resources; an id that does not name a drawable
        // makes Resources throw NotFoundException.
        Drawable drawable = context.getResources().getDrawable(drawableId);
        // setCompoundDrawables draws a drawable only within its own bounds, so the bounds are set
        // here to the drawable's minimum size; without this step the bounds would be empty and the
        // icon would not show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Only the top slot is filled; passing null for the left, right and bottom slots removes
        // any drawables the view had there.
        textView.setCompoundDrawables(null, drawable, null, null);
    }

}
