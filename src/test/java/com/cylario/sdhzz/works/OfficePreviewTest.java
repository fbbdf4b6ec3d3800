/*
 * Tests attachment preview. In the first test the screen asks for confirmation, fetches the file
 * from the fake server, saves it and starts a viewer with the file's MIME type. In the second, a
 * problem detail screen lists an attachment under the name taken from its URL, and clicking the
 * attachment starts the preview with that name.
 */
package com.cylario.sdhzz.works;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;

import com.cylario.sdhzz.JobTest;
import com.cylario.sdhzz.works.activity.OfficePreviewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Preview an attachment: the file is fetched from the server and handed to a viewer */
public class OfficePreviewTest extends JobTest {

    @Test
    public void pdfIsDownloadedAndHandedToViewer() throws Exception {
        // A minimal PDF body, compared byte for byte with the saved file at the end.
        byte[] pdf = "%PDF-1.4\n1 0 obj<<>>endobj\ntrailer<<>>\n%%EOF\n".getBytes(StandardCharsets.US_ASCII);
        // Stored under docs/, so the fake server serves it at the base URL plus
        // /upload/docs/整改通知.pdf.
        server.uploads.put("docs/整改通知.pdf", pdf);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), OfficePreviewActivity.class)
                .putExtra("docName", "整改通知.pdf")
                .putExtra("docUrl", server.base() + "/upload/docs/整改通知.pdf");
        OfficePreviewActivity a = Robolectric.buildActivity(OfficePreviewActivity.class, open).setup().get();

        // The screen asks before downloading, and the question names the file.
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(String.valueOf(org.robolectric.Shadows.shadowOf(ask).getMessage()).contains("整改通知.pdf"));
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The viewer is started only after the download has finished.
        waitFor(() -> nextStarted(a) != null);

        Intent viewer = nextStarted(a);
        // The PDF file gives the viewer the type application/pdf.
        assertEquals("application/pdf", viewer.getType());
        assertTrue(a.isFinishing());
        // The file is saved in fencerdownload under external storage, named by the last path
        // segment of the viewer's URI.
        File saved = new File(Environment.getExternalStorageDirectory() + "/fencerdownload/",
                viewer.getData().getLastPathSegment());
        assertArrayEquals(pdf, Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void aProblemsDocumentOpensThePreviewUnderItsName() {
        loginAs("hz_lixia", "Hz@20240601");
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        com.alibaba.fastjson.JSONObject p = DailyManageTest.problem("x4a", "370102001", "整改未到位", "1", "2026-12-01 10:00:00");
        com.alibaba.fastjson.JSONObject doc = new com.alibaba.fastjson.JSONObject(true);
        doc.put("type", "4");
        doc.put("url", server.base() + "/upload/docs/整改通知.docx");
        // The attachment goes into the problem's fjlist before the problem is stored, so the
        // detail screen loads it with the problem.
        p.getJSONArray("fjlist").add(doc);
        server.list("dcProblems").add(p);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), com.cylario.sdhzz.works.activity.RcjgNewDetailActivity.class)
                .putExtra("id", "x4a").putExtra("type", "0").putExtra("checkType", "2");
        android.app.Activity detail = Robolectric.buildActivity(com.cylario.sdhzz.works.activity.RcjgNewDetailActivity.class, open).setup().get();
        android.view.ViewGroup files = detail.findViewById(com.cylario.sdhzz.R.id.img_continter);
        // One child view per attachment.
        waitFor(() -> files.getChildCount() == 1);
        // The shown name is the last part of the attachment's URL.
        assertEquals("整改通知.docx", texts(files).replace(" | ", ""));
        files.getChildAt(0).performClick();
        // The preview is started with the shown name as docName.
        assertEquals("整改通知.docx", nextStarted(detail).getStringExtra("docName"));
    }
}
