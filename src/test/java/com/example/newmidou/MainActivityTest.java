/*
 * Starts MainActivity and checks its five tab titles in order. After a recreate, selecting the
 * second tab must leave exactly one fragment in fl_container that is not hidden.
 */
package com.example.newmidou;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainActivityTest extends AppTest {
    @Test
    public void startsWithItsTabBar() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        TabLayout tabBar = activity.findViewById(R.id.tab_bar);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < tabBar.getTabCount(); i++) {
            // Each title is followed by a space, so the expected string ends with one too.
            titles.append(tabBar.getTabAt(i).getText()).append(' ');
        }
        assertEquals("首页 信息 学识 视频 动态 ", titles.toString());

        activity = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        ((TabLayout) activity.findViewById(R.id.tab_bar)).getTabAt(1).select();
        int shown = 0;
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            // A recreated activity gets back the fragments it had, so a page left visible by
            // mistake would push this count above one.
            shown += page.getId() == R.id.fl_container && !page.isHidden() ? 1 : 0;
        }
        assertEquals(1, shown);
    }
}
