/*
 * Connects a PreviewFullActivity to its layout. The constructor fills six view fields from a root
 * view, each lookup required and type-checked, and attaches a debouncing click listener to the
 * fullscreen image that calls the activity's no-argument onViewClicked(). That image is also kept
 * in fullscreenClickTarget, so unbind can remove its listener after clearing the activity's
 * fields. unbind can run only once; a second call throws IllegalStateException because target is
 * already null.
 */
package com.cylario.sdhzz.rivers.live;

import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

public class PreviewFullActivity_ViewBinding implements Unbinder {
  private PreviewFullActivity target;

  private View fullscreenClickTarget;

  public PreviewFullActivity_ViewBinding(PreviewFullActivity target) {
    // Searches the decor view, so the content view must be set first, as
    // PreviewFullActivity.onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public PreviewFullActivity_ViewBinding(final PreviewFullActivity target, View source) {
    this.target = target;

    View view;
    target.textureView = Utils.findRequiredViewAsType(source, R.id.texture_view, "field 'textureView'", TextureView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.resultHintText = Utils.findRequiredViewAsType(source, R.id.result_hint_text, "field 'resultHintText'", TextView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.fullscreen, "field 'fullscreen' and method 'onViewClicked'");
    target.fullscreen = Utils.castView(view, R.id.fullscreen, "field 'fullscreen'", ImageView.class);
    fullscreenClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is dropped, because the activity's handler takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PreviewFullActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textureView = null;
    target.progressBar = null;
    target.resultHintText = null;
    target.frameLayout = null;
    target.content = null;
    target.fullscreen = null;

    // The listener captures target, so it is removed here to stop the view from keeping the
    // activity reachable.
    fullscreenClickTarget.setOnClickListener(null);
    fullscreenClickTarget = null;
  }
}
