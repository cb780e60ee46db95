/*
 * Exercises the 视频 tab, where video classes become tabs over a pager of video grids. videoGrid
 * waits for a class page to show either videos or its empty view, and tapVideo returns the intent
 * that a grid tap starts. tapVideoLoggedIn first sets Hawk's is_login flag, so the tap leads to
 * the detail screen rather than to login. The tests cover class titles, a failed load-more that is
 * retried, an empty class, and the extras handed to the detail screen.
 */
package com.example.newmidou;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.newmidou.ui.Login.activity.LoginActivity;
import com.example.newmidou.ui.main.activity.VedioDetailActivity;
import com.google.android.material.tabs.TabLayout;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

public class VideoTabTest extends AppTest {
    /**
     * The 视频 tab showing the grid of the class at this page, once its first page has arrived.
     */
    static RecyclerView videoGrid(MainActivity activity, int page) {
        TabLayout classes = activity.findViewById(R.id.shouzhi_tabs);
        // Three classes are expected, so the tab count doubles as the sign that the class list has
        // arrived.
        waitFor(() -> classes.getTabCount() == 3);
        ViewPager pager = activity.findViewById(R.id.shouzhi_viewpager);
        pager.setCurrentItem(page);
        waitFor(() -> true);
        // getItem(page) must return the fragment already attached for that page. A fragment that
        // is not added has no view, and getView would then be null.
        View pageView = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(page).getView();
        RecyclerView grid = pageView.findViewById(R.id.recyclerView);
        // The wait ends on either rows or a visible ll_empty, so the same helper serves a class
        // without videos.
        waitFor(() -> grid.getAdapter().getItemCount() > 0 || pageView.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        return grid;
    }

    static Intent tapVideo(MainActivity activity, RecyclerView grid, int position) {
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        return nextScreen(activity);
    }

    @Test
    public void classesBecomeTabsAndLoadMoreAppends() throws Exception {
        MainActivity activity = openTab("视频");
        RecyclerView grid = videoGrid(activity, 0);
        TabLayout classes = activity.findViewById(R.id.shouzhi_tabs);
        assertEquals("招生宣讲", classes.getTabAt(0).getText().toString());
        assertEquals("校园风光", classes.getTabAt(1).getText().toString());
        assertEquals(10, grid.getAdapter().getItemCount());

        // A load-more that fails is asked for again at the next scroll to the end.
        ShadowToast.reset();
        Backend.stop();
        grid.scrollBy(0, 100000);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        Backend.start();
        // Scrolling back a little and then to the end again asks for the next page once more. With
        // the server back, the list grows from 10 to 12.
        grid.scrollBy(0, -100);
        grid.scrollBy(0, 100000);
        waitFor(() -> grid.getAdapter().getItemCount() == 12);
        grid.scrollToPosition(11);
        waitFor(() -> grid.findViewHolderForAdapterPosition(11) != null);
        // Position 11 is the twelfth video, and its detail intent carries id 112.
        assertEquals(112, tapVideoLoggedIn(activity, grid, 11).getIntExtra("id", 0));
    }

    static Intent tapVideoLoggedIn(MainActivity activity, RecyclerView grid, int position) {
        Hawk.put("is_login", true);
        return tapVideo(activity, grid, position);
    }

    @Test
    public void aClassWithoutVideosShowsEmpty() {
        MainActivity activity = openTab("视频");
        // Two getParent() calls climb from the grid to the page view that also holds ll_empty.
        View page = (View) videoGrid(activity, 2).getParent().getParent();
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_empty).getVisibility());
    }

    @Test
    public void tappingAVideoNeedsLogin() {
        MainActivity activity = openTab("视频");
        RecyclerView grid = videoGrid(activity, 1);
        assertEquals(LoginActivity.class.getName(), tapVideo(activity, grid, 0).getComponent().getClassName());

        // Item 1 of the second class opens the detail screen with id 202, type 1 and classId 2 as
        // extras.
        Intent detail = tapVideoLoggedIn(activity, grid, 1);
        assertEquals(VedioDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(202, detail.getIntExtra("id", 0));
        assertEquals(1, detail.getIntExtra("type", 0));
        assertEquals(2, detail.getIntExtra("classId", 0));
    }
}
