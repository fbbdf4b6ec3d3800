/*
 * Connects SetActivity's layout to its fields. The constructor looks up each required view under
 * the source root, casts it to the declared widget type and stores it on the target. For seven
 * clickable rows it also installs a debouncing listener that forwards the click to the single
 * target.onClick. Those seven views are kept in this binder's own fields so that unbind can detach
 * their listeners later. unbind runs once, after binding; it nulls the target's view fields and
 * the kept views so the activity stops holding layout references.
 */
package com.cylario.sdhzz.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;

public class SetActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; a null here afterwards marks the binding as cleared, which is what the
   * check in unbind tests.
   */
  private SetActivity target;

  /**
   * Kept apart from target.changephone because unbind nulls the target's field first and still
   * needs this view to remove its listener.
   */
  private View viewChangephone;

  private View viewPassword;

  private View viewClearcache;

  private View viewAbout;

  private View viewExit;

  private View viewYsxy;

  private View viewYhzn;

  public SetActivity_ViewBinding(SetActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text only names the field in that error.
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.phoneTxt = Utils.findRequiredViewAsType(source, R.id.phone_txt, "field 'phoneTxt'", TextView.class);
    // Rows that handle clicks are fetched as a plain View first, so the same reference can be cast
    // into the field and also kept for listener removal.
    view = Utils.findRequiredView(source, R.id.changephone, "field 'changephone' and method 'onClick'");
    target.changephone = Utils.castView(view, R.id.changephone, "field 'changephone'", LinearLayout.class);
    viewChangephone = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one, so a quick double tap reaches onClick once. SetActivity.onClick must tell the rows
    // apart by view id, because all seven share it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.password, "field 'password' and method 'onClick'");
    target.password = Utils.castView(view, R.id.password, "field 'password'", LinearLayout.class);
    viewPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Switches, labels and rows without a click handler are bound only as fields, so unbind never
    // has to touch listeners on them.
    target.msgtipSwitch = Utils.findRequiredViewAsType(source, R.id.msgtip_switch, "field 'msgtipSwitch'", Switch.class);
    target.updataSwitch = Utils.findRequiredViewAsType(source, R.id.updata_switch, "field 'updataSwitch'", Switch.class);
    target.cacheSize = Utils.findRequiredViewAsType(source, R.id.cache_size, "field 'cacheSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clearcache, "field 'clearcache' and method 'onClick'");
    target.clearcache = Utils.castView(view, R.id.clearcache, "field 'clearcache'", LinearLayout.class);
    viewClearcache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.versoinCode = Utils.findRequiredViewAsType(source, R.id.versoin_code, "field 'versoinCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.about, "field 'about' and method 'onClick'");
    target.about = Utils.castView(view, R.id.about, "field 'about'", LinearLayout.class);
    viewAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.suggestion = Utils.findRequiredViewAsType(source, R.id.suggestion, "field 'suggestion'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.exit, "field 'exit' and method 'onClick'");
    target.exit = Utils.castView(view, R.id.exit, "field 'exit'", LinearLayout.class);
    viewExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ysxy, "field 'ysxy' and method 'onClick'");
    target.ysxy = Utils.castView(view, R.id.ysxy, "field 'ysxy'", LinearLayout.class);
    viewYsxy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yhzn, "field 'yhzn' and method 'onClick'");
    target.yhzn = Utils.castView(view, R.id.yhzn, "field 'yhzn'", LinearLayout.class);
    viewYhzn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvNewVerTag = Utils.findRequiredViewAsType(source, R.id.tv_newVerTag, "field 'tvNewVerTag'", TextView.class);
    target.ivPhoneLine = Utils.findRequiredViewAsType(source, R.id.iv_phone_line, "field 'ivPhoneLine'", ImageView.class);
  }

  @Override
  public void unbind() {
    SetActivity target = this.target;
    // A second unbind call fails here instead of calling setOnClickListener on listener views that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binder drops its activity reference; the rest
    // of the method works on the local copy.
    this.target = null;

    target.xheader = null;
    target.phoneTxt = null;
    target.changephone = null;
    target.password = null;
    target.msgtipSwitch = null;
    target.updataSwitch = null;
    target.cacheSize = null;
    target.clearcache = null;
    target.versoinCode = null;
    target.about = null;
    target.suggestion = null;
    target.exit = null;
    target.main = null;
    target.ysxy = null;
    target.yhzn = null;
    target.tvNewVerTag = null;
    target.ivPhoneLine = null;

    // Detaching matters because each anonymous listener captures target; a view that outlives the
    // activity would otherwise keep it reachable.
    viewChangephone.setOnClickListener(null);
    viewChangephone = null;
    viewPassword.setOnClickListener(null);
    viewPassword = null;
    viewClearcache.setOnClickListener(null);
    viewClearcache = null;
    viewAbout.setOnClickListener(null);
    viewAbout = null;
    viewExit.setOnClickListener(null);
    viewExit = null;
    viewYsxy.setOnClickListener(null);
    viewYsxy = null;
    viewYhzn.setOnClickListener(null);
    viewYhzn = null;
  }
}
