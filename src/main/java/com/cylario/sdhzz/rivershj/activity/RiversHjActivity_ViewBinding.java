/*
 * Butter Knife binder for RiversHjActivity. The constructor finds three required views under the
 * source view and assigns them to the activity's fields. It attaches debounced click listeners to
 * the history and add rows, which forward to onViewClick. unbind reverses all of this and may run
 * only once.
 */
package com.cylario.sdhzz.rivershj.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;

public class RiversHjActivity_ViewBinding implements Unbinder {
    private RiversHjActivity target;

    private View view7f09073c;
    private View view7f09073b;

    public RiversHjActivity_ViewBinding(RiversHjActivity target) {
        // With no source given, lookups start from the window's decor view, so they cover the
        // whole layout.
        this(target, target.getWindow().getDecorView());
    }

    public RiversHjActivity_ViewBinding(final RiversHjActivity target, View source) {
        this.target = target;

        // A missing view or a view of another type fails here with an exception naming the field.
        target.xHeader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xHeader'", XHeader.class);
        target.bannerHome = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'bannerHome'", ConvenientBanner.class);
        target.tvJzTbCount = Utils.findRequiredViewAsType(source, R.id.tv_jztb_count, "field 'tvJzTbCount'", TextView.class);
        //上报历史
        view7f09073c = Utils.findRequiredView(source, R.id.rl_home_his, "method 'onViewClick'");
        // DebouncingOnClickListener drops clicks that arrive before the previous one has been
        // dispatched, so a quick double tap opens only one screen.
        view7f09073c.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        //新增上报
        view7f09073b = Utils.findRequiredView(source, R.id.rl_home_add, "method 'onViewClick'");
        view7f09073b.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RiversHjActivity target = this.target;
        // Calling unbind a second time throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xHeader = null;
        target.bannerHome = null;
        target.tvJzTbCount = null;

        // Listeners are removed before the views are dropped, because each anonymous listener
        // holds the activity through target.
        view7f09073c.setOnClickListener(null);
        view7f09073c = null;
        view7f09073b.setOnClickListener(null);
        view7f09073b = null;
    }
}
