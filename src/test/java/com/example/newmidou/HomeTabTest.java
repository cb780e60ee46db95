/*
 * Checks the home tab against the backend data: after loading, the banner pages, tags, information
 * rows and live rooms; then a room's replay panel; then how picking a tag narrows the information
 * and the rooms. The room waits compare viewer counts, so they pass only once the list shows the
 * expected rooms in order.
 */
package com.example.newmidou;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.newmidou.ui.main.vedio.MyVideoPlayer;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class HomeTabTest extends AppTest {
    /**
     * Expects the row to be laid out already; an unbound position has no view holder.
     */
    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private static void awaitRooms(RecyclerView rooms, String... viewers) {
        waitFor(() -> {
            // Both the adapter count and the number of laid-out children must match, so rows that
            // exist but are not yet bound do not pass.
            if (rooms.getAdapter().getItemCount() != viewers.length || rooms.getChildCount() != viewers.length) {
                return false;
            }
            for (int i = 0; i < viewers.length; i++) {
                if (!viewers[i].equals(text(rooms, i, R.id.tv_room_viewers))) {
                    return false;
                }
            }
            return true;
        });
    }

    @Test
    public void showsBannerTagsInformationRoomsAndRecords() {
        MainActivity activity = openTab("首页");
        View home = activity.findViewById(R.id.fl_container);
        RecyclerView tags = home.findViewById(R.id.rv_tags);
        RecyclerView information = home.findViewById(R.id.rv_home_info);
        RecyclerView rooms = home.findViewById(R.id.rv_rooms);
        // BannerLayout adds its ViewPager as its first child.
        ViewPager banner = (ViewPager) ((ViewGroup) home.findViewById(R.id.bl_home_banner)).getChildAt(0);
        waitFor(() -> tags.getChildCount() == 3 && information.getChildCount() == 10 && banner.getAdapter() != null);
        assertEquals(3, banner.getAdapter().getCount());
        assertEquals("专科招生", text(tags, 1, R.id.tv_title));
        assertEquals("东莞理工学院2026年本科招生简章", text(information, 0, R.id.title));
        awaitRooms(rooms, "3人在看", "1人在看");
        assertEquals("本科志愿填报直播间", text(rooms, 0, R.id.tv_room_name));

        // Tapping the first room opens its replay panel with two records.
        rooms.findViewHolderForAdapterPosition(0).itemView.performClick();
        RecyclerView records = home.findViewById(R.id.rv_records);
        waitFor(() -> home.findViewById(R.id.fl_records).getVisibility() == View.VISIBLE && records.getChildCount() > 0);
        assertEquals(2, records.getAdapter().getItemCount());
        assertEquals("志愿填报第一讲", text(records, 0, R.id.tv_title));
        ((MyVideoPlayer) records.getChildAt(0).findViewById(R.id.jzVideo)).backButton.performClick();
        assertEquals(View.GONE, home.findViewById(R.id.fl_records).getVisibility());

        // Tag 1 narrows the information list to two rows and the rooms to one.
        tags.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> information.getAdapter().getItemCount() == 2 && information.getChildCount() == 2);
        assertEquals("东莞职业技术学院招生", text(information, 0, R.id.title));
        awaitRooms(rooms, "2人在看");
        assertEquals("高职院校招生直播", text(rooms, 0, R.id.tv_room_name));

        // Tag 2 leaves one room with no viewers and no replays: tapping it only shows a toast, and
        // the panel stays hidden.
        tags.findViewHolderForAdapterPosition(2).itemView.performClick();
        awaitRooms(rooms, "0人在看");
        rooms.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> "暂无回放记录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, home.findViewById(R.id.fl_records).getVisibility());
    }
}
