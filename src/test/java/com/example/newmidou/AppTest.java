package com.example.newmidou;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import java.util.function.BooleanSupplier;

import backend.Backend;

/**
 * The app under Robolectric against the backend stand-in, started afresh for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @Before
    public void startBackend() throws Exception {
        Backend.start();
    }

    /**
     * Runs what the test left queued, such as ButterKnife's re-enabling of clicks after a click.
     */
    @After
    public void runQueued() {
        waitFor(() -> true);
    }

    /**
     * Runs the main looper until the condition holds (replies arrive on background threads).
     */
    protected static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out waiting");
    }

    /**
     * MainActivity started as the launcher starts it, showing the tab with this title.
     */
    protected static MainActivity openTab(String title) {
        return launch(title).get();
    }

    protected static ActivityController<MainActivity> launch(String title) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        TabLayout tabBar = activity.findViewById(R.id.tab_bar);
        for (int i = 0; i < tabBar.getTabCount(); i++) {
            if (title.equals(String.valueOf(tabBar.getTabAt(i).getText()))) {
                tabBar.getTabAt(i).select();
            }
        }
        waitFor(() -> true);
        return controller;
    }

    /**
     * The next screen the activity started, passing over permission requests.
     */
    protected static Intent nextScreen(Activity activity) {
        Intent intent;
        do {
            intent = shadowOf(activity).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent;
    }

    /**
     * The next screen the activity starts, once it has.
     */
    protected static Intent awaitScreen(Activity activity) {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = nextScreen(activity)) != null);
        return started[0];
    }
}
