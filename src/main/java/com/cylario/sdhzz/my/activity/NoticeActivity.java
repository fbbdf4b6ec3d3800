/*
 * Builds a presenter-backed activity that loads the personal-info layout and then finishes at
 * once, so it closes as soon as it opens.
 */
package com.cylario.sdhzz.my.activity;

import android.os.Bundle;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.my.presenter.PersionalInfoPresent;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(PersionalInfoPresent.class)
public class NoticeActivity extends BasePresentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_new);
        finish();
    }
}
