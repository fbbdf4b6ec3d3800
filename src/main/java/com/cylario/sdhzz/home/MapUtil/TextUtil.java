/*
 * Colors red, in a TextView's current text, each occurrence of each character of a given string,
 * then writes the result back to the view; any styling the text had is lost because it is rebuilt
 * from its plain string.
 */
package com.cylario.sdhzz.home.MapUtil;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.cylario.sdhzz.util.LogUtil;

public class TextUtil {

    public static void setText(TextView textView, String ext) { // "搜索"
        SpannableStringBuilder style = new SpannableStringBuilder(textView.getText().toString());

        String totalString = textView.getText().toString(); // 输入的字符串   [搜索站点名称]
        char[] exts = ext.toCharArray(); // 要匹配的文字数组
        for (int i = 0; i < exts.length; i++) {
            // indexOf from -1 searches from 0, and start++ steps past each hit; for text "abca"
            // and ext "a" the hits are 0 and 3, then start 4 exceeds lastIndexOf 3 and the loop
            // stops.
            for (int start = -1; start <= totalString.lastIndexOf(exts[i]); start++) {
                start = totalString.indexOf(exts[i], start);
                LogUtil.printD("TTTT", totalString + "+" + exts[i] + ":" + start);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.RED);
                if(start >= 0){
                    style.setSpan(foregroundColorSpan,start,start+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        textView.setText(style);
    }
}
