/*
 * Finds the eight @BindView fields of TaskActivityNew in a root view by their ids, casts each to
 * its declared type, and sets them to null on unbind. The Unbinder that ButterKnife.bind returns
 * in the activity's onCreate is this object.
 */
package com.cylario.sdhzz.works.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.viewpager.CustomViewPager;
import com.cylario.sdhzz.widget.XHeader;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class TaskActivityNew_ViewBinding implements Unbinder {
  private TaskActivityNew target;

  /**
   * Searches the window's decor view, so the layout must already be set. A missing id or a view of
   * the wrong type throws, and the error names the quoted field.
   */
  public TaskActivityNew_ViewBinding(TaskActivityNew target) {
    this(target, target.getWindow().getDecorView());
  }

  public TaskActivityNew_ViewBinding(TaskActivityNew target, View source) {
    this.target = target;

    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.todoNum = Utils.findRequiredViewAsType(source, R.id.todo_num, "field 'todoNum'", TextView.class);
    target.doingNum = Utils.findRequiredViewAsType(source, R.id.doing_num, "field 'doingNum'", TextView.class);
    target.doneNum = Utils.findRequiredViewAsType(source, R.id.done_num, "field 'doneNum'", TextView.class);
    target.viewpagertab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'viewpagertab'", SmartTabLayout.class);
    target.topNum = Utils.findRequiredViewAsType(source, R.id.top_num, "field 'topNum'", FrameLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", CustomViewPager.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TaskActivityNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.todoNum = null;
    target.doingNum = null;
    target.doneNum = null;
    target.viewpagertab = null;
    target.topNum = null;
    target.viewpager = null;
    target.main = null;
  }
}
