/*
 * Binds YgfhHhSlWtDetailActivity to its layout. Six views are looked up by id into the activity's
 * @BindView fields, and the proHc and afcc views also get debounced listeners that call the
 * activity's onClick, whose switch on the view id tells them apart. unbind clears the target,
 * nulls the fields and detaches both listeners, and it throws if called again.
 */
package com.cylario.sdhzz.ygfh.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.MyListView;
import com.cylario.sdhzz.widget.XHeader;

public class YgfhHhSlWtDetailActivity_ViewBinding implements Unbinder {
    private YgfhHhSlWtDetailActivity target;
    /**
     * Kept only so unbind can clear the proHc listener. The next field does the same for afcc.
     */
    private View view7f090597;
    private View view7f090087;

    /**
     * Searches from the window's decor view, so the layout must already be set. The activity meets
     * this by calling ButterKnife.bind right after setContentView.
     */
    public YgfhHhSlWtDetailActivity_ViewBinding(YgfhHhSlWtDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public YgfhHhSlWtDetailActivity_ViewBinding(final YgfhHhSlWtDetailActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a wrong view type throws IllegalStateException naming the field, so the
        // layout ids must match these six.
        target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
        target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
        target.listViewContent = Utils.findRequiredViewAsType(source, R.id.list_view_content, "field 'listViewContent'", MyListView.class);
        target.listViewLct = Utils.findRequiredViewAsType(source, R.id.list_view_lct, "field 'listViewLct'", MyListView.class);
        view = Utils.findRequiredView(source, R.id.pro_hc, "field 'proHc' and method 'onClick'");
        target.proHc = Utils.castView(view, R.id.pro_hc, "field 'proHc'", TextView.class);
        view7f090597 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.afcc, "field 'afcc' and method 'onClick'");
        target.afcc = Utils.castView(view, R.id.afcc, "field 'afcc'", TextView.class);
        view7f090087 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // The null check makes a second unbind throw instead of running again. The activity calls
        // it last in onDestroy.
        YgfhHhSlWtDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.xheader = null;
        target.mapView = null;
        target.listViewContent = null;
        target.listViewLct = null;
        target.proHc = null;
        target.afcc = null;

        view7f090597.setOnClickListener(null);
        view7f090597 = null;
        view7f090087.setOnClickListener(null);
        view7f090087 = null;
    }
}
