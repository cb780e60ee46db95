/*
 * Drives the 学识 tab of MainActivity: its sliding tabs and pager, its category and search entries,
 * and its release popup. The popup's two items lead to the login screen, to a verification toast
 * or to the release screens, depending on which account has signed in. Views are looked up only
 * inside the visible fragment, never in hidden ones.
 */
package com.example.newmidou;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.example.newmidou.ui.Login.activity.LoginActivity;
import com.example.newmidou.ui.News.activity.ReleaseNewsActivity;
import com.example.newmidou.ui.News.activity.ReleaseNewsVedioActivity;
import com.example.newmidou.ui.News.activity.ScreenActivity;
import com.example.newmidou.ui.search.activity.SearchNewsActivity;
import com.example.newmidou.widget.SlidingTabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class NewsTabTest extends AppTest {
    /**
     * Uses the shared password 123456 and waits for LoginActivity to finish. LoginTest shows that
     * this happens on a correct password and not on a wrong one.
     */
    static void signIn(String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginTest.signIn(login, phone, "123456");
        waitFor(login::isFinishing);
    }

    /**
     * Taps the tab with this title in the tab's SlidingTabLayout.
     */
    static void tapTab(MainActivity activity, int tabIndex) {
        // The tab strip is looked up in the visible fragment, and the click goes to the title
        // view's parent, the tab cell, rather than to the text.
        SlidingTabLayout tabs = visible(activity, R.id.acty_main_tab);
        ((View) tabs.getTitleView(tabIndex).getParent()).performClick();
        waitFor(() -> true);
    }

    /**
     * The view with this id in the tab that shows.
     */
    @SuppressWarnings("unchecked")
    static <T extends View> T visible(MainActivity activity, int id) {
        // Walks every fragment in MainActivity's manager and returns the first match among the
        // visible ones. A view under a hidden fragment is skipped even when it has the id.
        for (androidx.fragment.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible() && fragment.getView().findViewById(id) != null) {
                return (T) fragment.getView().findViewById(id);
            }
        }
        // Fails the test when no visible fragment has the id, so callers never get null back.
        throw new AssertionError("not shown");
    }

    /**
     * The 学识 tab's release menu, choosing rel1 or rel2.
     */
    private static MainActivity release(int item) {
        MainActivity activity = openTab("学识");
        // tv_receiver opens a popup window. Its content lives in its own window rather than in the
        // activity's view tree, so the item is found through the latest popup recorded by the
        // application's shadow.
        visible(activity, R.id.tv_receiver).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(item).performClick();
        return activity;
    }

    @Test
    public void releaseMenuOpensTheReleaseScreensForAVerifiedUser() {
        signIn("13800000001");
        // The component of the returned intent names the screen that each menu item started.
        assertEquals(ReleaseNewsActivity.class.getName(), awaitScreen(release(R.id.rel1)).getComponent().getClassName());
        assertEquals(ReleaseNewsVedioActivity.class.getName(), awaitScreen(release(R.id.rel2)).getComponent().getClassName());
    }

    @Test
    public void releaseMenuSendsOthersToLoginOrVerification() {
        // Before any sign-in, the menu item starts LoginActivity. After signing in, the accounts
        // ending in 2 and 3 each get a different toast instead of a release screen.
        assertEquals(LoginActivity.class.getName(), awaitScreen(release(R.id.rel1)).getComponent().getClassName());
        signIn("13800000002");
        release(R.id.rel1);
        waitFor(() -> "需要完成身份认证才可发布学识".equals(ShadowToast.getTextOfLatestToast()));
        signIn("13800000003");
        release(R.id.rel2);
        waitFor(() -> "身份认证审核中,审核成功后，才能发布学识".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void tabsCategoryAndSearch() {
        MainActivity activity = openTab("学识");
        ViewPager pages = visible(activity, R.id.acty_main_vp);
        tapTab(activity, 2);
        // Sliding tab 2 leaves the pager on page 0 and instead requests the fine and coarse
        // location permissions.
        assertEquals(0, pages.getCurrentItem());
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        tapTab(activity, 1);
        // Tab 1 does switch the pager, unlike tab 2.
        assertEquals(1, pages.getCurrentItem());
        visible(activity, R.id.ll_cate).performClick();
        Intent screen = nextScreen(activity);
        assertEquals(ScreenActivity.class.getName(), screen.getComponent().getClassName());
        // The intent from the category entry is started by hand so that ScreenActivity's plain
        // label and toolbar title can be read; both show the tab's name.
        ScreenActivity shown = Robolectric.buildActivity(ScreenActivity.class, screen).setup().get();
        assertEquals("学识", ((TextView) shown.findViewById(R.id.tv_plain)).getText().toString());
        // The test expects the toolbar as the first child of the first view under the content
        // root.
        ViewGroup titled = (ViewGroup) ((ViewGroup) shown.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("学识", ((Toolbar) titled.getChildAt(0)).getTitle().toString());
        waitFor(() -> true);
        visible(activity, R.id.view_search).performClick();
        assertEquals(SearchNewsActivity.class.getName(), nextScreen(activity).getComponent().getClassName());
    }
}
