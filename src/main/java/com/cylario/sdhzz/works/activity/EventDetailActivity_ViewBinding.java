/*
 * Wires the views of an EventDetailActivity layout into the activity's fields and routes clicks on
 * four of them to the activity's single onClick method, then undoes all of it on unbind. The
 * constructor finds each view by resource id under a root view, casts it to the field's type and
 * stores it on the target. The four clickable views are also kept in this object's own fields so
 * unbind can later detach their listeners. unbind must run at most once and only after the
 * constructor, because it clears the target reference and throws on a second call.
 */
package com.cylario.sdhzz.works.activity;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.MyListView;
import com.cylario.sdhzz.widget.XHeader;

public class EventDetailActivity_ViewBinding implements Unbinder {
    private EventDetailActivity target;
    /**
     * The four click-bound views, held here rather than read back from the target so their
     * listeners can still be removed after the target fields are nulled.
     */
    private View view7f0904dd;
    private View view7f090214;
    private View view7f0902de;
    private View view7f09029d;

    /**
     * Uses the activity window's decor view as the search root, so the activity's content must
     * already be set and every id below must exist somewhere in it.
     */
    public EventDetailActivity_ViewBinding(EventDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if the id is missing under source or the view is not of the requested
     * class; the quoted field text only feeds that error message. A failure part way through
     * leaves earlier fields assigned and later views without listeners.
     */
    public EventDetailActivity_ViewBinding(final EventDetailActivity target, View source) {
        this.target = target;

        // Scratch variable reused for the four views that need both a field and a click listener.
        View view;
        target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
        target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
        target.eventname = Utils.findRequiredViewAsType(source, R.id.eventname, "field 'eventname'", TextView.class);
        target.eventlx = Utils.findRequiredViewAsType(source, R.id.eventlx, "field 'eventlx'", TextView.class);
        target.eventdz = Utils.findRequiredViewAsType(source, R.id.eventdz, "field 'eventdz'", TextView.class);
        target.eventms = Utils.findRequiredViewAsType(source, R.id.eventms, "field 'eventms'", TextView.class);
        target.eventcd = Utils.findRequiredViewAsType(source, R.id.eventcd, "field 'eventcd'", TextView.class);
        target.eventclfs = Utils.findRequiredViewAsType(source, R.id.eventclfs, "field 'eventclfs'", TextView.class);
        target.imgContinter = Utils.findRequiredViewAsType(source, R.id.img_continter, "field 'imgContinter'", LinearLayout.class);
        target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
        target.progresslistview = Utils.findRequiredViewAsType(source, R.id.progresslistview, "field 'progresslistview'", MyListView.class);
        target.stateLay = Utils.findRequiredViewAsType(source, R.id.state_lay, "field 'stateLay'", LinearLayout.class);
        target. content= Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
        // findRequiredView followed by castView replaces the one-step lookup here because the
        // uncast View is needed again to store it and to attach the listener.
        view = Utils.findRequiredView(source, R.id.pro_txt, "field 'proTxt' and method 'onClick'");
        target.proTxt = Utils.castView(view, R.id.pro_txt, "field 'proTxt'", TextView.class);
        view7f0904dd = view;
        // The debouncing wrapper suppresses rapid repeat clicks before forwarding to the
        // activity's shared onClick, which has to tell the four views apart by the view it
        // receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.hlmc = Utils.findRequiredViewAsType(source, R.id.hlmc, "field 'hlmc'", TextView.class);
        target.hdmc = Utils.findRequiredViewAsType(source, R.id.hdmc, "field 'hdmc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.gz, "field 'gz' and method 'onClick'");
        target.gz = Utils.castView(view, R.id.gz, "field 'gz'", TextView.class);
        view7f090214 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.attentionLay = Utils.findRequiredViewAsType(source, R.id.attention_lay, "field 'attentionLay'", LinearLayout.class);
        target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
        // The video and audio image views forward to the same onClick as the two text views, so
        // adding a new click target means handling its id in the activity.
        view = Utils.findRequiredView(source, R.id.iv_video, "field 'ivVideo' and method 'onClick'");
        target.ivVideo = Utils.castView(view, R.id.iv_video, "field 'ivVideo'", ImageView.class);
        view7f0902de = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvAudio = Utils.findRequiredViewAsType(source, R.id.tv_audio, "field 'tvAudio'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_audio, "field 'ivAudio' and method 'onClick'");
        target.ivAudio = Utils.castView(view, R.id.iv_audio, "field 'ivAudio'", ImageView.class);
        view7f09029d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
        target.ivVideoSlt = Utils.findRequiredViewAsType(source, R.id.iv_video_slt, "field 'ivVideoSlt'", ImageView.class);
        target.tvReporterKey = Utils.findRequiredViewAsType(source, R.id.tv_reporterKey, "field 'tvReporterKey'", TextView.class);
        target.tvReporterValue = Utils.findRequiredViewAsType(source, R.id.tv_reporterValue, "field 'tvReporterValue'", TextView.class);
        target.tvHandlePersion = Utils.findRequiredViewAsType(source, R.id.tv_handlePersion, "field 'tvHandlePersion'", TextView.class);
        target.linWz = Utils.findRequiredViewAsType(source, R.id.lin_wz, "field 'linWz'", LinearLayout.class);
        // Bound as a plain View with no class check, since no cast type is requested.
        target.vwWzLine = Utils.findRequiredView(source, R.id.vw_wz_line, "field 'vwWzLine'");
    }

    @Override
    public void unbind() {
        // Copied to a local before the field is cleared so the views can still be reached after
        // this binding is marked as spent.
        EventDetailActivity target = this.target;
        // A second call fails here instead of touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the activity's references to the view tree; the activity must
        // not read these fields after unbind.
        target.xheader = null;
        target.mapView = null;
        target.eventname = null;
        target.eventlx = null;
        target.eventdz = null;
        target.eventms = null;
        target.eventcd = null;
        target.eventclfs = null;
        target.imgContinter = null;
        target.horizontalScrollView = null;
        target.progresslistview = null;
        target.stateLay = null;
        target. content= null;
        target.proTxt = null;
        target.hlmc = null;
        target.hdmc = null;
        target.gz = null;
        target.attentionLay = null;
        target.tvVideo = null;
        target.ivVideo = null;
        target.tvAudio = null;
        target.ivAudio = null;
        target.textView = null;
        target.ivVideoSlt = null;
        target.tvReporterKey = null;
        target.tvReporterValue = null;
        target.tvHandlePersion = null;
        target.linWz = null;
        target.vwWzLine = null;

        // Listeners are removed through the stored views because the target fields were just
        // nulled; this also drops each anonymous listener's reference to the activity.
        view7f0904dd.setOnClickListener(null);
        view7f0904dd = null;
        view7f090214.setOnClickListener(null);
        view7f090214 = null;
        view7f0902de.setOnClickListener(null);
        view7f0902de = null;
        view7f09029d.setOnClickListener(null);
        view7f09029d = null;
    }
}
