package com.cylario.sdhzz.login;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.android.mylibrary.utils.SPUtil;
import com.cylario.sdhzz.JobTest;
import com.cylario.sdhzz.MyApplication;
import com.cylario.sdhzz.home.activity.MainActivity;

import org.junit.Test;

/** L1: log in with account and password, the identity picked when the user has several */
public class LoginTest extends JobTest {

    @Test
    public void loginOpensMainScreenAndSavesTheUser() {
        Intent next = loginAs("xcy_licheng", "Xc@20240602");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("u1002", SPUtil.get(MyApplication.get(), "userid", ""));
        assertEquals("2", SPUtil.get(MyApplication.get(), "sfflag", ""));
    }
}
