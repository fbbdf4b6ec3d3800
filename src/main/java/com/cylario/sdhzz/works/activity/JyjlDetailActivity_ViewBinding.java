/*
 * Binds JyjlDetailActivity's header, text views and layouts by id, and sends clicks on the like
 * and comment layouts to the activity's onClick. Each lookup is required and throws with the field
 * name if the view is absent or has the wrong type. Only the two clickable views are kept in
 * private fields so that unbind can remove their listeners. unbind nulls the target first, so it
 * can succeed once, and then clears every bound field on the activity.
 */
package com.cylario.sdhzz.works.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;

public class JyjlDetailActivity_ViewBinding implements Unbinder {
  private JyjlDetailActivity target;

  private View zanView;
  private View plView;

  /**
   * Searches the window decor view, so the content view must be set first, as onCreate does before
   * ButterKnife.bind.
   */
  public JyjlDetailActivity_ViewBinding(JyjlDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JyjlDetailActivity_ViewBinding(final JyjlDetailActivity target, View source) {
    this.target = target;

    View view;
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    // One lookup serves both the field and the click handler, hence the combined description in
    // the error message.
    view = Utils.findRequiredView(source, R.id.zan, "field 'zan' and method 'onClick'");
    target.zan = Utils.castView(view, R.id.zan, "field 'zan'", LinearLayout.class);
    zanView = view;
    // The debouncing listener lets only one tap through per posted re-enable, so a rapid double
    // tap shows the toast once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pl, "field 'pl' and method 'onClick'");
    target.pl = Utils.castView(view, R.id.pl, "field 'pl'", LinearLayout.class);
    plView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // main has no handler, so it is only assigned and not tracked for unbind.
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    JyjlDetailActivity target = this.target;
    // A second unbind throws here instead of reaching the nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.title = null;
    target.name = null;
    target.date = null;
    target.tvType = null;
    target.content = null;
    target.zan = null;
    target.pl = null;
    target.main = null;

    // Removing the listeners drops their hold on the activity through the captured target.
    zanView.setOnClickListener(null);
    zanView = null;
    plView.setOnClickListener(null);
    plView = null;
  }
}
