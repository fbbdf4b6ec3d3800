/*
 * Wires the views of a RiverwayInspectionHgyActivity onto that activity's fields and routes clicks
 * to its onClick. The constructor looks up each view by id under a root view and assigns it to the
 * matching field. For each of the fourteen clickable views it keeps the view in a field and
 * attaches a debounced listener that forwards the click. unbind must be called once to reverse
 * this. It nulls the activity's fields, detaches those fourteen listeners and drops every
 * reference held here.
 */
package com.cylario.sdhzz.hgy.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.cylario.sdhzz.R;
import com.yinglan.scrolllayout.ScrollLayout;
import com.yinglan.scrolllayout.content.ContentListView;

public class RiverwayInspectionHgyActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set in the constructor and nulled by unbind, which uses it to detect
   * a second call.
   */
  private RiverwayInspectionHgyActivity target;

  /**
   * The fourteen viewXxx fields keep each clickable view apart from the activity's own field.
   * unbind can then clear their listeners after it has already nulled the activity fields.
   */
  private View viewTvStart;

  private View viewIvEventReport;

  private View viewIvPhotoReport;

  private View viewTvPausGoon;

  private View viewTvEnd;

  private View viewIvLocal;

  private View viewIvHandService;

  private View viewIvBack;

  private View viewIvHeader;

  private View viewTvAddress;

  private View viewTvNearRivers;

  private View viewTvNotes;

  private View viewTvRecord;

  private View viewTvEvents;

  /**
   * Uses the window's decor view as the lookup root. It must run after the activity's content view
   * is set, otherwise the required lookups below fail.
   */
  public RiverwayInspectionHgyActivity_ViewBinding(RiverwayInspectionHgyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required, so a view missing from the layout, or of the wrong class, throws
   * during construction and no fields after it are assigned. No unbind is needed in that case,
   * because the binding is never returned.
   */
  public RiverwayInspectionHgyActivity_ViewBinding(final RiverwayInspectionHgyActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view. It is first found as a plain View, then cast for the field,
    // then stored and given a listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent from source and
    // ClassCastException-style errors when the view is another class. The string names the field
    // in that message.
    target.tvWeather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'tvWeather'", TextView.class);
    target.tvZsj = Utils.findRequiredViewAsType(source, R.id.tv_zsj, "field 'tvZsj'", TextView.class);
    target.tvZjl = Utils.findRequiredViewAsType(source, R.id.tv_zjl, "field 'tvZjl'", TextView.class);
    target.linInspInfo = Utils.findRequiredViewAsType(source, R.id.lin_insp_info, "field 'linInspInfo'", LinearLayout.class);
    target.linTap = Utils.findRequiredViewAsType(source, R.id.lin_tap, "field 'linTap'", LinearLayout.class);
    target.tvHlmc = Utils.findRequiredViewAsType(source, R.id.tv_hlmc, "field 'tvHlmc'", TextView.class);
    target.tvHdmc = Utils.findRequiredViewAsType(source, R.id.tv_hdmc, "field 'tvHdmc'", TextView.class);
    target.tvLength = Utils.findRequiredViewAsType(source, R.id.tv_length, "field 'tvLength'", TextView.class);
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    // For clickable views, lookup and cast are separate steps. The same View object is kept in
    // viewTvStart for listener removal, while the activity gets the TextView-typed reference.
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onClick'");
    target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
    viewTvStart = view;
    // DebouncingOnClickListener ignores a click that arrives before it has re-enabled itself on
    // the main thread. That enabled flag is shared by all such listeners, so two taps on different
    // buttons in the same frame deliver only the first. Every button here calls the same
    // target.onClick, which must tell them apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_event_report, "field 'ivEventReport' and method 'onClick'");
    // This view is cast to TextView despite its prefix, so the layout element for iv_event_report
    // must be a TextView or a subclass of it.
    target.ivEventReport = Utils.castView(view, R.id.iv_event_report, "field 'ivEventReport'", TextView.class);
    viewIvEventReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_photo_report, "field 'ivPhotoReport' and method 'onClick'");
    target.ivPhotoReport = Utils.castView(view, R.id.iv_photo_report, "field 'ivPhotoReport'", ImageView.class);
    viewIvPhotoReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_paus_goon, "field 'tvPausGoon' and method 'onClick'");
    target.tvPausGoon = Utils.castView(view, R.id.tv_paus_goon, "field 'tvPausGoon'", TextView.class);
    viewTvPausGoon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end, "field 'tvEnd' and method 'onClick'");
    target.tvEnd = Utils.castView(view, R.id.tv_end, "field 'tvEnd'", TextView.class);
    viewTvEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Plain fields such as linOperate get no listener and are not stored here, so unbind only
    // nulls them on the activity.
    target.linOperate = Utils.findRequiredViewAsType(source, R.id.lin_operate, "field 'linOperate'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_local, "field 'ivLocal' and method 'onClick'");
    target.ivLocal = Utils.castView(view, R.id.iv_local, "field 'ivLocal'", ImageView.class);
    viewIvLocal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hand_service, "field 'ivHandService' and method 'onClick'");
    target.ivHandService = Utils.castView(view, R.id.iv_hand_service, "field 'ivHandService'", ImageView.class);
    viewIvHandService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'ivHeader' and method 'onClick'");
    target.ivHeader = Utils.castView(view, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    viewIvHeader = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivGps = Utils.findRequiredViewAsType(source, R.id.iv_gps, "field 'ivGps'", ImageView.class);
    target.linGps = Utils.findRequiredViewAsType(source, R.id.lin_gps, "field 'linGps'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onClick'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    viewTvAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // mapView, scrollDownLayout and listView are only looked up. Their lifecycle and adapters are
    // left to the activity.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapView'", MapView.class);
    target.scrollDownLayout = Utils.findRequiredViewAsType(source, R.id.scroll_down_layout, "field 'scrollDownLayout'", ScrollLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ContentListView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_near_rivers, "field 'tvNearRivers' and method 'onClick'");
    target.tvNearRivers = Utils.castView(view, R.id.tv_near_rivers, "field 'tvNearRivers'", TextView.class);
    viewTvNearRivers = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_notes, "field 'tvNotes' and method 'onClick'");
    target.tvNotes = Utils.castView(view, R.id.tv_notes, "field 'tvNotes'", TextView.class);
    viewTvNotes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record, "field 'tvRecord' and method 'onClick'");
    target.tvRecord = Utils.castView(view, R.id.tv_record, "field 'tvRecord'", TextView.class);
    viewTvRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_events, "field 'tvEvents' and method 'onClick'");
    target.tvEvents = Utils.castView(view, R.id.tv_events, "field 'tvEvents'", TextView.class);
    viewTvEvents = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Must be called at most once, and only after a successful constructor call.
   */
  @Override
  public void unbind() {
    RiverwayInspectionHgyActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the check above fails on any later call, even though the steps below
    // continue through the local copy.
    this.target = null;

    // Nulling the activity's fields lets the views be collected even if the activity instance
    // outlives its layout.
    target.tvWeather = null;
    target.tvZsj = null;
    target.tvZjl = null;
    target.linInspInfo = null;
    target.linTap = null;
    target.tvHlmc = null;
    target.tvHdmc = null;
    target.tvLength = null;
    target.linTop = null;
    target.tvStart = null;
    target.ivEventReport = null;
    target.ivPhotoReport = null;
    target.tvPausGoon = null;
    target.tvEnd = null;
    target.linOperate = null;
    target.ivLocal = null;
    target.ivHandService = null;
    target.ivBack = null;
    target.ivHeader = null;
    target.ivGps = null;
    target.linGps = null;
    target.tvAddress = null;
    target.mapView = null;
    target.scrollDownLayout = null;
    target.listView = null;
    target.etSearch = null;
    target.tvNearRivers = null;
    target.tvNotes = null;
    target.tvRecord = null;
    target.tvEvents = null;

    // The listeners captured the constructor's target parameter, not this.target. Nulling the
    // field above does not stop them reaching the activity; detaching them here does. Each stored
    // view is then dropped so this object holds no views.
    viewTvStart.setOnClickListener(null);
    viewTvStart = null;
    viewIvEventReport.setOnClickListener(null);
    viewIvEventReport = null;
    viewIvPhotoReport.setOnClickListener(null);
    viewIvPhotoReport = null;
    viewTvPausGoon.setOnClickListener(null);
    viewTvPausGoon = null;
    viewTvEnd.setOnClickListener(null);
    viewTvEnd = null;
    viewIvLocal.setOnClickListener(null);
    viewIvLocal = null;
    viewIvHandService.setOnClickListener(null);
    viewIvHandService = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvHeader.setOnClickListener(null);
    viewIvHeader = null;
    viewTvAddress.setOnClickListener(null);
    viewTvAddress = null;
    viewTvNearRivers.setOnClickListener(null);
    viewTvNearRivers = null;
    viewTvNotes.setOnClickListener(null);
    viewTvNotes = null;
    viewTvRecord.setOnClickListener(null);
    viewTvRecord = null;
    viewTvEvents.setOnClickListener(null);
    viewTvEvents = null;
  }
}
