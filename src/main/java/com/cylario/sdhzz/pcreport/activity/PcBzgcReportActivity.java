/*
 * Reuses the whole channel-structure survey screen and changes only the header title.
 */
package com.cylario.sdhzz.pcreport.activity;

import android.os.Bundle;

/**
 * 泵站工程调查表上报。表单与渡槽工程调查表相同（同一组控件，PcBzgcReportActivity_ViewBinding 绑定的字段、
 * 控件 id 和点击都与渡槽的一致），上报时类型编码取 Intent 的 "type"（7），只是标题不同。
 */
public class PcBzgcReportActivity extends PcDcgcReportActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run after super.onCreate, whose setup has to leave xheader non-null by this point.
        xheader.setTitle("泵站工程调查表");
    }
}
