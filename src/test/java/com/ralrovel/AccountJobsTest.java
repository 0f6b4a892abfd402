package com.ralrovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Issue 8: the start screen and the account jobs, driven as a person would. */
public class AccountJobsTest extends AppHost {

    @Test
    public void logInWithEmailAndPasswordStoresTheSessionAndGoesOn() throws Exception {
        server.signUp("Ann", "ann@example.com", "secret1");
        StartSelectionActivity start = Robolectric.buildActivity(StartSelectionActivity.class).setup().get();
        start.findViewById(R.id.login).performClick();
        Intent toLogin = shadowOf(start).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());

        final LoginActivity login = start(LoginActivity.class, toLogin);
        login.binding.etEmail.setText("ann@example.com");
        login.binding.etPassword.setText("secret1");
        login.binding.signInLoginButton.performClick();

        Intent next = nextStarted(login);
        assertEquals(MobileVerificationActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.getSharedPreferences(login.getString(R.string.pref_name), 0).getBoolean(utills.StaticData.is_login, false));
    }
}
