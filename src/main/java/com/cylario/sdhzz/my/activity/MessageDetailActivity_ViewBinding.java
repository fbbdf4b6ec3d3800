/*
 * Binds the header, empty-state text and list of a MessageDetailActivity into its fields and nulls
 * them on unbind, which works once per binding.
 */
package com.cylario.sdhzz.my.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;

public class MessageDetailActivity_ViewBinding implements Unbinder {
  private MessageDetailActivity target;

  public MessageDetailActivity_ViewBinding(MessageDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageDetailActivity_ViewBinding(MessageDetailActivity target, View source) {
    this.target = target;

    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    // Each required lookup fails with an error naming the field if its id is absent or the view
    // has another type, so the layout must keep these ids and view types.
    target.noTaskImage = Utils.findRequiredViewAsType(source, R.id.noTask_image, "field 'noTaskImage'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
  }

  @Override
  public void unbind() {
    MessageDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.noTaskImage = null;
    target.listView = null;
  }
}
