package com.cylario.sdhzz.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.cylario.sdhzz.JobTest;
import com.cylario.sdhzz.MyApplication;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.home.activity.PdfHtmlActivity;
import com.cylario.sdhzz.works.activity.OfficePreviewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** U6: the operation manual — the PDF opened in the viewer page, "下载" hands it to the document preview */
public class ManualTest extends JobTest {

    @Test
    public void manualOpensInViewerAndDownloads() {
        String url = server.base() + "/sdhzsys/upload/manual/czsc.pdf";
        // as MyNewFragment opens it from 操作手册
        Intent intent = new Intent(MyApplication.get(), PdfHtmlActivity.class).putExtra("title", "操作手册").putExtra("url", url);
        PdfHtmlActivity manual = Robolectric.buildActivity(PdfHtmlActivity.class, intent).setup().get();
        assertTrue(texts(manual.getWindow().getDecorView()).contains("操作手册"));
        WebView web = manual.findViewById(R.id.webview);
        assertEquals("file:///android_asset/index.html?" + url, shadowOf(web).getLastLoadedUrl());

        manual.findViewById(R.id.xheader_right_text).performClick();
        Intent download = nextStarted(manual);
        assertEquals(OfficePreviewActivity.class.getName(), download.getComponent().getClassName());
        assertEquals(url, download.getStringExtra("docUrl"));
        assertTrue(download.getStringExtra("docName").endsWith("_czsc.pdf"));
    }
}
