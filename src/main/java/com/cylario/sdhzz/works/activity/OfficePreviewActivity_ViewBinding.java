/*
 * ButterKnife binding for OfficePreviewActivity: it fills the five view fields from the window's
 * decor view and sets them back to null on unbind.
 */
package com.cylario.sdhzz.works.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.SaleProgressView;
import com.cylario.sdhzz.widget.XHeader;
import com.github.barteksc.pdfviewer.PDFView;

public class OfficePreviewActivity_ViewBinding implements Unbinder {
  private OfficePreviewActivity target;

  public OfficePreviewActivity_ViewBinding(OfficePreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OfficePreviewActivity_ViewBinding(OfficePreviewActivity target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or has another type, so the bound layout must hold
    // all five views, the WebView and the PDFView included.
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    target.spv = Utils.findRequiredViewAsType(source, R.id.spv, "field 'spv'", SaleProgressView.class);
  }

  @Override
  public void unbind() {
    OfficePreviewActivity target = this.target;
    // target is cleared first, so unbind can succeed only once and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.webview = null;
    target.main = null;
    target.pdfView = null;
    target.spv = null;
  }
}
