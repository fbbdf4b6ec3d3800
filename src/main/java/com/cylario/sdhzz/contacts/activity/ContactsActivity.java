/*
 * Plain host screen that places a single ContactsFragment into its container the first time it is
 * created.
 */
package com.cylario.sdhzz.contacts.activity;

import android.os.Bundle;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.contacts.fragment.ContactsFragment;

/**
 * 通讯录（工作台 308 进入）：承载 ContactsFragment
 */
public class ContactsActivity extends BasePresentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must supply R.id.container before the transaction below runs.
        setContentView(R.layout.activity_contacts);
        // 重建时 FragmentManager 已恢复原来的 ContactsFragment，不再重复添加
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, ContactsFragment.newInstance())
                    .commit();
        }
    }
}
