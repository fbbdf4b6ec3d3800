/*
 * Seeds two news items and opens the news list to check that the newest comes first. It then opens
 * the article and follows its URL: the article's WebView must load that URL, and fetching the URL
 * from the fake server must return the item's body.
 */
package com.cylario.sdhzz.works;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cylario.sdhzz.JobTest;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.works.activity.NewsListActivity;
import com.cylario.sdhzz.works.activity.PolicyDetailNewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** News list (Work code 309) → article */
public class NewsTest extends JobTest {

    /**
     * Builds a news record with a fixed source and an empty photo.
     */
    private static JSONObject news(String id, String title, String time, String body) {
        JSONObject n = new JSONObject(true);
        n.put("id", id);
        n.put("title", title);
        n.put("source", "省河长办");
        n.put("newstime", time);
        n.put("photo", "");
        n.put("body", body);
        return n;
    }

    @Test
    public void newsListNewestFirstOpensArticle() throws Exception {
        loginAs("hz_lixia", "Hz@20240601");
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        server.list("news").add(news("k14a", "全省河湖清四乱推进会召开", "2026-11-02", "会议部署清四乱工作"));
        // The newer item is added second, so the order checked below comes from the screen, not
        // from insertion.
        server.list("news").add(news("k14b", "小清河开展春季巡河", "2026-12-01", "春季巡河全面展开"));

        NewsListActivity list = Robolectric.buildActivity(NewsListActivity.class).setup().get();
        ListView lv = list.findViewById(R.id.listview);
        waitFor(() -> lv.getAdapter().getCount() >= 2);
        View first = lv.getAdapter().getView(0, null, lv);
        assertEquals("小清河开展春季巡河", ((TextView) first.findViewById(R.id.policy_title)).getText().toString());
        assertEquals(View.GONE, list.findViewById(R.id.nodata).getVisibility());

        // Clicking policy_2 in the row opens the article screen.
        first.findViewById(R.id.policy_2).performClick();
        Intent open = nextStarted(list);
        assertEquals(PolicyDetailNewActivity.class.getName(), open.getComponent().getClassName());
        String url = open.getStringExtra("url");
        // The article URL carries the logged-in user's id.
        assertTrue(url, url.contains("userDevBean.telphone=u1001"));

        PolicyDetailNewActivity article = Robolectric.buildActivity(PolicyDetailNewActivity.class, open).setup().get();
        assertEquals(url, shadowOf((WebView) article.findViewById(R.id.webview)).getLastLoadedUrl());
        assertTrue(texts(article.findViewById(R.id.xheader)).contains("新闻动态"));
        // Robolectric's WebView only records the URL it was given and renders nothing, so the body
        // is checked by fetching the URL directly.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("春季巡河全面展开"));
        }
    }
}
