/*
 * Attaches each view field of a ShxmRecordAdapter.ViewHolder to the matching child of a source
 * view, and clears those fields again on unbind. The constructor looks up every id with
 * Utils.findRequiredViewAsType, which fails if the view is missing or has the wrong type. unbind
 * can succeed only once, because it nulls the holder reference it checks.
 */
package com.cylario.sdhzz.works.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

public class ShxmRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards, which is how a repeated unbind is detected.
   */
  private ShxmRecordAdapter.ViewHolder target;

  public ShxmRecordAdapter$ViewHolder_ViewBinding(ShxmRecordAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each description names its field, so a missing or wrongly typed view in the row layout is
    // reported by field name.
    target.xmmc = Utils.findRequiredViewAsType(source, R.id.xmmc, "field 'xmmc'", TextView.class);
    target.reporttime = Utils.findRequiredViewAsType(source, R.id.reporttime, "field 'reporttime'", TextView.class);
    target.xmlx = Utils.findRequiredViewAsType(source, R.id.xmlx, "field 'xmlx'", TextView.class);
    target.xmxz = Utils.findRequiredViewAsType(source, R.id.xmxz, "field 'xmxz'", TextView.class);
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tvChange'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.reporterPersonTag = Utils.findRequiredViewAsType(source, R.id.reporter_person_tag, "field 'reporterPersonTag'", TextView.class);
    target.sl = Utils.findRequiredViewAsType(source, R.id.sl, "field 'sl'", TextView.class);
    target.tvSfxh = Utils.findRequiredViewAsType(source, R.id.tv_sfxh, "field 'tvSfxh'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    // The two LinearLayout fields bound last are the click areas the adapter attaches listeners
    // to.
    target.linSl = Utils.findRequiredViewAsType(source, R.id.lin_sl, "field 'linSl'", LinearLayout.class);
    target.linecontent = Utils.findRequiredViewAsType(source, R.id.linecontent, "field 'linecontent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShxmRecordAdapter.ViewHolder target = this.target;
    // A second unbind call throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the holder reference first makes the check above fail on any later call.
    this.target = null;

    target.xmmc = null;
    target.reporttime = null;
    target.xmlx = null;
    target.xmxz = null;
    target.tvChange = null;
    target.tvDelete = null;
    target.reporterPersonTag = null;
    target.sl = null;
    target.tvSfxh = null;
    target.tvDistance = null;
    target.linSl = null;
    target.linecontent = null;
  }
}
