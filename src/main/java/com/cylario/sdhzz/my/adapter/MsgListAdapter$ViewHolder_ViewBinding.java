/*
 * Fills a message-row holder's view fields from an inflated row and clears them again. The
 * constructor looks up each view by id in the source view and casts it to its field type. unbind()
 * drops the holder reference first and then nulls every field, so it can run only once per
 * binding.
 */
package com.cylario.sdhzz.my.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

public class MsgListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MsgListAdapter.ViewHolder target;

  /**
   * Each lookup names its field in the text argument, so a layout missing one of these ids fails
   * at bind time and the error names the field.
   */
  public MsgListAdapter$ViewHolder_ViewBinding(MsgListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.msgTime = Utils.findRequiredViewAsType(source, R.id.msg_time, "field 'msgTime'", TextView.class);
    target.msgTitleImg = Utils.findRequiredViewAsType(source, R.id.msg_title_img, "field 'msgTitleImg'", ImageView.class);
    target.msgTypeTxt1 = Utils.findRequiredViewAsType(source, R.id.msg_type_txt1, "field 'msgTypeTxt1'", TextView.class);
    target.msgContent = Utils.findRequiredViewAsType(source, R.id.msg_content, "field 'msgContent'", TextView.class);
    target.msgEventTitle = Utils.findRequiredViewAsType(source, R.id.msg_event_title, "field 'msgEventTitle'", TextView.class);
    target.msgEventRiver = Utils.findRequiredViewAsType(source, R.id.msg_event_river, "field 'msgEventRiver'", TextView.class);
    target.msgEventStatus = Utils.findRequiredViewAsType(source, R.id.msg_event_status, "field 'msgEventStatus'", TextView.class);
    target.msgLay = Utils.findRequiredViewAsType(source, R.id.msg_lay, "field 'msgLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MsgListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the holder from holding on to views of a row that is no longer
    // used.
    target.msgTime = null;
    target.msgTitleImg = null;
    target.msgTypeTxt1 = null;
    target.msgContent = null;
    target.msgEventTitle = null;
    target.msgEventRiver = null;
    target.msgEventStatus = null;
    target.msgLay = null;
  }
}
