/*
 * Connects a PreviewActivity to the views of its layout. The constructor looks up each required
 * view by id under a root view and stores it in the activity's matching field. For sixteen buttons
 * and the fullscreen image it also installs a debouncing click listener that passes the clicked
 * view to the activity's onViewClicked(View). Each of those seventeen clickable views is also kept
 * in a private field here, so unbind can detach its listener later. unbind clears every activity
 * field and every listener, and it can run only once per binding.
 */
package com.cylario.sdhzz.rivers.live;

import android.view.TextureView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;
import com.google.android.material.textfield.TextInputLayout;

public class PreviewActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It becomes null in unbind, which is how a repeated
   * unbind is detected.
   */
  private PreviewActivity target;

  /**
   * Each *ClickTarget field holds the view that received a listener, kept apart from the
   * activity's field. This lets unbind still reach the view after it has nulled the activity's
   * fields.
   */
  private View topLeftClickTarget;

  private View topClickTarget;

  private View topRightClickTarget;

  private View leftClickTarget;

  private View centerClickTarget;

  private View rightClickTarget;

  private View leftBottomClickTarget;

  private View bottomClickTarget;

  private View rightBottomClickTarget;

  private View nearClickTarget;

  private View farClickTarget;

  private View nearFocusClickTarget;

  private View farFocusClickTarget;

  private View liveCaptureClickTarget;

  private View liveRecordClickTarget;

  private View liveAudioClickTarget;

  private View fullscreenClickTarget;

  /**
   * Searches the window's decor view, so the activity's content view must already be set;
   * otherwise the first required lookup below fails.
   */
  public PreviewActivity_ViewBinding(PreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id is looked up under source, and every lookup is required and type-checked. The first
   * id that is missing, or bound to a view of another type, throws out of the constructor with a
   * message naming the field. Fields assigned before that point stay assigned and their listeners
   * stay installed.
   */
  public PreviewActivity_ViewBinding(final PreviewActivity target, View source) {
    this.target = target;

    // The same local is reused for each clickable view. It becomes the type-checked activity
    // field, the saved click target and the host of the listener.
    View view;
    target.textureView = Utils.findRequiredViewAsType(source, R.id.texture_view, "field 'textureView'", TextureView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.resultHintText = Utils.findRequiredViewAsType(source, R.id.result_hint_text, "field 'resultHintText'", TextView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
    target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.text_input_layout, "field 'textInputLayout'", TextInputLayout.class);
    // This four-step pattern repeats for every clickable view: find the view untyped, cast-check
    // it into the activity field, remember it for unbind, then attach the listener.
    view = Utils.findRequiredView(source, R.id.TopLeft, "field 'TopLeft' and method 'onViewClicked'");
    target.TopLeft = Utils.castView(view, R.id.TopLeft, "field 'TopLeft'", Button.class);
    topLeftClickTarget = view;
    // DebouncingOnClickListener swallows a click that comes in right after another debounced
    // click, before the main thread has re-enabled clicks. Two very fast taps therefore yield one
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All sixteen buttons and the fullscreen image call this same onViewClicked(View) with the
        // clicked view, so the activity can only tell them apart by that view.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.top, "field 'top' and method 'onViewClicked'");
    target.top = Utils.castView(view, R.id.top, "field 'top'", Button.class);
    topClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.TopRight, "field 'TopRight' and method 'onViewClicked'");
    target.TopRight = Utils.castView(view, R.id.TopRight, "field 'TopRight'", Button.class);
    topRightClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.Left, "field 'Left' and method 'onViewClicked'");
    target.Left = Utils.castView(view, R.id.Left, "field 'Left'", Button.class);
    leftClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.Center, "field 'Center' and method 'onViewClicked'");
    target.Center = Utils.castView(view, R.id.Center, "field 'Center'", Button.class);
    centerClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.Right, "field 'Right' and method 'onViewClicked'");
    target.Right = Utils.castView(view, R.id.Right, "field 'Right'", Button.class);
    rightClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.LeftBottom, "field 'LeftBottom' and method 'onViewClicked'");
    target.LeftBottom = Utils.castView(view, R.id.LeftBottom, "field 'LeftBottom'", Button.class);
    leftBottomClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.Bottom, "field 'Bottom' and method 'onViewClicked'");
    target.Bottom = Utils.castView(view, R.id.Bottom, "field 'Bottom'", Button.class);
    bottomClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.RightBottom, "field 'RightBottom' and method 'onViewClicked'");
    target.RightBottom = Utils.castView(view, R.id.RightBottom, "field 'RightBottom'", Button.class);
    rightBottomClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.near, "field 'near' and method 'onViewClicked'");
    target.near = Utils.castView(view, R.id.near, "field 'near'", Button.class);
    nearClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.far, "field 'far' and method 'onViewClicked'");
    target.far = Utils.castView(view, R.id.far, "field 'far'", Button.class);
    farClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.near_focus, "field 'nearFocus' and method 'onViewClicked'");
    target.nearFocus = Utils.castView(view, R.id.near_focus, "field 'nearFocus'", Button.class);
    nearFocusClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.far_focus, "field 'farFocus' and method 'onViewClicked'");
    target.farFocus = Utils.castView(view, R.id.far_focus, "field 'farFocus'", Button.class);
    farFocusClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // cloudArea is only located and type-checked. It gets no listener and so has no click-target
    // field.
    target.cloudArea = Utils.findRequiredViewAsType(source, R.id.cloud_area, "field 'cloudArea'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.liveCaptureBtn, "field 'liveCaptureBtn' and method 'onViewClicked'");
    target.liveCaptureBtn = Utils.castView(view, R.id.liveCaptureBtn, "field 'liveCaptureBtn'", Button.class);
    liveCaptureClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.liveRecordBtn, "field 'liveRecordBtn' and method 'onViewClicked'");
    target.liveRecordBtn = Utils.castView(view, R.id.liveRecordBtn, "field 'liveRecordBtn'", Button.class);
    liveRecordClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.liveAudioBtn, "field 'liveAudioBtn' and method 'onViewClicked'");
    target.liveAudioBtn = Utils.castView(view, R.id.liveAudioBtn, "field 'liveAudioBtn'", Button.class);
    liveAudioClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // playBack is a Button, but no listener is attached here, so its clicks never reach
    // onViewClicked. ControlLayout on the next line is likewise bound without a listener.
    target.playBack = Utils.findRequiredViewAsType(source, R.id.playBack, "field 'playBack'", Button.class);
    target.ControlLayout = Utils.findRequiredViewAsType(source, R.id.ControlLayout, "field 'ControlLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fullscreen, "field 'fullscreen' and method 'onViewClicked'");
    // fullscreen is cast to ImageView rather than Button, but it shares the same click handler as
    // the buttons.
    target.fullscreen = Utils.castView(view, R.id.fullscreen, "field 'fullscreen'", ImageView.class);
    fullscreenClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // Copying target into a local lets the binding be marked cleared first, while the activity's
    // fields can still be nulled through the local.
    PreviewActivity target = this.target;
    // A repeated unbind throws IllegalStateException instead of clearing again. Its click-target
    // fields are already null, so re-running the listener removal would fail anyway.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity must not use any of these fields until it is bound again.
    target.textureView = null;
    target.progressBar = null;
    target.resultHintText = null;
    target.frameLayout = null;
    target.textInputLayout = null;
    target.TopLeft = null;
    target.top = null;
    target.TopRight = null;
    target.Left = null;
    target.Center = null;
    target.Right = null;
    target.LeftBottom = null;
    target.Bottom = null;
    target.RightBottom = null;
    target.near = null;
    target.far = null;
    target.nearFocus = null;
    target.farFocus = null;
    target.cloudArea = null;
    target.liveCaptureBtn = null;
    target.liveRecordBtn = null;
    target.liveAudioBtn = null;
    target.playBack = null;
    target.ControlLayout = null;
    target.fullscreen = null;
    target.content = null;

    // Listeners are removed through the saved click targets, because the activity fields were just
    // nulled. Each anonymous listener captures target, so a listener left attached would keep the
    // activity reachable from its view.
    topLeftClickTarget.setOnClickListener(null);
    topLeftClickTarget = null;
    topClickTarget.setOnClickListener(null);
    topClickTarget = null;
    topRightClickTarget.setOnClickListener(null);
    topRightClickTarget = null;
    leftClickTarget.setOnClickListener(null);
    leftClickTarget = null;
    centerClickTarget.setOnClickListener(null);
    centerClickTarget = null;
    rightClickTarget.setOnClickListener(null);
    rightClickTarget = null;
    leftBottomClickTarget.setOnClickListener(null);
    leftBottomClickTarget = null;
    bottomClickTarget.setOnClickListener(null);
    bottomClickTarget = null;
    rightBottomClickTarget.setOnClickListener(null);
    rightBottomClickTarget = null;
    nearClickTarget.setOnClickListener(null);
    nearClickTarget = null;
    farClickTarget.setOnClickListener(null);
    farClickTarget = null;
    nearFocusClickTarget.setOnClickListener(null);
    nearFocusClickTarget = null;
    farFocusClickTarget.setOnClickListener(null);
    farFocusClickTarget = null;
    liveCaptureClickTarget.setOnClickListener(null);
    liveCaptureClickTarget = null;
    liveRecordClickTarget.setOnClickListener(null);
    liveRecordClickTarget = null;
    liveAudioClickTarget.setOnClickListener(null);
    liveAudioClickTarget = null;
    fullscreenClickTarget.setOnClickListener(null);
    fullscreenClickTarget = null;
  }
}
