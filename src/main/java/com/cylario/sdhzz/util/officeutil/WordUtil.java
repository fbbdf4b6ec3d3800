/*
 * Turns a document into a simple HTML page with one paragraph element per paragraph, for showing
 * in a WebView. The constructor does all the work: it derives htmlPath, picks readDocx or readText
 * by extension, and passes the paragraphs to writeHtml. Any failure is only logged, so htmlPath is
 * set even when no HTML file was written.
 */
package com.cylario.sdhzz.util.officeutil;

import android.text.TextUtils;
import android.util.Xml;

import com.cylario.sdhzz.util.LogUtil;

import org.xmlpull.v1.XmlPullParser;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 文档转 HTML（给 WebView 显示）：在文档旁边生成同名 .html，路径放在 htmlPath。
 * docx 按段落取出文字（word/document.xml 里的 w:p / w:t），其他文件按 UTF-8 文本逐行显示。
 */
public class WordUtil {

    /**
     * 生成的 html 文件路径
     */
    public String htmlPath;

    public WordUtil(String docPath) {
        int dot = docPath.lastIndexOf(".");
        // The extension is cut only when the last dot comes after the last separator:
        // "/sd/a.b/report.docx" gives "/sd/a.b/report.html", while "/sd/a.b/README" keeps its
        // whole name and gives "/sd/a.b/README.html".
        htmlPath = (dot > docPath.lastIndexOf(File.separator) ? docPath.substring(0, dot) : docPath) + ".html";
        try {
            // The check ignores case, so ".DOCX" also goes through readDocx; every other file is
            // read as UTF-8 text.
            List<String> paragraphs = docPath.toLowerCase().endsWith(".docx") ? readDocx(docPath) : readText(docPath);
            writeHtml(new File(docPath).getName(), paragraphs);
        } catch (Exception e) {
            LogUtil.printE("WordUtil", "转换失败：" + e.getMessage());
        }
    }

    /**
     * docx：每个 w:p 一段，w:t 为文字，w:tab 为制表符，w:br 为换行
     */
    private List<String> readDocx(String docPath) throws Exception {
        List<String> paragraphs = new ArrayList<>();
        ZipFile zipFile = new ZipFile(docPath);
        try {
            ZipEntry entry = zipFile.getEntry("word/document.xml");
            InputStream is = zipFile.getInputStream(entry);
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(is, "UTF-8");
            // paragraph is null outside a w:p element, so tabs, breaks and text found outside any
            // paragraph are dropped.
            StringBuilder paragraph = null;
            boolean inText = false;
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                String name = parser.getName();
                if (event == XmlPullParser.START_TAG) {
                    if ("w:p".equals(name)) {
                        paragraph = new StringBuilder();
                    } else if ("w:t".equals(name)) {
                        inText = true;
                    } else if ("w:tab".equals(name) && paragraph != null) {
                        paragraph.append('\t');
                    } else if ("w:br".equals(name) && paragraph != null) {
                        paragraph.append('\n');
                    }
                } else if (event == XmlPullParser.TEXT) {
                    // Text counts only between a w:t start and end tag; runs holding
                    // <w:t>Ab</w:t>, <w:tab/> and <w:t>c</w:t> give the paragraph "Ab\tc".
                    if (inText && paragraph != null) {
                        paragraph.append(parser.getText());
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    if ("w:t".equals(name)) {
                        inText = false;
                    } else if ("w:p".equals(name) && paragraph != null) {
                        // An empty w:p still adds an empty string, so blank paragraphs stay as
                        // empty lines in the HTML.
                        paragraphs.add(paragraph.toString());
                        paragraph = null;
                    }
                }
                event = parser.next();
            }
            is.close();
        } finally {
            // The zip is closed even when parsing throws, and the exception then reaches the
            // constructor's catch.
            zipFile.close();
        }
        return paragraphs;
    }

    /**
     * 文本文件：每行一段
     */
    private List<String> readText(String docPath) throws Exception {
        List<String> paragraphs = new ArrayList<>();
        BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(docPath), StandardCharsets.UTF_8));
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                paragraphs.add(line);
            }
        } finally {
            reader.close();
        }
        return paragraphs;
    }

    private void writeHtml(String title, List<String> paragraphs) throws Exception {
        // Any file already at htmlPath is overwritten.
        Writer writer = new OutputStreamWriter(new FileOutputStream(htmlPath), StandardCharsets.UTF_8);
        try {
            writer.write("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                    + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                    + "<title>" + TextUtils.htmlEncode(title) + "</title></head><body>");
            for (String paragraph : paragraphs) {
                // htmlEncode escapes markup characters in the text, and pre-wrap keeps the tabs,
                // line breaks and repeated spaces the readers kept.
                writer.write("<p style=\"white-space:pre-wrap\">" + TextUtils.htmlEncode(paragraph) + "</p>");
            }
            writer.write("</body></html>");
        } finally {
            writer.close();
        }
    }
}
