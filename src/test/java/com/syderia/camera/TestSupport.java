/*
 * Helpers shared by the Robolectric tests: start the backend server and publish its base URL as a
 * system property, pump the main looper until a condition holds, drain the activities the
 * application was asked to start, launch an activity from such an intent, and gather the visible
 * texts of a view tree. waitForStart runs startedIntents inside waitFor, so every started intent
 * it looks at is consumed, whether or not it matches.
 */
package com.syderia.camera;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syderia.camera.app.BaseApplication;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** Shared steps of the tests: the backend stand-in, the main looper, started activities. */
public final class TestSupport {

    private TestSupport() {
    }

    /** Starts the backend stand-in on a free loopback port and points ReleaseServer at it. */
    public static BackendServer startBackend() throws Exception {
        BackendServer server = BackendServer.start(0);
        // Code under test that reads the release.server property after this call gets this
        // server's base URL. Nothing shown clears the property, so it stays set for later tests in
        // the same JVM.
        System.setProperty("release.server", server.baseUrl());
        return server;
    }

    /** Runs the main looper (moving its clock) until the condition holds; work on other threads posts back. */
    public static void waitFor(String what, BooleanSupplier condition) {
        // The 15 s limit is wall-clock time, while each pass moves the looper's clock on by 100
        // ms, so scheduled delays come due much faster than in real time. The 20 ms sleep gives
        // other threads time to post their results back.
        long deadline = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The activities the application was asked to start, oldest first (consumes them). */
    public static List<Intent> startedIntents() {
        List<Intent> intents = new ArrayList<>();
        Intent intent;
        // getNextStartedActivity removes each intent it returns, so a second call right after this
        // one yields an empty list.
        while ((intent = shadowOf(BaseApplication.getApplication()).getNextStartedActivity()) != null) {
            intents.add(intent);
        }
        return intents;
    }

    /** Waits until the application is asked to start an activity of that class and returns the intent. */
    public static Intent waitForStart(Class<? extends Activity> activityClass) {
        final Intent[] found = new Intent[1];
        waitFor(activityClass.getSimpleName(), () -> {
            for (Intent intent : startedIntents()) {
                // Intents for other classes drained here are dropped. If two matching intents
                // arrive, the later one wins.
                if (intent.getComponent() != null && intent.getComponent().getClassName().equals(activityClass.getName())) {
                    found[0] = intent;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Builds and resumes the activity an intent names. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> launch(Intent intent) throws Exception {
        // The intent must name an explicit component; otherwise getComponent() returns null and
        // this line throws.
        Class<T> activityClass = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(activityClass, intent).setup();
    }

    /** Every text shown under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collectTexts(view, texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        // A view that is INVISIBLE or GONE hides its whole subtree, so nothing beneath it is
        // collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Any TextView subclass counts, buttons and edit fields included; empty texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
