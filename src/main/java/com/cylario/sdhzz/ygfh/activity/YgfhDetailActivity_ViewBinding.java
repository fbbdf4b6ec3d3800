/*
 * Binds a YgfhDetailActivity to its layout. The constructor looks up eighteen views by resource id
 * and stores each one in a field of the activity. Five of those views (proTxt, ahwt, slwt, bswt
 * and afcc) also get click listeners that forward to the activity's onViewClicked. The binding
 * keeps its own references to those five views so that unbind can detach their listeners later.
 * unbind is meant to run once: it clears the target reference first, nulls every bound field, then
 * removes the listeners, and a second call throws.
 */
package com.cylario.sdhzz.ygfh.activity;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.MyListView;
import com.cylario.sdhzz.widget.XHeader;

public class YgfhDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields get filled. unbind sets it to null, and that null is how a
     * repeated unbind is detected.
     */
    private YgfhDetailActivity target;
    /**
     * Keeps the proTxt view only so unbind can clear its listener. The four fields below do the
     * same for ahwt, slwt, bswt and afcc.
     */
    private View view7f090599;
    private View view7f090088;
    private View view7f090813;
    private View view7f0900ce;
    private View view7f090087;

    /**
     * Uses the window's decor view as the search root, so every id below must already be in the
     * activity's content when this runs, that is, after setContentView.
     */
    public YgfhDetailActivity_ViewBinding(YgfhDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequiredViewAsType call throws IllegalStateException naming the field when the id
     * is missing or the view has another type. A layout that drops one of these ids therefore
     * fails here, not later through a null field.
     */
    public YgfhDetailActivity_ViewBinding(final YgfhDetailActivity target, View source) {
        this.target = target;

        View view;
        target.tvSfyz = Utils.findRequiredViewAsType(source, R.id.tv_sfyz, "field 'tvSfyz'", TextView.class);
        target.tvSfwt = Utils.findRequiredViewAsType(source, R.id.tv_sfwt, "field 'tvSfwt'", TextView.class);
        target.tvYgfhafDes = Utils.findRequiredViewAsType(source, R.id.tv_ygfhaf_des, "field 'tvYgfhafDes'", TextView.class);
        target.llSfwt = Utils.findRequiredViewAsType(source, R.id.ll_sfwt, "field 'llSfwt'", LinearLayout.class);
        target.imgContinter = Utils.findRequiredViewAsType(source, R.id.img_continter, "field 'imgContinter'", LinearLayout.class);
        target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
        target.llAfccContent = Utils.findRequiredViewAsType(source, R.id.ll_afcc_content, "field 'llAfccContent'", LinearLayout.class);
        target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
        target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
        target.listViewContent = Utils.findRequiredViewAsType(source, R.id.list_view_content, "field 'listViewContent'", MyListView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
        target.linQueRen = Utils.findRequiredViewAsType(source, R.id.lin_queren, "field 'linQueRen'", LinearLayout.class);
        // For clickable views the lookup and the cast are split. The raw View is kept for the
        // listener and for unbind, while castView checks that it is a TextView before it is
        // assigned to proTxt.
        view = Utils.findRequiredView(source, R.id.pro_txt, "field 'proTxt' and method 'onViewClicked'");
        target.proTxt = Utils.castView(view, R.id.pro_txt, "field 'proTxt'", TextView.class);
        view7f090599 = view;
        // DebouncingOnClickListener drops rapid repeat clicks. All five listeners call the same
        // onViewClicked, so the clicked view passed in is the only thing that tells which button
        // was pressed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.listViewLct = Utils.findRequiredViewAsType(source, R.id.list_view_lct, "field 'listViewLct'", MyListView.class);
        view = Utils.findRequiredView(source, R.id.ahwt, "field 'ahwt' and method 'onViewClicked'");
        target.ahwt = Utils.castView(view, R.id.ahwt, "field 'ahwt'", TextView.class);
        view7f090088 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.slwt, "field 'slwt' and method 'onViewClicked'");
        target.slwt = Utils.castView(view, R.id.slwt, "field 'slwt'", TextView.class);
        view7f090813 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.bswt, "field 'bswt' and method 'onViewClicked'");
        target.bswt = Utils.castView(view, R.id.bswt, "field 'bswt'", TextView.class);
        view7f0900ce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.afcc, "field 'afcc' and method 'onViewClicked'");
        target.afcc = Utils.castView(view, R.id.afcc, "field 'afcc'", TextView.class);
        view7f090087 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies the reference into a local so the field can be cleared at once while the method
        // goes on nulling the activity's fields through the local.
        YgfhDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvSfyz = null;
        target.tvSfwt = null;
        target.tvYgfhafDes = null;
        target.llSfwt = null;
        target.imgContinter = null;
        target.horizontalScrollView = null;
        target.llAfccContent = null;
        target.xheader = null;
        target.mapView = null;
        target.listViewContent = null;
        target.content = null;
        target.linQueRen = null;
        target.proTxt = null;
        target.listViewLct = null;
        target.ahwt = null;
        target.slwt = null;
        target.bswt = null;
        target.afcc = null;

        // Each anonymous listener captures target, so removing it breaks the reference from the
        // view back to the activity.
        view7f090599.setOnClickListener(null);
        view7f090599 = null;
        view7f090088.setOnClickListener(null);
        view7f090088 = null;
        view7f090813.setOnClickListener(null);
        view7f090813 = null;
        view7f0900ce.setOnClickListener(null);
        view7f0900ce = null;
        view7f090087.setOnClickListener(null);
        view7f090087 = null;
    }
}
