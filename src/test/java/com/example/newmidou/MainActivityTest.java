package com.example.newmidou;

import static org.junit.Assert.assertEquals;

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
            titles.append(tabBar.getTabAt(i).getText()).append(' ');
        }
        assertEquals("首页 信息 学识 视频 动态 ", titles.toString());
    }
}
