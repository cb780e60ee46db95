/*
 * Checks how the 动态 tab gates its tabs. A tab that needs a login opens the login screen, and the
 * nearby tab asks for location first, with the page staying on the first tab in both cases. Once
 * logged in, tab 1 switches the page and its release button opens the release screen.
 */
package com.example.newmidou;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import androidx.viewpager.widget.ViewPager;

import com.example.newmidou.ui.Dyminc.activity.ReleaseDymincActivity;
import com.example.newmidou.ui.Login.activity.LoginActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;

public class DynamicTabTest extends AppTest {
    @Test
    public void tabsNeedLoginAndNearbyNeedsLocation() {
        MainActivity activity = openTab("动态");
        ViewPager pages = NewsTabTest.visible(activity, R.id.acty_main_vp);
        NewsTabTest.tapTab(activity, 1);
        assertEquals(0, pages.getCurrentItem());
        assertEquals(LoginActivity.class.getName(), nextScreen(activity).getComponent().getClassName());

        // From here on the app sees a logged-in user.
        Hawk.put("is_login", true);
        NewsTabTest.tapTab(activity, 2);
        assertEquals(0, pages.getCurrentItem());
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        // Now that the user is logged in, tab 1 changes the page.
        NewsTabTest.tapTab(activity, 1);
        assertEquals(1, pages.getCurrentItem());

        NewsTabTest.visible(activity, R.id.tv_receiver).performClick();
        assertEquals(ReleaseDymincActivity.class.getName(), nextScreen(activity).getComponent().getClassName());
    }
}
