/*
 * Wires the views of AddXinJianXiangMuAnFangActivity's layout into the activity's fields by id.
 * Clicks on five views go to the activity's single onClick, which must tell them apart by view id.
 * The constructor must run after the activity's layout is set, because every lookup is required
 * and fails when an id is missing. unbind then nulls the fields and detaches the listeners, and it
 * may run only once.
 */
package com.cylario.sdhzz.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;

/**
 * Binds the form views of the 在建项目暗访 report and sends clicks on addView, btn_dz, tv_question,
 * tv_hedao and tv_commit to onClick.
 */
public class AddXinJianXiangMuAnFangActivity_ViewBinding implements Unbinder {
  /**
   * Null only after unbind; unbind uses this null to detect that it has already been called.
   */
  private AddXinJianXiangMuAnFangActivity target;

  /**
   * The clickable views are kept here, separate from the activity's fields, so unbind can remove
   * their listeners; btn_dz and tv_commit are held only here because no activity field is bound
   * for them.
   */
  private View addViewView;
  private View btnDzView;
  private View tvQuestionView;
  private View tvHedaoView;
  private View tvCommitView;

  public AddXinJianXiangMuAnFangActivity_ViewBinding(AddXinJianXiangMuAnFangActivity target) {
    // Searches from the window's decor view, so setContentView must already have run or every
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public AddXinJianXiangMuAnFangActivity_ViewBinding(final AddXinJianXiangMuAnFangActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the described field when the id is absent or
    // the view has a different class, so the layout and these fields must change together.
    target.mXHeader = Utils.findRequiredViewAsType(source, R.id.xheader1, "field 'mXHeader'", XHeader.class);
    target.mProjectTv = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'mProjectTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_hedao, "field 'mHeDaoTv' and method 'onClick'");
    target.mHeDaoTv = Utils.castView(view, R.id.tv_hedao, "field 'mHeDaoTv'", TextView.class);
    tvHedaoView = view;
    // The debouncing listener suppresses a second click that arrives before the first has been
    // handled, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_question, "field 'mQuestionTypeTv' and method 'onClick'");
    target.mQuestionTypeTv = Utils.castView(view, R.id.tv_question, "field 'mQuestionTypeTv'", TextView.class);
    tvQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etDz = Utils.findRequiredViewAsType(source, R.id.et_dz, "field 'etDz'", EditText.class);
    target.etDzLgtd = Utils.findRequiredViewAsType(source, R.id.et_dz_lgtd, "field 'etDzLgtd'", EditText.class);
    target.etDzLttd = Utils.findRequiredViewAsType(source, R.id.et_dz_lttd, "field 'etDzLttd'", EditText.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.et_des, "field 'mEditText'", EditText.class);
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
    target.imgContinter = Utils.findRequiredViewAsType(source, R.id.img_continter, "field 'imgContinter'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.addView, "field 'addView' and method 'onClick'");
    target.addView = Utils.castView(view, R.id.addView, "field 'addView'", ImageView.class);
    addViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_dz is bound only as a click source, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.btn_dz, "method 'onClick'");
    btnDzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddXinJianXiangMuAnFangActivity target = this.target;
    // A second unbind throws instead of silently returning, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity reference is dropped first, so this binding no longer keeps the activity
    // reachable.
    this.target = null;

    target.mXHeader = null;
    target.mProjectTv = null;
    target.mHeDaoTv = null;
    target.mQuestionTypeTv = null;
    target.etDz = null;
    target.etDzLgtd = null;
    target.etDzLttd = null;
    target.mEditText = null;
    target.horizontalScrollView = null;
    target.imgContinter = null;
    target.addView = null;

    // Each anonymous listener captures target, so a view that outlived the activity would
    // otherwise still hold it.
    addViewView.setOnClickListener(null);
    addViewView = null;
    btnDzView.setOnClickListener(null);
    btnDzView = null;
    tvQuestionView.setOnClickListener(null);
    tvQuestionView = null;
    tvHedaoView.setOnClickListener(null);
    tvHedaoView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
