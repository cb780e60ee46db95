/*
 * Starts the Backend server before MainActivity, so the tabs' requests get answers, then handles
 * one tab at a time. For each tab it selects the tab, lets the main looper and real threads run,
 * prints, and draws the decor view into a bitmap. Native graphics mode is what makes draw()
 * produce real pixels for the PNG.
 */
package com.example.newmidou;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import backend.Backend;

/**
 * The start (mvn -Pstart test): MainActivity in its host, Robolectric, against the backend stand-in.
 * Opens each tab in turn, prints the texts it shows and saves a screenshot under target/start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        Backend.start();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        TabLayout tabBar = activity.findViewById(R.id.tab_bar);
        File out = new File("target/start");
        // mkdirs() also creates target when it is missing. Its result is not checked, so an
        // existing folder needs no special case.
        out.mkdirs();
        for (int i = 0; i < tabBar.getTabCount(); i++) {
            tabBar.getTabAt(i).select();
            // Each of the 100 rounds moves the main looper's clock on by 20 ms and sleeps 10 ms of
            // real time. Background threads can then post their results back, and the main thread
            // runs them.
            for (int wait = 0; wait < 100; wait++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                Thread.sleep(10);
            }
            System.out.println("== tab " + tabBar.getTabAt(i).getText());
            printTexts(activity.findViewById(R.id.fl_container));
            View screen = activity.getWindow().getDecorView();
            Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(shot));
            File png = new File(out, "tab" + i + ".png");
            try (FileOutputStream file = new FileOutputStream(png)) {
                // PNG is lossless, so Android ignores the quality value of 100 for this format.
                shot.compress(Bitmap.CompressFormat.PNG, 100, file);
            }
            System.out.println("   screenshot: " + png.getAbsolutePath());
        }
    }

    /**
     * isShown() is false when the view or any ancestor is not visible, so whole hidden subtrees,
     * such as other tabs' pages, are skipped. Otherwise the walk is depth first, printing each
     * non-empty TextView.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
