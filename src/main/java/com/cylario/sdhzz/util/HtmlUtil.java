/*
 * Removes markup from text sent by the server: script and style blocks go first, then every
 * remaining tag, and the result is trimmed.
 */
package com.cylario.sdhzz.util;

import java.util.regex.Pattern;

/**
 * 服务端带 HTML 标签的文字（如各级河长职务）去掉标签后显示
 */
public class HtmlUtil {

    private static final Pattern SCRIPT = Pattern.compile("<script[^>]*?>[\\s\\S]*?</script>", Pattern.CASE_INSENSITIVE);
    private static final Pattern STYLE = Pattern.compile("<style[^>]*?>[\\s\\S]*?</style>", Pattern.CASE_INSENSITIVE);
    private static final Pattern TAG = Pattern.compile("<[^>]+>", Pattern.CASE_INSENSITIVE);

    /**
     * 去掉 script、style 块和所有标签
     */
    public static String delHTMLTag(String htmlStr) {
        // Whole blocks are removed first because their inner text would remain if only the tags
        // were stripped; the lazy match stops at the first closing tag.
        htmlStr = SCRIPT.matcher(htmlStr).replaceAll("");
        htmlStr = STYLE.matcher(htmlStr).replaceAll("");
        htmlStr = TAG.matcher(htmlStr).replaceAll("");
        // Entities such as &nbsp; are left unchanged, and a null input throws at the first
        // matcher.
        return htmlStr.trim();
    }
}
