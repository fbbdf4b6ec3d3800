/*
 * Redirects without a layout. It reads the "type" and "id" extras, chooses the detail activity for
 * that type, starts it with the id under "bm" and finishes at once, so Back never returns to this
 * screen.
 */
package com.cylario.sdhzz.home.activity;

import android.content.Intent;
import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.rivers.activity.SsjcSkSqActivity;
import com.cylario.sdhzz.rivers.activity.SsjcSqActivity;
import com.cylario.sdhzz.rivers.activity.SsjcSzActivity;
import com.cylario.sdhzz.rivers.activity.SsjcYqActivity;
import com.cylario.sdhzz.rivers.activity.YhydBzActivity;
import com.cylario.sdhzz.rivers.activity.YhydQskActivity;
import com.cylario.sdhzz.rivers.activity.YhydSsxmActivity;
import com.cylario.sdhzz.rivers.activity.YhydSydActivity;
import com.cylario.sdhzz.rivers.activity.YhydSzActivity;

/**
 * 地图要素详情：按类型（type）打开对应的监测站 / 基础数据详情页，编码（id）作为 bm 传过去
 * （雨情、水情、水库水情、水质站按测站编码，水闸、泵站、取水口按工程编码，水源地、涉河项目按 id）
 */
public class MapDetailActivity extends BasePresentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String type = getIntent().getStringExtra("type");
        Class<?> target;
        // Types match only by exact label, so any other value, a misspelt one included, opens the
        // project screen.
        switch (type) {
            case "雨情":
                target = SsjcYqActivity.class;
                break;
            case "河道水情":
                target = SsjcSqActivity.class;
                break;
            case "水库水情":
                target = SsjcSkSqActivity.class;
                break;
            case "水闸":
                target = YhydSzActivity.class;
                break;
            case "泵站":
                target = YhydBzActivity.class;
                break;
            case "取水口":
                target = YhydQskActivity.class;
                break;
            case "水源地":
                target = YhydSydActivity.class;
                break;
            case "水质测站":
                target = SsjcSzActivity.class;
                break;
            default://涉河项目
                target = YhydSsxmActivity.class;
                break;
        }
        Intent intent = new Intent(context, target);
        // The id is forwarded unchanged, null included when the extra is absent.
        intent.putExtra("bm", getIntent().getStringExtra("id"));
        startActivity(intent);
        // Finishing right after startActivity keeps this blank activity out of the back stack.
        finish();
    }
}
