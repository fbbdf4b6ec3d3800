/*
 * Connects each field of ClearEventRecordAdapter.ViewHolder to its view inside one inflated row,
 * and later disconnects them. The constructor runs when ButterKnife.bind is called from the
 * holder's constructor. It looks up thirteen views by id in the source row and checks each against
 * the expected class. unbind may run only once: a second call finds the target already cleared and
 * throws.
 */
package com.cylario.sdhzz.works.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.RoundAngleImageView;

public class ClearEventRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind; null afterwards marks the bindings as cleared.
     */
    private ClearEventRecordAdapter.ViewHolder target;

    public ClearEventRecordAdapter$ViewHolder_ViewBinding(ClearEventRecordAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the row layout or the view is not of the
        // given class, and the quoted field name goes into that error message. The tv_delete and
        // tv_change ids below feed fields whose names differ from the ids.
        target.eventimg = Utils.findRequiredViewAsType(source, R.id.eventimg, "field 'eventimg'", RoundAngleImageView.class);
        target.eventSrc = Utils.findRequiredViewAsType(source, R.id.eventSrc, "field 'eventSrc'", ImageView.class);
        target.eventitle = Utils.findRequiredViewAsType(source, R.id.eventitle, "field 'eventitle'", TextView.class);
        target.reporttime = Utils.findRequiredViewAsType(source, R.id.reporttime, "field 'reporttime'", TextView.class);
        target.hdmc = Utils.findRequiredViewAsType(source, R.id.hdmc, "field 'hdmc'", TextView.class);
        target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDel'", TextView.class);
        target.tvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tvChange'", TextView.class);
        target.reporterPersonTag = Utils.findRequiredViewAsType(source, R.id.reporter_person_tag, "field 'reporterPersonTag'", TextView.class);
        target.reportname = Utils.findRequiredViewAsType(source, R.id.reportname, "field 'reportname'", TextView.class);
        target.tvdistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvdistance'", TextView.class);
        target.tvSfxh = Utils.findRequiredViewAsType(source, R.id.tv_sfxh, "field 'tvSfxh'", TextView.class);
        target.xh = Utils.findRequiredViewAsType(source, R.id.xh, "field 'xh'", TextView.class);
        target.linecontent = Utils.findRequiredViewAsType(source, R.id.linecontent, "field 'linecontent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ClearEventRecordAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are nulled, so a repeated call fails at the
        // check above instead of clearing a second time.
        this.target = null;

        // Nulling every field lets the holder stop referencing the row's views once the row is
        // discarded.
        target.eventimg = null;
        target.eventSrc = null;
        target.eventitle = null;
        target.reporttime = null;
        target.hdmc = null;
        target.tvDel = null;
        target.tvChange = null;
        target.reporterPersonTag = null;
        target.reportname = null;
        target.tvdistance = null;
        target.tvSfxh = null;
        target.xh = null;
        target.linecontent = null;
    }
}
