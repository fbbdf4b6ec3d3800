/*
 * Connects views in the activity's layout to fields of MapNearActivity and sends their clicks to
 * it, under ButterKnife's Unbinder contract. The constructor finds each view by id under a source
 * view, casts it to the field's declared type and stores it on the activity. Thirty of those views
 * also get a debounced click listener that calls the activity's single onViewClicked method with
 * the clicked view. Each clickable view is also kept in a field here, because unbind() needs it to
 * remove the listener after clearing the activity's fields. A binding is meant to be unbound once;
 * a second unbind() throws.
 */
package com.cylario.sdhzz.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

/**
 * Holds the activity it filled in and the clickable views, which is all the state unbind() relies
 * on; once unbind() returns, this object refers to no view and no activity.
 */
public class MapNearActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind(). A null value marks a binding that is already
     * cleared, which makes a repeated unbind() fail fast.
     */
    private MapNearActivity target;

    // Views that carry a click listener, kept so unbind() can detach it
    private View viewBack;
    /**
     * Typed as plain View rather than the field's cast type, since only setOnClickListener is
     * called on them. Each one is the same object stored in the matching activity field, and all
     * 30 are non-null from the end of the constructor until unbind().
     */
    private View viewTvRiver;
    private View viewTvHp;
    private View viewTvSk;
    private View viewTvSd;
    private View viewTvQsk;
    private View viewTvWz;
    private View viewTvHhwt;
    private View viewTvHfxm;
    private View viewTvPwk;
    private View viewTvShuizha;
    private View viewTvBz;
    private View viewTvSyd;
    private View viewTvGsp;
    private View viewTvYq;
    private View viewTvHdsq;
    private View viewTvSksq;
    private View viewTvVideo;
    private View viewTvJz;
    private View viewTvShxm;
    private View viewTvSzcz;
    private View viewTvAll;
    private View viewTvQuan;
    private View viewTvXhry;
    private View viewTvXhsj;
    private View viewTvHide;
    private View viewTvBackMap;
    private View viewTvDistance;
    private View viewTvHj;
    private View viewTvHhax;

    /**
     * Convenience constructor for an activity. It searches from the window's decor view, so it
     * only finds views after the activity's content view has been set; calling it earlier makes
     * the first required lookup throw.
     */
    public MapNearActivity_ViewBinding(MapNearActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds every field in the order written below. If any id is missing or has the wrong type, an
     * IllegalStateException stops it part-way, so the fields bound before that point stay set on
     * the activity and the later ones stay untouched.
     */
    public MapNearActivity_ViewBinding(final MapNearActivity target, View source) {
        // The listeners below do not read this field; they capture the final parameter. They
        // therefore keep calling the same activity even after unbind() nulls this field, until
        // each listener is removed.
        this.target = target;

        // Reused for each clickable view, carrying the found view from the lookup to the cast, the
        // field kept for unbind() and the listener registration.
        View view;
        // findRequiredView throws IllegalStateException instead of returning null when the id is
        // absent under source, and puts the description string into that message. For example, a
        // layout without R.id.back fails here with a message naming field 'back' and method
        // 'onViewClicked'.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        // castView throws IllegalStateException if the found view is not an ImageView, for example
        // if R.id.back were a TextView in the layout. It returns the same object with a narrower
        // type, so target.back and viewBack refer to one view.
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        viewBack = view;
        // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier
        // click's re-enable step is still pending on the main thread. That state is shared by all
        // its instances, so two fast taps on any two of these 30 views deliver only the first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Every listener in this constructor calls this same method with the clicked view,
                // so any difference in handling between the 30 views has to come from that
                // argument.
                target.onViewClicked(clicked);
            }
        });
        // tvRiver and every later clickable TextView follow the same steps as back: find, cast,
        // keep, listen. Only the id, the field and the target type (TextView instead of ImageView)
        // change.
        view = Utils.findRequiredView(source, R.id.tv_river, "field 'tvRiver' and method 'onViewClicked'");
        target.tvRiver = Utils.castView(view, R.id.tv_river, "field 'tvRiver'", TextView.class);
        viewTvRiver = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_hp, "field 'tvHp' and method 'onViewClicked'");
        target.tvHp = Utils.castView(view, R.id.tv_hp, "field 'tvHp'", TextView.class);
        viewTvHp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sk, "field 'tvSk' and method 'onViewClicked'");
        target.tvSk = Utils.castView(view, R.id.tv_sk, "field 'tvSk'", TextView.class);
        viewTvSk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sd, "field 'tvSd' and method 'onViewClicked'");
        target.tvSd = Utils.castView(view, R.id.tv_sd, "field 'tvSd'", TextView.class);
        viewTvSd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_qsk, "field 'tvQsk' and method 'onViewClicked'");
        target.tvQsk = Utils.castView(view, R.id.tv_qsk, "field 'tvQsk'", TextView.class);
        viewTvQsk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // listView gets no listener, so it has no field here and unbind() only clears it on the
        // activity. The same holds for the LinearLayouts and nodata below. findRequiredViewAsType
        // does the lookup and the cast in one call and throws the same IllegalStateException on a
        // missing id or a wrong type.
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
        view = Utils.findRequiredView(source, R.id.tv_wz, "field 'tvWz' and method 'onViewClicked'");
        target.tvWz = Utils.castView(view, R.id.tv_wz, "field 'tvWz'", TextView.class);
        viewTvWz = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_hhwt, "field 'tvHhwt' and method 'onViewClicked'");
        target.tvHhwt = Utils.castView(view, R.id.tv_hhwt, "field 'tvHhwt'", TextView.class);
        viewTvHhwt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_hfxm, "field 'tvHfxm' and method 'onViewClicked'");
        target.tvHfxm = Utils.castView(view, R.id.tv_hfxm, "field 'tvHfxm'", TextView.class);
        viewTvHfxm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pwk, "field 'tvPwk' and method 'onViewClicked'");
        target.tvPwk = Utils.castView(view, R.id.tv_pwk, "field 'tvPwk'", TextView.class);
        viewTvPwk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shuizha, "field 'tvShuizha' and method 'onViewClicked'");
        target.tvShuizha = Utils.castView(view, R.id.tv_shuizha, "field 'tvShuizha'", TextView.class);
        viewTvShuizha = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bz, "field 'tvBz' and method 'onViewClicked'");
        target.tvBz = Utils.castView(view, R.id.tv_bz, "field 'tvBz'", TextView.class);
        viewTvBz = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_syd, "field 'tvSyd' and method 'onViewClicked'");
        target.tvSyd = Utils.castView(view, R.id.tv_syd, "field 'tvSyd'", TextView.class);
        viewTvSyd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_gsp, "field 'tvGsp' and method 'onViewClicked'");
        target.tvGsp = Utils.castView(view, R.id.tv_gsp, "field 'tvGsp'", TextView.class);
        viewTvGsp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_yq, "field 'tvYq' and method 'onViewClicked'");
        target.tvYq = Utils.castView(view, R.id.tv_yq, "field 'tvYq'", TextView.class);
        viewTvYq = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_hdsq, "field 'tvHdsq' and method 'onViewClicked'");
        target.tvHdsq = Utils.castView(view, R.id.tv_hdsq, "field 'tvHdsq'", TextView.class);
        viewTvHdsq = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sksq, "field 'tvSksq' and method 'onViewClicked'");
        target.tvSksq = Utils.castView(view, R.id.tv_sksq, "field 'tvSksq'", TextView.class);
        viewTvSksq = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_video, "field 'tvVideo' and method 'onViewClicked'");
        target.tvVideo = Utils.castView(view, R.id.tv_video, "field 'tvVideo'", TextView.class);
        viewTvVideo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_jz, "field 'tvJz' and method 'onViewClicked'");
        target.tvJz = Utils.castView(view, R.id.tv_jz, "field 'tvJz'", TextView.class);
        viewTvJz = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shxm, "field 'tvShxm' and method 'onViewClicked'");
        target.tvShxm = Utils.castView(view, R.id.tv_shxm, "field 'tvShxm'", TextView.class);
        viewTvShxm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_szcz, "field 'tvSzcz' and method 'onViewClicked'");
        target.tvSzcz = Utils.castView(view, R.id.tv_szcz, "field 'tvSzcz'", TextView.class);
        viewTvSzcz = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
        target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
        viewTvAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // These LinearLayouts must exist under source with those ids and be LinearLayout
        // instances, or binding stops here with an IllegalStateException that names the field.
        target.linTab1 = Utils.findRequiredViewAsType(source, R.id.lin_tab1, "field 'linTab1'", LinearLayout.class);
        target.linTab2 = Utils.findRequiredViewAsType(source, R.id.lin_tab2, "field 'linTab2'", LinearLayout.class);
        // nodata is a TextView like the clickable ones, but it gets no listener, so clicks on it
        // never reach onViewClicked.
        target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_quan, "field 'tvQuan' and method 'onViewClicked'");
        target.tvQuan = Utils.castView(view, R.id.tv_quan, "field 'tvQuan'", TextView.class);
        viewTvQuan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_xhry, "field 'tvXhry' and method 'onViewClicked'");
        target.tvXhry = Utils.castView(view, R.id.tv_xhry, "field 'tvXhry'", TextView.class);
        viewTvXhry = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_xhsj, "field 'tvXhsj' and method 'onViewClicked'");
        target.tvXhsj = Utils.castView(view, R.id.tv_xhsj, "field 'tvXhsj'", TextView.class);
        viewTvXhsj = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.linSz = Utils.findRequiredViewAsType(source, R.id.lin_sz, "field 'linSz'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_hide, "field 'tvHide' and method 'onViewClicked'");
        target.tvHide = Utils.castView(view, R.id.tv_hide, "field 'tvHide'", TextView.class);
        viewTvHide = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // linHide is a separate required view from tvHide: the TextView is clickable, while the
        // LinearLayout only receives a field.
        target.linHide = Utils.findRequiredViewAsType(source, R.id.lin_hide, "field 'linHide'", LinearLayout.class);
        target.linTab3 = Utils.findRequiredViewAsType(source, R.id.lin_tab3, "field 'linTab3'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_back_map, "field 'tvBackMap' and method 'onViewClicked'");
        target.tvBackMap = Utils.castView(view, R.id.tv_back_map, "field 'tvBackMap'", TextView.class);
        viewTvBackMap = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_distance, "field 'tvDistance' and method 'onViewClicked'");
        target.tvDistance = Utils.castView(view, R.id.tv_distance, "field 'tvDistance'", TextView.class);
        viewTvDistance = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_hj, "field 'tvHj' and method 'onViewClicked'");
        target.tvHj = Utils.castView(view, R.id.tv_hj, "field 'tvHj'", TextView.class);
        viewTvHj = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.linHj = Utils.findRequiredViewAsType(source, R.id.lin_hj, "field 'linHj'", LinearLayout.class);
        target.linSzcz = Utils.findRequiredViewAsType(source, R.id.lin_szcz, "field 'linSzcz'", LinearLayout.class);
        // Last binding. A view added to the layout and the activity needs a lookup here and a null
        // assignment in unbind(), plus a kept field and a listener removal if it is clickable;
        // otherwise unbind() leaves a reference or a listener behind.
        view = Utils.findRequiredView(source, R.id.tv_hhax, "field 'tvHhax' and method 'onViewClicked'");
        target.tvHhax = Utils.castView(view, R.id.tv_hhax, "field 'tvHhax'", TextView.class);
        viewTvHhax = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Releases the binding in two passes: first it clears all 39 view fields on the activity, then
     * it removes the 30 click listeners and drops this object's references to those views.
     */
    @Override
    public void unbind() {
        // Read into a local before the field is nulled, so the statements below can still reach
        // the activity.
        MapNearActivity target = this.target;
        // Once the first call has completed, a later call finds null here and throws
        // IllegalStateException, so unbind() must run exactly once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before anything else, so the binding counts as cleared from this point on and the
        // check above rejects any later call.
        this.target = null;

        // From here on the activity's view fields are null, so activity code that dereferences
        // them after unbind() throws NullPointerException.
        target.back = null;
        target.tvRiver = null;
        target.tvHp = null;
        target.tvSk = null;
        target.tvSd = null;
        target.tvQsk = null;
        target.listView = null;
        target.tvWz = null;
        target.tvHhwt = null;
        target.tvHfxm = null;
        target.tvPwk = null;
        target.tvShuizha = null;
        target.tvBz = null;
        target.tvSyd = null;
        target.tvGsp = null;
        target.tvYq = null;
        target.tvHdsq = null;
        target.tvSksq = null;
        target.tvVideo = null;
        target.tvJz = null;
        target.tvShxm = null;
        target.tvSzcz = null;
        target.tvAll = null;
        target.linTab1 = null;
        target.linTab2 = null;
        target.nodata = null;
        target.tvQuan = null;
        target.tvXhry = null;
        target.tvXhsj = null;
        target.linSz = null;
        target.tvHide = null;
        target.linHide = null;
        target.linTab3 = null;
        target.tvBackMap = null;
        target.tvDistance = null;
        target.tvHj = null;
        target.linHj = null;
        target.linSzcz = null;
        target.tvHhax = null;

        // Each listener captures the activity through the final constructor parameter. Removing it
        // drops the view's reference to the activity, and it stops a click after unbind() from
        // calling onViewClicked on an activity whose fields are already null.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewTvRiver.setOnClickListener(null);
        viewTvRiver = null;
        viewTvHp.setOnClickListener(null);
        viewTvHp = null;
        viewTvSk.setOnClickListener(null);
        viewTvSk = null;
        viewTvSd.setOnClickListener(null);
        viewTvSd = null;
        viewTvQsk.setOnClickListener(null);
        viewTvQsk = null;
        viewTvWz.setOnClickListener(null);
        viewTvWz = null;
        viewTvHhwt.setOnClickListener(null);
        viewTvHhwt = null;
        viewTvHfxm.setOnClickListener(null);
        viewTvHfxm = null;
        viewTvPwk.setOnClickListener(null);
        viewTvPwk = null;
        viewTvShuizha.setOnClickListener(null);
        viewTvShuizha = null;
        viewTvBz.setOnClickListener(null);
        viewTvBz = null;
        viewTvSyd.setOnClickListener(null);
        viewTvSyd = null;
        viewTvGsp.setOnClickListener(null);
        viewTvGsp = null;
        viewTvYq.setOnClickListener(null);
        viewTvYq = null;
        viewTvHdsq.setOnClickListener(null);
        viewTvHdsq = null;
        viewTvSksq.setOnClickListener(null);
        viewTvSksq = null;
        viewTvVideo.setOnClickListener(null);
        viewTvVideo = null;
        viewTvJz.setOnClickListener(null);
        viewTvJz = null;
        viewTvShxm.setOnClickListener(null);
        viewTvShxm = null;
        viewTvSzcz.setOnClickListener(null);
        viewTvSzcz = null;
        viewTvAll.setOnClickListener(null);
        viewTvAll = null;
        viewTvQuan.setOnClickListener(null);
        viewTvQuan = null;
        viewTvXhry.setOnClickListener(null);
        viewTvXhry = null;
        viewTvXhsj.setOnClickListener(null);
        viewTvXhsj = null;
        viewTvHide.setOnClickListener(null);
        viewTvHide = null;
        viewTvBackMap.setOnClickListener(null);
        viewTvBackMap = null;
        viewTvDistance.setOnClickListener(null);
        viewTvDistance = null;
        viewTvHj.setOnClickListener(null);
        viewTvHj = null;
        // Every field here was set by the constructor, so none is null when this runs. If the
        // constructor had thrown part-way, no binding object would exist to unbind.
        viewTvHhax.setOnClickListener(null);
        viewTvHhax = null;
    }
}
