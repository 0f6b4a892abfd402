package com.ralrovel;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.util.concurrent.Callable;

import org.greenrobot.eventbus.EventBus;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import backend.StandInBackend;

/**
 * Base of the job tests: one stand-in backend per test class, the app pointed at it before
 * Robolectric creates the application, and waiting for the app's network answers.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHost {

    /**
     * Static and shared by every test in the class, so accounts and requests carry from one test
     * to the next.
     */
    protected static StandInBackend server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = StandInBackend.start();
        // Set before any test runs, so the app picks up this base URL when it is created.
        System.setProperty("ralrovel.base_url", server.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /** The app's statics outlive a test; screens of earlier tests must not hear this test's events. */
    @Before
    public void freshEventBus() {
        // Clearing the default instance makes the next EventBus.getDefault() build a fresh bus
        // with no subscribers.
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
    }

    /** Runs the main looper until the condition holds; the app's network answers arrive there. */
    public static void await(String what, Callable<Boolean> condition) throws Exception {
        // A 15-second limit. The condition is checked after each idle, and the 20 ms sleep gives
        // background threads time to post their answers.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        // fail throws, so a timeout ends the test here.
        fail("timed out waiting for " + what);
    }

    /** The next activity the given one started, waiting for it to be started. */
    public static Intent nextStarted(final Activity activity) throws Exception {
        // A one-element array, because the anonymous class cannot assign to a local variable.
        final Intent[] next = new Intent[1];
        await("an activity to start", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The intent is taken off the queue here and must be returned; a second read would
                // return the following one.
                next[0] = shadowOf(activity).getNextStartedActivity();
                return next[0] != null;
            }
        });
        return next[0];
    }

    /** Logs in through the app's own LoginActivity; returns once it has stored the session and gone on. */
    public static void logIn(String email, String password) throws Exception {
        LoginActivity login = start(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        login.binding.etEmail.setText(email);
        login.binding.etPassword.setText(password);
        login.binding.signInLoginButton.performClick();
        // This also consumes the started intent, so callers cannot read it afterwards.
        nextStarted(login);
    }

    /** Starts the activity an intent names, as the system would. */
    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, resume and visible, as a launch would.
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
