/*
 * Wires each view of one HandPhotoListAdapter row into the matching field of its ViewHolder, and
 * later clears those fields again. ButterKnife.bind in the ViewHolder constructor reaches this
 * class, whose constructor looks up every id in the inflated row. unbind nulls every field and the
 * stored holder. The two calls pair up: construction comes first, then at most one unbind, because
 * a second unbind throws.
 */
package com.cylario.sdhzz.works.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.MyGridView;

public class HandPhotoListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding fills. It stays set until unbind, and its being null is
   * how a repeated unbind is detected.
   */
  private HandPhotoListAdapter.ViewHolder target;

  /**
   * Fills all of the holder's view fields from source in one pass. findRequiredViewAsType throws
   * if an id is missing from source or the view is not of the given class, so the row layout must
   * contain every id listed here with a compatible type. The quoted field name only appears in
   * that exception's message.
   */
  public HandPhotoListAdapter$ViewHolder_ViewBinding(HandPhotoListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgUser = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'imgUser'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvDz = Utils.findRequiredViewAsType(source, R.id.tv_dz, "field 'tvDz'", TextView.class);
    target.tvHlmc = Utils.findRequiredViewAsType(source, R.id.tv_hlmc, "field 'tvHlmc'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvMs = Utils.findRequiredViewAsType(source, R.id.tv_ms, "field 'tvMs'", TextView.class);
    target.xmhh = Utils.findRequiredViewAsType(source, R.id.xmhh, "field 'xmhh'", ImageView.class);
    target.linImgFirst = Utils.findRequiredViewAsType(source, R.id.lin_img_first, "field 'linImgFirst'", LinearLayout.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
    target.linImgDouble = Utils.findRequiredViewAsType(source, R.id.lin_img_double, "field 'linImgDouble'", LinearLayout.class);
    target.xmhh1 = Utils.findRequiredViewAsType(source, R.id.xmhh1, "field 'xmhh1'", ImageView.class);
    target.xmhh2 = Utils.findRequiredViewAsType(source, R.id.xmhh2, "field 'xmhh2'", ImageView.class);
    target.xmhh3 = Utils.findRequiredViewAsType(source, R.id.xmhh3, "field 'xmhh3'", ImageView.class);
    target.linImgThree = Utils.findRequiredViewAsType(source, R.id.lin_img_three, "field 'linImgThree'", LinearLayout.class);
    target.imgZan = Utils.findRequiredViewAsType(source, R.id.img_zan, "field 'imgZan'", ImageView.class);
    target.zan = Utils.findRequiredViewAsType(source, R.id.zan, "field 'zan'", TextView.class);
    target.linZan = Utils.findRequiredViewAsType(source, R.id.lin_zan, "field 'linZan'", LinearLayout.class);
    target.imgPl = Utils.findRequiredViewAsType(source, R.id.img_pl, "field 'imgPl'", ImageView.class);
    target.pl = Utils.findRequiredViewAsType(source, R.id.pl, "field 'pl'", TextView.class);
    target.linPl = Utils.findRequiredViewAsType(source, R.id.lin_pl, "field 'linPl'", LinearLayout.class);
    // Progress bar ids and field names do not line up one to one: toolbar_pro1 goes to
    // toolbarPro1, but toolbar_pro2, toolbar_pro3 and toolbar_pro4 go to toolbarPro12,
    // toolbarPro13 and toolbarPro14.
    target.toolbarPro1 = Utils.findRequiredViewAsType(source, R.id.toolbar_pro1, "field 'toolbarPro1'", ProgressBar.class);
    target.toolbarPro12 = Utils.findRequiredViewAsType(source, R.id.toolbar_pro2, "field 'toolbarPro12'", ProgressBar.class);
    target.toolbarPro13 = Utils.findRequiredViewAsType(source, R.id.toolbar_pro3, "field 'toolbarPro13'", ProgressBar.class);
    target.toolbarPro14 = Utils.findRequiredViewAsType(source, R.id.toolbar_pro4, "field 'toolbarPro14'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    HandPhotoListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before the fields, so the null check above fails on any later
    // call.
    this.target = null;

    target.imgUser = null;
    target.tvUsername = null;
    target.tvDz = null;
    target.tvHlmc = null;
    target.tvDate = null;
    target.tvMs = null;
    target.xmhh = null;
    target.linImgFirst = null;
    target.gridview = null;
    target.linImgDouble = null;
    target.xmhh1 = null;
    target.xmhh2 = null;
    target.xmhh3 = null;
    target.linImgThree = null;
    target.imgZan = null;
    target.zan = null;
    target.linZan = null;
    target.imgPl = null;
    target.pl = null;
    target.linPl = null;
    target.toolbarPro1 = null;
    target.toolbarPro12 = null;
    target.toolbarPro13 = null;
    target.toolbarPro14 = null;
  }
}
