package com.cylario.sdhzz.welcome;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.cylario.sdhzz.JobTest;
import com.cylario.sdhzz.login.activity.LoginActivity;
import com.cylario.sdhzz.welcome.activity.WelcomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** W1: splash → version check → public key → (nothing saved) the login screen */
public class WelcomeTest extends JobTest {

    @Test
    public void freshInstallGoesToLogin() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        advance(3000);
        waitFor(() -> nextStarted(activity) != null);
        Intent next = nextStarted(activity);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
