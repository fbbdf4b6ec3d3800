/*
 * Follows the manual entry on the Mine tab through to the PDF viewer page and on to the download.
 * The test first checks that the server really serves a PDF at the URL in the intent. It then
 * checks that the viewer loads the bundled HTML page with that URL in the query string. Finally,
 * the header's right-hand text must pass the same URL to the document preview.
 */
package com.cylario.sdhzz.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.cylario.sdhzz.JobTest;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.home.MainTest;
import com.cylario.sdhzz.home.activity.MainActivity;
import com.cylario.sdhzz.home.activity.PdfHtmlActivity;
import com.cylario.sdhzz.my.fragment.MyNewFragment;
import com.cylario.sdhzz.works.activity.OfficePreviewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The operation manual — the PDF opened in the viewer page, "下载" hands it to the document preview */
public class ManualTest extends JobTest {

    @Test
    public void manualOpensInViewerAndDownloads() throws Exception {
        MainActivity main = MainTest.openMain();
        main.findViewById(R.id.btn_my).performClick();
        advance(1);
        View mine = MainTest.fragment(main, MyNewFragment.class).getView();
        waitFor(() -> "张河长".equals(((TextView) mine.findViewById(R.id.tv_user_name)).getText().toString()));
        // Clears earlier starts, so nextStarted returns the screen the manual entry opens.
        shadowOf(main).clearNextStartedActivities();
        mine.findViewById(R.id.tv_czsc).performClick();
        Intent intent = nextStarted(main);
        String url = intent.getStringExtra("url");
        assertEquals(server.base() + "/upload/manual/czsc.pdf", url);
        try (InputStream pdf = new URL(url).openStream()) { // the stand-in serves the manual there
            // Reads only the first four bytes and compares them as ASCII with the PDF header.
            assertEquals("%PDF", new String(pdf.readNBytes(4), StandardCharsets.US_ASCII));
        }
        PdfHtmlActivity manual = Robolectric.buildActivity(PdfHtmlActivity.class, intent).setup().get();
        assertTrue(texts(manual.getWindow().getDecorView()).contains("操作手册"));
        WebView web = manual.findViewById(R.id.webview);
        // The whole PDF URL follows the "?" of the local asset page, unencoded.
        assertEquals("file:///android_asset/index.html?" + url, shadowOf(web).getLastLoadedUrl());

        // The header's right-hand text serves as the download action.
        manual.findViewById(R.id.xheader_right_text).performClick();
        Intent download = nextStarted(manual);
        assertEquals(OfficePreviewActivity.class.getName(), download.getComponent().getClassName());
        assertEquals(url, download.getStringExtra("docUrl"));
        // Only the suffix is checked; whatever precedes "_czsc.pdf" in the name may vary.
        assertTrue(download.getStringExtra("docName").endsWith("_czsc.pdf"));
    }
}
