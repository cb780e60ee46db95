package com.example.newmidou;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import backend.Backend;
import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * The app under Robolectric against the backend stand-in, started afresh for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * RxJava's io threads, on which the requests run, as a pool a test can see is done.
     */
    private static final ThreadPoolExecutor IO = (ThreadPoolExecutor) Executors.newCachedThreadPool();
    private static final Scheduler IO_SCHEDULER = Schedulers.from(IO);

    @Before
    public void startBackend() throws Exception {
        Backend.start();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> IO_SCHEDULER);
    }

    /**
     * Ends what the test started before the next one sets up: requests, picture loads and what
     * they queued, such as ButterKnife's re-enabling of clicks after a click.
     */
    @After
    public void runQueued() {
        waitFor(() -> IO.getActiveCount() == 0 && picturesLoaded() && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /**
     * Whether Glide has no picture on its way: its engine keeps each load's job until it ends.
     */
    private static boolean picturesLoaded() {
        Object jobs = ReflectionHelpers.getField(ReflectionHelpers.getField(Glide.get(RuntimeEnvironment.getApplication()), "engine"), "jobs");
        return ((Map<?, ?>) ReflectionHelpers.getField(jobs, "jobs")).isEmpty()
                && ((Map<?, ?>) ReflectionHelpers.getField(jobs, "onlyCacheJobs")).isEmpty();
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
