/*
 * Connects the activity's annotated view fields to the views of its layout and routes clicks on
 * the left and right labels to the activity's onClick. The constructor looks up each view by id
 * and assigns it to the matching field. unbind later clears those fields and the two click
 * listeners, and it may be called only once.
 */
package com.cylario.sdhzz.works.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.MyListView;
import com.cylario.sdhzz.widget.XHeader;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class AssesListActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which also marks the bindings as cleared.
   */
  private AssesListActivity target;

  /**
   * Kept so that unbind can remove the click listeners attached in the constructor.
   */
  private View leftView;
  private View rightView;

  /**
   * Uses the window's decor view as the root under which every id is looked up.
   */
  public AssesListActivity_ViewBinding(AssesListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AssesListActivity_ViewBinding(final AssesListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup requires the view to exist and to be of the stated type; the quoted text names
    // the field in the error raised otherwise.
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.mylistview, "field 'listview'", MyListView.class);
    target.storeHousePtrFrame = Utils.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'storeHousePtrFrame'", PtrFrameLayout.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.scolall = Utils.findRequiredViewAsType(source, R.id.scolall, "field 'scolall'", ScrollView.class);
    // One lookup serves both the field and the click binding, so the same view is cast into the
    // field and given the listener.
    view = Utils.findRequiredView(source, R.id.left, "field 'left' and method 'onClick'");
    target.left = Utils.castView(view, R.id.left, "field 'left'", TextView.class);
    leftView = view;
    // The debouncing listener ignores further taps until the current click has been handled. It
    // passes the tapped view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onClick'");
    target.right = Utils.castView(view, R.id.right, "field 'right'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linContent = Utils.findRequiredViewAsType(source, R.id.lin_content, "field 'linContent'", LinearLayout.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", TextView.class);
    target.twoName = Utils.findRequiredViewAsType(source, R.id.two_name, "field 'twoName'", TextView.class);
    target.twoScore = Utils.findRequiredViewAsType(source, R.id.two_score, "field 'twoScore'", TextView.class);
    target.oneName = Utils.findRequiredViewAsType(source, R.id.one_name, "field 'oneName'", TextView.class);
    target.oneScore = Utils.findRequiredViewAsType(source, R.id.one_score, "field 'oneScore'", TextView.class);
    target.threeName = Utils.findRequiredViewAsType(source, R.id.three_name, "field 'threeName'", TextView.class);
    target.threeScore = Utils.findRequiredViewAsType(source, R.id.three_score, "field 'threeScore'", TextView.class);
    target.twoImg = Utils.findRequiredViewAsType(source, R.id.two_img, "field 'twoImg'", ImageView.class);
    target.oneImg = Utils.findRequiredViewAsType(source, R.id.one_img, "field 'oneImg'", ImageView.class);
    target.threeImg = Utils.findRequiredViewAsType(source, R.id.three_img, "field 'threeImg'", ImageView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    AssesListActivity target = this.target;
    // A second call fails here instead of clearing fields of an activity that is already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views once it is torn down.
    target.xheader = null;
    target.listview = null;
    target.storeHousePtrFrame = null;
    target.main = null;
    target.scolall = null;
    target.left = null;
    target.date = null;
    target.right = null;
    target.linContent = null;
    target.nodata = null;
    target.twoName = null;
    target.twoScore = null;
    target.oneName = null;
    target.oneScore = null;
    target.threeName = null;
    target.threeScore = null;
    target.twoImg = null;
    target.oneImg = null;
    target.threeImg = null;
    target.imageView = null;

    // Detaching the listeners drops the anonymous classes that hold the activity, and then the
    // saved views are released.
    leftView.setOnClickListener(null);
    leftView = null;
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
